/*
 * TabDataListVo subclass whose only behaviour is setting its layout type to ALL_DATAS when
 * constructed.
 */
package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.basecommonlibrary.constant.BaseCommonRecylerViewItemType;

/**
 * @class describe 柱状图与列表的数据单独设计，不使用分页
 */
public class CommonAllDatasVO extends TabDataListVo {

    public CommonAllDatasVO() {
        setLayoutType(BaseCommonRecylerViewItemType.ALL_DATAS);
    }
}
