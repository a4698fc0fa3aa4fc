/*
 * Holds one message's payload as public fields, with layout type 3002 choosing its row layout in
 * the multi-type list.
 */
package com.velteria.message.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class Message extends TabDataListVo {

    public int typeCode;
    public int type;
    public String content;
    public String title;
    public MessageCustom custom;
    public int status;
    public Long sendTime;
    public int v;
    public int tagType;


    @Override
    public int getLayoutType() {
        return 3002;
    }

    public String getContent() {
        return content;
    }
}
