/*
 * An InstalleVO whose only change is reporting layout type 1020 instead of 1023.
 */
package com.velteria.installlibrary.vo;

public class SelectInstalleVO extends InstalleVO {
    @Override
    public int getLayoutType() {
        return 1020;
    }
}
