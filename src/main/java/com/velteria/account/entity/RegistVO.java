/*
 * Holds the registration reply that RegistInfoBody unwraps from cellphoneRegist: five String
 * properties, each null until a deserializer or caller sets it through its plain getter and
 * setter.
 */
package com.velteria.account.entity;

public class RegistVO {
    private String mobilePhone;
    private String personalName;
    private String secureLogin;
    private String userid;
    private String username;

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getPersonalName() {
        return personalName;
    }

    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

    public String getSecureLogin() {
        return secureLogin;
    }

    public void setSecureLogin(String secureLogin) {
        this.secureLogin = secureLogin;
    }

    /**
     * getUserid keeps a lowercase id, so the bean property is named userid, which is spelled
     * differently from the userId key that updatapassword sends.
     */
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
