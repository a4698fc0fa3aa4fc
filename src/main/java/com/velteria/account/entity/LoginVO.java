package com.velteria.account.entity;

/**
 * Legacy login payload (body key "11010004" of LoginInfoBody): the person, the user account and
 * the secure-login value, stored in UserXML after a login or a third-party bind.
 */
public class LoginVO {
    private PersonalVO personal;
    private UserVO user;
    private String secureLogin;

    public PersonalVO getPersonal() {
        return personal;
    }

    public void setPersonal(PersonalVO personal) {
        this.personal = personal;
    }

    public UserVO getUser() {
        return user;
    }

    public void setUser(UserVO user) {
        this.user = user;
    }

    public String getSecureLogin() {
        return secureLogin;
    }

    public void setSecureLogin(String secureLogin) {
        this.secureLogin = secureLogin;
    }
}
