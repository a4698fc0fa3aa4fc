// Stand-in backend (see StubServer): basecommon actions (enterprise, proprietors, projects,
// members, departments, inspection staff and posts) and the user service list.
//
// Records: members pgdp-uac-actx/space-organization-member {userId, spaceId, baseOrgId, baseOrgName}
// (every user whose entSpaceId is the space gets one when the space is listed; a member made without a
// department is put into the space's first one, made when there is none); departments and the
// inspection business organisation pgdp-uac-actx/base-organization {name, property, spaceId,
// bussProperty}; inspection staff fec-mi/inspection-member {userId, spaceId, roleCodes, jobPosIds,
// bussProperty} (the enterprise's administrator gets one, fixation true); posts
// fec-mi/inspect-job-position {name, property, spaceId}; proprietors fec-bbp/proprietor {name,
// propSpaceId, servSpaceId}; projects fec-uac/project {name, propSpaceId}.
//
//   user                                                   (user service /api/v1/user) users without password (+ baseOrgId/Name of their member)
//   pgdp-sys-actx/app-ver-config                           app version configs {packageCode, applyPlatCode, appVersion,
//                                                          downloadUrl, description, isPersistent}; listed without login
//   fec-uac/fec-enterprise-comb/enterprise-info            {userId} EnterpriseVO of the user's enterprise (+userInfo of the principal)
//   fec-uac/fec-enterprise/show/{id}                       EnterpriseVO (+userInfo)
//   fec-uac/fec-enterprise-comb/update-enterprise/{id}     update
//   fec-bbp/proprietor-comb/get-proprietor-list-by-servuser {servSpaceId} ProprietorVO rows: the own enterprise
//                                                          first, then the proprietors served by the space
//   fec-bbp/proprietor-comb/get-proprietor-by-servspace    the same, from d.c entSpaceId
//   fec-uac/project-comb/project-list-for-owner-together   {ownerEntSpaceId} projects of the owner (propSpaceId), filters as sent
//   pgdp-uac-actx/space-organization-member-comb/get-inner-orgain-member-list  PersonVO rows of the space's members
//   pgdp-uac-actx/space-organization-member-comb/create-inner-orgain-member    {userInfo{username,phone,..},baseOrgId,..}
//                                                          new user (login by SMS) + member; phone taken: 400 mobile exist
//   pgdp-uac-actx/space-organization-member-comb/update-inner-orgain-member/{id}  member and its user's profile
//   pgdp-uac-actx/base-organization-comb/create-interior, update-interior/{id}    departments
//   pgdp-uac-actx/base-organization-comb/show-buss-base-organization/inspect      the space's inspection organisation
//   pgdp-uac-actx/space-organization-member-comb/create-buss-orgain-member-batch  {userIds csv, spaceId, baseOrgId}
//                                                          the users join the inspection staff -> true
//   pgdp-uac-actx/space-organization-member-comb/configure-orgain-member-privilege/{id}  {roleCodes, jobPosIds}
//   fec-mi/inspection-member                               PersonVO rows of the inspection staff (roleList, jobPosList, userInfo)
//   fec-mi/inspection-member-comb/remove/{id}              leave the staff (the principal cannot: 400 id not_allowed)
//   fec-mi/inspection-common-comb/get-inspect-job-position-list  posts (+planNumber: plans naming the post)
//   fec-mi/inspection-common-comb/create-inspect-job-position, update-.../{id}, remove-.../{id}
//   fec-bbp/region                                          regions, ifExistBuild when a building names the region
//   fec-bbp/region-comb/remove-region/{id} (400 exist_bind_building while a building names it), fec-bbp/region/create,
//   fec-bbp/region/update/{id}, fec-bbp/building-comb/save-build, update-build/{id}, remove-build/{id} (400
//   exist_bind_device while an installed point is in the building)
//   /api/v1/xplay-sys/appversionconfigs/getappversionconfig (legacy GET) {xplaysys: app version configs}
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.ApiError;

import static stubserver.Model.*;

final class CommonActions {

    static final String PROJECTS = "fec-uac/project";

    private CommonActions() {
    }

    /** Registers create/update/remove under other names for the same records. */
    static void alias(final StubServer s, String path, final String key, final String verb) {
        final Store st = s.store;
        s.action(path, verb + " " + key, r -> {
            switch (verb) {
                case "create":
                    return st.insert(key, r.obj());
                case "update":
                    s.mustGet(key, r.arg(0));
                    return st.update(key, r.arg(0), r.obj());
                case "remove":
                    s.mustGet(key, r.arg(0));
                    return st.remove(key, r.arg(0));
                default:
                    return StubServer.list(r, st.live(key));
            }
        });
    }

