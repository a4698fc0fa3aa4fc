/*
 * Shows one inspection record as a single recycler list, optionally headed by the patrol task
 * point and its distance from the device. onCreate injects the route extras, builds a fallback
 * record from recordId, then hands over to the base class. downloadData fetches the record detail
 * and, when taskId is set, the task detail. Both network callbacks and every location fix end in
 * updatePatrolDetailUI, which rebuilds the list from whatever has arrived so far, so the results
 * may land in any order. Tapping the inspector header opens that person's detail page.
 */
package com.velteria.patrol.activity;

import com.solrelio.ecsp.uibase.contant.Constant;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.velteria.patrol.av.AudioHelper;
import com.velteria.patrol.constant.PatrolRecylerViewItemType;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.offline.viewmodel.PatrolTaskDetailViewModel;
import com.velteria.patrol.vo.FeedbackVO;
import com.velteria.patrol.vo.InspectionDetailVO;
import com.velteria.patrol.vo.InspectionRecord;
import com.velteria.patrol.vo.InspectionRecordContent;
import com.velteria.patrol.vo.InspectionRecordObject;
import com.velteria.patrol.vo.PatrolCommonGroupVO;
import com.velteria.patrol.vo.Task;
import com.velteria.viewfactory.utils.NativeLocationHelper;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/patrol/PatrollingRecordDetailActivity")
public class PatrollingRecordDetailActivity extends PatrolBaseSwipeMenuListActivity<InspectionRecordContent> {
    /**
     * Request code, used only when starting the task detail screen for a result.
     */
    private final int REQUEST_ADD_PERSON = 111;
    /**
     * Only its id is used here, to build the detail URL.
     */
    @Autowired
    public InspectionRecord inspectionRecord;
    @Autowired
    public String recordId;
    @Autowired
    public String taskId;
    @Autowired
    public String title;
    /**
     * Set by the task detail callback; updateDistance stores the computed distance on it.
     */
    public Task patrolTask;
    private NativeLocationHelper.CurrentLocationListener currentLocationListener;
    /**
     * AMap coordinates of the latest fix; null until the first location arrives, and no distance
     * is computed before then.
     */
    private LatLng currentLatLng;
    private BaseViewModel patrolRecordDetailVM;
    private BaseViewModel taskDetailVM;
    private TextView titleCenter;
    private ImageView imageviewBack;
    private InspectionDetailVO inspectionDetail;

    /**
     * Cleared and refilled on every UI update, then copied into mItems.
     */
    private List<TabDataListVo> allList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first because initData reads the injected inspectionRecord and recordId.
        ARouter.getInstance().inject(this);
        initData();
        // The listener and fallback record are already set before the base class runs its own
        // setup.
        super.onCreate(savedInstanceState);
        // A granted result reaches onPermissionGranted, which starts location updates.
        requestMapPermission();
        // The GPS check matters only when a task point is shown, since distance is computed only
        // for that point.
        if (taskId != null) {
            gps();
        }

