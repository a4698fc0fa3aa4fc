/*
 * Shows one patrol task as a single list: the task's device row, then abnormal items, then patrol
 * records, then each task object followed by its contents. mergeTaskDetailList rebuilds that list
 * whenever any section changes. The task arrives through ARouter injection or as a bare id and is
 * then refreshed from the task-detail endpoint. Location fixes, converted to AMap coordinates,
 * decide whether the bottom patrol button shows: by a server check, or by local distance and time
 * rules when offline mode is on without network. The button starts patrolling for the point's
 * device or opens a QR scan, and an admin-only popup cancels, transfers, replaces the device or
 * deletes the point. Screens launched from here report back through onActivityResult by request
 * code, and most of those results trigger a reload.
 */
package com.velteria.patrol.activity;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.dialog.SingleChoiceDialog;
import com.norvonor.base.network.crud.http.CrudError;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.norvonor.base.network.netstate.NetStateMonitor;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.ShiftTaskVo;
import com.velteria.installlibrary.vo.DeviceVO;
import com.velteria.installlibrary.vo.InstalleVO;
import com.velteria.patrol.R;
import com.velteria.patrol.constant.PatrolRecylerViewItemType;
import com.velteria.patrol.constant.PatrolResultOpHelper;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.offline.service.InspectionRecordCache;
import com.velteria.patrol.offline.viewmodel.PatrolTaskDetailViewModel;
import com.velteria.patrol.offline.vo.CacheInspectionRecordShow;
import com.velteria.patrol.utils.PatrollingBranchHelper;
import com.velteria.patrol.vo.InspectSetingVo;
import com.velteria.patrol.vo.InspectionAlarm;
import com.velteria.patrol.vo.InspectionRecord;
import com.velteria.patrol.vo.InspectionRecordContent;
import com.velteria.patrol.vo.InspectionRecordObject;
import com.velteria.patrol.vo.PatrolCommonGroupVO;
import com.velteria.patrol.vo.RequestInspectBut;
import com.velteria.patrol.vo.Task;
import com.velteria.patrol.vo.TaskObject;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.viewfactory.arouter.ARouterHelper;
import com.velteria.viewfactory.utils.AnimUtil;
import com.velteria.viewfactory.utils.NativeLocationHelper;
import com.velteria.viewfactory.utils.ThirdAppHelper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * @Description: 巡检任务详情
 */
@Route(path = "/patrol/PatrolTaskDetailActivity")
public class PatrolTaskDetailActivity extends PatrolBaseSwipeMenuListActivity<InspectionAlarm> {

    /**
     * Filled from the serialized patrolTask extra by ARouter.inject. It is null when the extra or
     * the serialization service is missing, and then initData builds a Task from taskId.
     */
    @Autowired
    public Task patrolTask;
    /**
     * Fallback id, used by initData only when patrolTask was not injected.
     */
    @Autowired
    public String taskId;

    /**
     * Loads the patrol records for the task. It stays null on the offline-without-network path,
     * which is why downloadData checks it before refreshing.
     */
    private CrudListViewModel patrolRecordListVM;

    /**
     * Recreated on every patrol button click to fetch inspection settings, which are then copied
     * into UserSpXML.
     */
    private CrudListViewModel settingListViewModel;

    private final String TAG = "SelectPersonListActivity";

    private Button patrollingBtn;

    /**
     * Shared by two requests, the can-patrol check in updatePatrollingBtn and the patrolling
     * content lookup; each use replaces the instance.
     */
    private BaseViewModel patrollingContentVM;

    /**
     * Request code for the abnormal-item screen; onBack also returns it as the result code.
     */
    private final int REQUEST_OP_PATROL_ALARM = 110;
    /**
     * Request code for the QR scan started by the patrol button; the scan result goes to
     * PatrollingBranchHelper together with the current coordinates.
     */
    private final int REQUEST_PATROL_RECORD = 111;

    /**
     * Flat backing list of all rows in display order. mergeTaskDetailList clears and refills it,
     * then copies it into mItems.
     */
    private List<TabDataListVo> taskDetailAllList = new LinkedList();
    /**
     * Record and abnormal sections are each either empty or a PatrolCommonGroupVO header followed
     * by their rows. The object/content list instead has one header row per task object.
     */
    private List<TabDataListVo> patrolAbnormalList = new LinkedList();
    private List<TabDataListVo> patrolRecordlList = new LinkedList();
    private List<TabDataListVo> patrolTaskOCList = new LinkedList();

    /**
     * Last location fix converted to AMap coordinates. It is null until the first fix, and
     * updateDistance does nothing while it is null.
     */
    private LatLng currentLatLng;
    //当前位置回调
    private NativeLocationHelper.CurrentLocationListener currentLocationListener;

    /**
     * Receives the results of the install-replace scan (119) and the patrol QR scan (111).
     */
    private PatrollingBranchHelper patrollingBranchHelper;
    private BaseViewModel taskDetailVM;

    private BaseViewModel operationTaskVM;

    private BaseViewModel cancelTaskVM;

    private LinearLayout llMore;
    private TextView tv_1, tv_2, tv_3, tv_4;
    private View line1, line2;
    private AnimUtil animUtil;
    private PopupWindow mPopupWindow;
    private boolean bright = false;
    /**
     * Install record shared by two steps: showInstalleInfo replaces it with the server copy, and
     * the 119 result hands it to onReplace.
     */
    private InstalleVO installe = new InstalleVO();
    private BaseViewModel deviceDetailVM;
    private BaseViewModel removeDeviceVM;
    /**
     * Animation settings used by toggleBright: alpha goes from 0.7 to 1 over 500 ms.
     */
    private static final long DURATION = 500;
    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1f;
    /**
     * Latest inspection settings from the server; only the first entry is applied.
     */
    private List<InspectSetingVo> inspectSetingVoList = new LinkedList<>();
    /**
     * Request code for the person picker; its reply is acted on only when the result code is 111.
     */
    private static final int REQUEST_ADD_PERSON = 120;

