/*
 * Task list limited to tasks in the abnormal status, built on the shared patrol task list. A
 * static factory stores the selected date in the fragment arguments, and selfFilters adds the
 * status condition the base combines into its query.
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

import java.util.LinkedList;
import java.util.List;

/**
 * 巡查任务列表 -- 异常
 *
 */
@Route(path = "/patrol/PatrolAbnormalTaskListFragment")
public class PatrolAbnormalTaskListFragment extends PatrolBaseTaskListFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens before super.onCreate.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected List<Filter> selfFilters() {
        List<Filter> topFilters = new LinkedList<>();
        topFilters.add(RequestHelper.requestFilterEquals(taskStatusKey, PatrolStatus.PATROL_TASK_ABNORMAL));
        return topFilters;
    }

    public static PatrolAbnormalTaskListFragment instance(AppCompatActivity context, String selectedDate) {
        // Stores the activity in the static mContext and puts selectedDate into the arguments
        // bundle under "selectedDate".
        mContext = context;
        PatrolAbnormalTaskListFragment pf = new PatrolAbnormalTaskListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("selectedDate", selectedDate);
        pf.setArguments(bundle);
        return pf;
    }

    @Override
    protected void downloadData() {
        // Delegates straight to the base load.
        super.downloadData();
    }
}
