// Stand-in backend (see StubServer): account actions, V3 CRUD kind and legacy {head, body} kind.
//
// Users are records of pgdp-uac-actx/user-account {id, userId, username, mobile, password (SHA1 hex
// as the app sends it), name, picture, entSpaceId}; SMS codes are records of
// pgdp-uac-actx/sms-code {mobile, code, kind v3|legacy}; third-party bindings of thirdparty/bind {platform, uid, userId}.
//
// V3 (CRUD kind):
//   pgdp-uac-actx/user-account-comb/login            {username,password,appVerType} -> {userId,pgdptoken};
//                                                     unknown user or wrong password: 400 password not_exist;
//                                                     unknown appVerType: 400 appVerType app_version_type_not_exist
//   pgdp-uac-actx/user-account-comb/get-enterprise   {userId} -> the enterprise record of the user's entSpaceId
//                                                     ({spaceId, name, ...}); none: 400 userId not_exist
//   pgdp-uac-actx/user-account-comb/send-sms-code    {mobile} -> {mobile}; a new 6-digit code is kept;
//                                                     unknown mobile: 400 mobile not_exist; a 4th code the
//                                                     same day: 400 mobile must_lt_or_lte
//   pgdp-uac-actx/user-account-comb/sms-login        {mobile,code} -> {userId,pgdptoken}; the latest code of
//                                                     the mobile, 10 minutes; else 400 code not_exist
//   pgdp-uac-actx/user-account-comb/modify-pwd       {oldPwd,newPwd} (any keys holding "old"/"new") -> true;
//                                                     wrong old: 400 oldPwd not_exist
//   pgdp-uac-actx/user-account-comb/is-administrator/{uacId} {spaceId} -> true when the enterprise of the
//                                                     space names the user in adminUserId/adminUserIds, or a
//                                                     member record of the user there has admin true
//   pgdp-uac-actx/user-account-comb/check-mobile-exist {mobile} -> true when a user has the mobile
// Legacy ({head:{code,msg}, body}; code 000000 = success):
//   /api/v1/xplay-uc/useraccountmng/loginbypwd           form {mobile,password} -> {uc:{...user, jwtToken, uacId}}
//   /api/xpsms/web/sendmobilesecuritycode                 {mobile} -> code kept
//   /api/xpuc/web/loginsimplebymobile                     form {mobile,code} -> {uc}
//   /api/v1/xplay-uc/useraccountmng/sendsecuritycode      {mobile} -> code kept
//   /api/v1/xplay-uc/useraccountmng/verificationcodevalidity {mobile,code} -> {uc: randomCode}
//   /api/v1/xplay-uc/useraccountmng/resetuserpwd          form {password,randomCode} -> password set
//   /api/v1/xplay-uc/useraccountmng/upduserpwd            form {oldPwd,newPwd,jwtToken} -> password set
//   /api/uac/sendcellphonecodeall, /api/uac/useracc/sendcellphonecodenew  {mobilePhone} -> code kept
//   /api/uac/useracc/verifycellphonecodenew               {mobilePhone,mobilecode} -> code checked
//   /api/uac/useracc/cellphoneregist                      form {personName,password,mobilePhone,...}
//                                                         -> {"11010001":{mobilePhone,personalName,secureLogin,userid,username}}
//   /thirdparty/websiteauthlogincontroller/tobybindpageapp, .../blogsiteauthlogincontroller/tobybindpageblogapp,
//   .../qqsiteauthlogincontroller/tobybindpageqqapp       -> {"11010004": LoginVO of the bound user, or null}
//   /thirdparty/sweepqrcodelogincontroller/wsgetuserinfos, .../blogsweepqrcodelogincontroller/wsgetuserinfosbyblog,
//   .../qqsweepqrcodelogincontroller/wsgetuserinfosbyqq   {...,mobilePhone} binds the id to the user of the
//                                                         mobile -> LoginVO; mobile already bound on that
//                                                         platform: {"11010004": null}
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Random;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.LegacyError;

