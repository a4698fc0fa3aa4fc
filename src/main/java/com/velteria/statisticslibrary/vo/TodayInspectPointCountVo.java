/*
 * Carries three integer point counts (exception, finish and allPoint), each defaulting to 0 and
 * set through its own setter, with no check that the parts stay within allPoint.
 */
package com.velteria.statisticslibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class TodayInspectPointCountVo extends TabDataListVo {

    private int exception;
    private int finish;
    private int allPoint;

    public int getException() {
        return exception;
    }

    public void setException(int exception) {
        this.exception = exception;
    }

    public int getAllPoint() {
        return allPoint;
    }

    public void setAllPoint(int allPoint) {
        this.allPoint = allPoint;
    }

    public int getFinish() {
        return finish;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }
}
