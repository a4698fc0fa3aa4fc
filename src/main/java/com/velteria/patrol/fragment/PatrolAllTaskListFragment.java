/*
 * Task list covering the abnormal, done and undone statuses, built on the shared patrol task list.
 * The factory stores the selected date in the arguments, selfFilters supplies one IN filter over
 * the three statuses, and each load also asks the parent home page fragment to refresh its task
 * count.
 */
package com.velteria.patrol.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.patrol.constant.PatrolStatus;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * 巡查任务列表 -- 全部
 *
 */
@Route(path = "/patrol/PatrolAllTaskListFragment")
public class PatrolAllTaskListFragment extends PatrolBaseTaskListFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // ARouter injection runs before super.onCreate.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected List<Filter> selfFilters() {
        List<Filter> topFilters = new LinkedList<>();
        // The three statuses become a single IN condition on taskStatusKey; Arrays.asList wraps
        // the returned filter array in a fixed-size list.
        Integer[] status = {PatrolStatus.PATROL_TASK_ABNORMAL, PatrolStatus.PATROL_TASK_DONE, PatrolStatus.PATROL_TASK_UNDONE};
        return Arrays.asList(RequestHelper.requestFiltersIN(taskStatusKey, status));
    }

    public static PatrolAllTaskListFragment instance(AppCompatActivity context, String selectedDate) {
        // Stores the activity in the static mContext and puts selectedDate into the arguments
        // under "selectedDate".
        mContext = context;
        PatrolAllTaskListFragment pf = new PatrolAllTaskListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("selectedDate", selectedDate);
        pf.setArguments(bundle);
        return pf;
    }

    @Override
    protected void downloadData() {
        // After the base load starts, the parent fragment is cast to PatrolHomePageFragment to
        // refresh its task count, so this fragment must be hosted as a child of that type.
        super.downloadData();
        ((PatrolHomePageFragment) getParentFragment()).getTaskCount();
    }

    @Override
    public void resetSwipeMenuList(Filter[] filters) {
        // Delegates unchanged to the base reset.
        super.resetSwipeMenuList(filters);
    }

}
