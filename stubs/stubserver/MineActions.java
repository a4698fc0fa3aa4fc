// Stand-in backend (see StubServer): mine actions (profile, account cancel, face token) and the
// legacy profile calls. Face tokens: pgdp-uac-actx/user-account-face-token {userId, ...}.
//
//   pgdp-uac-actx/user-information/show/{uacId}     UserInformation of the user
//   pgdp-uac-actx/user-information/update/{id}      {username, phone, email, sex, birthday, picture} to the user's
//                                                   profile; a phone of another user: 400 phone exist
//   pgdp-uac-actx/user-account-comb/cancelled-by-userid/{uacId}  the user's own account is closed (st 9, sessions
//                                                   ended) -> true; another user: 400 userId not_allowed
//   pgdp-uac-actx/user-account-face-token/show/{uacId}  the user's face token; none: 400 userId not_exist
//   pgdp-uac-actx/user-account-face-token-comb/delete-face-token/{uacId}  removes them -> true
// Legacy:
//   GET  /api/v1/fp-uc/userinformationspace          {w: "user='<mobile>'"} -> {UserInformation:[{id,name,picture,mobile}]}
//   POST /api/v1/fp-uc/userinformationspace/{id}     form object.name, object.picture -> profile updated
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.LegacyError;

import static stubserver.Model.*;

final class MineActions {

    static final String FACE_TOKENS = "pgdp-uac-actx/user-account-face-token";

    private MineActions() {
    }

    static JSONObject legacyProfile(JSONObject u) {
        JSONObject o = new JSONObject(true);
        o.put("id", AccountActions.userIdOf(u));
        o.put("name", u.getString("name"));
        o.put("picture", u.getString("picture"));
        o.put("mobile", u.getString("mobile"));
        return o;
    }

    static void register(final StubServer s) {
        final Store st = s.store;
        s.action("pgdp-uac-actx/user-information/show", "profile", r -> {
            JSONObject ui = userInfo(st, r.arg(0) != null ? r.arg(0) : r.userId);
            if (ui == null) throw new ApiError(400, "userId", "not_exist");
            return ui;
        });
        s.action("pgdp-uac-actx/user-information/update", "change the profile", r -> {
            JSONObject u = AccountActions.user(st, r.arg(0));
            if (u == null) throw new ApiError(400, "id", "not_exist");
            JSONObject o = r.obj();
            JSONObject ch = new JSONObject();
            if (o.containsKey("username")) {
                if (o.getString("username") == null || o.getString("username").trim().isEmpty()) throw new ApiError(400, "username", "must_not_be_empty");
                ch.put("name", o.getString("username"));
            }
            String phone = o.getString("phone");
            if (phone != null && !phone.equals(u.getString("mobile"))) {
                if (AccountActions.userByName(st, phone) != null) throw new ApiError(400, "phone", "exist");
                ch.put("mobile", phone);
                ch.put("username", phone);
            }
            for (String k : new String[]{"email", "sex", "birthday", "picture"}) if (o.containsKey(k)) ch.put(k, o.get(k));
            st.update(USERS, u.getString("id"), ch);
            return userInfo(st, AccountActions.userIdOf(u));
        });
        s.action("pgdp-uac-actx/user-account-comb/cancelled-by-userid", "close the own account", r -> {
            String id = r.arg(0) != null ? r.arg(0) : r.userId;
            if (!id.equals(r.userId)) throw new ApiError(400, "userId", "not_allowed");
            JSONObject u = AccountActions.user(st, id);
            st.remove(USERS, u.getString("id"));
            synchronized (s.sessions) {
                s.sessions.values().removeIf(id::equals);
            }
            return true;
        });
        s.action("pgdp-uac-actx/user-account-face-token/show", "face token of the user", r -> {
            JSONObject t = st.first(FACE_TOKENS, "userId", r.arg(0) != null ? r.arg(0) : r.userId);
            if (t == null) throw new ApiError(400, "userId", "not_exist");
            return t;
        });
        s.action("pgdp-uac-actx/user-account-face-token-comb/delete-face-token", "remove the user's face tokens", r -> {
            for (JSONObject t : st.where(FACE_TOKENS, "userId", r.arg(0) != null ? r.arg(0) : r.userId)) st.remove(FACE_TOKENS, t.getString("id"));
            return true;
        });

        s.legacy("/api/v1/fp-uc/userinformationspace", "legacy profile of a mobile", (p, srv) -> {
            String w = p.get("w");
            Matcher m = Pattern.compile("user='([^']*)'").matcher(w == null ? "" : w);
            List<JSONObject> list = new ArrayList<>();
            if (m.find()) {
                JSONObject u = AccountActions.userByName(st, m.group(1));
                if (u != null) list.add(legacyProfile(u));
            }
            JSONObject out = new JSONObject(true);
            out.put("UserInformation", list);
            return out;
        });
        s.legacy("/api/v1/fp-uc/userinformationspace/*", "legacy profile change", (p, srv) -> {
            JSONObject u = AccountActions.user(st, p.get("_id"));
            if (u == null) throw new LegacyError("100003", "用户不存在");
            JSONObject ch = new JSONObject();
            for (Map.Entry<String, String> e : p.entrySet()) {
                if (e.getKey().equals("object.name")) ch.put("name", e.getValue());
                if (e.getKey().equals("object.picture")) ch.put("picture", e.getValue());
            }
            st.update(USERS, u.getString("id"), ch);
            return "";
        });
    }
}
