/*
 * Integer ids for the bindable variable names; setVariable implementations compare against them,
 * and the mapper turns them back into strings.
 */
package com.velteria.workorder;

public class BR {
  public static final int _all = 0;

  public static final int viewHolder = 1;

  public static final int itemEventHandler = 2;

  public static final int model = 3;

  public static final int item = 4;
}
