/*
 * Represents a monitored device with its identifiers, ownership spaces, point, installation data,
 * alarm records and per-type alarm counts, built as a list item with the device-detail layout
 * type. Two derived getters walk leaderRoleList and pick the first manager of the inspection group
 * and of the monitoring group, so a list can show the responsible person directly.
 */
package com.velteria.workorder.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.basecommonlibrary.crud.anotation.FieldX;
import com.velteria.installlibrary.vo.InstalleVO;
import com.velteria.installlibrary.vo.UserInformation;
import com.velteria.workorder.constant.WorkOrderRecylerViewItemType;

import java.util.List;

/**
 * 数据对接中间表
 */
public class MonitorDevice extends TabDataListVo {


    //设备id
    public String deviceId;

    //设备唯一标识
    public String deveUi;

    //数据对接标识
    public String crcDataJointLabel;


    //型号编码
    public String deviceModelCode;

    //型号id
    public String deviceModelId;

    //设备类型id
    public String deviceTypeId;

    //设备类型code
    public String deviceTypeCode;

    //项目管理方spaceId
    public String projSpaceId;

    //业主spaceId
    public String propSpaceId;

    //服务方spaceId
    public String servSpaceId;

    //用户id
    public String userId;

    //点位id
    public String pointId;

    //点位名称
    @FieldX(name = "点位名称")
    public String pointName;

    public LeaderRoleList leaderRoleList;

    public List<MonitorAlarmRecord> monitorEventRecordList;

    public InstalleVO installObj;

    //设备监测状态
    public Integer monitorStatus = 1;

    //监控页面 告警类型数量，默认0

    //告警总数
    public Integer alarmTotal = 0;
    //终端离线总数
    public Integer offlineTotal = 0;
    //终端故障总数
    public Integer faultTotal = 0;


    public MonitorDevice() {
        setLayoutType(WorkOrderRecylerViewItemType.MONITOR_DEVICE_DETAIL);
    }

    //成员中设置的，以便列表可以直接显示，在get方法中动态赋值
    private UserInformation inspectManager;

    /**
     * Walks leaderRoleList, then inspect, then its manager list, and returns null if any link is
     * null or the list is empty; otherwise it returns the first entry. The field is reset on every
     * call, so a value from setInspectManager is never returned.
     */
    public UserInformation getInspectManager() {
        inspectManager = null;
        if (leaderRoleList != null && leaderRoleList.getInspect() != null && leaderRoleList.getInspect().getManager() != null && leaderRoleList.getInspect().getManager().size() > 0) {
            inspectManager = leaderRoleList.getInspect().getManager().get(0);
        }
        return inspectManager;
    }

    public void setInspectManager(UserInformation inspectManager) {
        this.inspectManager = inspectManager;
    }

    private UserInformation monitorManager;

    /**
     * Performs the same null-safe walk as getInspectManager but through the monitor group; for
     * example, a monitor group whose manager list is empty gives null.
     */
    public UserInformation getMonitorManager() {
        monitorManager = null;
        if (leaderRoleList != null && leaderRoleList.getMonitor() != null && leaderRoleList.getMonitor().getManager() != null && leaderRoleList.getMonitor().getManager().size() > 0) {
            monitorManager = leaderRoleList.getMonitor().getManager().get(0);
        }
        return monitorManager;
    }

    public void setMonitorManager(UserInformation monitorManager) {
        this.monitorManager = monitorManager;
    }

}
