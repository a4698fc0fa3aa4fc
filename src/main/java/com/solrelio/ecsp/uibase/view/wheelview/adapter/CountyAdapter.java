/*
 * Wheel text adapter over a caller-supplied county list, with one row per element, each labelled
 * with the county name.
 */
package com.solrelio.ecsp.uibase.view.wheelview.adapter;

import android.content.Context;

import com.solrelio.ecsp.uibase.entity.DbCountyVO;

import java.util.List;

public class CountyAdapter extends AbstractWheelTextAdapter {

    private List<DbCountyVO> mList;

    public CountyAdapter(Context context, List<DbCountyVO> mList) {
        super(context);
        this.mList = mList;
    }

    @Override
    public int getItemsCount() {
        return mList.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        // An empty list gives null text rather than indexing past the end, which would throw.
        if (mList.size() == 0)
            return null;
        return mList.get(index).getCounty_name();
    }
}
