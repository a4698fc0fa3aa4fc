// Stand-in backend (see StubServer): work-order actions. Work orders are fec-mi/work-order
// records (see PatrolActions); patrol ones come from abnormal inspection items (businessType
// "inspect", sourceId = the item), monitor ones from monitor alarm records (businessType
// "monitor", sourceId = the record). Monitor devices: fec-mw/monitor-device; alarm records:
// fec-mw/monitor-alarm-record; their dispose records: fec-mw/monitor-alarm-dispose-record.
//
//   fec-df/work-order-es-comb/list-for-user        WorkOrderEs rows (wo_*, user_* = assignee, dev_*, prop_*)
//   fec-df/work-order-es-comb/list-count-for-user  number of WorkOrderEs rows passing the filters
//   fec-mw/monitor-alarm-record/create             new alarm record + its work order (110)
//   fec-mw/monitor-alarm-record-comb/show-monitor-alarm-record/{id}  record with workOrderInfo, deviceInfo, disposeRecordList
//   fec-mw/monitor-device-comb/show-monitor-device/{devEUI}  the monitor device (or the installed point of the deveUi)
//                                                  with installObj, alarm records, totals, inspect/monitor managers
//   fec-mw/monitor-alarm-record-comb/allot-alarm-record-work-order  {id, exeUserId}: order to the user, 106
//   fec-mw/monitor-alarm-record-comb/submit-alarm-record-work-order {id, remark, image, voice}: by the assignee of a
//                                                  106 order: dispose record, order 1, alarm relieved (status 1, relieveTime)
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.ApiError;

import static stubserver.Model.*;

final class WorkOrderActions {

    static final String MONITOR_DEVICES = "fec-mw/monitor-device";
    static final String MONITOR_RECORDS = "fec-mw/monitor-alarm-record";
    static final String DISPOSE_RECORDS = "fec-mw/monitor-alarm-dispose-record";

    private WorkOrderActions() {
    }

    static JSONObject woEs(Store st, JSONObject wo) {
        JSONObject row = new JSONObject(true);
        row.put("id", wo.getString("id"));
        row.put("ct", wo.get("ct"));
        row.put("mt", wo.get("mt"));
        row.put("st", wo.get("st"));
        row.put("wo_woId", wo.getString("id"));
        row.put("wo_name", wo.getString("name"));
        row.put("wo_status", wo.getInteger("status"));
        row.put("wo_businessType", wo.getString("businessType"));
        row.put("wo_sourceId", wo.getString("sourceId"));
        row.put("wo_thisStatusTime", wo.get("thisDisposeTime") != null ? wo.get("thisDisposeTime") : wo.get("ct"));
        row.put("wo_executionTime", wo.get("ct"));
        row.put("wo_disposeTime", wo.get("thisDisposeTime"));
        row.put("prop_propSpaceId", wo.getString("propSpaceId"));
        row.put("serv_servSpaceId", wo.getString("servSpaceId"));
        putSpace(st, row, "prop", wo.getString("propSpaceId"));
        putUser(st, row, "user", wo.getString("userId"));
        JSONObject inst = install(st, wo.getString("deviceId"));
        putDev(st, row, inst);
        if (inst != null) row.put("installRegion", inst.getString("installRegion"));
        return row;
    }

