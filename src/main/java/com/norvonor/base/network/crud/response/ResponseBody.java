/*
 * Adds a CrudHead with query settings to the fields inherited from ResponseData.
 */
package com.norvonor.base.network.crud.response;

import com.norvonor.base.network.crud.http.ResponseData;

public class ResponseBody<T> extends ResponseData {
    public CrudHead crudHead;
}
