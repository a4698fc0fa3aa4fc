/*
 * List item that wraps one member's userInfo object.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class MemberByPost extends TabDataListVo {

    public memberObject userInfo;

}
