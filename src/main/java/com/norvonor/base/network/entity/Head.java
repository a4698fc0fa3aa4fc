package com.norvonor.base.network.entity;

/**
 * Head of the legacy reply envelope: code "000000" means success, msg is the server's text.
 */
public class Head {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "Head{code='" + code + "', msg='" + msg + "'}";
    }
}
