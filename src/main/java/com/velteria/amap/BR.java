/*
 * Assigns the integer ids 0 to 4 that DataBinderMapperImpl's lookup maps back to these same names.
 */
package com.velteria.amap;

public class BR {
  public static final int _all = 0;

  public static final int viewHolder = 1;

  public static final int itemEventHandler = 2;

  public static final int model = 3;

  public static final int item = 4;
}
