/*
 * Response envelope carrying a result plus the query fields, filters, search, page, sorts,
 * aggregators and groups. _rd is final and always true; each constructor fills only the values it
 * is given and leaves the rest null.
 */
package com.norvonor.base.network.crud.http;

public class ResponseData {
    public ResponseData() {
    }

    public ResponseData(Object result) {
        this.result = result;
    }

    public ResponseData(Object result, Field[] fields, Search search, Filter[] filters, Page page, Sort[] sorts) {
        this.result = result;
        this.fields = fields;
        this.search = search;
        this.filters = filters;
        this.page = page;
        this.sorts = sorts;
    }

    public final Boolean _rd = true;
    public Object result;
    public Field[] fields;//解析返回值的查询方法
    public Filter[] filters;//解析返回值的过滤方法
    public Search search;//解析返回值的搜搜方法
    public Page page;
    public Sort[] sorts;
    public Aggregator[] aggregators;
    public String[] groups;


}
