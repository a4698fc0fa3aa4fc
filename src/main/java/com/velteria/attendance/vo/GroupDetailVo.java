/*
 * Aggregates one attendance group: scalar identifiers, name, status and scope, plus nested lists
 * of users, descriptions and sites and a single GroupTimeRuleVo. It is a pure holder. Each list
 * getter returns the stored reference itself and each setter keeps the caller's list, so adding to
 * a returned list changes this object's state. Like PunchClockDetailVo, PunchTheClockVo and
 * ShowPlusVo, it does not override getLayoutType, so it reports whatever the base class returns.
 */
package com.velteria.attendance.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

import java.util.List;

public class GroupDetailVo extends TabDataListVo {


    /**
     * attUser and chargeUser share the element type AttUserVo but are separate lists. Nothing
     * prevents the same user from appearing in both lists or in neither.
     */
    private List<AttUserVo> attUser;

    private List<AttUserVo> chargeUser;

    private String crUserId;

    private List<GroupDescriptionVo> description;

    private String name;

    private String projSpaceId;

    private String propSpaceId;

    private String servSpaceId;

    /**
     * Starts as null, not empty, so code that iterates siteScope, description or the user lists
     * must handle null until a setter has run.
     */
    private List<AttendanceSiteVo> siteScope;

    private int status;

    private GroupTimeRuleVo timeRule;

    private int v;

    /**
     * Group-level int scope, 0 by default. It is independent of the scope on each AttendanceSiteVo
     * in siteScope.
     */
    private int scope;

    public String getCrUserId() {
        return crUserId;
    }

    public void setCrUserId(String crUserId) {
        this.crUserId = crUserId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProjSpaceId() {
        return projSpaceId;
    }

    public void setProjSpaceId(String projSpaceId) {
        this.projSpaceId = projSpaceId;
    }

    public String getPropSpaceId() {
        return propSpaceId;
    }

    public void setPropSpaceId(String propSpaceId) {
        this.propSpaceId = propSpaceId;
    }

    public String getServSpaceId() {
        return servSpaceId;
    }

    public void setServSpaceId(String servSpaceId) {
        this.servSpaceId = servSpaceId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public GroupTimeRuleVo getTimeRule() {
        return timeRule;
    }

    public void setTimeRule(GroupTimeRuleVo timeRule) {
        this.timeRule = timeRule;
    }

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }

    public List<AttUserVo> getAttUser() {
        return attUser;
    }

    public void setAttUser(List<AttUserVo> attUser) {
        this.attUser = attUser;
    }

    public List<AttUserVo> getChargeUser() {
        return chargeUser;
    }

    public void setChargeUser(List<AttUserVo> chargeUser) {
        this.chargeUser = chargeUser;
    }

    public List<GroupDescriptionVo> getDescription() {
        return description;
    }

    public void setDescription(List<GroupDescriptionVo> description) {
        this.description = description;
    }

    public List<AttendanceSiteVo> getSiteScope() {
        return siteScope;
    }

    public void setSiteScope(List<AttendanceSiteVo> siteScope) {
        this.siteScope = siteScope;
    }

    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }



}
