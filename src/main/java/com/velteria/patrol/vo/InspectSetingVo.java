/*
 * Inspection settings record holding on/off switches, integer settings and the project, property
 * and service space ids. Each value is a public field with a matching get/set pair that reads or
 * writes it directly. Nothing is validated, converted or linked between fields.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class InspectSetingVo extends TabDataListVo {

    /**
     * Primitive fields default to false or 0, so a setting missing from incoming data reads the
     * same as one that was explicitly off or zero.
     */
    public boolean normal;
    /**
     * distance, overtime and intervalTime are plain ints, with no unit or range checked here.
     */
    public int distance;
    public String propSpaceId;
    /**
     * The underscore names carry into the accessors, such as getAlarm_picture, so bean-style
     * property names keep the underscores too.
     */
    public int alarm_picture;
    public String servSpaceId;
    public int normal_picture;
    public int alarm_speech;
    public String projSpaceId;
    /**
     * timeBox, alarm, place and normal are independent flags; setting one never changes another.
     */
    public boolean timeBox;
    public int v;
    public boolean alarm;
    public int overtime;
    public boolean place;
    public int normal_speech;
    public int intervalTime;
    /**
     * status is a bare int, and unlike the record types this class has no lookup that turns it
     * into display text.
     */
    public int status;

    public boolean isNormal() {
        return normal;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getPropSpaceId() {
        return propSpaceId;
    }

    public void setPropSpaceId(String propSpaceId) {
        this.propSpaceId = propSpaceId;
    }

    public int getAlarm_picture() {
        return alarm_picture;
    }

    public void setAlarm_picture(int alarm_picture) {
        this.alarm_picture = alarm_picture;
    }

    public String getServSpaceId() {
        return servSpaceId;
    }

    public void setServSpaceId(String servSpaceId) {
        this.servSpaceId = servSpaceId;
    }

    public int getNormal_picture() {
        return normal_picture;
    }

    public void setNormal_picture(int normal_picture) {
        this.normal_picture = normal_picture;
    }

    public int getAlarm_speech() {
        return alarm_speech;
    }

    public void setAlarm_speech(int alarm_speech) {
        this.alarm_speech = alarm_speech;
    }

    public String getProjSpaceId() {
        return projSpaceId;
    }

    public void setProjSpaceId(String projSpaceId) {
        this.projSpaceId = projSpaceId;
    }

    public boolean isTimeBox() {
        return timeBox;
    }

    public void setTimeBox(boolean timeBox) {
        this.timeBox = timeBox;
    }

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }

    public boolean isAlarm() {
        return alarm;
    }

    public void setAlarm(boolean alarm) {
        this.alarm = alarm;
    }

    public int getOvertime() {
        return overtime;
    }

    public void setOvertime(int overtime) {
        this.overtime = overtime;
    }

    public boolean isPlace() {
        return place;
    }

    public void setPlace(boolean place) {
        this.place = place;
    }

    public int getNormal_speech() {
        return normal_speech;
    }

    public void setNormal_speech(int normal_speech) {
        this.normal_speech = normal_speech;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
