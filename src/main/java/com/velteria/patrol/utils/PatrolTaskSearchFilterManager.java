/*
 * Holds one process-wide set of patrol-task filters and sort in public fields.
 * PatrolSearchFilterHelper.initSearchFilterData copies these references when a screen is set up.
 */
package com.velteria.patrol.utils;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;

import java.util.List;

public class PatrolTaskSearchFilterManager extends TabDataListVo {

    private static PatrolTaskSearchFilterManager instance;

    public Filter searchFilter;
    public Filter buildingFilter;
    public Filter regionFilter;
    public Filter proprietorFilter;
    public Filter deviceTypeFilter;
    public Filter userFilter;

    public Filter dateFilter;

    public Sort mtSort;

    public List<Filter> statusFilterList;

    private PatrolTaskSearchFilterManager() {
    }

    /**
     * Creates the single instance under the class lock on first call. The private constructor
     * leaves every field null until something assigns it.
     */
    public static PatrolTaskSearchFilterManager Instance() {
        if (instance == null) {
            synchronized (PatrolTaskSearchFilterManager.class) {
                if (instance == null) {
                    instance = new PatrolTaskSearchFilterManager();
                }
            }
        }
        return instance;
    }


}
