/*
 * Generic request envelope holding a RequestData in d plus obj and objlist, both typed T, exposed
 * through plain getters and setters.
 */
package com.norvonor.base.network.crud.request;

import com.norvonor.base.network.crud.http.RequestData;

public class RequestBody<T> {
    RequestData d;
    T obj;
    T objlist;
    public RequestData getD() {
        return d;
    }
    public void setD(RequestData data) {
        this.d = data;
    }
    public T getObj() {
        return obj;
    }
    public void setObj(T obj) {
        this.obj = obj;
    }
    public T getObjlist() {
        return objlist;
    }
    public void setObjlist(T objlist) {
        this.objlist = objlist;
    }
}
