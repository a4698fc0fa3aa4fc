/*
 * Carries one attendance site as a flat bean: identifiers, a name, three latitude/longitude pairs,
 * an int scope and status, and a timeId, all exposed through getters and setters under
 * TabDataListVo. Setters only store the value, so nothing here converts between coordinate pairs,
 * range-checks them or links the site to its timeId. Callers must fill every pair they later read.
 * GroupDetailVo and PunchClockDetailVo both hold lists of these sites.
 */
package com.velteria.attendance.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class AttendanceSiteVo extends TabDataListVo {

    private String crUserId;

    private String gid;

    private String groupId;

    /**
     * The three coordinate pairs (plain, Bd, Wgs) are independent doubles that default to 0.0.
     * Setting one pair leaves the others unchanged, so an unset pair quietly reads as 0.0 instead
     * of failing.
     */
    private double latitude;

    private double latitudeBd;

    private double latitudeWgs;

    private double longitude;

    private double longitudeBd;

    private double longitudeWgs;

    private String name;

    private String projSpaceId;

    private String propSpaceId;

    /**
     * Int that defaults to 0 when unset. GroupDetailVo declares a field with the same name and
     * type, and nothing copies a value between them.
     */
    private int scope;

    private String servSpaceId;

    private int status;

    /**
     * Stored as given, a plain string like the timeId in PunchClockDetailVo and RequestSite; no
     * lookup or validation happens here.
     */
    private String timeId;

    private int v;

    public String getCrUserId() {
        return crUserId;
    }

    public void setCrUserId(String crUserId) {
        this.crUserId = crUserId;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLatitudeBd() {
        return latitudeBd;
    }

    public void setLatitudeBd(double latitudeBd) {
        this.latitudeBd = latitudeBd;
    }

    public double getLatitudeWgs() {
        return latitudeWgs;
    }

    public void setLatitudeWgs(double latitudeWgs) {
        this.latitudeWgs = latitudeWgs;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLongitudeBd() {
        return longitudeBd;
    }

    public void setLongitudeBd(double longitudeBd) {
        this.longitudeBd = longitudeBd;
    }

    public double getLongitudeWgs() {
        return longitudeWgs;
    }

    public void setLongitudeWgs(double longitudeWgs) {
        this.longitudeWgs = longitudeWgs;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProjSpaceId() {
        return projSpaceId;
    }

    public void setProjSpaceId(String projSpaceId) {
        this.projSpaceId = projSpaceId;
    }

    public String getPropSpaceId() {
        return propSpaceId;
    }

    public void setPropSpaceId(String propSpaceId) {
        this.propSpaceId = propSpaceId;
    }

    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public String getServSpaceId() {
        return servSpaceId;
    }

    public void setServSpaceId(String servSpaceId) {
        this.servSpaceId = servSpaceId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimeId() {
        return timeId;
    }

    public void setTimeId(String timeId) {
        this.timeId = timeId;
    }

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }

    /**
     * Returns the fixed constant 5003, which differs from the values returned by AttendanceRuleVo,
     * GroupDescriptionVo, MyWorkHourVo and SelectTimeVo.
     */
    @Override
    public int getLayoutType() {
        return 5003;
    }
}
