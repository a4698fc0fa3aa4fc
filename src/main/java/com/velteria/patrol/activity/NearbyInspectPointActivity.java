/*
 * Lists today's pending inspection tasks for the current user near a given position, then opens
 * the patrolling screen for a tapped task. The caller's latitude and longitude come in through
 * ARouter injection. They feed both the request's Alter parameters and a local distance check in
 * loadedAfter, which can drop far-away tasks. On a tap, the task content is read from the local
 * repository when offline mode is on and there is no network, and fetched from the server
 * otherwise.
 */
package com.velteria.patrol.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.norvonor.base.network.crud.http.Alter;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.norvonor.base.network.netstate.NetStateMonitor;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.offline.service.SyncHelper;
import com.velteria.patrol.offline.viewmodel.PatrolTaskDetailViewModel;
import com.velteria.patrol.offline.viewmodel.PatrolTaskEsListViewModel;
import com.velteria.patrol.vo.Task;
import com.velteria.patrol.vo.TaskEs;
import com.velteria.storage.xml.UserSpXML;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Route(path = "/patrol/NearbyInspectPointActivity")
public class NearbyInspectPointActivity extends PatrolBaseSwipeMenuListActivity {

    //经纬度
    @Autowired
    public double latitude;
    @Autowired
    public double longitude;

    private BaseViewModel taskDetailVM;
    private BaseViewModel patrollingContentVM;

    private Filter[] filters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the coordinates are set before the base class
        // starts its setup.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getCenterTitle() {
        return 0;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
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
    protected int getTopLayout() {
        return 0;
    }

    @Override
    protected Filter[] getFilters() {
        return updateFilters();
    }

    /**
     * Rebuilt on every getFilters call. This keeps the day range at the current day: the window
     * runs from the start to the end of the day holding System.currentTimeMillis().
     */
    private Filter[] updateFilters() {
        List<Filter> tempFilters = new LinkedList<>();

        tempFilters.add(RequestHelper.requestFilterEquals("task_status", 150));
        tempFilters.add(RequestHelper.requestFilterEquals("task_planExeUserId", UserSpXML.getUacId(mContext)));
        tempFilters.add(RequestHelper.requestFilterEquals("dev_deviceModelCode", "WBQDW"));
        tempFilters.add(RequestHelper.requestFilterBetween("task_planExeTime",
                DateUtil.getSelectDayStartTime(System.currentTimeMillis()), DateUtil.getSelectDayEndTime(System.currentTimeMillis())));
        tempFilters.add(RequestHelper.requestFilterEquals("task_bussProperty", "inspect"));

        filters = new Filter[tempFilters.size()];
        tempFilters.toArray(filters);
        return filters;
    }

    @Override
    protected String requestApi() {
        return PatrolNetApi.TODAY_INSPECT_LIST;
    }

    @Override
    protected Alter[] getAlter() {
        // Sends the position and a search radius to the server. A stored distance of 0 becomes
        // "100km"; otherwise the stored value is divided by 1000 and given a "km" suffix.
        Alter[] alters = new Alter[3];
        alters[0] = new Alter("dev_longitude", longitude);
        alters[1] = new Alter("dev_latitude", latitude);
        if (UserSpXML.getDistance(mContext) == 0)
            alters[2] = new Alter("dev_km", "100" + "km");
        else
            alters[2] = new Alter("dev_km", UserSpXML.getDistance(mContext) / 1000 + "km");

        return alters;
    }

