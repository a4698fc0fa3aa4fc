// Stand-in backend (see StubServer): attendance actions. Groups wic-attendance/attendance-group
// (GroupDetailVo: name, attUser/chargeUser [{userId}], siteScope [{name, latitude, longitude, scope}],
// timeRule {period csv 1=Sunday.., startTime, endTime, deadline "HH:mm"}, description, scope);
// people wic-attendance/attendance-people {userId, groupId, code attendance|charge} (rebuilt on save);
// rules wic-attendance/rule-description {groupId, title, content} (the group's descriptions);
// punches wic-attendance/punch-card-record (PunchTheClockVo: userId, groupId, clockDate (weekday 1=Sunday..7), startTime,
// endTime, upClockTime, upCode UpNormal|Late|LackCard, upSite, downClockTime, downCode
// DownNormal|LeaveEarly|LackCard, downSite, clockDuration minutes, status 0).
// A due day is a day of the group's period up to today; figures of a range come from the filter
// ct BETWEEN (else today).
//
//   wic-attendance/time-rules-comb/create-attendance   GroupDetailVo, new (no id) or update; name and time rule
//                                                      required; a user in another group: 400 attUser exist
//   wic-attendance/attendance-group-comd/show/{id}     group with userInfo of its people
//   wic-attendance/attendance-group-comd/remove/{id}   group and its people removed
//   wic-attendance/attendance-people-comd/judge-people {code} is the user in a group as that code -> boolean
//   wic-attendance/attendance-people-comd/user-filter  {code, groupId}: PersonVO rows of the space's members, for code
//                                                      attendance without those in another group
//   wic-attendance/punch-card-record-comb/clock-show   PunchClockDetailVo of today: status "1" clock-in due, "2" clock-out
//                                                      due, "3" done; not in a group: 400 userId not_exist; not a
//                                                      working day: 400 date not_allowed
//   wic-attendance/punch-card-record-comb/clock-operation  RequestSite {groupId, status, site, latitude, longitude}:
//                                                      clock in/out (out of every site's scope: 400 site not_allowed)
//   wic-attendance/punch-card-record-stats-comb/countpe-people  {dateType, userId?} ShowPlusVo of one user
//   wic-attendance/punch-card-record-stats-comb/count-admin     {dateType} counters of all groups (people) + group list
//   wic-attendance/punchcard-record-team-stats/group-count      {dateType, groupId?} counters of the group (or the groups
//                                                      the user is in charge of) + member rows (today's codes)
//   wic-attendance/punchcard-record-team-stats/att-people-count, record-count (team) and
//   wic-attendance/punch-card-record-stats-comb/att-people-count, record-count (all groups)
//                                                      {code attendance|actual|Late|LeaveEarly|LackCard, groupId?}
//                                                      TeamStatsPunchVo rows {data: user, count} of people with count > 0
//   wic-attendance/punchcard-record-team-stats/duration-stats, punch-card-record-stats-comb/duration-stats
//                                                      AverageDurationVo rows {data: user, duration (h)}
//   wic-attendance/punch-card-record                   punch records list
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiError;

import static stubserver.Model.*;

final class AttendanceActions {

    static final String GROUPS = "wic-attendance/attendance-group";
    static final String PEOPLE = "wic-attendance/attendance-people";
    static final String RULES = "wic-attendance/rule-description";
    static final String PUNCHES = "wic-attendance/punch-card-record";
    static final long DAY = 24L * 3600 * 1000;

    private AttendanceActions() {
    }

    static List<String> users(JSONObject group, String field) {
        List<String> out = new ArrayList<>();
        JSONArray a = group.getJSONArray(field);
        if (a == null) return out;
        for (Object o : a) {
            String id = o instanceof JSONObject ? ((JSONObject) o).getString("userId") : String.valueOf(o);
            if (id != null && !out.contains(id)) out.add(id);
        }
        return out;
    }

    static JSONObject groupOf(Store st, String userId) {
        for (JSONObject p : st.where(PEOPLE, "userId", userId)) {
            if ("attendance".equals(p.getString("code"))) {
                JSONObject g = st.get(GROUPS, p.getString("groupId"));
                if (g != null && g.getIntValue("st") != 9) return g;
            }
        }
        return null;
    }

    static JSONObject groupView(Store st, JSONObject g) {
        JSONObject o = Store.copy(g);
        for (String f : new String[]{"attUser", "chargeUser"}) {
            JSONArray a = new JSONArray();
            for (String u : users(g, f)) {
                JSONObject x = new JSONObject(true);
                x.put("userId", u);
                x.put("userInfo", userInfo(st, u));
                a.add(x);
            }
            o.put(f, a);
        }
        return o;
    }

