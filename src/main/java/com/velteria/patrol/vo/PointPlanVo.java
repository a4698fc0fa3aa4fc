/*
 * Holds one patrol plan row for a tabbed list and derives its display values on read. The getters
 * for job name, inspection names, object names, portraits and show flags rebuild their backing
 * field from userList, deviceList, miObjectList or userFlag on each call. As a result, anything
 * stored through the matching setter is overwritten. isShowUser1, isShowUser2 and isShowUserMore
 * each call isShowJob first and report members only when the plan is not marked as a job. The
 * constructor sets the layout type to POINT_PLAN_ITEM.
 */
package com.velteria.patrol.vo;

import android.text.TextUtils;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.installlibrary.vo.DeviceVO;
import com.velteria.patrol.constant.PatrolRecylerViewItemType;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PointPlanVo extends TabDataListVo {
    public String businessType;
    public String createModel;
    public String cycleCron;
    private String cycleShow;
    public String cycleTime;
    public Integer cycleType;
    public String deviceId;
    public List<DeviceVO> deviceList;
    private String inspectionNames;
    private String inspectionObjectNames;
    private String jobName;
    public String miObjectId;
    public List<InspectionObject> miObjectList;
    public String miObjectListStr;
    /**
     * The annotation assigns no value, so on a new instance name, planTime and userId are null
     * until set.
     */
    @NotNull
    public String name;
    /**
     * 循环开关
     */
    public boolean planSwitch=true;
    public Integer planNumber;
    /**
     * 计划时间
     */
    @NotNull
    public String planTime;
    public String projSpaceId;
    public String propSpaceId;
    public String servSpaceId;
    public int status;
    /**
     * userFlag为1时为非作业
     * userFlag为2时为作业
     */
    public Integer userFlag;
    @NotNull
    public String userId;
    public List<PatrolMember> userList;
    public String xxlJobId;
    /**
     * Starts as true, like planSwitch; the annotation does not change a primitive's value.
     */
    @NotNull
    public boolean repeatUse=true;
    private boolean isShowJob;
    private boolean isShowUser1;
    private boolean isShowUser2;
    private boolean isShowUserMore;
    private String user1Portrail;
    private String user2Portrail;

    /**
     * Sets the inherited layout type so each new plan row starts as a POINT_PLAN_ITEM.
     */
    public PointPlanVo() {
        setLayoutType(PatrolRecylerViewItemType.POINT_PLAN_ITEM);
    }

    /**
     * userFlag 1 gives false, 2 gives true, and any other value, null included, gives false.
     */
    public boolean isShowJob() {
        // The field is reset and recomputed on every call, so a value stored with setShowJob is
        // never returned.
        isShowJob = false;
        if(userFlag == null || userFlag == 1){
            isShowJob = false;
        }else if((userFlag == 2)){
            isShowJob = true;
        }
        return isShowJob;
    }

    public void setShowJob(boolean showJob) {
        isShowJob = showJob;
    }

    public String getInspectionObjectNames() {
        // Rebuilt on each call. Each name is prefixed with 、 and then the first 、 is removed, so
        // names A and B give 、A、B and then A、B. A null or empty list gives an empty string, and a
        // null name is appended as the text null.
        inspectionObjectNames = "";
        if(null!=miObjectList)
            for (InspectionObject lvo:miObjectList) {
                inspectionObjectNames = inspectionObjectNames + "、"+lvo.name;
            }
        if(!TextUtils.isEmpty(inspectionObjectNames)){
            inspectionObjectNames= inspectionObjectNames .replaceFirst("\\、","");
        }
        return inspectionObjectNames;
    }

    public void setInspectionObjectNames(String inspectionObjectNames) {
        this.inspectionObjectNames = inspectionObjectNames;
    }

    public String getInspectionNames() {
        // Rebuilt on each call. The first entry starts the text with the list size and 个点位：, and
        // later entries add 、 plus their point name, so devices A and B give 2个点位：A、B. A null or
        // empty list gives an empty string, and every entry needs a non-null point or a
        // NullPointerException is thrown.
        inspectionNames = "";
        if(null!=deviceList)
            for (DeviceVO lvo:deviceList) {
                if(inspectionNames.equalsIgnoreCase("")){
                    inspectionNames = deviceList.size()+"个点位："+lvo.point.name;
                }else{
                    inspectionNames = inspectionNames + "、"+lvo.point.name;
                }
            }
        return inspectionNames;
    }

    public void setInspectionNames(String inspectionNames) {
        this.inspectionNames = inspectionNames;
    }

    public String getCycleShow() {
        return cycleShow;
    }

    public void setCycleShow(String cycleShow) {
        this.cycleShow = cycleShow;
    }

    public boolean isShowUser1() {
        isShowUser1 = false;
        // Calls isShowJob(). Returns true only for a non-job plan with at least one member.
        if(!isShowJob()){
            if(null!=userList){
                if(userList.size()>=1){
                    isShowUser1 = true;
                }
            }
        }
        return isShowUser1;
    }

    public void setShowUser1(boolean showUser1) {
        isShowUser1 = showUser1;
    }

    public boolean isShowUser2() {
        isShowUser2 = false;
        // Calls isShowJob(), like isShowUser1. Returns true only for a non-job plan with at least
        // two members.
        if(!isShowJob()){
            if(null!=userList){
                if(userList.size()>=2){
                    isShowUser2 = true;
                }
            }
        }
        return isShowUser2;
    }

    public void setShowUser2(boolean showUser2) {
        isShowUser2 = showUser2;
    }

    public boolean isShowUserMore() {
        isShowUserMore= false;
        // Calls isShowJob(), like isShowUser1. Returns true for a non-job plan with three or more
        // members.
        if(!isShowJob()){
            if(null!=userList){
                if(userList.size()>=3){
                    isShowUserMore = true;
                }
            }
        }
        return isShowUserMore;
    }

    public void setShowUserMore(boolean showUserMore) {
        isShowUserMore = showUserMore;
    }

    public String getUser1Portrail() {
        // First member's picture, or an empty string when userList is null or empty. A member
        // whose picture is null yields null, not an empty string.
        user1Portrail = "";
        if(null!=userList){
            if(userList.size()>0){
                user1Portrail = userList.get(0).picture;
            }
        }
        return user1Portrail;
    }

    public void setUser1Portrail(String user1Portrail) {
        this.user1Portrail = user1Portrail;
    }

    public String getUser2Portrail() {
        // Second member's picture when there are at least two members, else an empty string; a
        // null picture is returned as null.
        user2Portrail = "";
        if(null!=userList){
            if(userList.size()>1){
                user2Portrail = userList.get(1).picture;
            }
        }
        return user2Portrail;
    }

    public void setUser2Portrail(String user2Portrail) {
        this.user2Portrail = user2Portrail;
    }

    public String getJobName() {
        // Joins non-empty member names with 、, skipping null or empty names, then removes the
        // leading separator, so A, an empty name and B give A、B.
        jobName = "";
        if(null!=userList)
            for (PatrolMember lvo:userList) {//userList为 返回的用户数据集合
                if(!TextUtils.isEmpty(lvo.name)){
                    jobName = jobName + "、"+lvo.name;
                }
            }
        if(!TextUtils.isEmpty(jobName)){
            jobName= jobName .replaceFirst("\\、","");
        }
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }
}
