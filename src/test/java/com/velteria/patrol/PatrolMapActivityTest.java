package com.velteria.patrol;

import android.content.Intent;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.velteria.patrol.activity.PatrolMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * J-PAT-03: the task map opens on the centre the home page found for the tasks; a centre without a
 * latitude is no centre (the map then waits for the device's location).
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolMapActivityTest {

    private static CameraPosition openAt(String latitude, String longitude) {
        Intent in = new Intent(PatrolTesting.signIn(), PatrolMapActivity.class)
                .putExtra("showMapType", "{\"level\":2,\"dev_longitude\":" + longitude + ",\"dev_latitude\":" + latitude + "}");
        PatrolMapActivity activity = Robolectric.buildActivity(PatrolMapActivity.class, in).setup().get();
        ShadowLooper.idleMainLooper();
        return ((MapView) activity.findViewById(R.id.amap_view)).getMap().getCameraPosition();
    }

    @Test
    public void mapOpensOnTheTasksCentreButNotOnAHalfCentre() {
        CameraPosition centred = openAt("39.9", "116.4");
        assertEquals(39.9, centred.target.latitude, 1e-6);
        assertEquals(116.4, centred.target.longitude, 1e-6);

        CameraPosition half = openAt("0.0", "116.4");
        assertFalse(half != null && half.target.latitude == 0.0 && half.target.longitude == 116.4);
    }
}
