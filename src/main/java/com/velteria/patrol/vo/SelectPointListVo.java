/*
 * Holds one selectable point as a list row: a flat set of private fields with plain accessor
 * pairs, plus four static nested types for coordinate and user values. The constructor fixes the
 * row's layout type through the inherited setter, so nothing has to be set after construction for
 * that. No method combines one field with another: each getter returns exactly what its setter
 * last stored, and unset fields keep Java defaults (null, 0, 0.0 or false). Location values exist
 * both as separate doubles and as nested beans, and this class does not keep those copies in step.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.patrol.constant.PatrolRecylerViewItemType;

/**
 * Extending TabDataListVo lets an item be used wherever a TabDataListVo is expected; here only the
 * layout type set in the constructor sets it apart.
 */
public class SelectPointListVo extends TabDataListVo {

    /**
     * Fields prefixed dev_ make up the largest group, and serv_, prop_, isl_, user_ and proj_
     * group the rest. The prefix is kept in the accessor names, e.g. dev_deviceId pairs with
     * getDev_deviceId and setDev_deviceId, so renaming a field means renaming both accessors.
     */
    private String dev_deviceId;
    private String dev_provinceName;
    private String dev_streetName;
    private String dev_deviceModelId;
    /**
     * Some fields carry no prefix (type, score, index, version, objId, found, v); they follow the
     * same plain get/set pattern.
     */
    private String type;
    private String serv_entSpaceLogo;
    private String proj_projSpaceId;
    /**
     * Primitive double, so an item never given a score reads 0.0 rather than null, and a caller
     * cannot tell an unset score from a real zero.
     */
    private double score;
    /**
     * Null until setDev_coordinate is called, so readers must check it before calling getLat or
     * getLon on it.
     */
    private DevCoordinateBean dev_coordinate;
    private String dev_province;
    private String dev_county;
    private String serv_userId;
    private String serv_mag_username;
    private String isl_installId;
    private String dev_buildingName;
    private String dev_applySceneName;
    private String dev_regionId;
    private String dev_cityName;
    private String prop_entSpaceName;
    /**
     * Held as a primitive long, like dev_deviceCt, dev_deviceMt, dev_pointCt, isl_mt and isl_ct,
     * so each of these reads 0 when never set.
     */
    private long dev_pointMt;
    /**
     * Latitude and longitude appear as three pairs of plain doubles: unsuffixed, Wgs and Bd. Each
     * pair is stored apart from the others and from the dev_coordinate and dev_coordinateBd beans,
     * so setting dev_longitude changes nothing else; a caller that needs them to agree must set
     * each one itself.
     */
    private double dev_longitude;
    private String dev_pointId;
    private String prop_propSpaceId;
    private String dev_deviceModelCode;
    /**
     * Stored as text, not a number, so comparing two items by index as strings puts "10" before
     * "9".
     */
    private String index;
    private long dev_deviceCt;
    /**
     * version and v are two separate int fields with their own accessors; writing one leaves the
     * other unchanged.
     */
    private int version;
    private String serv_entSpaceName;
    private String prop_userId;
    private String dev_deviceTypeCode;
    private double dev_latitudeWgs;
    private String prop_propTypeName;
    private long isl_mt;
    private String objId;
    private String dev_positionParenId;
    private String dev_pointMasterImage;
    private String dev_pointName;
    private double dev_latitudeBd;
    private double dev_longitudeWgs;
    private String prop_entEntId;
    private String prop_entSpaceLogo;
    private String dev_positionCode;
    private String dev_city;
    private String prop_propTypeCode;
    /**
     * Boolean flags default to false, so dev_ifExistBuild, found and dev_ifExistRegion read false
     * until set.
     */
    private boolean dev_ifExistBuild;
    private String dev_buildingId;
    private String dev_positionParenCode;
    private String dev_floorName;
    private String serv_servSpaceId;
    private String dev_street;
    private boolean found;
    private String dev_positionName;
    /**
     * isl_bindPlan and isl_status are plain ints whose setters do no range check; any int is
     * accepted and an unset value reads 0.
     */
    private int isl_bindPlan;
    private int isl_status;
    /**
     * The user_ Strings (phone, userId, username, picture) are separate from the isl_user object
     * and from serv_userId and prop_userId.
     */
    private String user_phone;
    private String dev_deviceTypeId;
    private String dev_applySceneCode;
    private String dev_deveUi;
    private String dev_floorId;
    private double dev_latitude;
    private String user_userId;
    private String dev_deviceTypeName;
    private String dev_countyName;
    private boolean dev_ifExistRegion;
    private String dev_regionName;
    /**
     * DevCoordinateWgsBean declares no fields, so this reference is either null or an instance
     * carrying no values; the Wgs doubles above hold the numbers.
     */
    private DevCoordinateWgsBean dev_coordinateWgs;
    private String user_username;
    private String dev_crcDataJointLabel;
    private String prop_mag_username;
    private String dev_applySceneId;
    private String dev_positionId;
    /**
     * IslUserBean declares no members, so this object holds no values of its own.
     */
    private IslUserBean isl_user;
    private String user_picture;
    private int v;
    private String dev_deviceModelName;
    private String serv_entEntId;
    private String dev_positionParenName;
    private double dev_longitudeBd;
    private long dev_deviceMt;
    private long isl_ct;
    private DevCoordinateBdBean dev_coordinateBd;
    private long dev_pointCt;

