package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * A department (base organisation) of the enterprise space. Layout type 11.
 */
public class DepartmentVO extends TabDataListVo {
    public String name;
    public int property;
    public String spaceId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProperty(int property) {
        this.property = property;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    @Override
    public int getLayoutType() {
        return 11;
    }
}
