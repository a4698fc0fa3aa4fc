package com.velteria.amap.socket;

import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.velteria.attendance.AttendanceTesting;
import com.velteria.inspection.service.LocateService;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The location service (started by the home screen) takes the device's fixes through
 * MapLocationHelper, broadcasts them and sends them over the person-location websocket
 * (WsManager) to the enterprise's room, where the stand-in server keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class LocateServiceTest {

    private static Intent broadcast() {
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("com.velteria.action.broadcast".equals(i.getAction())) return i;
        }
        return null;
    }

    @Test
    public void fixesAreBroadcastAndSentToTheRoom() {
        Application app = AttendanceTesting.signIn(false);
        AttendanceTesting.locationOn();
        app.startService(new Intent(app, LocateService.class)); // as the home screen starts it
        AttendanceTesting.fixesAt(48.8566, 2.3522, () -> broadcast() != null
                && StubBackend.server().positions(StubBackend.ENT_SPACE_ID).containsKey(StubBackend.USER_ID), 30_000);
        Intent fix = broadcast();
        assertEquals(48.8566, Double.parseDouble(fix.getStringExtra("latitude")), 1e-6);
        assertEquals(2.3522, Double.parseDouble(fix.getStringExtra("longitude")), 1e-6);
        JSONObject kept = StubBackend.server().positions(StubBackend.ENT_SPACE_ID).get(StubBackend.USER_ID);
        assertEquals(48.8566, kept.getDoubleValue("latitude"), 1e-6);
    }
}
