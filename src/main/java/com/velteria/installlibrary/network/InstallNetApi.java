/*
 * Gathers the HTTP endpoint addresses the install module uses as string constants, each built by
 * appending a fixed path to Constant.IP_ADDRESS. They cover regions, buildings, the dictionary,
 * device models, install records and their detail, the gateway binding check, the buildings
 * visible to a service user, and device replacement. There is no logic here: a caller picks a
 * constant and sends the request itself.
 */
package com.velteria.installlibrary.network;

import com.solrelio.ecsp.uibase.contant.Constant;

/**
 * Interface fields are implicitly public static final, so each URL is computed once, when the
 * constants are initialised, and keeps whatever Constant.IP_ADDRESS held at that moment.
 * REGION_UPDATE, REGION_REMOVE, BUILDING_UPDATE, BUILDING_REMOVE and DEVICE_MODEL_SHOW end in a
 * slash, so any text appended to them becomes the last path segment; the others end on a path
 * name.
 */
public interface InstallNetApi {

    /**
     * 区域列表
     */
    String REGION_LIST = Constant.IP_ADDRESS + "/api/v1/fec-bbp/region";
    /**
     * 创建区域
     */
    String REGION_CREATE = Constant.IP_ADDRESS + "/api/v1/fec-bbp/region/create";
    /**
     * 更新区域
     */
    String REGION_UPDATE = Constant.IP_ADDRESS + "/api/v1/fec-bbp/region/update/";

    /**
     * 删除区域
     */
    String REGION_REMOVE = Constant.IP_ADDRESS + "/api/v1/fec-bbp/region-comb/remove-region/";

    /**
     * 楼宇列表
     */
    String BUILDING_LIST = Constant.IP_ADDRESS + "/api/v1/fec-bbp/building";

    /**
     * 创建楼宇
     */
    String BUILDING_CREATE = Constant.IP_ADDRESS + "/api/v1/fec-bbp/building-comb/save-build";
    /**
     * 修改楼宇
     */
    String BUILDING_UPDATE = Constant.IP_ADDRESS + "/api/v1/fec-bbp/building-comb/update-build/";

    /**
     * 删除楼宇信息
     */
    String BUILDING_REMOVE = Constant.IP_ADDRESS + "/api/v1/fec-bbp/building-comb/remove-build/";

    /**
     * 字典列表
     */
    String DICTIONARY_LIST = Constant.IP_ADDRESS + "/api/v1/pgdp-sys-actx/dictionary";

    /**
     * 设备型号列表
     */
    String DEVICE_MODEL_LIST = Constant.IP_ADDRESS + "/api/v1/fec-device/device-model";

    /**
     * 设备型号详情
     */
    String DEVICE_MODEL_SHOW = Constant.IP_ADDRESS + "/api/v1/fec-device/device-model/show/";

    /*安装模块数据接口*/
    /**
     * 安装报站接口（新增或更新）
     */
    String INSTALLE_ADD_UPDATE_DEVICE = Constant.IP_ADDRESS + "/api/v1/fec-install/install-device-comb/save-device";

    /**
     * 直接安装商业用户接口
     */
    String INSTALLE_ADD_UPDATE_POINT = Constant.IP_ADDRESS + "/api/v1/fec-install/install-device-comb/save-point";

    /**
     * 装绑接口
     */
    String INSTALLE_ADD_UPDATE_BIND = Constant.IP_ADDRESS + "/api/v1/fec-install/install-device-comb/save-device-point";

    /**
     * 无卡安装接口
     */
    String INSTALLE_ADD_NO_CALL = Constant.IP_ADDRESS + "/api/v1/fec-install/install-device-comb/nocard-save-point";

    /**
     * 绑定关系校验接口
     */
    String INSTALLE_BIND_CHECK = Constant.IP_ADDRESS + "/api/v1/fec-device/device-rel-gateway";

    /**
     * 安装服务列表
     */
    String INSTALLE_LIST = Constant.IP_ADDRESS + "/api/v1/fec-install/install-device";

    /**
     * 安装服务详情
     */
    String INSTALLE_DETAIL = Constant.IP_ADDRESS + "/api/v1/fec-install/install-device-comb/show-install-device";


    /**
     * 查询用户权限下的楼盘信息
     */
    String PROPRIETOR_LIST_BY_SERUSER = Constant.IP_ADDRESS + "/api/v1/fec-bbp/proprietor-comb/get-proprietor-list-by-servuser";


    /**
     * 设备更换接口
     */
    String REPLACE_DEVICE = Constant.IP_ADDRESS + "/api/v1/fec-install/install-device-comb/replace-device";
}
