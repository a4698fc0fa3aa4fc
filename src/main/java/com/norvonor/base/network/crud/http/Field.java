/*
 * Names a field, optionally with a nested RequestData describing how to query that field.
 */
package com.norvonor.base.network.crud.http;

public class Field {
    public String name;
    public RequestData d;

    public Field(){}

    public Field(String name){
        this.name = name;
    }

    public Field(String name,RequestData data){
        this.name = name;
        this.d = data;
    }
}
