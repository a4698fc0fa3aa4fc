package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * Group header row (title and an optional count text). Layout type 27.
 */
public class CommonGroupVO extends TabDataListVo {
    public String name;
    public String count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    @Override
    public int getLayoutType() {
        return 27;
    }
}