final class AccountActions {

    static final String USERS = "pgdp-uac-actx/user-account";
    static final String CODES = "pgdp-uac-actx/sms-code";
    static final String ENTERPRISES = "fec-uac/fec-enterprise";
    static final String MEMBERS = "pgdp-uac-actx/space-organization-member";
    static final String BINDS = "thirdparty/bind";
    private static final Random RANDOM = new Random();

    private AccountActions() {
    }

    static JSONObject userByName(Store st, String name) {
        if (name == null || name.isEmpty()) return null;
        JSONObject u = st.first(USERS, "username", name);
        return u != null ? u : st.first(USERS, "mobile", name);
    }

    static JSONObject user(Store st, String userId) {
        if (userId == null) return null;
        JSONObject u = st.get(USERS, userId);
        return u != null ? u : st.first(USERS, "userId", userId);
    }

    static String userIdOf(JSONObject u) {
        return u.getString("userId") != null ? u.getString("userId") : u.getString("id");
    }

    static boolean samePassword(JSONObject u, String sent) {
        return sent != null && u.getString("password") != null && u.getString("password").equalsIgnoreCase(sent);
    }

    /** A user record without its password. */
    static JSONObject publicUser(JSONObject u) {
        JSONObject o = Store.copy(u);
        o.remove("password");
        return o;
    }

    static String newCode(Store st, String mobile) {
        return newCode(st, mobile, "legacy");
    }

