package com.velteria.mine.entity;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * One option of a dictionary (e.g. a sex): the name and the code stored for it.
 */
public class DictionaryVO extends TabDataListVo {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
