/*
 * View type codes for multi-type recycler adapters; every item type is a distinct value from 1001
 * to 1031, so an adapter can branch on it. INSTALL_MODLE_VALUE, 1000, sits below all of them and
 * never equals an item type.
 */
package com.velteria.installlibrary.constant;

public interface InstalleRecylerViewItemType {
    int DEVICE_ITEM = 1001;
    int ISS_POINT = 1002;
    int PROJECT_ITEM = 1003;
    int ENTERPRISE_ITEM = 1004;
    int INSTALLE_RECORD_ITEM = 1005;

    int DEVICE_TYPE_ITEM = 1006;
    int INSTALLER_ITEM = 1007;
    int INSTALLE_MANAGE_ITEM = 1008;
    int PERSON_ITEM = 1009;
    int PERSON_STICKY_ITEM = 1010;
    int UNIT_INFO_ITEM = 1011;
    int DEPARTMENT_ITEM = 1012;
    int INSTALLE_ES_ITEM = 1013;
    int REGION_ITEM = 1014;
    int BUILDING_ITEM = 1015;
    int HUMAN_DIVIDER_ITEM = 1016;
    int PROPRIETOR_ITEM = 1017; // 所有权人
    int DICTIONARY_ITEM = 1018; //汉显字典
    int DEVICE_MODEL_ITEM = 1019; //设备型号
    int SELECT_INSTALLE_ITEM = 1020; //选择设备
    int COMMON_MAP_DATA = 1021; //公共地图数据
    int ALL_DATAS = 1022; //全部
    int INSTALLE_ITEM = 1023;
    int MANAGE_ITEMS_ITEM = 1024; //企业列表
    int MANAGE_OWNER_COUNT_ITEM = 1025;
    int POST_ITEM = 1026; //岗位列表
    int SELECT_POST_ITEM = 1027; //选择岗位列表
    int COMMON_GROUP = 1028;
    int COMMON_USER_GROUP = 1029;
    int SELECT_ROLE_ITEM = 1030;
    int USER_POST_ITEM = 1031; //用户岗位列表


    int INSTALL_MODLE_VALUE = 1000; // 基本常量
}
