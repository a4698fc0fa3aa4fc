/*
 * Aggregate functions an Aggregator can apply to a field.
 */
package com.norvonor.base.network.crud.http;

public enum Function {
    COUNT,
    SUM,
    AVG,
    MIN,
    MAX
}
