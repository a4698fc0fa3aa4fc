/*
 * Wraps a LoginVO that fastjson reads and writes under the JSON key "11010004" rather than data.
 */
package com.velteria.account.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class LoginInfoBody {

    @JSONField(name = "11010004")
    private LoginVO data;

    public LoginVO getData() {
        return data;
    }

    public void setData(LoginVO data) {
        this.data = data;
    }
}
