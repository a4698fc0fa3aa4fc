package com.norvonor.base.network.entity;

/**
 * Any reply bean of the sample interface; the JSON object's entries are parsed into it as is.
 */
public class ResponseBean extends java.util.HashMap<String, Object> {
}
