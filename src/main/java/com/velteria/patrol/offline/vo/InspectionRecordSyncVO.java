/*
 * Sync state for inspection records; every field comes from its base.
 */
package com.velteria.patrol.offline.vo;

public class InspectionRecordSyncVO extends SyncVO {
}
