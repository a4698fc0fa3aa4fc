package com.solrelio.ecsp.uibase.entity;

/** A picked county (district) of a city. */
public class County extends com.solrelio.ecsp.uibase.view.tabListSelector.TabAddress {
    private String countyCode;
    private String countyName;
    private String cityCode;
    private String code;

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
