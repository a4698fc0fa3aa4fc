package com.velteria.message.vo;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;

/**
 * One row of the message type statistics: per typeCode the unread total, the time of the latest
 * message and that latest inbox row.
 */
public class MessageTypeCountVO extends BaseItemVO {

    public int typeCode;
    public int total;
    public Long lastTime;
    public MessageInfo inbox;

    public int getTypeCode() {
        return typeCode;
    }

    public int getTotal() {
        return total;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public MessageInfo getInbox() {
        return inbox;
    }
}
