/*
 * Plain data record of a work order with no logic of its own; unlike the task items it sets no
 * layout type, and userInfo carries details for the user named by userId.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class WorkOrderInfo extends TabDataListVo {
    public long thisDisposeTime;
    public String name;
    public String image;
    public String remark;
    public String pointId;
    public String floorId;
    public String userId;//服务人id
    public String deviceId;
    public String buildingId;
    public String regionId;
    public int v;
    public int status;
    public UserInfoVo userInfo;//服务人信息
    public String sourceId;
    public String projSpaceId;
    public String servSpaceId;
    public String propSpaceId;
    public String businessType;
    public String ctUserId;
}
