package com.velteria.message.activity;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

/**
 * Paged message list screen (rows of type T from requestApi()) whose adapters report clicks on
 * parts of a row to onItemChildClick.
 */
public abstract class MessageSwipeMenuListActivity<T extends BaseItemVO> extends CrudMessageBaseSwipeMenuListActivity<T>
        implements BaseMutiTypeRecyclerAdapter.ItemChildClickListener {

    /** Click on a part (childPosition) of the row at position; nothing by default. */
    @Override
    public void onItemChildClick(int position, int childPosition) {
    }
}
