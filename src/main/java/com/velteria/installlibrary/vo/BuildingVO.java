package com.velteria.installlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.installlibrary.constant.InstalleRecylerViewItemType;

/**
 * 楼宇实体: a building of a region, with its owner, address, GPS point, photos and floor range
 * (bottomFloor is the lowest floor, negative for basements; topFloor the highest).
 */
public class BuildingVO extends TabDataListVo {
    public String name;
    public String image;    //图片，以逗号分隔
    public String address;
    public String remark;
    public String regionId;
    public String regionName;
    public String propId;
    public String propSpaceId;
    public String propSpaceName;
    public Double latitude;
    public Double longitude;
    public String typeCode;   //结构类型编码 flat / layers
    public String typeName;
    public int bottomFloor;
    public int topFloor;
    public String floorsStr;  //不存在的楼层，以"，"分隔
    private String gpsShow;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getBottomFloor() {
        return bottomFloor;
    }

    public void setBottomFloor(int bottomFloor) {
        this.bottomFloor = bottomFloor;
    }

    public int getTopFloor() {
        return topFloor;
    }

    public void setTopFloor(int topFloor) {
        this.topFloor = topFloor;
    }

    public String getFloorsStr() {
        return floorsStr;
    }

    public void setFloorsStr(String floorsStr) {
        this.floorsStr = floorsStr;
    }

    /**
     * "latitude,longitude", or "" while either is missing (as PointVo shows its point).
     */
    public String getGpsShow() {
        if (latitude != null && longitude != null) {
            gpsShow = latitude + "," + longitude;
        } else {
            gpsShow = "";
        }
        return gpsShow;
    }

    @Override
    public int getLayoutType() {
        return InstalleRecylerViewItemType.BUILDING_ITEM;
    }
}
