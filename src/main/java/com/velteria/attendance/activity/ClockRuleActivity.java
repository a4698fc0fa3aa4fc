/*
 * Lists the attendance rules of one group. It sends a single groupId equality filter to the
 * ATTENDANCE_RULE endpoint and parses rows as AttendanceRuleVo. Tapping a row flips its check flag
 * and redraws the list, so selection lives only in the loaded items.
 */
package com.velteria.attendance.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.attendance.R;
import com.velteria.attendance.network.AttendanceNetApi;
import com.velteria.attendance.vo.AttendanceRuleVo;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/attendance/ClockRuleActivity")
public class ClockRuleActivity extends AttendanceBaseListActivity {

    /**
     * Injected route argument. It is the only filter value sent with the rule request.
     */
    @Autowired
    public String groupId;


    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected int getTopLayout() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.clock_rule;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void loadedAfter(List items) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate makes groupId available before the base class starts its
        // own setup.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Filter[] getFilters() {
        // Collects filters in a list and then copies them into an array of matching size. Today it
        // yields exactly one filter, with groupId compared by equality even when it is null.
        List<Filter> filters = new LinkedList<>();
        filters.add(RequestHelper.requestFilterEquals("groupId", groupId));
        Filter[] a = new Filter[filters.size()];
        return filters.toArray(a);
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Only an in-range position toggles an item. A tap toggled twice returns to its original
        // state.
        if (position >= 0 && position < mItems.size()) {
            AttendanceRuleVo item = (AttendanceRuleVo) mItems.get(position);
            item.setCheck(!item.isCheck());
        }
        // Called for every tap, including out-of-range ones, so the list is redrawn even when
        // nothing changed.
        updateRecycleView();
    }

    @Override
    protected String requestApi() {
        return AttendanceNetApi.ATTENDANCE_RULE;
    }

    @Override
    protected AttendanceRuleVo getCrudResultClass() {
        return new AttendanceRuleVo();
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
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected boolean isField() {
        return false;
    }
}
