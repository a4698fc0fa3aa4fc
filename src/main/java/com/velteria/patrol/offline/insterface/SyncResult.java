/*
 * Callback a sync job uses to report overall success or failure.
 */
package com.velteria.patrol.offline.insterface;

public interface SyncResult {
    void syncSuccess();
    void syncFail();
}