    static String newCode(Store st, String mobile, String kind) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JSONObject rec = new JSONObject(true);
        rec.put("mobile", mobile);
        rec.put("code", code);
        rec.put("kind", kind);
        st.insert(CODES, rec);
        return code;
    }

    static boolean codeValid(Store st, String mobile, String code) {
        List<JSONObject> codes = st.where(CODES, "mobile", mobile);
        if (codes.isEmpty() || code == null) return false;
        JSONObject last = codes.get(codes.size() - 1);
        return code.equals(last.getString("code")) && System.currentTimeMillis() - last.getLongValue("ct") < 10 * 60 * 1000L;
    }

    static JSONObject loginResult(StubServer s, JSONObject u) {
        JSONObject out = new JSONObject(true);
        out.put("userId", userIdOf(u));
        out.put("pgdptoken", s.newSession(userIdOf(u)));
        return out;
    }

    static void checkAppType(JSONObject obj) {
        String t = obj.getString("appVerType");
        if (t != null && !t.equals("inspectHeighten") && !t.equals("inspectSimple") && !t.equals("inspectStandard")) {
            throw new ApiError(400, "appVerType", "app_version_type_not_exist");
        }
    }

    static JSONObject enterpriseOfSpace(Store st, String spaceId) {
        if (spaceId == null) return null;
        JSONObject e = st.first(ENTERPRISES, "spaceId", spaceId);
        return e != null ? e : st.get(ENTERPRISES, spaceId);
    }

    static boolean isAdministrator(Store st, String userId, String spaceId) {
        JSONObject e = enterpriseOfSpace(st, spaceId);
        if (e != null) {
            if (userId.equals(e.getString("adminUserId"))) return true;
            JSONArray ids = e.getJSONArray("adminUserIds");
            if (ids != null && ids.contains(userId)) return true;
        }
        for (JSONObject m : st.where(MEMBERS, "userId", userId)) {
            if (spaceId != null && !spaceId.equals(m.getString("spaceId")) && !spaceId.equals(m.getString("entSpaceId"))) continue;
            if (Boolean.TRUE.equals(m.getBoolean("admin"))) return true;
        }
        return false;
    }

    static void register(final StubServer s) {
        final Store st = s.store;

        s.publicAction("pgdp-uac-actx/user-account-comb/login", "password login -> {userId, pgdptoken}", r -> {
            JSONObject o = r.obj();
            checkAppType(o);
            JSONObject u = userByName(st, o.getString("username"));
            if (u == null || !samePassword(u, o.getString("password"))) throw new ApiError(400, "password", "not_exist");
            return loginResult(s, u);
        });

        s.action("pgdp-uac-actx/user-account-comb/get-enterprise", "enterprise of the user", r -> {
            String userId = r.obj().getString("userId");
            JSONObject u = user(st, userId != null ? userId : r.userId);
            JSONObject e = u == null ? null : enterpriseOfSpace(st, u.getString("entSpaceId"));
            if (e == null) throw new ApiError(400, "userId", "not_exist");
            JSONObject out = Store.copy(e);
            if (out.getString("spaceId") == null) out.put("spaceId", e.getString("id"));
            return out;
        });

        s.publicAction("pgdp-uac-actx/user-account-comb/send-sms-code", "SMS code (3 a day)", r -> {
            String mobile = r.obj().getString("mobile");
            if (mobile == null || userByName(st, mobile) == null) throw new ApiError(400, "mobile", "not_exist");
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            int today = 0;
            for (JSONObject c : st.where(CODES, "mobile", mobile)) if ("v3".equals(c.getString("kind")) && c.getLongValue("ct") >= day.getTimeInMillis()) today++;
            if (today >= 3) throw new ApiError(400, "mobile", "must_lt_or_lte");
            newCode(st, mobile, "v3");
            JSONObject out = new JSONObject(true);
            out.put("mobile", mobile);
            return out;
        });

        s.publicAction("pgdp-uac-actx/user-account-comb/sms-login", "SMS login -> {userId, pgdptoken}", r -> {
            JSONObject o = r.obj();
            checkAppType(o);
            JSONObject u = userByName(st, o.getString("mobile"));
            if (u == null) throw new ApiError(400, "mobile", "not_exist");
            if (!codeValid(st, o.getString("mobile"), o.getString("code"))) throw new ApiError(400, "code", "not_exist");
            return loginResult(s, u);
        });

        s.action("pgdp-uac-actx/user-account-comb/modify-pwd", "change the password -> true", r -> {
            String oldPwd = null, newPwd = null;
            for (Map.Entry<String, Object> e : r.obj().entrySet()) {
                String k = e.getKey().toLowerCase();
                if (k.contains("old")) oldPwd = String.valueOf(e.getValue());
                else if (k.contains("new")) newPwd = String.valueOf(e.getValue());
            }
            JSONObject u = user(st, r.userId);
            if (u == null) throw new ApiError(400, "userId", "not_exist");
            if (!samePassword(u, oldPwd)) throw new ApiError(400, "oldPwd", "not_exist");
            if (newPwd == null || newPwd.isEmpty()) throw new ApiError(400, "newPwd", "must_not_be_empty");
            JSONObject change = new JSONObject();
            change.put("password", newPwd);
            st.update(USERS, u.getString("id"), change);
            return true;
        });

        s.action("pgdp-uac-actx/user-account-comb/is-administrator", "is the user an administrator of the space -> boolean", r -> {
            String uacId = r.arg(0) != null ? r.arg(0) : r.userId;
            String spaceId = r.obj().getString("spaceId");
            return isAdministrator(st, uacId, spaceId != null ? spaceId : r.entSpaceId());
        });

        s.action("pgdp-uac-actx/user-account-comb/check-mobile-exist", "does a user have the mobile -> boolean", r -> {
            String mobile = r.obj().getString("mobile");
            if (mobile == null) mobile = String.valueOf(r.filterValue("mobile"));
            return userByName(st, mobile) != null;
        });

        // ---- legacy ----
        s.legacy("/api/v1/xplay-uc/useraccountmng/loginbypwd", "legacy password login -> {uc}", (p, srv) -> {
            JSONObject u = userByName(st, p.get("mobile"));
            if (u == null || !samePassword(u, p.get("password"))) throw new LegacyError("100001", "用户名或密码错误");
            return ucBody(srv, u);
        });
        StubServer.LegacyAction sendCode = (p, srv) -> {
            String mobile = p.get("mobile") != null ? p.get("mobile") : p.get("mobilePhone");
            if (mobile == null || !mobile.matches("1\\d{10}")) throw new LegacyError("100002", "手机号格式错误");
            newCode(st, mobile);
            return "";
        };
        s.legacy("/api/xpsms/web/sendmobilesecuritycode", "legacy SMS code", sendCode);
        s.legacy("/api/v1/xplay-uc/useraccountmng/sendsecuritycode", "legacy SMS code (forgotten password)", sendCode);
        s.legacy("/api/uac/sendcellphonecodeall", "legacy SMS code (bind phone)", sendCode);
        s.legacy("/api/uac/useracc/sendcellphonecodenew", "legacy SMS code (register)", sendCode);
        s.legacy("/api/xpuc/web/loginsimplebymobile", "legacy SMS login -> {uc}", (p, srv) -> {
            JSONObject u = userByName(st, p.get("mobile"));
            if (u == null) throw new LegacyError("100003", "用户不存在");
            if (!codeValid(st, p.get("mobile"), p.get("code"))) throw new LegacyError("100004", "验证码错误");
            return ucBody(srv, u);
        });
        s.legacy("/api/v1/xplay-uc/useraccountmng/verificationcodevalidity", "legacy code check -> {uc: randomCode}", (p, srv) -> {
            JSONObject u = userByName(st, p.get("mobile"));
            if (u == null) throw new LegacyError("100003", "用户不存在");
            if (!codeValid(st, p.get("mobile"), p.get("code"))) throw new LegacyError("100004", "验证码错误");
            String random = "rc-" + st.nextId();
            JSONObject ch = new JSONObject();
            ch.put("randomCode", random);
            st.update(USERS, u.getString("id"), ch);
            JSONObject out = new JSONObject(true);
            out.put("uc", random);
            return out;
        });
        s.legacy("/api/v1/xplay-uc/useraccountmng/resetuserpwd", "legacy password reset by randomCode", (p, srv) -> {
            String rc = p.get("randomCode");
            JSONObject u = rc == null ? null : st.first(USERS, "randomCode", rc);
            if (u == null) throw new LegacyError("100005", "重置链接已失效");
            JSONObject ch = new JSONObject();
            ch.put("password", p.get("password"));
            ch.put("randomCode", null);
            st.update(USERS, u.getString("id"), ch);
            return "";
        });
        s.legacy("/api/v1/xplay-uc/useraccountmng/upduserpwd", "legacy password change", (p, srv) -> {
            String userId = srv.userOfToken(p.get("jwtToken"));
            JSONObject u = user(st, userId);
            if (u == null) throw new LegacyError("xpxss1004", "会话超时");
            if (!samePassword(u, p.get("oldPwd"))) throw new LegacyError("100006", "原密码错误");
            JSONObject ch = new JSONObject();
            ch.put("password", p.get("newPwd"));
            st.update(USERS, u.getString("id"), ch);
            return "";
        });
        s.legacy("/api/uac/useracc/verifycellphonecodenew", "legacy code check", (p, srv) -> {
            if (!codeValid(st, p.get("mobilePhone"), p.get("mobilecode"))) throw new LegacyError("100004", "验证码错误");
            return "";
        });
        s.legacy("/api/uac/useracc/cellphoneregist", "legacy registration -> {11010001: user}", (p, srv) -> {
            String mobile = p.get("mobilePhone");
            if (mobile == null || !mobile.matches("1\\d{10}")) throw new LegacyError("100002", "手机号格式错误");
            if (userByName(st, mobile) != null) throw new LegacyError("100007", "手机号已注册");
            JSONObject u = new JSONObject(true);
            u.put("username", mobile);
            u.put("mobile", mobile);
            u.put("name", p.get("personName"));
            u.put("password", p.get("password"));
            u = st.insert(USERS, u);
            u.put("userId", u.getString("id"));
            JSONObject vo = new JSONObject(true);
            vo.put("mobilePhone", mobile);
            vo.put("personalName", p.get("personName"));
            vo.put("secureLogin", srv.newSession(u.getString("id")));
            vo.put("userid", u.getString("id"));
            vo.put("username", mobile);
            JSONObject out = new JSONObject(true);
            out.put("11010001", vo);
            return out;
        });
        String[][] platforms = {
                {"wechat", "/thirdparty/websiteauthlogincontroller/tobybindpageapp", "/thirdparty/sweepqrcodelogincontroller/wsgetuserinfos", "unionid"},
                {"weibo", "/thirdparty/blogsiteauthlogincontroller/tobybindpageblogapp", "/thirdparty/blogsweepqrcodelogincontroller/wsgetuserinfosbyblog", "uid"},
                {"qq", "/thirdparty/qqsiteauthlogincontroller/tobybindpageqqapp", "/thirdparty/qqsweepqrcodelogincontroller/wsgetuserinfosbyqq", "openid"}};
        for (final String[] pf : platforms) {
            s.legacy(pf[1], "legacy " + pf[0] + " login: bound user's LoginVO or null", (p, srv) -> {
                JSONObject bind = bindOf(st, pf[0], p.get(pf[3]));
                JSONObject out = new JSONObject(true);
                out.put("11010004", bind == null ? null : loginVO(srv, user(st, bind.getString("userId"))));
                return out;
            });
            s.legacy(pf[2], "legacy " + pf[0] + " bind to the user of mobilePhone -> LoginVO", (p, srv) -> {
                JSONObject u = userByName(st, p.get("mobilePhone"));
                if (u == null) throw new LegacyError("100003", "用户不存在");
                String uid = p.get(pf[3]);
                if (uid == null || uid.isEmpty()) throw new LegacyError("100008", "缺少第三方账号");
                JSONObject out = new JSONObject(true);
                for (JSONObject b : st.where(BINDS, "userId", userIdOf(u))) {
                    if (pf[0].equals(b.getString("platform")) && !uid.equals(b.getString("uid"))) {
                        out.put("11010004", null);
                        return out;
                    }
                }
                if (bindOf(st, pf[0], uid) == null) {
                    JSONObject b = new JSONObject(true);
                    b.put("platform", pf[0]);
                    b.put("uid", uid);
                    b.put("userId", userIdOf(u));
                    st.insert(BINDS, b);
                }
                out.put("11010004", loginVO(srv, u));
                return out;
            });
        }
    }

    static JSONObject bindOf(Store st, String platform, String uid) {
        if (uid == null) return null;
        for (JSONObject b : st.where(BINDS, "uid", uid)) if (platform.equals(b.getString("platform"))) return b;
        return null;
    }

    static JSONObject ucBody(StubServer srv, JSONObject u) {
        JSONObject uc = publicUser(u);
        uc.put("uacId", userIdOf(u));
        uc.put("jwtToken", srv.newSession(userIdOf(u)));
        JSONObject out = new JSONObject(true);
        out.put("uc", uc);
        return out;
    }

    static JSONObject loginVO(StubServer srv, JSONObject u) {
        JSONObject personal = new JSONObject(true);
        personal.put("id", userIdOf(u));
        personal.put("isAuthenticate", "1");
        personal.put("investorStatus", "0");
        personal.put("personalName", u.getString("name"));
        JSONObject e = enterpriseOfSpace(srv.store, u.getString("entSpaceId"));
        personal.put("belongEntName", e == null ? null : e.getString("name"));
        personal.put("imagePath", u.getString("picture"));
        JSONObject user = new JSONObject(true);
        user.put("loginName", u.getString("username"));
        JSONObject vo = new JSONObject(true);
        vo.put("personal", personal);
        vo.put("user", user);
        vo.put("secureLogin", srv.newSession(userIdOf(u)));
        return vo;
    }
}
