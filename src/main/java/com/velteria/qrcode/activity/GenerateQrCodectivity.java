/*
 * Displays a QR code for the routed qrCode string and can read it back. onCreate sets the layout,
 * lets ARouter fill qrCode, caches the context and image view, then starts a background task. That
 * task encodes the string with the launcher icon as logo, and on the main thread either shows the
 * bitmap or a failure toast. decodeChinese takes the image view's rendered bitmap and decodes it
 * on another background task, toasting the decoded text or a failure message.
 */
package com.velteria.qrcode.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.activity.BaseActivity;
import com.velteria.qrcode.R;

@Route(path = "/qrcode/generateQrCode")
public class GenerateQrCodectivity extends BaseActivity {

    @Autowired
    public String qrCode;

    private ImageView mChineseIv;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_qrcode);
        // Injection must come before createQRCode, whose background task reads qrCode.
        ARouter.getInstance().inject(this);
        mContext = this;
        // mContext and mChineseIv are set before the encode task starts because that task uses
        // both.
        initView();
        createQRCode();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.qrcode;
    }

    @Override
    protected int getToolbarIcon() {
        return R.mipmap.back_icon_black;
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

    private void initView() {

        mChineseIv = (ImageView) findViewById(R.id.iv_chinese);
    }

    private void createQRCode() {
        createChineseQRCodeWithLogo();
    }

    private void createChineseQRCodeWithLogo() {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap logoBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher);
                // The side length is 300 passed through dp2px for this context and the colour is
                // opaque black; a null bitmap is treated below as a failed encode.
                return QRCodeEncoder.syncEncodeQRCode(qrCode, BGAQRCodeUtil.dp2px(mContext, 300), Color.parseColor("#000000"),logoBitmap);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    mChineseIv.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(mContext, "生成二维码失败", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    public void decodeChinese(View v) {
        // Enabling the drawing cache lets getDrawingCache return what the image view currently
        // renders, so the decode reads the QR code on screen.
        mChineseIv.setDrawingCacheEnabled(true);
        decode(mChineseIv.getDrawingCache(), "解析中文二维码失败");
    }

    private void decode(final Bitmap bitmap, final String failReason) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return QRCodeDecoder.syncDecodeQRCode(bitmap);
            }

            @Override
            protected void onPostExecute(String result) {
                // TextUtils.isEmpty treats both null and "" as a failed decode.
                if (TextUtils.isEmpty(result)) {
                    Toast.makeText(mContext, failReason, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, result, Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }


}
