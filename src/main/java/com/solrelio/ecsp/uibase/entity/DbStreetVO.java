package com.solrelio.ecsp.uibase.entity;

/** Row of table sysconf_street in assets/Location4.db. */
public class DbStreetVO extends com.solrelio.ecsp.uibase.view.tabListSelector.TabAddress {
    private String status;
    private String street_code;
    private String street_name;
    private String street_name_pinyin;
    private String county_code;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStreet_code() {
        return street_code;
    }

    public void setStreet_code(String street_code) {
        this.street_code = street_code;
    }

    public String getStreet_name() {
        return street_name;
    }

    public void setStreet_name(String street_name) {
        this.street_name = street_name;
    }

    public String getStreet_name_pinyin() {
        return street_name_pinyin;
    }

    public void setStreet_name_pinyin(String street_name_pinyin) {
        this.street_name_pinyin = street_name_pinyin;
    }

    public String getCounty_code() {
        return county_code;
    }

    public void setCounty_code(String county_code) {
        this.county_code = county_code;
    }
}
