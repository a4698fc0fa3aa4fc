/*
 * Inspection object list item with a required name, a property space id, a private flag defaulting
 * to false, its content children and layout type 2002.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class InspectionObject extends TabDataListVo {

    @NotNull
    public String name;
    public String propSpaceId;//业主空间id
    public boolean isPrivate = false;

    public List<InspectionContent> contentList;

    @Override
    public int getLayoutType() {
        return 2002;
    }
}
