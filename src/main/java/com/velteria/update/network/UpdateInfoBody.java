/*
 * Wrapper whose xplaysys list holds the version records returned by the older endpoint declared in
 * UpdateInterface.
 */
package com.velteria.update.network;

import java.util.List;

public class UpdateInfoBody {
    private List<UpdateInfo> xplaysys;

    public List<UpdateInfo> getXplaysys() {
        return xplaysys;
    }

    public void setXplaysys(List<UpdateInfo> xplaysys) {
        this.xplaysys = xplaysys;
    }
}
