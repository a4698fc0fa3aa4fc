/*
 * Holds the request URLs used by the shared network layer as string constants, each built by
 * joining a base from Constant with a service path. Entries whose path ends in a slash are not
 * complete on their own: a caller has to concatenate a further path segment before the request is
 * sent. The Chinese comments above each block name the feature area the following entries belong
 * to.
 */
package com.velteria.basecommonlibrary.network;

import com.solrelio.ecsp.uibase.contant.Constant;

/**
 * Interface fields are implicitly public, static and final, so each URL is computed once when the
 * interface is initialized and can never be reassigned afterwards; the interface declares no
 * methods.
 */
public interface CommonNetApi {

    /**
     * This is the only entry built on Constant.USER_SERVICE instead of Constant.IP_ADDRESS, so it
     * follows that base wherever the two differ.
     */
    String USER_LIST = Constant.USER_SERVICE + "/api/v1/user";

    //获取业权单位列表
    String PROPRIETOR_LIST_BY_SERVER = Constant.IP_ADDRESS+"/api/v1/fec-bbp/proprietor-comb/get-proprietor-by-servspace";

    //区域相关接口
    String REGION_LIST = Constant.IP_ADDRESS+"/api/v1/fec-bbp/region";
    /**
     * Create has no trailing slash and is complete as written, while the update and remove entries
     * below end in a slash and need a segment appended.
     */
    String REGION_CREATE = Constant.IP_ADDRESS+"/api/v1/fec-bbp/region/create";
    String REGION_UPDATE = Constant.IP_ADDRESS+"/api/v1/fec-bbp/region/update/";
    /**
     * Remove goes through the region-comb path rather than the plain region path used by the list,
     * create and update entries above.
     */
    String REGION_REMOVE = Constant.IP_ADDRESS+"/api/v1/fec-bbp/region-comb/remove-region/";


    /**
     * The list path sits under building, while create, update and remove below all go through
     * building-comb.
     */
    String BUILDING_LIST = Constant.IP_ADDRESS+"/api/v1/fec-bbp/building";
    String BUILDING_CREATE = Constant.IP_ADDRESS+"/api/v1/fec-bbp/building-comb/save-build";
    /**
     * Update and remove end in a slash, so a segment must be appended before use; the create entry
     * above does not.
     */
    String BUILDING_UPDATE = Constant.IP_ADDRESS+"/api/v1/fec-bbp/building-comb/update-build/";
    String BUILDING_REMOVE = Constant.IP_ADDRESS+"/api/v1/fec-bbp/building-comb/remove-build/";


    /**
     * Ends in a slash, so a segment must be appended before this URL is usable.
     */
    String FLOOR_SHOW = Constant.IP_ADDRESS+"/api/v1/fec-bbp/floor/show/";


    //字典类相关接口
    String DICTIONARY_LIST = Constant.IP_ADDRESS+"/api/v1/pgdp-sys-actx/dictionary";
    //获取设备大类
    String DEVICE_TYPE_LIST = Constant.IP_ADDRESS+"/api/v1/fec-device/device-type";
    //获取设备型号
    String DEVICE_MODEL = Constant.IP_ADDRESS+"/api/v1/fec-df/task-es-comb/inspection-device-type";
    /**
     * The list and show entries share the device-model path of the fec-device service, while
     * DEVICE_MODEL above uses a different service; show ends in a slash and needs a segment
     * appended.
     */
    String DEVICE_MODEL_LIST = Constant.IP_ADDRESS+"/api/v1/fec-device/device-model";
    String DEVICE_MODEL_SHOW = Constant.IP_ADDRESS+"/api/v1/fec-device/device-model/show/";

    //安装巡检首页接口
    String INSTALLE_ADD_UPDATE_DEVICE = Constant.IP_ADDRESS+"/api/v1/fec-install/install-device-comb/save-device";
    /**
     * The save-device, save-point and save-device-point entries share one install-device-comb base
     * path, and none of them ends in a slash.
     */
    String INSTALLE_ADD_UPDATE_POINT = Constant.IP_ADDRESS+"/api/v1/fec-install/install-device-comb/save-point";
    String INSTALLE_ADD_UPDATE_BIND = Constant.IP_ADDRESS+"/api/v1/fec-install/install-device-comb/save-device-point";
    String INSTALLE_ADD_NO_CALL = Constant.IP_ADDRESS+"/api/v1/fec-install/install-device-comb/nocard-save-point";
    /**
     * Unlike its neighbours, which use fec-install, this entry points at the fec-device service.
     */
    String INSTALLE_BIND_CHECK = Constant.IP_ADDRESS+"/api/v1/fec-device/device-rel-gateway";
    String INSTALLE_LIST = Constant.IP_ADDRESS+"/api/v1/fec-install/install-device";
    //移除智能设备
    String REMOVE_DEVICE=Constant.IP_ADDRESS+ "/api/v1/fec-install/install-device-comb/remove-device/";
    //设备上线下线操作记录列表
    String INSTALLE_RECORD_LIST=Constant.IP_ADDRESS+ "/api/v1/fec-install/install-log";
    //获取设备详情
    String INSTALLE_DETAIL=Constant.IP_ADDRESS+ "/api/v1/fec-install/install-device-comb/show-install-device";
/******************************************巡检*****巡检 角色设置**************************************************************************************************************************************************************************************************************************/

//部门管理

