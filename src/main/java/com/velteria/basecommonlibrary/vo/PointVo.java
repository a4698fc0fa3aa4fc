/*
 * Describes one installation point: its scene, position type and parent, region, building and
 * floor, coordinates in plain, Wgs and Bd pairs, images and binding status, mostly as public
 * fields with plain accessors. The constructor sets the point layout type for list display. Three
 * getters build display strings on each read and write them into their backing fields: a
 * scene/parent/position path, an install-region label and a latitude,longitude pair. Their setters
 * therefore hold only until the next read. compareTo treats every pair of points as equal.
 */
package com.velteria.basecommonlibrary.vo;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.norvonor.base.annotation.FieldName;
import com.velteria.basecommonlibrary.constant.BaseCommonRecylerViewItemType;

import org.jetbrains.annotations.NotNull;

public class PointVo extends TabDataListVo implements Comparable<PointVo>{

    /**
     * Scene code values. The getters here and in InstalleVO compare applySceneCode with the
     * literal "outdoors" instead, so changing these fields does not change that check.
     */
    public static String APPLYSCENE_INDOORS = "indoors";
    public static String APPLYSCENE_OUTDOORS = "outdoors";

    public String  positionId;
    public String propId;
    public String propSpaceId;
    public String propSpaceName;
    public String deviceId;
    @FieldName("点位位置")
    public String name;
    public String positionName;
    public String positionParenName;
    public String applySceneName;
    @NotNull
    public String applySceneCode;
    public String positionParenId;
    public String room;
    public Integer bindStatus=0;
    public String remark;
    public String regionId;
    @NotNull
    public String applySceneId;
    /**
     * Cache for getInstallRegion, which overwrites it on every read, so setInstallRegion has no
     * lasting effect on what the getter returns.
     */
    private String installRegion;
    @NotNull
    public Double longitude;
    @NotNull
    public Double latitude;
    public Double longitudeWgs;
    public Double latitudeWgs;
    public Double longitudeBd;
    public Double latitudeBd;
    public String masterImage;
    @NotNull
    public String image;
    public String floorId;
    public String floorName;
    public Integer floorLevel;
    public String buildingId;
    public String buildingName;
    public FloorVO floor;
    private String markerId;
    public String regionName;
    @NotNull
    public String positionParenCode;
    @NotNull
    public String positionCode;
    /**
     * Rebuilt by getGpsShow on each read.
     */
    private String gpsShow;
    /**
     * Rebuilt by getPositionTypeShow on each read.
     */
    private String positionTypeShow;

    public PointVo(){
        // Unlike the sibling VOs that override getLayoutType with a number, this sets the
        // inherited layout type to the ISS_POINT constant at construction.
        this.setLayoutType(BaseCommonRecylerViewItemType.ISS_POINT);
    }

    public String getPositionTypeShow() {
        // Joins up to three parts with "/": the scene name, the parent position name (skipped for
        // outdoor scenes) and the position name. For example, "Indoor", "Hall" and "Door" give
        // "Indoor/Hall/Door", while an outdoor scene gives "Outdoor/Door". Empty parts are
        // dropped, but an empty scene name leaves a leading slash, as in "/Door".
        positionTypeShow="";
        if (!TextUtils.isEmpty(applySceneName)){
            positionTypeShow+=applySceneName;
        }
        if (!TextUtils.isEmpty(positionParenName)&&!"outdoors".equalsIgnoreCase(applySceneCode)){
            positionTypeShow+="/"+positionParenName;
        }
        if (!TextUtils.isEmpty(positionName)){
            positionTypeShow+="/"+positionName;
        }
        return positionTypeShow;
    }

    public void setPositionTypeShow(String positionTypeShow) {
        this.positionTypeShow = positionTypeShow;
    }

    public String getInstallRegion() {
        // Outdoors returns regionName as it is, which can be null or empty. Any other scene needs
        // region, building and floor all non-empty; for example, "R1", "B2" and "5" give "R1B25层",
        // and otherwise the result is "".
        installRegion="";
        if("outdoors".equalsIgnoreCase(applySceneCode)){
            installRegion=regionName;
        }else if (!TextUtils.isEmpty(regionName)&&!TextUtils.isEmpty(buildingName)&&!TextUtils.isEmpty(floorName)){
            installRegion=regionName+buildingName+floorName+"层";
        }
        return installRegion;
    }

    public void setInstallRegion(String installRegion) {
        this.installRegion = installRegion;
    }

    public String getMarkerId() {
        return markerId;
    }

    public void setMarkerId(String markerId) {
        this.markerId = markerId;
    }

    public  String getName() {
        return name;
    }

    public  void setName(String name) {
        this.name = name;
    }

    @NotNull
    public  Integer getBindStatus() {
        return bindStatus;
    }

    public  void setBindStatus(@NotNull Integer bindStatus) {
        this.bindStatus = bindStatus;
    }

