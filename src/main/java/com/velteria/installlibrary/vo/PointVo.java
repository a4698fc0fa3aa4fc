/*
 * Describes one installation point: its application scene, parent and child position codes and
 * names, three coordinate pairs (plain, WGS-84 and Baidu per the field comments), floor, building,
 * region and owner space, plus a bind status. The constructor tags each instance with the
 * ISS_POINT layout type. Three getters build display text instead of returning a stored value:
 * getPositionTypeShow joins scene and position names with "/", getInstallRegion joins region,
 * building and floor, and getGpsShow joins latitude and longitude. Each of them overwrites its
 * backing field, so a value given to the matching setter is replaced on the next get. getRemark
 * turns an empty remark into null.
 */
package com.velteria.installlibrary.vo;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.norvonor.base.annotation.FieldName;
import com.velteria.installlibrary.constant.InstalleRecylerViewItemType;

import org.jetbrains.annotations.NotNull;

/**
 * 点位实体
 */
public class PointVo extends TabDataListVo implements Comparable<PointVo> {
    public PointVo(){
        this.setLayoutType(InstalleRecylerViewItemType.ISS_POINT);
    }

    /**
     * The display getters compare against the literal "outdoors" rather than reading this field.
     */
    public static String APPLYSCENE_OUTDOORS = "outdoors";
    public static String APPLYSCENE_INDOORS = "indoors";

    public  String deviceId;//设备ID
    @NotNull
    public  String image;//点位图片URL地址
    public  String masterImage;
    @NotNull
    public  String applySceneCode; //应用场景编码，室外场景，室内场景等
    @NotNull
    public  String applySceneId; //应用场景id，室外场景，室内场景等
    public  String applySceneName; //应用场景名称，室外场景，室内场景等
    @FieldName("点位位置")
    public  String name;
    public  String remark; //备注
    /**
     * Starts at 0, so getBindStatus returns 0 rather than null until a status is set.
     */
    public Integer bindStatus= 0;    //绑定状态


    @NotNull
    public  String positionParenCode; //点位名称,编码，可选任意子位置的编码
    public  String positionParenName; //点位名称,名称，可选任意子位置名称
    public  String positionParenId;

    public  String positionId; //点位ID

    public String propId;
    public String propSpaceId;
    public String propSpaceName;


    @NotNull
    public  String positionCode;  //点位名称编码，可选任意子位置的编码
    public  String positionName; //点位名称，可选任意子位置名称
    public  String room; //指定房间选择的房间信息
    @NotNull
    public  Double longitude; //经度
    @NotNull
    public  Double latitude; //纬度

    public Double longitudeWgs; //wgs-84经度
    public Double latitudeWgs; //wgs-84纬度

    public Double longitudeBd; //百度经度
    public Double latitudeBd; //百度纬度

    public String floorId; //楼层id,
    public FloorVO floor;  //楼层信息,
    public String floorName; //楼层名称
    public Integer floorLevel; //楼层level

    public String buildingId;//楼栋id
    public String buildingName;  //楼栋名称
    public String regionId;//,区域id
    public String regionName; //区域名称

    private String markerId;

    /**
     * An empty remark is returned as null; null stays null, and a whitespace-only remark is
     * returned unchanged.
     */
    public String getRemark() {
        if ("".equals(remark)){
            return null;
        }
        return remark;
    }

    /**
     * Backing fields that their getters rewrite on every call.
     */
    private String positionTypeShow;
    private String gpsShow;
    private String installRegion;

