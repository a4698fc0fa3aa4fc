package com.velteria.account.entity;

/**
 * Body ("obj") of the password change: SHA1 of the old and of the new password.
 */
public class V3ModifyPwdRequest {
    private String oldPwd;
    private String newPwd;

    public V3ModifyPwdRequest(String oldPwd, String newPwd) {
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
    }

    public String getOldPwd() {
        return oldPwd;
    }

    public String getNewPwd() {
        return newPwd;
    }
}
