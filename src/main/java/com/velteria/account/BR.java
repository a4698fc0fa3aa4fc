/*
 * Integer ids for bindable variable names; InnerBrLookup in DataBinderMapperImpl maps the same ids
 * back to these names.
 */
package com.velteria.account;

public class BR {
  public static final int _all = 0;
  public static final int item = 4;
  public static final int itemEventHandler = 2;
  public static final int model = 3;

  public static final int registInfo = 5;
  public static final int viewHolder = 1;
}
