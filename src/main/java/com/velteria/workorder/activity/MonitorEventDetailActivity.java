/*
 * Shows one monitoring alarm event, its device and its handling records in a grouped list, and
 * lets the current user transfer or handle the linked work order. onCreate injects the intent
 * extras before super.onCreate and builds the layout after it, because initLayout reads mBinding;
 * onPermissionGranted then starts location updates that fill currentLatLng. downloadData issues
 * two independent requests, device detail and alarm record, and each response stores its object
 * and rebuilds the whole list from whatever has arrived. The bottom button's label and its click
 * action use the same status and user checks, and both a transfer and a submitted feedback reload
 * the data.
 */
package com.velteria.workorder.activity;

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
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.view.GroupHeaderSpaceItemDecoration;
import com.solrelio.ecsp.uibase.view.dialog.SingleChoiceDialog;
import com.norvonor.base.network.crud.http.CrudType;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.installlibrary.vo.SelectInstalleVO;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.vo.DispatchOrderVo;
import com.velteria.patrol.vo.InspectionAlarm;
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
import com.velteria.workorder.vo.MonitorAlarmRecord;
import com.velteria.workorder.vo.MonitorDevice;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Description: 监测事件详情和反馈界面
 */
@Route(path = "/workorder/MonitorEventDetailActivity")
public class MonitorEventDetailActivity extends BaseFeedbackActivity {