    static long at(long day, String hm) {
        String[] p = (hm == null ? "00:00" : hm).split(":");
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayStart(day));
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(p[0].trim()));
        c.set(Calendar.MINUTE, p.length > 1 ? Integer.parseInt(p[1].trim()) : 0);
        return c.getTimeInMillis();
    }

    static boolean workingDay(JSONObject g, long day) {
        JSONObject rule = g.getJSONObject("timeRule");
        if (rule == null) return false;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day);
        return csv(rule.getString("period")).contains(String.valueOf(c.get(Calendar.DAY_OF_WEEK)));
    }

    static String date(long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    /** The app reads a record's clockDate as the weekday (Calendar numbering, 1 = Sunday: PlanWeek). */
    static String weekday(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        return String.valueOf(c.get(Calendar.DAY_OF_WEEK));
    }

    /** When a record was punched: its clock-in, else its creation. */
    static long punchTime(JSONObject p) {
        return p.getLongValue("upClockTime") != 0 ? p.getLongValue("upClockTime") : p.getLongValue("ct");
    }

    static JSONObject punchOf(Store st, String userId, long day) {
        String d = date(day);
        for (JSONObject p : st.where(PUNCHES, "userId", userId)) if (d.equals(date(punchTime(p)))) return p;
        return null;
    }

    /** [from, to] of the request: filter ct BETWEEN, else today. */
    static long[] range(Req r) {
        JSONObject f = r.filter("ct");
        long now = System.currentTimeMillis();
        Long from = f == null ? null : Store.millis(f.get("value"));
        Long to = f == null ? null : Store.millis(f.get("value_to"));
        return new long[]{from == null ? dayStart(now) : from, to == null ? dayEnd(now) : to};
    }

    /** Per user of the groups: due days, punched days, late, leave early, lack card, durations. */
    static Map<String, JSONObject> figures(Store st, List<JSONObject> groups, long from, long to) {
        Map<String, JSONObject> out = new LinkedHashMap<>();
        long last = Math.min(to, dayEnd(System.currentTimeMillis()));
        for (JSONObject g : groups) {
            for (String u : users(g, "attUser")) {
                JSONObject f = new JSONObject(true);
                int due = 0, actual = 0, late = 0, early = 0, lack = 0, withDuration = 0;
                double minutes = 0, max = 0, min = Double.MAX_VALUE;
                for (long day = dayStart(from); day <= last; day += DAY) {
                    if (!workingDay(g, day)) continue;
                    due++;
                    JSONObject p = punchOf(st, u, day);
                    if (p == null) {
                        if (day < dayStart(System.currentTimeMillis())) lack++;
                        continue;
                    }
                    actual++;
                    if ("Late".equals(p.getString("upCode"))) late++;
                    if ("LeaveEarly".equals(p.getString("downCode"))) early++;
                    boolean past = day < dayStart(System.currentTimeMillis());
                    if ("LackCard".equals(p.getString("upCode")) || past && "LackCard".equals(p.getString("downCode"))) lack++;
                    if (p.getDoubleValue("clockDuration") > 0) {
                        withDuration++;
                        minutes += p.getDoubleValue("clockDuration");
                        max = Math.max(max, p.getDoubleValue("clockDuration"));
                        min = Math.min(min, p.getDoubleValue("clockDuration"));
                    }
                }
                f.put("userId", u);
                f.put("groupName", g.getString("name"));
                f.put("attendance", due);
                f.put("actual", actual);
                f.put("Late", late);
                f.put("LeaveEarly", early);
                f.put("LackCard", lack);
                f.put("duration", withDuration == 0 ? 0 : round(minutes / withDuration / 60));
                f.put("max", withDuration == 0 ? "0" : String.valueOf(round(max / 60)));
                f.put("min", withDuration == 0 ? "0" : String.valueOf(round(min / 60)));
                out.put(u, f);
            }
        }
        return out;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** People counts: attendance/actual/late/leaveEarly/lackCard = users with such a day; duration = mean hours. */
    static JSONObject counters(Map<String, JSONObject> figs) {
        int att = 0, actual = 0, late = 0, early = 0, lack = 0, n = 0;
        double dur = 0;
        for (JSONObject f : figs.values()) {
            if (f.getIntValue("attendance") > 0) att++;
            if (f.getIntValue("actual") > 0) actual++;
            if (f.getIntValue("Late") > 0) late++;
            if (f.getIntValue("LeaveEarly") > 0) early++;
            if (f.getIntValue("LackCard") > 0) lack++;
            if (f.getDoubleValue("duration") > 0) {
                dur += f.getDoubleValue("duration");
                n++;
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("attendance", att);
        o.put("actual", actual);
        o.put("late", late);
        o.put("leaveEarly", early);
        o.put("lackCard", lack);
        o.put("duration", n == 0 ? 0 : round(dur / n));
        return o;
    }

    static List<JSONObject> spaceGroups(Store st, Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : st.live(GROUPS)) if (r.entSpaceId() == null || r.entSpaceId().equals(g.getString("propSpaceId")) || g.getString("propSpaceId") == null) out.add(g);
        return out;
    }

    /** The group of obj.groupId, else the groups the user is in charge of (all of the space for "comb" calls). */
    static List<JSONObject> scope(Store st, Req r, boolean all) {
        String gid = r.obj().getString("groupId");
        List<JSONObject> out = new ArrayList<>();
        if (gid != null && !gid.isEmpty()) {
            JSONObject g = st.get(GROUPS, gid);
            if (g != null && g.getIntValue("st") != 9) out.add(g);
            return out;
        }
        for (JSONObject g : spaceGroups(st, r)) if (all || users(g, "chargeUser").contains(r.userId)) out.add(g);
        return out;
    }

    static List<JSONObject> peopleRows(Store st, Map<String, JSONObject> figs, String code) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject f : figs.values()) {
            int n = f.getIntValue(code);
            if (n <= 0) continue;
            JSONObject row = new JSONObject(true);
            row.put("id", f.getString("userId"));
            row.put("data", userInfo(st, f.getString("userId")));
            row.put("count", n);
            rows.add(row);
        }
        return rows;
    }

    static void register(final StubServer s) {
        final Store st = s.store;
        s.action("wic-attendance/time-rules-comb/create-attendance", "new or changed attendance group", r -> {
            JSONObject o = r.obj();
            if (o.getString("name") == null || o.getString("name").trim().isEmpty()) throw new ApiError(400, "name", "must_not_be_empty");
            JSONObject rule = o.getJSONObject("timeRule");
            if (rule == null || rule.getString("startTime") == null || rule.getString("endTime") == null) throw new ApiError(400, "timeRule", "must_not_be_null");
            String id = o.getString("id");
            for (String u : users(o, "attUser")) {
                JSONObject other = groupOf(st, u);
                if (other != null && !other.getString("id").equals(id)) throw new ApiError(400, "attUser", "exist");
            }
            if (rule.getString("id") == null) rule.put("id", st.nextId());
            if (o.getString("propSpaceId") == null) o.put("propSpaceId", r.entSpaceId());
            o.put("crUserId", r.userId);
            JSONObject g = id != null && st.get(GROUPS, id) != null ? st.update(GROUPS, id, o) : st.insert(GROUPS, o);
            String gid = g.getString("id");
            for (JSONObject p : st.where(PEOPLE, "groupId", gid)) st.remove(PEOPLE, p.getString("id"));
            for (String code : new String[]{"attendance", "charge"}) {
                for (String u : users(g, code.equals("attendance") ? "attUser" : "chargeUser")) {
                    JSONObject p = new JSONObject(true);
                    p.put("userId", u);
                    p.put("groupId", gid);
                    p.put("code", code);
                    st.insert(PEOPLE, p);
                }
            }
            for (JSONObject x : st.where(RULES, "groupId", gid)) st.remove(RULES, x.getString("id"));
            JSONArray desc = g.getJSONArray("description");
            if (desc != null) {
                for (int i = 0; i < desc.size(); i++) {
                    JSONObject d = Store.copy(desc.getJSONObject(i));
                    d.put("groupId", gid);
                    st.insert(RULES, d);
                }
            }
            return groupView(st, g);
        });
        s.action("wic-attendance/attendance-group-comd/show", "attendance group", r -> groupView(st, s.mustGet(GROUPS, r.arg(0))));
        s.action("wic-attendance/attendance-group-comd/remove", "remove an attendance group", r -> {
            s.mustGet(GROUPS, r.arg(0));
            for (JSONObject p : st.where(PEOPLE, "groupId", r.arg(0))) st.remove(PEOPLE, p.getString("id"));
            return st.remove(GROUPS, r.arg(0));
        });
        s.action("wic-attendance/attendance-people-comd/judge-people", "is the user in a group as code", r -> {
            String code = r.obj().getString("code");
            for (JSONObject p : st.where(PEOPLE, "userId", r.userId)) {
                JSONObject g = st.get(GROUPS, p.getString("groupId"));
                if (g != null && g.getIntValue("st") != 9 && (code == null || code.equals(p.getString("code")))) return true;
            }
            return false;
        });
        s.action("wic-attendance/attendance-people-comd/user-filter", "members that may join the group", r -> {
            String code = r.obj().getString("code");
            String gid = r.obj().getString("groupId");
            String space = r.obj().getString("spaceId") != null ? r.obj().getString("spaceId") : r.entSpaceId();
            CommonActions.ensureMembers(st, space);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : st.live(MEMBERS)) {
                if (space != null && !space.equals(m.getString("spaceId"))) continue;
                if ("attendance".equals(code)) {
                    JSONObject other = groupOf(st, m.getString("userId"));
                    if (other != null && !other.getString("id").equals(gid)) continue;
                }
                rows.add(CommonActions.personView(st, m));
            }
            return StubServer.list(r, rows);
        });
        s.action("wic-attendance/punch-card-record-comb/clock-show", "today's punch state", r -> {
            JSONObject g = groupOf(st, r.userId);
            if (g == null) throw new ApiError(400, "userId", "not_exist");
            long now = System.currentTimeMillis();
            if (!workingDay(g, now)) throw new ApiError(400, "date", "not_allowed");
            JSONObject p = punchOf(st, r.userId, now);
            JSONObject o = new JSONObject(true);
            o.put("groupId", g.getString("id"));
            o.put("timeId", g.getJSONObject("timeRule").getString("id"));
            o.put("timeRule", g.getJSONObject("timeRule"));
            o.put("siteScope", g.getJSONArray("siteScope"));
            o.put("status", p == null ? "1" : p.getLongValue("downClockTime") == 0 ? "2" : "3");
            o.put("data", p);
            return o;
        });
        s.action("wic-attendance/punch-card-record-comb/clock-operation", "clock in or out", r -> {
            JSONObject o = r.obj();
            JSONObject g = groupOf(st, r.userId);
            if (g == null) throw new ApiError(400, "userId", "not_exist");
            long now = System.currentTimeMillis();
            if (!workingDay(g, now)) throw new ApiError(400, "date", "not_allowed");
            Double lat = num(o.get("latitude")), lon = num(o.get("longitude"));
            JSONArray sites = g.getJSONArray("siteScope");
            if (lat != null && lon != null && sites != null && !sites.isEmpty()) {
                boolean in = false;
                for (int i = 0; i < sites.size(); i++) {
                    JSONObject site = sites.getJSONObject(i);
                    int scope = site.getIntValue("scope") > 0 ? site.getIntValue("scope") : g.getIntValue("scope") > 0 ? g.getIntValue("scope") : 100;
                    if (distance(lat, lon, site.getDoubleValue("latitude"), site.getDoubleValue("longitude")) <= scope) in = true;
                }
                if (!in) throw new ApiError(400, "site", "not_allowed");
            }
            JSONObject rule = g.getJSONObject("timeRule");
            JSONObject p = punchOf(st, r.userId, now);
            JSONObject ch = new JSONObject(true);
            if (p == null) {
                if ("2".equals(o.getString("status"))) throw new ApiError(400, "status", "not_allowed");
                JSONObject rec = new JSONObject(true);
                rec.put("userId", r.userId);
                rec.put("groupId", g.getString("id"));
                rec.put("clockDate", weekday(now));
                rec.put("startTime", at(now, rule.getString("startTime")));
                rec.put("endTime", at(now, rule.getString("endTime")));
                rec.put("upClockTime", now);
                rec.put("upCode", now > at(now, rule.getString("startTime")) ? "Late" : "UpNormal");
                rec.put("upSite", o.getString("site"));
                rec.put("downClockTime", 0);
                rec.put("downCode", "LackCard");
                rec.put("clockDuration", 0);
                rec.put("status", 0);
                return st.insert(PUNCHES, rec);
            }
            if (p.getLongValue("downClockTime") != 0 && !"2".equals(o.getString("status"))) throw new ApiError(400, "status", "not_allowed");
            ch.put("downClockTime", now);
            ch.put("downCode", now < at(now, rule.getString("endTime")) ? "LeaveEarly" : "DownNormal");
            ch.put("downSite", o.getString("site"));
            ch.put("clockDuration", round((now - p.getLongValue("upClockTime")) / 60000.0));
            return st.update(PUNCHES, p.getString("id"), ch);
        });
        s.action("wic-attendance/punch-card-record-stats-comb/countpe-people", "one user's figures (ShowPlusVo)", r -> {
            String user = r.obj().getString("userId") != null ? r.obj().getString("userId") : r.userId;
            JSONObject g = groupOf(st, user);
            long[] rg = range(r);
            List<JSONObject> groups = new ArrayList<>();
            if (g != null) groups.add(g);
            JSONObject f = figures(st, groups, rg[0], rg[1]).get(user);
            JSONObject o = new JSONObject(true);
            o.put("groupName", g == null ? null : g.getString("name"));
            o.put("attendance", f == null ? 0 : f.getIntValue("attendance"));
            o.put("actual", f == null ? 0 : f.getIntValue("actual"));
            o.put("late", f == null ? 0 : f.getIntValue("Late"));
            o.put("leaveEarly", f == null ? 0 : f.getIntValue("LeaveEarly"));
            o.put("lackCard", f == null ? 0 : f.getIntValue("LackCard"));
            o.put("duration", f == null ? 0 : f.getDoubleValue("duration"));
            List<JSONObject> data = new ArrayList<>();
            for (JSONObject p : st.where(PUNCHES, "userId", user)) {
                long d = p.getLongValue("upClockTime") != 0 ? p.getLongValue("upClockTime") : p.getLongValue("ct");
                if (d >= dayStart(rg[0]) && d <= rg[1]) data.add(p);
            }
            o.put("data", data);
            return o;
        });
        s.action("wic-attendance/punch-card-record-stats-comb/count-admin", "figures of all groups", r -> {
            long[] rg = range(r);
            List<JSONObject> groups = spaceGroups(st, r);
            JSONObject o = counters(figures(st, groups, rg[0], rg[1]));
            o.put("group", groups);
            return o;
        });
        s.action("wic-attendance/punchcard-record-team-stats/group-count", "figures of a team", r -> {
            long[] rg = range(r);
            Map<String, JSONObject> figs = figures(st, scope(st, r, false), rg[0], rg[1]);
            JSONObject o = counters(figs);
            List<JSONObject> data = new ArrayList<>();
            for (JSONObject f : figs.values()) {
                JSONObject row = new JSONObject(true);
                row.put("id", f.getString("userId"));
                row.put("userInfo", userInfo(st, f.getString("userId")));
                JSONObject p = punchOf(st, f.getString("userId"), rg[1] > System.currentTimeMillis() ? System.currentTimeMillis() : rg[1]);
                row.put("upCode", p == null ? "LackCard" : p.getString("upCode"));
                row.put("downCode", p == null ? "LackCard" : p.getString("downCode"));
                row.put("upClockTime", p == null ? 0 : p.getLongValue("upClockTime"));
                row.put("downClockTime", p == null ? 0 : p.getLongValue("downClockTime"));
                row.put("late", f.getIntValue("Late"));
                row.put("leaveEarly", f.getIntValue("LeaveEarly"));
                row.put("lackCard", f.getIntValue("LackCard"));
                data.add(row);
            }
            o.put("data", data);
            return o;
        });
        for (final boolean all : new boolean[]{false, true}) {
            String base = all ? "wic-attendance/punch-card-record-stats-comb/" : "wic-attendance/punchcard-record-team-stats/";
            StubServer.Action people = r -> {
                long[] rg = range(r);
                String code = r.obj().getString("code");
                return StubServer.pageOf(r, peopleRows(st, figures(st, scope(st, r, all), rg[0], rg[1]), code == null ? "attendance" : code));
            };
            s.action(base + "att-people-count", "people behind a figure" + (all ? " (all groups)" : " (team)"), people);
            s.action(base + "record-count", "people behind a figure" + (all ? " (all groups)" : " (team)"), people);
            s.action(base + "duration-stats", "average work hours per person" + (all ? " (all groups)" : " (team)"), r -> {
                long[] rg = range(r);
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject f : figures(st, scope(st, r, all), rg[0], rg[1]).values()) {
                    if (f.getDoubleValue("duration") <= 0) continue;
                    JSONObject row = new JSONObject(true);
                    row.put("id", f.getString("userId"));
                    row.put("data", userInfo(st, f.getString("userId")));
                    row.put("duration", f.getDoubleValue("duration"));
                    rows.add(row);
                }
                return StubServer.pageOf(r, rows);
            });
        }
    }
}
