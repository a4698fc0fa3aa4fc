/*
 * Generic key/value pair; RequestData keeps an array of these in its c field.
 */
package com.norvonor.base.network.crud.http;

public class CommonInfo {
    public String key;
    public Object value;

    public CommonInfo(){}

    public CommonInfo(String key,Object value){
        this.key = key;
        this.value = value;
    }
}
