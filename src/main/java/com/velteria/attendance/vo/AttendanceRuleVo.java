/*
 * Holds one rule record as plain fields with getters and setters under TabDataListVo, tagged with
 * a fixed layout value. No method computes or checks anything, so each getter returns exactly what
 * its setter last stored: null for unset strings and 0 for unset ints.
 */
package com.velteria.attendance.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class AttendanceRuleVo extends TabDataListVo {

    private String content;

    private String crUserId;

    private String groupId;

    private String projSpaceId;

    private String propSpaceId;

    private String servSpaceId;

    /**
     * Primitive int, so an unset status reads as 0 and cannot be told apart from an explicit 0.
     */
    private int status;

    private String title;

    private int v;


    public String getPropSpaceId() {
        return propSpaceId;
    }

    public void setPropSpaceId(String propSpaceId) {
        this.propSpaceId = propSpaceId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getServSpaceId() {
        return servSpaceId;
    }

    public void setServSpaceId(String servSpaceId) {
        this.servSpaceId = servSpaceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getProjSpaceId() {
        return projSpaceId;
    }

    public void setProjSpaceId(String projSpaceId) {
        this.projSpaceId = projSpaceId;
    }

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }

    public String getCrUserId() {
        return crUserId;
    }

    public void setCrUserId(String crUserId) {
        this.crUserId = crUserId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the constant 5010. GroupDescriptionVo declares the same fields and returns 5009
     * here, and nothing else in their declared members differs, so keeping these two values
     * distinct is what separates the types.
     */
    @Override
    public int getLayoutType() {
        return 5010;
    }

}
