package com.velteria.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.velteria.inspection.testing.Run;
import com.velteria.mine.activity.PersonalDetailActivity;
import com.velteria.mine.activity.TrackInspectionActivity;
import com.velteria.testing.SignedIn;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The track screen hosts the map fragment (built through its route) at the level's zoom
 * and centre; opened from a person's 查看巡检轨迹, a marker lists the tasks it counts.
 */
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

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static JSONObject result(String path, JSONObject obj) {
        return StubBackend.call("/api/v1/" + path, obj, null).getJSONObject("result");
    }

    @Test
    public void markerListsTheTasksOfItsRegion() {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.seedUser(app, true);
        // two points of one region with a task of the seed user each, and a task elsewhere
        String region = result("fec-bbp/region/create", obj("name", "轨迹区", "propSpaceId", StubBackend.ENT_SPACE_ID)).getString("id");
        for (int n = 1; n <= 3; n++) {
            if (n < 3) {
                String id = result("fec-install/install-device-comb/save-device",
                        obj("device", obj("deveUi", "TRK-" + n), "propSpaceId", StubBackend.ENT_SPACE_ID)).getString("id");
                result("fec-install/install-device-comb/save-point", obj("id", id,
                        "point", obj("name", "轨迹点" + n, "regionId", region, "latitude", 36.5 + 0.001 * n, "longitude", 101.7 + 0.001 * n)));
            }
            result("fec-task/task/create", obj("name", "轨迹任务" + n, "status", 150, "planExeUserId", StubBackend.USER_ID,
                    "planExeTime", System.currentTimeMillis(), "businessType", "inspect", "propSpaceId", StubBackend.ENT_SPACE_ID, "deveUi", "TRK-" + n));
        }
        PersonalDetailActivity person = Robolectric.buildActivity(PersonalDetailActivity.class,
                new Intent(app, PersonalDetailActivity.class).putExtra("userId", StubBackend.USER_ID)).setup().get();
        person.findViewById(R.id.all_normal_btn).performClick();
        Intent[] track = {null};
        Run.until(() -> (track[0] = Run.nextStartedActivity()) != null, 10000);
        TrackInspectionActivity a = Robolectric.buildActivity(TrackInspectionActivity.class, track[0]).setup().get();
        // the user pans the map to the place of the points and taps the marker there
        AMap map = ((MapView) a.findViewById(R.id.amap_view)).getMap();
        map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(36.5015, 101.7015)));
        Marker[] ours = {null};
        Run.until(() -> {
            for (Marker m : map.getMapScreenMarkers()) {
                if (Math.abs(m.getPosition().latitude - 36.5015) < 0.01 && Math.abs(m.getPosition().longitude - 101.7015) < 0.01) ours[0] = m;
            }
            return ours[0] != null;
        }, 10000);
        map.performMarkerClick(ours[0]);
        // all the user's tasks before the tap, the region's two after it
        TextView tasks = a.findViewById(R.id.tip_title_tv);
        Run.until(() -> "2个任务".contentEquals(tasks.getText()), 10000);
    }
}
