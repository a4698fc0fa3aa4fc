/*
 * Patrol plan record drawn as a list item of layout type PATROL_PLAN_ITEM, with public plan fields
 * and getters that compute display values. Each computing getter rebuilds its value from userFlag,
 * userList or miObjectList on every call and stores it in its private field. A value set through a
 * setter therefore lasts only until the next get; getCycleShow alone just returns what was set.
 * The three show-user flags go through isShowJob, so they are true only when userFlag is not 2.
 */
package com.velteria.patrol.vo;

import android.text.TextUtils;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.installlibrary.vo.DeviceVO;
import com.velteria.patrol.constant.PatrolRecylerViewItemType;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class Plan extends TabDataListVo {
    @NotNull
    public String planTime;
    @NotNull
    public String userId;
    @NotNull
    public String name;
    @NotNull
    public boolean repeatUse = true;
    public boolean planSwitch = true;
    public Integer planNumber;
    public String cycleTime;
    public int status;

    public Plan() {
        setLayoutType(PatrolRecylerViewItemType.PATROL_PLAN_ITEM);
    }

    public String deviceId;
    public String miObjectListStr;
    public Integer cycleType;
    public Integer userFlag;//1个人 2作业组
    public String createModel;
    public String xxlJobId;
    public List<InspectionObject> miObjectList;
    public List<DeviceVO> deviceList;
    public List<PatrolMember> userList;

    private String inspectionObjectNames;
    private String cycleShow;
    private boolean isShowUser1;
    private boolean isShowUser2;
    private boolean isShowUserMore;
    private boolean isShowJob;
    private String user1Portrail;
    private String user2Portrail;
    private String jobName;
    public String projSpaceId;//场所
    public String propSpaceId;//空间
    public String businessType;
    public String servSpaceId;
    public String miObjectId;
    public String cycleCron;

    /**
     * True only when userFlag is 2; null, 1 or any other value gives false. It overwrites the
     * field, so setShowJob holds only until the next call.
     */
    public boolean isShowJob() {
        this.isShowJob = false;
        if (this.userFlag != null && this.userFlag == 1)
            this.isShowJob = false;
        else if (this.userFlag != null && this.userFlag == 2)
            this.isShowJob = true;

        return isShowJob;
    }

    public void setShowJob(boolean showJob) {
        isShowJob = showJob;
    }

    /**
     * Puts 、 before every name and then removes the first one, e.g. names A and B give 、A、B and
     * then A、B. A null or empty list gives an empty string, and a null name is appended as the
     * text null.
     */
    public String getInspectionObjectNames() {
        inspectionObjectNames = "";
        if (this.miObjectList != null) {
            for (InspectionObject entry : this.miObjectList) {
                this.inspectionObjectNames = this.inspectionObjectNames + "、" + entry.name;
            }
        }
        if (!TextUtils.isEmpty(this.inspectionObjectNames))
            this.inspectionObjectNames = this.inspectionObjectNames.replaceFirst("\\、", "");

        return inspectionObjectNames;
    }

    public void setInspectionObjectNames(String inspectionObjectNames) {
        this.inspectionObjectNames = inspectionObjectNames;
    }

    public String getCycleShow() {
        return cycleShow;
    }

    public void setCycleShow(String cycleShow) {
        this.cycleShow = cycleShow;
    }

    /**
     * True when isShowJob is false and the list has at least one member; isShowUser2 and
     * isShowUserMore apply the same test with 2 and 3 members.
     */
    public boolean isShowUser1() {
        this.isShowUser1 = false;
        if (!isShowJob() && this.userList != null && this.userList.size() >= 1)
            this.isShowUser1 = true;
        return isShowUser1;
    }

    public void setShowUser1(boolean showUser1) {
        isShowUser1 = showUser1;
    }

    public boolean isShowUser2() {
        this.isShowUser2 = false;
        // Recomputes isShowJob(), so it follows the current userFlag.
        if (!isShowJob() && this.userList != null && this.userList.size() >= 2)
            this.isShowUser2 = true;
        return isShowUser2;
    }

    public void setShowUser2(boolean showUser2) {
        isShowUser2 = showUser2;
    }

    public boolean isShowUserMore() {
        this.isShowUserMore = false;
        if (!isShowJob() && this.userList != null && this.userList.size() >= 3)
            this.isShowUserMore = true;
        return isShowUserMore;
    }

    public void setShowUserMore(boolean showMore) {
        isShowUserMore = showMore;
    }

    /**
     * Returns whatever the first member's picture holds, or an empty string when the list is null
     * or empty.
     */
    public String getUser1Portrail() {
        this.user1Portrail = "";
        if (this.userList != null && this.userList.size() > 0)
            this.user1Portrail = this.userList.get(0).picture;
        return user1Portrail;
    }

    public void setUser1Portrail(String user1) {
        this.user1Portrail = user1;
    }

    /**
     * Same as getUser1Portrail, for the second member; fewer than two members give an empty
     * string.
     */
    public String getUser2Portrail() {
        this.user2Portrail = "";
        if (this.userList != null && this.userList.size() > 1)
            this.user2Portrail = this.userList.get(1).picture;
        return user2Portrail;
    }

    public void setUser2Portrail(String user2) {
        this.user2Portrail = user2;
    }

    /**
     * Joins member names with 、 like getInspectionObjectNames, but skips null or empty names, e.g.
     * names A, empty and B give A、B rather than A、、B.
     */
    public String getJobName() {
        this.jobName = "";
        if (this.userList != null) {
            for (PatrolMember entry : this.userList) {
                if (!TextUtils.isEmpty(entry.name))
                    this.jobName = this.jobName + "、" + entry.name;
            }
            if (!TextUtils.isEmpty(this.jobName))
                this.jobName = this.jobName.replaceFirst("\\、", "");
        }
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }
}
