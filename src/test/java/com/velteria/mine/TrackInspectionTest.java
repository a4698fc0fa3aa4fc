package com.velteria.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapView;
import com.velteria.mine.activity.TrackInspectionActivity;
import com.velteria.testing.SignedIn;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J-MINE-04/05: the track screen hosts the map fragment (built through its route) at the level's zoom and centre. */
@RunWith(RobolectricTestRunner.class)
public class TrackInspectionTest {

    @Test
    public void trackScreenShowsTheMapAtTheLevelsZoomAndCentre() {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.seedUser(app, true);
        JSONObject size = new JSONObject();
        size.put("level", 3);
        size.put("dev_latitude", 30.25);
        size.put("dev_longitude", 120.15);
        Intent i = new Intent(app, TrackInspectionActivity.class)
                .putExtra("userId", StubBackend.USER_ID).putExtra("title", "巡检轨迹")
                .putExtra("showMapSizeVo", size.toJSONString());
        TrackInspectionActivity a = Robolectric.buildActivity(TrackInspectionActivity.class, i).setup().get();
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("MineMap"));
        MapView map = a.findViewById(R.id.amap_view);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue("the map is drawn below the title", map.isShown() && map.getHeight() > 0);
        assertEquals(14f, map.getMap().getCameraPosition().zoom, 0.01f);
        assertEquals(30.25, map.getMap().getCameraPosition().target.latitude, 0.0001);
    }
}
