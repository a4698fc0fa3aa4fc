/*
 * Shows the clock-in and clock-out screen: it loads today's punch detail from the server, follows
 * the device with continuous AMap location, picks the nearest allowed site and lets the user punch
 * only inside that site's range. onResume and setUserVisibleHint(true) call initData, which starts
 * a one-second clock and requests the detail. For status 1 or 2 it asks for permissions and starts
 * location, and every fix stores latitude, longitude and address and then re-renders through
 * updataStartPunchView. A tap on the button posts a RequestSite. On success a popup shows the
 * recorded time and site, and closing it reloads the detail. punchClockDetailVo, the coordinates
 * and showSiteIndex are shared by rendering, the range check and navigation.
 */
package com.velteria.attendance.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.popupWindown.EasyPopup;
import com.norvonor.base.network.crud.http.CrudError;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.attendance.PunchTheClockBinding;
import com.velteria.attendance.R;
import com.velteria.attendance.constant.AttendanceStatus;
import com.velteria.attendance.network.AttendanceNetApi;
import com.velteria.attendance.vo.PunchClockDetailVo;
import com.velteria.attendance.vo.PunchTheClockVo;
import com.velteria.attendance.vo.RequestSite;
import com.velteria.viewfactory.fragment.V3CrudFragment;
import com.velteria.viewfactory.views.TextViewPfScR;

/**
 * Implements AMapLocationListener so the fragment itself receives the fixes from the client built
 * in initLoc.
 */
public class PunchTheClockFragment extends V3CrudFragment<com.solrelio.ecsp.uibase.R> implements AMapLocationListener {

    /**
     * The same code is passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int WRITE_COARSE_LOCATION_REQUEST_CODE = 0;

    private PunchTheClockBinding binding;
    /**
     * Loads the punch detail; pinchTheClockVm below submits a punch, so the two requests keep
     * separate observers.
     */
    private BaseViewModel ClockDetailModel;
    private BaseViewModel pinchTheClockVm;

    /**
     * Latitude and longitude stay 0 until the first successful fix, and the code reads latitude >
     * 0 as "a fix exists". Until then site selection is skipped and isIntoScope returns false.
     */
    private double latitude;
    private double longitude;
    private String address;
    /**
     * Index into getSiteScope() of the nearest site. It starts at 0, is kept across reloads and is
     * passed to the map screen.
     */
    private int showSiteIndex = 0;
    /**
     * Volatile because onDestroy clears it on the main thread while TimeThread reads it in its
     * loop.
     */
    private volatile boolean countDown = true;
    private PunchClockDetailVo punchClockDetailVo;
    private PunchTheClockVo punchTheClockVo;

    /**
     * Writes the activity into the static mContext before creating the fragment, so this call must
     * come first. Since the field is static, each call replaces the context seen by every
     * instance.
     */
    public static PunchTheClockFragment instance(AppCompatActivity mContext) {
        PunchTheClockFragment.mContext = mContext;
        return new PunchTheClockFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The toolbar is hidden and the layout is bound before listeners attach to binding's
        // views; the data load itself runs from onResume.
        super.onViewCreated(view, savedInstanceState);
        hideToolBar();
        initLayout();
        initListener();
    }

    private void initLayout(){
        binding  = (PunchTheClockBinding) setView(R.layout.fragment_punch_the_clock);
    }

