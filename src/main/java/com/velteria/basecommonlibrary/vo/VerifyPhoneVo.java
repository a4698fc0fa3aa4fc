package com.velteria.basecommonlibrary.vo;

/**
 * Body asking whether a mobile number is already registered.
 */
public class VerifyPhoneVo {
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
