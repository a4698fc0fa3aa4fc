/*
 * Counts of normal, abnormal and all records as ints, each 0 until set.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class PatrolRecordCount extends TabDataListVo {

    public int normal;

    public int abnormal;

    public int allCount;
}
