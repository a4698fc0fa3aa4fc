/*
 * Carries one plan-switch flag, false until setPlanSwitch is called.
 */
package com.velteria.patrol.vo;

public class SwichPanVo {

    private boolean planSwitch;

    public boolean isPlanSwitch() {
        return planSwitch;
    }

    public void setPlanSwitch(boolean planSwitch) {
        this.planSwitch = planSwitch;
    }

}
