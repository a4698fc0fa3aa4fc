package com.velteria.patrol;

import android.content.Intent;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.solrelio.ecsp.uibase.view.slidingUpPanel.SlidingUpPanelLayout;
import com.velteria.patrol.activity.PatrolMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The task map opens on the centre the home page found for the tasks; a centre without a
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

    /** Today's located task is marked on the map; a tap on the screen at its marker raises the task panel. */
    @Test
    public void taskIsMarkedAndItsMarkerRaisesThePanel() {
        com.alibaba.fastjson.JSONObject install = PatrolTesting.pointWithTodaysTask("D-PAT-3M");
        com.alibaba.fastjson.JSONObject point = new com.alibaba.fastjson.JSONObject();
        point.put("name", "Gate 03");
        point.put("latitude", 25.0);
        point.put("longitude", 102.7);
        point.put("regionId", "region-3m"); // the map's zoom level (12) groups tasks by region
        com.alibaba.fastjson.JSONObject located = new com.alibaba.fastjson.JSONObject();
        located.put("id", install.getString("id"));
        located.put("point", point);
        com.velteria.testing.StubBackend.call("/api/v1/fec-install/install-device-comb/save-point", located, null);
        Intent in = new Intent(PatrolTesting.signIn(), PatrolMapActivity.class)
                .putExtra("showMapType", "{\"level\":2,\"dev_longitude\":102.7,\"dev_latitude\":25.0}");
        PatrolMapActivity activity = Robolectric.buildActivity(PatrolMapActivity.class, in).setup().get();
        MapView map = activity.findViewById(R.id.amap_view);
        com.norvonor.base.NetTesting.waitFor(() -> !map.getMap().getMapScreenMarkers().isEmpty());

        android.graphics.Point at = map.getMap().getProjection().toScreenLocation(map.getMap().getMapScreenMarkers().get(0).getPosition());
        int[] origin = new int[2];
        map.getLocationInWindow(origin);
        android.view.View window = activity.getWindow().getDecorView();
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, origin[0] + at.x, origin[1] + at.y - 5, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, origin[0] + at.x, origin[1] + at.y - 5, 0));
        SlidingUpPanelLayout panel = activity.findViewById(R.id.sliding_layout);
        assertEquals(SlidingUpPanelLayout.PanelState.ANCHORED, panel.getPanelState());
    }
}
