package com.solrelio.ecsp.uibase.entity;

/** Row of table sysconf_county in assets/Location4.db. */
public class DbCountyVO extends com.solrelio.ecsp.uibase.view.tabListSelector.TabAddress {
    private String status;
    private String county_code;
    private String county_name;
    private String county_name_pinyin;
    private String city_code;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCounty_code() {
        return county_code;
    }

    public void setCounty_code(String county_code) {
        this.county_code = county_code;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public String getCounty_name_pinyin() {
        return county_name_pinyin;
    }

    public void setCounty_name_pinyin(String county_name_pinyin) {
        this.county_name_pinyin = county_name_pinyin;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }
}
