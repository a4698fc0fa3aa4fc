// Stand-in backend (see StubServer): entity keys and the joins shared by the parts' actions
// (user info, installed points, the flattened "ES" rows of tasks, records and points).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

final class Model {

    static final String USERS = AccountActions.USERS;
    static final String MEMBERS = AccountActions.MEMBERS;
    static final String ENTERPRISES = AccountActions.ENTERPRISES;
    static final String INSP_MEMBERS = "fec-mi/inspection-member";
    static final String POSTS = "fec-mi/inspect-job-position";
    static final String ORGS = "pgdp-uac-actx/base-organization";
    static final String INSTALLS = "fec-install/install-device";
    static final String INSTALL_LOGS = "fec-install/install-log";
    static final String MODELS = "fec-device/device-model";
    static final String REGIONS = "fec-bbp/region";
    static final String BUILDINGS = "fec-bbp/building";
    static final String FLOORS = "fec-bbp/floor";
    static final String PROPRIETORS = "fec-bbp/proprietor";
    static final String TASKS = "fec-task/task";
    static final String PLANS = "fec-plan/plan";
    static final String OBJECTS = "fec-mi/inspectionobject";
    static final String CONTENTS = "fec-mi/inspectioncontent";
    static final String RECORDS = "fec-mi/inspection-record";
    static final String ALARMS = "fec-mi/inspection-alarm";
    static final String ALARM_LOGS = "fec-mi/inspection-alarm-log";
    static final String SETTINGS = "fec-mi/inspectionsetting";

    static final int TASK_UNDONE = 150, TASK_DONE = 1, TASK_ABNORMAL = 350, TASK_CANCELED = 190;
    static final int WO_FINISHED = 1, WO_CANCEL = 190, WO_WAIT_ASSIGNING = 110, WO_WAIT_DISPOSE = 106,
            WO_WAIT_VALIDATE = 103, WO_REJECTED = 109;

    private Model() {
    }

    /** UserInformation {userId, username, phone, picture, email, birthday, sex} of a user, or null. */
    static JSONObject userInfo(Store st, String userId) {
        JSONObject u = AccountActions.user(st, userId);
        if (u == null) return null;
        JSONObject o = new JSONObject(true);
        o.put("id", AccountActions.userIdOf(u));
        o.put("userId", AccountActions.userIdOf(u));
        o.put("username", u.getString("name") != null ? u.getString("name") : u.getString("username"));
        o.put("name", o.getString("username"));
        o.put("phone", u.getString("mobile"));
        o.put("picture", u.getString("picture"));
        o.put("email", u.getString("email"));
        o.put("birthday", u.get("birthday"));
        o.put("sex", u.get("sex"));
        return o;
    }

