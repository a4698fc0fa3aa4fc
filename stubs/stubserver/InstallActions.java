// Stand-in backend (see StubServer): install actions (devices, points, gateway links).
//
// Records: installed points fec-install/install-device (InstalleVO: deveUi, deviceId, pointId,
// device{..}, point{..}, propSpaceId, servSpaceId, userId (installer), status 1, bindPlan,
// gatewayId, bindGateway); install log fec-install/install-log {installId, operatorType, userId};
// gateway links fec-device/device-rel-gateway {deviceId, gatewayId, channelNum, loopNum}; device
// models fec-device/device-model {code, name, deviceTypeCode, deviceTypeName, netTypeCode, bindGateway
// (1: its devices can be linked to a gateway)}.
//
//   fec-install/install-device-comb/save-device        InstalleVO with device{deveUi,deviceModelId,..}: new install (or
//                                                     the one of obj.id); the device and the install take the model's
//                                                     bindGateway; a deveUi installed elsewhere: 400 deveUi exist
//   fec-install/install-device-comb/save-point         {id, point{..}}: the point of the install (new install when no id)
//   fec-install/install-device-comb/nocard-save-point  {point{..}}: a point without a device
//   fec-install/install-device-comb/save-device-point  {id, gatewayId (or deviceRelGatewayParam.gatewayId), deviceRelGatewayParam}: link to a
//                                                     gateway; the device keeps the relation's channelNum and loopNum
//   fec-install/install-device-comb/show-install-device {deveUi|id|deviceId}: install with user, proprietor, model;
//                                                     none: 400 deveUi not_exist
//   fec-install/install-device-comb/replace-device     {id|deviceId, device{deveUi,..}}: new device on the point
//   fec-install/install-device-comb/remove-device/{id} install removed (st 9), its plans unbound
//   fec-install/install-device                         installs list (with user)
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.ApiError;

import static stubserver.Model.*;

final class InstallActions {

    static final String REL_GATEWAY = "fec-device/device-rel-gateway";

    private InstallActions() {
    }

    static JSONObject installView(Store st, JSONObject inst) {
        JSONObject o = Store.copy(inst);
        o.put("user", userInfo(st, inst.getString("userId")));
        JSONObject d = Store.copy(device(inst));
        d.put("id", inst.getString("deviceId"));
        JSONObject m = deviceModel(st, inst);
        if (!m.isEmpty()) d.put("deviceModel", m);
        o.put("device", d);
        JSONObject p = Store.copy(point(inst));
        if (inst.getString("pointId") != null) p.put("id", inst.getString("pointId"));
        if (!p.isEmpty()) o.put("point", p); // an install saved without its point yet has none
        JSONObject pr = CommonActions.proprietorOfSpace(st, inst.getString("propSpaceId"));
        if (pr != null) {
            o.put("proprietor", pr);
            o.put("propSpaceName", pr.getString("name"));
        }
        if (inst.getString("gatewayId") != null) {
            JSONObject g = install(st, inst.getString("gatewayId"));
            if (g != null) {
                o.put("gateway", device(g));
                o.put("gatewayPoint", point(g));
            }
        }
        return o;
    }

    static void log(Store st, JSONObject inst, String userId, int operatorType) {
        JSONObject l = new JSONObject(true);
        l.put("installId", inst.getString("id"));
        l.put("deviceId", inst.getString("deviceId"));
        l.put("deveUi", inst.getString("deveUi"));
        l.put("pointId", inst.getString("pointId"));
        l.put("userId", userId);
        l.put("user", userInfo(st, userId));
        l.put("operatorType", operatorType);
        st.insert(INSTALL_LOGS, l);
    }

    /** The point of an install: ids kept, region/building/floor copied to the install. */
    static void putPoint(Store st, JSONObject ch, JSONObject point, String pointId) {
        JSONObject p = Store.copy(point);
        String id = pointId != null ? pointId : p.getString("id") != null ? p.getString("id") : st.nextId();
        p.put("id", id);
        for (String k : new String[]{"region", "building", "floor"}) {
            if (p.getString(k + "Id") != null && p.getString(k + "Name") == null) {
                JSONObject x = st.get(k.equals("region") ? REGIONS : k.equals("building") ? BUILDINGS : FLOORS, p.getString(k + "Id"));
                if (x != null) p.put(k + "Name", x.getString("name"));
            }
        }
        ch.put("point", p);
        ch.put("pointId", id);
        ch.put("regionId", p.getString("regionId"));
        ch.put("buildingId", p.getString("buildingId"));
        ch.put("floorId", p.getString("floorId"));
    }

