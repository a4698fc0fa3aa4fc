package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * An inspection content (CRUD entity "inspectioncontent"): a name kept per space. Rows of the
 * content lists; a picked list goes back through an Intent as a Serializable list.
 */
public class PlanContentVo extends TabDataListVo implements Serializable {

    @NotNull
    public String name;
    public String projSpaceId;
    public String propSpaceId;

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

    @Override
    public int getLayoutType() {
        return 2030;
    }
}
