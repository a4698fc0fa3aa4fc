/*
 * List item whose layout type getter always returns 2026, whatever was set.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class PointNoPlanVO extends TabDataListVo {
    @Override
    public int getLayoutType() {
        return 2026;
    }
}
