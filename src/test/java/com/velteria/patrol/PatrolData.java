package com.velteria.patrol;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.testing.StubBackend;

import org.robolectric.RuntimeEnvironment;

/**
 * Records the patrol tests need, made through the stand-in server's API as the seed user, and the
 * seed user's session in the app.
 */
final class PatrolData {

    private PatrolData() {
    }

    /** The seed user is signed in (user, enterprise space, token). */
    static Application signIn() {
        Application app = RuntimeEnvironment.getApplication();
        UserSpXML.setUacId(app, StubBackend.USER_ID);
        UserSpXML.setEnterpriseSpaceId(app, StubBackend.ENT_SPACE_ID);
        UserSpXML.setJwtToken(app, StubBackend.token());
        return app;
    }

    private static JSONObject result(String path, JSONObject obj) {
        return StubBackend.call("/api/v1/" + path, obj, null).getJSONObject("result");
    }

    /**
     * An installed point with an object of one content, and a one-off plan on it for the seed
     * user: today's task at 23:00. Returns the task's device (install) record.
     */
    static JSONObject pointWithTodaysTask(String deveUi) {
        JSONObject content = new JSONObject();
        content.put("name", "Pressure");
        content.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        content = result("fec-mi/inspectioncontent/create", content);

        JSONObject object = new JSONObject();
        object.put("name", "Pump");
        object.put("contentIdsStr", content.getString("id"));
        object.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        object = result("fec-mi/inspectionobject-comb/save-inspection-object", object);

        JSONObject device = new JSONObject();
        device.put("deveUi", deveUi);
        JSONObject install = new JSONObject();
        install.put("device", device);
        install.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        install = result("fec-install/install-device-comb/save-device", install);

        JSONObject plan = new JSONObject();
        plan.put("name", "Round " + deveUi);
        plan.put("deviceId", install.getString("deviceId"));
        plan.put("planTime", "23:00");
        plan.put("userId", StubBackend.USER_ID);
        plan.put("userFlag", 1);
        plan.put("miObjectId", object.getString("id"));
        plan.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        plan.put("servSpaceId", StubBackend.ENT_SPACE_ID);
        plan.put("businessType", "inspect");
        plan.put("createModel", "temporary_plan");
        result("fec-plan/plan-comb/save-plan", plan);
        return install;
    }
}
