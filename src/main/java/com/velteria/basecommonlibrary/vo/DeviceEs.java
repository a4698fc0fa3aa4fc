/*
 * Flat record of one device and its point. It holds three coordinate pairs, administrative
 * division codes and names, placement by region, building, floor and position, plan binding and
 * property ownership. Everything is a public field, read and written directly, with no accessors
 * or logic.
 */
package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class DeviceEs extends TabDataListVo {
    // 设备基本信息
    public String deveUi;
    public String deviceId;
    public String deviceTypeCode;
    public String deviceTypeId;
    public String deviceTypeName;
    public String deviceModelCode;
    public String deviceModelId;
    public String deviceModelName;
    public Long deviceCt;
    public Long deviceMt;
    public Integer bindDevice;
    // 点位基本信息
    public String pointId;
    public String pointName;
    public String pointMasterImage;
    public Long pointCt;
    public Long pointMt;
    public String address;
    public Double longitude;
    public Double latitude;
    public Double longitudeBd;
    public Double latitudeBd;
    public Double longitudeWgs;
    public Double latitudeWgs;

    // 行政区划
    public String province;
    public String provinceName;
    public String city;
    public String cityName;
    public String county;
    public String countyName;
    public String street;
    public String streetName;

    // 点位实例信息
    public String regionId;
    public String regionName;
    public String buildingId;
    public String buildingName;
    public String floorId;
    public String floorName;
    public String applySceneId;
    public String applySceneName;
    public String positionId;
    public String positionName;
    public String positionParenId;
    public String positionParenName;

    // 计划信息，bindPlan 默认为 2
    public Integer bindPlan = 2;
    public String planId;
    public String planName;
    // 产权属性
    public String prop_propTypeCode;
    public String prop_propTypeName;
    public String prop_propSpaceId;
    public String prop_entEntId;
    public String prop_entSpaceName;
    public String prop_entSpaceLogo;
}
