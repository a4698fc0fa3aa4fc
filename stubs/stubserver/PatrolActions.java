// Stand-in backend (see StubServer): patrol actions (tasks, plans, objects/contents, inspection
// records, abnormal items and their work orders).
//
// Records: tasks fec-task/task {name, planId, deviceId, deveUi, pointId, planExeTime, planExeUserId
// (csv), teamwork, status 150 undone / 1 done / 350 abnormal / 190 cancelled, businessType,
// createModel, prop/serv/projSpaceId, miObjectId, taskObjectList, executionTime}; plans fec-plan/plan
// (CreatPlanVo); objects fec-mi/inspectionobject {name, contentIdsStr}; contents
// fec-mi/inspectioncontent; records fec-mi/inspection-record (InspectionRecord); abnormal items
// fec-mi/inspection-alarm {.., status 350 (the inspection result), woId}; their work orders
// fec-mi/work-order (WorkOrderInfo, status 110 wait assigning -> 106 wait dispose -> 103 wait
// validate -> 1 finished, 190 closed); work-order logs fec-mi/inspection-alarm-log.
//
//   fec-df/task-es-comb/task-list                 TaskEs rows (task_*, dev_*, prop_*, user_*) of the tasks, filtered/sorted/paged
//   fec-df/task-es-comb/task-list-gps             the same, with alters dev_longitude/dev_latitude/dev_km: only
//                                                 points within dev_km, nearest first, pointDistance in m
//   fec-df/task-es-comb/map-data-count            {level} MapVo per group of the filtered tasks by the field the app lists a
//                                                 marker's tasks by at that zoom (<= 10 prop_propSpaceId, 11-14 dev_regionId,
//                                                 >= 15 dev_buildingId) {id (the field's value), name, number (task count),
//                                                 longitude, latitude (mean of the group's points; groups without any are left
//                                                 out), status (350 if any abnormal, else 150 if any undone, else 1)}
//   fec-df/task-es-comb/task-level                ShowMapSizeVo {level 1/2/3 by spread, dev_longitude, dev_latitude (centre)}
//   fec-df/task-es-comb/inspection-device-type    device models of the filtered tasks' points (DeviceType rows)
//   fec-df/inspection-es                          InspectionEs rows (insp_*, user_*, dev_*) of the records
//   fec-df/inspection-es-comb/chart-count         {key, doc_count, doc_count_alarm} per hour/day/month (obj dev_dateType
//                                                 day->hours, week/month->days, year->months) of the filtered records
//   fec-df/install-es                             install-es rows (isl_*, dev_*, prop_*) of the installed points
//   fec-task/task-comb/task/show/{id|deveUi}      Task with point, device, objects, executor and members; by deveUi:
//                                                 the user's first undone task of the point today
//   fec-task/task-comb/show-task-for-today-active {deveUi} today's undone task of the point for the user; none: 400
//                                                 deveUi inspection_task_not_be_find
//   fec-task/task-comb/check-task-authority/{id}  true when the user executes the undone task
//   fec-task/task-comb/cancel-task/{id}           status 190; done already: 400 task task_is_already_executed
//   fec-task/task-comb/transfer-task/{id}         {planExeUserId, teamwork}; done: 400 task_is_already_executed; no user:
//                                                 400 planExeUserId task_executor_none
//   fec-task/task-comb/task-count                 {businessType, beginOfDay, endOfDay, userId?} TaskCount of the user's tasks
//                                                 (the given user's, e.g. a person's detail page)
//   fec-mi/inspection-task-comb/task-count-for-day {businessType, year, month (1-12), userId?} [{dateStr, taskCount}] per day
//   fec-mi/inspection-record-comb/check-exe-inspection-is-valid  {deveUi} 400 device_not_be_install_allow (not installed),
//                                                 inspection_plan_not_be_find_allow (no plan), inspection_is_not_be_member,
//                                                 inspection_task_not_be_find; else the task
//   fec-mi/inspection-record-comb/save-inspection-record(-offline)  stores the record, sets the task done (1) or abnormal (350)
//                                                 and opens an abnormal item + work order per abnormal content
//                                                 (message 405 to the enterprise administrator)
//   fec-mi/inspection-record-comb/inspection-record-show/{id}  InspectionDetailVO (record with user)
//   fec-mi/inspection-record-comb/count-insp-record {propSpaceId,userId ("" or none: all)}+filters: {normal, abnormal, allCount}
//   fec-mi/inspection-record                      records list (with user)
//   fec-mi/inspection-alarm                       abnormal items list (with woInfo, user, point, device with its deviceModel)
//   fec-mi/inspection-alarm-log                   work-order logs (with user)
//   fec-mi/inspection-alarm-comb/inspection-alarm-deal-show/{id}, inspection-alarm-show/{id}
//                                                 WorkOrderInspectionAlarmLog {..alarm, woInfo, alarmLogs}
//   fec-mi/inspection-alarm-comb/dispatch-order/{id}  {dispatchUserId, flag}: work order to the user, 106 (message 122)
//   fec-mi/inspection-alarm-comb/finsh-order/{id}     {remark,image,voice}: by the assignee of a 106 order -> 103
//   fec-mi/inspection-alarm-comb/feedback-order[/{id}] log {remark,image,voice}: a 103 order -> 1 finished
//   fec-mi/inspection-alarm-comb/close-question/{id}  order 190 -> the abnormal item
//   fec-mi/inspectionobject-comb/inspection-object-list  objects with their contents
//   fec-mi/inspectionobject-comb/inspection-object-list-by-ids  {ids} objects {name, contents:[{name}]}
//   fec-mi/inspectionobject-comb/save-inspection-object / update-inspection-object/{id} / remove-object/{id}
//   fec-mi/inspectioncontent-comb/remove-content/{id}
//   fec-plan/plan/create, fec-plan/plan-comb/update/{id}  plan; switched-on plans make today's tasks when today is
//                                                 in their cycle (cycleType 1 weekdays 1=Sunday, 2 month days, 4 every N days)
//   fec-plan/plan-comb/save-plan                  one-off plan: its tasks for today (message 401 to the executors)
//   fec-plan/plan-comb/plan-list                  PlanVo rows (miObjectList, deviceList, userList, planNumber,
//                                                 planExePositionId = the post of a post plan)
//   fec-plan/plan-comb/plan-number                PlanNumberVo {planNumber} of the plans
//   fec-plan/plan-comb/switch-plan/{id}           {planSwitch}
//   fec-plan/plan-comb/remove-plan/{id}
//   fec-plan/plan-comb/update-plan-point/{devEUI} {planIds}: the point's device joins exactly those plans (bindPlan);
//                                                 a switched-on plan due today makes the device's tasks for today
//   pgdp-uac-actx/space-organization-member-position-comb/get-orgain-member-by-position {positionIds} MemberByPost rows
//   pgdp-uac-actx/space-organization-member-role-comb/check-member-install/{uacId} {spaceId} admin or role installMember
//   fec-mw/monitor-alarm-record-comb/allot-alarm-record-work-order  (see WorkOrderActions)
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiError;

