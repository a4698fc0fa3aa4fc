package com.velteria.account;

import static org.junit.Assert.assertEquals;

import com.velteria.account.activity.V3FaceLoginActivity;
import com.velteria.facelogin.DetectLoginActivity;
import com.velteria.inspection.testing.Run;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The face login button hands over to the face-detection screen and closes. */
@RunWith(RobolectricTestRunner.class)
public class V3FaceLoginActivityTest {

    @Test
    public void buttonAsksForFaceDetection() {
        V3FaceLoginActivity a = Robolectric.buildActivity(V3FaceLoginActivity.class).setup().get();
        a.findViewById(R.id.button_login).performClick();
        Run.until(a::isFinishing, 3000);
        assertEquals(DetectLoginActivity.class.getName(), Run.nextStartedActivity().getComponent().getClassName());
    }
}
