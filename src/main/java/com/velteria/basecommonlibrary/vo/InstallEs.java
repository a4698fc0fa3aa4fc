/*
 * Flat install record covering the install itself, its project, operation and property spaces with
 * their responsible users' names and pictures, the installation point's location, and the
 * installed device, all as public fields. The constructor sets the list layout type to
 * INSTALLE_ES_ITEM. getInstallRegion derives a location label from the point's scene, region,
 * building and floor names.
 */
package com.velteria.basecommonlibrary.vo;

import android.text.TextUtils;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.basecommonlibrary.constant.BaseCommonRecylerViewItemType;

public class InstallEs extends TabDataListVo {
    // 安装基本信息
    public String isl_installId;
    public String isl_orgId;
    public String isl_pOrgId;
    public Long isl_ct;
    public Long isl_mt;
    public Integer isl_status;
    public Integer isl_checkStatus;

    // 所属项目信息
    public String pro_projId;
    public String pro_projName;
    // 项目空间
    public String proj_projSpaceId;
    public String proj_entEntId;
    public String proj_entSpaceName;
    public String proj_entSpaceLogo;

    // 运维空间
    public String serv_servSpaceId;
    public String serv_entEntId;
    public String serv_entSpaceName;
    public String serv_entSpaceLogo;
    // 产权空间
    public String prop_propSpaceId;
    public String prop_entEntId;
    public String prop_entSpaceName;
    public String prop_entSpaceLogo;
    // 所属技术员信息
    public String user_userId;
    public String user_username;
    public String user_phone;
    public String user_picture;

    // 运维负责人
    public String serv_userId;
    public String serv_mag_username;
    public String serv_mag_picture;
    // 产权责任人
    public String prop_userId;
    public String prop_mag_username;
    public String prop_mag_picture;
    // 项目经理
    public String proj_userId;
    public String proj_mag_username;
    public String proj_mag_picture;

    // 安装点信息
    public Double dev_longitude;
    public Double dev_latitude;
    public Double dev_longitudeBd;
    public Double dev_latitudeBd;
    public Double dev_longitudeWgs;
    public Double dev_latitudeWgs;
    public String dev_pointId;
    public String dev_pointName;
    public String dev_pointMasterImage;
    public Long dev_pointCt;
    public Long dev_pointMt;
    // 所属region
    public String dev_province;
    public String dev_provinceName;
    public String dev_city;
    public String dev_cityName;
    public String dev_county;
    public String dev_countyName;
    public String dev_regionId;
    public String dev_regionName;
    public String dev_street;
    public String dev_streetName;
    // 所属场景
    public String dev_applySceneId;
    public String dev_applySceneName;
    // 所属建筑
    public String dev_buildingId;
    public String dev_buildingName;
    // 所属楼层
    public String dev_floorId;
    public String dev_floorName;
    // 所处部位
    public String dev_positionId;
    public String dev_positionName;
    public String dev_positionParenId;
    public String dev_positionParenName;
    // 蓝点位置
    public String dev_address;

    // 安装 设备信息
    public String dev_deviceId;
    public String dev_deviceTypeId;
    public String dev_deviceTypeName;
    public String dev_deviceTypeCode;
    public String dev_deviceModelId;
    public String dev_deviceModelName;
    public String dev_deviceModelCode;
    public String dev_deveUi;
    public Long dev_deviceCt;
    public Long dev_deviceMt;

    // 产权属性
    public String prop_propTypeCode;
    public String prop_propTypeName;

    /**
     * Sets the layout type once at construction. Unlike DeviceVO and InstallLog, this class does
     * not override getLayoutType.
     */
    public InstallEs() {
        setLayoutType(BaseCommonRecylerViewItemType.INSTALLE_ES_ITEM);
    }

    private String installRegion;

    /**
     * Computes the label on each call. If dev_applySceneName equals "outdoors" ignoring case, it
     * returns dev_regionName as is, which may be null. Otherwise it joins the region, building and
     * floor names and appends the 层 suffix, but only when all three are non-empty; for example,
     * "North", "B2" and "3" give "NorthB23层". Any missing part yields "". The stored field is
     * overwritten, so a value from setInstallRegion does not survive the next read.
     */
    public String getInstallRegion() {
        installRegion = "";
        if ("outdoors".equalsIgnoreCase(dev_applySceneName)) {
            installRegion = dev_regionName;
        } else if (!TextUtils.isEmpty(dev_regionName) && !TextUtils.isEmpty(dev_buildingName)
                && !TextUtils.isEmpty(dev_floorName)) {
            installRegion = dev_regionName + dev_buildingName + dev_floorName + "层";
        }
        return installRegion;
    }

    public void setInstallRegion(String installRegion) {
        this.installRegion = installRegion;
    }
}