    @Override
    protected int getCenterTitle() {
        return R.string.patrol_task_detail;
    }


    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        // Besides choosing the icon, this wires the click that opens the popup. Non-administrators
        // get 0 instead of the more icon.
        mImgRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showPop();
                toggleBright();
            }
        });
        if (UserSpXML.isAdministrator(mContext)) {
            return R.mipmap.ic_v3_detail_more;
        } else {
            return 0;
        }
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getTopLayout() {
        return 0;
    }

    @Override
    protected int getBottomLayout() {
        return R.layout.activity_patrolling_bottom_layout;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first because initData reads patrolTask and taskId. initData runs before
        // super.onCreate, so patrolTask is non-null from there on.
        ARouter.getInstance().inject(this);
        initData();
        super.onCreate(savedInstanceState);
        requestMapPermission();
        gps();
        // registListener attaches to the button that initLayout looks up, so it must run after
        // initLayout.
        initLayout();
        // The popup is created once and reused; showPop sets fresh content on each open.
        mPopupWindow = new PopupWindow(this);
        animUtil = new AnimUtil();
        registListener();
    }


    private void initData() {
        // Guarantees patrolTask is non-null. It keeps the injected task, or builds one from
        // taskId, or builds an empty Task when both are missing. Every branch marks it with the
        // device row layout type.
        if (null != patrolTask) {
            patrolTask.setLayoutType(PatrolRecylerViewItemType.PATROL_TASK_DEVICE_ITEM);
        } else {
            if (!TextUtils.isEmpty(taskId)) {
                patrolTask = new Task();
                patrolTask.id = taskId;
                patrolTask.setLayoutType(PatrolRecylerViewItemType.PATROL_TASK_DEVICE_ITEM);
            } else {
                patrolTask = new Task();
                patrolTask.setLayoutType(PatrolRecylerViewItemType.PATROL_TASK_DEVICE_ITEM);
            }
        }

        patrollingBranchHelper = new PatrollingBranchHelper(PatrolTaskDetailActivity.this, this);

        // Created only once, so onDestroy can unregister the same listener instance.
        if (null == currentLocationListener) {
            currentLocationListener = new NativeLocationHelper.CurrentLocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    gps2AmapLatLon(location);
                }
            };
        }

        // When offline mode is on without network, cached records are read through noNetShowData
        // instead of starting the server record list.
        if (UserSpXML.isOfflineModeOn(mContext) && !NetStateMonitor.netIsAvailable()) {
            noNetShowData();
        } else {
            initPatrolRecordListVM();
        }

    }

    //转为高德地图坐标
    private void gps2AmapLatLon(Location location) {
        // Null fixes are ignored. Otherwise the raw GPS coordinates are converted to AMap
        // coordinates with CoordinateConverter before any distance is measured, and then distance
        // and button state are refreshed.
        if (location != null) {
            com.amap.api.maps.CoordinateConverter coordinateConverter = new CoordinateConverter(mContext);
            coordinateConverter.from(CoordinateConverter.CoordType.GPS);
            coordinateConverter.coord(new LatLng(location.getLatitude(), location.getLongitude()));
            currentLatLng = coordinateConverter.convert();
            updateDistance();
        }
    }

    //更新距离
    private void updateDistance() {
        // Every non-null fix re-evaluates the patrol button. This is done locally when offline
        // mode is on without network; otherwise each fix sends a new server can-patrol request.
        if (null != currentLatLng) {
            if (UserSpXML.isOfflineModeOn(mContext) && !NetStateMonitor.netIsAvailable()) {
                updatePatrollingBtn(true);
            } else {
                updatePatrollingBtn(false);
            }
        }
        // The straight-line distance in metres from the fix to the task point is stored on the
        // task, and the list is rebuilt to pick up the new value. This is skipped when the point
        // or either coordinate is missing.
        if (null != currentLatLng && null != patrolTask && null != patrolTask.point) {
            if (null != patrolTask.point.latitude && null != patrolTask.point.longitude) {
                double dlat = patrolTask.point.latitude;
                double dlon = patrolTask.point.longitude;

                float distance = AMapUtils.calculateLineDistance(currentLatLng, new LatLng(dlat, dlon)); //m
                patrolTask.setPointDistance((double) distance);
                mergeTaskDetailList();
            }
        }
    }

    //巡检记录
    private void initPatrolRecordListVM() {
        // Pulls up to 999 records whose taskId equals the task's id. Errors are ignored, and each
        // delivered list replaces the record section through updatePatrolRecordList.
        patrolRecordListVM = CrudViewModelHelper.getCrudListViewModel(this);
        patrolRecordListVM.error().observe(this, crudError -> {
        });
        patrolRecordListVM.pullListNoFields(PatrolNetApi.PATROL_RECORD_LIST,
                RequestHelper.requestFiltersEquals("taskId",
                        patrolTask.id), 999, false,
                new InspectionRecord())
                .observe(this, inspectionRecordList -> {
                            updatePatrolRecordList(inspectionRecordList);
                        }
                );
    }

    private void upateCurrLocation() {
        // Called only from onPermissionGranted; fixes are delivered to currentLocationListener.
        NativeLocationHelper.Instance().startLocation(this, currentLocationListener);
    }

    private void gps() {
        // Only shows a warning when GPS is off; location is still requested once permission is
        // granted.
        if (!NativeLocationHelper.isGpsOPen(this)) {
            ErrorToast("定位失败,请在手机设置中开启GPS定位服务");
        }
    }

    @Override
    protected void onPermissionGranted(String[] requestPermissions) {
        upateCurrLocation();
    }

    @Override
    protected void onPermissionDenied(String permission) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void downloadData() {
        super.downloadData();
        // The record view model is null on the offline-without-network path, so its refresh is
        // skipped there. The task detail is reloaded in both cases.
        if (null != patrolRecordListVM) {
            patrolRecordListVM.refreshFilter(RequestHelper.requestFiltersEquals("taskId", patrolTask.id));
        }
        downloadTaskDetailVM();
    }

    private void downloadTaskDetailVM() {
        // A new view model and observer are created on each call. A non-null result replaces
        // patrolTask, is marked as the device row again, and triggers both the list rebuild and
        // the distance and button update against the new point.
        taskDetailVM = new PatrolTaskDetailViewModel(CrudRepository.getInstance(this));
        taskDetailVM.error().observe(this, crudError -> {
        });
        taskDetailVM.showNoFild(PatrolNetApi.PATROL_TASK_DETAIL + patrolTask.id, new Task())
                .observe(this, task -> {
                    if (task != null) {
                        patrolTask = (Task) task;
                        patrolTask.setLayoutType(PatrolRecylerViewItemType.PATROL_TASK_DEVICE_ITEM);
                        mergeTaskDetailList();
                        updateDistance();
                    }
                });
    }


    private void initLayout() {
        mergeTaskDetailList();
        //立刻巡检
        patrollingBtn = mBinding.bottomLayout.findViewById(R.id.all_normal_btn);
        patrollingBtn.setText(R.string.patrol_immediate);
    }

    /**
     * Location rule for the offline button check. It passes when the place check is off. When the
     * check is on, it needs a fix, both point coordinates and a distance below the configured
     * limit. Example: 80 m with a limit of 100 passes, while exactly 100 m fails because the
     * comparison is >=.
     */
    private boolean distance(Task task, LatLng currentLatLng) {
        boolean placeBox = UserSpXML.getPlaceBox(mContext);
        boolean isRang = true;
        if (placeBox) {
            if (null != currentLatLng) {
                if (null != task.point.latitude && null != task.point.longitude) {
                    double dlat = task.point.latitude;
                    double dlon = task.point.longitude;
                    float distance = AMapUtils.calculateLineDistance(currentLatLng, new LatLng(dlat, dlon)); //m
                    double juli = (distance);
                    int setting = UserSpXML.getDistance(mContext);
                    if (juli >= setting) {
                        isRang = false;
                    }
                } else {
                    isRang = false;
                }
            } else {
                isRang = false;
            }
        }
        return isRang;
    }


    /**
     * Time rule, which passes when the time check is off. When on, the gap between now and
     * planExeTime is taken in whole minutes (truncated), and the rule fails only when the gap
     * reaches both the interval and the overtime limits. Example: 30 minutes with limits 20 and 40
     * passes, since 30 is below 40. A non-positive planExeTime fails.
     */
    private boolean time(Long planExeTime) {
        boolean time = UserSpXML.getTimeBox(mContext);
        boolean isRang = true;
        if (time) {
            if (planExeTime > 0) {
                long t = Math.abs(planExeTime - System.currentTimeMillis());
                int unit = 1000 * 60;
                int limit1 = UserSpXML.getIntervalTime(mContext);
                int limit2 = UserSpXML.getOverTime(mContext);
                int minute = (int) (t / unit);
                if (minute >= limit1 && minute >= limit2) {
                    isRang = false;
                }
            } else {
                isRang = false;
            }
        }
        return isRang;
    }


    /**
     * Called only from updateDistance after currentLatLng has been checked non-null; the online
     * branch relies on that when it reads the coordinates.
     */
    private void updatePatrollingBtn(boolean isOffLine) {
        if (isOffLine) {
            boolean distance = distance(patrolTask, currentLatLng);
            boolean event = time(patrolTask.planExeTime);
            // Offline: the button shows only for an undone task that passes both the distance rule
            // and the time rule.
            if (patrolTask.status == PatrolStatus.PATROL_TASK_UNDONE && distance && event) {
                mBinding.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.bottomLayout.setVisibility(View.GONE);
            }
        } else {
            // Online: the server decides from the current coordinates, and a request error hides
            // the bottom layout.
            patrollingContentVM = CrudViewModelHelper.getCrudViewModel(this);
            patrollingContentVM.error().observe(this, crudError -> {
                setIsShowBottom(false);
            });
            RequestInspectBut requestInspectBut = new RequestInspectBut();
            requestInspectBut.dev_longitude = currentLatLng.longitude;
            requestInspectBut.dev_latitude = currentLatLng.latitude;
            patrollingContentVM.createBoolean(PatrolNetApi.IS_CAN_PATROL + patrolTask.id, requestInspectBut, false)
                    .observe(this,
                            aBoolean -> {
                                setIsShowBottom((Boolean) aBoolean);
                            });
        }
    }

    private void setIsShowBottom(boolean aBoolean) {
        // Even with server approval, the button appears only while the task is undone.
        if (aBoolean && patrolTask.status == PatrolStatus.PATROL_TASK_UNDONE) {
            mBinding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.bottomLayout.setVisibility(View.GONE);
        }
    }

    private void registListener() {
        patrollingBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // This only starts the settings request; its values are written to UserSpXML when
                // the response is delivered.
                getInspectionSet();
                // Requires patrolTask.device to be non-null. For WBQDW devices, patrol content is
                // looked up by the task's deveUi: the local path is used when offline without
                // network, the server otherwise. Any other device type goes through the QR scan,
                // whose result returns under REQUEST_PATROL_RECORD.
                if ("WBQDW".equals(patrolTask.device.deviceTypeCode)) {
                    if (UserSpXML.isOfflineModeOn(mContext) && !NetStateMonitor.netIsAvailable()) {
                        setPatrolling(patrolTask.deveUi);

                    } else {
                        downloadPatrollingContent(patrolTask.deveUi);
                    }
                } else {     //智能二维码巡检
                    ARouter.getInstance().build("/qrcode/InspectTypeActivity")
                            .withBoolean("isInstall", true)
                            .navigation(mContext, REQUEST_PATROL_RECORD);
                }

            }
        });
    }

    private void getInspectionSet() {
        settingListViewModel = CrudViewModelHelper.getCrudListViewModel(this);
        settingListViewModel.error().observe(this, crudError -> {
        });
        // Requests up to 999 settings filtered by the enterprise space id. Only the first entry is
        // copied into UserSpXML, and an empty result leaves the stored values unchanged.
        settingListViewModel.pullListNoFields(PatrolNetApi.INSPECT_SETTING,
                updateSettingFilters()
                , 999, false, new InspectSetingVo())
                .observe(this, inspectSetingVoList -> {
                    this.inspectSetingVoList = inspectSetingVoList;
                    if (null != this.inspectSetingVoList && this.inspectSetingVoList.size() > 0) {
                        InspectSetingVo inspectSetingVo = this.inspectSetingVoList.get(0);
                        UserSpXML.setNormal(mContext, inspectSetingVo.isNormal());
                        UserSpXML.setAlarm(mContext, inspectSetingVo.isAlarm());
                        UserSpXML.setNormalPicture(mContext, inspectSetingVo.getNormal_picture());
                        UserSpXML.setNormalSpeech(mContext, inspectSetingVo.getNormal_speech());
                        UserSpXML.setAlarmPicture(mContext, inspectSetingVo.getAlarm_picture());
                        UserSpXML.setAlarmSpeech(mContext, inspectSetingVo.getAlarm_speech());
                        UserSpXML.setDistance(mContext, inspectSetingVo.getDistance());
                        UserSpXML.setTimeBox(mContext, inspectSetingVo.isTimeBox());
                        UserSpXML.setPlaceBox(mContext, inspectSetingVo.isPlace());
                        UserSpXML.setIntervalTime(mContext, inspectSetingVo.getIntervalTime());
                        UserSpXML.setOverTime(mContext, inspectSetingVo.getOvertime());

                    }
                });
        settingListViewModel.refresh();
    }

    private void setPatrolling(String deveUi) {
        // Offline patrol start. An empty deveUi does nothing. Otherwise the task detail keyed by
        // deveUi is loaded through PatrolTaskDetailViewModel and opened with offlineMode true.
        if (TextUtils.isEmpty(deveUi)) {
            return;
        }
        taskDetailVM = new PatrolTaskDetailViewModel(CrudRepository.getInstance(mContext));
        taskDetailVM.error().observe(this, crudError -> {
            ErrorToast("未找到巡检内容");
        });
        taskDetailVM.showNoFild(PatrolNetApi.PATROL_TASK_DETAIL + deveUi, new Task())
                .observe(this, task -> {
                    navigatePatrolling((Task) task, true);
                });
    }

    public void downloadPatrollingContent(String deveUi) {
        // Online patrol start. It posts deveUi with businessType inspect to the patrolling content
        // endpoint. The returned Task opens patrolling with offlineMode false, and an error shows
        // a not-found toast.
        if (TextUtils.isEmpty(deveUi)) {
            return;
        }
        patrollingContentVM = CrudViewModelHelper.getCrudViewModel(mContext);
        patrollingContentVM.error().observe(this, crudError -> {
            ErrorToast("未找到巡检内容");
        });
        Map<String, String> params = new HashMap<>();
        params.put("deveUi", deveUi);
        params.put("businessType", "inspect");
        patrollingContentVM.createNoField(PatrolNetApi.PATROLLING_CONTENT_LIST, params, new Task())
                .observe(this, task -> {
                    navigatePatrolling((Task) task, false);
                });
    }

    private void navigatePatrolling(Task task, boolean offlineMode) {
        // A null task means the point has no patrol task, so a toast is shown instead of
        // navigating.
        if (null == task) {
            ErrorToast("该点位暂无巡检任务");
            return;
        }
        ARouter.getInstance().build("/patrol/PatrollingActivity")
                .withObject("patrolTask", task)
                .withBoolean("offlineMode", offlineMode)
                .navigation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches are tested in order, so a 502 result reloads only when none of the earlier
        // cases matched (request 120 with result 111, request 119, request 111). For the person
        // picker, the selected type and user ids are passed on to shiftTask.
        if (requestCode == REQUEST_ADD_PERSON && resultCode == 111) {
            String selectType = data.getStringExtra("selectType");
            String selectId = data.getStringExtra("selectUsetId");
            shiftTask(selectType, selectId);
        } else if (requestCode == 119) {
            // Request 119 is the install QR scan started by navigateInstalle. The installe loaded
            // by showInstalleInfo is handed over together with the scan data.
            patrollingBranchHelper.onReplace(installe, data);
        } else if (requestCode == REQUEST_PATROL_RECORD) {
            // Without a fix yet the scan goes on with 0, 0, as on the patrol home.
            patrollingBranchHelper.onActivityResult(requestCode, resultCode, data, null != currentLatLng ? currentLatLng.latitude : 0, null != currentLatLng ? currentLatLng.longitude : 0);
        } else if (resultCode == 502) {
            downloadData();
        } else if (requestCode == 501 || requestCode == REQUEST_OP_PATROL_ALARM) {
            //刷新这个列表
            downloadData();
            // Returning from the record detail (501) or the abnormal screen (110) reloads the data
            // and re-runs initData. In online mode that builds a new record view model and
            // request.
            initData();
        }
    }

    private void shiftTask(String str, String userIds) {
        showLoadingDialog("正在提交");
        ShiftTaskVo shiftTaskVo = new ShiftTaskVo();
        shiftTaskVo.setPlanExeUserId(userIds);
        // The value "1" means a single executor (teamwork false), and any other value means
        // teamwork. This matches the selectType of 1 or 2 that selectPerson sends.
        if (str.equalsIgnoreCase("1")) {
            shiftTaskVo.setTeamwork(false);
        } else {
            shiftTaskVo.setTeamwork(true);
        }
        operationTaskVM = CrudViewModelHelper.getCrudViewModel(mContext);

        operationTaskVM.error().observe(this, o -> {
            dismissLoadingDialog();
            CrudError crudError = (CrudError) o;
            // Two specific 400 error codes get their own messages. Anything else, including a null
            // code, shows a generic failure.
            if (crudError.code != null && crudError.code == 400 && crudError.getFirstErrorCode().equalsIgnoreCase("task_is_already_executed")) {
                ErrorToast("任务已被执行");
            } else if (crudError.code != null && crudError.code == 400 && crudError.getFirstErrorCode().equalsIgnoreCase("task_executor_none")) {
                ErrorToast("转移失败，该岗位下暂无巡检人员");
            } else {
                ErrorToast("操作失败");
            }

        });
        // The loading dialog is dismissed on both success and error; on success the task detail
        // and records are reloaded.
        operationTaskVM.update(PatrolNetApi.PATROL_TASK_SHIFT + patrolTask.id, shiftTaskVo)   //转移任务
                .observe(this, crudResult -> {
                    dismissLoadingDialog();
                    SucceedToast("任务已转移给他人");
                    downloadData();
                });
    }


    @Override
    protected InspectionAlarm getCrudResultClass() {
        return new InspectionAlarm();
    }

    @Override
    protected String requestApi() {
        return PatrolNetApi.PATROL_ALARM_LIST;
    }

    @Override
    protected Filter[] getFilters() {
        // Filters the base class's alarm list to this task and to abnormal status. The results
        // arrive in loadedAfter and become the abnormal section.
        Filter[] filters = new Filter[2];
        filters[0] = RequestHelper.requestFilterEquals("taskId", patrolTask.id);
        filters[1] = RequestHelper.requestFilterEquals("status", PatrolStatus.PATROL_TASK_ABNORMAL);
        return filters;
    }

    @Override
    public void onItemChildClick(int position, int childPosition) {
        // A child click on any valid row offers navigation to the task point, not to the clicked
        // row. Nothing happens when the point or either coordinate is missing.
        if (position >= 0 && position < mItems.size()) {
            Task item = (Task) mItems.get(position);
            if (null != patrolTask && null != patrolTask.point) {
                if (null != patrolTask.point.latitude && null != patrolTask.point.longitude) {
                    double dlat = patrolTask.point.latitude;
                    double dlon = patrolTask.point.longitude;
                    showScanDialog(dlat, dlon);
                }
            }
        }
    }


    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Only alarm rows and record rows open a detail screen; onItemClick ignores all other row
        // types.
        if (position >= 0 && position < mItems.size()) {
            TabDataListVo item = (TabDataListVo) mItems.get(position);
            onItemClick(item);
        }
    }


    private void onItemClick(TabDataListVo item) {
        if (item.getLayoutType() == PatrolRecylerViewItemType.PATROL_ALARM) {
            navigatePatrolAbnormalDetail(item);
        } else if (item.getLayoutType() == PatrolRecylerViewItemType.PATROL_RECORD) {
            navigatePatrolRecordDetail(item);
        }
    }

    private void showScanDialog(double dlat, double dlon) {
        List<String> list = new LinkedList<>();
        // Options are offered only for installed map apps. With neither app installed, a tip
        // dialog asks the user to install one; the chosen app is launched with the task point.
        if (ThirdAppHelper.isAMapAvilible(this)) {
            list.add("高德地图");
        }
        if (ThirdAppHelper.isBdMapAvilible(this)) {
            list.add("百度地图");
        }
        if (list.isEmpty()) {
            tipDialog("请下载高德地图或百度地图进行导航");
        } else {
            new SingleChoiceDialog.Builder(this).addList(list).setOnItemClickListener(new SingleChoiceDialog.OnItemClickListener() {
                @Override
                public void OnItemClick(String item, int position) {
                    if ("高德地图".equals(item)) {
                        ThirdAppHelper.invokingAMap(PatrolTaskDetailActivity.this, dlat, dlon);
                    } else if ("百度地图".equals(item)) {
                        ThirdAppHelper.invokingBDMap(PatrolTaskDetailActivity.this, dlat, dlon);
                    }
                }
            }).show();

        }
    }

    public void tipDialog(String title) {
        new SweetAlertDialog(this, 3).setContentText(title)
                .setConfirmText("好的").show();
    }

    public void navigatePatrolAbnormalDetail(TabDataListVo item) {
        InspectionAlarm patrolAbnormal = (InspectionAlarm) item;
        // Opened for result with REQUEST_OP_PATROL_ALARM, so onActivityResult reloads the data on
        // return.
        ARouter.getInstance().build("/patrol/PatrolAbnormalOpListActivity")
                .withObject("patrolAbnormal", patrolAbnormal)
                .navigation(this, REQUEST_OP_PATROL_ALARM);
    }

    public void navigatePatrolRecordDetail(TabDataListVo item) {
        InspectionRecord inspectionRecord = (InspectionRecord) item;
        // The detail title is the record's mt formatted as a date; request code 501 triggers the
        // reload on return.
        String title = DateUtil.formatDateYMDCN(inspectionRecord.mt);
        ARouter.getInstance().build("/patrol/PatrollingRecordDetailActivity")
                .withString("title", title)
                .withObject("inspectionRecord", inspectionRecord)
                .navigation(this, 501);
    }

    @Override
    protected void loadedAfter(List items) {
        // Each base class load replaces the abnormal section with the fetched alarms.
        updatePatrolAbnormalList(items);
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void onBack() {
        // Returns REQUEST_OP_PATROL_ALARM as the result code to the caller before closing.
        setResult(REQUEST_OP_PATROL_ALARM);
        finish();
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {
    }

    private void updatePatrolRecordList(List inspectionRecordList) {
        // Rebuilds the record section as a header with the count plus the rows. For example, three
        // records give "巡检记录 (3)" followed by the three rows; a null or empty list leaves the
        // section out.
        patrolRecordlList.clear();
        if (null != inspectionRecordList && inspectionRecordList.size() > 0) {
            PatrolCommonGroupVO patrolCommonGroupVO = new PatrolCommonGroupVO();
            patrolCommonGroupVO.setName("巡检记录" + " (" + inspectionRecordList.size() + ")");
            patrolRecordlList.add(patrolCommonGroupVO);
            patrolRecordlList.addAll(inspectionRecordList);
        }
        mergeTaskDetailList();
    }

    /**
     * Walks the cache from records to objects to contents, keeping at each level only entries
     * whose taskId matches case-insensitively. This path relies on patrolTask.id, which must be
     * non-null.
     */
    private void noNetShowData() {
        String taskId = patrolTask.id;
        List<CacheInspectionRecordShow> records = InspectionRecordCache.getCacheInspectionRecords();
        List<InspectionRecord> inspectionRecordList = new LinkedList<>();
        if (null != records && !records.isEmpty()) {
            for (int i = 0, lens = records.size(); i < lens; i++) {
                CacheInspectionRecordShow show = records.get(i);
                if (taskId.equalsIgnoreCase(show.taskEs.task_taskId)){
                    inspectionRecordList.add(records.get(i).inspectionRecord);
                }
            }
        }

        List<InspectionRecordObject> insRecordObjectList = new LinkedList<>();
        if (!inspectionRecordList.isEmpty()) {
            for (int i = 0, lens = inspectionRecordList.size(); i < lens; i++) {
                InspectionRecord inspectionRecord = inspectionRecordList.get(i);
                if (taskId.equalsIgnoreCase(inspectionRecord.taskId)){
                    insRecordObjectList.addAll(inspectionRecord.insRecordObjectList);
                }
            }
        }

        List<InspectionRecordContent> insRecordContentList = new LinkedList<>();
        if (!insRecordObjectList.isEmpty()) {
            for (int i = 0, lens = insRecordObjectList.size(); i < lens; i++) {
                InspectionRecordObject inspectionRecordObject = insRecordObjectList.get(i);
                if (taskId.equalsIgnoreCase(inspectionRecordObject.taskId)){
                    insRecordContentList.addAll(inspectionRecordObject.insRecordContentList);
                }
            }
        }

        // Only contents with the abnormal result status become alarm rows. Each row carries the
        // content name, its taskId and display text from opMap; contents with other statuses are
        // dropped.
        List<InspectionAlarm> inspectionAlarmList = new LinkedList<>();
        if (!insRecordContentList.isEmpty()) {
            for (int i = 0, lens = insRecordContentList.size(); i < lens; i++) {
                InspectionRecordContent insRecordContent = insRecordContentList.get(i);
                InspectionAlarm inspectionAlarm = new InspectionAlarm();
                if (insRecordContent.status == PatrolStatus.PATROLLING_RESULT_ABNORMAL) {
                    inspectionAlarm.setStatusShow(PatrolResultOpHelper.opMap.get(PatrolStatus.PATROLLING_RESULT_ABNORMAL));
                    inspectionAlarm.inspectionContentName = insRecordContent.name;
                    inspectionAlarm.taskId = insRecordContent.taskId;
                    inspectionAlarmList.add(inspectionAlarm);
                }
            }
        }

        // Both sections get the same header-plus-rows shape as the online path. For example, 2
        // matching records and 1 abnormal content give headers with counts 2 and 1.
        patrolRecordlList.clear();
        if (inspectionRecordList.size() > 0) {
            PatrolCommonGroupVO patrolCommonGroupVO = new PatrolCommonGroupVO();
            patrolCommonGroupVO.setName("巡检记录" + " (" + inspectionRecordList.size() + ")");
            patrolRecordlList.add(patrolCommonGroupVO);
            patrolRecordlList.addAll(inspectionRecordList);
        }

        patrolAbnormalList.clear();
        if (inspectionAlarmList.size() > 0) {
            PatrolCommonGroupVO patrolCommonGroupVO = new PatrolCommonGroupVO();
            patrolCommonGroupVO.setName("巡检异常项" + " (" + inspectionAlarmList.size() + ")");
            patrolAbnormalList.add(patrolCommonGroupVO);
            patrolAbnormalList.addAll(inspectionAlarmList);
        }

        mergeTaskDetailList();
    }

    private void updatePatrolAbnormalList(List<InspectionAlarm> inspectionAlarmList) {
        // Uses the same header-plus-rows shape as the record section, with a PatrolCommonGroupVO
        // header named with the count.
        patrolAbnormalList.clear();
        if (null != inspectionAlarmList && inspectionAlarmList.size() > 0) {

            PatrolCommonGroupVO patrolAbnormalOffLine = new PatrolCommonGroupVO();
            patrolAbnormalOffLine.setName("巡检异常项" + " (" + inspectionAlarmList.size() + ")");
            patrolAbnormalList.add(patrolAbnormalOffLine);

            patrolAbnormalList.addAll(inspectionAlarmList);
        }

        mergeTaskDetailList();

    }


    private void updatePatrolTaskOCUI(Task patrolTask, List<String> list) {
        // Appends one header row per task object followed by that object's content rows. It adds
        // the object index to list once per appended row, so list stays the same length as
        // taskDetailAllList. Example: object A with 3 contents and object B with a null content
        // list add "0" four times, then "1" once. Must run after the device, abnormal and record
        // rows have been added.
        patrolTaskOCList.clear();
        if (null != patrolTask && null != patrolTask.taskObjectList && patrolTask.taskObjectList.size() > 0) {
            for (int i = 0, lens = patrolTask.taskObjectList.size(); i < lens; i++) {
                TaskObject taskObjects = patrolTask.taskObjectList.get(i);
                PatrolCommonGroupVO patrolTaskOC = new PatrolCommonGroupVO();
                patrolTaskOC.name = taskObjects.inspObjectName;
                patrolTaskOCList.add(patrolTaskOC);
                list.add(i + "");
                if (taskObjects.taskContentList != null) {
                    for (int j = 0; j < taskObjects.taskContentList.size(); j++) {
                        list.add(i + "");
                    }
                    patrolTaskOCList.addAll(taskObjects.taskContentList);
                }
            }
        }
        taskDetailAllList.addAll(patrolTaskOCList);
    }

    private void mergeTaskDetailList() {
        // The only place the visible list is rebuilt. groupNames gets one entry per row, in row
        // order: "patrolDevice", then "patrolAbnormalList" per abnormal row, "patrolRecordlList"
        // per record row, then object indices. It is passed to updateGroupList before mItems is
        // replaced and the view is refreshed.
        taskDetailAllList.clear();
        List<String> groupNames = new LinkedList<>();
        groupNames.add("patrolDevice");
        taskDetailAllList.add(patrolTask);


        // Whenever the abnormal section has rows, its header at index 0 is marked to show its
        // icon.
        for (int i = 0; i < patrolAbnormalList.size(); i++) {
            groupNames.add("patrolAbnormalList");
            patrolAbnormalList.get(0).setShowIcon(true);
        }
        taskDetailAllList.addAll(patrolAbnormalList);

        for (int i = 0; i < patrolRecordlList.size(); i++) {
            groupNames.add("patrolRecordlList");
        }
        taskDetailAllList.addAll(patrolRecordlList);

        //任务对象与内容
        updatePatrolTaskOCUI(patrolTask, groupNames);
        updateGroupList(groupNames);

        mItems.clear();
        mItems.addAll(taskDetailAllList);
        updateRecycleView();
    }

    private void showPop() {
        // A fresh content view is inflated on every open, so the item views and listeners below
        // are bound again each time. Width and height of -2 mean WRAP_CONTENT, and the popup drops
        // below the right icon, shifted 100 px to the left.
        mPopupWindow.setContentView(LayoutInflater.from(this).inflate(R.layout.pop_top, null));
        mPopupWindow.setWidth(-2);
        mPopupWindow.setHeight(-2);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(mImgRight, -100, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                toggleBright();
            }
        });

        llMore = mPopupWindow.getContentView().findViewById(R.id.ll_more);

        llMore.setVisibility(View.VISIBLE);
        tv_1 = mPopupWindow.getContentView().findViewById(R.id.tv_1);
        line1 = mPopupWindow.getContentView().findViewById(R.id.line1);
        tv_2 = mPopupWindow.getContentView().findViewById(R.id.tv_2);
        line2 = mPopupWindow.getContentView().findViewById(R.id.line2);
        tv_3 = mPopupWindow.getContentView().findViewById(R.id.tv_3);
        tv_4 = mPopupWindow.getContentView().findViewById(R.id.tv_4);
        // For WBQDW devices the replace-device item and its divider are hidden.
        if (patrolTask != null && patrolTask.device != null && patrolTask.device.deviceTypeCode != null
                && "WBQDW".equals(patrolTask.device.deviceTypeCode)) {

            tv_3.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        } else {
            tv_3.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        }
        tv_1.setText("取消任务");
        tv_2.setText("将任务转给");
        tv_3.setText("替换设备");
        tv_4.setText("删除点位");
        // Cancel and transfer are shown only when status equals 150. This branch runs after the
        // device check, so line2 ends up visible whenever status is 150 and hidden otherwise.
        if (patrolTask.status == 150) {
            tv_1.setVisibility(View.VISIBLE);
            tv_2.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        } else {
            tv_1.setVisibility(View.GONE);
            tv_2.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }

        tv_1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mPopupWindow.dismiss();
                removeShow("您是否要取消此任务", 1);

            }
        });

        tv_2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                selectPerson();
                mPopupWindow.dismiss();
            }
        });
        tv_3.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showInstalleInfo(3);
                mPopupWindow.dismiss();
            }
        });
        tv_4.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mPopupWindow.dismiss();
                removeShow("您是否要删除此点位", 4);

            }
        });

    }

    private void removeShow(String content, int requestCode) {
        new SweetAlertDialog(this, 3).setContentText(content)
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();

                        // requestCode 1 confirms cancelling the task. Any other value goes on to
                        // delete the device through showInstalleInfo(4).
                        if (requestCode == 1) {
                            cancelTask();
                        } else {
                            showInstalleInfo(4);
                        }
                    }
                }).setCancelText("取消").show();
    }

    private void cancelTask() {
        // Calls the cancel endpoint. Success reports RESULT_OK and closes the screen; a task that
        // was already executed gets its own error message.
        cancelTaskVM = new PatrolTaskDetailViewModel(CrudRepository.getInstance(this));
        cancelTaskVM.error().observe(this, error -> {
            CrudError crudError = (CrudError) error;
            if (crudError.code != null && crudError.code == 400 && crudError.getFirstErrorCode().equalsIgnoreCase("task_is_already_executed")) {
                ErrorToast("任务已被执行");
            } else {
                ErrorToast("操作失败");
            }
        });
        cancelTaskVM.show(PatrolNetApi.PATROL_TASK_CANCEL + patrolTask.id, false)
                .observe(this, crudResult -> {
                    SucceedToast("任务已取消");
                    setResult(RESULT_OK);
                    finish();
                });
    }

    private void selectPerson() {
        // Teamwork tasks open the picker in mode 2 and others in mode 1, with the current executor
        // preselected. The reply comes back under REQUEST_ADD_PERSON.
        int selectType = 0;
        if (patrolTask.teamwork == true) {
            selectType = 2;
        } else {
            selectType = 1;
        }
        ARouter.getInstance().build("/BaseCommon/SelectUserAndPostActivity")
                .withString("selectId", patrolTask.planExeUserId)
                .withInt("selectType", selectType)
                .navigation(this, REQUEST_ADD_PERSON);
    }

    public void  navigateInstalle() {
        // Request code 119 routes the scan result to patrollingBranchHelper.onReplace.
        ARouterHelper.navigate2ScanQrCode(this, 119, "installe");
    }

    //查询安装信息后替换或删除设备
    private void showInstalleInfo(int requestCode) {
        // Queries the install record by the task's deveUi and its device's deveUi, so
        // patrolTask.device must be non-null. The reply replaces installe; code 3 then starts the
        // replace scan, and any other code removes the device. A null reply does nothing.
        DeviceVO deviceVO = new DeviceVO();
        this.installe.device = deviceVO;
        this.installe.deveUi = patrolTask.deveUi;
        this.installe.device.setDeveUi(patrolTask.device.deveUi);
        deviceDetailVM = CrudViewModelHelper.getCrudViewModel(this);
        deviceDetailVM.error().observe(this, crudError -> {
            ErrorToast("操作失败");
        });
        deviceDetailVM.show(CommonNetApi.INSTALLE_DETAIL, installe).observe(this, installeVO -> {
            this.installe = (InstalleVO) installeVO;
            if (null != this.installe) {
                if (requestCode == 3) {
                    navigateInstalle();
                } else {
                    removeDeviceVM();
                }
            }
        });
    }


    private void removeDeviceVM() {
        removeDeviceVM = CrudViewModelHelper.getCrudViewModel(this);
        // Removes the install record by the id of the loaded installe. Success shows a toast and
        // closes the screen.
        removeDeviceVM.remove(CommonNetApi.REMOVE_DEVICE + installe.getId(), true).observe(this, aboolean -> {
            ErrorToast("删除成功");
            finish();
        });
        removeDeviceVM.error().observe(this, error -> {
            Log.e("error", "fail");
            ErrorToast("删除失败");
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener created in initData, so location callbacks stop once the
        // activity is destroyed.
        NativeLocationHelper.Instance().unRegistListener(currentLocationListener);
        NativeLocationHelper.Instance().onActivityStoped();
    }

    private void toggleBright() {
        // Runs when the popup opens and again when it is dismissed, and each finished run flips
        // bright.
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {

            @Override
            public void progress(float progress) {
            }
        });
        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                //显示 与 影藏  切换
                bright = !bright;
            }
        });
        animUtil.startAnimator();
    }

    private Filter[] updateSettingFilters() {
        List<Filter> list = new LinkedList<>();
        // Both filters take the enterprise space id, once for entSpaceId and once for propSpaceId.
        list.add(RequestHelper.requestFilterEquals("entSpaceId", UserSpXML.getEnterpriseSpaceId(mContext)));
        list.add(RequestHelper.requestFilterEquals("propSpaceId", UserSpXML.getEnterpriseSpaceId(mContext)));
        Filter[] filters = new Filter[list.size()];
        list.toArray(filters);
        return filters;
    }
}
