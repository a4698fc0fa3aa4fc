/*
 * Describes one row of a menu list on top of BaseItemVO. It carries a navigation action string,
 * display text, an icon given either as a loaded object or as a local resource id, a group number
 * and two display flags.
 */
package com.velteria.mine.entity;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;

public class MineItem extends BaseItemVO{

    private String       action; //跳转到下一个页面的
    private String       comment; //默认描述
    private Object       icon; //image地址
    /**
     * Group number read from the per-row integer array in MineFragmentV3; nothing here sorts or
     * splits rows by it.
     */
    private int groupId;
    /**
     * Drawable resource id; MineFragmentV3 fills it from a typed array and falls back to a default
     * image.
     */
    private int localIcon;

    /**
     * Both flags start false; MineFragmentV3 turns iconShow on for each menu row and leaves the
     * arrow off.
     */
    private boolean      rightArrowShow = false;
    private boolean      iconShow = false;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Object getIcon() {
        return icon;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public boolean isRightArrowShow() {
        return rightArrowShow;
    }

    public void setRightArrowShow(boolean rightArrowShow) {
        this.rightArrowShow = rightArrowShow;
    }

    public boolean isIconShow() {
        return iconShow;
    }

    public void setIconShow(boolean iconShow) {
        this.iconShow = iconShow;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getLocalIcon() {
        return localIcon;
    }

    public void setLocalIcon(int localIcon) {
        this.localIcon = localIcon;
    }
}
