/*
 * Opens the /qrcode/ScanQrCode route through ARouter and waits for a result on the given activity.
 */
package com.velteria.viewfactory.arouter;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

public class ARouterHelper {

    /**
     * 扫码
     * @param model 区别标识
     */
    public static void navigate2ScanQrCode(Activity activity, int requestCode, String model){
        // model travels as a string extra, and requestCode comes back in onActivityResult so
        // callers can tell scans apart.
        ARouter.getInstance().build("/qrcode/ScanQrCode")
                .withString("model",model)
                .navigation(activity,requestCode);
    }

}
