/*
 * Flat form of a patrol task for list display, with its layout type fixed by the constructor. The
 * fields are grouped by name prefix (dev_, task_, proj_, serv_, prop_, user_) and carry no logic
 * of their own. The countdown, delay, time, status and install-region getters derive their answers
 * from task_status, task_planExeTime, task_executionTime, the dev_ location names and the current
 * clock. Each getter recomputes on every call and overwrites its backing field, so a setter does
 * not change what the next get returns.
 */
package com.velteria.patrol.vo;

import android.text.TextUtils;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.velteria.basecommonlibrary.crud.anotation.FieldX;
import com.velteria.patrol.constant.PatrolRecylerViewItemType;
import com.velteria.patrol.constant.PatrolStatus;

public class TaskEs extends TabDataListVo {
    public TaskEs() {
        setLayoutType(PatrolRecylerViewItemType.PATROL_TASK_ES);
    }
    public String pro_projId;
    public String pro_projName;

    public String dev_regionName;
    public String dev_buildingName;
    public String dev_floorName;

    public String dev_street;
    public String dev_streetName;
    public Double dev_latitude;
    public Integer dev_bindPlan;
    public Double dev_longitudeBd;
    public Double dev_latitudeWgs;
    public Integer task_status;
    public String dev_deviceId;
    public String dev_address;
    public String dev_cityName;
    public String dev_province;
    public String dev_provinceName;
    public Double dev_longitude;
    public Integer dev_bindDevice;
    public String dev_applySceneId;
    public String dev_floorId;
    public String dev_regionId;
    public String dev_positionParenId;
    public String dev_positionId;
    public String dev_positionName;
    public Long dev_pointCt;
    public String dev_buildingId;
    public String dev_applySceneCode;
    public String dev_countyName;
    public String dev_city;
    public String dev_county;
    public Long task_taskMt;
    public String dev_applySceneName;
    public Double dev_latitudeBd;
    public Long dev_pointMt;
    public Double dev_longitudeWgs;
    public String dev_positionParenName;
    public String dev_deviceModelCode;
    public String dev_deviceModelId;
    public String dev_deviceModelName;
    public Long dev_deviceCt;
    public Long dev_deviceMt;
    public String dev_deviceTypeCode;
    public String dev_deviceTypeId;
    public String dev_deviceTypeName;
    public String dev_pointName;
    public Long task_taskCt;
    public String dev_pointMasterImage;
    public String dev_deveUi;
    public String serv_entSpaceLogo;
    public String proj_projSpaceId;
    public String serv_entEntId;
    public String serv_entSpaceName;
    public String dev_pointId;
    public String serv_servSpaceId;
    public String task_taskId;
    public String user_phone;
    public String proj_entEntId;
    public String proj_entSpaceName;
    public String proj_mag_picture;
    public String task_name;//任务名称
    public String proj_entSpaceLogo;
    public Long task_planExeTime;//计划执行时间
    public String task_createModel;//创建方式
    public String task_bussProperty;//业务属性
    public String proj_mag_username;

    public String prop_entSpaceLogo;
    public String prop_entEntId;
    public String user_username;
    public String prop_mag_picture;
    public String user_picture;
    public String prop_mag_username;
    public String serv_mag_username;
    public Long task_executionTime;//实际完成时间
    public String prop_entSpaceName;
    public String user_userId;
    public String serv_mag_picture;
    public String prop_propSpaceId;
    public String proj_userId;
    public String prop_userId;
    public String serv_userId;
    public String task_taskObjectNames;
    public String task_taskObjectIds;
    @FieldX(name="计划执行人姓名/岗位名称")
    public String task_planExeUserName;//计划执行人姓名/岗位名称
    public String task_planExeUserId;
    @FieldX(name="计划执行人logo")
    public String task_planExeUserPicture;//计划执行人logo


    /**
     * These are backing fields for isDelayed and isCountDown; the getters reset them to false and
     * recompute, so they hold only the last computed answer.
     */
    private boolean delayed = false;//是否延期
    private boolean isCountDown = false;//是否进入倒计时阶段
    public boolean task_teamwork = false;//是否协作任务


