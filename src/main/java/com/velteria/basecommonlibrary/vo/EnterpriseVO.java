package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * An enterprise (service company or the owner unit's company): name, logo, region and address,
 * with its principal in userInfo. Layout type 6 (installer cell).
 */
public class EnterpriseVO extends TabDataListVo {
    public String spaceId;
    public String name;
    public String picture;
    public String remark;
    public String address;
    public String province;
    public String provinceName;
    public String city;
    public String cityName;
    public String county;
    public String countyName;
    public String street;
    public String streetName;
    public UserInformation userInfo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getRemark() {
        return remark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public UserInformation getUserInfo() {
        return userInfo;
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

    /**
     * The region names joined, province to street; names not set are left out, so an
     * enterprise without a region gives "".
     */
    public String getLocationShow() {
        StringBuilder sb = new StringBuilder();
        for (String s : new String[]{provinceName, cityName, countyName, streetName}) {
            if (s != null) {
                sb.append(s);
            }
        }
        return sb.toString();
    }

    @Override
    public int getLayoutType() {
        return 6;
    }
}
