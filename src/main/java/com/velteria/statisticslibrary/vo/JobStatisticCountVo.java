/*
 * Plain data holder for one job's statistics: a jobId and a name plus int counts, with getters and
 * setters that do no checks.
 */
package com.velteria.statisticslibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class JobStatisticCountVo extends TabDataListVo {
    /**
     * Kept as String, so it is compared or passed on as text; it is null until set.
     */
    private String jobId;
    private String name;
    /**
     * Same count names as InspectionDistributionVo but typed int here, so values read 0 until set
     * rather than null.
     */
    private int quesCount;
    private int allCount;
    private int missedinspCount;
    private int exeCount;
    /**
     * Independent of the other counts; nothing derives it or checks it.
     */
    private int userNumber;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQuesCount() {
        return quesCount;
    }

    public void setQuesCount(int quesCount) {
        this.quesCount = quesCount;
    }

    public int getMissedinspCount() {
        return missedinspCount;
    }

    public void setMissedinspCount(int missedinspCount) {
        this.missedinspCount = missedinspCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getExeCount() {
        return exeCount;
    }

    public void setExeCount(int exeCount) {
        this.exeCount = exeCount;
    }

    public int getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(int userNumber) {
        this.userNumber = userNumber;
    }
}