    @Override
    protected TaskEs getCrudResultClass() {
        return new TaskEs();
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected CrudListViewModel getListViewModel() {
        return new PatrolTaskEsListViewModel(CrudRepository.getInstance(mContext));
    }

    @Override
    protected void loadedAfter(List items) {
        // Clears each task's check flag, then marks tasks outside the allowed radius by setting
        // edit state to true.
        for (int i = 0; i < items.size(); i++) {
            TaskEs task = (TaskEs) items.get(i);
            task.setCheck(false);
            if (!updateDistance(task, new LatLng(latitude, longitude)))
                task.setEditState(true);
        }
        // Marked tasks are removed only when SyncHelper says data comes from the local database.
        // Online results keep them, which leaves the filtering to the server's radius.
        if (SyncHelper.Instance().shouldFetchFromDb()) {
            Iterator<TaskEs> it = items.iterator();
            while (it.hasNext()) {
                TaskEs taskEs = it.next();
                if (taskEs.isEditState())
                    it.remove();
            }
        }
        // The title count is taken after any removal, so it matches the rows shown.
        setCenterTitle("附近点位(" + items.size() + ")");
        updateRecycleView();
    }

    /**
     * Returns true when the task is within range, and also when any coordinate is missing, so
     * tasks without a position are kept.
     */
    private boolean updateDistance(TaskEs task, LatLng currentLatLng) {
        if (currentLatLng == null || task.dev_latitude == null || task.dev_longitude == null)
            return true;

        LatLng destLatLng = new LatLng(task.dev_latitude, task.dev_longitude);
        // AMapUtils returns the straight-line distance in meters. With a stored distance of 0, a
        // task 150 km away gives 150000, which is not below 100000, so the method returns false.
        float distance = AMapUtils.calculateLineDistance(currentLatLng, destLatLng);

        // A stored distance of 0 means the same 100 km default that the request uses.
        double maxDistance = UserSpXML.getDistance(mContext) == 0 ? 100 * 1000 : UserSpXML.getDistance(mContext);
        if (distance < maxDistance)
            return true;

        return false;
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void onRecycleViewItemClick(View view, int pos) {
        if (mItems.size() <= pos || pos < 0) return;
        TaskEs task = (TaskEs) mItems.get(pos);

        // Reads from the local store only when offline mode is on and the network is down. In
        // every other case the content is fetched from the server.
        if (UserSpXML.isOfflineModeOn(mContext) && !NetStateMonitor.netIsAvailable())
            setPatrolling(task.dev_deveUi);
        else
            downloadPatrollingContent(task.dev_deveUi);
    }


    /**
     * 离线模式下读取巡检任务详情
     */
    private void setPatrolling(String deviceId) {
        if (TextUtils.isEmpty(deviceId))
            return;

        // A new view model and observers are made for each tap; an error shows a toast instead of
        // navigating.
        taskDetailVM = new PatrolTaskDetailViewModel(CrudRepository.getInstance(mContext));
        taskDetailVM.error().observe(this, v -> ErrorToast("未找到巡检内容"));

        // The local lookup key is the task detail endpoint path with the device id appended.
        taskDetailVM.showNoFild(PatrolNetApi.PATROL_TASK_DETAIL + deviceId, new Task())
                .observe(this, val -> navigatePatrolling((Task) val, true));
    }

    /**
     * 根据接口拿到巡检内容
     *
     * @param deviceId 设备id
     */
    public void downloadPatrollingContent(String deviceId) {
        if (TextUtils.isEmpty(deviceId))
            return;

        patrollingContentVM = CrudViewModelHelper.getCrudViewModel(mContext);
        patrollingContentVM.error().observe(this, error -> ErrorToast("未找到巡检内容"));

        // The server looks up content by device id, with the business type fixed to inspect.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deveUi", deviceId);
        paramsMap.put("businessType", "inspect");

        patrollingContentVM.createNoField(PatrolNetApi.PATROLLING_CONTENT_LIST, paramsMap, new Task())
                .observe(this, v -> {
                    navigatePatrolling((Task) v, false);
                });
    }

    private void navigatePatrolling(Task task, boolean offlineMode) {
        // A null result means the point has no inspection task, so the user sees a message and the
        // screen stays put.
        if (task == null) {
            ErrorToast("该点位暂无巡检任务");
            return;
        }

        // The flag tells the patrolling screen whether the task came from the local store.
        ARouter.getInstance().build("/patrol/PatrollingActivity")
                .withObject("patrolTask", task)
                .withBoolean("offlineMode", offlineMode)
                .navigation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the distance filtering and the title count are recomputed.
        downloadData();
    }
}