    static JSONObject enterpriseView(Store st, JSONObject e) {
        JSONObject o = Store.copy(e);
        if (o.getString("spaceId") == null) o.put("spaceId", e.getString("id"));
        o.put("userInfo", userInfo(st, e.getString("adminUserId")));
        return o;
    }

    static JSONObject proprietorView(Store st, JSONObject p) {
        JSONObject o = Store.copy(p);
        JSONObject e = AccountActions.enterpriseOfSpace(st, p.getString("propSpaceId"));
        if (e != null) {
            o.put("ent", enterpriseView(st, e));
            if (o.getString("name") == null) o.put("name", e.getString("name"));
            if (o.getString("picture") == null) o.put("picture", e.getString("picture"));
            o.put("entId", e.getString("id"));
            o.put("userInfo", userInfo(st, e.getString("adminUserId")));
        }
        return o;
    }

    /** The enterprise of the space as a proprietor (with its person in charge), or null when none. */
    static JSONObject proprietorOfSpace(Store st, String propSpaceId) {
        JSONObject e = AccountActions.enterpriseOfSpace(st, propSpaceId);
        if (e == null) return null;
        JSONObject p = new JSONObject(true);
        p.put("id", e.getString("id"));
        p.put("propSpaceId", propSpaceId);
        return proprietorView(st, p);
    }

    /** The own enterprise as a proprietor, then those served by the space. */
    static List<JSONObject> proprietors(Store st, String servSpaceId) {
        List<JSONObject> rows = new ArrayList<>();
        JSONObject own = AccountActions.enterpriseOfSpace(st, servSpaceId);
        if (own != null) {
            JSONObject p = new JSONObject(true);
            p.put("id", own.getString("id"));
            p.put("name", own.getString("name"));
            p.put("propSpaceId", servSpaceId);
            p.put("servSpaceId", servSpaceId);
            p.put("ct", own.get("ct"));
            p.put("st", 1);
            rows.add(proprietorView(st, p));
        }
        for (JSONObject p : st.where(PROPRIETORS, "servSpaceId", servSpaceId)) rows.add(proprietorView(st, p));
        return rows;
    }

    /** The department (baseOrgId, baseOrgName) of the user's member record, as the user lists group by it. */
    static void departmentOf(Store st, JSONObject row, String userId) {
        for (JSONObject m : st.where(MEMBERS, "userId", userId)) {
            if (m.getString("baseOrgId") != null) {
                row.put("baseOrgId", m.getString("baseOrgId"));
                row.put("baseOrgName", m.getString("baseOrgName"));
            }
        }
    }

    /** The space's first department (one named after the enterprise is made when it has none). */
    static JSONObject department(Store st, String spaceId) {
        for (JSONObject o : st.where(ORGS, "spaceId", spaceId)) if (o.getString("bussProperty") == null) return o;
        JSONObject e = AccountActions.enterpriseOfSpace(st, spaceId);
        JSONObject o = new JSONObject(true);
        o.put("name", e != null ? e.getString("name") : spaceId);
        o.put("property", 2);
        o.put("spaceId", spaceId);
        return st.insert(ORGS, o);
    }

    /** A new member record of the user in the space, in the given department or else the space's first. */
    static JSONObject newMember(Store st, String userId, String spaceId, String baseOrgId, String baseOrgName) {
        if (baseOrgId == null) {
            JSONObject dept = department(st, spaceId);
            baseOrgId = dept.getString("id");
            baseOrgName = dept.getString("name");
        }
        JSONObject m = new JSONObject(true);
        m.put("userId", userId);
        m.put("spaceId", spaceId);
        m.put("baseOrgId", baseOrgId);
        m.put("baseOrgName", baseOrgName);
        return st.insert(MEMBERS, m);
    }

    /** Every user of the space has a member record. */
    static void ensureMembers(Store st, String spaceId) {
        if (spaceId == null) return;
        for (JSONObject u : st.where(USERS, "entSpaceId", spaceId)) {
            String uid = AccountActions.userIdOf(u);
            boolean found = false;
            for (JSONObject m : st.where(MEMBERS, "userId", uid)) if (spaceId.equals(m.getString("spaceId"))) found = true;
            if (!found) newMember(st, uid, spaceId, null, null);
        }
    }

    static JSONObject personView(Store st, JSONObject m) {
        JSONObject o = Store.copy(m);
        JSONObject ui = userInfo(st, m.getString("userId"));
        o.put("userInfo", ui);
        if (ui != null) o.put("userName", ui.getString("username"));
        return o;
    }

