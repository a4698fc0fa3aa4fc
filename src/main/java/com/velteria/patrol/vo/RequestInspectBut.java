/*
 * Carries a latitude and longitude as nullable Double values.
 */
package com.velteria.patrol.vo;

public class RequestInspectBut {

    public Double dev_latitude;
    public Double dev_longitude;
}
