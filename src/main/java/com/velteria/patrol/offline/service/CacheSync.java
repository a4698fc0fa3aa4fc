/*
 * Base for sync jobs: report pending work, run it, answer through SyncResult.
 */
package com.velteria.patrol.offline.service;

import com.velteria.patrol.offline.insterface.SyncResult;

public abstract class CacheSync {

    public abstract boolean needSync();
    public abstract void sync(SyncResult syncResult);

}
