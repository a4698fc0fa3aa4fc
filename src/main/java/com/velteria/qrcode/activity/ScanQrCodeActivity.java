/*
 * Scans QR codes with the camera and returns a validated result to the caller. onCreate injects
 * model, wires the scanner view and buttons, and hides the manual button outside install mode and
 * the NFC button on devices without NFC. The camera opens in onStart, recognition starts in
 * onResume and the camera closes in onStop, so each return to the foreground reopens it. A scan
 * that passes ParseNfcQrCodeHelper.validV3 is returned with result code 110, while the NFC and
 * manual buttons finish with their own result codes and an "opetate" extra.
 */
package com.velteria.qrcode.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.activity.BaseRequestPermissionActivity;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.util.ParseNfcQrCodeHelper;
import com.norvonor.base.sensor.LightSensorManager;
import com.velteria.qrcode.R;

import java.util.HashMap;

@Route(path = "/qrcode/ScanQrCode")
public class ScanQrCodeActivity extends BaseRequestPermissionActivity implements QRCodeView.Delegate {
    /**
     * Values routed into model; only MODEL_INSTALLE is compared here, ignoring case.
     */
    public static final String MODEL_PATROL = "patrol";
    public static final String MODEL_MAINTEN = "mainten";
    public static final String MODEL_INSTALLE = "installe";

    public static final int RESULT_CODE_NFC = 666;

    public static final int RESULT_CODE_MANUAL = 777;

    private static final String TAG = "ScanQrCodeActivity";
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;
    private QRCodeView mQRCodeView;
    private RelativeLayout mBottomLayout;
    private ImageView lightImgView;
    private TextView tipTvView;
    private boolean mIsFlashOpened = false;
    private boolean mFromCordova = false;
    private TextView nfcInstallTv;
    private TextView personInstallTv;

    @Autowired
    public String model;


    private LinearLayout closeImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first so model is set when the visibility check below reads it.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qrcode);
        hideToolBar();
        LightSensorManager.getInstance().start(this);
        mQRCodeView = (ZXingView) findViewById(R.id.zxingview);
        mQRCodeView.setDelegate(this);

        mBottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
        lightImgView = (ImageView) findViewById(R.id.light_imgview);
        tipTvView = (TextView) findViewById(R.id.tip_tv);
        nfcInstallTv = (TextView) findViewById(R.id.nfc_install_tv);
        personInstallTv = (TextView) findViewById(R.id.person_install_tv);
        closeImage = (LinearLayout) findViewById(R.id.iv_close);
      // equalsIgnoreCase returns false for a null model, so the manual button stays only for
      // "installe" in any case, such as "INSTALLE".
      if(!  MODEL_INSTALLE.equalsIgnoreCase(  model )){
          personInstallTv.setVisibility(View.GONE);
      }

        PackageManager pm = getPackageManager();
        // The empty branch keeps the NFC button visible; only devices lacking the NFC system
        // feature hide it.
        if (pm.hasSystemFeature(PackageManager.FEATURE_NFC)) {
        }else {
            nfcInstallTv.setVisibility(View.GONE);
        }

        registerListener();

        requestCameraPermission();

        mFromCordova = getIntent().getBooleanExtra("formCordova", false);

    }

    private void registerListener() {

        lightImgView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                switchFlashLight();
            }
        });

        nfcInstallTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Intent intent = new Intent();
                // The key "opetate" is used as it stands; its value is "nfc" here and "manual" for
                // the manual button.
                intent.putExtra("opetate", "nfc");
                setResult(RESULT_CODE_NFC, intent);
               finish();
            }
        });

        personInstallTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("opetate", "manual");
                setResult(RESULT_CODE_MANUAL, intent);
                finish();
            }
        });

        closeImage.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });
    }

    /**
     * The icon and tip always show the action the next tap performs; the flag flips last, after
     * the branch chosen from its old value.
     */
    private void switchFlashLight() {
        if (mIsFlashOpened) {
            mQRCodeView.closeFlashlight();
            lightImgView.setImageResource(R.mipmap.ic_v3_flashlight_on);
            tipTvView.setText("打开手电筒");
        } else {
            mQRCodeView.openFlashlight();
            lightImgView.setImageResource(R.mipmap.ic_v3_flashlight_off);
            tipTvView.setText("关闭手电筒");
        }
        mIsFlashOpened = !mIsFlashOpened;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The light sensor, also started in onCreate, is started again on each onStart to match
        // the stop in onStop.
        LightSensorManager.getInstance().start(this);
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mQRCodeView.startSpot();
    }

    @Override
    protected void onStop() {
        // The camera is released before super.onStop, pairing with startCamera in onStart.
        mQRCodeView.stopCamera();
        LightSensorManager.getInstance().stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Recognition is restarted, but both branches below finish the activity.
        mQRCodeView.startSpot();
        if (!ParseNfcQrCodeHelper.validV3(result)) {
            // Invalid content finishes without setResult, so the caller receives RESULT_CANCELED.
            Toast.makeText(this, "数据格式错误", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            if (mFromCordova) {
                HashMap<String, String> parms = new HashMap<>();
                parms.put("qrCode", result);

            } else {
                Intent intent = new Intent();
                intent.putExtra(ParseNfcQrCodeHelper.QRCODE_NFC_VALUE_EXTRA, result);
                // The scanned text goes under ParseNfcQrCodeHelper.QRCODE_NFC_VALUE_EXTRA with
                // result code 110.
                setResult(110, intent);
            }
            finish();
        }

    }


    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

        // The dark hint is appended once and removed by cutting from its start. Example: tip
        // "Scan" gains a newline and the hint when dark, a second dark callback leaves it
        // unchanged thanks to contains, and the next bright callback restores "Scan"; any text
        // after the hint is dropped too.
        String tipText = mQRCodeView.getScanBoxView().getTipText();

        if (isDark) {
            if (!tipText.contains("\n环境过暗，请打开闪光灯")) {
                tipText = tipText + "\n环境过暗，请打开闪光灯";
                mQRCodeView.getScanBoxView().setTipText(tipText);
            }
        } else {
            if (tipText.contains("\n环境过暗，请打开闪光灯")) {
                int index = tipText.indexOf("\n环境过暗，请打开闪光灯");
                tipText = tipText.substring(0, index);
                mQRCodeView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * True only for lux strictly between 0 and 100: 50 gives true, while 0 and 100 give false.
     */
    private boolean needOpenLight() {
        float lux = LightSensorManager.getInstance().getLux();
        if (lux < 100 && lux > 0) {
            return true;
        }
        return false;
    }


    @Override
    protected void onPermissionDenied(String permission) {

    }

    @Override
    protected void onPermissionGranted(String permission) {

    }

    @Override
    protected void onPermissionGranted(String[] permissions) {

    }

    @Override
    protected void onPermissionDenied(String[] permissions) {

    }

    @Override
    protected int getCenterTitle() {
        return R.string.scan_install;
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
}
