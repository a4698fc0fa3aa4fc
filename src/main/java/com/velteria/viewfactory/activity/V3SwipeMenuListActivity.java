package com.velteria.viewfactory.activity;

import com.solrelio.ecsp.uibase.activity.CrudBaseSwipeMenuListActivity;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

/**
 * Paged CRUD list screen of the V3 design (rows of type T from requestApi(), 20 a page, pull to
 * refresh, load more, swipe menus): the base of the top-filter and search-filter list screens.
 * Its adapters report clicks on parts of a row to onItemChildClick.
 */
public abstract class V3SwipeMenuListActivity<T extends BaseItemVO> extends CrudBaseSwipeMenuListActivity<T>
        implements BaseMutiTypeRecyclerAdapter.ItemChildClickListener {

    /** Extra (route parameter) naming the project space a screen works in. */
    public static final String PROJECT_SPACEID_KEY = "projectSpaceId";

    /** Click on a part (childPosition) of the row at position; nothing by default. */
    @Override
    public void onItemChildClick(int position, int childPosition) {
    }

    /** Project space the screen works in, if it was opened for one. */
    protected String getProjectSpaceId() {
        return null;
    }

    /** Project space whose records the list shows, if it is limited to one. */
    protected String projectSpaceId() {
        return null;
    }
}
