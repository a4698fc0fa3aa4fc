/*
 * Shows a map screen for clocking in or out. It tracks the device with the AMap location client,
 * draws the assigned site with its allowed radius, and lets the clock button submit only while the
 * latest fix lies inside that radius. onCreate injects the routed fields before building the
 * layout. initLayout starts a TimeThread whose once-a-second messages let mHandler rewrite the
 * button label with the current time. Location starts at once on older Android versions, or after
 * the permission check or grant. onLocationChanged keeps address, locLatLng and isCanClock
 * current, and pinchTheClock sends these; a successful submit returns RESULT_OK and closes the
 * screen.
 */
package com.velteria.attendance.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.bumptech.glide.Glide;
import com.velteria.attendance.R;
import com.velteria.attendance.databinding.MapClockBinding;
import com.velteria.attendance.network.AttendanceNetApi;
import com.velteria.attendance.vo.PunchClockDetailVo;
import com.velteria.attendance.vo.PunchTheClockVo;
import com.velteria.attendance.vo.RequestSite;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.activity.V3CrudActivity;

@Route(path = "/attendance/MapClockActivity")
public class MapClockActivity extends V3CrudActivity implements LocationSource, AMapLocationListener {
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int WRITE_COARSE_LOCATION_REQUEST_CODE = 0;
    public AMap aMap;
    public MapView mapView;
    @Autowired
    public PunchClockDetailVo punchClockDetailVo;
    @Autowired
    public int showSiteIndex;
    private MapClockBinding binding;
    /**
     * Stays null until the first successful fix, and pinchTheClock leaves the coordinates out
     * while it is null.
     */
    private LatLng locLatLng = null;
    /**
     * Starts true, so a tap before any range check still submits; after that each fix with site
     * coordinates sets it.
     */
    private boolean isCanClock = true;
    private BaseViewModel pinchTheClockVm;
    private AMapLocationClient mLocationClient = null;
    private Marker userMarker;
    private TimeThread timeThread;
    private AMapLocationClientOption mLocationOption = null;
    private LocationSource.OnLocationChangedListener mListener = null;
    /**
     * True until the first successful fix has placed the site marker, the circle and the camera.
     */
    private boolean isFirstLoc = true;
    /**
     * Address of the latest successful fix, sent as the request's site.
     */
    private String address;
    private Circle circle;
    private View headView;
    /**
     * Created with the activity on the main thread, so TimeThread's messages run here, where the
     * button text can be changed. A status of "1" picks the clock-in label and any other status
     * the clock-out label.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                long sysTime = System.currentTimeMillis();
                if (punchClockDetailVo.getStatus().equalsIgnoreCase("1")) {
                    binding.clockBut.setText("上班打卡  " + DateUtil.formatDateHMD(sysTime));
                } else {
                    binding.clockBut.setText("下班打卡  " + DateUtil.formatDateHMD(sysTime));
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so punchClockDetailVo and showSiteIndex are set before the title
        // here and the later location callbacks read them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        if (null != punchClockDetailVo && !TextUtils.isEmpty(punchClockDetailVo.getStatus())) {
            if (punchClockDetailVo.getStatus().equalsIgnoreCase("1")) {
                setCenterTitle("上班打卡");
            } else {
                setCenterTitle("下班打卡");
            }
        }
        // Inflated once and reused as the user marker's icon.
        headView = getMyView();
        initLayout();
        // mapView is only assigned in initLayout, so the map's lifecycle can start only after that
        // call.
        if (mapView != null) {
            mapView.onCreate(savedInstanceState);
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        initView();
    }

    private void initLayout() {
        binding = (MapClockBinding) setView(R.layout.activity_map_clock_layout);
        mapView = binding.amapView;
        aMap = mapView.getMap();
        // Zoom level 15 is set before any fix arrives; the first fix later only moves the camera's
        // centre.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        binding.repositionLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Restarts location with a fresh client. isFirstLoc is not reset, so the camera
                // does not recentre and the site marker is not drawn again.
                MapClockActivity.this.initLoc();
            }
        });
        setTimeShow();
        binding.clockBut.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Taps are ignored while the latest fix lies outside the site radius.
                if (isCanClock) {
                    pinchTheClock();
                }
            }
        });
    }

    private void setTimeShow() {
        timeThread = new TimeThread();
        timeThread.start();
    }

    private void initView() {
        // Runtime location permissions exist from API 23 (M) on; earlier versions start locating
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showPermissions();
        } else {
            initLoc();
        }
    }

    private void initLoc() {
        // Stops and destroys any earlier client so that only one client sends callbacks to this
        // listener.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        // Continuous mode with a fix every 5000 ms, an address with each fix and mock locations
        // refused.
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(5000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    protected View getMyView() {
        View view = mContext.getLayoutInflater().inflate(R.layout.my_head_layout, null);
        ImageView headImage = (ImageView) view.findViewById(R.id.my_head);
        // Loads the stored picture path from the file server, with the default avatar shown while
        // it loads and if it fails.
        if (UserSpXML.getPicture(mContext) != null)
            Glide.with(mContext).asBitmap().load(Constant.GET_FILE_SERVER + UserSpXML.getPicture(mContext)).placeholder(R.mipmap.avatar_default).error(R.mipmap.avatar_default).fitCenter().into(headImage);
        return view;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 means a valid fix; any other code is only logged, and the state from
            // the previous fix is kept.
            if (amapLocation.getErrorCode() == 0) {
                address = amapLocation.getAddress();
                locLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                // A selected site with latitude 0 counts as having no coordinates: the marker and
                // range check are skipped and isCanClock keeps its last value.
                if (locLatLng != null && punchClockDetailVo.getSiteScope().get(showSiteIndex).getLatitude() != 0) {
                    setMarker();
                    // The straight-line distance in metres is compared with the site's scope. For
                    // example, 120 m from a site with scope 200 turns the button yellow and
                    // enables it, while 250 m greys it out and disables it.
                    if (AMapUtils.calculateLineDistance(locLatLng, new LatLng(punchClockDetailVo.getSiteScope().get(showSiteIndex).getLatitude(), punchClockDetailVo.getSiteScope().get(showSiteIndex).getLongitude())) <= punchClockDetailVo.getSiteScope().get(showSiteIndex).getScope()) {
                        binding.clockBut.setBackgroundColor(getResources().getColor(R.color.color_primary_yellow));
                        isCanClock = true;
                    } else {
                        binding.clockBut.setBackgroundColor(getResources().getColor(R.color.commom_divider_line));
                        isCanClock = false;
                    }
                }
                // Runs once. It places the site marker and its circle, centres the camera on the
                // user and passes that one fix on to any listener.
                if (isFirstLoc) {
                    isFirstLoc = false;
                    aMap.addMarker(getMarkerOptions(new LatLng(punchClockDetailVo.getSiteScope().get(showSiteIndex).getLatitude(), punchClockDetailVo.getSiteScope().get(showSiteIndex).getLongitude())));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                    if (mListener != null) {
                        mListener.onLocationChanged(amapLocation);
                    }
                }
            } else {
                String errText = "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo();
                Log.e("AmapError", errText);
            }
        }
    }

    /**
     * Called before isFirstLoc is cleared, so the first fix adds the user marker. Later fixes move
     * that stored user marker.
     */
    private void setMarker() {
        if (isFirstLoc) {
            userMarker = aMap.addMarker(getUserOptions(locLatLng));
        } else if (userMarker != null) {
            userMarker.setPosition(locLatLng);
        }
    }

