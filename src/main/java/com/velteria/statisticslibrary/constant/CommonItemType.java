/*
 * Declares a single shared int constant, 4000, for statistic items.
 */
package com.velteria.statisticslibrary.constant;

public interface CommonItemType {

    int STATISTIC_MODLE_VALUE = 4000;

}
