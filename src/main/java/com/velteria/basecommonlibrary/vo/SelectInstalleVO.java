/*
 * Keeps every InstalleVO field unchanged and only switches the reported layout code to 19.
 */
package com.velteria.basecommonlibrary.vo;

public class SelectInstalleVO extends InstalleVO {
    @Override
    public int getLayoutType() {
        return 19;
    }
}
