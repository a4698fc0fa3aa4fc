package com.velteria.account.entity;

/**
 * Body ("obj") of the SMS code request (mobile only) and of the SMS login (mobile, code, app
 * version type).
 */
public class V3SmsLoginRequest {
    public String mobile;
    public String code;
    public String appVerType;
}
