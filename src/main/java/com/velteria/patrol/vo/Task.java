/*
 * Models one patrol task as an item in a tabbed list: the constructor tags it with the patrol-task
 * layout type, and the public fields hold ids, plan and execution times, and nested point, device,
 * project and party records. The display getters (status text, time text, countdown flag, install
 * region) recompute from status, planExeTime, executionTime and the current clock on every call
 * and overwrite their backing fields. A value passed to a matching setter therefore lasts only
 * until the next get. The task's inspection objects, each holding its own inspection contents,
 * hang off taskObjectList.
 */
package com.velteria.patrol.vo;

import android.text.TextUtils;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.velteria.basecommonlibrary.crud.anotation.FieldX;
import com.velteria.basecommonlibrary.vo.BaseJobPosition;
import com.velteria.basecommonlibrary.vo.ProjectVO;
import com.velteria.installlibrary.vo.DeviceVO;
import com.velteria.installlibrary.vo.EnterpriseVO;
import com.velteria.installlibrary.vo.PointVo;
import com.velteria.installlibrary.vo.ProprietorVO;
import com.velteria.installlibrary.vo.UserInformation;
import com.velteria.patrol.constant.PatrolRecylerViewItemType;
import com.velteria.patrol.constant.PatrolStatus;

import java.util.List;

public class Task extends TabDataListVo {
    public Task() {
        // Set in the only constructor, so every Task renders with the patrol-task item layout.
        setLayoutType(PatrolRecylerViewItemType.PATROL_TASK_ITEM);
    }
    public InspectionRecord inspectionRecord;
    public String miObjectId;

    /**
     * 倒计时
     */
    private boolean isCountDown = false;
    public int status;
    /**
     * 状态显示
     **/
    private String statusShow;
    @FieldX(name="建筑id")
    public String buildingId;
    public BaseJobPosition planExeJobPosition;
    private Double pointDistance;
    public String planTime;
    @FieldX(name="任务创建方式")
    public String createModel;
    @FieldX(name="业务类型")
    public String businessType;
    public void setStatusShow(String statusShow) {
        this.statusShow = statusShow;
    }

    public String getStatusShow() {
        // Status 150 is the only case that also checks the clock; planExeTime is unboxed there, so
        // it must be set whenever status is 150. A plan time already in the past gives "已超时";
        // otherwise the text comes from the status map, as it does for every other status.
        if (status == 150) {
            if (planExeTime - System.currentTimeMillis() < 0L) {
                statusShow = "已超时";
            } else {
                statusShow = PatrolStatus.patrolTaskStatusMap.get(status);
            }
        } else {
            statusShow = PatrolStatus.patrolTaskStatusMap.get(status);
        }
        return statusShow;
    }

    public Double getPointDistance() {
        return pointDistance;
    }

    public void setPointDistance(Double pointDistance) {
        this.pointDistance = pointDistance;
    }

    public boolean isCountDown() {
        // Reset first so a true left by an earlier call or by setCountDown never survives. The
        // result is true only when executionTime is set, status is not PATROL_TASK_DONE and
        // executionTime lies before now.
        isCountDown = false;
        if (null != executionTime && status != PatrolStatus.PATROL_TASK_DONE) {
            if (executionTime - System.currentTimeMillis() < 0) {
                isCountDown = true;
            }
        }
        return isCountDown;
    }

    public void setCountDown(boolean countDown) {
        isCountDown = countDown;
    }

    private String timeShow;

    public String getTimeShow() {
        timeShow = "";
        if (planExeTime == null) {
            return timeShow;
        } else {
            if (status == PatrolStatus.PATROL_TASK_UNDONE) {
                // Undone tasks planned within the next hour show whole minutes left, truncated by
                // integer division: 1,530,000 ms gives "25分钟", and exactly 3,600,000 ms gives
                // "60分钟". A plan time that is now, past, or more than an hour away shows the
                // formatted hour and minute instead.
                long interval = planExeTime - System.currentTimeMillis();
                if (interval > 0 && interval <= 3600000L) {
                    timeShow = interval / (60 * 1000) + "分钟";
                } else {
                    timeShow = DateUtil.formatLong2HM(planExeTime);
                }
            } else {
                // Any status other than PATROL_TASK_UNDONE shows the actual completion time with
                // seconds, read from executionTime rather than planExeTime.
                timeShow = DateUtil.formatLong2HMS(executionTime);
            }
        }
        return timeShow;
    }

