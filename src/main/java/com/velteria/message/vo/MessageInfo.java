/*
 * One received message for a user, wrapping the inner Message with read state and receive time;
 * layout type 3003 selects its row.
 */
package com.velteria.message.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class MessageInfo extends TabDataListVo {

    public int typeCode;
    public Message message;
    public String userId;
    public Long receiveTime;
    public int status;
    public boolean isRead;
    public int v;


    @Override
    public int getLayoutType() {
        return 3003;
    }

    public Message getMessage() {
        return message;
    }
}
