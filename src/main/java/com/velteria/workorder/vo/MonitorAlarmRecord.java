/*
 * Models one monitoring alarm raised by a device, with its ownership spaces, reason, level, data
 * value and times, the linked device and work order, and its handling records. The constructor
 * sets the monitor-event layout type for list display. showDealStatus is derived rather than
 * stored: its getter rebuilds it from status on every call, so a value passed to setShowDealStatus
 * is overwritten by the next get and is never returned.
 */
package com.velteria.workorder.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.basecommonlibrary.crud.anotation.FieldX;
import com.velteria.installlibrary.vo.DeviceVO;
import com.velteria.workorder.constant.MonitorStatus;
import com.velteria.workorder.constant.WorkOrderRecylerViewItemType;

import java.util.List;

/**
 * 监控告警
 */
public class MonitorAlarmRecord extends TabDataListVo {

    //设备唯一标识
    @FieldX(name = "设备唯一标识")
    public String deveUi;

    //设备数据对接标识
    @FieldX(name = "设备数据对接标识")
    public String crcDataJointLabel;


    //接入网关标识
    @FieldX(name = "接入网关标识")
    public String joinGatewayTag;

    //设备类型code
    @FieldX(name = "设备类型code")
    public String deviceTypeCode;

    //设备类型id
    @FieldX(name = "设备类型id")
    public String deviceTypeId;


    //型号id
    @FieldX(name = "型号id")
    public String deviceModelId;

    //型号编码
    @FieldX(name = "型号编码")
    public String deviceModelCode;

    //项目管理方spaceId
    @FieldX(name = "项目管理方spaceId")
    public String projSpaceId;

    //业主spaceId
    @FieldX(name = "业主spaceId")
    public String propSpaceId;

    //服务方spaceId
    @FieldX(name = "服务方spaceId")
    public String servSpaceId;

    //操作人id
    @FieldX(name = "操作人")
    public String userId;

    //点位id
    @FieldX(name = "点位id")
    public String pointId;

    //处理方式
    @FieldX(name = "处理方式")
    public String disposeMode;

    //告警原因
    @FieldX(name = "报警原因")
    public String reason;

    //数据采集时间
    @FieldX(name = "数据采集时间")
    public Long dataTime;

    //设备数据值
    @FieldX(name = "设备数值")
    public String deviceValue;

    //设备故障编码/模拟量数据类型
    @FieldX(name = "设备故障编码/模拟量数据类型")
    public String deviceDataCode;

    //设备故障编码描述/模拟量数据类型
    @FieldX(name = "设备故障编码描述/模拟量数据类型")
    public String deviceDataCodeRemark;

    //报警附加原因
    @FieldX(name = "报警附加原因")
    public String appendReason;

    //设备计算单位
    @FieldX(name = "设备计算单位")
    public String unitName;

    //报警解除时间
    @FieldX(name = "报警解除时间")
    public Long relieveTime;

    //报警级别
    @FieldX(name = "报警级别")
    public Integer alarmLevel = 0;

    //报警模式
    @FieldX(name = "报警模式")
    public String alarmMode;

    //监控报警状态
    @FieldX(name = "监控报警状态")
    public Integer alarmStatus;

    //设备id
    @FieldX(name = "设备id")
    public String deviceId;

    //处理后状态
    public int status;

    //抓拍图片
    @FieldX(name = "抓拍图片")
    public String alarmImages;

    //报警时间
    @FieldX(name = "报警时间")
    public long alramTime;

    //报警工单id
    @FieldX(name = "报警工单id")
    public String workOrderId;

    /**
     * Backing field for the display label; getShowDealStatus resets it on each call.
     */
    private String showDealStatus;

    //设备
    public DeviceVO deviceInfo;
    //工单信息
    public WorkOrder workOrderInfo;

    //告警事件处理记录
    @FieldX(name = "报警事件处理记录")
    public List<MonitorAlarmDisposeRecord> disposeRecordList;

    public MonitorAlarmRecord() {
        setLayoutType(WorkOrderRecylerViewItemType.MONITOR_EVENTS);
    }

    /**
     * Returns the label from MonitorStatus.monitorEventDealStrMap only when status equals
     * MONITOR_EVENT_DEAL_STATUS_UNDISPOSE and the map holds that key; any other status, including
     * handled ones, yields an empty string instead of a label.
     */
    public String getShowDealStatus() {
        showDealStatus = "";
        // The containsKey check means a missing map entry leaves the empty string rather than
        // whatever get would give for an absent key.
        if (MonitorStatus.monitorEventDealStrMap.containsKey(status) && status == MonitorStatus.MONITOR_EVENT_DEAL_STATUS_UNDISPOSE) {
            showDealStatus = MonitorStatus.monitorEventDealStrMap.get(status);
        }

        return showDealStatus;
    }

    public void setShowDealStatus(String showDealStatus) {
        this.showDealStatus = showDealStatus;
    }
}