    /**
     * 是否倒计时逻辑
     * 时间<1小时，倒计时
     * 时间>1小时，时间显示
     */
    public boolean isCountDown() {
        // Counts down only inside the last hour before the plan time, from 3,600,000 ms left down
        // to exactly 0 inclusive, and never for a task in PATROL_TASK_DONE. Unlike getTimeShow, an
        // interval of 0 still counts here, while the text there has already switched to the
        // hour-minute format. task_status is unboxed only after the plan-time check, so it must be
        // non-null once a plan time is set.
        isCountDown = false;
        if (task_planExeTime != null && task_status.intValue() != PatrolStatus.PATROL_TASK_DONE) {
            long interval = task_planExeTime - System.currentTimeMillis();
            if (interval >= 0 && interval <= 3600000L) {
                isCountDown = true;
            }
        }
        return isCountDown;
    }


    public void setCountDown(boolean countDown) {
        isCountDown = countDown;
    }


    /**
     * 时间显示逻辑
     * 未完成状态显示计划执行时间
     * 其他状态显示实际执行完成时间
     */
    private String timeShow;

    public String getTimeShow() {
        timeShow = "";
        if (task_planExeTime == null) {
            return timeShow;
        } else {
            if (task_status.intValue() == PatrolStatus.PATROL_TASK_UNDONE) {
                // Undone tasks due within the hour show whole minutes left: 3,599,999 ms gives
                // 3,599,999 / 60,000 = 59, so "59分钟". An interval of 0 or below, or above one
                // hour, falls back to the hour-minute format of the plan time. Other statuses show
                // task_executionTime with seconds.
                long interval = task_planExeTime - System.currentTimeMillis();
                if (interval > 0 && interval <= 3600000) {
                    timeShow = interval / (60 * 1000) + "分钟";
                } else {
                    timeShow = DateUtil.formatLong2HM(task_planExeTime);
                }
            } else {
                timeShow = DateUtil.formatLong2HMS(task_executionTime);
            }
        }
        return timeShow;
    }

    public void setTimeShow(String timeShow) {
        this.timeShow = timeShow;
    }


    /**
     * 是否延期逻辑
     */
    public boolean isDelayed() {
        // task_status is unboxed, so it must be non-null whenever task_planExeTime is set. True once
        // the plan time has passed while the task is still undone.
        delayed = false;
        if (task_planExeTime != null && task_planExeTime - System.currentTimeMillis() < 0 && task_status.intValue() == PatrolStatus.PATROL_TASK_UNDONE) {
            delayed = true;
        }
        return delayed;
    }


    public void setDelayed(boolean delayed) {
        this.delayed = delayed;
    }


    /**
     * 状态显示逻辑
     * 根据task_status显示不同的状态
     */
    private String statusShow;

    public String getStatusShow() {
        // task_status goes to the map lookup without unboxing. Unlike Task, there is no overdue
        // text here; the overdue state is reported separately by isDelayed.
        statusShow = PatrolStatus.patrolTaskStatusMap.get(task_status);
        return statusShow;
    }

    public void setStatusShow(String statusShow) {
        this.statusShow = statusShow;
    }


    /**
     * 安装区域显示逻辑
     * 室外点位:区域名称
     * 室内点位:区域名称+楼宇名称+楼层名称
     */
    private String installRegion;

    public String getInstallRegion() {
        installRegion = "";
        // Follows the same rule as the point-based version in Task but reads the flat dev_ fields.
        // Outdoors gives only dev_regionName. Otherwise the region is followed by building, floor
        // and "层" when both are non-empty, and a missing region yields "" regardless of building
        // or floor.
        if (!TextUtils.isEmpty(dev_applySceneCode) && dev_applySceneCode.equalsIgnoreCase("outdoors")) {
            if (!TextUtils.isEmpty(dev_regionName)) installRegion = dev_regionName;
        } else {
            if (!TextUtils.isEmpty(dev_regionName)) {
                installRegion = dev_regionName;
                if (!TextUtils.isEmpty(dev_buildingName) && !TextUtils.isEmpty(dev_floorName)) {
                    installRegion += dev_buildingName + dev_floorName + "层";
                }
            }
        }
        return installRegion;
    }

    public void setInstallRegion(String installRegion) {
        this.installRegion = installRegion;
    }
}
