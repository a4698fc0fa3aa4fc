package com.velteria.statisticslibrary;

/**
 * BR 类中包含layout中定义的所有variable名称和id的对应关系
 */

public class BR {
    public static final int _all = 0;
    /**
     * setVariable in these bindings matches only this id. _all is the id for every property.
     */
    public static final int item = 4;
    public static final int itemEventHandler = 2;
    public static final int model = 3;
    public static final int viewHolder = 1;
}
