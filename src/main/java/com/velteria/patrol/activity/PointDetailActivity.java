/*
 * Shows one installed point as a single list: a device detail header, then the inspection plans
 * for that point's device, with actions to navigate there, pick plans, edit the position, replace
 * the device or delete the point. downloadData runs the base-class plan list request, which uses
 * getFilters and delivers its rows to loadedAfter, and it also runs the detail request. Location
 * fixes and detail results both pass through updateDistance. Both paths end in mergeDetailList,
 * which rebuilds mItems from pointDetailVO and pointPlanList, so the two responses may arrive in
 * either order. Screens opened from here report back through onActivityResult, which in most cases
 * reloads.
 */
package com.velteria.patrol.activity;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.dialog.SingleChoiceDialog;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestBody;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.patrol.R;
import com.velteria.patrol.constant.PatrolRecylerViewItemType;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.utils.PatrollingBranchHelper;
import com.velteria.patrol.vo.PatrolCommonGroupVO;
import com.velteria.patrol.vo.PointDetailRequest;
import com.velteria.patrol.vo.PointDetailTopV0;
import com.velteria.patrol.vo.PointManageListVo;
import com.velteria.patrol.vo.PointNoPlanVO;
import com.velteria.patrol.vo.PointPlanVo;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.viewfactory.arouter.ARouterHelper;
import com.velteria.viewfactory.utils.AnimUtil;
import com.velteria.viewfactory.utils.NativeLocationHelper;
import com.velteria.viewfactory.utils.ThirdAppHelper;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/patrol/PointDetailActivity")
public class PointDetailActivity extends PatrolBaseSwipeMenuListActivity {

    /**
     * Filled by ARouter injection from the launching intent. It supplies the deveUi, deviceId and
     * installId that the requests use, and onActivityResult may overwrite its device fields with
     * those of a replacement device.
     */
    @Autowired
    public PointManageListVo pointManageListVo;

    private BaseViewModel pointDetailVM;

    private BaseViewModel removeDeviceVM;

    private final int REQUEST_MODIFY_INSTALL_INFO = 110;

    private PatrollingBranchHelper patrollingBranchHelper;

    private NativeLocationHelper.CurrentLocationListener currentLocationListener;

    private LatLng currentLatLng;

    /**
     * Null until the detail request returns a result, so every reader checks it first.
     */
    private PointDetailTopV0 pointDetailVO;

    /**
     * Combined rows handed to mItems: the detail header, if present, followed by pointPlanList.
     */
    private List<TabDataListVo> pointDetailAllList = new LinkedList<>();

    /**
     * Always holds a title row, followed by either the loaded plans or a single no-plan
     * placeholder row.
     */
    private List<TabDataListVo> pointPlanList = new LinkedList<>();

    /**
     * Flipped at the end of each animation that toggleBright runs.
     */
    private boolean bright = false;
    private PopupWindow mPopupWindow;
    private LinearLayout llMore;
    private TextView tv_1, tv_2, tv_3, tv_4;
    private View line1, line2;

    /**
     * Range and length of the animation that toggleBright starts: alpha from 0.7 to 1 over 500 ms.
     */
    private static final float START_ALPHA = 0.7f, END_ALPHA = 1f;
    private static final long DURATION = 500;

    private AnimUtil animUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // downloadPointDetailVM and getFilters dereference pointManageListVo, so injection must
        // fill it before anything can call them.
        ARouter.getInstance().inject(this);

        super.onCreate(savedInstanceState);

        initData();

        // Location updates only start after the permission is granted, through
        // onPermissionGranted. gps merely warns when GPS is off and does not stop the screen from
        // loading.
        requestMapPermission();

        gps();

        // One popup is created here and reused; showPop replaces its content on every open.
        mPopupWindow = new PopupWindow(this);

