/*
 * Wraps the RegistVO that fastjson maps under the JSON key "11010001"; cellphoneRegist replies are
 * typed with it.
 */
package com.velteria.account.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class RegistInfoBody {

    @JSONField(name = "11010001")
    private RegistVO data;

    public RegistVO getData() {
        return data;
    }

    public void setData(RegistVO data) {
        this.data = data;
    }
}
