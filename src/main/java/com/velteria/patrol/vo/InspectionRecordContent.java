/*
 * Leaf of a patrol record: one checked content with its result status, media and remark, shown as
 * a PATROL_RECORD_CONTENT item. Each instance gets a local id when created. Its status text is
 * read from PatrolStatus.patrolResultStatusMap on each call, replacing any value given to
 * setStatusShow.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.patrol.constant.PatrolRecylerViewItemType;
import com.velteria.patrol.constant.PatrolStatus;

import java.util.UUID;

public class InspectionRecordContent extends TabDataListVo {

    public InspectionRecordContent(){
        setLayoutType(PatrolRecylerViewItemType.PATROL_RECORD_CONTENT);
        // Stripping the four dashes from a random UUID leaves a 32-character hex string, unique to
        // this instance unless setLocalId replaces it.
        localId= UUID.randomUUID().toString().replaceAll("-","");
    }

    public String checkTypeId;
    public String image;
    public String inspectionContentId;
    public String remark;
    public int status;
    private String statusShow;
    public String taskId;
    public String voice;
    public String inspectionRecordObjectId;
    public String name;
    private int selectTab = -1;//tab切换，默认不选

    public String getStatusShow() {
        statusShow= PatrolStatus.patrolResultStatusMap.get(status);
        return statusShow;
    }

    public void setStatusShow(String statusShow) {
        this.statusShow = statusShow;
    }

    public int getSelectTab() {
        return selectTab;
    }

    public void setSelectTab(int selectTab) {
        this.selectTab = selectTab;
    }

    public boolean isPrivate=false;
    private String localId;//对每一个内容的唯一标识

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
