package com.velteria.patrol;

import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.NearbyInspectPointActivity;
import com.velteria.patrol.vo.TaskEs;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Today's tasks near a picked place (the list asks for devices of model WBQDW). With the
 * distance setting at 2 km, a task a few metres away is listed in range and one about 50 km away
 * is not listed.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyInspectPointActivityTest {

    private static void placePoint(String installId, double latitude, double longitude) {
        JSONObject point = new JSONObject();
        point.put("name", "P " + installId);
        point.put("latitude", latitude);
        point.put("longitude", longitude);
        JSONObject o = new JSONObject();
        o.put("id", installId);
        o.put("point", point);
        StubBackend.call("/api/v1/fec-install/install-device-comb/save-point", o, null);
    }

    private static TaskEs row(NearbyInspectPointActivity activity, String deveUi) {
        for (Object r : activity.mItems) {
            if (deveUi.equals(((TaskEs) r).dev_deveUi)) return (TaskEs) r;
        }
        return null;
    }

    @Test
    public void taskNearThePlaceIsListedAndAFarOneIsNot() {
        placePoint(PatrolTesting.pointWithTodaysTask("D-PAT-4N", "WBQDW").getString("id"), 39.9000, 116.4000);
        placePoint(PatrolTesting.pointWithTodaysTask("D-PAT-4F", "WBQDW").getString("id"), 40.3500, 116.4000);
        Application app = PatrolTesting.signIn();
        UserSpXML.setDistance(app, 2000);
        Intent in = new Intent(app, NearbyInspectPointActivity.class).putExtra("latitude", 39.9001).putExtra("longitude", 116.4001);
        NearbyInspectPointActivity activity = Robolectric.buildActivity(NearbyInspectPointActivity.class, in).setup().get();
        NetTesting.waitFor(() -> row(activity, "D-PAT-4N") != null);

        assertFalse(row(activity, "D-PAT-4N").isEditState());
        assertEquals(null, row(activity, "D-PAT-4F"));
    }
}
