package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;

/**
 * One content of an object in a plan detail (element of PlanDetailVo.contents).
 */
public class ContentsBeanVo extends BaseItemVO {

    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getLayoutType() {
        return 2028;
    }
}
