/*
 * Pairs two LeaderRole groups, one for device inspection and one for alarm reports; MonitorDevice
 * reads the first manager of each group.
 */
package com.velteria.workorder.vo;

public class LeaderRoleList {

    //设备巡检 相关负责人列表
    private LeaderRole inspect;
    //告警上报记录 相关负责人列表
    private LeaderRole monitor;

    public LeaderRole getInspect() {
        return inspect;
    }

    public void setInspect(LeaderRole inspect) {
        this.inspect = inspect;
    }

    public LeaderRole getMonitor() {
        return monitor;
    }

    public void setMonitor(LeaderRole monitor) {
        this.monitor = monitor;
    }
}
