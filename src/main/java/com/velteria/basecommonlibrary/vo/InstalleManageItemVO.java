package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * One tile of a menu grid: title, icon and the route it opens. Layout type 7.
 */
public class InstalleManageItemVO extends TabDataListVo {
    public String title;
    public int icon;
    public String navigatePath;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getNavigatePath() {
        return navigatePath;
    }

    public void setNavigatePath(String navigatePath) {
        this.navigatePath = navigatePath;
    }

    @Override
    public int getLayoutType() {
        return 7;
    }
}
