package com.velteria.account.entity;

import com.norvonor.base.annotation.FieldName;

/**
 * Body ("obj") of the SMS code request (mobile only) and of the SMS login (mobile, code, app
 * version type).
 */
public class V3SmsLoginRequest {
    /** The label the code request's error tip starts with, e.g. "手机号不存在". */
    @FieldName("手机号")
    public String mobile;
    public String code;
    public String appVerType;
}
