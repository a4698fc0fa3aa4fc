package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

import java.util.List;

/**
 * An inspection object of a plan with its contents (rows of POINT_PLAN_DETAIL).
 */
public class PlanDetailVo extends TabDataListVo {

    public String name;
    public List<ContentsBeanVo> contents;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ContentsBeanVo> getContents() {
        return contents;
    }

    public void setContents(List<ContentsBeanVo> contents) {
        this.contents = contents;
    }

    @Override
    public int getLayoutType() {
        return 2027;
    }
}
