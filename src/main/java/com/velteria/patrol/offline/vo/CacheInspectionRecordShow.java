/*
 * A recycler-view row that pairs a task with one of its inspection records and a sync status.
 * Every instance is tagged with the cached patrol record layout type when it is constructed.
 */
package com.velteria.patrol.offline.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.patrol.constant.PatrolRecylerViewItemType;
import com.velteria.patrol.vo.InspectionRecord;
import com.velteria.patrol.vo.TaskEs;

public class CacheInspectionRecordShow extends TabDataListVo {
    public CacheInspectionRecordShow() {
        setLayoutType(PatrolRecylerViewItemType.PATROL_RECORD_CACHE);
    }

    public TaskEs taskEs;
    public InspectionRecord inspectionRecord;


    private int syncStatus;

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }
}
