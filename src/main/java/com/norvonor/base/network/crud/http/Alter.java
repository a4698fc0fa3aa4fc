/*
 * Pairs a field name with the value to assign to it.
 */
package com.norvonor.base.network.crud.http;

public class Alter {
    public String field;
    public Object value;

    public Alter(){}

    public Alter(String field,Object value){
        this.field = field;
        this.value = value;
    }
}
