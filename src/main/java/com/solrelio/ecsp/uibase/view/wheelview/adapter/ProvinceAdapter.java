/*
 * Wheel text adapter over a caller-supplied province list; the row count equals the list size, and
 * each row shows the province name at the same index.
 */
package com.solrelio.ecsp.uibase.view.wheelview.adapter;

import android.content.Context;

import com.solrelio.ecsp.uibase.entity.DbProvinceVO;

import java.util.List;

public class ProvinceAdapter extends AbstractWheelTextAdapter {

    private List<DbProvinceVO> mList;

    public ProvinceAdapter(Context context, List<DbProvinceVO> mList) {
        super(context);
        this.mList = mList;
    }

    @Override
    public int getItemsCount() {
        return mList.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        return mList.get(index).getProvince_name();
    }

}
