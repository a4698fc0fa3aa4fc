/*
 * Plan-content list item that differs from PlanContentVo only in reporting the fixed layout type
 * 2031.
 */
package com.velteria.patrol.vo;

public class ContentsVo extends PlanContentVo{

    @Override
    public int getLayoutType() {
        return 2031;
    }
}
