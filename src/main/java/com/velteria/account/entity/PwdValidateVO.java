/*
 * Holds one string, uc, read from verSmsCode replies and from inside PwdValidateBody.
 */
package com.velteria.account.entity;

public class PwdValidateVO {
    private String uc;

    public String getUc() {
        return uc;
    }

    public void setUc(String uc) {
        this.uc = uc;
    }
}
