/*
 * List item whose three int display values and text are all set by its single constructor; there
 * is no no-arg constructor.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class NetOfflineStatusVO extends TabDataListVo {

    public int bg;
    public int textColor;
    public int icon;
    public String text;

    public NetOfflineStatusVO(int bg, int textColor, int icon, String text) {
        this.bg = bg;
        this.textColor = textColor;
        this.icon = icon;
        this.text = text;
    }
}
