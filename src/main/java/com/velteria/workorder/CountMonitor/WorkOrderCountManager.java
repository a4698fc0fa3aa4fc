/*
 * Keeps one process-wide count of pending work orders and shows it as a badge on a floating ball
 * overlay. instance() creates the single manager lazily, and the manager holds a CRUD view model.
 * getWorkOrderCount asks the server for a count filtered by the current user's space, role and
 * status, then posts each reply into workOrderCountLiveData. initFloatBall builds the overlay
 * view, observes that LiveData to refresh the badge, and opens the work order list when the ball
 * is clicked. initFloatBall has to run before SetShow, because the ball view is only created
 * there.
 */
package com.velteria.workorder.CountMonitor;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.floatwindow.FloatBallView;
import com.velteria.floatwindow.FloatWindow;
import com.velteria.floatwindow.PermissionListener;
import com.velteria.floatwindow.ViewStateListener;
import com.velteria.patrol.constant.WorkOrderStatus;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.workorder.network.WorkOrderNetApi;

import java.util.LinkedList;
import java.util.List;

public class WorkOrderCountManager {

    private final String TAG = "WorkOrderCountManager";
    /**
     * Written by emitWorkerOrderCount and read by the float ball observer; registObserver hands
     * out this same object typed as read-only LiveData.
     */
    public MutableLiveData<Integer> workOrderCountLiveData = new MutableLiveData<>();

    /**
     * Declared volatile so that the double-checked locking in instance() cannot see a half-built
     * manager.
     */
    private static volatile WorkOrderCountManager instance;
    private BaseViewModel workOrderCountVM;
    protected Filter[] filters;//过滤器
    private FloatBallView floatBallView;

    /**
     * Handed to FloatWindow for the overlay permission result; success and failure are both only
     * logged.
     */
    private PermissionListener mPermissionListener = new PermissionListener() {
        @Override
        public void onSuccess() {
            Log.d(TAG, "onSuccess");
        }

        @Override
        public void onFail() {
            Log.d(TAG, "onFail");
        }
    };
    /**
     * Receives the overlay's position, visibility and animation events, and only logs each of
     * them.
     */
    private ViewStateListener mViewStateListener = new ViewStateListener() {
        @Override
        public void onPositionUpdate(int x, int y) {
            Log.d(TAG, "onPositionUpdate: x=" + x + " y=" + y);
        }

        @Override
        public void onShow() {
            Log.d(TAG, "onShow");

        }

        @Override
        public void onHide() {
            Log.d(TAG, "onHide");
        }

        @Override
        public void onDismiss() {
            Log.d(TAG, "onDismiss");
        }

        @Override
        public void onMoveAnimStart() {
            Log.d(TAG, "onMoveAnimStart");
        }

        @Override
        public void onMoveAnimEnd() {
            Log.d(TAG, "onMoveAnimEnd");
        }

        @Override
        public void onBackToDesktop() {
            Log.d(TAG, "onBackToDesktop");
        }
    };

    /**
     * Only the first caller's Context is used to get the view model; later calls to instance()
     * ignore their argument.
     */
    private WorkOrderCountManager(Context context){
        workOrderCountVM = CrudViewModelHelper.getCrudViewModel(context);

        workOrderCountVM.error().observeForever(error->{
        });
    }
    /**
     * The check outside the lock avoids synchronizing once the manager exists, and the check
     * inside the lock stops two threads that both saw null from building two managers.
     */
    public static WorkOrderCountManager instance(Context context){
        if(instance ==null){
            synchronized (WorkOrderCountManager.class){
                if(instance ==null){
                    instance = new WorkOrderCountManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Switches the ball between VISIBLE and GONE, so a hidden ball also gives up its layout space;
     * floatBallView stays null until initFloatBall has run.
     */
    public void SetShow(boolean b)
    {
        if(b)
        {
            floatBallView.setVisibility(View.VISIBLE);
        }
        else
        {
            floatBallView.setVisibility(View.GONE);
        }
    }
    /**
     * postValue lets this be called off the main thread; if several counts are posted before the
     * main thread runs, observers see only the last one.
     */
    public void emitWorkerOrderCount(Integer count) {
        workOrderCountLiveData.postValue(count);
    }

    public LiveData<Integer> registObserver(){
        return workOrderCountLiveData;
    }

    /**
     * Does nothing without a view model. Each call attaches a new forever observer to the LiveData
     * returned by show, passing Integer 0 as the third argument, and every value delivered is cast
     * to Integer and re-emitted.
     */
    public void getWorkOrderCount(Context context){
        if(workOrderCountVM !=null){
            workOrderCountVM.show(WorkOrderNetApi.WORK_ORDER_COUNT, RequestHelper.requestWithFilters(getFilters(context)),new Integer(0)
            ).observeForever(data->{
                emitWorkerOrderCount((Integer) data);
            });
        }
    }

    /**
     * Administrators get the wait-dispose, wait-validate and wait-assigning statuses across the
     * whole enterprise space. Other users get only the first two statuses, limited to their own
     * user id. The array is also kept in the filters field.
     */
    private Filter[] getFilters(Context context) {
        List<Filter> list = new LinkedList<>();
        list.add(RequestHelper.requestFilterEquals("wo_businessType", ""));
        list.add(RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(context)));
        if (UserSpXML.isAdministrator(context)) {
            list.add(RequestHelper.requestFilterIN("wo_status", new Integer[] {WorkOrderStatus.WORKORDER_STATUS_WAIT_DISPOSE, WorkOrderStatus.WORKORDER_STATUS_WAIT_VALIDATE,WorkOrderStatus.WORKORDER_STATUS_WAIT_ASSIGNING}));
        }
        else {
            list.add(RequestHelper.requestFilterIN("wo_status", new Integer[] {WorkOrderStatus.WORKORDER_STATUS_WAIT_DISPOSE, WorkOrderStatus.WORKORDER_STATUS_WAIT_VALIDATE}));
            list.add(RequestHelper.requestFilterEquals("user_userId", UserSpXML.getUacId(context)));
        }
        filters = new Filter[list.size()];
        list.toArray(filters);
        return filters;
    }



    /**
     * Both the ball and the window are built on the application context rather than the passed
     * Activity; filterClass goes to setFilter together with true.
     */
    public void initFloatBall(Context context,Class filterClass){
        //filterClass：过滤类
        floatBallView = new FloatBallView(context.getApplicationContext());
        // position, drag behaviour and listeners of the floating ball
        FloatWindow
                .with(context.getApplicationContext())
                .setView(floatBallView)
                .setX(0,0.8f)
                .setY(1,0.3f)
                .setMoveType(3, 100, 100)
                .setFilter(true, filterClass)
                .setViewStateListener(mViewStateListener)
                .setPermissionListener(mPermissionListener)
                .setDesktopShow(false)        // 桌面显示
                .build();
        // A tap on the ball opens the work order list route.
        floatBallView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateWorkOrderList();
            }
        });
        // Updates the badge number each time a count is posted to workOrderCountLiveData.
        registObserver().observeForever(count->{
            if(floatBallView!=null)
                floatBallView.updateCount(count);
        });
    }


    private void navigateWorkOrderList() {
        ARouter.getInstance().build("/workorder/WorkOrderListActivity").navigation();
    }
}
