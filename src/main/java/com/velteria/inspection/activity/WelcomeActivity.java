/*
 * Runs as the splash screen, showing a welcome image decoded without alpha and then waiting about
 * one second on a background thread. After the wait, it posts a message to a handler created on
 * the main thread, which picks the next screen and finishes. The choice depends on preferences: a
 * logged-in user of the same app version goes home. Otherwise face login, then fingerprint login,
 * then password login is tried, in that order.
 */
package com.velteria.inspection.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.activity.BaseActivity;
import com.norvonor.base.utils.ManifestUtils;
import com.velteria.inspection.R;
import com.velteria.storage.xml.UserSpXML;

import java.io.InputStream;

/**
 * 说明: 启动页面
 */

@Route(path = "/main/WelcomeActivity")
public class WelcomeActivity extends BaseActivity {
    private final int MSG_WELCOME_SLEEP = 1;
    /**
     * The splash delay in milliseconds.
     */
    private final int THREAD_SLEEP_TIME = 1000;
    private Bitmap bitmap;
    private ImageView imageView;


    @Override
    protected int getCenterTitle() {
        return 0;
    }

    @Override
    protected int getToolbarIcon() {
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

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        hideToolBar();
        initMember();
    }

    private void initMember() {
        imageView = (ImageView)findViewById(R.id.welcome_imageview);
        bitmap = readBitMap(R.mipmap.welcome);
        imageView.setImageBitmap(bitmap);
        bizLogic();
    }

    /**
     * 跳转到下一个界面
     */
    private void gotoNext() {
        // Defaults to password login and only looks at login state when the stored version equals
        // the installed version name. After an upgrade the two differ, so even a logged-in user
        // sees password login.
        String goTo = "/account/V3AccountLoginActivity";
        String vs = ManifestUtils.getVersionName(this);

        if (vs.equalsIgnoreCase(UserSpXML.getVersion(this))) {
            if (UserSpXML.isLogin(this)) {
                UserSpXML.setUacId(this,UserSpXML.getUacId(this));

                goTo = "/main/HomeActivity";

            } else {
                if (UserSpXML.isFaceLoginOn(this)) {
                    goTo = "/account/V3FaceLoginActivity";
                } else if (UserSpXML.isFingerprintLoginOn(this)) {
                    goTo = "/account/V3FingerprintLoginActivity";
                }
            }
        }

        ARouter.getInstance().build(goTo).navigation();
        // Finishes so that Back from the next screen does not return to the splash.
        finish();
    }

    protected void bizLogic() {

        // The sleep runs off the main thread, and mHandler brings the message back to the thread
        // that created it.
        new Thread(new Runnable() {
            public void run() {
                Message msg = new Message();
                try {
                    // If the sleep is interrupted, the stack trace is printed and the message is
                    // still sent.
                    Thread.sleep(THREAD_SLEEP_TIME);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                msg.what = MSG_WELCOME_SLEEP;
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only this message leads to navigation, and not once the splash is closed (Back).
            if (msg.what == MSG_WELCOME_SLEEP && !isFinishing()) {
                gotoNext();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the splash bitmap's pixel memory once the screen is gone.
        bitmap.recycle();
        bitmap = null;
        imageView.setImageBitmap(null);
        System.gc();
    }

    //读取图片
    private Bitmap readBitMap(int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel instead of 4. A 1080x1920 image then takes about 4.1 MB
        // instead of 8.3 MB.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = getResources().openRawResource(resId);
        return BitmapFactory.decodeStream(is, null, opt);
    }
}