    /**
     * Called from onResume, setUserVisibleHint(true) and the success popup's close button. Each
     * call registers observers on the view model for mContext and then triggers the load.
     */
    private void initData() {
        setTimeShow();
        ClockDetailModel = CrudViewModelHelper.getCrudViewModel(mContext);
        ClockDetailModel.error().observe(this,(data)->{
            dismissLoadingDialog();
            CrudError error = (CrudError) data;
            // Only the first business error is read; a 400 response without one, and other
            // errors, only close the loading dialog.
            if (error.code != null && error.code == 400 && error.getFirstErrorCode().equalsIgnoreCase("not_exist")){
                updataNoPunchView("当前无打卡权限，请联系管理员加入打卡组");
            }else if (error.code != null && error.code == 400 && error.getFirstErrorCode().equalsIgnoreCase("not_allowed")){
                updataNoPunchView("今天不能打卡");
            }

        });
        // The detail from ATTENDANCE_CLOCK_SHOW arrives here. Location is started only for status
        // 1 or 2, the states where a punch is still possible; status 3 only shows the records.
        ClockDetailModel.showNoFild(AttendanceNetApi.ATTENDANCE_CLOCK_SHOW, new PunchClockDetailVo()).observe(this,(data)->{
            punchClockDetailVo = (PunchClockDetailVo) data;
            if (punchClockDetailVo != null){
                if (punchClockDetailVo.getStatus().equalsIgnoreCase("1") || punchClockDetailVo.getStatus().equalsIgnoreCase("2")){
                    initView();
                }
                // Renders at once with whatever location is known; later fixes re-render through
                // onLocationChanged.
                updataStartPunchView();
            }

        });
        // Fires the request after both observers are registered, so the result or error reaches
        // them.
        ClockDetailModel.refresh();
    }

