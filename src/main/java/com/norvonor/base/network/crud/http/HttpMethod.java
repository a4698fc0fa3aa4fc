package com.norvonor.base.network.crud.http;

/**
 * HTTP verbs a request can be sent with.
 */
public enum HttpMethod {
    /*GET请求*/
    GET,
    /*POST请求*/
    POST,
    /*PUT请求*/
    PUT,
    /*DELETE请求*/
    DELETE,
    /*HEAD请求*/
    HEAD
}