    // list item layout type for the point selector
    public SelectPointListVo(){
        // The constant lives in PatrolRecylerViewItemType rather than being a literal; changing it
        // there changes the layout type of every item created afterwards.
        setLayoutType(PatrolRecylerViewItemType.SELECT_INSPECT_POINT);
    }

    /**
     * The accessors below only read or write their one field, with no validation, trimming or null
     * handling, so null and empty strings pass through unchanged.
     */
    public String getDev_deviceId() {
        return dev_deviceId;
    }

    public void setDev_deviceId(String dev_deviceId) {
        this.dev_deviceId = dev_deviceId;
    }

    public String getDev_provinceName() {
        return dev_provinceName;
    }

    public void setDev_provinceName(String dev_provinceName) {
        this.dev_provinceName = dev_provinceName;
    }

    public String getDev_streetName() {
        return dev_streetName;
    }

    public void setDev_streetName(String dev_streetName) {
        this.dev_streetName = dev_streetName;
    }

    public String getDev_deviceModelId() {
        return dev_deviceModelId;
    }

    public void setDev_deviceModelId(String dev_deviceModelId) {
        this.dev_deviceModelId = dev_deviceModelId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getServ_entSpaceLogo() {
        return serv_entSpaceLogo;
    }

    public void setServ_entSpaceLogo(String serv_entSpaceLogo) {
        this.serv_entSpaceLogo = serv_entSpaceLogo;
    }

    public String getProj_projSpaceId() {
        return proj_projSpaceId;
    }

    public void setProj_projSpaceId(String proj_projSpaceId) {
        this.proj_projSpaceId = proj_projSpaceId;
    }

    /**
     * Returns the primitive, so null is impossible; an unset score gives 0.0.
     */
    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    /**
     * Returns the stored object itself, not a copy, so calling setLat or setLon on the result
     * changes this item's coordinate; gives null when never set.
     */
    public DevCoordinateBean getDev_coordinate() {
        return dev_coordinate;
    }

    /**
     * Keeps the given reference, so later changes to that bean show up here; passing null clears
     * the coordinate.
     */
    public void setDev_coordinate(DevCoordinateBean dev_coordinate) {
        this.dev_coordinate = dev_coordinate;
    }

    public String getDev_province() {
        return dev_province;
    }

    public void setDev_province(String dev_province) {
        this.dev_province = dev_province;
    }

    public String getDev_county() {
        return dev_county;
    }

    public void setDev_county(String dev_county) {
        this.dev_county = dev_county;
    }

    public String getServ_userId() {
        return serv_userId;
    }

    public void setServ_userId(String serv_userId) {
        this.serv_userId = serv_userId;
    }

    public String getServ_mag_username() {
        return serv_mag_username;
    }

    public void setServ_mag_username(String serv_mag_username) {
        this.serv_mag_username = serv_mag_username;
    }

    public String getIsl_installId() {
        return isl_installId;
    }

    public void setIsl_installId(String isl_installId) {
        this.isl_installId = isl_installId;
    }

    public String getDev_buildingName() {
        return dev_buildingName;
    }

    public void setDev_buildingName(String dev_buildingName) {
        this.dev_buildingName = dev_buildingName;
    }

    public String getDev_applySceneName() {
        return dev_applySceneName;
    }

    public void setDev_applySceneName(String dev_applySceneName) {
        this.dev_applySceneName = dev_applySceneName;
    }

    public String getDev_regionId() {
        return dev_regionId;
    }

    public void setDev_regionId(String dev_regionId) {
        this.dev_regionId = dev_regionId;
    }

    public String getDev_cityName() {
        return dev_cityName;
    }

    public void setDev_cityName(String dev_cityName) {
        this.dev_cityName = dev_cityName;
    }

    public String getProp_entSpaceName() {
        return prop_entSpaceName;
    }

    public void setProp_entSpaceName(String prop_entSpaceName) {
        this.prop_entSpaceName = prop_entSpaceName;
    }

    public long getDev_pointMt() {
        return dev_pointMt;
    }

    public void setDev_pointMt(long dev_pointMt) {
        this.dev_pointMt = dev_pointMt;
    }

    /**
     * Independent of getDev_longitudeWgs and getDev_longitudeBd; each reads only its own field.
     */
    public double getDev_longitude() {
        return dev_longitude;
    }

    public void setDev_longitude(double dev_longitude) {
        this.dev_longitude = dev_longitude;
    }

    public String getDev_pointId() {
        return dev_pointId;
    }

    public void setDev_pointId(String dev_pointId) {
        this.dev_pointId = dev_pointId;
    }

    public String getProp_propSpaceId() {
        return prop_propSpaceId;
    }

    public void setProp_propSpaceId(String prop_propSpaceId) {
        this.prop_propSpaceId = prop_propSpaceId;
    }

    public String getDev_deviceModelCode() {
        return dev_deviceModelCode;
    }

    public void setDev_deviceModelCode(String dev_deviceModelCode) {
        this.dev_deviceModelCode = dev_deviceModelCode;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public long getDev_deviceCt() {
        return dev_deviceCt;
    }

    public void setDev_deviceCt(long dev_deviceCt) {
        this.dev_deviceCt = dev_deviceCt;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getServ_entSpaceName() {
        return serv_entSpaceName;
    }

    public void setServ_entSpaceName(String serv_entSpaceName) {
        this.serv_entSpaceName = serv_entSpaceName;
    }

    public String getProp_userId() {
        return prop_userId;
    }

    public void setProp_userId(String prop_userId) {
        this.prop_userId = prop_userId;
    }

    public String getDev_deviceTypeCode() {
        return dev_deviceTypeCode;
    }

    public void setDev_deviceTypeCode(String dev_deviceTypeCode) {
        this.dev_deviceTypeCode = dev_deviceTypeCode;
    }

    public double getDev_latitudeWgs() {
        return dev_latitudeWgs;
    }

    public void setDev_latitudeWgs(double dev_latitudeWgs) {
        this.dev_latitudeWgs = dev_latitudeWgs;
    }

    public String getProp_propTypeName() {
        return prop_propTypeName;
    }

    public void setProp_propTypeName(String prop_propTypeName) {
        this.prop_propTypeName = prop_propTypeName;
    }

    public long getIsl_mt() {
        return isl_mt;
    }

    public void setIsl_mt(long isl_mt) {
        this.isl_mt = isl_mt;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getDev_positionParenId() {
        return dev_positionParenId;
    }

    public void setDev_positionParenId(String dev_positionParenId) {
        this.dev_positionParenId = dev_positionParenId;
    }

    public String getDev_pointMasterImage() {
        return dev_pointMasterImage;
    }

    public void setDev_pointMasterImage(String dev_pointMasterImage) {
        this.dev_pointMasterImage = dev_pointMasterImage;
    }

    public String getDev_pointName() {
        return dev_pointName;
    }

    public void setDev_pointName(String dev_pointName) {
        this.dev_pointName = dev_pointName;
    }

    public double getDev_latitudeBd() {
        return dev_latitudeBd;
    }

    public void setDev_latitudeBd(double dev_latitudeBd) {
        this.dev_latitudeBd = dev_latitudeBd;
    }

    public double getDev_longitudeWgs() {
        return dev_longitudeWgs;
    }

    public void setDev_longitudeWgs(double dev_longitudeWgs) {
        this.dev_longitudeWgs = dev_longitudeWgs;
    }

    public String getProp_entEntId() {
        return prop_entEntId;
    }

    public void setProp_entEntId(String prop_entEntId) {
        this.prop_entEntId = prop_entEntId;
    }

    public String getProp_entSpaceLogo() {
        return prop_entSpaceLogo;
    }

    public void setProp_entSpaceLogo(String prop_entSpaceLogo) {
        this.prop_entSpaceLogo = prop_entSpaceLogo;
    }

    public String getDev_positionCode() {
        return dev_positionCode;
    }

    public void setDev_positionCode(String dev_positionCode) {
        this.dev_positionCode = dev_positionCode;
    }

    public String getDev_city() {
        return dev_city;
    }

    public void setDev_city(String dev_city) {
        this.dev_city = dev_city;
    }

    public String getProp_propTypeCode() {
        return prop_propTypeCode;
    }

    public void setProp_propTypeCode(String prop_propTypeCode) {
        this.prop_propTypeCode = prop_propTypeCode;
    }

    /**
     * Boolean accessors use the is/set naming rather than get/set, which matters to any tool that
     * finds properties by JavaBeans naming.
     */
    public boolean isDev_ifExistBuild() {
        return dev_ifExistBuild;
    }

    public void setDev_ifExistBuild(boolean dev_ifExistBuild) {
        this.dev_ifExistBuild = dev_ifExistBuild;
    }

    public String getDev_buildingId() {
        return dev_buildingId;
    }

    public void setDev_buildingId(String dev_buildingId) {
        this.dev_buildingId = dev_buildingId;
    }

    public String getDev_positionParenCode() {
        return dev_positionParenCode;
    }

    public void setDev_positionParenCode(String dev_positionParenCode) {
        this.dev_positionParenCode = dev_positionParenCode;
    }

    public String getDev_floorName() {
        return dev_floorName;
    }

    public void setDev_floorName(String dev_floorName) {
        this.dev_floorName = dev_floorName;
    }

    public String getServ_servSpaceId() {
        return serv_servSpaceId;
    }

    public void setServ_servSpaceId(String serv_servSpaceId) {
        this.serv_servSpaceId = serv_servSpaceId;
    }

    public String getDev_street() {
        return dev_street;
    }

    public void setDev_street(String dev_street) {
        this.dev_street = dev_street;
    }

    public boolean isFound() {
        return found;
    }

    public void setFound(boolean found) {
        this.found = found;
    }

    public String getDev_positionName() {
        return dev_positionName;
    }

    public void setDev_positionName(String dev_positionName) {
        this.dev_positionName = dev_positionName;
    }

    /**
     * Returns whatever int was last set, 0 by default; this class gives no meaning to particular
     * values.
     */
    public int getIsl_bindPlan() {
        return isl_bindPlan;
    }

    public void setIsl_bindPlan(int isl_bindPlan) {
        this.isl_bindPlan = isl_bindPlan;
    }

    public int getIsl_status() {
        return isl_status;
    }

    public void setIsl_status(int isl_status) {
        this.isl_status = isl_status;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getDev_deviceTypeId() {
        return dev_deviceTypeId;
    }

    public void setDev_deviceTypeId(String dev_deviceTypeId) {
        this.dev_deviceTypeId = dev_deviceTypeId;
    }

    public String getDev_applySceneCode() {
        return dev_applySceneCode;
    }

    public void setDev_applySceneCode(String dev_applySceneCode) {
        this.dev_applySceneCode = dev_applySceneCode;
    }

    public String getDev_deveUi() {
        return dev_deveUi;
    }

    public void setDev_deveUi(String dev_deveUi) {
        this.dev_deveUi = dev_deveUi;
    }

    public String getDev_floorId() {
        return dev_floorId;
    }

    public void setDev_floorId(String dev_floorId) {
        this.dev_floorId = dev_floorId;
    }

    public double getDev_latitude() {
        return dev_latitude;
    }

    public void setDev_latitude(double dev_latitude) {
        this.dev_latitude = dev_latitude;
    }

    public String getUser_userId() {
        return user_userId;
    }

    public void setUser_userId(String user_userId) {
        this.user_userId = user_userId;
    }

    public String getDev_deviceTypeName() {
        return dev_deviceTypeName;
    }

    public void setDev_deviceTypeName(String dev_deviceTypeName) {
        this.dev_deviceTypeName = dev_deviceTypeName;
    }

    public String getDev_countyName() {
        return dev_countyName;
    }

    public void setDev_countyName(String dev_countyName) {
        this.dev_countyName = dev_countyName;
    }

    public boolean isDev_ifExistRegion() {
        return dev_ifExistRegion;
    }

    public void setDev_ifExistRegion(boolean dev_ifExistRegion) {
        this.dev_ifExistRegion = dev_ifExistRegion;
    }

    public String getDev_regionName() {
        return dev_regionName;
    }

    public void setDev_regionName(String dev_regionName) {
        this.dev_regionName = dev_regionName;
    }

    /**
     * Returns the stored reference or null; the type has no accessors, so a caller can only test
     * it for null or pass it on.
     */
    public DevCoordinateWgsBean getDev_coordinateWgs() {
        return dev_coordinateWgs;
    }

    public void setDev_coordinateWgs(DevCoordinateWgsBean dev_coordinateWgs) {
        this.dev_coordinateWgs = dev_coordinateWgs;
    }

    public String getUser_username() {
        return user_username;
    }

    public void setUser_username(String user_username) {
        this.user_username = user_username;
    }

    public String getDev_crcDataJointLabel() {
        return dev_crcDataJointLabel;
    }

    public void setDev_crcDataJointLabel(String dev_crcDataJointLabel) {
        this.dev_crcDataJointLabel = dev_crcDataJointLabel;
    }

    public String getProp_mag_username() {
        return prop_mag_username;
    }

    public void setProp_mag_username(String prop_mag_username) {
        this.prop_mag_username = prop_mag_username;
    }

    public String getDev_applySceneId() {
        return dev_applySceneId;
    }

    public void setDev_applySceneId(String dev_applySceneId) {
        this.dev_applySceneId = dev_applySceneId;
    }

    public String getDev_positionId() {
        return dev_positionId;
    }

    public void setDev_positionId(String dev_positionId) {
        this.dev_positionId = dev_positionId;
    }

    /**
     * Like getDev_coordinateWgs, the returned IslUserBean exposes no getters, so only whether it
     * is present can be observed.
     */
    public IslUserBean getIsl_user() {
        return isl_user;
    }

    public void setIsl_user(IslUserBean isl_user) {
        this.isl_user = isl_user;
    }

    public String getUser_picture() {
        return user_picture;
    }

    public void setUser_picture(String user_picture) {
        this.user_picture = user_picture;
    }

    /**
     * Reads v, which is separate from version.
     */
    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }

    public String getDev_deviceModelName() {
        return dev_deviceModelName;
    }

    public void setDev_deviceModelName(String dev_deviceModelName) {
        this.dev_deviceModelName = dev_deviceModelName;
    }

    public String getServ_entEntId() {
        return serv_entEntId;
    }

    public void setServ_entEntId(String serv_entEntId) {
        this.serv_entEntId = serv_entEntId;
    }

    public String getDev_positionParenName() {
        return dev_positionParenName;
    }

    public void setDev_positionParenName(String dev_positionParenName) {
        this.dev_positionParenName = dev_positionParenName;
    }

    public double getDev_longitudeBd() {
        return dev_longitudeBd;
    }

    public void setDev_longitudeBd(double dev_longitudeBd) {
        this.dev_longitudeBd = dev_longitudeBd;
    }

    public long getDev_deviceMt() {
        return dev_deviceMt;
    }

    public void setDev_deviceMt(long dev_deviceMt) {
        this.dev_deviceMt = dev_deviceMt;
    }

    public long getIsl_ct() {
        return isl_ct;
    }

    public void setIsl_ct(long isl_ct) {
        this.isl_ct = isl_ct;
    }

    /**
     * Returns the stored bean itself; its lat and lon are not linked to dev_latitudeBd or
     * dev_longitudeBd.
     */
    public DevCoordinateBdBean getDev_coordinateBd() {
        return dev_coordinateBd;
    }

    public void setDev_coordinateBd(DevCoordinateBdBean dev_coordinateBd) {
        this.dev_coordinateBd = dev_coordinateBd;
    }

    public long getDev_pointCt() {
        return dev_pointCt;
    }

    public void setDev_pointCt(long dev_pointCt) {
        this.dev_pointCt = dev_pointCt;
    }

    /**
     * Static nested, so it can be built with new SelectPointListVo.DevCoordinateBean() without an
     * outer item; holds one lat/lon pair.
     */
    public static class DevCoordinateBean {

        /**
         * Both default to 0.0, so a bean created but never filled reads as the point (0.0, 0.0).
         */
        private double lat;
        private double lon;

        /**
         * The accessors list lon before lat, opposite to the field order; this has no effect on
         * behaviour.
         */
        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }
    }

    /**
     * Declares no fields or methods, so its instances differ only by identity.
     */
    public static class DevCoordinateWgsBean {
    }

    /**
     * Same shape as DevCoordinateBean but a distinct type: one cannot be assigned to the other, so
     * values must be copied across lat and lon one by one.
     */
    public static class DevCoordinateBdBean {

        /**
         * Unset values read 0.0, as in DevCoordinateBean.
         */
        private double lat;
        private double lon;

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }
    }

    /**
     * Empty like DevCoordinateWgsBean; it is the type of isl_user.
     */
    public static class IslUserBean {
    }
}