    static List<String> csv(Object v) {
        List<String> out = new ArrayList<>();
        if (v == null) return out;
        if (v instanceof Collection) {
            for (Object x : (Collection<?>) v) if (x != null) out.add(String.valueOf(x));
            return out;
        }
        for (String s : String.valueOf(v).split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    static String join(List<String> l) {
        StringBuilder b = new StringBuilder();
        for (String s : l) {
            if (b.length() > 0) b.append(',');
            b.append(s);
        }
        return b.toString();
    }

    static long dayStart(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static long dayEnd(long t) {
        return dayStart(t) + 24L * 3600 * 1000 - 1;
    }

    /** The installed point of a deveUi, device id, point id or install id. */
    static JSONObject install(Store st, String key) {
        if (key == null) return null;
        JSONObject i = st.get(INSTALLS, key);
        if (i != null && !Integer.valueOf(9).equals(i.getInteger("st"))) return i;
        for (JSONObject r : st.live(INSTALLS)) {
            JSONObject d = r.getJSONObject("device");
            if (key.equals(r.getString("deveUi")) || key.equals(r.getString("deviceId")) || key.equals(r.getString("pointId"))
                    || (d != null && key.equals(d.getString("deveUi")))) return r;
        }
        return null;
    }

    static JSONObject point(JSONObject install) {
        JSONObject p = install == null ? null : install.getJSONObject("point");
        return p == null ? new JSONObject() : p;
    }

    static JSONObject device(JSONObject install) {
        JSONObject d = install == null ? null : install.getJSONObject("device");
        return d == null ? new JSONObject() : d;
    }

    /** The device model of an installed device (by deviceModelId or nested model). */
    static JSONObject deviceModel(Store st, JSONObject install) {
        JSONObject d = device(install);
        if (d.getJSONObject("deviceModel") != null) return d.getJSONObject("deviceModel");
        JSONObject m = d.getString("deviceModelId") == null ? null : st.get(MODELS, d.getString("deviceModelId"));
        return m == null ? new JSONObject() : m;
    }

    /** The device of an installed point as the task and work-order screens read it: its id and model ({} when none). */
    static JSONObject deviceWithModel(Store st, JSONObject install) {
        JSONObject d = Store.copy(device(install));
        if (d.getString("id") == null) d.put("id", install.getString("deviceId"));
        d.put("deviceModel", deviceModel(st, install));
        return d;
    }

    /** The dev_* fields of an installed point. */
    static void putDev(Store st, JSONObject row, JSONObject install) {
        if (install == null) return;
        JSONObject p = point(install), d = device(install), m = deviceModel(st, install);
        row.put("dev_deveUi", install.getString("deveUi") != null ? install.getString("deveUi") : d.getString("deveUi"));
        row.put("dev_deviceId", install.getString("deviceId"));
        row.put("dev_pointId", install.getString("pointId"));
        row.put("dev_pointName", p.getString("name"));
        row.put("dev_pointMasterImage", p.getString("masterImage"));
        row.put("dev_longitude", p.get("longitude"));
        row.put("dev_latitude", p.get("latitude"));
        row.put("dev_longitudeWgs", p.get("longitudeWgs"));
        row.put("dev_latitudeWgs", p.get("latitudeWgs"));
        row.put("dev_regionId", first(install.getString("regionId"), p.getString("regionId")));
        row.put("dev_regionName", p.getString("regionName"));
        row.put("dev_buildingId", first(install.getString("buildingId"), p.getString("buildingId")));
        row.put("dev_buildingName", p.getString("buildingName"));
        row.put("dev_floorId", first(install.getString("floorId"), p.getString("floorId")));
        row.put("dev_floorName", p.getString("floorName"));
        row.put("dev_positionId", p.getString("positionId"));
        row.put("dev_positionName", p.getString("positionName"));
        row.put("dev_address", p.getString("remark"));
        row.put("dev_deviceTypeCode", first(install.getString("deviceTypeCode"), first(d.getString("deviceTypeCode"), m.getString("deviceTypeCode"))));
        row.put("dev_deviceTypeName", m.getString("deviceTypeName"));
        row.put("dev_deviceModelId", first(d.getString("deviceModelId"), m.getString("id")));
        row.put("dev_deviceModelCode", m.getString("code"));
        row.put("dev_deviceModelName", m.getString("name"));
        row.put("dev_bindPlan", install.getInteger("bindPlan") == null ? 0 : install.getInteger("bindPlan"));
        row.put("dev_deviceCt", install.get("ct"));
        row.put("dev_deviceMt", install.get("mt"));
        row.put("dev_pointCt", install.get("ct"));
        row.put("dev_pointMt", install.get("mt"));
    }

    static String first(String a, String b) {
        return a != null && !a.isEmpty() ? a : b;
    }

    /** <prefix>_entSpaceName/_entSpaceLogo/_entEntId/_mag_username/_mag_picture/_userId of a space. */
    static void putSpace(Store st, JSONObject row, String prefix, String spaceId) {
        JSONObject e = AccountActions.enterpriseOfSpace(st, spaceId);
        if (e == null) return;
        row.put(prefix + "_entSpaceName", e.getString("name"));
        row.put(prefix + "_entSpaceLogo", e.getString("picture"));
        row.put(prefix + "_entEntId", e.getString("id"));
        String admin = e.getString("adminUserId");
        row.put(prefix + "_userId", admin);
        JSONObject u = userInfo(st, admin);
        if (u != null) {
            row.put(prefix + "_mag_username", u.getString("username"));
            row.put(prefix + "_mag_picture", u.getString("picture"));
        }
    }

    static void putUser(Store st, JSONObject row, String prefix, String userId) {
        JSONObject u = userInfo(st, userId);
        row.put(prefix + "_userId", userId);
        if (u != null) {
            row.put(prefix + "_username", u.getString("username"));
            row.put(prefix + "_picture", u.getString("picture"));
            row.put(prefix + "_phone", u.getString("phone"));
        }
    }

    /** The TaskEs row of a task. */
    static JSONObject taskEs(Store st, JSONObject t) {
        JSONObject row = new JSONObject(true);
        row.put("id", t.getString("id"));
        row.put("ct", t.get("ct"));
        row.put("mt", t.get("mt"));
        row.put("st", t.get("st"));
        row.put("task_taskId", t.getString("id"));
        row.put("task_name", t.getString("name"));
        row.put("task_status", t.getInteger("status"));
        row.put("task_planExeTime", t.get("planExeTime"));
        row.put("task_executionTime", t.get("executionTime"));
        row.put("task_planExeUserId", t.getString("planExeUserId"));
        List<String> names = new ArrayList<>(), pics = new ArrayList<>();
        for (String u : csv(t.getString("planExeUserId"))) {
            JSONObject ui = userInfo(st, u);
            if (ui != null) {
                names.add(ui.getString("username"));
                pics.add(ui.getString("picture") == null ? "" : ui.getString("picture"));
            }
        }
        row.put("task_planExeUserName", join(names));
        row.put("task_planExeUserPicture", join(pics));
        row.put("task_bussProperty", t.getString("businessType"));
        row.put("task_createModel", t.getString("createModel"));
        row.put("task_teamwork", t.getBooleanValue("teamwork"));
        row.put("task_taskCt", t.get("ct"));
        row.put("task_taskMt", t.get("mt"));
        List<String> objIds = new ArrayList<>(), objNames = new ArrayList<>();
        JSONArray objs = t.getJSONArray("taskObjectList");
        if (objs != null) {
            for (int i = 0; i < objs.size(); i++) {
                objIds.add(objs.getJSONObject(i).getString("inspObjectId"));
                objNames.add(objs.getJSONObject(i).getString("inspObjectName"));
            }
        }
        row.put("task_taskObjectIds", join(objIds));
        row.put("task_taskObjectNames", join(objNames));
        row.put("prop_propSpaceId", t.getString("propSpaceId"));
        row.put("serv_servSpaceId", t.getString("servSpaceId"));
        row.put("proj_projSpaceId", t.getString("projSpaceId"));
        putSpace(st, row, "prop", t.getString("propSpaceId"));
        putSpace(st, row, "serv", t.getString("servSpaceId"));
        List<String> exe = csv(t.getString("planExeUserId"));
        putUser(st, row, "user", exe.isEmpty() ? null : exe.get(0));
        putDev(st, row, install(st, t.getString("deveUi")));
        return row;
    }

    /** The InspectionEs row of an inspection record. */
    static JSONObject inspectionEs(Store st, JSONObject r) {
        JSONObject row = new JSONObject(true);
        row.put("id", r.getString("id"));
        row.put("ct", r.get("ct"));
        row.put("mt", r.get("mt"));
        row.put("st", r.get("st"));
        row.put("insp_id", r.getString("id"));
        row.put("insp_status", r.getInteger("status"));
        row.put("insp_executionTime", r.get("executionTime"));
        JSONObject t = r.getString("taskId") == null ? null : st.get(TASKS, r.getString("taskId"));
        row.put("insp_planExeTime", t == null ? null : t.get("planExeTime"));
        row.put("insp_number", abnormalCount(r));
        row.put("task_taskId", r.getString("taskId"));
        row.put("prop_propSpaceId", r.getString("propSpaceId"));
        row.put("serv_servSpaceId", r.getString("servSpaceId"));
        putSpace(st, row, "prop", r.getString("propSpaceId"));
        putUser(st, row, "user", r.getString("userId"));
        JSONObject inst = install(st, r.getString("deviceId"));
        if (inst == null && t != null) inst = install(st, t.getString("deveUi"));
        putDev(st, row, inst);
        return row;
    }

    static int abnormalCount(JSONObject record) {
        int n = 0;
        JSONArray objs = record.getJSONArray("insRecordObjectList");
        if (objs == null) return 0;
        for (int i = 0; i < objs.size(); i++) {
            JSONArray cs = objs.getJSONObject(i).getJSONArray("insRecordContentList");
            if (cs == null) continue;
            for (int j = 0; j < cs.size(); j++) if (cs.getJSONObject(j).getIntValue("status") == TASK_ABNORMAL) n++;
        }
        return n;
    }

    /** The install-es row (PointManageListVo / InstallEs) of an installed point. */
    static JSONObject installEs(Store st, JSONObject inst) {
        JSONObject row = new JSONObject(true);
        row.put("id", inst.getString("id"));
        row.put("ct", inst.get("ct"));
        row.put("mt", inst.get("mt"));
        row.put("st", inst.get("st"));
        row.put("isl_installId", inst.getString("id"));
        row.put("isl_ct", inst.get("ct"));
        row.put("isl_mt", inst.get("mt"));
        row.put("isl_status", inst.getInteger("status") == null ? 1 : inst.getInteger("status"));
        row.put("isl_bindPlan", inst.getInteger("bindPlan") == null ? 0 : inst.getInteger("bindPlan"));
        row.put("isl_user", userInfo(st, inst.getString("userId")));
        row.put("prop_propSpaceId", inst.getString("propSpaceId"));
        row.put("serv_servSpaceId", inst.getString("servSpaceId"));
        putSpace(st, row, "prop", inst.getString("propSpaceId"));
        putSpace(st, row, "serv", inst.getString("servSpaceId"));
        putUser(st, row, "user", inst.getString("userId"));
        putDev(st, row, inst);
        return row;
    }

    /** Distance in metres between two WGS points. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static Double num(Object v) {
        if (v == null) return null;
        try {
            return Double.valueOf(String.valueOf(v).replaceAll("[^0-9.\\-]", ""));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** An inspection member (fec-mi/inspection-member) of the user in the space, or null. */
    static JSONObject inspMember(Store st, String userId, String spaceId) {
        for (JSONObject m : st.where(INSP_MEMBERS, "userId", userId)) {
            if (spaceId == null || spaceId.equals(m.getString("spaceId"))) return m;
        }
        return null;
    }
}
