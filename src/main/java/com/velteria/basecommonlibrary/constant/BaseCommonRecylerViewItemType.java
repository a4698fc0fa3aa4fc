/*
 * Defines thirty-one distinct int codes, 0 through 30, with no gaps or repeats, each naming one
 * kind of list item.
 */
package com.velteria.basecommonlibrary.constant;

/**
 * Interface fields are implicitly public static final, so these are compile-time constants copied
 * into the classes that use them; changing a value means recompiling all of those classes.
 */
public interface BaseCommonRecylerViewItemType {
    int DEVICE_ITEM = 0;
    int ISS_POINT = 1;
    int PROJECT_ITEM = 2;
    int ENTERPRISE_ITEM = 3;
    int INSTALLE_RECORD_ITEM = 4;
    int DEVICE_TYPE_ITEM = 5;
    int INSTALLER_ITEM = 6;
    int INSTALLE_MANAGE_ITEM = 7;
    int PERSON_ITEM = 8;
    int PERSON_STICKY_ITEM = 9;
    int UNIT_INFO_ITEM = 10;
    int DEPARTMENT_ITEM = 11;
    int INSTALLE_ES_ITEM = 12;
    int REGION_ITEM = 13;
    int BUILDING_ITEM = 14;
    int HUMAN_DIVIDER_ITEM = 15;
    int PROPRIETOR_ITEM = 16;
    int DICTIONARY_ITEM = 17;
    int DEVICE_MODEL_ITEM = 18;
    int SELECT_INSTALLE_ITEM = 19;
    int COMMON_MAP_DATA = 20;
    int ALL_DATAS = 21;
    int INSTALLE_ITEM = 22;
    int MANAGE_ITEMS_ITEM = 23;
    int MANAGE_OWNER_COUNT_ITEM = 24;
    int POST_ITEM = 25;
    int SELECT_POST_ITEM = 26;
    int COMMON_GROUP = 27;
    int COMMON_USER_GROUP = 28;
    int SELECT_ROLE_ITEM = 29;
    int USER_POST_ITEM = 30;
}
