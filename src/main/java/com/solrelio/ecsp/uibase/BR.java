/*
 * Gives each data-binding variable name its own integer id, with _all set to 0.
 */
package com.solrelio.ecsp.uibase;

public class BR {
  public static final int _all = 0;

  public static final int item = 4;

  public static final int itemEventHandler = 2;

  public static final int model = 3;

  public static final int viewHolder = 1;
}
