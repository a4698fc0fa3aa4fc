/*
 * Shows one work order's detail: a device row built from the alarm, followed by its operation log
 * entries, under a bottom action bar chosen by order status and the signed-in user. The alarm
 * comes from Intent injection or from sourceId, and it is replaced by the server copy whenever
 * downloadData refetches it alongside the base class's log list. Both results funnel into
 * mergeTaskDetailList, which rebuilds the rows and their group tags. Assign, transfer, handle and
 * continue post through fresh view models and then call downloadData again, while close finishes
 * the screen. Once location permission is granted, position updates refresh the alarm's distance.
 */
package com.velteria.workorder.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.view.GroupHeaderSpaceItemDecoration;
import com.solrelio.ecsp.uibase.view.dialog.SingleChoiceDialog;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.velteria.patrol.av.AudioHelper;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.vo.DispatchOrderVo;
import com.velteria.patrol.vo.InspectionAlarm;
import com.velteria.patrol.vo.InspectionAlarmLog;
import com.velteria.patrol.vo.InspectionRecordContent;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.viewfactory.utils.NativeLocationHelper;
import com.velteria.viewfactory.utils.ThirdAppHelper;
import com.velteria.viewfactory.views.BtnPfScM;
import com.velteria.viewfactory.views.dialog.RadioListDialog;
import com.velteria.viewfactory.vo.UserListItem;
import com.velteria.workorder.R;
import com.velteria.workorder.constant.WorkOrderRecylerViewItemType;
import com.velteria.workorder.constant.WorkOrderStatus;
import com.velteria.workorder.network.WorkOrderNetApi;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Route(path = "/workorder/WorkOrderDetailActivity")
public class WorkOrderDetailActivity extends BaseFeedbackActivity<InspectionAlarmLog> {
    /**
     * Each of these view models is created anew on every call that uses it, so the field only ever
     * holds the latest instance and its observers.
     */
    private BaseViewModel woDetailVM;
    private BaseViewModel woSubmitVM;
    private BaseViewModel closeAbnormalVM;
    private BaseViewModel dispatchOrderVM;

    /**
     * Rows handed to the adapter: the alarm first, then woOperateLogList in order.
     * mergeTaskDetailList rebuilds it from scratch each time.
     */
    private List<TabDataListVo> taskDetailAllList = new LinkedList<>();
    private List<TabDataListVo> woOperateLogList = new LinkedList<>();
    /**
     * Holds the same log entries as woOperateLogList. Only its first entry is used, as the
     * template for wait-validate feedback in submitTask.
     */
    private List<InspectionAlarmLog> patrolAbnormalLogList = new LinkedList<>();

    /**
     * Feedback being edited. It is created fresh on each handle or continue click and read by
     * submitTask, which commitFeedback calls only when this is non-null.
     */
    private InspectionRecordContent allNormalRecordContent;
    private BtnPfScM feedbackBtn;
    private BtnPfScM closeAbnormal;

    /**
     * Current position in AMap coordinates; it stays null until the first location fix arrives.
     */
    private LatLng currentLatLng;
    private NativeLocationHelper.CurrentLocationListener currentLocationListener;

    @Autowired
    public InspectionAlarm inspectionAlarm;

