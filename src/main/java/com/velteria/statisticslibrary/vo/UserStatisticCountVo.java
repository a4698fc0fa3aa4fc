package com.velteria.statisticslibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * Per-person counts for the person report: the person's name, sex code ("1" female, "2" male) and
 * job post, with the same task counts as JobStatisticCountVo.
 */
public class UserStatisticCountVo extends TabDataListVo {
    private String userId;
    private String name;
    private String sex;
    private String jobPosName;
    private int quesCount;
    private int allCount;
    private int missedinspCount;
    private int exeCount;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getJobPosName() {
        return jobPosName;
    }

    public void setJobPosName(String jobPosName) {
        this.jobPosName = jobPosName;
    }

    public int getQuesCount() {
        return quesCount;
    }

    public void setQuesCount(int quesCount) {
        this.quesCount = quesCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getMissedinspCount() {
        return missedinspCount;
    }

    public void setMissedinspCount(int missedinspCount) {
        this.missedinspCount = missedinspCount;
    }

    public int getExeCount() {
        return exeCount;
    }

    public void setExeCount(int exeCount) {
        this.exeCount = exeCount;
    }
}
