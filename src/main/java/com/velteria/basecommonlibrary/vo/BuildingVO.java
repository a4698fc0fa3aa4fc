package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * A building of an owner unit's region: structure type, position, pictures (comma separated
 * paths) and floors (bottomFloor below ground, topFloor above, floorsStr the floors left out).
 * Layout type 14.
 */
public class BuildingVO extends TabDataListVo {
    public String name;
    public String address;
    public String image;
    public double latitude;
    public double longitude;
    public int topFloor;
    public int bottomFloor;
    public String floorsStr;
    public String typeCode;
    public String typeName;
    public String regionId;
    public String regionName;
    public String propId;
    public String propSpaceId;
    public String propSpaceName;
    public String remark;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getTopFloor() {
        return topFloor;
    }

    public void setTopFloor(int topFloor) {
        this.topFloor = topFloor;
    }

    public int getBottomFloor() {
        return bottomFloor;
    }

    public void setBottomFloor(int bottomFloor) {
        this.bottomFloor = bottomFloor;
    }

    public String getFloorsStr() {
        return floorsStr;
    }

    public void setFloorsStr(String floorsStr) {
        this.floorsStr = floorsStr;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /** "latitude,longitude", or "" while no position is set (both 0). */
    public String getGpsShow() {
        if (latitude == 0 && longitude == 0) {
            return "";
        }
        return latitude + "," + longitude;
    }

    @Override
    public int getLayoutType() {
        return 14;
    }
}
