package com.velteria.facelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.widget.TextView;

import com.norvonor.base.NetTesting;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Face enrolment from the settings screen. A picture without a face asks for another
 * one; a picture with a face stores the user's face token on the stand-in server, turns face login
 * on and returns RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceDetectActivityTest {

    @Before
    public void setUp() {
        StubBackend.url();
        Application app = RuntimeEnvironment.getApplication();
        UserSpXML.setUacId(app, StubBackend.USER_ID);
        UserSpXML.setJwtToken(app, StubBackend.token());
        UserSpXML.setEnterpriseSpaceId(app, StubBackend.ENT_SPACE_ID);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // a camera app on the device
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("camera.app", "camera.app.Capture"));
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("camera.app", "camera.app.Capture"), filter);
    }

    private static Intent picture(int color) {
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return new Intent().putExtra("data", bitmap);
    }

    @Test
    public void enrolsAFaceAfterAPictureWithout() {
        int tokens = faceTokens();
        FaceDetectActivity activity = Robolectric.buildActivity(FaceDetectActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult capture = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());

        // a picture of the wall: no face, the user is asked again
        shadow.receiveResult(capture.intent, Activity.RESULT_OK, picture(Color.rgb(40, 90, 200)));
        assertEquals(activity.getString(R.string.face_not_found),
                ((TextView) activity.findViewById(R.id.face_tip)).getText().toString());
        assertFalse(activity.isFinishing());

        // a face-coloured picture: enrolled
        shadow.receiveResult(capture.intent, Activity.RESULT_OK, picture(Color.rgb(224, 172, 140)));
        NetTesting.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(UserSpXML.isFaceLoginOn(activity));
        assertEquals(tokens + 1, faceTokens());
    }

    /** The seed user's face tokens on the stand-in server (shared by the test run). */
    private static int faceTokens() {
        return StubBackend.server().store.where("pgdp-uac-actx/user-account-face-token", "userId", StubBackend.USER_ID).size();
    }
}
