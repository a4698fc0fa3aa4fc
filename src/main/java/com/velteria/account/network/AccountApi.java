package com.velteria.account.network;

import com.solrelio.ecsp.uibase.contant.Constant;

/**
 * CRUD addresses of the account service (V3 login screens and password change).
 */
public interface AccountApi {
    String CRUD_LOGIN = Constant.IP_ADDRESS + "/api/v1/pgdp-uac-actx/user-account-comb/login";
    String CRUD_ENTERPRISE = Constant.IP_ADDRESS + "/api/v1/pgdp-uac-actx/user-account-comb/get-enterprise";
    String CRUD_SMS_CODE = Constant.IP_ADDRESS + "/api/v1/pgdp-uac-actx/user-account-comb/send-sms-code";
    String CRUD_SMS_LOGIN = Constant.IP_ADDRESS + "/api/v1/pgdp-uac-actx/user-account-comb/sms-login";
    String CRUD_MODIFY_PWD = Constant.IP_ADDRESS + "/api/v1/pgdp-uac-actx/user-account-comb/modify-pwd";
}