    public  String getRemark() {
        // An empty remark is reported as null, while setRemark stores whatever it is given; null
        // stays null.
        if("".equals(remark)){
            return null;
        }
        return remark;
    }

    public  void setRemark(String remark) {
        this.remark = remark;
    }

    public  String getMasterImage() {
        return masterImage;
    }

    public  void setMasterImage(String masterImage) {
        this.masterImage = masterImage;
    }

    public  String getImage() {
        return image;
    }

    public  void setImage(String image) {
        this.image = image;
    }

     @NotNull
     public String getApplySceneCode() {
        return applySceneCode;
    }

    public  void setApplySceneCode(@NotNull String applySceneCode) {
        this.applySceneCode = applySceneCode;
    }

     @NotNull
     public String getPositionParenCode() {
        return positionParenCode;
    }

    public  void setPositionParenCode(@NotNull String positionParenCode) {
        this.positionParenCode = positionParenCode;
    }

    public  String getPositionParenName() {
        return positionParenName;
    }

    public  void setPositionParenName(String positionParenName) {
        this.positionParenName = positionParenName;
    }

     @NotNull
     public String getPositionCode() {
        return positionCode;
    }

    public  void setPositionCode(@NotNull String positionCode) {
        this.positionCode = positionCode;
    }

    public  String getPositionName() {
        return positionName;
    }

    public  void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public  String getRoom() {
        return room;
    }

    public  void setRoom(String room) {
        this.room = room;
    }

     @NotNull
     public Double getLongitude() {
        return longitude;
    }

    public  void setLongitude(@NotNull Double longitude) {
        this.longitude = longitude;
    }

     @NotNull
     public Double getLatitude() {
        return latitude;
    }

    public  void setLatitude(@NotNull Double latitude) {
        this.latitude = latitude;
    }

    public  Double getLongitudeWgs() {
        return longitudeWgs;
    }

    public  void setLongitudeWgs(Double longitudeWgs) {
        this.longitudeWgs = longitudeWgs;
    }

    public  Double getLatitudeWgs() {
        return latitudeWgs;
    }

    public  void setLatitudeWgs(Double latitudeWgs) {
        this.latitudeWgs = latitudeWgs;
    }

    public  Double getLongitudeBd() {
        return longitudeBd;
    }

    public  void setLongitudeBd(Double longitudeBd) {
        this.longitudeBd = longitudeBd;
    }

    public  Double getLatitudeBd() {
        return latitudeBd;
    }

    public  void setLatitudeBd(Double latitudeBd) {
        this.latitudeBd = latitudeBd;
    }

    public  String getFloorId() {
        return floorId;
    }

    public  void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public  FloorVO getFloor() {
        return floor;
    }

    public  void setFloor(FloorVO floor) {
        this.floor = floor;
    }

    public  String getFloorName() {
        return floorName;
    }

    public  void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public  Integer getFloorLevel() {
        return floorLevel;
    }

    public  void setFloorLevel(Integer floorLevel) {
        this.floorLevel = floorLevel;
    }

    public  String getBuildingId() {
        return buildingId;
    }

    public  void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public  String getBuildingName() {
        return buildingName;
    }

    public  void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public  String getRegionId() {
        return regionId;
    }

    public  void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public  String getRegionName() {
        return regionName;
    }

    public  void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getPositionParenId() {
        return positionParenId;
    }

    public void setPositionParenId(String positionParenId) {
        this.positionParenId = positionParenId;
    }

    public String getPropId() {
        return propId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public String getPropSpaceName() {
        return propSpaceName;
    }

    public void setPropSpaceName(String propSpaceName) {
        this.propSpaceName = propSpaceName;
    }

    public String getPropSpaceId() {
        return propSpaceId;
    }

    public void setPropSpaceId(String propSpaceId) {
        this.propSpaceId = propSpaceId;
    }

       public String getGpsShow() {
        // Either coordinate missing gives "". Otherwise each value is formatted with
        // Double.toString, so 30.5 and 120.25 give "30.5,120.25".
        if (latitude==null||longitude==null) {
            gpsShow = "";
        }else {
            gpsShow = latitude + "," + longitude;
        }

        return gpsShow;
    }

    public void setGpsShow(String gpsShow) {
        this.gpsShow = gpsShow;
    }

    @NotNull
    public String getApplySceneName() {
        return applySceneName;
    }

    public void setApplySceneName(@NotNull String applySceneName) {
        this.applySceneName = applySceneName;
    }

    @NotNull
    public String getApplySceneId() {
        return applySceneId;
    }

    public void setApplySceneId(@NotNull String applySceneId) {
        this.applySceneId = applySceneId;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    @Override
    public int compareTo(@NonNull PointVo o) {
        // Every pair compares equal. Sorting a list of points by natural order therefore keeps the
        // existing order, because the JDK list sort is stable, and a TreeSet or TreeMap relying on
        // this order would keep only one point.
        return 0;
    }
}