    /**
     * Renders the panel for the detail's status and does nothing when the detail is null or its
     * status is empty. Before that it picks the nearest site, but only when a fix exists and the
     * site list is not empty.
     */
    private void updataStartPunchView(){
        if (punchClockDetailVo != null && !TextUtils.isEmpty(punchClockDetailVo.getStatus())){
            if (punchClockDetailVo.getSiteScope()!=null && punchClockDetailVo.getSiteScope().size()>0 && latitude>0){
                // minDis at 0 marks that no distance has been taken yet. Example: sites at 120 m,
                // 40 m and 300 m seed 120 at index 0, replace it with 40 at index 1, keep 40 at
                // index 2, and leave showSiteIndex = 1.
                float minDis = 0;
                for (int i=0;i<punchClockDetailVo.getSiteScope().size();i++){
                    if (minDis == 0){
                        showSiteIndex = i;
                        minDis=AMapUtils.calculateLineDistance(
                                new LatLng(punchClockDetailVo.getSiteScope().get(i).getLatitude(),punchClockDetailVo.getSiteScope().get(i).getLongitude()),
                                new LatLng(latitude,longitude));
                    }else {
                        float dis = AMapUtils.calculateLineDistance(
                                new LatLng(punchClockDetailVo.getSiteScope().get(i).getLatitude(),punchClockDetailVo.getSiteScope().get(i).getLongitude()),
                                new LatLng(latitude,longitude));
                        if (dis<minDis){
                            showSiteIndex = i;
                            minDis=AMapUtils.calculateLineDistance(
                                    new LatLng(punchClockDetailVo.getSiteScope().get(i).getLatitude(),punchClockDetailVo.getSiteScope().get(i).getLongitude()),
                                    new LatLng(latitude,longitude));
                        }
                    }
                }
            }
            // Status 1: no punch yet today. Both record rows are hidden and the start time is
            // shown above a clock-in button.
            if (punchClockDetailVo.getStatus().equalsIgnoreCase("1")){
                binding.clockUp.setVisibility(View.GONE);
                binding.clockDown.setVisibility(View.GONE);
                binding.showPinchClock.setVisibility(View.VISIBLE);
                if (punchClockDetailVo.getTimeRule() != null &&
                        !TextUtils.isEmpty(punchClockDetailVo.getTimeRule().getStartTime()))
                {
                    String downTime = "上班时间"+punchClockDetailVo.getTimeRule().getStartTime();
                    binding.downTimeTvCall.setText(downTime);
                }
                binding.clockType.setText("上班打卡");
                // Inside range gives the yellow button, outside the gray one. Both texts name the
                // chosen site and append a yellow relocate hint through Html.fromHtml. Status 1
                // and 2 need a non-empty site list here, because get(showSiteIndex) is read
                // unchecked.
                if (isIntoScope()){
                    String sit = "已进入打卡范围："+punchClockDetailVo.getSiteScope().get(showSiteIndex).getName()+"        <font color=\"#ffcc00\">重新定位</font>";
                    binding.clockBut.setBackground(mContext.getDrawable(R.drawable.yellow_radius_ffcc));
                    binding.clockSite.setText(Html.fromHtml(sit));
                }else {
                    String sit = "当前不在打卡范围："+punchClockDetailVo.getSiteScope().get(showSiteIndex).getName()+"        <font color=\"#ffcc00\">重新定位</font>";
                    binding.clockBut.setBackground(mContext.getDrawable(R.drawable.gray_radius_d8));
                    binding.clockSite.setText(Html.fromHtml(sit));
                }
            }else if (punchClockDetailVo.getStatus().equalsIgnoreCase("2")){
                binding.clockUp.setVisibility(View.VISIBLE);
                if (punchClockDetailVo.getTimeRule() != null &&
                        !TextUtils.isEmpty(punchClockDetailVo.getTimeRule().getStartTime()))
                {
                    String upTime = "上班时间"+punchClockDetailVo.getTimeRule().getStartTime();
                    binding.upTimeTv.setText(upTime);
                }
                if (!TextUtils.isEmpty(punchClockDetailVo.getData().getUpCode())){
                    // The up code selects both the icon and the label from the AttendanceStatus
                    // maps.
                    binding.statusImgviewUp.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(punchClockDetailVo.getData().getUpCode()));
                    binding.statusNameTvUp.setText(AttendanceStatus.attendanceStatusStrMap.get(punchClockDetailVo.getData().getUpCode()));
                }
                // A time of 0 or less means no recorded punch, so the row keeps its previous text.
                if (punchClockDetailVo.getData().getUpClockTime()>0){
                    binding.punchTimeTvUp.setText(DateUtil.formatDateHMD(punchClockDetailVo.getData().getUpClockTime()));
                }
                if (!TextUtils.isEmpty(punchClockDetailVo.getData().getUpSite())){
                    binding.addressTvUp.setText(punchClockDetailVo.getData().getUpSite());
                }

                binding.clockDown.setVisibility(View.GONE);
                binding.showPinchClock.setVisibility(View.VISIBLE);
                if (punchClockDetailVo.getTimeRule() != null &&
                        !TextUtils.isEmpty(punchClockDetailVo.getTimeRule().getEndTime()))
                {
                    String upTime = "下班时间"+punchClockDetailVo.getTimeRule().getEndTime();
                    binding.downTimeTvCall.setText(upTime);
                }
                binding.clockType.setText("下班打卡");
                if (isIntoScope()){
                    String sit = "已进入打卡范围："+punchClockDetailVo.getSiteScope().get(showSiteIndex).getName()+"        <font color=\"#ffcc00\">重新定位</font>";
                    binding.clockBut.setBackground(mContext.getDrawable(R.drawable.yellow_radius_ffcc));
                    binding.clockSite.setText(Html.fromHtml(sit));
                }else {
                    String sit = "当前不在打卡范围："+punchClockDetailVo.getSiteScope().get(showSiteIndex).getName()+"        <font color=\"#ffcc00\">重新定位</font>";
                    binding.clockBut.setBackground(mContext.getDrawable(R.drawable.gray_radius_d8));
                    binding.clockSite.setText(Html.fromHtml(sit));
                }
            }else if (punchClockDetailVo.getStatus().equalsIgnoreCase("3")){
                binding.clockUp.setVisibility(View.VISIBLE);
                if (punchClockDetailVo.getTimeRule() != null &&
                        !TextUtils.isEmpty(punchClockDetailVo.getTimeRule().getStartTime()))
                {
                    String upTime = "上班时间"+punchClockDetailVo.getTimeRule().getStartTime();
                    binding.upTimeTv.setText(upTime);
                }
                if (!TextUtils.isEmpty(punchClockDetailVo.getData().getUpCode())){
                    binding.statusImgviewUp.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(punchClockDetailVo.getData().getUpCode()));
                    binding.statusNameTvUp.setText(AttendanceStatus.attendanceStatusStrMap.get(punchClockDetailVo.getData().getUpCode()));
                }
                if (punchClockDetailVo.getData().getUpClockTime()>0){
                    binding.punchTimeTvUp.setText(DateUtil.formatDateHMD(punchClockDetailVo.getData().getUpClockTime()));
                }
                if (!TextUtils.isEmpty(punchClockDetailVo.getData().getUpSite())){
                    binding.addressTvUp.setText(punchClockDetailVo.getData().getUpSite());
                }
                binding.clockDown.setVisibility(View.VISIBLE);
                if (punchClockDetailVo.getTimeRule() != null &&
                        !TextUtils.isEmpty(punchClockDetailVo.getTimeRule().getEndTime()))
                {
                    String downTime = "下班时间"+punchClockDetailVo.getTimeRule().getEndTime();
                    binding.downTimeTv.setText(downTime);
                }
                if (!TextUtils.isEmpty(punchClockDetailVo.getData().getDownCode())){
                    binding.statusImgviewDown.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(punchClockDetailVo.getData().getDownCode()));
                    binding.statusNameTvDown.setText(AttendanceStatus.attendanceStatusStrMap.get(punchClockDetailVo.getData().getDownCode()));
                }
                if (punchClockDetailVo.getData().getDownClockTime()>0){
                    binding.punchTimeTvDown.setText(DateUtil.formatDateHMD(punchClockDetailVo.getData().getDownClockTime()));
                }
                if (!TextUtils.isEmpty(punchClockDetailVo.getData().getDownSite())){
                    binding.addressTvDown.setText(punchClockDetailVo.getData().getDownSite());
                }
                binding.showPinchClock.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Created once by setTimeShow and stopped through countDown.
     */
    private TimeThread timeThread;

