/*
 * Patrol team member with a space binding, profile and contact fields and a linked UserAccount.
 * Only the sex text is computed.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.basecommonlibrary.vo.UserAccount;
import com.velteria.installlibrary.constant.SexHelper;

public class PatrolMember extends TabDataListVo {

    public String spaceId; // 绑定空间的 id
    public String spaceName;
    public String userId;

    public String username; // 巡检用户名
    public String name;

    public String picture;//用户头像
    public String intro;
    public String email;
    public Boolean emailBound = false;
    public Integer sex;
    public Long birthday;
    public Integer age;
    public String wechat;
    public String phone;//手机号
    public String ic; //身份证号
    public String icPicture;//证件图片
    public Boolean icConfirmed = false;//证件是否被验证

    private String sexShow;

    //user 信息表
    public UserAccount user;

    /**
     * Returns an empty string when sex is null, otherwise whatever SexHelper.sexMap holds for that
     * value, and caches the result in sexShow.
     */
    public String getSexShow() {
        sexShow = "";
        if (sex != null){
            sexShow = SexHelper.sexMap.get(sex);
        }

        return sexShow;
    }

}
