/*
 * Sync state for tasks; every field comes from its base.
 */
package com.velteria.patrol.offline.vo;

public class TaskSyncVO extends SyncVO {
}
