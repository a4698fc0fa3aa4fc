/*
 * Carries the same data as WorkOrderEs, whose constructor runs first; this constructor then
 * replaces the layout type with the record type.
 */
package com.velteria.workorder.vo;

import com.velteria.workorder.constant.WorkOrderRecylerViewItemType;

public class WorkOrderRecord extends WorkOrderEs {

    public WorkOrderRecord() {
        setLayoutType(WorkOrderRecylerViewItemType.WORKORDER_RECORD);
    }
}