    static List<JSONObject> rows(Store st) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject wo : st.live(PatrolActions.WORK_ORDERS)) rows.add(woEs(st, wo));
        return rows;
    }

    static JSONObject recordView(Store st, JSONObject rec) {
        JSONObject o = Store.copy(rec);
        JSONObject wo = rec.getString("workOrderId") == null ? null : st.get(PatrolActions.WORK_ORDERS, rec.getString("workOrderId"));
        if (wo != null) {
            JSONObject w = Store.copy(wo);
            w.put("userInfo", userInfo(st, wo.getString("userId")));
            o.put("workOrderInfo", w);
        }
        JSONObject inst = install(st, rec.getString("deveUi"));
        if (inst != null) o.put("deviceInfo", InstallActions.installView(st, inst).getJSONObject("device"));
        List<JSONObject> disposes = new ArrayList<>();
        for (JSONObject d : st.where(DISPOSE_RECORDS, "alarmRecordId", rec.getString("id"))) {
            JSONObject x = Store.copy(d);
            x.put("userInfo", userInfo(st, d.getString("userId")));
            disposes.add(x);
        }
        o.put("disposeRecordList", disposes);
        return o;
    }

    static void register(final StubServer s) {
        final Store st = s.store;
        s.action("fec-df/work-order-es-comb/list-for-user", "WorkOrderEs list", r -> StubServer.list(r, rows(st)));
        s.action("fec-df/work-order-es-comb/list-count-for-user", "work orders count", r -> Store.query(rows(st), r.filters, null).size());
        s.action("fec-mw/monitor-alarm-record/create", "new monitor alarm record with its work order", r -> {
            JSONObject o = r.obj();
            if (o.getString("deveUi") == null) throw new ApiError(400, "deveUi", "must_not_be_null");
            JSONObject inst = install(st, o.getString("deveUi"));
            if (inst != null) {
                for (String k : new String[]{"deviceId", "pointId", "propSpaceId", "servSpaceId", "projSpaceId"}) if (o.get(k) == null) o.put(k, inst.get(k));
            }
            if (o.get("alarmStatus") == null) o.put("alarmStatus", 0);
            if (o.get("alramTime") == null) o.put("alramTime", System.currentTimeMillis());
            JSONObject rec = st.insert(MONITOR_RECORDS, o);
            JSONObject wo = new JSONObject(true);
            wo.put("name", o.getString("reason") != null ? o.getString("reason") : "monitor alarm");
            wo.put("businessType", "monitor");
            wo.put("sourceId", rec.getString("id"));
            for (String k : new String[]{"deviceId", "pointId", "propSpaceId", "servSpaceId", "projSpaceId"}) wo.put(k, rec.get(k));
            wo.put("status", WO_WAIT_ASSIGNING);
            wo = st.insert(PatrolActions.WORK_ORDERS, wo);
            JSONObject ch = new JSONObject();
            ch.put("workOrderId", wo.getString("id"));
            return recordView(st, st.update(MONITOR_RECORDS, rec.getString("id"), ch));
        });
        s.action("fec-mw/monitor-alarm-record-comb/show-monitor-alarm-record", "monitor alarm record", r ->
                recordView(st, s.mustGet(MONITOR_RECORDS, r.arg(0))));
        s.action("fec-mw/monitor-device-comb/show-monitor-device", "monitor device", r -> {
            String deveUi = r.arg(0);
            JSONObject dev = st.first(MONITOR_DEVICES, "deveUi", deveUi);
            JSONObject inst = install(st, deveUi);
            if (dev == null && inst == null) throw new ApiError(400, "deveUi", "not_exist");
            JSONObject o = dev == null ? new JSONObject(true) : Store.copy(dev);
            if (inst != null) {
                JSONObject view = InstallActions.installView(st, inst);
                o.put("installObj", view);
                if (o.get("id") == null) o.put("id", inst.getString("deviceId"));
                o.put("deviceId", inst.getString("deviceId"));
                o.put("deveUi", inst.getString("deveUi"));
                o.put("pointId", inst.getString("pointId"));
                o.put("pointName", point(inst).getString("name"));
                for (String k : new String[]{"propSpaceId", "servSpaceId", "projSpaceId", "deviceTypeCode"}) if (o.get(k) == null) o.put(k, inst.get(k));
            }
            JSONArray recs = new JSONArray();
            int alarms = 0, open = 0;
            for (JSONObject rec : st.where(MONITOR_RECORDS, "deveUi", o.getString("deveUi"))) {
                recs.add(recordView(st, rec));
                alarms++;
                if (rec.getIntValue("status") != 1) open++;
            }
            o.put("monitorEventRecordList", recs);
            o.put("alarmTotal", alarms);
            if (o.get("monitorStatus") == null) o.put("monitorStatus", open > 0 ? 780 : 0);
            JSONObject ent = AccountActions.enterpriseOfSpace(st, o.getString("servSpaceId"));
            if (ent != null) {
                o.put("inspectManager", userInfo(st, ent.getString("adminUserId")));
                o.put("monitorManager", userInfo(st, ent.getString("adminUserId")));
            }
            return o;
        });
        s.action("fec-mw/monitor-alarm-record-comb/allot-alarm-record-work-order", "assign a monitor work order", r -> {
            JSONObject rec = s.mustGet(MONITOR_RECORDS, r.obj().getString("id"));
            String to = r.obj().getString("exeUserId");
            if (to == null || AccountActions.user(st, to) == null) throw new ApiError(400, "exeUserId", "not_exist");
            JSONObject wo = s.mustGet(PatrolActions.WORK_ORDERS, rec.getString("workOrderId"));
            if (wo.getIntValue("status") == WO_FINISHED || wo.getIntValue("status") == WO_CANCEL) throw new ApiError(400, "status", "not_allowed");
            JSONObject ch = new JSONObject();
            ch.put("userId", to);
            ch.put("status", WO_WAIT_DISPOSE);
            ch.put("allotUserId", r.userId);
            ch.put("thisDisposeTime", System.currentTimeMillis());
            st.update(PatrolActions.WORK_ORDERS, wo.getString("id"), ch);
            MessageActions.send(st, 122, "工单", wo.getString("name"), rec.getString("id"), wo.getString("id"), to);
            return recordView(st, rec);
        });
        s.action("fec-mw/monitor-alarm-record-comb/submit-alarm-record-work-order", "dispose a monitor work order", r -> {
            JSONObject o = r.obj();
            JSONObject rec = s.mustGet(MONITOR_RECORDS, o.getString("id"));
            JSONObject wo = s.mustGet(PatrolActions.WORK_ORDERS, rec.getString("workOrderId"));
            if (wo.getIntValue("status") != WO_WAIT_DISPOSE) throw new ApiError(400, "status", "not_allowed");
            if (!r.userId.equals(wo.getString("userId"))) throw new ApiError(400, "userId", "not_allowed");
            JSONObject d = new JSONObject(true);
            d.put("alarmRecordId", rec.getString("id"));
            d.put("userId", r.userId);
            d.put("remark", o.getString("remark"));
            d.put("image", o.getString("image"));
            d.put("voice", o.getString("voice"));
            st.insert(DISPOSE_RECORDS, d);
            JSONObject ch = new JSONObject();
            ch.put("status", WO_FINISHED);
            ch.put("thisDisposeTime", System.currentTimeMillis());
            st.update(PatrolActions.WORK_ORDERS, wo.getString("id"), ch);
            JSONObject rch = new JSONObject();
            rch.put("status", 1);
            rch.put("relieveTime", System.currentTimeMillis());
            return recordView(st, st.update(MONITOR_RECORDS, rec.getString("id"), rch));
        });
    }
}
