/*
 * Extra message data; the row holder reads srcId as the target id and time as the day anchor.
 */
package com.velteria.message.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class MessageCustom extends TabDataListVo {
    public String srcId;
    public String woId;
    public int typeCode;
    public int status;
    public Long time;
}
