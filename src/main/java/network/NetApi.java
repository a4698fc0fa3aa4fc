package network;

import com.solrelio.ecsp.uibase.contant.Constant;

/**
 * Full URLs of the shared CRUD endpoints (all POST).
 */
public interface NetApi {
    /**
     * Callers append "/" + uacId; the reply's result is a boolean.
     */
    String IS_ADMINISTRATOR = Constant.IP_ADDRESS + "/api/v1/pgdp-uac-actx/user-account-comb/is-administrator";
    String INSPERCT_MEMBER_LIST = Constant.IP_ADDRESS + "/api/v1/fec-mi/inspection-member";
    /**
     * Callers append the member id.
     */
    String INSPERCT_MEMBER_REMOVW = Constant.IP_ADDRESS + "/api/v1/fec-mi/inspection-member-comb/remove/";
    String TASK_COUNT_FOR_DAY = Constant.IP_ADDRESS + "/api/v1/fec-mi/inspection-task-comb/task-count-for-day";
}
