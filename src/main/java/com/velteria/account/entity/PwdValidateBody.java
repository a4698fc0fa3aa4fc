/*
 * Wraps a PwdValidateVO that fastjson maps to the JSON key "busiCode0002"; checkphoneVercode and
 * sendemailverify replies use it.
 */
package com.velteria.account.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class PwdValidateBody {

    @JSONField(name = "busiCode0002")
    private PwdValidateVO data;

    public PwdValidateVO getData() {
        return data;
    }

    public void setData(PwdValidateVO data) {
        this.data = data;
    }
}
