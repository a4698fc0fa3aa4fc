/*
 * Integer constants numbered 0 to 4, one per name, shared as fixed ids across the module.
 */
package com.velteria.update;

public class BR {
    public final static int    _all                              = 0;
    public final static int    viewHolder                        = 1;
    public final static int    itemEventHandler                        = 2;
    public final static int    model                        = 3;
    public final static int    item                        = 4;
}
