/*
 * Latitude, longitude and view level for a map request; level defaults to 0.
 */
package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class MapRequestVo extends TabDataListVo {
    public Double latitude;
    public Double longitude;
    public int level;
}
