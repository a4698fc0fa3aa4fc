/*
 * Holds the URL constants for the mine module's account calls, each built by joining
 * Constant.IP_ADDRESS with an API path. As interface fields they are implicitly public, static and
 * final.
 */
package com.velteria.mine.network;

import com.solrelio.ecsp.uibase.contant.Constant;

public interface MineApi {
    String MODIFY_PERSON_INFO = Constant.IP_ADDRESS +
            "/api/v1/pgdp-uac-actx/user-information/update/";

    String GET_PERSON_INFO = Constant.IP_ADDRESS +
            "/api/v1/pgdp-uac-actx/user-information/show/";

    String CLOSE_USER = Constant.IP_ADDRESS +
            "/api/v1/pgdp-uac-actx/user-account-comb/cancelled-by-userid/";

    String DELETE_FACE =Constant.IP_ADDRESS +
            "/api/v1/pgdp-uac-actx/user-account-face-token-comb/delete-face-token/";

    String FACE_LOGIN_SHOE =Constant.IP_ADDRESS +
            "/api/v1/pgdp-uac-actx/user-account-face-token/show/";
}
