/*
 * Inspection content list item with a required name, a property space id, a private flag
 * defaulting to false and layout type 2003.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

import org.jetbrains.annotations.NotNull;

public class InspectionContent extends TabDataListVo {

    @NotNull
    public String name;
    public String propSpaceId;//业主空间id
    public boolean isPrivate = false;

    public String checkTypeId;

    @Override
    public int getLayoutType() {
        return 2003;
    }
}
