/*
 * List item carrying a title and a platform string, reporting fixed layout type 24.
 */
package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class ManageOwnerCountVO extends TabDataListVo {
    public String title;
    public String platform;

    @Override
    public int getLayoutType() {
        return 24;
    }
}
