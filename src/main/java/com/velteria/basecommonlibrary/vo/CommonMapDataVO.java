/*
 * TabDataListVo subclass whose only behaviour is setting its layout type to COMMON_MAP_DATA when
 * constructed.
 */
package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.basecommonlibrary.constant.BaseCommonRecylerViewItemType;

/**
 * @class describe map 需要使用的数据单独设计
 */
public class CommonMapDataVO extends TabDataListVo {

    public CommonMapDataVO() {
        setLayoutType(BaseCommonRecylerViewItemType.COMMON_MAP_DATA);
    }
}