    /**
     * Starts from "" and appends each non-empty part after a "/". Example: scene "室内", parent
     * "1号楼", position "大堂" gives "室内/1号楼/大堂". An empty scene name leaves a leading slash, as in
     * "/大堂", and all parts empty give "".
     */
    public String getPositionTypeShow() {
        positionTypeShow = "";
        if (!TextUtils.isEmpty(applySceneName)) {
            positionTypeShow =  applySceneName ;
        }
        // The parent name is dropped for an outdoor scene, so "室外" with position "路口" gives
        // "室外/路口"; a null scene code does not count as outdoors, so the parent is kept.
        if (!TextUtils.isEmpty(positionParenName) && !"outdoors".equalsIgnoreCase(applySceneCode)) {
            positionTypeShow = positionTypeShow + "/" + positionParenName;

        }
        if (!TextUtils.isEmpty(positionName)) {
            positionTypeShow = positionTypeShow + "/" + positionName;
        }
        return positionTypeShow;
    }

    public void setPositionTypeShow(String positionTypeShow) {
        this.positionTypeShow = positionTypeShow;
    }

    /**
     * For an outdoor scene this returns regionName as is, which can be null. Otherwise it needs
     * region, building and floor names all non-empty, e.g. "A区", "1栋", "3" give "A区1栋3层", and any
     * missing part gives "". InstalleVO.getInstallRegion differs here: it falls back to the region
     * name alone and never returns null.
     */
    public String getInstallRegion() {
        installRegion = "";
        if ("outdoors".equalsIgnoreCase(applySceneCode)) {
            installRegion = regionName;
        } else {
            if (!TextUtils.isEmpty(regionName)) {
                if (!TextUtils.isEmpty(buildingName)&&!TextUtils.isEmpty(floorName)) {
                    installRegion = regionName + buildingName + floorName + "层";
                }
            }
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @NotNull
    public Integer getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(@NotNull Integer bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMasterImage() {
        return masterImage;
    }

    public void setMasterImage(String masterImage) {
        this.masterImage = masterImage;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @NotNull
    public String getApplySceneCode() {
        return applySceneCode;
    }

    public void setApplySceneCode(@NotNull String applySceneCode) {
        this.applySceneCode = applySceneCode;
    }

    @NotNull
    public String getPositionParenCode() {
        return positionParenCode;
    }

    public void setPositionParenCode(@NotNull String positionParenCode) {
        this.positionParenCode = positionParenCode;
    }

    public String getPositionParenName() {
        return positionParenName;
    }

    public void setPositionParenName(String positionParenName) {
        this.positionParenName = positionParenName;
    }

    @NotNull
    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(@NotNull String positionCode) {
        this.positionCode = positionCode;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    @NotNull
    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(@NotNull Double longitude) {
        this.longitude = longitude;
    }

    @NotNull
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(@NotNull Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitudeWgs() {
        return longitudeWgs;
    }

    public void setLongitudeWgs(Double longitudeWgs) {
        this.longitudeWgs = longitudeWgs;
    }

    public Double getLatitudeWgs() {
        return latitudeWgs;
    }

    public void setLatitudeWgs(Double latitudeWgs) {
        this.latitudeWgs = latitudeWgs;
    }

    public Double getLongitudeBd() {
        return longitudeBd;
    }

    public void setLongitudeBd(Double longitudeBd) {
        this.longitudeBd = longitudeBd;
    }

    public Double getLatitudeBd() {
        return latitudeBd;
    }

    public void setLatitudeBd(Double latitudeBd) {
        this.latitudeBd = latitudeBd;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public FloorVO getFloor() {
        return floor;
    }

    public void setFloor(FloorVO floor) {
        this.floor = floor;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public Integer getFloorLevel() {
        return floorLevel;
    }

    public void setFloorLevel(Integer floorLevel) {
        this.floorLevel = floorLevel;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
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

    /**
     * Latitude comes first, then longitude, using Double's string form, so 30.25 and 120.5 give
     * "30.25,120.5". If either value is null the result is "".
     */
    public String getGpsShow() {
        if (latitude != null && longitude != null) {
            gpsShow = latitude + "," + longitude;
        } else {
            gpsShow = "";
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
    public int compareTo(@NonNull PointVo pointVo) {
        return 0;
    }
}
