/*
 * Carries map display rules: view level, business type, rule group and maximum point move
 * distance.
 */
package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class MapDataVo extends TabDataListVo {
    /** 视野等级*/
    public int level;
    /** 业务类型*/
    public String busType;
    /** 规则分组*/
    public String group;
    /** 点位移动距离*/
    public Double moveDistanceMax;

    /**
     * The only constructor needs all four values; moveDistanceMax may still be null.
     */
    public MapDataVo(int level, String busType, String group, Double moveDistanceMax) {
        this.level = level;
        this.busType = busType;
        this.group = group;
        this.moveDistanceMax = moveDistanceMax;
    }
}
