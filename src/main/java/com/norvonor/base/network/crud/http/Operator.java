/*
 * Comparison operators a Filter can apply to its field and operands.
 */
package com.norvonor.base.network.crud.http;

public enum Operator {
    EQUALS,
    NE,
    GT,
    LT,
    GTE,
    LTE,
    BETWEEN,
    LIKE,
    IN,
    NOTIN,
    ISNULL,
    NOTNULL,
    ALLOF;
}
