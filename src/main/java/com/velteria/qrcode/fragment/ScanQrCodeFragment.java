/*
 * Scans QR codes through the camera view in the layout and hands a valid code back to the host
 * activity. The fragment is the view's delegate: a decoded string arrives in onScanQRCodeSuccess
 * and is checked with validV3. A valid code becomes result 110 with the code as an extra; an
 * invalid one ends the activity with an error toast. The camera and the light sensor follow the
 * fragment lifecycle.
 */
package com.velteria.qrcode.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.solrelio.ecsp.uibase.fragment.BaseFragment;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.util.ParseNfcQrCodeHelper;
import com.norvonor.base.sensor.LightSensorManager;
import com.velteria.qrcode.R;
import com.velteria.qrcode.ScanQrCodeBinding;

public class ScanQrCodeFragment extends BaseFragment implements QRCodeView.Delegate {
    private static final String TAG = "ScanQrCodeFragment";
    private ScanQrCodeBinding mBinding;
    private QRCodeView mQRCodeView;
    private boolean mFromCordova = false;//是否来自Cordova

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        hideToolBar();
        mBinding = (ScanQrCodeBinding) setView(R.layout.fragment_inspect_scan);
        initView();
        return view;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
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

    private void initView() {
        // initView runs from onCreateView, before onStart, so mQRCodeView is set before any
        // lifecycle method below uses it; setting the delegate routes decode results and
        // brightness changes to this fragment.
        mQRCodeView = mBinding.zxingview;
        mQRCodeView.setDelegate(this);
        mBinding.openFlashlight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                switchFlashLight();
            }
        });
    }

    /**
     * 打开闪光灯
     */
    private void switchFlashLight() {
        mQRCodeView.openFlashlight();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i(TAG, "二维码result:" + result);
        mQRCodeView.startSpot();
        // A code that passes validV3 is passed back unchanged, under the same extra key and result
        // code 110 that NfcCodeFragment uses, so the caller reads both sources the same way; a
        // failing code finishes the activity with no result set.
        boolean validResult = ParseNfcQrCodeHelper.validV3(result);
        if (validResult) {//验证成功
            Intent intent = new Intent();
            intent.putExtra(ParseNfcQrCodeHelper.QRCODE_NFC_VALUE_EXTRA, result);
            getActivity().setResult(110, intent);
            getActivity().finish();
        } else {
            Toast.makeText(getContext(), "数据格式错误", Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The flashlight button is shown only while the camera reports a dark scene, and it is
        // hidden again when the scene brightens.
        if (isDark) {
            mBinding.openFlashlight.setVisibility(View.VISIBLE);
        } else {
            mBinding.openFlashlight.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }


    @Override
    public void onStart() {
        super.onStart();
        // The light sensor and the camera start here and stop in onStop; recognition itself starts
        // in onResume, once the camera is running.
        LightSensorManager.getInstance().start(getContext());
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }

    @Override
    public void onResume() {
        super.onResume();
        mQRCodeView.startSpot();
    }

    @Override
    public void onStop() {
        mQRCodeView.stopCamera();
        LightSensorManager.getInstance().stop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }
}
