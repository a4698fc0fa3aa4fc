package com.solrelio.ecsp.uibase.entity;

/** Row of table sysconf_city in assets/Location4.db. */
public class DbCityVO extends com.solrelio.ecsp.uibase.view.tabListSelector.TabAddress {
    private String status;
    private String city_code;
    private String city_name;
    private String city_name_pinyin;
    private String province_code;
    private String province_name;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_name_pinyin() {
        return city_name_pinyin;
    }

    public void setCity_name_pinyin(String city_name_pinyin) {
        this.city_name_pinyin = city_name_pinyin;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }
}
