package com.velteria.facelogin;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Face login (opened by the face login screen): the same picture and face check as the enrolment,
 * and a found face opens the home screen, as the fingerprint login does.
 */
@Route(path = "/facelogin/DetectLoginActivity")
public class DetectLoginActivity extends FaceDetectActivity {

    @Override
    protected void onFaceFound() {
        ARouter.getInstance().build("/main/HomeActivity").navigation();
        finish();
    }
}
