/*
 * Holds the filter, sort, field, page and search settings of a CRUD exchange as plain public
 * fields; the class has no logic of its own.
 */
package com.norvonor.base.network.crud.response;

import com.norvonor.base.network.crud.http.Field;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Page;
import com.norvonor.base.network.crud.http.Search;
import com.norvonor.base.network.crud.http.Sort;

public class CrudHead {
    public Filter[] filters;
    public Sort[] sorts;
    public Field[] fields;
    public Page page;
    public Search search;//NOSONAR
}
