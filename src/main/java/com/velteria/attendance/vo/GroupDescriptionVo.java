/*
 * Holds one group description entry as plain fields with accessors under TabDataListVo;
 * GroupDetailVo keeps a list of these in its description field. The field set matches
 * AttendanceRuleVo member for member, so values can be copied field by field between the two, and
 * only getLayoutType differs.
 */
package com.velteria.attendance.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class GroupDescriptionVo extends TabDataListVo {

    private String content;

    private String crUserId;

    private String groupId;

    private String projSpaceId;

    private String propSpaceId;

    private String servSpaceId;

    /**
     * Int status that defaults to 0 when never set; the setter accepts any value.
     */
    private int status;

    private String title;

    private int v;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCrUserId() {
        return crUserId;
    }

    public void setCrUserId(String crUserId) {
        this.crUserId = crUserId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }

    /**
     * Returns the constant 5009, where AttendanceRuleVo returns 5010 for the same set of fields.
     * Keeping the two values distinct matters because nothing else in their declared members
     * differs.
     */
    @Override
    public int getLayoutType() {
        return 5009;
    }
}