    /**
     * Left bottom button, labelled transfer or dispose by updatePatrollingBtn; its click handler
     * rechecks the same conditions.
     */
    private BtnPfScM feedbackBtn;
    /**
     * Right bottom button, hidden in each case where updatePatrollingBtn shows the bottom layout.
     */
    private BtnPfScM closeAbnormal;
    /**
     * Created fresh each time the assignee taps dispose; commitFeedback submits only when it is
     * non-null, so it marks that the dispose path was taken.
     */
    private InspectionRecordContent allNormalRecordContent;
    /**
     * Reused item buffer that updateAllList clears and refills before copying it into mItems.
     */
    private List<BaseItemVO> allItemList = new LinkedList<>();
    protected Filter[] filters;
    @Autowired
    public String monitorDeviceDevEUI;
    @Autowired
    public String monitorAlarmRecordId;
    private BaseViewModel monitorDeviceDetailVM;
    private MonitorDevice monitorDeviceDetail;
    private BaseViewModel monitorAlarmRecordDetailVM;
    private MonitorAlarmRecord monitorAlarmRecord;
    private BaseViewModel dispatchOrderVM;
    private BaseViewModel woSubmitVM;
    /**
     * The handset's last location, already converted to AMap coordinates; it stays null until the
     * first fix and gates both the distance and the navigation chooser.
     */
    private LatLng currentLatLng; //设备的当前坐标
    /**
     * Created in initData before super.onCreate; the same instance is passed to startLocation and
     * unregistered in onDestroy.
     */
    private NativeLocationHelper.CurrentLocationListener currentLocationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come first so the two id fields are set before the base class is created
        // and before any request reads them.
        ARouter.getInstance().inject(this);
        initData();
        super.onCreate(savedInstanceState);
        // When permission is granted, onPermissionGranted starts location updates.
        requestMapPermission();
        initLayout();
        registListener();
        // Only warns when GPS is off; nothing else is blocked.
        gps();
    }

    private void initLayout() {
        feedbackBtn = (BtnPfScM) mBinding.bottomLayout.findViewById(R.id.left_btn);
        closeAbnormal = (BtnPfScM) mBinding.bottomLayout.findViewById(R.id.right_btn);
        closeAbnormal.setText(R.string.work_order_close);
        // Hidden until the alarm record arrives; the call below does nothing while the record is
        // still null.
        mBinding.bottomLayout.setVisibility(View.GONE);
        updatePatrollingBtn();
    }

    private void initData() {
        currentLocationListener = new NativeLocationHelper.CurrentLocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                gps2AmapLatLon(location);
            }
        };
    }

    /**
     * A null fix is ignored so the previous coordinate is kept; otherwise the GPS reading is
     * converted to AMap's coordinate system, which AMapUtils distance calculations expect.
     */
    private void gps2AmapLatLon(Location location) {
        if (location != null) {
            //将获取的设备当前gps坐标转换成高德坐标
            CoordinateConverter converter = new CoordinateConverter(mContext);
            converter.from(CoordinateConverter.CoordType.GPS);
            // 待转换坐标
            converter.coord(new LatLng(location.getLatitude(), location.getLongitude()));
            currentLatLng = converter.convert();
        }
    }

    //更新当前的位置和该设备的坐标之间的距离差
    private void updateDistance() {
        // Needs both the local fix and the device's install point; calculateLineDistance gives
        // straight-line metres, e.g. two points 0.001 degree of latitude apart give roughly 111 m.
        if (currentLatLng != null && monitorDeviceDetail != null && monitorDeviceDetail.installObj.point.latitude != null && monitorDeviceDetail.installObj.point.longitude != null) {
            double dlat = monitorDeviceDetail.installObj.point.latitude;
            double dlon = monitorDeviceDetail.installObj.point.longitude;
            double distance = com.amap.api.maps.AMapUtils.calculateLineDistance(currentLatLng, new LatLng(dlat, dlon));
            monitorDeviceDetail.installObj.setPointDistance(distance);
        }
    }

    /**
     * Only the waiting-for-disposal status shows the bar: transfer for an administrator who is not
     * the assignee, dispose for the assignee; an administrator who is the assignee gets dispose
     * because the first branch excludes them. Nothing changes while the record or its work order
     * is null.
     */
    private void updatePatrollingBtn() {
        if (monitorAlarmRecord != null && monitorAlarmRecord.workOrderInfo != null) {
            if (monitorAlarmRecord.workOrderInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_DISPOSE) {
                if (UserSpXML.isAdministrator(this) && !monitorAlarmRecord.workOrderInfo.getUserId().equalsIgnoreCase(UserSpXML.getUacId(this))) {
                    mBinding.bottomLayout.setVisibility(View.VISIBLE);
                    closeAbnormal.setVisibility(View.GONE);
                    feedbackBtn.setText(R.string.work_order_transfer);
                } else if (monitorAlarmRecord.workOrderInfo.getUserId().equalsIgnoreCase(UserSpXML.getUacId(this))) {
                    mBinding.bottomLayout.setVisibility(View.VISIBLE);
                    closeAbnormal.setVisibility(View.GONE);
                    feedbackBtn.setText(R.string.work_order_dispose);
                } else {
                    mBinding.bottomLayout.setVisibility(View.GONE);
                }
            } else {
                mBinding.bottomLayout.setVisibility(View.GONE);
            }
        }
    }

    private void registListener() {
        feedbackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the label conditions so the click matches the text: transfer opens the
                // user picker seeded with the current assignee, dispose starts feedback editing,
                // and any other status does nothing.
                if (monitorAlarmRecord.workOrderInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_DISPOSE &&
                        UserSpXML.isAdministrator(mContext) && !monitorAlarmRecord.workOrderInfo.getUserId().equalsIgnoreCase(UserSpXML.getUacId(mContext))) {
                    showUserListDialog(monitorAlarmRecord.workOrderInfo.getUserId());
                } else if (monitorAlarmRecord.workOrderInfo.status == WorkOrderStatus.WORKORDER_STATUS_WAIT_DISPOSE
                        && monitorAlarmRecord.workOrderInfo.getUserId().equalsIgnoreCase(UserSpXML.getUacId(mContext))) {
                    // A new content object per tap so earlier edits are not carried over; its
                    // presence later triggers submitTask.
                    allNormalRecordContent = new InspectionRecordContent();
                    showAbnormalEdit(allNormalRecordContent);
                }
            }
        });
    }

    private void showUserListDialog(String userId) {
        new RadioListDialog.Builder(this, userId).setOnOkClickListener(new RadioListDialog.OnOkClickListener() {
            @Override
            public void OnOkClick(UserListItem userListItem) {
                // Confirming a user in the picker starts the transfer request for that user.
                dispatchOrderVM(userListItem);
            }
        }).show();
    }

    /**
     * 转派工单
     */
    private void dispatchOrderVM(UserListItem userListItem) {
        showLoadingDialog("正在提交");
        dispatchOrderVM = new BaseViewModel(CrudRepository.getInstance(this));
        dispatchOrderVM.error().observe(this, error -> dismissLoadingDialog());
        // exeUserId is the picked user and id is the alarm record id; on error only the loading
        // dialog closes, while a non-null response closes it and reloads both details so the
        // buttons follow the new assignee.
        Map<String, String> params = new HashMap<>();
        params.put("exeUserId", userListItem.getUserInfo().getUserId());
        params.put("id", monitorAlarmRecordId);
        dispatchOrderVM.create(PatrolNetApi.MONITER_DISPATCH_ORDER, params, new DispatchOrderVo()).observe(this, data -> {
            if (data != null) {
                dismissLoadingDialog();
                downloadData();
            }
        });

    }

    @Override
    protected void commitFeedback() {
        // Base feedback handling runs first; the work-order submit follows only on the dispose
        // path, where allNormalRecordContent was created.
        super.commitFeedback();
        if (null != allNormalRecordContent) {
            submitTask();
        }
    }

    /**
     * 提交工单处理内容
     */
    private void submitTask() {
        showLoadingDialog("正在提交");
        woSubmitVM = new BaseViewModel(CrudRepository.getInstance(this));
        // On error the dialog closes with a failure toast; any response closes the dialog and
        // reloads both details.
        woSubmitVM.error().observe(this, error -> {
            dismissLoadingDialog();
            ErrorToast("提交失败");
        });
        // The edited content is tied to this alarm by giving it the alarm record id before
        // posting.
        allNormalRecordContent.setId(monitorAlarmRecordId);
        woSubmitVM.create(WorkOrderNetApi.MONITER_WORK_ORDER_SUBMIT, allNormalRecordContent, new InspectionAlarm()).observe(this, data -> {
            dismissLoadingDialog();
            downloadData();
        });
    }

    @Override
    protected void downloadData() {
        // Device and event details are fetched independently and may answer in either order, so
        // each response rebuilds the full list on its own.
        super.downloadData();
        initDeviceDetail();
        initMonitorEventDetail();
    }

    /**
     * 获取设备详情数据
     */
    private void initDeviceDetail() {
        monitorDeviceDetailVM = new BaseViewModel(CrudRepository.getInstance(this));
        // Errors are observed but ignored, so a failed request leaves the previous device detail
        // and list unchanged.
        monitorDeviceDetailVM.error.observe(this, error -> {
        });
        // Without an EUI no request is made and the device section stays out of the list;
        // otherwise the EUI is appended as-is to the detail path.
        if (!TextUtils.isEmpty(monitorDeviceDevEUI)) {
            monitorDeviceDetailVM.show(WorkOrderNetApi.MONITOR_DEVICE_DETAIL + monitorDeviceDevEUI, new MonitorDevice()).observe(this, data -> {
                monitorDeviceDetail = (MonitorDevice) data;
                updateDistance();
                updateAllList();
            });
        }
    }

    /**
     * 获取告警事件详情数据
     */
    private void initMonitorEventDetail() {
        monitorAlarmRecordDetailVM = new BaseViewModel(CrudRepository.getInstance(this));
        // Errors are ignored here as well, keeping any earlier record.
        monitorAlarmRecordDetailVM.error.observe(this, error -> {
        });
        if (!TextUtils.isEmpty(monitorAlarmRecordId)) {
            monitorAlarmRecordDetailVM.show(WorkOrderNetApi.MONITOR_EVENT_DETAIL + monitorAlarmRecordId, new MonitorAlarmRecord()).observe(this, data -> {
                monitorAlarmRecord = (MonitorAlarmRecord) data;
                // Buttons are updated before the list is rebuilt so both reflect the same record.
                updatePatrollingBtn();
                updateAllList();
            });
        }
    }

    /**
     * Builds items and group tags in step, one tag per item; e.g. a device plus a record with two
     * dispose records gives four items and tags monitorDeviceDetail, monitorAlarmRecord,
     * disposeRecordList, disposeRecordList.
     */
    private void updateAllList() {
        List<String> groupList = new LinkedList<>();
        allItemList.clear();

        if (monitorDeviceDetail != null) {
            allItemList.add(monitorDeviceDetail);
            groupList.add("monitorDeviceDetail");
        }

        if (monitorAlarmRecord != null) {
            // The record gets the event reason/status layout type before it is added, so the
            // multi-type adapter renders it with that view.
            monitorAlarmRecord.setLayoutType(WorkOrderRecylerViewItemType.MONITOR_EVENT_REASON_STATUS);
            allItemList.add(monitorAlarmRecord);
            groupList.add("monitorAlarmRecord");
            if (monitorAlarmRecord.disposeRecordList != null && !monitorAlarmRecord.disposeRecordList.isEmpty()) {
                for (int i = 0; i < monitorAlarmRecord.disposeRecordList.size(); i++) {
                    // One tag per dispose record keeps the tag list aligned with the items added
                    // below.
                    groupList.add("disposeRecordList");
                }
                allItemList.addAll(monitorAlarmRecord.disposeRecordList);
            }
        }

        // mItems is replaced wholesale, so items loaded by the base list request are replaced by
        // these detail items.
        mItems.clear();
        mItems.addAll(allItemList);
        updateGroupList(groupList);
        updateRecycleView();
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected Filter[] getFilters() {
        List<Filter> filyterList = new LinkedList<>();
        // Two equality filters: the enterprise space id from user preferences and property fixed
        // to "2"; the list is copied into an array that is also kept in the filters field.
        filyterList.add(RequestHelper.requestFilterEquals("spaceId", UserSpXML.getEnterpriseSpaceId(mContext)));
        filyterList.add(RequestHelper.requestFilterEquals("property", "2"));
        filters = new Filter[filyterList.size()];
        filyterList.toArray(filters);
        return filters;
    }

    @Override
    protected CrudType getCrudResultClass() {
        return new SelectInstalleVO();
    }

    @Override
    protected String requestApi() {
        return CommonNetApi.POST_LIST;
    }

    @Override
    protected Integer getPs() {
        return 5;
    }

    @Override
    protected void loadedAfter(List items) {
        // The items passed in are not used; the screen is rebuilt from the two detail objects.
        updateAllList();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.monitor_event_detail;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected int getBottomLayout() {
        return R.layout.common_bottom_btn_layout;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected int getTopLayout() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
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
    protected void onRecycleViewItemClick(View view, int position) {
    }

    /**
     * 开始定位
     */
    private void upateCurrLocation() {
        // Fixes arrive through the listener from initData, which converts them in gps2AmapLatLon.
        NativeLocationHelper.Instance().startLocation(this, currentLocationListener);
    }

    /**
     * 如果没有开启GPS则提示
     */
    private void gps() {
        // Only a toast; location is still requested if permission is granted.
        if (!NativeLocationHelper.isGpsOPen(this)) {
            ErrorToast("定位失败,请在手机设置中开启GPS定位服务");
        }
    }

    @Override
    protected void onPermissionGranted(String[] permissions) {
        upateCurrLocation();
    }

    @Override
    protected void onPermissionDenied(String permissions) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener registered in upateCurrLocation is removed, then location updates are
        // stopped.
        NativeLocationHelper.Instance().unRegistListener(currentLocationListener);
        NativeLocationHelper.Instance().onActivityStoped(); //停止定位
    }

    @Override
    protected RecyclerView.ItemDecoration getDecoration() {
        // Group headers use the per-item tag list that updateAllList builds, with a 1-unit header
        // height and 20 left padding.
        mGroupHeaderItemDecoration = new GroupHeaderSpaceItemDecoration(this)
                .setTags(mGroupList).setGroupHeaderHeight(1).setGroupHeaderLeftPadding(20);

        mGroupHeaderItemDecoration.setTags(mGroupList);

        return mGroupHeaderItemDecoration;
    }

    @Override
    public void onItemChildClick(int position, int childPosition) {
        super.onItemChildClick(position, childPosition);
        // Any child click, at any position, opens the navigation chooser, but only once both the
        // local fix and the device install coordinates exist; otherwise nothing happens.
        if (currentLatLng != null && monitorDeviceDetail != null && monitorDeviceDetail.installObj.point.latitude != null && monitorDeviceDetail.installObj.point.longitude != null) {
            double dlat = monitorDeviceDetail.installObj.point.latitude;
            double dlon = monitorDeviceDetail.installObj.point.longitude;
            showScanDialog(dlat, dlon);
        }
    }

    /**
     * Lists only the installed map apps; if neither is installed a tip asks the user to install
     * one and no chooser opens.
     */
    private void showScanDialog(final double dlat, final double dlon) {
        List<String> mapList = new LinkedList<>();
        if (ThirdAppHelper.isAMapAvilible(this)) {
            mapList.add("高德地图");
        }
        if (ThirdAppHelper.isBdMapAvilible(this)) {
            mapList.add("百度地图");
        }
        if (mapList.isEmpty()) {
            tipDialog("请下载高德地图或百度地图进行导航");
            return;
        }
        new SingleChoiceDialog.Builder(this).addList(mapList).setOnItemClickListener(new SingleChoiceDialog.OnItemClickListener() {
            @Override
            public void OnItemClick(String item, int position) {
                // The labels added above are matched back here, so they must stay identical in
                // both places.
                if ("高德地图".equals(item)) {
                    ThirdAppHelper.invokingAMap(MonitorEventDetailActivity.this, dlat, dlon);
                } else if ("百度地图".equals(item)) {
                    ThirdAppHelper.invokingBDMap(MonitorEventDetailActivity.this, dlat, dlon);
                }
            }
        }).show();
    }

    public void tipDialog(String title) {
        SweetAlertDialog warnDialog = new SweetAlertDialog(this, 3);
        warnDialog.setContentText(title).setConfirmText("好的").show();
    }

}
