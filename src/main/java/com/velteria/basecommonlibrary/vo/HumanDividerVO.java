package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * Divider row with a title between groups of a list. Layout type 15.
 */
public class HumanDividerVO extends TabDataListVo {
    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getLayoutType() {
        return 15;
    }
}
