/*
 * Lists patrol tasks whose status is undone by reusing the base task-list fragment and narrowing
 * its query with one extra filter. Instances come from instance, which puts the selected date into
 * the fragment arguments. onCreate runs ARouter injection before the base setup.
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

@Route(path = "/patrol/PatrolUndoneTaskListFragment")
public class PatrolUndoneTaskListFragment extends PatrolBaseTaskListFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that any route-supplied fields are filled when
        // base setup runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected List<Filter> selfFilters() {
        List<Filter> filters = new LinkedList<>();

        // Single equality filter requiring the value under taskStatusKey to equal
        // PATROL_TASK_UNDONE; a new list is built on every call.
        Filter taskStatusFilter = RequestHelper.requestFilterEquals(taskStatusKey,
                PatrolStatus.PATROL_TASK_UNDONE);
        filters.add(taskStatusFilter);
        return filters;
    }

    public static PatrolUndoneTaskListFragment instance(AppCompatActivity pContext, String selectedDate) {
        // Overwrites the static mContext shared by every instance.
        mContext = pContext;
        PatrolUndoneTaskListFragment patrolPlanListFragment = new PatrolUndoneTaskListFragment();
        //传值
        Bundle bundle = new Bundle();
        bundle.putString("selectedDate", selectedDate);
        patrolPlanListFragment.setArguments(bundle);
        return patrolPlanListFragment;
    }

    @Override
    protected void downloadData() {
        super.downloadData();
    }
}
