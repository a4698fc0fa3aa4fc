/*
 * Holds basic account data: name and password, mobile and email with bound flags, passhash,
 * passRandom and validTime. The bound flags start at false rather than null.
 */
package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * 功能描述: 用户账号基本信息
 */
public class UserAccount extends TabDataListVo {

    public String name;
    public String password;

    public String mobile;
    public Boolean mobileBound = false;
    public String email;
    public Boolean emailBound = false;

    public String passhash;
    public String passRandom;
    public Long validTime;
}