    /** The enterprise administrator is always on the inspection staff. */
    static void ensurePrincipal(Store st, String spaceId) {
        JSONObject e = AccountActions.enterpriseOfSpace(st, spaceId);
        if (e == null || e.getString("adminUserId") == null) return;
        if (inspMember(st, e.getString("adminUserId"), spaceId) != null) return;
        JSONObject m = new JSONObject(true);
        m.put("userId", e.getString("adminUserId"));
        m.put("spaceId", spaceId);
        m.put("bussProperty", "inspect");
        m.put("roleCodes", "inspManager,installMember,inspMember");
        m.put("fixation", true);
        st.insert(INSP_MEMBERS, m);
    }

    static JSONObject inspMemberView(Store st, JSONObject m) {
        JSONObject o = personView(st, m);
        JSONArray roles = new JSONArray();
        for (String code : csv(m.get("roleCodes"))) {
            JSONObject x = new JSONObject(true);
            x.put("roleCode", code);
            roles.add(x);
        }
        o.put("roleList", roles);
        JSONArray jobs = new JSONArray();
        for (String id : csv(m.get("jobPosIds"))) {
            JSONObject post = st.get(POSTS, id);
            JSONObject x = new JSONObject(true);
            x.put("jobPosId", id);
            x.put("jobPosName", post == null ? null : post.getString("name"));
            x.put("userId", m.getString("userId"));
            x.put("spaceId", m.getString("spaceId"));
            jobs.add(x);
        }
        o.put("jobPosList", jobs);
        o.put("isFixation", m.getBooleanValue("fixation"));
        return o;
    }

    static JSONObject inspectOrg(Store st, String spaceId) {
        for (JSONObject o : st.where(ORGS, "bussProperty", "inspect")) if (spaceId == null || spaceId.equals(o.getString("spaceId"))) return o;
        JSONObject o = new JSONObject(true);
        o.put("name", "巡检");
        o.put("bussProperty", "inspect");
        o.put("spaceId", spaceId);
        return st.insert(ORGS, o);
    }

