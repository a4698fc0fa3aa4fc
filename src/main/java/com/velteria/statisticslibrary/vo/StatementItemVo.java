/*
 * Carries one statement row's position and apply-scene identifiers and names, and derives the
 * single label the row shows. Most fields are public and also have getters and setters, so callers
 * and bindings may read them either way; only comment is private. getLayoutType reports a fixed
 * row type for every instance.
 */
package com.velteria.statisticslibrary.vo;

import android.text.TextUtils;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class StatementItemVo extends TabDataListVo{

    public String applySceneName;
    public String positionParenId;
    public String positionParenCode;
    public String positionParenName;
    public String positionId;
    public String positionCode;
    public String positionName;
    public String applySceneId;
    public String applySceneCode;
    /**
     * Cached label: getPositionTypeShow overwrites it on each call, so a value stored by
     * setPositionTypeShow lasts only until the next get, and code that reads the field directly
     * sees the last computed or stored value.
     */
    public String positionTypeShow;
    private String comment;

    public String getApplySceneName() {
        return applySceneName;
    }

    public void setApplySceneName(String applySceneName) {
        this.applySceneName = applySceneName;
    }

    public String getPositionParenId() {
        return positionParenId;
    }

    public void setPositionParenId(String positionParenId) {
        this.positionParenId = positionParenId;
    }

    public String getPositionParenCode() {
        return positionParenCode;
    }

    public void setPositionParenCode(String positionParenCode) {
        this.positionParenCode = positionParenCode;
    }

    public String getPositionParenName() {
        return positionParenName;
    }

    public void setPositionParenName(String positionParenName) {
        this.positionParenName = positionParenName;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getApplySceneId() {
        return applySceneId;
    }

    public void setApplySceneId(String applySceneId) {
        this.applySceneId = applySceneId;
    }

    public String getApplySceneCode() {
        return applySceneCode;
    }

    public void setApplySceneCode(String applySceneCode) {
        this.applySceneCode = applySceneCode;
    }
    // Most specific non-empty name wins: position, then parent position, then apply scene
    public String getPositionTypeShow() {
        // Reset on each call, so the result is a non-null string even when all three names are
        // null.
        positionTypeShow = "";
        // TextUtils.isEmpty treats null and zero-length strings alike, and each later check
        // overwrites an earlier one; for example, with applySceneName set, positionParenName empty
        // and positionName set, the result is positionName's value.
        if(!TextUtils.isEmpty(this.applySceneName)){
            positionTypeShow = this.applySceneName;
        }
        if(!TextUtils.isEmpty(this.getPositionParenName())){
            positionTypeShow = this.getPositionParenName();
        }
        if(!TextUtils.isEmpty(this.getPositionName())){
            positionTypeShow = this.getPositionName();
        }
        return positionTypeShow;
    }

    public void setPositionTypeShow(String positionTypeShow) {
        this.positionTypeShow = positionTypeShow;
    }

    @Override
    public int getLayoutType() {
        // Fixed value, the same for every instance whatever the fields hold.
        return 4002;
    }
}
