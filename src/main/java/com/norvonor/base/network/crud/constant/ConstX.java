/*
 * Shared constants for session lookup, record status values, default sorting and default paging.
 */
package com.norvonor.base.network.crud.constant;

public class ConstX {

    public static final String SESSION_USER_KEY = "username";
    public static final Integer DATA_STATUS_INACTIVE = 0;
    public static final Integer DATA_STATUS_ACTIVE = 1;

    /**
     * Status values in use are 0, 1 and 9.
     */
    public static final Integer DATA_STATUS_LOGICAL_DELETED = 9;
    public static final String DEFAULT_ORDER_BY_FIELD = "createAt";
    public static final Boolean DEFAULT_ORDER_DESC = true;
    /**
     * Twenty records per page unless a caller overrides it.
     */
    public static final Integer DEFAULT_PAGE_SIZE = 20;
    public static final String DEFAULT_ST_FIELD = "st";
}
