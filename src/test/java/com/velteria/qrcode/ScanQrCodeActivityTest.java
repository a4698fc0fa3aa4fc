package com.velteria.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.solrelio.ecsp.uibase.util.ParseNfcQrCodeHelper;
import com.velteria.qrcode.activity.ScanQrCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * The scan screen (/qrcode/ScanQrCode) hands a device label read from a QR code back to
 * the caller (result 110); a code that is no device label is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanQrCodeActivityTest {
    private static final String LABEL = "{\"deveui\":\"00A1B2C3D4E5F601\",\"devetype\":\"smoke\"}";

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    private static ScanQrCodeActivity open(String model) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanQrCodeActivity.class).putExtra("model", model);
        return Robolectric.buildActivity(ScanQrCodeActivity.class, intent).setup().get();
    }

    private static void scan(ScanQrCodeActivity activity, String text) {
        ZXingView camera = activity.findViewById(R.id.zxingview);
        camera.handleCameraFrame(QRCodeEncoder.syncEncodeQRCode(text, 400, Color.BLACK, null));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deviceLabelIsHandedBack() {
        ScanQrCodeActivity activity = open(ScanQrCodeActivity.MODEL_INSTALLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.person_install_tv).getVisibility());
        scan(activity, LABEL);
        assertTrue(activity.isFinishing());
        assertEquals(110, shadowOf(activity).getResultCode());
        assertEquals(LABEL, shadowOf(activity).getResultIntent().getStringExtra(ParseNfcQrCodeHelper.QRCODE_NFC_VALUE_EXTRA));
    }

    @Test
    public void otherCodeIsRefused() {
        ScanQrCodeActivity activity = open(ScanQrCodeActivity.MODEL_PATROL);
        assertEquals(View.GONE, activity.findViewById(R.id.person_install_tv).getVisibility());
        scan(activity, "https://example.org/not-a-device");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals("数据格式错误", ShadowToast.getTextOfLatestToast());
    }
}
