/*
 * Integer ids for the binding variables; DataBinderMapperImpl maps each of them back to its name.
 */
package com.velteria.message;

public class BR {
  public static final int _all = 0;

  public static final int item = 4;

  public static final int itemEventHandler = 2;

  public static final int model = 3;

  public static final int viewHolder = 1;
}
