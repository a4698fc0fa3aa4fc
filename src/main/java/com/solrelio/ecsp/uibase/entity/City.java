package com.solrelio.ecsp.uibase.entity;

/** A picked city; pcode is the code of its province. */
public class City extends com.solrelio.ecsp.uibase.view.tabListSelector.TabAddress {
    private String cityCode;
    private String cityName;
    private String pcode;
    private String code;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
