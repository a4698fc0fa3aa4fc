package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * An inspection object: a name and its contents. On save the contents go as contentIdsStr
 * ("id1,id2"); the lists read them back in contents.
 */
public class InspectManageVo extends TabDataListVo {

    @NotNull
    public String name;
    public String propSpaceId;
    public String contentIdsStr;
    public List<ContentsVo> contents;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPropSpaceId() {
        return propSpaceId;
    }

    public void setPropSpaceId(String propSpaceId) {
        this.propSpaceId = propSpaceId;
    }

    public String getContentIdsStr() {
        return contentIdsStr;
    }

    public void setContentIdsStr(String contentIdsStr) {
        this.contentIdsStr = contentIdsStr;
    }

    public List<ContentsVo> getContents() {
        return contents;
    }

    public void setContents(List<ContentsVo> contents) {
        this.contents = contents;
    }

    @Override
    public int getLayoutType() {
        return 2035;
    }
}