    static void register(final StubServer s) {
        final Store st = s.store;
        s.action("user", "user accounts list", r -> {
            List<JSONObject> users = new ArrayList<>();
            for (JSONObject u : st.live(USERS)) {
                JSONObject o = AccountActions.publicUser(u);
                o.put("userInfo", userInfo(st, AccountActions.userIdOf(u)));
                departmentOf(st, o, AccountActions.userIdOf(u));
                users.add(o);
            }
            return StubServer.list(r, users);
        });

        s.legacy("/api/v1/xplay-sys/appversionconfigs/getappversionconfig", "legacy app version configs", (p, srv) -> {
            JSONObject out = new JSONObject(true);
            out.put("xplaysys", st.live("pgdp-sys-actx/app-ver-config"));
            return out;
        });
        s.publicAction("pgdp-sys-actx/app-ver-config", "app version configs list (no login)", r -> StubServer.list(r, st.live("pgdp-sys-actx/app-ver-config")));

        // ---- enterprise, proprietors, projects ----
        s.action("fec-uac/fec-enterprise-comb/enterprise-info", "the user's enterprise", r -> {
            String userId = r.obj().getString("userId") != null ? r.obj().getString("userId") : r.userId;
            JSONObject u = AccountActions.user(st, userId);
            JSONObject e = u == null ? null : AccountActions.enterpriseOfSpace(st, u.getString("entSpaceId"));
            if (e == null) throw new ApiError(400, "userId", "not_exist");
            return enterpriseView(st, e);
        });
        s.action("fec-uac/fec-enterprise/show", "enterprise", r -> {
            JSONObject e = st.get(ENTERPRISES, r.arg(0));
            if (e == null) e = AccountActions.enterpriseOfSpace(st, r.arg(0));
            if (e == null || e.getIntValue("st") == 9) throw new ApiError(400, "id", "not_exist");
            return enterpriseView(st, e);
        });
        s.action("fec-uac/fec-enterprise-comb/update-enterprise", "update the enterprise", r -> {
            s.mustGet(ENTERPRISES, r.arg(0));
            if (r.obj().containsKey("name") && (r.obj().getString("name") == null || r.obj().getString("name").trim().isEmpty())) {
                throw new ApiError(400, "name", "must_not_be_empty");
            }
            return enterpriseView(st, st.update(ENTERPRISES, r.arg(0), r.obj()));
        });
        s.action("fec-bbp/proprietor-comb/get-proprietor-list-by-servuser", "proprietors served by the space", r -> {
            String serv = r.obj().getString("servSpaceId") != null ? r.obj().getString("servSpaceId") : r.entSpaceId();
            return StubServer.list(r, proprietors(st, serv));
        });
        s.action("fec-bbp/proprietor-comb/get-proprietor-by-servspace", "proprietors served by the space", r -> {
            String serv = r.obj().getString("servSpaceId") != null ? r.obj().getString("servSpaceId") : r.entSpaceId();
            return StubServer.list(r, proprietors(st, serv));
        });
        s.action("fec-uac/project-comb/project-list-for-owner-together", "projects of the owner", r -> {
            String owner = r.obj().getString("ownerEntSpaceId");
            return StubServer.list(r, owner == null ? st.live(PROJECTS) : st.where(PROJECTS, "propSpaceId", owner));
        });

        // ---- members and departments ----
        s.action("pgdp-uac-actx/space-organization-member-comb/get-inner-orgain-member-list", "members of the space", r -> {
            String space = r.obj().getString("spaceId") != null ? r.obj().getString("spaceId") : r.entSpaceId();
            ensureMembers(st, space);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : st.live(MEMBERS)) if (space == null || space.equals(m.getString("spaceId"))) rows.add(personView(st, m));
            return StubServer.list(r, rows);
        });
        s.action("pgdp-uac-actx/space-organization-member-comb/create-inner-orgain-member", "new member", r -> {
            JSONObject o = r.obj();
            JSONObject ui = o.getJSONObject("userInfo") == null ? new JSONObject() : o.getJSONObject("userInfo");
            String phone = ui.getString("phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(400, "mobile", "must_match_regex");
            if (AccountActions.userByName(st, phone) != null) throw new ApiError(400, "mobile", "exist");
            if (ui.getString("username") == null || ui.getString("username").trim().isEmpty()) throw new ApiError(400, "username", "must_not_be_empty");
            String space = o.getString("spaceId") != null ? o.getString("spaceId") : r.entSpaceId();
            JSONObject u = new JSONObject(true);
            u.put("username", phone);
            u.put("mobile", phone);
            u.put("name", ui.getString("username"));
            u.put("picture", ui.getString("picture"));
            u.put("email", ui.getString("email"));
            u.put("birthday", ui.get("birthday"));
            u.put("sex", ui.get("sex"));
            u.put("entSpaceId", space);
            u = st.insert(USERS, u);
            JSONObject ch = new JSONObject();
            ch.put("userId", u.getString("id"));
            st.update(USERS, u.getString("id"), ch);
            return personView(st, newMember(st, u.getString("id"), space, o.getString("baseOrgId"), o.getString("baseOrgName")));
        });
        s.action("pgdp-uac-actx/space-organization-member-comb/update-inner-orgain-member", "update a member", r -> {
            JSONObject m = s.mustGet(MEMBERS, r.arg(0));
            JSONObject o = r.obj();
            JSONObject ui = o.getJSONObject("userInfo");
            JSONObject u = AccountActions.user(st, m.getString("userId"));
            if (ui != null && u != null) {
                JSONObject ch = new JSONObject();
                if (ui.getString("username") != null) ch.put("name", ui.getString("username"));
                if (ui.getString("phone") != null && !ui.getString("phone").equals(u.getString("mobile"))) {
                    if (AccountActions.userByName(st, ui.getString("phone")) != null) throw new ApiError(400, "mobile", "exist");
                    ch.put("mobile", ui.getString("phone"));
                    ch.put("username", ui.getString("phone"));
                }
                for (String k : new String[]{"picture", "email", "birthday", "sex"}) if (ui.containsKey(k)) ch.put(k, ui.get(k));
                st.update(USERS, u.getString("id"), ch);
            }
            JSONObject ch = new JSONObject();
            if (o.containsKey("baseOrgId")) ch.put("baseOrgId", o.getString("baseOrgId"));
            if (o.containsKey("baseOrgName")) ch.put("baseOrgName", o.getString("baseOrgName"));
            return personView(st, st.update(MEMBERS, m.getString("id"), ch));
        });
        alias(s, "pgdp-uac-actx/base-organization-comb/create-interior", ORGS, "create");
        alias(s, "pgdp-uac-actx/base-organization-comb/update-interior", ORGS, "update");
        s.action("pgdp-uac-actx/base-organization", "departments (not the business organisations)", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : st.live(ORGS)) if (o.getString("bussProperty") == null) rows.add(o);
            return StubServer.list(r, rows);
        });
        s.action("pgdp-uac-actx/base-organization-comb/show-buss-base-organization/inspect", "the inspection organisation", r ->
                inspectOrg(st, r.entSpaceId()));

        // ---- inspection staff and posts ----
        s.action("pgdp-uac-actx/space-organization-member-comb/create-buss-orgain-member-batch", "users join the inspection staff", r -> {
            JSONObject o = r.obj();
            String space = o.getString("spaceId") != null ? o.getString("spaceId") : r.entSpaceId();
            List<String> ids = csv(o.get("userIds"));
            if (ids.isEmpty()) throw new ApiError(400, "userIds", "must_not_be_empty");
            for (String uid : ids) {
                if (AccountActions.user(st, uid) == null) throw new ApiError(400, "userIds", "not_exist");
                if (inspMember(st, uid, space) != null) continue;
                JSONObject m = new JSONObject(true);
                m.put("userId", uid);
                m.put("spaceId", space);
                m.put("baseOrgId", o.getString("baseOrgId"));
                m.put("baseOrgName", o.getString("baseOrgName"));
                m.put("bussProperty", o.getString("bussProperty") != null ? o.getString("bussProperty") : "inspect");
                m.put("roleCodes", "inspMember");
                st.insert(INSP_MEMBERS, m);
            }
            return true;
        });
        s.action("pgdp-uac-actx/space-organization-member-comb/configure-orgain-member-privilege", "roles and posts of a staff member", r -> {
            JSONObject m = s.mustGet(INSP_MEMBERS, r.arg(0));
            JSONObject ch = new JSONObject();
            ch.put("roleCodes", join(csv(r.obj().get("roleCodes"))));
            ch.put("jobPosIds", join(csv(r.obj().get("jobPosIds"))));
            return inspMemberView(st, st.update(INSP_MEMBERS, m.getString("id"), ch));
        });
        s.action("fec-mi/inspection-member", "inspection staff", r -> {
            ensurePrincipal(st, r.entSpaceId());
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : st.live(INSP_MEMBERS)) rows.add(inspMemberView(st, m));
            return StubServer.list(r, rows);
        });
        s.action("fec-mi/inspection-member-comb/remove", "leave the inspection staff", r -> {
            JSONObject m = s.mustGet(INSP_MEMBERS, r.arg(0));
            if (m.getBooleanValue("fixation")) throw new ApiError(400, "id", "not_allowed");
            return st.remove(INSP_MEMBERS, m.getString("id"));
        });
        s.action("fec-mi/inspection-common-comb/get-inspect-job-position-list", "posts", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : st.live(POSTS)) {
                JSONObject o = Store.copy(p);
                int plans = 0;
                for (JSONObject plan : st.live(PLANS)) if (plan.getIntValue("userFlag") == 2 && csv(plan.get("userId")).contains(p.getString("id"))) plans++;
                o.put("planNumber", plans);
                rows.add(o);
            }
            return StubServer.list(r, rows);
        });
        alias(s, "fec-mi/inspection-common-comb/create-inspect-job-position", POSTS, "create");
        alias(s, "fec-mi/inspection-common-comb/update-inspect-job-position", POSTS, "update");
        alias(s, "fec-mi/inspection-common-comb/remove-inspect-job-position", POSTS, "remove");

        // ---- regions and buildings ----
        s.action("fec-bbp/region", "regions (ifExistBuild: a building names the region)", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject reg : st.live(REGIONS)) {
                JSONObject o = Store.copy(reg);
                o.put("ifExistBuild", !st.where(BUILDINGS, "regionId", reg.getString("id")).isEmpty());
                rows.add(o);
            }
            return StubServer.list(r, rows);
        });
        // the region list action would take these paths as its own (longest key wins)
        alias(s, "fec-bbp/region/create", REGIONS, "create");
        alias(s, "fec-bbp/region/update", REGIONS, "update");
        s.action("fec-bbp/region-comb/remove-region", "remove a region without buildings", r -> {
            if (!st.where(BUILDINGS, "regionId", r.arg(0)).isEmpty()) throw new ApiError(400, "region", "exist_bind_building");
            s.mustGet(REGIONS, r.arg(0));
            return st.remove(REGIONS, r.arg(0));
        });
        alias(s, "fec-bbp/building-comb/save-build", BUILDINGS, "create");
        alias(s, "fec-bbp/building-comb/update-build", BUILDINGS, "update");
        s.action("fec-bbp/building-comb/remove-build", "remove a building without installed points", r -> {
            if (!st.where(INSTALLS, "buildingId", r.arg(0)).isEmpty()) throw new ApiError(400, "building", "exist_bind_device");
            s.mustGet(BUILDINGS, r.arg(0));
            return st.remove(BUILDINGS, r.arg(0));
        });
    }
}
