/*
 * Request data holding a code, a deveUi value and an auth flag; the five-argument constructor also
 * sets longitude and latitude, which the three-argument one leaves null.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class PatrollingBranchRequestVO extends TabDataListVo {
    public String code;
    public boolean auth;
    public Double longitude;
    public Double latitude;
    public String deveUi;
    public PatrollingBranchRequestVO(String code, String deveUi, boolean auth) {
        this.code = code;
        this.deveUi = deveUi;
        this.auth = auth;
    }
    public PatrollingBranchRequestVO(String code, String deveUi, boolean auth, Double longitude, Double latitude) {
        this.code = code;
        this.deveUi = deveUi;
        this.auth = auth;
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
