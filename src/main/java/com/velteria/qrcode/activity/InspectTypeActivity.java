/*
 * Lets the user choose an inspection method from a pager of QR scan, NFC and location pages.
 * initFragment builds the pages from NFC support and isInstall and restores the page saved in
 * UserSpXML; the close button and onDestroy save it again. On the location page, granted
 * permission starts location updates, each update is converted to AMap coordinates and drives a
 * countdown on updateHandler that ends in setResultFinish. NFC tags arrive through foreground
 * dispatch and reach NfcCodeFragment only while its dialog is reported shown through the Listener
 * callbacks.
 */
package com.velteria.qrcode.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.sensor.LightSensorManager;
import com.velteria.qrcode.R;
import com.velteria.qrcode.adapter.TabFragmentPagerAdapter;
import com.velteria.qrcode.fragment.LocationCodeFragment;
import com.velteria.qrcode.fragment.NfcCodeFragment;
import com.velteria.qrcode.fragment.ScanQrCodeFragment;
import com.velteria.qrcode.listener.Listener;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.indicator.CirclePageIndicator;
import com.velteria.viewfactory.utils.NativeLocationHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/qrcode/InspectTypeActivity")
public class InspectTypeActivity extends V3CrudActivity implements Listener {
    private ViewPager mViewPager;
    private CirclePageIndicator circlePageIndicator;
    /**
     * Page order fixes the indices the rest of the class relies on: the QR scan page is always 0,
     * the NFC page is 1 when present, and the location page, outside install mode, is 1 without
     * NFC and 2 with it.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private TabFragmentPagerAdapter adapter;
    private NfcAdapter nfcAdapter;
    private NfcCodeFragment nfcReadFragment;
    /**
     * Set and cleared by onDialogDisplayed and onDialogDismissed; onNewIntent forwards tags only
     * while it is true.
     */
    private boolean isDialogDisplayed = false;
    /**
     * Countdown ticks for the location result; it is never reset, so setResultFinish runs at most
     * once per activity instance.
     */
    private int duration = 5;
    private ImageView iv_close;
    private LatLng currentLatLng;
    @Autowired
    public boolean isInstall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_type);
        hideToolBar();
        LightSensorManager.getInstance().start(this);
        requestCameraPermission();
        initView();
        // initNFC and initMap run before initFragment because the page set depends on nfcAdapter,
        // and initFragment may request location, which later starts updates with
        // currentLocationListener.
        initNFC();
        initMap();
        gps();
        initFragment();


    }

    /**
     * Only requests permission; updates start in upateCurrLocation, called from
     * onPermissionGranted(String[]).
     */
    public void getLocation() {
        requestMapPermission();
    }

    private void initMap() {
        currentLocationListener = new NativeLocationHelper.CurrentLocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                gps2AmapLatLon(location);

            }
        };

    }

    private NativeLocationHelper.CurrentLocationListener currentLocationListener;

    private void gps2AmapLatLon(Location location) {
        if (location != null) {
            //将gps坐标转化为高德坐标
            CoordinateConverter converter = new CoordinateConverter(mContext);
            converter.from(CoordinateConverter.CoordType.GPS);
            converter.coord(new LatLng(location.getLatitude(), location.getLongitude()));
            currentLatLng = converter.convert();
            // Only a successful conversion sends a tick; every update sends one and each tick
            // reschedules itself, so several updates run parallel chains and the count falls
            // faster than once a second.
            if (currentLatLng != null) {
                updateHandler.sendEmptyMessage(2);
            }
        }
    }

    private Handler updateHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 2:
                    // Trace from the first tick: 5 to 4, then each second 4 to 3, 3 to 2 and 2 to
                    // 1, which calls setResultFinish; one last tick takes it to 0 and the chain
                    // stops. If the location page is not current at that moment nothing is
                    // returned, and later updates cannot retry because duration stays 0.
                    if (duration > 0) {
                        duration--;
                        if (duration == 1) {
                            setResultFinish();
                        }
                        updateHandler.sendEmptyMessageDelayed(2, 1000);
                    }

                    break;
            }
        }
    };

    /**
     * Returns the latest coordinate with result code 120 only outside install mode and only while
     * the location page is current, its index being 1 without NFC and 2 with NFC as in
     * initFragment.
     */
    private void setResultFinish() {
        if (nfcAdapter == null && !isInstall) {
            if (circlePageIndicator.getCurrentPage() == 1) {
                Intent intent = new Intent();
                intent.putExtra("latLng", currentLatLng);
                setResult(120, intent);
                finish();
            }

        } else if (nfcAdapter != null && !isInstall) {
            if (circlePageIndicator.getCurrentPage() == 2) {
                Intent intent = new Intent();
                intent.putExtra("latLng", currentLatLng);
                setResult(120, intent);
                finish();
            }

        }
    }

    private void gps() {
        boolean gpsOPen = NativeLocationHelper.isGpsOPen(this);
        if (!gpsOPen) {
            ErrorToast("定位失败,请在手机设置中开启GPS定位服务");
        }
    }


    private void initNFC() {
        // Null when the device has no NFC hardware, which drops the NFC page in initFragment.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
    }

    private void initView() {
        mViewPager = findViewById(R.id.view_pager);
        circlePageIndicator = findViewById(R.id.indicator);
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Saves the current page index so the next launch opens on it.
                UserSpXML.setInspectType(mContext, circlePageIndicator.getCurrentPage());
                finish();
            }
        });

    }

    private void initFragment() {
        if (nfcAdapter == null) {
            if (isInstall) {
                mFragmentList.add(new ScanQrCodeFragment());
            } else {
                mFragmentList.add(new ScanQrCodeFragment());
                mFragmentList.add(new LocationCodeFragment());
            }

        } else {
            if (isInstall) {
                nfcReadFragment = new NfcCodeFragment();
                mFragmentList.add(new ScanQrCodeFragment());
                mFragmentList.add(nfcReadFragment);
            } else {
                nfcReadFragment = new NfcCodeFragment();
                mFragmentList.add(new ScanQrCodeFragment());
                mFragmentList.add(nfcReadFragment);
                mFragmentList.add(new LocationCodeFragment());
            }
        }
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(adapter);
        // The saved index is restored before the indicator attaches; ViewPager clamps an index
        // beyond the last page, so a saved 2 with only two pages opens page 1.
        mViewPager.setCurrentItem(UserSpXML.getInspectType(mContext));
        circlePageIndicator.setViewPager(mViewPager);
        // Location is requested here only when the restored page is the location page, for example
        // saved index 2 on an NFC device outside install mode.
        if (nfcAdapter == null && !isInstall) {
            if (UserSpXML.getInspectType(mContext) == 1) {
                getLocation();
            }

        } else if (nfcAdapter != null && !isInstall) {
            if (UserSpXML.getInspectType(mContext) == 2) {
                getLocation();
            }

        }

    }

    @Override
    protected void onPermissionGranted(String[] permissions) {
        upateCurrLocation();
    }

    private void upateCurrLocation() {
        NativeLocationHelper.Instance().startLocation(this, currentLocationListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        IntentFilter filter = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter[] mFilters = new IntentFilter[]{
                new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
                filter, ndef
        };

        // SINGLE_TOP makes a dispatched tag reach this running instance through onNewIntent
        // instead of starting a new one.
        Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        if (nfcAdapter != null) {

            nfcAdapter.enableForegroundDispatch(this, pendingIntent, mFilters, null);

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            // Foreground dispatch must be disabled before the activity leaves the foreground,
            // which is why it is paired with the enable in onResume.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Tag ndefTag = (Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (ndefTag != null) {
            // Ndef.get yields null for a tag without NDEF support, and that null is passed to the
            // fragment unchanged.
            Ndef ndef = Ndef.get(ndefTag);
            if (isDialogDisplayed) {

                nfcReadFragment.onNFCDetected(ndef);

            }
        }
    }

    @Override
    public void onDialogDisplayed() {
        isDialogDisplayed = true;
    }

    @Override
    public void onDialogDismissed() {
        isDialogDisplayed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Install mode leaves the saved page untouched here. The close button saves it regardless
        // of mode. Location is stopped only outside install mode, the only mode that starts it.
        if (circlePageIndicator != null && !isInstall) {
            UserSpXML.setInspectType(mContext, circlePageIndicator.getCurrentPage());
            NativeLocationHelper.Instance().unRegistListener(currentLocationListener);
            NativeLocationHelper.Instance().onActivityStoped();
        }
    }

    @Override
    protected void commitSuccess(Object result) {

    }

    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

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
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected void onPermissionDenied(String permission) {

    }

    @Override
    protected void onPermissionDenied(String[] permissions) {

    }

    @Override
    protected void onPermissionGranted(String permission) {

    }
}
