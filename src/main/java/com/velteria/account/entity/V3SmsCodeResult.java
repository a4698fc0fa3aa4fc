package com.velteria.account.entity;

import com.norvonor.base.network.crud.http.CrudType;

/**
 * Result of the SMS code request: the mobile the code was sent to.
 */
public class V3SmsCodeResult extends CrudType {
    public String mobile;
}
