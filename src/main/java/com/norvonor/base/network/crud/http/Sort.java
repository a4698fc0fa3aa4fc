/*
 * Sort order on one field; the no-argument constructor sorts by "ct" in descending order.
 */
package com.norvonor.base.network.crud.http;

public class Sort {
    public String field = "ct";//排序字段，默认是创建时间
    public Boolean isDesc = true;//是否逆序，默认由新到旧排序

    public Sort(){}

    public Sort(String field,Boolean isDesc){
        this.field = field;
        this.isDesc = isDesc;
    }
}