    String DEPARTMENT_CREATE = Constant.IP_ADDRESS+"/api/v1/pgdp-uac-actx/base-organization-comb/create-interior";
    /**
     * Update ends in a slash and needs a segment appended; create and list are complete as
     * written.
     */
    String DEPARTMENT_UPDATE = Constant.IP_ADDRESS+"/api/v1/pgdp-uac-actx/base-organization-comb/update-interior/";
    String DEPARTMENT_LIST = Constant.IP_ADDRESS+"/api/v1/pgdp-uac-actx/base-organization";

//岗位管理
    String POST_LIST = Constant.IP_ADDRESS+"/api/v1/fec-mi/inspection-common-comb/get-inspect-job-position-list";
    String POST_CREATE = Constant.IP_ADDRESS+"/api/v1/fec-mi/inspection-common-comb/create-inspect-job-position";
    /**
     * Update and remove end in a slash and need a segment appended, while list and create above
     * are complete.
     */
    String POST_UPDATE = Constant.IP_ADDRESS+"/api/v1/fec-mi/inspection-common-comb/update-inspect-job-position/";
    String POST_REMOVE = Constant.IP_ADDRESS+"/api/v1/fec-mi/inspection-common-comb/remove-inspect-job-position/";

//人员管理
    String MEMBER_LIST = Constant.IP_ADDRESS+"/api/v1/pgdp-uac-actx/space-organization-member-comb/get-inner-orgain-member-list";
    String MEMBER_CREATE = Constant.IP_ADDRESS+"/api/v1/pgdp-uac-actx/space-organization-member-comb/create-inner-orgain-member";
    /**
     * Note the spelling UPDATA in the name; the value ends in a slash, unlike the list and create
     * entries above it.
     */
    String MEMBER_UPDATA = Constant.IP_ADDRESS+"/api/v1/pgdp-uac-actx/space-organization-member-comb/update-inner-orgain-member/";
//检测手机是否存在
    String MOBILE_EXIST = Constant.IP_ADDRESS+"/api/v1/pgdp-uac-actx/user-account-comb/check-mobile-exist";

/**************************************巡检 巡检公司信息**************************************************************************************************************************************************************************************************************************/
//获取当前用户所在企业
    String ENTERPRISE_LIST = Constant.IP_ADDRESS+"/api/v1/fec-uac/fec-enterprise";
//获取当前用户巡检公司详情
    String ENTERPRISE_SHOW = Constant.IP_ADDRESS+"/api/v1/fec-uac/fec-enterprise/show/";

//获取当前用户所在巡检公司信息
    String ENTERPRISE_SHOW_BY_USERID = Constant.IP_ADDRESS+"/api/v1/fec-uac/fec-enterprise-comb/enterprise-info";

/**************************************巡检计划**************************************************************************************************************************************************************************************************************************/
//获取服务空间关联的甲方公司
    String PROPRIETOR_LIST_BY_SERUSER = Constant.IP_ADDRESS+"/api/v1/fec-bbp/proprietor-comb/get-proprietor-list-by-servuser";
//获取项目列表
    String PROJECT_LIST_BY_SERUSER = Constant.IP_ADDRESS+"/api/v1/fec-uac/project-comb/project-list-for-owner-together";

/**************************************公共实体**************************************************************************************************************************************************************************************************************************/


    String UPDATE_ENTERPISE = Constant.IP_ADDRESS+"/api/v1/fec-uac/fec-enterprise-comb/update-enterprise/";

    /******************************************巡检组织成员*******************************************************************************************************************************************************************************************************************************/
    String SHOW_INSPECT = Constant.IP_ADDRESS+"/api/v1/pgdp-uac-actx/base-organization-comb/show-buss-base-organization/inspect";
    /**
     * Batch create path, complete as written, unlike INSPECT_MEMBER_CONFIG below.
     */
    String ADD_INSPECT_MEMBER = Constant.IP_ADDRESS+"/api/v1/pgdp-uac-actx/space-organization-member-comb/create-buss-orgain-member-batch";
    /**
     * Ends in a slash, so a segment must be appended before use.
     */
    String INSPECT_MEMBER_CONFIG = Constant.IP_ADDRESS+ "/api/v1/pgdp-uac-actx/space-organization-member-comb/configure-orgain-member-privilege/";


    /*********************************设备管理***********************************************************************************************************************************************************************************************************************************/
    //替换智能设备
    String REPLACE_DEVICE = Constant.IP_ADDRESS+"/api/v1/fec-install/install-device-comb/replace-device";

    /*********************************查询考勤员信息*********************************************************************************************************************************************************************************************************************************************/
    String ATTENDANCE_USER = Constant.IP_ADDRESS+"/api/v1/wic-attendance/attendance-people-comd/user-filter";
}