    public void setTimeShow(String timeShow) {
        this.timeShow = timeShow;
    }
    @FieldX(name="点位id")
    public String pointId;
    @FieldX(name="设备id")
    public String deviceId;
    @FieldX(name="楼层id")
    public String floorId;
    @FieldX(name="区域id")
    public String regionId;
    @FieldX(name="任务名称")
    public String name;
    public String executorId;
    @FieldX(name="设备唯一标识")
    public String deveUi;
    @FieldX(name="计划执行人/岗位")
    public String planExeUserId;
    @FieldX(name="计划执行时间")
    public Long planExeTime;
    @FieldX(name="实际执行完成时间")
    public Long executionTime;
    public UserInformation planExeUserInfo;
    @FieldX(name="实际执行人")
    public String userId;
    @FieldX(name="执行总次数")
    public Integer exeTimesSum = 0;
    @FieldX(name="协作任务")
    public boolean teamwork = false;
    /**
     * 实际执行人信息。
     */
    public UserInformation userInfo;
    /**
     * 任务目标的服务用户信息。
     */
    public EnterpriseVO servEntInfo;
    /**
     * 服务用户id。
     */
    @FieldX(name="服务方单位Id")
    public String servEntId;
    /**
     * 服务用户空间id。
     */
    @FieldX(name="服务方spaceId")
    public String servSpaceId;
    /**
     * 任务目标的业主信息。
     */
    public ProprietorVO proprietor;
    /**
     * 业主id。
     */
    @FieldX(name="业主单位Id")
    public String propEntId;
    /**
     * 业主空间id。
     */
    @FieldX(name="业主spaceId")
    public String propSpaceId;
    /**
     * 任务目标的项目管理方信息。
     */
    public EnterpriseVO projEntInfo;
    /**
     * 项目管理方单位id。
     */
    @FieldX(name="项目管理方单位Id")
    public String projEntId;
    /**
     * 项目管理方空间id。
     */
    @FieldX(name="项目管理方spaceId")
    public String projSpaceId;
    /**
     * 项目信息
     */
    public ProjectVO project;
    @FieldX(name="项目Id")
    public String projId;
    /**
     * 点位信息
     */
    public PointVo point;
    /**
     * 设备信息
     */
    public DeviceVO device;
    public String  getInstallRegion() {
        installRegion = "";
        // The result is empty without a point or a region name. Outdoor points (applySceneCode
        // equal to "outdoors", ignoring case) give the region name alone. Other points append
        // building, floor and "层" only when both are present, e.g. region "R", building "B", floor
        // "3" gives "RB3层".
        if (null != point) {
            if (!TextUtils.isEmpty(point.applySceneCode) && point.applySceneCode.equalsIgnoreCase("outdoors")) {
                if (!TextUtils.isEmpty(point.getRegionName())) installRegion = point.getRegionName();
            } else {
                if (!TextUtils.isEmpty(point.getRegionName())) {
                    installRegion = point.getRegionName();
                    if (!TextUtils.isEmpty(point.getBuildingName()) && !TextUtils.isEmpty(point.getFloorName())) {
                        installRegion += point.getBuildingName() + point.getFloorName() + "层";
                    }
                }
            }
        }
        return installRegion;
    }

    public void setInstallRegion(String installRegion) {
        this.installRegion = installRegion;
    }

    private String installRegion;

    public List<TaskObject> taskObjectList;

    /**
     * 任务人列表
     */
    public List<memberObject> memberList;
}
