/*
 * List row type extending TabDataListVo that adds three public string fields, each annotated with
 * FieldX and a display name.
 */
package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.basecommonlibrary.crud.anotation.FieldX;

/**
 *   -----岗位人员展开列表的表头
 */

public class BaseJobPosition extends TabDataListVo {
    @FieldX(name = "名称")
    public String name;

    @FieldX(name = "空间id")
    public String spaceId;

    @FieldX(name = "空间名称")
    public String spaceName;
}
