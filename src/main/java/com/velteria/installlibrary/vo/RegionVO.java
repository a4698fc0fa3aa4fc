package com.velteria.installlibrary.vo;

import android.text.TextUtils;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.installlibrary.constant.InstalleRecylerViewItemType;

/**
 * 区域实体: a region of an owner unit, placed by province/city/county/street codes and names plus a
 * detail address.
 */
public class RegionVO extends TabDataListVo {
    public String name;
    public String propId;
    public String propSpaceId;
    public String propSpaceName;
    public String province;
    public String provinceName;
    public String city;
    public String cityName;
    public String county;
    public String countyName;
    public String street;
    public String streetName;
    public String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPropId() {
        return propId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public String getPropSpaceId() {
        return propSpaceId;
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The picked place as one line: province, city, county and street names, the missing ones
     * left out.
     */
    public String getLocation() {
        StringBuilder location = new StringBuilder();
        for (String part : new String[]{provinceName, cityName, countyName, streetName}) {
            if (!TextUtils.isEmpty(part)) {
                location.append(part);
            }
        }
        return location.toString();
    }

    @Override
    public int getLayoutType() {
        return InstalleRecylerViewItemType.REGION_ITEM;
    }
}
