/*
 * Patrol task list limited to tasks in the done status, reachable by ARouter path or through the
 * instance() factory. It reuses every shared criterion of the base list and only adds its status
 * filter.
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

@Route(path = "/patrol/PatrolDoneTaskListFragment")
public class PatrolDoneTaskListFragment extends PatrolBaseTaskListFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before the base onCreate, so selectedDate is filled from the arguments
        // before initData reads them again.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected List<Filter> selfFilters() {
        List<Filter> items = new LinkedList<>();



        // A new list is built on each call, holding a single criterion of task status equal to
        // done.
        items.add(RequestHelper.requestFilterEquals(taskStatusKey, PatrolStatus.PATROL_TASK_DONE));
        return items;
    }

    public static PatrolDoneTaskListFragment instance(AppCompatActivity context, String selectDateStr) {
        // Sets the static context that every fragment of the base class shares, not only this
        // instance.
        PatrolDoneTaskListFragment.mContext = context;
        PatrolDoneTaskListFragment fragment = new PatrolDoneTaskListFragment();
        Bundle bundle = new Bundle();
        // Stores the date under the key that both the ARouter injector and initData read.
        bundle.putString("selectedDate", selectDateStr);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void downloadData() {
        super.downloadData();
    }
}
