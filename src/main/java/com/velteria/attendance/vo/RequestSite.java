/*
 * Public string fields with no accessors, so latitude and longitude must be parsed before use as
 * doubles.
 */
package com.velteria.attendance.vo;

public class RequestSite {
    public String groupId;
    public String timeId;
    public String latitude;
    public String longitude;
    public String site;
    public String status;
    public String diu;
}
