package com.velteria.viewfactory.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.viewfactory.R;

/** Row of the inspection-member list: the member record and the user it is. */
public class UserListItem extends TabDataListVo {
    public String userId;
    public String spaceId;
    public UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** The selected mark while checked, none otherwise. */
    public int getSelectIconId() {
        return isCheck() ? R.mipmap.ic_v3_selected : 0;
    }

    /** The user of a member row. */
    public static class UserInfo implements java.io.Serializable {
        public String userId;
        public String username;
        public String picture;
        public String phone;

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
