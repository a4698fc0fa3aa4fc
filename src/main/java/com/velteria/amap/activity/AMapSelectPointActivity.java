/*
 * Lets the user pick a map point and returns it to the caller as a "latLng" extra with result code
 * RESULT_SELECT_POINT_SUCCESS when the toolbar confirm text is tapped. The starting point comes
 * from the lat and longit extras or, failing those, from device location fixes. onSelectPoint
 * clears the map, draws a single selected marker and shows its coordinates as the title. While the
 * camera pans, that marker follows the camera centre, and a map tap or the location button selects
 * a point again.
 */
package com.velteria.amap.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.util.StringUtil;
import com.velteria.amap.R;
import com.velteria.amap.interfaces.LocListener;
import com.velteria.amap.utils.AMapLocationServer;

/**
 * 地址选点页面
 */
@Route(path = "/amap/AMapSelectPointActivity")
public class AMapSelectPointActivity extends AMapBaseActivity {

    @Autowired(name = "newLatLng")
    public LatLng newLatLng;

    @Autowired
    public LatLng oldLatLng;

    @Autowired(name = "lat")
    public Double oldLatitude;

    @Autowired(name = "longit")
    public Double oldLongitude;

    public static int RESULT_SELECT_POINT_SUCCESS = 11110;

    private LocationManager mLocationManager;
    private String provider;
    private LocListener mLocListener;
    private LatLng location;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras must be injected before super.onCreate, because the base onCreate calls initSelf,
        // which reads oldLatitude and oldLongitude.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initSelf() {
        setContentView(R.layout.activity_amap_select);
        mapView = (MapView) findViewById(R.id.amap_view);
        aMap = mapView.getMap();
        // Zoom 14 is set once here; later moves through navigateTo keep it.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
        mSelectCurLocationImgView = (ImageView) findViewById(R.id.current_location_imgview);

        // initCurrentLocation returns early without location permission; initOldLocation then
        // selects the point from the extras, or nothing if none were passed.
        initCurrentLocation();
        initOldLocation();

        mSelectCurLocationImgView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                move2OldLocation();
            }
        });

        setCenterMap();
    }

    private void setCenterMap() {
        // The marker tracks the camera centre during pans, so the confirmed point is wherever the
        // map stops; the title changes only when movement finishes.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                if (mSelectedMarker != null) {
                    LatLng latLng = cameraPosition.target;
                    mSelectedMarker.setPosition(latLng);
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                String location = StringUtil.formatDouble(cameraPosition.target.latitude, cameraPosition.target.longitude);
                setCenterTitle(location);
            }
        });
    }

    private void initCurrentLocation() {
        // Returns only when both fine and coarse permission are denied; either one granted is
        // enough to start location updates.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // a listener registered by an earlier call (permission emitted before initSelf) is replaced
        AMapLocationServer.instance().unRegistLocationListener(mLocListener);
        mLocListener = new LocListener() {

            @Override
            public void onMyLocationChanged(LatLng location) {
                // Each fix overwrites location and reruns initOldLocation, so without lat and
                // longit extras the selection jumps to the new fix; a non-null fix then calls
                // deactivate on the location server.
                AMapSelectPointActivity.this.location = location;
                initOldLocation();
                if (AMapSelectPointActivity.this.location != null) {
                    AMapLocationServer.instance().deactivate();

                    Log.e("location", "onMyLocationChanged(" + AMapSelectPointActivity.this.location.latitude + "," + AMapSelectPointActivity.this.location.longitude + ")");
                }
            }

            @Override
            public void onBabyLocationChanged(LatLng location) {

            }
        };
        // The map is handed to the location server before the listener is registered.
        AMapLocationServer.instance().setUpMap(aMap);
        AMapLocationServer.instance().registLocationListener(mLocListener);
    }


    // 之前的位置
    private void initOldLocation() {
        // Extras take priority over the device fix: lat 31.2 and longit 121.5 give oldLatLng
        // (31.2, 121.5) even after a fix arrives. With neither, oldLatLng keeps the injected
        // value, possibly null.
        if (oldLatitude != null && oldLongitude != null) {
            oldLatLng = new LatLng(oldLatitude, oldLongitude);
        } else if (location != null) {
            oldLatLng = new LatLng(location.latitude, location.longitude);
        }
        onSelectPoint(oldLatLng);
    }


    @Override
    protected void onSelectPoint(LatLng location) {
        // newLatLng is set even for null, so a later confirm with no marker returns null.
        newLatLng = location;
        if (location == null) {
            return;
        }
        // Clearing first leaves exactly one selected marker on the map; drawMark also centres the
        // camera on the point.
        clearClick();
        mSelectedMarker = drawMark(location);
        String address = StringUtil.formatDouble(location.latitude, location.longitude);
        setCenterTitle(address);
    }

    private void move2OldLocation() {
        if (oldLatLng != null) {
            // Both navigateTo here and the one inside drawMark centre on the same point.
            navigateTo(oldLatLng);
            onSelectPoint(oldLatLng);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed from the location server after the base class has destroyed the
        // map view.
        AMapLocationServer.instance().unRegistLocationListener(mLocListener);
    }


    /**
     * 选点 marker
     */
    private Marker mSelectedMarker;
    private ImageView mSelectCurLocationImgView;

    @Override
    protected int getCenterTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        // The confirm listener is installed as a side effect of the base class asking for the
        // right title resource.
        setToolbarRightTextViewListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The marker's position, which follows the camera centre, takes priority over
                // newLatLng; without a marker the last selected value, possibly null, is returned.
                if (mSelectedMarker != null) {
                    newLatLng = mSelectedMarker.getPosition();
                }
                Intent intent = new Intent();
                intent.putExtra("latLng", newLatLng);
                setResult(RESULT_SELECT_POINT_SUCCESS, intent);
                finish();
            }
        });
        return R.string.confirm;
    }

    @Override
    protected void onBack() {
        finish();
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after the base onResume has cleared the map, so map taps are enabled and the old
        // point is drawn again each time the page returns.
        enableAddMark();
        move2OldLocation();
    }

    @Override
    protected void onGranted() {
        initCurrentLocation();
    }

    @Override
    protected void onDenied() {

    }
}
