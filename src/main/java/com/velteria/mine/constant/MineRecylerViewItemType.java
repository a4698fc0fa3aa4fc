/*
 * View-type codes 1 through 10 for the mine screen's RecyclerView rows; each value is distinct, so
 * one viewType int maps to a single kind of row.
 */
package com.velteria.mine.constant;

public interface MineRecylerViewItemType {
    //mine菜单item
    int MINE_MENU_ITEM = 1;
    //mine设置item
    int MINE_SETTING_ITEM = 2;
    //mine退出登录item
    int MINE_LOGOUT_ITEM = 3;
    //mine离线模式item
    int MINE_OFFLINE_MODE_ITEM = 4;
    //mine离线模式提示item
    int MINE_OFFLINE_TIP_ITEM = 5;

    //mine指纹登录item
    int MINE_FINGERPRINT_LOGIN_ITEM = 6;

    //mine指纹登录item提示
    int MINE_FINGERPRINT_LOGIN_ITEM_TIP = 7;

    //mine人脸登录item
    int MINE_FACE_LOGIN_ITEM = 8;

    //mine人脸登录item提示
    int MINE_FACE_TIP = 9;

    //mine成员
    int MINE_MEMBER = 10;

}