        if (title != null) {
            setCenterTitle(title);
        }
    }

    private void initData() {
        AudioHelper.instance();
        // If only recordId came through, or the serialized record could not be parsed, a bare
        // record holding just the id is enough for downloadPatrolRecordDetail.
        if (null == inspectionRecord && !TextUtils.isEmpty(recordId)) {
            inspectionRecord = new InspectionRecord();
            inspectionRecord.id = recordId;
        }

        // Each fix is funneled into gps2AmapLatLon.
        currentLocationListener = new NativeLocationHelper.CurrentLocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                gps2AmapLatLon(location);
            }
        };
    }

    private void gps2AmapLatLon(Location location) {
        // 地图经纬度转换
        if (location == null) {
            return;
        }
        // Raw fixes are converted from the GPS coordinate type with AMap's converter before being
        // measured against the task point.
        CoordinateConverter converter = new CoordinateConverter(mContext);
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(new LatLng(location.getLatitude(), location.getLongitude()));
        currentLatLng = converter.convert();
        // updateDistance also redraws the list.
        updateDistance();
    }

    private void upateCurrLocation() {
        NativeLocationHelper.Instance().startLocation(PatrollingRecordDetailActivity.this, currentLocationListener);
    }

    private void gps() {
        // This only shows a toast; location updates are still requested once permission is
        // granted.
        if (!NativeLocationHelper.isGpsOPen(this)) {
            ErrorToast("定位失败,请在手机设置中开启GPS定位服务");
        }
    }

    @Override
    protected void onPermissionGranted(String[] permissions) {
        upateCurrLocation();
    }

    @Override
    protected void downloadData() {
        // The record detail is always fetched; the task detail only when a taskId was routed in.
        downloadPatrolRecordDetail();
        if (taskId != null) {
            downloadTaskDetailVM();
        }
    }

    private void downloadPatrolRecordDetail() {
        // 巡检记录详情
        patrolRecordDetailVM = CrudViewModelHelper.getCrudViewModel(this);
        patrolRecordDetailVM.error().observe(this, error -> showError());

        // The URL is the detail path followed by the record id, e.g. id "42" gives
        // PATROL_RECORD_DETAIL + "42".
        patrolRecordDetailVM.show(PatrolNetApi.PATROL_RECORD_DETAIL + inspectionRecord.id, new InspectionDetailVO()).observe(this, data -> {
            inspectionDetail = (InspectionDetailVO) data;
            // Without a routed title, the header shows the inspection time formatted by DateUtil.
            if (title == null) {
                // 巡检时间
                setCenterTitle(DateUtil.formatDateYMDCN(inspectionDetail.mt));
            }
            updatePatrolDetailUI();
        });
    }

    private void downloadTaskDetailVM() {
        taskDetailVM = new PatrolTaskDetailViewModel(CrudRepository.getInstance(this));
        // Task errors are ignored, so the list is shown without the task row.
        taskDetailVM.error().observe(this, error -> {
        });

        // 巡检任务详情
        taskDetailVM.showNoFild(PatrolNetApi.PATROL_TASK_DETAIL + taskId, new Task()).observe(this, data -> {
            if (data != null) {
                patrolTask = (Task) data;
                // Marks the task to render as the device item, checked.
                patrolTask.setLayoutType(PatrolRecylerViewItemType.PATROL_TASK_DEVICE_ITEM);
                patrolTask.setCheck(true);
                updateDistance();
            }
        });
    }

    private void updateDistance() {
        if (currentLatLng != null) {
            // Latitude and longitude are null-checked because unboxing a null coordinate in the
            // next lines would throw.
            if (patrolTask != null && patrolTask.point != null && patrolTask.point.latitude != null && patrolTask.point.longitude != null) {

                double lat = patrolTask.point.latitude;
                double lng = patrolTask.point.longitude;
                LatLng taskLatLog = new LatLng(lat, lng);

                // Straight-line distance in meters between the device and the task point.
                double taskDistance = AMapUtils.calculateLineDistance(currentLatLng, taskLatLog);

                patrolTask.setPointDistance(taskDistance);
            }
        }
        // The redraw runs even without a location fix, so the task row still appears.
        updatePatrolDetailUI();
    }

    private void updatePatrolDetailUI() {
        // Parallel to allList: entry k holds the group key of item k, so both lists must grow in
        // step.
        List<String> allListStr = new LinkedList<>();
        allList.clear();
        // 添加巡检任务点
        if (taskId != null && patrolTask != null) {
            allListStr.add("patrolDevice");
            allList.add(patrolTask);
        }


        if (inspectionDetail != null) {
            // 巡检头信息
            inspectionDetail.setLayoutType(PatrolRecylerViewItemType.PATROL_USER);
            allList.add(inspectionDetail);
            allListStr.add("inspectionUser");

            // For an object with 3 contents, the inner loop adds "0" three times, then the group
            // row adds one more. This matches the group plus 3 content items added to allList.
            if (inspectionDetail.insRecordObjectList != null && inspectionDetail.insRecordObjectList.size() > 0) {
                for (int i = 0; i < inspectionDetail.insRecordObjectList.size(); i++) {
                    InspectionRecordObject recordObject = inspectionDetail.insRecordObjectList.get(i);

                    PatrolCommonGroupVO groupVO = new PatrolCommonGroupVO();
                    groupVO.name = recordObject.name;

                    if (recordObject.insRecordContentList != null) {
                        int abnomalCount = 0;

                        for (int j = 0; j < recordObject.insRecordContentList.size(); j++) {
                            allListStr.add(i + "");
                            // Contents are counted as abnormal by comparing their status with the
                            // abnormal result code.
                            if (recordObject.insRecordContentList.get(j).status == PatrolStatus.PATROLLING_RESULT_ABNORMAL.intValue()) {
                                abnomalCount++;
                            }
                        }

                        if (abnomalCount == 0) {
                            // E.g. 3 contents with 1 abnormal gives "共3项  1项异常"; with none
                            // abnormal, just "共3项".
                            groupVO.count = "共" + recordObject.insRecordContentList.size() + "项";
                        } else {
                            groupVO.count = "共" + recordObject.insRecordContentList.size() + "项" + "  " + (abnomalCount) + "项异常";
                        }

                        allList.add(groupVO);
                        allListStr.add(i + "");
                        allList.addAll(recordObject.insRecordContentList);
                    }
                }
            }

            // The on-site section is appended after all object groups.
            addAllNormalInfo(allListStr);
        }

        // Group keys are handed to the base class before mItems is replaced and the view redrawn.
        updateGroupList(allListStr);
        mItems.clear();
        mItems.addAll(allList);

        updateRecycleView();
    }

    private void addAllNormalInfo(List<String> allListStr) {
        // Only a non-empty image triggers the section; remark and voice are copied whether empty
        // or not.
        if (inspectionDetail != null && !TextUtils.isEmpty(inspectionDetail.image)) {
            FeedbackVO feedBack = new FeedbackVO();
            feedBack.setRemark(inspectionDetail.remark);
            feedBack.setImage(inspectionDetail.image);
            feedBack.setVoice(inspectionDetail.voice);
            feedBack.setLayoutType(PatrolRecylerViewItemType.PATROL_ALL_NORMAL_ADDTIONAL_INFO);


            PatrolCommonGroupVO groupVO = new PatrolCommonGroupVO();
            groupVO.name = "巡检现场";
            allList.add(groupVO);
            // Both the group row and the feedback row share the "allNormal" key, keeping the two
            // lists aligned.
            allListStr.add("allNormal");
            allList.add(feedBack);
            allListStr.add("allNormal");
        }
    }

    @Override
    protected String requestApi() {
        return Constant.USER_SERVICE + "/api/v1/user";
    }

    @Override
    protected Filter[] getFilters() {
        return null;
    }

    @Override
    protected InspectionRecordContent getCrudResultClass() {
        return new InspectionRecordContent();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses the shared AudioHelper playback, such as a feedback voice clip, once the screen
        // is no longer visible.
        AudioHelper.instance().audioPause();
    }

    @Override
    protected int getCenterTitle() {
        // Returns 0 when no title was routed; the title text then comes from the inspection date
        // set after download.
        if (title == null) {
            return 0;
        }
        return com.velteria.patrol.R.string.patrol_abnormal_title;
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
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected void onPermissionDenied(String permission) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Ignores positions outside the current mItems, such as from a click that lands while the
        // list is being rebuilt.
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        TabDataListVo data = (TabDataListVo) mItems.get(position);

        int layoutType = data.getLayoutType();
        // Only the inspector header row reacts to taps.
        switch (layoutType) {
            case PatrolRecylerViewItemType.PATROL_USER:
                navigatePersonDetail((InspectionDetailVO) data);
                break;
        }
    }

    private void navigatePersonDetail(InspectionDetailVO data) {
        // An empty userId is sent when the detail or its user is missing.
        String userId = data != null && data.user != null ? data.user.userId : "";
        // 跳转人员详情
        ARouter.getInstance().build("/mine/PersonalDetailActivity").withString("userId", userId).navigation(PatrollingRecordDetailActivity.this);
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected int getTopLayout() {
        return 0;
    }

    @Override
    protected int getBottomLayout() {
        return 0;
    }

    @Override
    protected void loadedAfter(List items) {

    }

    @Override
    protected void loadedError() {

    }

    /**
     * 跳转巡检任务详情
     */
    public void navigatePatrolTaskDetail() {
        // Opens the task detail with no extras, using the request code above.
        ARouter.getInstance().build("/patrol/PatrolTaskDetailActivity").navigation(this, REQUEST_ADD_PERSON);
    }
}
