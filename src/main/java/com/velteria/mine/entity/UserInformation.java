package com.velteria.mine.entity;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.mine.util.SexHelper;

/**
 * A user's profile as the user-information service shows and updates it (id from BaseItemVO).
 * sex: 1 女, 2 男 (SexHelper); sexShow is the text of it for the edit form; birthday in ms.
 */
public class UserInformation extends BaseItemVO {

    public String userId;
    public String username;
    public String picture;
    public Integer sex;
    public String sexShow;
    public String phone;
    public String email;
    public Long birthday;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getSexShow() {
        return sexShow != null ? sexShow : SexHelper.sexMap.get(sex);
    }

    public void setSexShow(String sexShow) {
        this.sexShow = sexShow;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }
}
