/*
 * Feeds a wheel picker from a list kept by reference: the row count is the list size, and each row
 * shows that entry's getShowName() text.
 */
package com.solrelio.ecsp.uibase.view.optionview;

import android.content.Context;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.view.wheelview.adapter.AbstractWheelTextAdapter;

import java.util.List;

public class BaseOptionTypeAdapter extends AbstractWheelTextAdapter {

    /**
     * This is the caller's list, not a copy, so any entries added to it later change the count and
     * the text returned here.
     */
    private List<TabDataListVo> mList ;
    public BaseOptionTypeAdapter(Context context, List<TabDataListVo> list) {
        super(context);
        this.mList = list ;
    }

    @Override
    public int getItemsCount() {
        return mList.size() ;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return mList.get(index).getShowName() ;
    }
}
