/*
 * Flattened inspection row rendered as a PATROL_RECORD_ES item. Field name prefixes group the data
 * by source: proj_, prop_ and serv_ for spaces, dev_ for device and location, user_ for the user,
 * and insp_ and task_ for the inspection itself. There is no code beyond the constructor.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.patrol.constant.PatrolRecylerViewItemType;

public class InspectionEs extends TabDataListVo {

    public InspectionEs(){
        setLayoutType(PatrolRecylerViewItemType.PATROL_RECORD_ES);
    }

    public String proj_entSpaceName;
    public String dev_cityName;
    /**
     * Coordinates come in three latitude/longitude pairs, unsuffixed, Bd and Wgs, stored side by
     * side with no conversion between them.
     */
    public Double dev_longitudeBd;
    public Double dev_longitudeWgs;
    public String user_username;
    public String user_userId;
    public String serv_servSpaceId;
    public String serv_mag_picture;
    public String dev_deviceModelCode;
    public String prop_entSpaceLogo;
    public String serv_entEntId;
    public String proj_entEntId;
    public String prop_mag_username;
    public String dev_deviceTypeCode;
    public Double dev_latitude;
    /**
     * Numbers use boxed Long, Double and Integer, so a value absent from the source stays null
     * instead of becoming 0.
     */
    public Long dev_pointCt;
    public Long dev_deviceMt;
    public String serv_mag_username;
    public String dev_streetName;
    public String serv_userId;
    public String user_phone;
    public Double dev_latitudeWgs;
    public String dev_positionParenId;
    public String dev_buildingId;
    public String dev_deviceTypeId;
    public String dev_positionParenName;
    public Double dev_longitude;
    public String proj_entSpaceLogo;
    public String insp_id;
    public String serv_entSpaceName;
    public String dev_positionId;
    public String dev_pointId;
    public String proj_mag_username;
    public Long dev_deviceCt;
    public String dev_applySceneName;
    public String dev_pointName;
    /**
     * insp_executionTime and insp_planExeTime are stored as raw Long values, with no formatting or
     * unit conversion.
     */
    public Long insp_executionTime;
    public String dev_applySceneId;
    public String dev_deviceModelId;
    public String serv_entSpaceLogo;
    public String task_taskId;
    public String user_picture;
    public String dev_regionId;
    public String prop_mag_picture;
    public String prop_entSpaceName;
    public Long insp_planExeTime;
    public String dev_deveUi;
    public String dev_provinceName;
    public String dev_pointMasterImage;
    public String prop_entEntId;
    public String prop_propTypeName;
    public String proj_mag_picture;
    public String dev_deviceModelName;
    /**
     * insp_status is a nullable Integer, so unboxing it into an int without a null check throws
     * NullPointerException.
     */
    public Integer insp_status;
    public String dev_countyName;
    public String dev_floorName;
    public String dev_county;
    public String dev_positionName;
    public String prop_userId;
    public Integer insp_number;
    public String dev_street;
    public String prop_propSpaceId;
    public String dev_province;
    public String proj_userId;
    public String proj_projSpaceId;
    public String dev_deviceTypeName;
    public String dev_address;
    public String dev_buildingName;
    public String dev_city;
    public String dev_deviceId;
    public String dev_floorId;
    public Double dev_latitudeBd;
    public Long dev_pointMt;
    public String dev_regionName;
    public String prop_propTypeCode;
}
