/*
 * Mutable sync state that subclasses share: network availability, the offline-mode switch, a
 * finished count, and whether a sync is running or has succeeded. Offline mode starts on and the
 * network starts unavailable.
 */
package com.velteria.patrol.offline.vo;

public class SyncVO {

    //网络是否可用
    public boolean netIsAvailable = false;

    //离线模式开关，为true时代表当前开启离线模式
    public boolean offLineModeOn = true;

    public boolean isNetIsAvailable() {
        return netIsAvailable;
    }

    public void setNetIsAvailable(boolean netIsAvailable) {
        this.netIsAvailable = netIsAvailable;
    }

    public boolean isOffLineModeOn() {
        return offLineModeOn;
    }

    public void setOffLineModeOn(boolean offLineModeOn) {
        this.offLineModeOn = offLineModeOn;
    }

    public long finishedCount;

    public boolean isSynchronising;

    public long getFinishedCount() {
        return finishedCount;
    }

    public void setFinishedCount(long finishedCount) {
        this.finishedCount = finishedCount;
    }

    public boolean isSynchronising() {
        return isSynchronising;
    }

    public void setSynchronising(boolean synchronising) {
        isSynchronising = synchronising;
    }

    public boolean syncSuccess;


    public boolean isSyncSuccess() {
        return syncSuccess;
    }

    /**
     * Reporting a result, success or failure, also clears the synchronising flag, so callers do
     * not have to reset it separately.
     */
    public void setSyncSuccess(boolean syncSuccess) {
        isSynchronising = false;
        this.syncSuccess = syncSuccess;
    }
}
