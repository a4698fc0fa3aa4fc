package com.velteria.account.entity;

/**
 * QQ user record: besides the open id (userID) and token, the pay token and pf key that the bind
 * check sends.
 */
public class QQLoginVO extends ThirdLoginVO {
    private String pay_token;
    private String pfkey;

    public String getPay_token() {
        return pay_token;
    }

    public void setPay_token(String pay_token) {
        this.pay_token = pay_token;
    }

    public String getPfkey() {
        return pfkey;
    }

    public void setPfkey(String pfkey) {
        this.pfkey = pfkey;
    }
}
