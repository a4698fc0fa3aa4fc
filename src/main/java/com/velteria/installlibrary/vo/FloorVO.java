package com.velteria.installlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * 楼层: one floor of a building (level is the floor number, negative below ground).
 */
public class FloorVO extends TabDataListVo {
    public String name;
    public int level;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
