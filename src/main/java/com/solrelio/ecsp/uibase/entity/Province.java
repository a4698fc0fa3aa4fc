package com.solrelio.ecsp.uibase.entity;

/** A picked province (first level of an address). */
public class Province extends com.solrelio.ecsp.uibase.view.tabListSelector.TabAddress {
    private String provinceCode;
    private String provinceName;
    private String code;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
