/*
 * Search key and the field names it applies to; the varargs fields become the stored array.
 */
package com.norvonor.base.network.crud.http;

public class Search {
    public String key;//按照哪个关键字进行搜索
    public String[] fields;//搜索涉及到的字段

    public Search(){}

    public Search(String key,String ... fields){
        this.key = key;
        this.fields = fields;
    }
}
