/*
 * Bundles one punch record (a PunchTheClockVo) with the site list, time rule, group and time
 * identifiers, and a status that go with it, all through plain accessors under TabDataListVo.
 * Nothing keeps groupId here in step with the groupId inside data.
 */
package com.velteria.attendance.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

import java.util.List;

public class PunchClockDetailVo extends TabDataListVo {


    private PunchTheClockVo data;

    private List<AttendanceSiteVo> siteScope;

    private String groupId;

    /**
     * A String, unlike the int status on PunchTheClockVo and the other beans, so copying between
     * them needs a conversion. It is null when unset.
     */
    private String status;

    private String timeId;

    private GroupTimeRuleVo timeRule;

    public String getTimeId() {
        return timeId;
    }

    public void setTimeId(String timeId) {
        this.timeId = timeId;
    }

    public GroupTimeRuleVo getTimeRule() {
        return timeRule;
    }

    public void setTimeRule(GroupTimeRuleVo timeRule) {
        this.timeRule = timeRule;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<AttendanceSiteVo> getSiteScope() {
        return siteScope;
    }

    public void setSiteScope(List<AttendanceSiteVo> siteScope) {
        this.siteScope = siteScope;
    }

    public PunchTheClockVo getData() {
        return data;
    }

    public void setData(PunchTheClockVo data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }


    public void setStatus(String status) {
        this.status = status;
    }
}