    static JSONObject newInstall(Store st, Req r, JSONObject o) {
        JSONObject base = new JSONObject(true);
        for (String k : new String[]{"propSpaceId", "propId", "propSpaceName", "servSpaceId", "projSpaceId", "projId", "deviceTypeCode", "installRegion", "street"}) {
            if (o.get(k) != null) base.put(k, o.get(k));
        }
        if (base.getString("servSpaceId") == null) base.put("servSpaceId", r.entSpaceId());
        if (base.getString("propSpaceId") == null) base.put("propSpaceId", r.entSpaceId());
        base.put("userId", r.userId);
        base.put("status", 1);
        base.put("bindPlan", 0);
        base.put("deviceId", st.nextId());
        return st.insert(INSTALLS, base);
    }

    static void register(final StubServer s) {
        final Store st = s.store;
        s.action("fec-install/install-device-comb/save-device", "install a device", r -> {
            JSONObject o = r.obj();
            JSONObject dev = o.getJSONObject("device");
            String deveUi = dev == null ? null : dev.getString("deveUi");
            if (deveUi == null || deveUi.trim().isEmpty()) throw new ApiError(400, "deveUi", "must_not_be_empty");
            JSONObject inst = o.getString("id") == null ? null : st.get(INSTALLS, o.getString("id"));
            JSONObject other = install(st, deveUi);
            if (other != null && (inst == null || !other.getString("id").equals(inst.getString("id")))) throw new ApiError(400, "deveUi", "exist");
            boolean created = inst == null;
            if (inst == null) inst = newInstall(st, r, o);
            JSONObject ch = new JSONObject();
            JSONObject d = Store.copy(dev);
            d.put("id", inst.getString("deviceId"));
            // the model's type and whether it can bind a gateway (bindGateway 1) go with the device
            JSONObject m = d.getString("deviceModelId") == null ? null : st.get(MODELS, d.getString("deviceModelId"));
            if (m != null) {
                if (d.getString("deviceTypeCode") == null) d.put("deviceTypeCode", m.getString("deviceTypeCode"));
                d.put("bindGateway", m.getInteger("bindGateway"));
            }
            ch.put("device", d);
            ch.put("bindGateway", d.getInteger("bindGateway"));
            ch.put("deveUi", deveUi);
            if (d.getString("deviceTypeCode") != null) ch.put("deviceTypeCode", d.getString("deviceTypeCode"));
            for (String k : new String[]{"propSpaceId", "propId", "propSpaceName", "projSpaceId", "projId"}) if (o.get(k) != null) ch.put(k, o.get(k));
            inst = st.update(INSTALLS, inst.getString("id"), ch);
            if (created) log(st, inst, r.userId, 1);
            return installView(st, inst);
        });
        s.action("fec-install/install-device-comb/save-point", "the point of an install", r -> {
            JSONObject o = r.obj();
            if (o.getJSONObject("point") == null) throw new ApiError(400, "point", "must_not_be_null");
            JSONObject inst = o.getString("id") == null ? null : st.get(INSTALLS, o.getString("id"));
            if (inst == null && o.getString("deviceId") != null) inst = install(st, o.getString("deviceId"));
            if (inst == null) inst = newInstall(st, r, o);
            JSONObject ch = new JSONObject();
            putPoint(st, ch, o.getJSONObject("point"), inst.getString("pointId"));
            return installView(st, st.update(INSTALLS, inst.getString("id"), ch));
        });
        s.action("fec-install/install-device-comb/nocard-save-point", "a point without a device", r -> {
            JSONObject o = r.obj();
            if (o.getJSONObject("point") == null) throw new ApiError(400, "point", "must_not_be_null");
            JSONObject inst = newInstall(st, r, o);
            JSONObject ch = new JSONObject();
            putPoint(st, ch, o.getJSONObject("point"), null);
            inst = st.update(INSTALLS, inst.getString("id"), ch);
            log(st, inst, r.userId, 1);
            return installView(st, inst);
        });
        s.action("fec-install/install-device-comb/save-device-point", "link a device to a gateway", r -> {
            JSONObject o = r.obj();
            JSONObject param = o.getJSONObject("deviceRelGatewayParam");
            JSONObject inst = o.getString("id") == null ? install(st, o.getString("deviceId")) : st.get(INSTALLS, o.getString("id"));
            // from the gateway's side the screen sends the gateway's install and the linked device in the relation
            if (param != null && param.getString("deviceId") != null) inst = install(st, param.getString("deviceId"));
            if (inst == null) throw new ApiError(400, "id", "not_exist");
            // the screens send the new gateway in the relation (a relinked install's own gatewayId is the old one)
            String gw = param != null && param.getString("gatewayId") != null ? param.getString("gatewayId") : o.getString("gatewayId");
            if (gw == null || install(st, gw) == null) throw new ApiError(400, "gatewayId", "not_exist");
            JSONObject rel = o.getJSONObject("deviceRelGatewayParam") == null ? new JSONObject(true) : Store.copy(o.getJSONObject("deviceRelGatewayParam"));
            rel.put("deviceId", inst.getString("deviceId"));
            rel.put("gatewayId", gw);
            for (JSONObject old : st.where(REL_GATEWAY, "deviceId", inst.getString("deviceId"))) st.remove(REL_GATEWAY, old.getString("id"));
            st.insert(REL_GATEWAY, rel);
            JSONObject ch = new JSONObject();
            ch.put("gatewayId", gw);
            ch.put("deviceRelGatewayParam", rel);
            JSONObject d = Store.copy(device(inst)); // the device shows its channel and loop
            d.put("channelNum", rel.get("channelNum"));
            d.put("loopNum", rel.get("loopNum"));
            ch.put("device", d);
            return installView(st, st.update(INSTALLS, inst.getString("id"), ch));
        });
        // readable without a session: the point detail screen asks with a bare {obj} body (no d.c token)
        s.publicAction("fec-install/install-device-comb/show-install-device", "install detail", r -> {
            JSONObject o = r.obj();
            String key = o.getString("deveUi") != null ? o.getString("deveUi") : o.getString("id") != null ? o.getString("id") : o.getString("deviceId");
            JSONObject dev = o.getJSONObject("device");
            if (key == null && dev != null) key = dev.getString("deveUi");
            JSONObject inst = install(st, key);
            if (inst == null) throw new ApiError(400, "deveUi", "not_exist");
            return installView(st, inst);
        });
        s.action("fec-install/install-device-comb/replace-device", "new device on an installed point", r -> {
            JSONObject o = r.obj();
            JSONObject inst = o.getString("id") == null ? null : st.get(INSTALLS, o.getString("id"));
            if (inst == null) inst = install(st, o.getString("deviceId"));
            if (inst == null) throw new ApiError(400, "id", "not_exist");
            JSONObject dev = o.getJSONObject("device");
            String deveUi = dev == null ? null : dev.getString("deveUi");
            if (deveUi == null) throw new ApiError(400, "deveUi", "must_not_be_empty");
            JSONObject other = install(st, deveUi);
            if (other != null && !other.getString("id").equals(inst.getString("id"))) throw new ApiError(400, "deveUi", "exist");
            JSONObject d = Store.copy(device(inst));
            d.put("oldDeveUi", inst.getString("deveUi"));
            d.putAll(dev);
            d.put("id", inst.getString("deviceId"));
            JSONObject ch = new JSONObject();
            ch.put("device", d);
            ch.put("deveUi", deveUi);
            if (o.getString("deviceTypeCode") != null) ch.put("deviceTypeCode", o.getString("deviceTypeCode"));
            inst = st.update(INSTALLS, inst.getString("id"), ch);
            log(st, inst, r.userId, 3);
            return installView(st, inst);
        });
        s.action("fec-install/install-device-comb/remove-device", "remove an install", r -> {
            JSONObject inst = install(st, r.arg(0));
            if (inst == null) throw new ApiError(400, "id", "not_exist");
            st.remove(INSTALLS, inst.getString("id"));
            log(st, inst, r.userId, 2);
            String deviceId = inst.getString("deviceId");
            for (JSONObject p : st.live(PLANS)) {
                List<String> devs = csv(p.get("deviceId"));
                if (devs.remove(deviceId)) {
                    JSONObject ch = new JSONObject();
                    ch.put("deviceId", join(devs));
                    st.update(PLANS, p.getString("id"), ch);
                }
            }
            return true;
        });
        s.action("fec-install/install-device", "installs list", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject i : st.live(INSTALLS)) rows.add(installView(st, i));
            return StubServer.list(r, rows);
        });
    }
}
