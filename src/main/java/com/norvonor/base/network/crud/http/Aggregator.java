/*
 * Pairs a field name with an aggregate Function such as COUNT or SUM.
 */
package com.norvonor.base.network.crud.http;

public class Aggregator {
    public String field;
    public Function func;

    public Aggregator(){}

    public Aggregator(String field,Function func){
        this.field = field;
        this.func = func;
    }
}