    /**
     * Reuses the inflated head view and inflates a new one only if headView is null.
     */
    private MarkerOptions getUserOptions(LatLng latLng) {
        MarkerOptions markerOption = new MarkerOptions();
        if (headView != null) {
            markerOption.icon(BitmapDescriptorFactory.fromView(headView));
        } else {
            markerOption.icon(BitmapDescriptorFactory.fromView(getMyView()));
        }
        markerOption.position(latLng);
        return markerOption;
    }

    /**
     * Building these options also draws the site's radius circle on the map.
     */
    private MarkerOptions getMarkerOptions(LatLng latLng) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromView(getCenterView()));
        markerOption.position(latLng);
        drawCircle(latLng);
        markerOption.period(60);
        return markerOption;
    }

    protected View getCenterView() {
        return mContext.getLayoutInflater().inflate(R.layout.my_clock_center_layout, null);
    }

    public void drawCircle(LatLng latLng) {
        if (circle != null) {
            circle = null;
        }
        // The radius comes from the selected site's scope. The fill is translucent with a solid
        // stroke 5 pixels wide.
        CircleOptions options = new CircleOptions().center(latLng)
                .radius(punchClockDetailVo.getSiteScope().get(showSiteIndex).getScope())
                .fillColor(Color.parseColor("#36FFDA46")).strokeColor(Color.parseColor("#FFFFCC00"))
                .strokeWidth(5);
        circle = aMap.addCircle(options);
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // Keeps the listener handed over through the LocationSource contract; onLocationChanged
        // passes only the first fix to it.
        mListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must receive the activity's lifecycle calls, here and in onPause,
        // onSaveInstanceState and onDestroy.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeThread != null) {
            // Interrupting ends the tick loop, and removing what=1 drops any tick already queued,
            // so the button is not updated after destruction.
            timeThread.interrupt();
        }
        mHandler.removeMessages(1);
        // Stops and releases the location client so no callbacks arrive after the map is
        // destroyed.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mapView.onDestroy();
    }

    public void showPermissions() {
        // If any one of the three permissions is missing, all three are requested together.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE},
                    WRITE_COARSE_LOCATION_REQUEST_CODE);
        } else {
            initLoc();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case WRITE_COARSE_LOCATION_REQUEST_CODE://定位
                // Only the first result, coarse location, decides whether locating starts.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initLoc();
                } else {
                    ErrorToast("获取位置权限失败，请手动开启");
                }
                break;
        }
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
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        return 0;
    }

    private void pinchTheClock() {
        // The loading dialog stays up until the success observer or commitError dismisses it.
        showLoadingDialog("正在提交");
        // A new view model is fetched for each tap, and its error stream goes to commitError.
        pinchTheClockVm = CrudViewModelHelper.getCrudViewModel(mContext);
        pinchTheClockVm.error().observe(this, o -> commitError(o));
        RequestSite requestSiteRef = new RequestSite();
        // Group, time slot and status are copied from the injected detail; the place comes from
        // the latest fix.
        requestSiteRef.groupId = punchClockDetailVo.getGroupId();
        requestSiteRef.timeId = punchClockDetailVo.getTimeId();
        requestSiteRef.status = punchClockDetailVo.getStatus();
        requestSiteRef.site = address;
        if (locLatLng != null) {
            // Coordinates are sent as strings and only when a fix exists.
            requestSiteRef.latitude = String.valueOf(locLatLng.latitude);
            requestSiteRef.longitude = String.valueOf(locLatLng.longitude);
        }

        // On a result the dialog is closed, RESULT_OK is set for the caller and the screen
        // finishes.
        pinchTheClockVm.create(AttendanceNetApi.CLOCK_OPERATION, requestSiteRef, new PunchTheClockVo()).observe(this, o -> {
            dismissLoadingDialog();
            setResult(Activity.RESULT_OK);
            finish();
        });
        pinchTheClockVm.refresh();
    }

    @Override
    protected void commitError(Object error) {
        dismissLoadingDialog();
    }

    @Override
    protected void commitSuccess(Object result) {

    }

    // Ticks once a second so the clock button shows the current time
    class TimeThread extends Thread {
        /**
         * Sleeps before each post, so the first label update comes about 1 s after start. The
         * interrupt is logged and ends the loop.
         */
        @Override
        public void run() {
            do {
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    // what=1 matches the check in mHandler and the removeMessages call in
                    // onDestroy.
                    msg.what = 1;
                    mHandler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            } while (true);
        }
    }
}
