/*
 * Extends InstalleVO and always reports layout type 2024 in place of the inherited one.
 */
package com.velteria.patrol.vo;

import com.velteria.installlibrary.vo.InstalleVO;

public class PointDetailTopV0 extends InstalleVO {
    @Override
    public int getLayoutType() {
        return 2024;
    }
}