    private void setTimeShow(){
        // Starts, once, a thread that sends one message per second to mHandler, which redraws the
        // clock text, until onDestroy.
        if (timeThread == null) {
            timeThread = new TimeThread();//获取系统时间线程
            timeThread.start();
        }
    }

    /**
     * Sleeps before each send, so the first tick comes after one second. countDown is checked
     * after each tick, so the loop ends within about a second of onDestroy. An interrupt is
     * printed and the loop goes on.
     */
    class TimeThread extends Thread {
        @Override
        public void run() {
            do {
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 1;  //消息(一个整型值)
                    mHandler.sendMessage(msg);// 每隔1秒发送一个msg给mHandler
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } while (countDown);
        }
    }

    /**
     * Built as a field when the fragment is constructed, so it handles messages on the thread that
     * created the fragment; handleMessage writes to binding. Only what == 1 updates the clock.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1){
                long sysTime = System.currentTimeMillis();
                binding.clockTime.setText(DateUtil.formatDateHMD(sysTime));
            }
        }
    };

    /**
     * Used for the two 400 errors: it hides both records and the rule link, grays the button and
     * puts the message where the site line normally is.
     */
    private void updataNoPunchView(String str){
        binding.clockUp.setVisibility(View.GONE);
        binding.clockDown.setVisibility(View.GONE);
        binding.showPinchClock.setVisibility(View.VISIBLE);
        binding.clockRuleCall.setVisibility(View.GONE);
        binding.clockBut.setBackground(mContext.getDrawable(R.drawable.gray_radius_d8));
        binding.clockSite.setText(str);
    }

