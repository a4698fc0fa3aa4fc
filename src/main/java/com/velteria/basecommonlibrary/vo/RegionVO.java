package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * A region (install area) of an owner unit: name, province..street codes and names, detail
 * address. Layout type 13.
 */
public class RegionVO extends TabDataListVo {
    public String name;
    public String address;
    public String province;
    public String provinceName;
    public String city;
    public String cityName;
    public String county;
    public String countyName;
    public String street;
    public String streetName;
    public String propId;
    public String propSpaceId;
    public String propSpaceName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public void setPropSpaceId(String propSpaceId) {
        this.propSpaceId = propSpaceId;
    }

    public String getPropSpaceName() {
        return propSpaceName;
    }

    public void setPropSpaceName(String propSpaceName) {
        this.propSpaceName = propSpaceName;
    }

    @Override
    public int getLayoutType() {
        return 13;
    }
}
