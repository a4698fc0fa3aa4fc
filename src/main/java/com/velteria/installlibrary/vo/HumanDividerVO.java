package com.velteria.installlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.installlibrary.constant.InstalleRecylerViewItemType;

/**
 * A divider row of a list, showing the name of the group that follows it.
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
        return InstalleRecylerViewItemType.HUMAN_DIVIDER_ITEM;
    }
}
