package com.velteria.installlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.installlibrary.constant.InstalleRecylerViewItemType;

/**
 * 字典项: one entry of the system dictionary (its children are listed with pdCode = this code).
 */
public class DictionaryVO extends TabDataListVo {
    public String name;
    public String code;
    public String pdCode;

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

    @Override
    public int getLayoutType() {
        return InstalleRecylerViewItemType.DICTIONARY_ITEM;
    }
}
