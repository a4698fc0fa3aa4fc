package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * A role shown with a check box on a member's staffing screen: its label and its code.
 * Layout type 29.
 */
public class SelectRoleVo extends TabDataListVo {
    public String name;
    public String role;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    @Override
    public int getLayoutType() {
        return 29;
    }
}