import static stubserver.Model.*;

final class PatrolActions {

    static final String WORK_ORDERS = "fec-mi/work-order";

    private PatrolActions() {
    }

    static void register(final StubServer s) {
        final Store st = s.store;

        // ---- ES lists ----
        s.action("fec-df/task-es-comb/task-list", "TaskEs list", r -> StubServer.list(r, taskRows(st)));
        s.action("fec-df/task-es-comb/task-list-gps", "TaskEs list near a point", r -> {
            List<JSONObject> rows = Store.query(taskRows(st), r.filters, r.sorts);
            Double lon = num(r.alter("dev_longitude")), lat = num(r.alter("dev_latitude")), km = num(r.alter("dev_km"));
            if (lon == null || lat == null) return StubServer.pageOf(r, rows);
            List<JSONObject> near = new ArrayList<>();
            for (JSONObject row : rows) {
                Double plon = num(row.get("dev_longitude")), plat = num(row.get("dev_latitude"));
                if (plon == null || plat == null) continue;
                double d = distance(lat, lon, plat, plon);
                if (km != null && d > km * 1000) continue;
                row.put("pointDistance", d);
                near.add(row);
            }
            Collections.sort(near, Comparator.comparingDouble(o -> o.getDoubleValue("pointDistance")));
            return StubServer.pageOf(r, near);
        });
        s.action("fec-df/task-es-comb/map-data-count", "MapVo per group of the filtered tasks at the map's level", r -> {
            // a marker stands for the tasks the app then lists by the level's field (MapZoomMoveHelper)
            int level = r.obj().getIntValue("level");
            String field = level >= 15 ? "dev_buildingId" : level >= 11 ? "dev_regionId" : "prop_propSpaceId";
            String name = level >= 15 ? "dev_buildingName" : level >= 11 ? "dev_regionName" : "prop_entSpaceName";
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            for (JSONObject row : Store.query(taskRows(st), r.filters, null)) {
                String key = row.getString(field);
                if (key == null) continue;
                JSONObject m = groups.get(key);
                if (m == null) {
                    m = new JSONObject(true);
                    m.put("id", key);
                    m.put("name", row.getString(name));
                    m.put("count", 0);
                    m.put("status", TASK_DONE);
                    groups.put(key, m);
                }
                m.put("count", m.getIntValue("count") + 1);
                m.put("number", String.valueOf(m.getIntValue("count")));
                Double lon = num(row.get("dev_longitude")), lat = num(row.get("dev_latitude"));
                if (lon != null && lat != null) { // the marker sits at the mean of the group's points
                    int placed = m.getIntValue("placed");
                    m.put("longitude", (m.getDoubleValue("longitude") * placed + lon) / (placed + 1));
                    m.put("latitude", (m.getDoubleValue("latitude") * placed + lat) / (placed + 1));
                    m.put("placed", placed + 1);
                }
                int ts = row.getIntValue("task_status");
                if (ts == TASK_ABNORMAL) m.put("status", TASK_ABNORMAL);
                else if (ts == TASK_UNDONE && m.getIntValue("status") != TASK_ABNORMAL) m.put("status", TASK_UNDONE);
            }
            List<JSONObject> markers = new ArrayList<>();
            for (JSONObject m : groups.values()) if (m.remove("placed") != null) markers.add(m); // no point placed: no marker
            return StubServer.pageOf(r, markers);
        });
        s.action("fec-df/task-es-comb/task-level", "map centre and zoom level of the filtered tasks", r -> {
            double minLat = 90, maxLat = -90, minLon = 180, maxLon = -180;
            int n = 0;
            for (JSONObject row : Store.query(taskRows(st), r.filters, null)) {
                Double lon = num(row.get("dev_longitude")), lat = num(row.get("dev_latitude"));
                if (lon == null || lat == null) continue;
                n++;
                minLat = Math.min(minLat, lat);
                maxLat = Math.max(maxLat, lat);
                minLon = Math.min(minLon, lon);
                maxLon = Math.max(maxLon, lon);
            }
            JSONObject out = new JSONObject(true);
            if (n == 0) {
                out.put("level", 1);
                return out;
            }
            double spread = Math.max(maxLat - minLat, maxLon - minLon);
            out.put("level", spread > 0.5 ? 1 : spread > 0.05 ? 2 : 3);
            out.put("dev_longitude", (minLon + maxLon) / 2);
            out.put("dev_latitude", (minLat + maxLat) / 2);
            return out;
        });
        s.action("fec-df/task-es-comb/inspection-device-type", "device models of the tasks' points", r -> {
            Map<String, JSONObject> models = new LinkedHashMap<>();
            for (JSONObject row : Store.query(taskRows(st), r.filters, null)) {
                String id = row.getString("dev_deviceModelId");
                if (id == null || models.containsKey(id)) continue;
                JSONObject m = new JSONObject(true);
                m.put("id", id);
                m.put("code", row.getString("dev_deviceModelCode"));
                m.put("name", row.getString("dev_deviceModelName"));
                models.put(id, m);
            }
            return StubServer.pageOf(r, new ArrayList<>(models.values()));
        });
        s.action("fec-df/inspection-es", "InspectionEs list", r -> StubServer.list(r, recordRows(st)));
        s.action("fec-df/inspection-es-comb/chart-count", "records per period", r -> {
            String type = r.obj().getString("dev_dateType");
            SimpleDateFormat f = new SimpleDateFormat("day".equalsIgnoreCase(type) || "1".equals(type) ? "yyyy-MM-dd HH"
                    : "year".equalsIgnoreCase(type) || "4".equals(type) ? "yyyy-MM" : "yyyy-MM-dd");
            Map<String, JSONObject> buckets = new java.util.TreeMap<>();
            for (JSONObject row : Store.query(recordRows(st), r.filters, null)) {
                Long t = Store.millis(row.get("insp_executionTime"));
                if (t == null) continue;
                String key = f.format(new Date(t));
                JSONObject b = buckets.get(key);
                if (b == null) {
                    b = new JSONObject(true);
                    b.put("key", key);
                    b.put("doc_count", 0);
                    b.put("doc_count_alarm", 0);
                    buckets.put(key, b);
                }
                b.put("doc_count", b.getIntValue("doc_count") + 1);
                if (row.getIntValue("insp_status") == TASK_ABNORMAL) b.put("doc_count_alarm", b.getIntValue("doc_count_alarm") + 1);
            }
            return StubServer.pageOf(r, new ArrayList<>(buckets.values()));
        });
        s.action("fec-df/install-es", "install-es list", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject i : st.live(INSTALLS)) rows.add(installEs(st, i));
            return StubServer.list(r, rows);
        });

        // ---- tasks ----
        s.action("fec-task/task-comb/task/show", "task detail by id or deveUi", r -> {
            String key = r.arg(0);
            JSONObject t = key == null ? null : st.get(TASKS, key);
            if (t == null) t = todayTask(st, key, r.userId);
            if (t == null) throw new ApiError(400, "id", "not_exist");
            return taskDetail(st, t);
        });
        s.action("fec-task/task-comb/show-task-for-today-active", "today's undone task of a point", r -> {
            JSONObject t = todayTask(st, r.obj().getString("deveUi"), r.userId);
            if (t == null) throw new ApiError(400, "deveUi", "inspection_task_not_be_find");
            return taskDetail(st, t);
        });
        s.action("fec-task/task-comb/check-task-authority", "may the user patrol the task", r -> {
            JSONObject t = s.mustGet(TASKS, r.arg(0));
            return t.getIntValue("status") == TASK_UNDONE && csv(t.getString("planExeUserId")).contains(r.userId);
        });
        s.action("fec-task/task-comb/cancel-task", "cancel a task", r -> {
            JSONObject t = s.mustGet(TASKS, r.arg(0));
            if (t.getIntValue("status") != TASK_UNDONE) throw new ApiError(400, "task", "task_is_already_executed");
            JSONObject ch = new JSONObject();
            ch.put("status", TASK_CANCELED);
            return taskDetail(st, st.update(TASKS, t.getString("id"), ch));
        });
        s.action("fec-task/task-comb/transfer-task", "give a task to other users", r -> {
            JSONObject t = s.mustGet(TASKS, r.arg(0));
            if (t.getIntValue("status") != TASK_UNDONE) throw new ApiError(400, "task", "task_is_already_executed");
            List<String> users = csv(r.obj().getString("planExeUserId"));
            if (users.isEmpty()) throw new ApiError(400, "planExeUserId", "task_executor_none");
            JSONObject ch = new JSONObject();
            ch.put("planExeUserId", join(users));
            ch.put("teamwork", r.obj().getBooleanValue("teamwork"));
            return taskDetail(st, st.update(TASKS, t.getString("id"), ch));
        });
        s.action("fec-task/task-comb/task-count", "TaskCount of the user's tasks in a time range", r -> {
            JSONObject o = r.obj();
            Long from = Store.millis(o.get("beginOfDay")), to = Store.millis(o.get("endOfDay"));
            int all = 0, undone = 0, done = 0, abnormal = 0;
            String user = o.getString("userId") != null && !o.getString("userId").isEmpty() ? o.getString("userId") : r.userId;
            for (JSONObject t : st.live(TASKS)) {
                if (!csv(t.getString("planExeUserId")).contains(user)) continue;
                if (o.getString("businessType") != null && !o.getString("businessType").equals(t.getString("businessType"))) continue;
                long pt = t.getLongValue("planExeTime");
                if (from != null && pt < from || to != null && pt > to) continue;
                int status = t.getIntValue("status");
                if (status == TASK_CANCELED) continue;
                all++;
                if (status == TASK_UNDONE) undone++;
                else if (status == TASK_ABNORMAL) abnormal++;
                else if (status == TASK_DONE) done++;
            }
            JSONObject out = new JSONObject(true);
            out.put("allCount", all);
            out.put("unfinishedCount", undone);
            out.put("finishedCount", done);
            out.put("exceptionCount", abnormal);
            return out;
        });
        s.action("fec-mi/inspection-task-comb/task-count-for-day", "tasks per day of a month", r -> {
            JSONObject o = r.obj();
            String user = o.getString("userId");
            Calendar c = Calendar.getInstance();
            if (o.getInteger("year") != null) c.set(Calendar.YEAR, o.getIntValue("year"));
            if (o.getInteger("month") != null) c.set(Calendar.MONTH, o.getIntValue("month") - 1);
            c.set(Calendar.DAY_OF_MONTH, 1);
            long from = dayStart(c.getTimeInMillis());
            c.add(Calendar.MONTH, 1);
            long to = dayStart(c.getTimeInMillis()) - 1;
            Map<Long, JSONObject> days = new java.util.TreeMap<>();
            for (JSONObject t : st.live(TASKS)) {
                if (user != null && !csv(t.getString("planExeUserId")).contains(user)) continue;
                if (o.getString("businessType") != null && !o.getString("businessType").equals(t.getString("businessType"))) continue;
                if (t.getIntValue("status") == TASK_CANCELED) continue;
                long pt = t.getLongValue("planExeTime");
                if (pt < from || pt > to) continue;
                long day = dayStart(pt);
                JSONObject d = days.get(day);
                if (d == null) {
                    d = new JSONObject(true);
                    d.put("dateStr", new SimpleDateFormat("yyyy-MM-dd").format(new Date(day)));
                    d.put("taskCount", 0);
                    days.put(day, d);
                }
                d.put("taskCount", d.getIntValue("taskCount") + 1);
            }
            return StubServer.pageOf(r, new ArrayList<>(days.values()));
        });

        // ---- inspection records ----
        s.action("fec-mi/inspection-record-comb/check-exe-inspection-is-valid", "may the user patrol the scanned point", r -> {
            String deveUi = r.obj().getString("deveUi");
            if (deveUi == null) deveUi = r.obj().getString("code");
            JSONObject inst = install(st, deveUi);
            boolean admin = AccountActions.isAdministrator(st, r.userId, r.entSpaceId());
            if (inst == null) throw new ApiError(400, "deveUi", admin || canInstall(st, r.userId, r.entSpaceId()) ? "device_not_be_install_allow" : "device_not_be_install");
            if (inst.getIntValue("bindPlan") != 1) throw new ApiError(400, "deveUi", admin ? "inspection_plan_not_be_find_allow" : "inspection_plan_not_be_find");
            if (!admin && inspMember(st, r.userId, r.entSpaceId()) == null) throw new ApiError(400, "deveUi", "inspection_is_not_be_member");
            JSONObject t = todayTask(st, inst.getString("deveUi"), r.userId);
            if (t == null) throw new ApiError(400, "deveUi", "inspection_task_not_be_find");
            return taskDetail(st, t);
        });
        StubServer.Action save = r -> saveRecord(st, r);
        s.action("fec-mi/inspection-record-comb/save-inspection-record", "save an inspection record", save);
        s.action("fec-mi/inspection-record-comb/save-inspection-record-offline", "save an inspection record made offline", save);
        s.action("fec-mi/inspection-record-comb/inspection-record-show", "record detail", r -> {
            JSONObject rec = Store.copy(s.mustGet(RECORDS, r.arg(0)));
            rec.put("user", userInfo(st, rec.getString("userId")));
            JSONObject t = rec.getString("taskId") == null ? null : st.get(TASKS, rec.getString("taskId"));
            if (t != null) rec.put("entSpaceId", t.getString("servSpaceId"));
            return rec;
        });
        s.action("fec-mi/inspection-record-comb/count-insp-record", "normal/abnormal record counts", r -> {
            JSONObject o = r.obj();
            int normal = 0, abnormal = 0;
            for (JSONObject rec : st.live(RECORDS)) {
                // no space or user ("", the administrator's 全部人员) counts them all
                if (!Store.isNull(o.get("propSpaceId")) && !o.getString("propSpaceId").equals(rec.getString("propSpaceId"))) continue;
                if (!Store.isNull(o.get("userId")) && !o.getString("userId").equals(rec.getString("userId"))) continue;
                JSONObject row = inspectionEs(st, rec);
                row.put("miTime", rec.get("miTime") != null ? rec.get("miTime") : rec.get("executionTime"));
                if (!Store.matchesAll(row, r.filters)) continue;
                if (rec.getIntValue("status") == TASK_ABNORMAL) abnormal++;
                else normal++;
            }
            JSONObject out = new JSONObject(true);
            out.put("normal", normal);
            out.put("abnormal", abnormal);
            out.put("allCount", normal + abnormal);
            return out;
        });
        s.action("fec-mi/inspection-record", "records list", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject rec : st.live(RECORDS)) {
                JSONObject o = Store.copy(rec);
                o.put("user", userInfo(st, rec.getString("userId")));
                rows.add(o);
            }
            return StubServer.list(r, rows);
        });

        // ---- abnormal items and work orders ----
        s.action("fec-mi/inspection-alarm", "abnormal items list", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : st.live(ALARMS)) rows.add(alarmView(st, a));
            return StubServer.list(r, rows);
        });
        s.action("fec-mi/inspection-alarm-log", "work-order logs", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject l : st.live(ALARM_LOGS)) {
                JSONObject o = Store.copy(l);
                o.put("user", userInfo(st, l.getString("userId")));
                rows.add(o);
            }
            return StubServer.list(r, rows);
        });
        StubServer.Action dealShow = r -> dealShow(st, s.mustGet(ALARMS, r.arg(0)));
        s.action("fec-mi/inspection-alarm-comb/inspection-alarm-deal-show", "abnormal item with work order and logs", dealShow);
        s.action("fec-mi/inspection-alarm-comb/inspection-alarm-show", "abnormal item with work order and logs", dealShow);
        s.action("fec-mi/inspection-alarm-comb/dispatch-order", "assign the work order", r -> {
            JSONObject a = s.mustGet(ALARMS, r.arg(0));
            JSONObject wo = workOrder(st, a);
            String to = r.obj().getString("dispatchUserId");
            if (to == null || AccountActions.user(st, to) == null) throw new ApiError(400, "dispatchUserId", "not_exist");
            int status = wo.getIntValue("status");
            if (status != WO_WAIT_ASSIGNING && status != WO_WAIT_DISPOSE && status != WO_REJECTED) throw new ApiError(400, "status", "not_allowed");
            setWo(st, a, wo, WO_WAIT_DISPOSE, to);
            log(st, a, r.userId, WO_WAIT_DISPOSE, null, null, null);
            MessageActions.send(st, 122, "工单", wo.getString("name"), a.getString("id"), wo.getString("id"), to);
            return dealShow(st, a);
        });
        s.action("fec-mi/inspection-alarm-comb/finsh-order", "the assignee reports the work done", r -> {
            JSONObject a = s.mustGet(ALARMS, r.arg(0));
            JSONObject wo = workOrder(st, a);
            if (wo.getIntValue("status") != WO_WAIT_DISPOSE) throw new ApiError(400, "status", "not_allowed");
            if (!r.userId.equals(wo.getString("userId"))) throw new ApiError(400, "userId", "not_allowed");
            setWo(st, a, wo, WO_WAIT_VALIDATE, null);
            JSONObject o = r.obj();
            log(st, a, r.userId, WO_WAIT_VALIDATE, o.getString("remark"), o.getString("image"), o.getString("voice"));
            return alarmView(st, a);
        });
        s.action("fec-mi/inspection-alarm-comb/feedback-order", "feedback on a work order (validates a 103 order)", r -> {
            JSONObject o = r.obj();
            String id = r.arg(0) != null ? r.arg(0) : o.getString("inspectionAlarmId");
            JSONObject a = s.mustGet(ALARMS, id);
            JSONObject wo = workOrder(st, a);
            int status = wo.getIntValue("status");
            if (status == WO_WAIT_VALIDATE) {
                setWo(st, a, wo, WO_FINISHED, null);
                status = WO_FINISHED;
            }
            return log(st, a, r.userId, status, o.getString("remark"), o.getString("image"), o.getString("voice"));
        });
        s.action("fec-mi/inspection-alarm-comb/close-question", "close an abnormal item", r -> {
            JSONObject a = s.mustGet(ALARMS, r.arg(0));
            JSONObject wo = workOrder(st, a);
            setWo(st, a, wo, WO_CANCEL, null);
            log(st, a, r.userId, WO_CANCEL, null, null, null);
            return alarmView(st, a);
        });

        // ---- objects and contents ----
        s.action("fec-mi/inspectionobject-comb/inspection-object-list", "objects with contents", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : st.live(OBJECTS)) rows.add(objectView(st, o));
            return StubServer.list(r, rows);
        });
        s.action("fec-mi/inspectionobject-comb/inspection-object-list-by-ids", "objects of the ids", r -> {
            List<String> ids = csv(r.obj().get("ids"));
            if (ids.isEmpty() && r.filterValue("id") != null) ids = csv(r.filterValue("id"));
            List<JSONObject> rows = new ArrayList<>();
            for (String id : ids) {
                JSONObject o = st.get(OBJECTS, id);
                if (o != null && o.getIntValue("st") != 9) rows.add(objectView(st, o));
            }
            return StubServer.pageOf(r, rows);
        });
        s.action("fec-mi/inspectionobject-comb/save-inspection-object", "new object", r -> objectView(st, st.insert(OBJECTS, r.obj())));
        s.action("fec-mi/inspectionobject-comb/update-inspection-object", "update an object", r -> {
            s.mustGet(OBJECTS, r.arg(0));
            return objectView(st, st.update(OBJECTS, r.arg(0), r.obj()));
        });
        s.action("fec-mi/inspectionobject-comb/remove-object", "remove an object", r -> {
            s.mustGet(OBJECTS, r.arg(0));
            return st.remove(OBJECTS, r.arg(0));
        });
        s.action("fec-mi/inspectioncontent-comb/remove-content", "remove a content", r -> {
            s.mustGet(CONTENTS, r.arg(0));
            return st.remove(CONTENTS, r.arg(0));
        });

        // ---- plans ----
        s.action("fec-plan/plan/create", "new plan (today's tasks when switched on and due)", r -> {
            JSONObject p = st.insert(PLANS, r.obj());
            updateBindings(st);
            if (p.getBooleanValue("planSwitch") && dueToday(p)) makeTasks(st, p, System.currentTimeMillis());
            return planView(st, p);
        });
        s.action("fec-plan/plan-comb/update", "update a plan", r -> {
            s.mustGet(PLANS, r.arg(0));
            JSONObject p = st.update(PLANS, r.arg(0), r.obj());
            updateBindings(st);
            return planView(st, p);
        });
        s.action("fec-plan/plan-comb/save-plan", "one-off plan: its tasks now", r -> {
            JSONObject o = r.obj();
            o.put("planSwitch", false);
            JSONObject p = st.insert(PLANS, o);
            List<JSONObject> tasks = makeTasks(st, p, System.currentTimeMillis());
            if (tasks.isEmpty()) throw new ApiError(400, "planTime", "must_not_be_empty");
            for (JSONObject t : tasks) MessageActions.send(st, 401, "临时任务提醒", t.getString("name"), t.getString("id"), null, t.getString("planExeUserId"));
            return planView(st, p);
        });
        s.action("fec-plan/plan-comb/plan-list", "PlanVo list", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : st.live(PLANS)) {
                if ("temporary_plan".equals(p.getString("createModel"))) continue;
                rows.add(planView(st, p));
            }
            return StubServer.list(r, rows);
        });
        s.action("fec-plan/plan-comb/plan-number", "plan numbers", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : Store.query(st.live(PLANS), r.filters, r.sorts)) {
                if ("temporary_plan".equals(p.getString("createModel"))) continue;
                JSONObject n = new JSONObject(true);
                n.put("id", p.getString("id"));
                n.put("_id", rows.size() + 1);
                n.put("planNumber", planNumber(p));
                rows.add(n);
            }
            return StubServer.pageOf(r, rows);
        });
        s.action("fec-plan/plan-comb/switch-plan", "plan on/off", r -> {
            JSONObject p = s.mustGet(PLANS, r.arg(0));
            JSONObject ch = new JSONObject();
            boolean on = r.obj().getBooleanValue("planSwitch");
            ch.put("planSwitch", on);
            st.update(PLANS, p.getString("id"), ch);
            if (on && dueToday(p) && tasksOfPlanToday(st, p).isEmpty()) makeTasks(st, p, System.currentTimeMillis());
            return planView(st, p);
        });
        s.action("fec-plan/plan-comb/remove-plan", "remove a plan", r -> {
            s.mustGet(PLANS, r.arg(0));
            boolean out = st.remove(PLANS, r.arg(0));
            updateBindings(st);
            return out;
        });
        s.action("fec-plan/plan-comb/update-plan-point", "bind a point's device to plans", r -> {
            JSONObject inst = install(st, r.arg(0));
            if (inst == null) throw new ApiError(400, "devEUI", "not_exist");
            String deviceId = inst.getString("deviceId") != null ? inst.getString("deviceId") : inst.getString("id");
            List<String> planIds = csv(r.obj().get("planIds"));
            for (JSONObject p : st.live(PLANS)) {
                List<String> devs = csv(p.getString("deviceId"));
                boolean want = planIds.contains(p.getString("id"));
                if (want == devs.contains(deviceId)) continue;
                if (want) devs.add(deviceId);
                else devs.remove(deviceId);
                JSONObject ch = new JSONObject();
                ch.put("deviceId", join(devs));
                st.update(PLANS, p.getString("id"), ch);
                if (want && p.getBooleanValue("planSwitch") && dueToday(p)) makeTasks(st, p, System.currentTimeMillis(), deviceId);
            }
            updateBindings(st);
            return "";
        });

        // ---- members ----
        s.action("pgdp-uac-actx/space-organization-member-position-comb/get-orgain-member-by-position", "members of posts", r -> {
            List<String> posts = csv(r.obj().get("positionIds"));
            String space = r.obj().getString("spaceId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : st.live(INSP_MEMBERS)) {
                if (space != null && !space.equals(m.getString("spaceId"))) continue;
                boolean hit = false;
                for (String p : csv(m.get("jobPosIds"))) if (posts.contains(p)) hit = true;
                if (!hit) continue;
                JSONObject row = new JSONObject(true);
                row.put("id", m.getString("id"));
                row.put("userInfo", userInfo(st, m.getString("userId")));
                rows.add(row);
            }
            return StubServer.pageOf(r, rows);
        });
        s.action("pgdp-uac-actx/space-organization-member-role-comb/check-member-install", "may the user install points", r -> {
            String uac = r.arg(0) != null ? r.arg(0) : r.userId;
            String space = r.obj().getString("spaceId") != null ? r.obj().getString("spaceId") : r.entSpaceId();
            return canInstall(st, uac, space);
        });
    }

    static boolean canInstall(Store st, String userId, String spaceId) {
        if (AccountActions.isAdministrator(st, userId, spaceId)) return true;
        JSONObject m = inspMember(st, userId, spaceId);
        return m != null && csv(m.get("roleCodes")).contains("installMember");
    }

    static List<JSONObject> taskRows(Store st) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : st.live(TASKS)) rows.add(taskEs(st, t));
        return rows;
    }

    static List<JSONObject> recordRows(Store st) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject rec : st.live(RECORDS)) rows.add(inspectionEs(st, rec));
        return rows;
    }

    /** The user's first undone task of the point (deveUi/device/point) planned for today. */
    static JSONObject todayTask(Store st, String key, String userId) {
        JSONObject inst = install(st, key);
        long now = System.currentTimeMillis(), from = dayStart(now), to = dayEnd(now);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject t : st.live(TASKS)) {
            if (t.getIntValue("status") != TASK_UNDONE) continue;
            boolean samePoint = key != null && (key.equals(t.getString("deveUi")) || key.equals(t.getString("deviceId")))
                    || inst != null && inst.getString("deviceId") != null && inst.getString("deviceId").equals(t.getString("deviceId"));
            if (!samePoint) continue;
            long pt = t.getLongValue("planExeTime");
            if (pt < from || pt > to) continue;
            if (userId != null && !csv(t.getString("planExeUserId")).contains(userId)) continue;
            found.add(t);
        }
        Collections.sort(found, Comparator.comparingLong(o -> o.getLongValue("planExeTime")));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Task with point, device, objects, executors and the served spaces. */
    static JSONObject taskDetail(Store st, JSONObject t) {
        JSONObject o = Store.copy(t);
        JSONObject inst = install(st, t.getString("deveUi"));
        if (inst == null) inst = install(st, t.getString("deviceId"));
        if (inst != null) {
            JSONObject p = Store.copy(point(inst));
            if (p.getString("id") == null) p.put("id", inst.getString("pointId"));
            o.put("point", p);
            o.put("device", deviceWithModel(st, inst));
            o.put("installRegion", inst.getString("installRegion"));
        }
        List<String> users = csv(t.getString("planExeUserId"));
        JSONArray members = new JSONArray();
        for (String u : users) {
            JSONObject ui = userInfo(st, u);
            if (ui != null) members.add(ui);
        }
        o.put("memberList", members);
        o.put("planExeUserInfo", users.isEmpty() ? null : userInfo(st, users.get(0)));
        o.put("userInfo", userInfo(st, t.getString("userId")));
        o.put("servEntInfo", AccountActions.enterpriseOfSpace(st, t.getString("servSpaceId")));
        o.put("proprietor", CommonActions.proprietorOfSpace(st, t.getString("propSpaceId")));
        List<JSONObject> recs = st.where(RECORDS, "taskId", t.getString("id"));
        if (!recs.isEmpty()) o.put("inspectionRecord", recs.get(recs.size() - 1));
        return o;
    }

    static JSONObject saveRecord(Store st, Req r) {
        JSONObject rec = r.obj();
        JSONObject t = rec.getString("taskId") == null ? null : st.get(TASKS, rec.getString("taskId"));
        if (t == null) throw new ApiError(400, "taskId", "not_exist");
        if (t.getIntValue("status") != TASK_UNDONE) throw new ApiError(400, "taskId", "task_is_already_executed");
        rec.put("userId", r.userId);
        if (rec.get("executionTime") == null || rec.getLongValue("executionTime") == 0) rec.put("executionTime", System.currentTimeMillis());
        if (rec.get("miTime") == null) rec.put("miTime", t.get("planExeTime"));
        if (rec.getString("deviceId") == null) rec.put("deviceId", t.getString("deviceId"));
        if (rec.getString("propSpaceId") == null) rec.put("propSpaceId", t.getString("propSpaceId"));
        if (rec.getString("servSpaceId") == null) rec.put("servSpaceId", t.getString("servSpaceId"));
        int abnormal = abnormalCount(rec);
        rec.put("status", abnormal > 0 ? TASK_ABNORMAL : TASK_DONE);
        JSONObject saved = st.insert(RECORDS, rec);
        JSONArray objs = saved.getJSONArray("insRecordObjectList");
        if (objs != null) {
            for (int i = 0; i < objs.size(); i++) {
                JSONObject ob = objs.getJSONObject(i);
                ob.put("id", st.nextId());
                ob.put("inspectionRecordId", saved.getString("id"));
                ob.put("taskId", t.getString("id"));
                JSONArray cs = ob.getJSONArray("insRecordContentList");
                if (cs == null) continue;
                for (int j = 0; j < cs.size(); j++) {
                    JSONObject c = cs.getJSONObject(j);
                    c.put("id", st.nextId());
                    c.put("inspectionRecordObjectId", ob.getString("id"));
                    c.put("taskId", t.getString("id"));
                    if (c.getIntValue("status") == TASK_ABNORMAL) openAlarm(st, saved, ob, c, t);
                }
            }
        }
        JSONObject ch = new JSONObject();
        ch.put("status", saved.getIntValue("status"));
        ch.put("executionTime", saved.get("executionTime"));
        st.update(TASKS, t.getString("id"), ch);
        if (abnormal > 0) {
            JSONObject ent = AccountActions.enterpriseOfSpace(st, t.getString("servSpaceId"));
            if (ent != null) MessageActions.send(st, 405, "巡检异常", t.getString("name"), saved.getString("id"), null, ent.getString("adminUserId"));
        }
        return saved;
    }

    static void openAlarm(Store st, JSONObject rec, JSONObject ob, JSONObject c, JSONObject t) {
        JSONObject a = new JSONObject(true);
        a.put("taskId", t.getString("id"));
        a.put("inspectionRecordId", rec.getString("id"));
        a.put("inspectionRecordContentId", c.getString("id"));
        a.put("inspectionObjectId", ob.getString("inspectionObjectId"));
        a.put("inspectionObjectName", ob.getString("name"));
        a.put("inspectionContentId", c.getString("inspectionContentId"));
        a.put("inspectionContentName", c.getString("name"));
        a.put("remark", c.getString("remark"));
        a.put("image", c.getString("image"));
        a.put("voice", c.getString("voice"));
        a.put("userId", rec.getString("userId"));
        for (String k : new String[]{"deviceId", "pointId", "buildingId", "floorId", "regionId", "propSpaceId", "servSpaceId", "projSpaceId"}) {
            a.put(k, rec.getString(k) != null ? rec.getString(k) : t.getString(k));
        }
        a.put("status", TASK_ABNORMAL);
        a = st.insert(ALARMS, a);
        JSONObject wo = new JSONObject(true);
        wo.put("name", ob.getString("name") + " " + c.getString("name"));
        wo.put("remark", c.getString("remark"));
        wo.put("image", c.getString("image"));
        wo.put("sourceId", a.getString("id"));
        wo.put("businessType", "inspect");
        wo.put("ctUserId", rec.getString("userId"));
        for (String k : new String[]{"deviceId", "pointId", "buildingId", "floorId", "regionId", "propSpaceId", "servSpaceId", "projSpaceId"}) wo.put(k, a.getString(k));
        wo.put("status", WO_WAIT_ASSIGNING);
        wo = st.insert(WORK_ORDERS, wo);
        JSONObject ch = new JSONObject();
        ch.put("woId", wo.getString("id"));
        st.update(ALARMS, a.getString("id"), ch);
        log(st, a, rec.getString("userId"), WO_WAIT_ASSIGNING, c.getString("remark"), c.getString("image"), c.getString("voice"));
    }

    static JSONObject workOrder(Store st, JSONObject alarm) {
        JSONObject wo = alarm.getString("woId") == null ? null : st.get(WORK_ORDERS, alarm.getString("woId"));
        if (wo == null) throw new ApiError(400, "woId", "not_exist");
        return wo;
    }

    static void setWo(Store st, JSONObject alarm, JSONObject wo, int status, String userId) {
        JSONObject ch = new JSONObject();
        ch.put("status", status);
        if (userId != null) ch.put("userId", userId);
        ch.put("thisDisposeTime", System.currentTimeMillis());
        st.update(WORK_ORDERS, wo.getString("id"), ch);
    }

    static JSONObject log(Store st, JSONObject a, String userId, int status, String remark, String image, String voice) {
        JSONObject l = new JSONObject(true);
        l.put("inspectionAlarmId", a.getString("id"));
        for (String k : new String[]{"woId", "taskId", "inspectionRecordId", "inspectionRecordContentId", "inspectionObjectId", "inspectionObjectName",
                "inspectionContentId", "inspectionContentName", "deviceId", "pointId", "buildingId", "floorId", "regionId", "propSpaceId", "servSpaceId", "projSpaceId"}) {
            l.put(k, a.getString(k));
        }
        l.put("userId", userId);
        l.put("status", status);
        l.put("remark", remark);
        l.put("image", image);
        l.put("voice", voice);
        JSONObject saved = st.insert(ALARM_LOGS, l);
        JSONObject out = Store.copy(saved);
        out.put("user", userInfo(st, userId));
        return out;
    }

    static JSONObject woView(Store st, JSONObject alarm) {
        JSONObject wo = alarm.getString("woId") == null ? null : st.get(WORK_ORDERS, alarm.getString("woId"));
        if (wo == null) return null;
        JSONObject o = Store.copy(wo);
        o.put("userInfo", userInfo(st, wo.getString("userId")));
        return o;
    }

    static JSONObject alarmView(Store st, JSONObject a) {
        JSONObject o = Store.copy(a);
        o.put("woInfo", woView(st, a));
        o.put("user", userInfo(st, a.getString("userId")));
        JSONObject inst = install(st, a.getString("deviceId"));
        if (inst != null) {
            o.put("point", point(inst));
            o.put("device", deviceWithModel(st, inst));
            o.put("proprietor", CommonActions.proprietorOfSpace(st, inst.getString("propSpaceId"))); // 业主 and its person in charge
        }
        return o;
    }

    static JSONObject dealShow(Store st, JSONObject a) {
        JSONObject o = alarmView(st, a);
        List<JSONObject> logs = new ArrayList<>();
        for (JSONObject l : st.where(ALARM_LOGS, "inspectionAlarmId", a.getString("id"))) {
            JSONObject x = Store.copy(l);
            x.put("user", userInfo(st, l.getString("userId")));
            logs.add(x);
        }
        Collections.reverse(logs);
        o.put("alarmLogs", logs);
        return o;
    }

    static JSONObject objectView(Store st, JSONObject ob) {
        JSONObject o = Store.copy(ob);
        JSONArray contents = new JSONArray();
        List<String> ids = csv(ob.get("contentIdsStr"));
        if (ids.isEmpty() && ob.getJSONArray("contents") != null) {
            for (Object c : ob.getJSONArray("contents")) if (c instanceof JSONObject) ids.add(((JSONObject) c).getString("id"));
        }
        for (String id : ids) {
            JSONObject c = st.get(CONTENTS, id);
            if (c != null && c.getIntValue("st") != 9) contents.add(Store.copy(c));
        }
        o.put("contents", contents);
        o.put("contentList", contents);
        o.put("contentIdsStr", join(ids));
        return o;
    }

    static String planNumber(JSONObject p) {
        return p.getString("planNumber") != null ? p.getString("planNumber") : p.getString("id");
    }

    static JSONObject planView(Store st, JSONObject p) {
        JSONObject o = Store.copy(p);
        o.put("planNumber", Integer.valueOf(planNumber(p).replaceAll("\\D", "0")));
        JSONArray objs = new JSONArray();
        List<String> names = new ArrayList<>();
        for (String id : csv(p.get("miObjectId"))) {
            JSONObject ob = st.get(OBJECTS, id);
            if (ob == null) continue;
            objs.add(objectView(st, ob));
            names.add(ob.getString("name"));
        }
        o.put("miObjectList", objs);
        o.put("miObjectListStr", join(names));
        o.put("inspectionNames", join(names));
        JSONArray devices = new JSONArray();
        for (String id : csv(p.get("deviceId"))) {
            JSONObject inst = install(st, id);
            if (inst == null) continue;
            JSONObject d = Store.copy(device(inst));
            d.put("id", id);
            d.put("point", point(inst));
            devices.add(d);
        }
        o.put("deviceList", devices);
        JSONArray users = new JSONArray();
        if (p.getIntValue("userFlag") == 2) {
            for (String id : csv(p.get("userId"))) {
                JSONObject post = st.get(POSTS, id);
                if (post != null) users.add(post);
            }
        } else {
            for (String id : csv(p.get("userId"))) {
                JSONObject ui = userInfo(st, id);
                if (ui != null) users.add(ui);
            }
        }
        o.put("userList", users);
        o.put("planExePositionId", p.getIntValue("userFlag") == 2 ? p.getString("userId") : null);
        return o;
    }

    /** Every installed point is bound (bindPlan 1) while a live plan names its device. */
    static void updateBindings(Store st) {
        List<String> bound = new ArrayList<>();
        for (JSONObject p : st.live(PLANS)) if (!"temporary_plan".equals(p.getString("createModel"))) bound.addAll(csv(p.get("deviceId")));
        for (JSONObject inst : st.live(INSTALLS)) {
            boolean b = bound.contains(inst.getString("deviceId")) || bound.contains(inst.getString("id")) || bound.contains(inst.getString("deveUi"));
            if (inst.getIntValue("bindPlan") != (b ? 1 : 0)) {
                JSONObject ch = new JSONObject();
                ch.put("bindPlan", b ? 1 : 0);
                st.update(INSTALLS, inst.getString("id"), ch);
            }
        }
    }

    static boolean dueToday(JSONObject p) {
        Calendar c = Calendar.getInstance();
        List<String> days = csv(p.getString("cycleTime"));
        switch (p.getIntValue("cycleType")) {
            case 1:
                return days.contains(String.valueOf(c.get(Calendar.DAY_OF_WEEK)));
            case 2:
                return days.contains(String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
            case 4: {
                int n = days.isEmpty() ? 1 : Integer.parseInt(days.get(0).replaceAll("\\D", "0"));
                long daysSince = (dayStart(System.currentTimeMillis()) - dayStart(p.getLongValue("ct"))) / (24L * 3600 * 1000);
                return n <= 1 || daysSince % n == 0;
            }
            default:
                return true;
        }
    }

    static List<JSONObject> tasksOfPlanToday(Store st, JSONObject p) {
        List<JSONObject> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JSONObject t : st.where(TASKS, "planId", p.getString("id"))) {
            if (t.getLongValue("planExeTime") >= dayStart(now) && t.getLongValue("planExeTime") <= dayEnd(now)) out.add(t);
        }
        return out;
    }

    /** The plan's tasks of one day: one per device and planned time, for its users or its posts' members. */
    static List<JSONObject> makeTasks(Store st, JSONObject p, long day) {
        return makeTasks(st, p, day, null);
    }

    /** As makeTasks, for one device of the plan only when onlyDevice is given. */
    static List<JSONObject> makeTasks(Store st, JSONObject p, long day, String onlyDevice) {
        List<String> users = new ArrayList<>();
        if (p.getIntValue("userFlag") == 2) {
            for (JSONObject m : st.live(INSP_MEMBERS)) {
                for (String post : csv(m.get("jobPosIds"))) {
                    if (csv(p.get("userId")).contains(post) && !users.contains(m.getString("userId"))) users.add(m.getString("userId"));
                }
            }
        } else {
            users.addAll(csv(p.get("userId")));
        }
        JSONArray objs = new JSONArray();
        for (String id : csv(p.get("miObjectId"))) {
            JSONObject ob = st.get(OBJECTS, id);
            if (ob == null) continue;
            JSONObject to = new JSONObject(true);
            to.put("id", st.nextId());
            to.put("inspObjectId", id);
            to.put("inspObjectName", ob.getString("name"));
            JSONArray contents = new JSONArray();
            for (Object c : objectView(st, ob).getJSONArray("contents")) {
                JSONObject cc = (JSONObject) c;
                JSONObject tc = new JSONObject(true);
                tc.put("id", st.nextId());
                tc.put("taskObjectId", to.getString("id"));
                tc.put("inspContentId", cc.getString("id"));
                tc.put("inspContentName", cc.getString("name"));
                contents.add(tc);
            }
            to.put("taskContentList", contents);
            objs.add(to);
        }
        List<JSONObject> out = new ArrayList<>();
        for (String deviceId : csv(p.get("deviceId"))) {
            if (onlyDevice != null && !onlyDevice.equals(deviceId)) continue;
            JSONObject inst = install(st, deviceId);
            for (String time : csv(p.get("planTime"))) {
                String[] hm = time.split(":");
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(dayStart(day));
                try {
                    c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0].trim()));
                    c.set(Calendar.MINUTE, hm.length > 1 ? Integer.parseInt(hm[1].trim()) : 0);
                } catch (NumberFormatException e) {
                    continue;
                }
                JSONObject t = new JSONObject(true);
                t.put("name", p.getString("name"));
                t.put("planId", p.getString("id"));
                t.put("deviceId", deviceId);
                t.put("deveUi", inst == null ? null : inst.getString("deveUi"));
                t.put("pointId", inst == null ? null : inst.getString("pointId"));
                t.put("planExeTime", c.getTimeInMillis());
                t.put("planTime", time);
                t.put("planExeUserId", join(users));
                t.put("teamwork", false);
                t.put("status", TASK_UNDONE);
                t.put("businessType", p.getString("businessType") != null ? p.getString("businessType") : "inspect");
                t.put("createModel", p.getString("createModel"));
                t.put("propSpaceId", p.getString("propSpaceId"));
                t.put("servSpaceId", p.getString("servSpaceId"));
                t.put("projSpaceId", p.getString("projSpaceId"));
                t.put("miObjectId", p.getString("miObjectId"));
                t.put("userId", p.getString("ctUserId"));
                t.put("taskObjectList", objs);
                out.add(st.insert(TASKS, t));
            }
        }
        return out;
    }
}
