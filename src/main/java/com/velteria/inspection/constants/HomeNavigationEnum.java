/*
 * Lists the three home navigation pages: alarm, inspection and personal.
 */
package com.velteria.inspection.constants;

public enum HomeNavigationEnum {
    PAGE_ALARM,
    PAGE_INSPECTION,
    PAGE_PERSONAL
}
