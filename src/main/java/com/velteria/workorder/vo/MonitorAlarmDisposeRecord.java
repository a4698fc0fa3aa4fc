/*
 * Describes one handling entry on an alarm event: who acted, from which enterprise space, and with
 * what remark, image and voice, plus the resolved user and enterprise objects. The constructor
 * tags each instance with the dispose-record layout type, and MonitorAlarmRecord carries a list of
 * these entries.
 */
package com.velteria.workorder.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.basecommonlibrary.crud.anotation.FieldX;
import com.velteria.installlibrary.vo.EnterpriseVO;
import com.velteria.installlibrary.vo.UserInformation;
import com.velteria.workorder.constant.WorkOrderRecylerViewItemType;

/**
 * 监控告警事件处理记录
 */
public class MonitorAlarmDisposeRecord extends TabDataListVo {

    //告警事件id
    @FieldX(name = "告警事件id")
    public String alarmRecordId;


    //操作人所在企业空间id
    @FieldX(name = "操作人所在企业空间id")
    public String entSpaceId;

    //处理描述
    @FieldX(name = "处理描述")
    public String remark;

    //操作人
    @FieldX(name = "操作人")
    public String userId;

    //图片
    public String image;

    //语音
    public String voice;

    //用户信息
    public UserInformation userInfo;

    //企业信息
    public EnterpriseVO entInfo;

    public MonitorAlarmDisposeRecord() {
        setLayoutType(WorkOrderRecylerViewItemType.MONITOR_EVENT_DISPOSE_RECORD);
    }
}
