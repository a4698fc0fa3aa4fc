/*
 * Endpoint addresses of the message service, each built by appending a path to the shared server
 * address. The read-update path ends in a slash so a message id can be appended directly.
 */
package com.velteria.message.network;

import com.solrelio.ecsp.uibase.contant.Constant;

public interface MessageNetApi {

    String MESSAGE_INBOX = Constant.IP_ADDRESS+ "/api/v1/pgdp-msg-actx/message-comb/inbox";
    String MESSAGE_COUNT = Constant.IP_ADDRESS+ "/api/v1/pgdp-msg-actx/message-comb/type-statistics";
    String MESSAGE_TASK_LIST = Constant.IP_ADDRESS+ "/api/v1/pgdp-msg-actx/message-comb/list";
    String MESSAGE_UPDATE_2_READED = Constant.IP_ADDRESS + "/api/v1/pgdp-msg-actx/inbox/update/";
    String MESSAGE_UPDATE_READED_BETCH = Constant.IP_ADDRESS + "/api/v1/pgdp-msg-actx/inbox/batch-read";
}
