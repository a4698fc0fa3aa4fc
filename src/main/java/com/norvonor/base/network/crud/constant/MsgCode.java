/*
 * String keys for validation and business rule messages, grouped as assertion, number, date,
 * string and business constraints. Each key is a lowercase snake_case word rather than display
 * text, so the text a user sees must be looked up elsewhere.
 */
package com.norvonor.base.network.crud.constant;

public class MsgCode {

    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> json assertion constraint
    public static final String MC_NULL = "must_be_null";
    /**
     * Paired with MC_NULL; the two give opposite results for the same field.
     */
    public static final String MC_NOT_NULL = "must_not_be_null";
    public static final String MC_ASSERT_TRUE = "must_be_true";
    public static final String MC_ASSERT_FALSE = "must_be_false";

    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> json number constraint
    public static final String MC_MIN = "must_gt_or_gte";
    /**
     * Like MC_MIN, one key covers both a strict and an inclusive bound.
     */
    public static final String MC_MAX = "must_lt_or_lte";
    public static final String MC_NUMBER = "must_be_number";
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> json date constraint
    public static final String MC_PAST = "must_be_past";
    /**
     * Date checks are relative to the current moment, whether past or future.
     */
    public static final String MC_FUTURE = "must_be_future";

    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> json string constraint

    public static final String MC_EMAIL = "must_be_email";
    public static final String MC_PATTERN = "must_match_regex";
    /**
     * Covers both ends of a length range with one key.
     */
    public static final String MC_SIZE_BETWEEN = "size_must_between";
    public static final String MC_NOT_EMPTY = "must_not_be_empty";

    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> biz constraint

    public static final String MC_EXIST = "exist";
    /**
     * Business keys drop the must_ prefix used by the validation keys above.
     */
    public static final String MC_NOT_EXIST = "not_exist";
    public static final String MC_NOT_ALLOWED = "not_allowed";
    /**
     * Paired with MC_NOT_ALLOWED; either key can reject an operation.
     */
    public static final String MC_NOT_SUPPORTED = "not_supported";


}
