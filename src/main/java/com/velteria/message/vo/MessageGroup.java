/*
 * A group row carrying a receive time, shown with layout type 3004.
 */
package com.velteria.message.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class MessageGroup extends TabDataListVo {
    public Long receiveTime;

    @Override
    public int getLayoutType() {
        return 3004;
    }
}
