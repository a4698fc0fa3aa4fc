package com.velteria.qrcode;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.norvonor.base.NetTesting;
import com.velteria.qrcode.activity.GenerateQrCodectivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

/** /qrcode/generateQrCode draws the given text as a QR code that reads back as that text. */
@RunWith(RobolectricTestRunner.class)
public class GenerateQrCodectivityTest {

    @Test
    public void drawsTheCode() {
        String label = "{\"deveui\":\"00A1B2C3D4E5F603\"}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenerateQrCodectivity.class).putExtra("qrCode", label);
        GenerateQrCodectivity activity = Robolectric.buildActivity(GenerateQrCodectivity.class, intent).setup().get();
        ImageView image = activity.findViewById(R.id.iv_chinese);
        NetTesting.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);

        Bitmap code = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(label, QRCodeDecoder.syncDecodeQRCode(code));
    }
}
