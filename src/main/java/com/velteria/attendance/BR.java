/*
 * Integer ids for bindable variables; setVariable uses item to route values.
 */
package com.velteria.attendance;

public class BR {
    public static final int _all = 0;
    public static final int item = 4;
    public static final int viewHolder = 1;
    public static final int itemEventHandler = 2;
    public static final int model = 3;
}
