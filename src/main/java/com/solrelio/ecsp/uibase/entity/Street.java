package com.solrelio.ecsp.uibase.entity;

/** A picked street of a county. */
public class Street extends com.solrelio.ecsp.uibase.view.tabListSelector.TabAddress {
    private String streetCode;
    private String streetName;
    private String countyCode;
    private String code;

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