    @Autowired
    public String sourceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must run first because initData branches on the injected fields. initData runs
        // before super.onCreate, so inspectionAlarm is already non-null when the base setup runs.
        ARouter.getInstance().inject(this);
        initData();
        super.onCreate(savedInstanceState);
        // Location updates are started in onPermissionGranted, not directly here.
        requestMapPermission();
        // initLayout must come before registListener, because the listeners are attached to the
        // buttons that initLayout looks up.
        initLayout();
        registListener();
    }

    private void initData() {
        AudioHelper.instance();
        // After this block inspectionAlarm is never null. The injected object is kept if present;
        // otherwise an empty alarm is made, carrying sourceId as its id when one was passed
        // (sourceId "A1" gives an alarm with id "A1"). All three paths mark it as the device row
        // type.
        if (inspectionAlarm != null) {
            inspectionAlarm.setLayoutType(WorkOrderRecylerViewItemType.DEVICE_ITEM);
        } else if (!TextUtils.isEmpty(sourceId)) {
            inspectionAlarm = new InspectionAlarm();
            inspectionAlarm.id = sourceId;
            inspectionAlarm.setLayoutType(WorkOrderRecylerViewItemType.DEVICE_ITEM);
        } else {
            inspectionAlarm = new InspectionAlarm();
            inspectionAlarm.setLayoutType(WorkOrderRecylerViewItemType.DEVICE_ITEM);
        }
        // Every location fix is converted and then used to refresh the distance.
        currentLocationListener = new NativeLocationHelper.CurrentLocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                gps2AmapLatLon(location);
            }
        };
    }

    private void gps2AmapLatLon(Location location) {
        // Null fixes are ignored, leaving currentLatLng at its last value.
        if (location != null) {
            // Raw GPS readings are converted to AMap coordinates before the distance is measured
            // with AMapUtils, using a new converter for each fix.
            CoordinateConverter converter = new CoordinateConverter(mContext);
            // CoordType.GPS 待转换坐标类型
            converter.from(CoordinateConverter.CoordType.GPS);
            // sourceLatLng待转换坐标点 LatLng类型
            converter.coord(new LatLng(location.getLatitude(), location.getLongitude()));
            // 执行转换操作
            currentLatLng = converter.convert();
            updateDistance();
        }
    }

    //巡检地点距离计算
    private void updateDistance() {
        // Runs only when a converted position exists and the point has both coordinates; otherwise
        // the stored distance is left as it is. It is called after a location fix and also after a
        // detail refetch, because the refetch replaces the alarm with a new object.
        if (currentLatLng != null && inspectionAlarm != null
                && inspectionAlarm.point != null && inspectionAlarm.point.latitude != null && inspectionAlarm.point.longitude != null) {
            double mLatitude = inspectionAlarm.point.latitude;
            double mLongitude = inspectionAlarm.point.longitude;
            // Straight-line distance from the current position to the alarm point.
            // mergeTaskDetailList then re-renders the device row with it.
            double distance = AMapUtils.calculateLineDistance(currentLatLng, new LatLng(mLatitude, mLongitude));
            inspectionAlarm.setPointDistance(distance);
            mergeTaskDetailList();
        }
    }

    private void upateCurrLocation() {
        // Registers currentLocationListener, which onDestroy unregisters.
        NativeLocationHelper.Instance().startLocation(this, currentLocationListener);
    }

    private void gps() {        //判断GPS是否开启，没有开启，提示用户开启
        // Only shows a warning toast; nothing else is blocked when GPS is off.
        if (!NativeLocationHelper.isGpsOPen(this)) {
            ErrorToast("定位失败,请在手机设置中开启GPS定位服务");
        }
    }

    private void downloadWorkOrderDetailVM() {
        // Errors are observed but ignored, so a failed refetch leaves the current alarm and rows
        // unchanged.
        woDetailVM = new BaseViewModel(CrudRepository.getInstance(this));
        woDetailVM
                .error()
                .observe(this, errorException -> {
                });
        woDetailVM
                .show(WorkOrderNetApi.WORK_ORDER_DEDETAIL + sourceId, new InspectionAlarm())
                .observe(this, o -> {
                    // A null result is ignored. Otherwise the fetched alarm replaces the field and
                    // is re-marked as the device row. Then the rows, buttons and distance are
                    // refreshed in that order.
                    if (o != null) {
                        inspectionAlarm = (InspectionAlarm) o;
                        inspectionAlarm.setLayoutType(WorkOrderRecylerViewItemType.DEVICE_ITEM);
                        mergeTaskDetailList();
                        updatePatrollingBtn();
                        updateDistance();
                    }
                });

    }

    private void submitTask() {
        // The loading dialog is dismissed on every exit of the two handled statuses: early return,
        // error or success.
        showLoadingDialog("正在提交");
        // Handling path: only the assignee of a wait-dispose order may submit, with user ids
        // compared ignoring case. The record content is posted to WORK_ORDER_SUBMIT plus sourceId,
        // and the screen reloads on success.
        if (inspectionAlarm.woInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_DISPOSE
                && inspectionAlarm.woInfo.userInfo.getUserId().equalsIgnoreCase(UserSpXML.getUacId(mContext))) {
            woSubmitVM = new BaseViewModel(CrudRepository.getInstance(this));
            woSubmitVM
                    .error()
                    .observe(this, errorException -> {
                        dismissLoadingDialog();
                        ErrorToast("提交失败");
                    });
            woSubmitVM
                    .create(WorkOrderNetApi.WORK_ORDER_SUBMIT + sourceId, allNormalRecordContent, new InspectionAlarm())
                    .observe(this, o -> {
                        dismissLoadingDialog();
                        downloadData();
                    });
        } else if (inspectionAlarm.woInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_VALIDATE) {
            // With no loaded log entry there is nothing to copy from, so the submission is
            // refused.
            if (patrolAbnormalLogList.isEmpty()) {
                dismissLoadingDialog();
                ErrorToast("反馈失败");
                return;
            }
            InspectionAlarmLog log = patrolAbnormalLogList.get(0);
            if (log != null) {
                // The first entry is modified in place, and woOperateLogList holds the same
                // object, so the shown log row carries the new remark until the reload replaces
                // it.
                log.remark = allNormalRecordContent.remark;
                log.image = allNormalRecordContent.image;
                log.voice = allNormalRecordContent.voice;
                // The id is cleared so the posted entry does not carry the existing entry's id.
                log.id = null;
            }
            closeAbnormalVM = CrudViewModelHelper.getCrudViewModel(this);
            closeAbnormalVM
                    .error()
                    .observe(this, errorException -> {
                        dismissLoadingDialog();
                        ErrorToast("反馈失败");
                    });
            closeAbnormalVM
                    .create(PatrolNetApi.PATROL_ALARM_OP_FEEDBACK + inspectionAlarm.id, log)
                    .observe(this, o -> {
                        dismissLoadingDialog();
                        downloadData();
                    });
        }
    }

    /*
     * 添加底部布局
     */
    private void initLayout() {
        // Builds rows from the initial alarm at once, before any download completes.
        mergeTaskDetailList();
        feedbackBtn = (BtnPfScM) mBinding.bottomLayout.findViewById(R.id.left_btn);
        closeAbnormal = (BtnPfScM) mBinding.bottomLayout.findViewById(R.id.right_btn);
        closeAbnormal.setText(R.string.work_order_close);
        // The bar stays hidden until updatePatrollingBtn finds a status that needs it.
        mBinding.bottomLayout.setVisibility(View.GONE);
        updatePatrollingBtn();
        gps();
    }

    /**
     * Nothing changes while the work order info is absent, for example before the first detail
     * download. Branch order matters: an administrator who is not the assignee of a wait-dispose
     * order gets transfer, while the assignee, administrator or not, gets handle. Only the
     * wait-validate branch shows the close button, for administrators or for the user on the
     * alarm.
     */
    private void updatePatrollingBtn() {
        if (inspectionAlarm != null && inspectionAlarm.woInfo != null) {
            if (inspectionAlarm.woInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_ASSIGNING) {
                mBinding.bottomLayout.setVisibility(View.VISIBLE);
                closeAbnormal.setVisibility(View.GONE);
                feedbackBtn.setText(R.string.work_order_designate);
            } else if (inspectionAlarm.woInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_DISPOSE
                    && UserSpXML.isAdministrator(this)
                    && !inspectionAlarm.woInfo.userInfo.getUserId().equalsIgnoreCase(UserSpXML.getUacId(this))) {
                mBinding.bottomLayout.setVisibility(View.VISIBLE);
                closeAbnormal.setVisibility(View.GONE);
                feedbackBtn.setText(R.string.work_order_transfer);
            } else if (inspectionAlarm.woInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_DISPOSE
                    && inspectionAlarm.woInfo.userInfo.getUserId().equalsIgnoreCase(UserSpXML.getUacId(this))) {
                mBinding.bottomLayout.setVisibility(View.VISIBLE);
                closeAbnormal.setVisibility(View.GONE);
                feedbackBtn.setText(R.string.work_order_dispose);
            } else if (inspectionAlarm.woInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_VALIDATE
                    && (UserSpXML.isAdministrator(this) || inspectionAlarm.user.getUserId().equalsIgnoreCase(UserSpXML.getUacId(this)))) {
                mBinding.bottomLayout.setVisibility(View.VISIBLE);
                closeAbnormal.setVisibility(View.VISIBLE);
                feedbackBtn.setText(R.string.work_order_continue);
            } else {
                mBinding.bottomLayout.setVisibility(View.GONE);
            }
        }
    }

    private void registListener() {
        // These click branches repeat updatePatrollingBtn's conditions so each label triggers its
        // matching action. The two must change together when a status is added.
        feedbackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inspectionAlarm.woInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_ASSIGNING) {
                    // Flag "1" assigns with an empty user id. Flag "2" transfers and passes the
                    // current assignee's id to the dialog.
                    showUserListDialog("1", "");
                } else if (inspectionAlarm.woInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_DISPOSE
                        && UserSpXML.isAdministrator(mContext)
                        && !inspectionAlarm.woInfo.userInfo.getUserId().equalsIgnoreCase(UserSpXML.getUacId(mContext))) {
                    showUserListDialog("2", inspectionAlarm.woInfo.userInfo.getUserId());
                } else if (inspectionAlarm.woInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_DISPOSE
                        && inspectionAlarm.woInfo.userInfo.getUserId().equalsIgnoreCase(UserSpXML.getUacId(mContext))) {
                    // Handle and continue both start a fresh record content and open the editor.
                    // When the feedback is committed, submitTask picks the target call from the
                    // status.
                    allNormalRecordContent = new InspectionRecordContent();
                    showAbnormalEdit(allNormalRecordContent);
                } else if (inspectionAlarm.woInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_VALIDATE) {
                    allNormalRecordContent = new InspectionRecordContent();
                    showAbnormalEdit(allNormalRecordContent);
                }
            }
        });

        closeAbnormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePatrolAbnormal();
            }
        });
    }

    private void closePatrolAbnormal() {
        // The close request uses the view model's show call on PATROL_ALARM_CLOSE plus the alarm
        // id. Any emitted value counts as success and ends the screen.
        closeAbnormalVM = CrudViewModelHelper.getCrudViewModel(this);
        closeAbnormalVM
                .error()
                .observe(this, errorException -> {
                    ErrorToast("关闭问题失败");
                });
        closeAbnormalVM
                .show(PatrolNetApi.PATROL_ALARM_CLOSE + inspectionAlarm.id, new InspectionAlarm())
                .observe(this, o -> {
                    SucceedToast("关闭问题成功");
                    closeSuccess();
                });
    }

    private void closeSuccess() {
        // Result code 110 is the same one onBack returns, so the caller cannot tell a close from a
        // back press by the code alone.
        setResult(110);
        finish();
    }

    private void showUserListDialog(String sendType, String userId) {
        // The chosen user and the original sendType are passed on to dispatchOrderVM.
        new RadioListDialog.Builder(this, userId)
                .setOnOkClickListener(new RadioListDialog.OnOkClickListener() {
                    @Override
                    public void OnOkClick(UserListItem userInfo) {
                        dispatchOrderVM(userInfo, sendType);
                    }
                })
                .show();
    }

    private void dispatchOrderVM(UserListItem item, String flag) {
        // Posts dispatchUserId and flag to DISPATCH_ORDER plus the alarm id, and the screen
        // reloads on a non-null result. Errors only dismiss the loading dialog, with no message.
        showLoadingDialog("正在提交");
        dispatchOrderVM = new BaseViewModel(CrudRepository.getInstance(this));
        dispatchOrderVM
                .error()
                .observe(this, errorException -> {
                    dismissLoadingDialog();
                });

        Map<String, String> params = new HashMap<>();
        params.put("dispatchUserId", item.getUserInfo().getUserId());
        params.put("flag", flag);
        dispatchOrderVM
                .create(PatrolNetApi.DISPATCH_ORDER + inspectionAlarm.id, params, new DispatchOrderVo())
                .observe(this, o -> {
                    if (o != null) {
                        dismissLoadingDialog();
                        downloadData();
                    }
                });
    }

    @Override
    protected void commitFeedback() {
        // Base handling runs first. The task is submitted only when an edit was opened through the
        // feedback button, which is what sets allNormalRecordContent.
        super.commitFeedback();
        if (allNormalRecordContent != null) {
            submitTask();
        }
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected InspectionAlarmLog getCrudResultClass() {
        return new InspectionAlarmLog();
    }

    /**
     * The base list loads InspectionAlarmLog entries from this endpoint, narrowed by getFilters.
     */
    @Override
    protected String requestApi() {
        return PatrolNetApi.PATROL_ALARM_LOG;
    }

    @Override
    protected void downloadData() {
        // Reloads the log list through the base class, then refetches the order detail. Every
        // successful action ends here.
        super.downloadData();
        downloadWorkOrderDetailVM();
    }

    @Override
    protected void loadedAfter(List items) {
        // Both lists are cleared and refilled from the same result, so a null result empties them
        // and leaves only the device row after merging.
        woOperateLogList.clear();
        patrolAbnormalLogList.clear();
        if (items != null) {
            woOperateLogList.addAll(items);
            patrolAbnormalLogList.addAll(items);
        }
        mergeTaskDetailList();
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected int getBottomLayout() {
        return R.layout.common_bottom_btn_layout;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.work_order_task_detail;
    }

    /*
     * 合并相关数据源
     */
    private void mergeTaskDetailList() {

        // Rows and group tags are built side by side, one tag per row in row order. For three log
        // entries the rows are [alarm, log1, log2, log3] and the tags are ["device",
        // "woOperateLogList" three times]. Adding a row type means adding its tags at the same
        // positions.
        taskDetailAllList.clear();
        List<String> groupList = new LinkedList<>();
        groupList.add("device");
        taskDetailAllList.add(inspectionAlarm);

        for (int i = 0; i < woOperateLogList.size(); i++) {
            groupList.add("woOperateLogList");
        }
        taskDetailAllList.addAll(woOperateLogList);

        updateGroupList(groupList);

        // mItems is replaced as a whole, then the view is refreshed.
        mItems.clear();
        mItems.addAll(taskDetailAllList);
        updateRecycleView();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the listener registered by upateCurrLocation and ends location tracking for this
        // screen.
        NativeLocationHelper.Instance().unRegistListener(currentLocationListener);
        NativeLocationHelper.Instance().onActivityStoped();
    }

    @Override
    protected int getTopLayout() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPermissionDenied(String permission) {
    }

    @Override
    protected Filter[] getFilters() {
        if (inspectionAlarm != null) {
            // Restricts the loaded logs to those whose inspectionAlarmId equals sourceId.
            return RequestHelper.requestFiltersEquals("inspectionAlarmId", sourceId);
        }
        return null;
    }

    private void onItemClick(TabDataListVo defaultAlarmData) {

    }

    @Override
    protected void onRecycleViewItemClick(View view, int pos) {

        // Positions outside mItems are ignored.
        if (pos < 0 || pos >= mItems.size()) {
            return;
        }

        TabDataListVo defaultAlarmData = (TabDataListVo) mItems.get(pos);
        onItemClick(defaultAlarmData);
    }

    @Override
    public void onItemChildClick(int position, int childPosition) {

        if (position < 0 || position >= mItems.size()) {
            return;
        }

        InspectionAlarm defaultAlarmData = (InspectionAlarm) mItems.get(position);
        // Navigates to the point of the inspectionAlarm field, not of the clicked row. When the
        // point or either coordinate is missing, the click does nothing.
        if (inspectionAlarm == null
                || inspectionAlarm.point == null
                || inspectionAlarm.point.latitude == null
                || inspectionAlarm.point.longitude == null) {


        } else {
            showScanDialog(inspectionAlarm.point.latitude, inspectionAlarm.point.longitude);
        }
    }

    @Override
    protected void onPermissionGranted(String[] permissions) {
        // Location updates start only here, after the base class has handled the granted
        // permissions.
        super.onPermissionGranted(permissions);
        upateCurrLocation();
    }

    //选择地图应用进行导航
    private void showScanDialog(final double dlat, final double dlon) {
        // Only installed map apps are offered. The labels added here are the same strings compared
        // in the click handler, so they must match exactly.
        List<String> nav = new LinkedList<>();
        if (ThirdAppHelper.isAMapAvilible(this)) {
            nav.add("高德地图");
        }
        if (ThirdAppHelper.isBdMapAvilible(this)) {
            nav.add("百度地图");
        }
        // With neither app installed, a tip is shown instead of the chooser.
        if (nav.isEmpty()) {
            tipDialog("请下载高德地图或百度地图进行导航");
            return;
        }
        new SingleChoiceDialog.Builder(this)
                .addList(nav)
                .setOnItemClickListener(new SingleChoiceDialog.OnItemClickListener() {
                    @Override
                    public void OnItemClick(String item, int position) {
                        if ("高德地图".equals(item)) {
                            ThirdAppHelper.invokingAMap(WorkOrderDetailActivity.this, dlat, dlon);
                        } else if ("百度地图".equals(item)) {
                            ThirdAppHelper.invokingBDMap(WorkOrderDetailActivity.this, dlat, dlon);
                        }
                    }
                })
                .show();
    }


    public void tipDialog(String content) {
        new SweetAlertDialog(WorkOrderDetailActivity.this, 3)
                .setContentText(content)
                .setConfirmText("好的")
                .show();
    }

    @Override
    protected RecyclerView.ItemDecoration getDecoration() {

        // The decoration separates rows into groups using the tags in mGroupList.
        mGroupHeaderItemDecoration =
                new GroupHeaderSpaceItemDecoration(this).
                        setTags(mGroupList).setGroupHeaderHeight(1).setGroupHeaderLeftPadding(20);


        mGroupHeaderItemDecoration.setTags(mGroupList);
        return mGroupHeaderItemDecoration;
    }

    @Override
    protected void onBack() {
        setResult(110);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses playback on the shared AudioHelper, first created in initData, whenever the
        // screen stops.
        AudioHelper.instance().audioPause();
    }
}
