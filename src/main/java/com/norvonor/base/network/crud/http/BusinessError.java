/*
 * Plain holder for one business error: a key, a location string and a value.
 */
package com.norvonor.base.network.crud.http;

public class BusinessError {
    public String key;
    public String locationStr;
    public Object value;
}
