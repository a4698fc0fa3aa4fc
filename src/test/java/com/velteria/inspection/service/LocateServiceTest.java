package com.velteria.inspection.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.norvonor.base.NetTesting;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.velteria.amap.utils.MapLocationHelper;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The location service sends the user's position over the person-location websocket of
 * the enterprise (stand-in server) and broadcasts it in the app, once a position fix is there.
 */
@RunWith(RobolectricTestRunner.class)
public class LocateServiceTest {

    @Test
    public void sendsThePositionToTheEnterpriseRoom() {
        StubBackend.url();
        Application app = RuntimeEnvironment.getApplication();
        UserSpXML.setUacId(app, StubBackend.USER_ID);
        UserSpXML.setEnterpriseSpaceId(app, StubBackend.ENT_SPACE_ID);

        // started as the home screen starts it; the system creates and runs it on the main thread
        app.startService(new Intent(app, LocateService.class));
        // the location client's fix
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        fix.setAddress("北京市东城区");
        MapLocationHelper.getInstance().onLocationChanged(fix);

        // (the server is shared by the test run: other tests may have placed the user elsewhere before)
        NetTesting.waitFor(() -> {
            JSONObject p = StubBackend.server().positions(StubBackend.ENT_SPACE_ID).get(StubBackend.USER_ID);
            return p != null && "39.9087".equals(p.getString("latitude"));
        });
        assertEquals("116.3975", StubBackend.server().positions(StubBackend.ENT_SPACE_ID).get(StubBackend.USER_ID).getString("longitude"));
        // the room's echo comes back over the socket as the map's "positional" broadcast
        NetTesting.waitFor(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> Constant.POSITIONAL.equals(i.getAction())
                && i.getStringExtra(Constant.POSITIONAL).contains("39.9087")));
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        assertTrue(broadcasts.stream().anyMatch(i -> "com.velteria.action.broadcast".equals(i.getAction())
                && "39.9087".equals(i.getStringExtra("latitude")) && "北京市东城区".equals(i.getStringExtra("address"))));
    }
}