        animUtil = new AnimUtil();

    }

    @Override
    protected void downloadData() {
        super.downloadData();

        downloadPointDetailVM();

    }

    private void downloadPointDetailVM() {
        PointDetailRequest pointDetailRequest = new PointDetailRequest();
        pointDetailRequest.setDeveUi(pointManageListVo.getDev_deveUi());

        RequestBody requestBody = new RequestBody();
        requestBody.setObj(pointDetailRequest);

        // Errors only show a toast; any detail already shown is kept.
        pointDetailVM = CrudViewModelHelper.getCrudViewModel(this);
        pointDetailVM.error().observe(this, errorInfos -> {
            ErrorToast("获取点位详情失败");
        });

        // Null results are ignored, so an earlier pointDetailVO stays in place. A non-null result
        // replaces it, and updateDistance then re-merges the list.
        pointDetailVM.show(CommonNetApi.INSTALLE_DETAIL, requestBody, new PointDetailTopV0()).observe(this, topVO -> {
            if (topVO != null) {
                pointDetailVO = (PointDetailTopV0) topVO;
                updateDistance();
            }
        });
    }

    private void initData() {

        patrollingBranchHelper = new PatrollingBranchHelper(this, this);

        // Every fix from NativeLocationHelper is converted and then triggers a distance update and
        // a list rebuild.
        currentLocationListener = new NativeLocationHelper.CurrentLocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                gps2AmapLatLon(location);
            }
        };
    }

    @Override
    protected void onPermissionDenied(String permission) {

    }

    @Override
    protected void onPermissionGranted(String[] permissions) {
        upateCurrLocation();
    }

    private void upateCurrLocation() {
        NativeLocationHelper.Instance().startLocation(this, currentLocationListener);
    }

    private void gps() {
        if (!NativeLocationHelper.isGpsOPen(this)) {
            ErrorToast("定位失败,请在手机设置中开启GPS定位服务");
        }
    }


    /**
     * Converts the raw GPS fix into AMap's coordinate type, so that AMapUtils measures the
     * distance with coordinates of the expected kind. Null fixes are dropped.
     */
    private void gps2AmapLatLon(Location location) {
        if (location != null) {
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

    /**
     * 更新距离
     */
    private void updateDistance() {
        // A distance is stored only when both the current position and the point's coordinates are
        // known. mergeDetailList still runs either way, so a newly arrived detail or plan list
        // shows up even without a distance.
        if (currentLatLng != null && pointDetailVO != null && pointDetailVO.point != null
                && pointDetailVO.point.latitude != null && pointDetailVO.point.longitude != null) {
            double plat = pointDetailVO.point.latitude;
            double plon = pointDetailVO.point.longitude;

            // AMapUtils returns the straight-line distance in meters.
            double pointDistance = AMapUtils.calculateLineDistance(currentLatLng,
                    new LatLng(plat, plon));

            pointDetailVO.setPointDistance(pointDistance);
        }

        mergeDetailList();

    }

    @Override
    protected Filter[] getFilters() {

        //list 转换为 数组
        List<Filter> filterList = new LinkedList<Filter>();
        // Three filters: the user's enterprise space id, any createModel other than
        // "temporary_plan", and a LIKE match on the injected device id. The list is then copied
        // into an array of the same size.
        String spaceId = UserSpXML.getEnterpriseSpaceId(this);
        filterList.add(RequestHelper.requestFilterEquals("servSpaceId", spaceId));
        filterList.add(RequestHelper.requestFilterNE("createModel", "temporary_plan"));
        filterList.add(RequestHelper.requestFilterLIKE("deviceId", pointManageListVo.getDev_deviceId()));

        Filter[] filters = new Filter[filterList.size()];

        filterList.toArray(filters);

        return filters;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected String requestApi() {
        return PatrolNetApi.PATROL_PLAN_LIST;
    }

    @Override
    protected PointPlanVo getCrudResultClass() {
        return new PointPlanVo();
    }

    @Override
    protected void loadedAfter(List items) {

        // Rows from the base-class plan list request land here.
        updatePlanlList(items);
    }

    /**
     * Rebuilds the plan rows from scratch. With two plans the result is a title row plus both
     * plans, 3 rows. A null or empty list gives the title row plus a PointNoPlanVO of type
     * IMMEDIATE_PLAN, 2 rows, and tapping that row opens plan selection.
     */
    private void updatePlanlList(List list) {
        pointPlanList.clear();

        if (list != null && list.size() > 0) {
            PatrolCommonGroupVO patrolCommonGroupVO = new PatrolCommonGroupVO();
            patrolCommonGroupVO.setName("巡检计划");
            patrolCommonGroupVO.setLayoutType(PatrolRecylerViewItemType.PATROL_COMMON_GROUP_ITEM);
            pointPlanList.add(patrolCommonGroupVO);


            pointPlanList.addAll(list);
        } else {
            PatrolCommonGroupVO patrolCommonGroupVO = new PatrolCommonGroupVO();
            patrolCommonGroupVO.setName("巡检计划");
            patrolCommonGroupVO.setLayoutType(PatrolRecylerViewItemType.PATROL_COMMON_GROUP_ITEM);

            pointPlanList.add(patrolCommonGroupVO);

            PointNoPlanVO planNoVO = new PointNoPlanVO();
            planNoVO.setLayoutType(PatrolRecylerViewItemType.IMMEDIATE_PLAN);

            pointPlanList.add(planNoVO);

        }

        mergeDetailList();
    }

    /**
     * groups gets one entry per row, in the same order as the rows: "pointDevice" for the header
     * and "pointPlanList" for each plan-section row. For example, a header, a title and 2 plans
     * give [pointDevice, pointPlanList, pointPlanList, pointPlanList] alongside 4 items.
     */
    private void mergeDetailList() {
        pointDetailAllList.clear();

        List<String> groups = new LinkedList<>();
        if (pointDetailVO != null) {
            groups.add("pointDevice");
            pointDetailAllList.add(pointDetailVO);
        }

        for (int i = 0; i < pointPlanList.size(); i++) {
            groups.add("pointPlanList");
        }

        pointDetailAllList.addAll(pointPlanList);

        updateGroupList(groups);

        mItems.clear();
        mItems.addAll(pointDetailAllList);
        updateRecycleView();
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // The cast holds because mergeDetailList only puts TabDataListVo rows into mItems.
        if (position >= 0 && position < mItems.size()) {
            TabDataListVo tabDataListVo = (TabDataListVo) mItems.get(position);

            onItemClick(tabDataListVo);
        }
    }

    private void onItemClick(TabDataListVo tabDataListVo) {

        // Only plan rows and the no-plan placeholder respond to taps; other row types do nothing.
        if (tabDataListVo.getLayoutType() == PatrolRecylerViewItemType.POINT_PLAN_ITEM) {
            navigatePlanDetail(tabDataListVo);
        } else if (tabDataListVo.getLayoutType() == PatrolRecylerViewItemType.IMMEDIATE_PLAN) {
            navigatePlanAdd();
        }
    }

    /**
     * 跳转计划选择界面
     */
    private void navigatePlanAdd() {
        // The device's deveUi comes from pointDetailVO, so nothing opens before the detail has
        // loaded.
        if (pointDetailVO == null) {
            return;
        }
        String planIds = "";
        // Joins the ids of the plan entries in pointPlanList, skipping the title and placeholder
        // rows, then drops the trailing comma. Ids "a" and "b" give "a,b," and then "a,b".
        for (int i = 0; i < pointPlanList.size(); i++) {
            TabDataListVo vo = pointPlanList.get(i);
            if (vo instanceof PointPlanVo) {
                planIds += vo.getId() + ",";
            }
        }

        // A list with no plan ids stays empty and is sent as-is.
        if (!TextUtils.isEmpty(planIds)) {
            planIds = planIds.substring(0, planIds.length() - 1);

        }
        // Passes the device and the plan ids already linked so the selection screen can preselect
        // them. Its result comes back with request code 120, and onActivityResult reloads the
        // screen unless resultCode is 502.
        ARouter.getInstance().build("/patrol/SelectPatrolPlanListActivity").
                withString("devEUI", pointDetailVO.deveUi).
                withString("selectId", planIds).
                navigation(mContext, 120);
    }

    public void navigatePlanDetail(TabDataListVo tabDataListVo) {
        // Only called for POINT_PLAN_ITEM rows, which are the PointPlanVo entries loaded into
        // pointPlanList.
        PointPlanVo pointPlanVo = (PointPlanVo) tabDataListVo;
        ARouter.getInstance().build("/patrol/PointPlanDetailActivity")
                .withObject("pointPlanVo", pointPlanVo).navigation();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.point_detail;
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
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        // Besides returning the icon, this attaches the click handler to mImgRight. A click opens
        // the popup and starts the brightness animation; dismissing the popup starts it again.
        mImgRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showPop();
                toggleBright();
            }
        });
        return R.mipmap.ic_v3_detail_more;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Returns null, leaving the choice of layout manager to the base class.
        return null;
    }

    @Override
    public void onItemChildClick(int position, int childPosition) {
        // position is only range-checked. Whichever row's child is tapped, the chooser navigates
        // to this point's coordinates, and only once the detail with both coordinates has loaded.
        if (position >= 0 && position < mItems.size() && pointDetailVO != null
                && pointDetailVO.point != null && pointDetailVO.point.latitude != null
                && pointDetailVO.point.longitude != null) {
            showScanDialog(pointDetailVO.point.latitude, pointDetailVO.point.longitude);
        }
    }


    /**
     * Offers only the map apps found installed. When neither is installed, a tip dialog asks the
     * user to install one. The chosen label is compared with the same literals to decide which
     * helper launches navigation.
     */
    private void showScanDialog(double dlat, double dlon) {

        List<String> mapNames = new LinkedList<>();

        if (ThirdAppHelper.isAMapAvilible(this)) {
            mapNames.add("高德地图");
        }

        if (ThirdAppHelper.isBdMapAvilible(this)) {
            mapNames.add("百度地图");
        }

        if (mapNames.isEmpty()) {
            tipDialog("请下载高德地图或百度地图进行导航");
        } else {
            new SingleChoiceDialog.Builder(this).
                    addList(mapNames).setOnItemClickListener(new SingleChoiceDialog.OnItemClickListener() {
                        @Override
                        public void OnItemClick(String item, int position) {
                            if ("高德地图".equals(item)) {
                                ThirdAppHelper.invokingAMap(PointDetailActivity.this, dlat, dlon);
                            } else if ("百度地图".equals(item)) {
                                ThirdAppHelper.invokingBDMap(PointDetailActivity.this, dlat, dlon);
                            }

                        }
                    }).show();
        }

    }

    public void tipDialog(String msg) {

        new SweetAlertDialog(this, 3)
                .setContentText(msg)
                .setConfirmText("好的")
                .show();
    }

    private void showPop() {
        // A fresh content view is inflated on each open, so the view fields below always refer to
        // the popup currently shown.
        mPopupWindow.setContentView(LayoutInflater.from(this).inflate(R.layout.pop_top, null));
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Anchored below the right icon and shifted 100 px to the left.
        mPopupWindow.showAsDropDown(mImgRight, -100, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                toggleBright();
            }
        });
        llMore = (LinearLayout) mPopupWindow.getContentView().findViewById(R.id.ll_more);
        llMore.setVisibility(View.VISIBLE);
        tv_1 = (TextView) mPopupWindow.getContentView().findViewById(R.id.tv_1);
        tv_2 = (TextView) mPopupWindow.getContentView().findViewById(R.id.tv_2);
        tv_3 = (TextView) mPopupWindow.getContentView().findViewById(R.id.tv_3);
        line2 = mPopupWindow.getContentView().findViewById(R.id.line2);
        tv_4 = (TextView) mPopupWindow.getContentView().findViewById(R.id.tv_4);
        // For deviceTypeCode "WBQDW" the replace-device entry and its divider are hidden; any
        // other type, or a detail not yet loaded, shows them.
        if (pointDetailVO != null && pointDetailVO.device != null && pointDetailVO.device.deviceTypeCode != null && "WBQDW".equals(pointDetailVO.device.deviceTypeCode)) {
            tv_3.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        } else {
            tv_3.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        }
        tv_1.setText("设置巡检配置");
        tv_2.setText("修改位置信息");
        tv_3.setText("替换设备");
        tv_4.setText("删除点位");
        tv_1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigatePlanAdd();
                mPopupWindow.dismiss();
            }
        });
        tv_2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateInstallePoint();
                mPopupWindow.dismiss();
            }
        });
        tv_3.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateInstalle();
                mPopupWindow.dismiss();
            }
        });
        tv_4.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The popup closes before the confirmation dialog appears, so the two never
                // overlap.
                mPopupWindow.dismiss();
                removeShow();
            }
        });
    }

    public void navigateInstalle() {
        // Request code 111 is what onActivityResult checks to hand the scan result to
        // patrollingBranchHelper.onReplace.
        int requestIn = 111;
        ARouterHelper.navigate2ScanQrCode(this, requestIn, "installe");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is checked first. After a scan, the replace helper runs instead of a
        // reload. Otherwise, a resultCode of 502 carries a new deviceId and deveUi, which are
        // written into pointManageListVo before reloading so that both requests target the new
        // device. Every other result reloads unchanged; for example, returning from the position
        // edit with request code 110 and an ordinary result code ends in the plain reload.
        if (requestCode == 111) {
            patrollingBranchHelper.onReplace(pointDetailVO, data);
        } else if (resultCode == 502) {
            String devId = data.getStringExtra("deviceId");
            String deviceUI = data.getStringExtra("deviceUI");
            pointManageListVo.setDev_deveUi(deviceUI);
            pointManageListVo.setDev_deviceId(devId);
            downloadData();
        } else {
            downloadData();
        }
    }

    private void navigateInstallePoint() {

        // Both edit screens receive the full detail as "installe" and return with request code
        // 110. Which screen opens depends on the same "WBQDW" type check used in showPop.
        if (pointDetailVO != null && pointDetailVO.device != null && pointDetailVO.device.deviceTypeCode != null && "WBQDW".equals(pointDetailVO.device.deviceTypeCode)) {
            ARouter.getInstance().build("/install/AddPointNoCallActivity")
                    .withObject("installe", pointDetailVO).navigation(this, REQUEST_MODIFY_INSTALL_INFO);
        } else {
            ARouter.getInstance().build("/install/AddPointOfBindPointActivity")
                    .withObject("installe", pointDetailVO).navigation(this, REQUEST_MODIFY_INSTALL_INFO);
        }
    }

    private void removeShow() {
        // Deletion happens only when the user confirms; cancelling just closes the dialog.
        SweetAlertDialog dialog = new SweetAlertDialog(this, 3)
                .setContentText("您是否要删除此点位")
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        removeDeviceVM();
                    }
                })
                .setCancelText("取消");
        dialog.show();
    }

    private void removeDeviceVM() {
        removeDeviceVM = CrudViewModelHelper.getCrudViewModel(this);


        // The delete URL is REMOVE_DEVICE followed by the install id, for example REMOVE_DEVICE +
        // "42". On success the screen toasts and closes; on failure it shows a toast and stays
        // open.
        removeDeviceVM.remove(CommonNetApi.REMOVE_DEVICE + pointManageListVo.getIsl_installId(), true).observe(this, value -> {
            ErrorToast("删除成功");
            finish();
        });

        removeDeviceVM.error().observe(this, errorInfos -> {
            ErrorToast("删除失败");
        });
    }

    private void toggleBright() {
        // Each call sets up the 0.7 to 1 animation again and starts it. When it ends, bright
        // flips, so opening and then dismissing the popup flips it twice.
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
            }
        });

        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {

                bright = bright ? false : true;

            }
        });

        animUtil.startAnimator();
    }

}
