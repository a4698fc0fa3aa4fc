/*
 * Named, numbered map entry with nullable coordinates in plain, Wgs and Bd pairs, plus an Integer
 * status.
 */
package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class MapVo extends TabDataListVo {
    public String name;
    public String number;
    public Double longitude;
    public Double latitude;
    public Double longitudeWgs;
    public Double latitudeWgs;
    public Double longitudeBd;
    public Double latitudeBd;
    public Integer status;
}
