/*
 * Module codes spaced at multiples of 1000, from 1000 to 5000, plus -1 for the base module, which
 * sits outside that sequence.
 */
package com.velteria.basecommonlibrary.constant;

public interface CommonItemType {
    int INSTALL_MODLE_VALUE = 1000;
    int PATROL_MODLE_VALUE = 2000;
    int MESSAGE_MODLE_VALUE = 3000;
    int WORKORDER_MODLE_VALUE = 4000;
    int ATTENDANCE_MODLE_VALUE = 5000;
    int BASE_COMMON_MODEL_VALUE = -1;
}
