/*
 * Three public string fields with no accessors, methods or base class.
 */
package com.velteria.attendance.vo;

public class RequestWorkVo {
    public String dateType;
    public String groupId;
    public String code;
}
