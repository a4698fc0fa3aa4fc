/*
 * Shows a fixed menu of statement types built from the R.array.item_name string resource rather
 * than from a server request. No API is requested and refresh is disabled. Tapping row i opens the
 * statement creation screen with "type" set to i.
 */
package com.velteria.statisticslibrary.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvonor.base.network.crud.http.CrudType;
import com.norvonor.base.network.crud.http.Filter;
import com.velteria.statisticslibrary.R;
import com.velteria.statisticslibrary.vo.StatementItemVo;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/statisticslibrary/StatementListActivity")
public class StatementListActivity extends StatementBaseSwipeMenuListActivity {
    /**
     * Holds the menu items built from the resources before they are copied into the base class's
     * mItems.
     */
    private List<StatementItemVo> itemDataList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The menu is built right after super.onCreate, because appendMenus uses mItems and the
        // adapter that the base class provides.
        initData();

        setRefreshDisable();
    }

    private void initData() {
        itemDataList.clear();

        appendMenus();
    }

    private void appendMenus() {
        String[] names = getResources().getStringArray(R.array.item_name);
        // Each string becomes one item whose comment is that name, so row order matches resource
        // order.
        for (int i=0;i<names.length;i++) {
            StatementItemVo itemVo = new StatementItemVo();
            itemVo.setComment(names[i]);
            itemDataList.add(itemVo);
        }

        // mItems is cleared and refilled rather than appended to, so calling this again does not
        // duplicate rows; with an empty array the list stays empty.
        mItems.clear();
        mItems.addAll(itemDataList);
        updateRecycleView();
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected String requestApi() {
        // No request address is returned, since the rows come from resources.
        return null;
    }

    @Override
    protected void loadedAfter(List items) {
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // The row position itself is the statement type, so the first row sends 0 and the third
        // sends 2.
        navigateCreate(position);
    }

    @Override
    protected Filter[] getFilters() {
        // An empty array means no top filters apply to this list.
        return new Filter[0];
    }

    @Override
    protected CrudType getCrudResultClass() {
        return new StatementItemVo();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected RecyclerView.ItemDecoration getDecoration() {
        return null;
    }

    @Override
    protected int getTopLayout() {
        // The header layout shown above the list; the zero values returned below mean no right
        // icon, right title or toolbar background resource is given.
        return R.layout.activity_statement_list_top;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.inspection_statement;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    private void navigateCreate(int position) {
        // Opens the creation screen by route path and passes the tapped position as the "type"
        // extra.
        ARouter.getInstance().build("/statisticslibrary/CreateStatementActivity")
                .withInt("type", position)
                .navigation();
    }

    @Override
    protected void downloadData() {

    }
}