    /**
     * The three rule links open the same rule screen. They read punchClockDetailVo when clicked,
     * not when attached.
     */
    private void initListener(){
        binding.clockRuleUp.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                NavigateRule(punchClockDetailVo.getGroupId());
            }
        });
        binding.clockRuleDown.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                NavigateRule(punchClockDetailVo.getGroupId());
            }
        });
        binding.clockRuleCall.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                NavigateRule(punchClockDetailVo.getGroupId());
            }
        });
        binding.llLocation.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                NavigateMapClock();
            }
        });
        // A tap submits only for status 1 or 2 and inside range; any other tap is ignored without
        // feedback.
        binding.clockBut.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (punchClockDetailVo != null && !TextUtils.isEmpty(punchClockDetailVo.getStatus()) && (punchClockDetailVo.getStatus().equalsIgnoreCase("1") || punchClockDetailVo.getStatus().equalsIgnoreCase("2"))){
                    if (isIntoScope()){
                        pinchTheClock();
                    }
                }
            }
        });
    }

    /**
     * Opens the rule screen by its route path and passes the group id as an extra.
     */
    private void NavigateRule(String groupId){
        ARouter.getInstance()
                .build("/attendance/ClockRuleActivity")
                .withString("groupId", groupId)
                .navigation();
    }

    /**
     * Passes the whole detail and showSiteIndex so the map screen can start on the same site.
     * Before the first load a tap does nothing.
     */
    private void NavigateMapClock(){
        if (punchClockDetailVo != null){
            ARouter.getInstance()
                    .build("/attendance/MapClockActivity")
                    .withObject("punchClockDetailVo",punchClockDetailVo)
                    .withInt("showSiteIndex",showSiteIndex)
                    .navigation();
        }
    }

    /**
     * Measures the straight-line distance in metres from the chosen site to the current fix; the
     * user is inside only when the site's scope is strictly greater. Example: scope 200 and
     * distance 150 gives true, while distance 200 gives false. With no fix it returns false.
     */
    private boolean isIntoScope(){
        if (latitude>0 && latitude>0){
            double startDistance = AMapUtils.calculateLineDistance(
                    new LatLng(punchClockDetailVo.getSiteScope().get(showSiteIndex).getLatitude(),punchClockDetailVo.getSiteScope().get(showSiteIndex).getLongitude()),
                    new LatLng(latitude,longitude));
            if (punchClockDetailVo.getSiteScope().get(showSiteIndex).getScope()>startDistance){
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the current status back with the group, time rule, address and coordinates, so a
     * status-1 detail submits a clock-in and status 2 a clock-out. The coordinates go as decimal
     * strings.
     */
    private void pinchTheClock(){
        showLoadingDialog("正在提交");
        pinchTheClockVm = CrudViewModelHelper.getCrudViewModel(mContext);
        pinchTheClockVm.error().observe(this,(data)->{
            dismissLoadingDialog();
        });
        RequestSite requestSite = new RequestSite();
        requestSite.groupId = punchClockDetailVo.getGroupId();
        requestSite.timeId = punchClockDetailVo.getTimeId();
        requestSite.status = punchClockDetailVo.getStatus();
        requestSite.site = address;
        requestSite.latitude = String.valueOf(latitude);
        requestSite.longitude = String.valueOf(longitude);
        // On success the dialog closes, the returned record is kept for initPopUI and the popup
        // shows; on error only the dialog closes.
        pinchTheClockVm.create(AttendanceNetApi.CLOCK_OPERATION,requestSite,new PunchTheClockVo()
        ).observe(this, (data)->{
            dismissLoadingDialog();
            punchTheClockVo = (PunchTheClockVo) data;
            showSucceedPop();
        });
        pinchTheClockVm.refresh();
    }


    /**
     * The popup and its views are reused across punches; see showSucceedPop.
     */
    private EasyPopup mPopup;
    private View popContentView;
    private TextViewPfScR punchTime,addressTv,closeBtn;

    /**
     * Inflates a fresh content view on each call and sizes the popup 200 px narrower than the
     * screen, for example 1080 − 200 = 880 px.
     */
    private void showSucceedPop(){
        popContentView = LayoutInflater.from(mContext).inflate(R.layout.clock_succeed_pop, null);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int popWidth = screenWidth - 200;
        // The popup is built once and reused, so the width only applies on the first show, and each
        // show fills the view it was built with.
        if (mPopup == null) {
            mPopup = new EasyPopup(mContext)
                    .setContentView(popContentView)
                    .setAnimationStyle(R.style.WeiboPopAnim)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.4f)
                    .setWidth(popWidth)
                    .setHeight(ActionBar.LayoutParams.WRAP_CONTENT)
                    .setFocusAndOutsideEnable(false)
                    .createPopup();
        }
        // The popup is shown over mVgContent first and filled afterwards, from the content view it
        // actually holds.
        mPopup.showAtAnchorView(mVgContent, 0, 0, 0, 0);
        initPopUI(mPopup.getContentView());
    }

    /**
     * Status "1" shows the clock-in time and site from the punch result, and any other status the
     * clock-out ones. It needs both punchClockDetailVo and punchTheClockVo set, which
     * pinchTheClock ensures before calling.
     */
    private void initPopUI(View view){
        punchTime = view.findViewById(R.id.punch_time_tv);
        addressTv = view.findViewById(R.id.address_tv);
        closeBtn = view.findViewById(R.id.close_btn);
        if (punchClockDetailVo.getStatus().equals("1")){
            punchTime.setText(DateUtil.formatDateHMD(punchTheClockVo.getUpClockTime()));
            addressTv.setText(punchTheClockVo.getUpSite());
        }else {
            punchTime.setText(DateUtil.formatDateHMD(punchTheClockVo.getDownClockTime()));
            addressTv.setText(punchTheClockVo.getDownSite());
        }
        // Closing reloads the detail, so the screen moves on to the next status after a punch.
        closeBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mPopup != null){
                    mPopup.dismiss();
                    initData();
                }
            }
        });
    }

    /**
     * Left empty; punch results are handled by the view model observers in pinchTheClock instead.
     */
    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected void commitSuccess(com.solrelio.ecsp.uibase.R result) {

    }

    /**
     * Clearing countDown ends TimeThread after its current sleep, and the location client is
     * stopped and released so fixes stop arriving.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        countDown = false;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initView(){
        // Runtime permissions exist from API 23; below that they are granted at install, so
        // location starts directly.
        if (Build.VERSION.SDK_INT >= 23){
            showPermissions();
        }else {
            initLoc();
        }

    }
    /**
     * Location starts directly only when all three permissions are already granted. Otherwise it
     * waits for onRequestPermissionsResult.
     */
    public void showPermissions() {
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.READ_PHONE_STATE},
                    WRITE_COARSE_LOCATION_REQUEST_CODE);
        } else {
            initLoc();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case WRITE_COARSE_LOCATION_REQUEST_CODE:
                // Only the first result, coarse location, is checked before starting location.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    initLoc();
                }else {
                    ErrorToast("获取位置权限失败，请手动开启");
                }
                break;
        }
    }

    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Requests continuous high-accuracy fixes every 3000 ms, with an address and with mock
     * locations turned off. Each fix is delivered to onLocationChanged.
     */
    private void initLoc() {
        // A reload starts a new client, so the one started before is stopped first.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        //初始化client
        mLocationClient = new AMapLocationClient(mContext.getApplicationContext());
        // 设置定位监听
        mLocationClient.setLocationListener(this);
        mLocationOption = new  AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置一次定位（这里选择为false，连续定位）
        mLocationOption.setOnceLocation(false);
        //设置强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(3000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Error code 0 is success: the fix replaces the stored position and address and re-renders, so
     * the nearest site and the button colour follow the user. Failures are only logged and keep
     * the last good fix.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                address = aMapLocation.getAddress();
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                updataStartPunchView();
            }else {
                Log.e("AmapError","location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * In a pager the fragment may become visible without resuming, so the detail is also reloaded
     * here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {   //相当于Fragment的onResume
            initData();
        }
    }

    /**
     * Returns 0 for each toolbar resource, since the toolbar is hidden in onViewCreated.
     */
    @Override
    protected int getCenterTitle() {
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

    /**
     * Left empty; this screen has no address picker or file upload.
     */
    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }
}
