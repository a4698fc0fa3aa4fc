/*
 * Ids of bindable variables for setVariable; 0 (_all) signals that every property changed.
 */
package com.velteria.viewfactory;

public class BR {
  public static final int _all = 0;

  public static final int viewHolder = 1;

  public static final int itemEventHandler = 2;

  public static final int model = 3;

  public static final int item = 4;
}
