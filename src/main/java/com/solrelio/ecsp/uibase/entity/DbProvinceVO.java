package com.solrelio.ecsp.uibase.entity;

/** Row of table sysconf_province in assets/Location4.db. */
public class DbProvinceVO extends com.solrelio.ecsp.uibase.view.tabListSelector.TabAddress {
    private String status;
    private String province_code;
    private String province_name;
    private String province_name_pinyin;
    private String province_type;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getProvince_name_pinyin() {
        return province_name_pinyin;
    }

    public void setProvince_name_pinyin(String province_name_pinyin) {
        this.province_name_pinyin = province_name_pinyin;
    }

    public String getProvince_type() {
        return province_type;
    }

    public void setProvince_type(String province_type) {
        this.province_type = province_type;
    }
}
