/*
 * Holds one project record for a tab data list. Each annotated field carries a display name for
 * FieldX, and only the project name is marked for fuzzy search. userInfo and projEntInfo hold
 * nested user and enterprise objects. The inherited layout code is overridden to return 2.
 */
package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.basecommonlibrary.crud.anotation.FieldX;

public class ProjectVO extends TabDataListVo {
    @FieldX(name = "项目名称", fuzzySearch = true)
    public String name;
    @FieldX(name = "项目管理者id")
    public String userId;
    @FieldX(name = "展示图片")
    public String masterImg;
    @FieldX(name = "展示图片(5张)")
    public String image;
    @FieldX(name = "项目实际截止时间")
    public Long actualEndTime;
    @FieldX(name = "项目实际启动时间")
    public Long actualStartTime;
    @FieldX(name = "项目计划截止时间")
    public Long planEndTime;
    @FieldX(name = "项目计划启动时间")
    public Long planStartTime;
    @FieldX(name = "项目管理方管理组id")
    public String projBaseOrgId;
    @FieldX(name = "项目管理方空间id")
    public String projSpaceId;
    @FieldX(name = "项目管理方单位id")
    public String projEntId;
    @FieldX(name = "项目管理方单位名称")
    public String projEntName;
    @FieldX(name = "项目描述")
    public String remark;

    /**
     * These nested objects carry no FieldX annotation, unlike the fields above.
     */
    public UserInformation userInfo;
    public EnterpriseVO projEntInfo;

    @Override
    public int getLayoutType() {
        return 2;
    }
}
