/*
 * Fluent builder for a query request: start with init(), then chain filter, sort, page, field,
 * alter and search calls, each of which changes and returns this same object. Appending methods
 * copy the current array into a list, add one element and store a new array, so elements appear in
 * call order. The instance initializer sets every ret flag except retOnlySt to false, while
 * retOnlySt starts true. The class also carries search, aggregator and group data coming back from
 * the server.
 */
package com.norvonor.base.network.crud.http;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.StrUtil;

import java.util.ArrayList;
import java.util.List;

public class RequestData {
    //=========================================================================
    //##data to server
    public Field[] fields;//for masterEntity and detailEntityList
    public Filter[] filters;
    public Page page;
    public Sort[] sorts;//for masterEntityList and detailEntityList
    public Alter[] alters;//for updateAll
    //##data from server
    public Search search;//存放返回给前端的搜索框相关参数
    public Aggregator[] aggregators;//存放返回给前端的聚合函数相关参数
    public String[] groups;//存放返回给前端的分组参数

    //=========================================================================
    //##parse data if or not
    public Boolean retOnlySt = true;//仅仅返回状态方法
    public Boolean retFields;//解析返回值的查询参数方法
    public Boolean retAggregators;//解析返回值的聚合参数方法
    public Boolean retSearch;//解析返回值的搜搜参数方法
    public Boolean retFilters;//解析返回的过滤筛选参数
    public Boolean retPage;//解析返回的分页参数
    public Boolean retSorts;//解析返回的排序参数
    public Boolean retAlters;
    public Boolean retGroups;//解析返回的分组参数

    //=========================================================================
    {
        // Instance initializers run before each constructor body, so every new RequestData starts
        // with these flags false rather than null.
        retFields = false;
        retAggregators = false;
        retSearch = false;
        retFilters = false;
        retPage = false;
        retSorts = false;
        retAlters = false;
        retGroups = false;
    }


    //=========================================================================

    public RequestData() {
    }

    public static RequestData init() {
        return new RequestData();
    }

    /**
     * With two filters present, this call copies them into a list, adds the third and stores a new
     * three-element array.
     */
    public RequestData filter(Filter filter) {
        // A null array means nothing has been added yet, so start from an empty list.
        List<Filter> filterList = (this.filters == null) ? new ArrayList<>() : CollUtil.toList(this.filters);
        filterList.add(filter);
        this.filters = ArrayUtil.toArray(filterList, Filter.class);
        return this;
    }

    /**
     * The convenience overloads wrap their arguments in a Filter and delegate to filter(Filter).
     */
    public RequestData filter(String field, Operator operator, Object value) {
        return filter(new Filter(field, operator, value));
    }

    public RequestData filter(String field, Operator operator, Object value, Object value_to) {
        return filter(new Filter(field, operator, value, value_to));
    }

    public RequestData filter(String field, Operator operator, Object[] values) {
        return filter(new Filter(field, operator, values));
    }

    public RequestData sort(Sort sort) {
        List<Sort> sortList = (this.sorts == null) ? new ArrayList<>() : CollUtil.toList(this.sorts);
        sortList.add(sort);
        this.sorts = ArrayUtil.toArray(sortList, Sort.class);
        return this;
    }

    public RequestData sort(String field, boolean isDesc) {
        return sort(new Sort(field, isDesc));
    }

    /**
     * Replaces any earlier page; the Page constructor keeps ts and tp at 0.
     */
    public RequestData page(int pageNum, int pageSize) {
        this.page = new Page(pageNum, pageSize);
        return this;
    }

    public RequestData idField(String idField) {
        // Blank or null ids are ignored, leaving any previous idField in place.
        if (StrUtil.isNotBlank(idField)) {
            this.idField = idField;
        }
        return this;
    }

    public RequestData field(Field field) {
        List<Field> fieldList = (this.fields == null) ? new ArrayList<>() : CollUtil.toList(this.fields);
        fieldList.add(field);
        this.fields = ArrayUtil.toArray(fieldList, Field.class);
        return this;
    }

    public RequestData field(String name) {
        return field(new Field(name));
    }

    /**
     * The nested RequestData lets this field carry its own query settings.
     */
    public RequestData field(String name, RequestData data) {
        return field(new Field(name, data));
    }

    public RequestData alter(Alter alter) {
        List<Alter> alterList = (this.alters == null) ? new ArrayList<>() : CollUtil.toList(this.alters);
        alterList.add(alter);
        this.alters = ArrayUtil.toArray(alterList, Alter.class);
        return this;
    }

    public RequestData alter(String field, Object value) {
        return alter(new Alter(field, value));
    }

    /**
     * Replaces any previous search; fields is stored as the varargs array passed in, which may be
     * empty.
     */
    public RequestData search(String key, String... fields) {
        this.search = new Search(key, fields);
        return this;
    }

    /**
     * 编号字段
     */
    public String idField;

    /**
     * 状态
     */
    public String status;

    /**
     * 通用信息
     */
    public CommonInfo[] c;
}
