// Stand-in backend (see StubServer): statistics, computed from the TaskEs rows of the tasks (and the
// WorkOrderEs rows) that pass the request's filters. A task counts as finished when executed
// (status 1 or 350), abnormal at 350, missed (forget) when still undone (150) after its planned
// time; cancelled tasks (190) count nowhere. Period keys (name) follow obj dev_dateType: day ->
// "yyyy-MM-dd HH", week/month -> "yyyy-MM-dd", year -> "yyyy-MM".
//
//   fec-df/task-comb-es-stats/today-inspect-point            {allPoint, finish, exception}: points with tasks / with an
//                                                            executed task / with an abnormal task
//   fec-df/task-comb-es-stats/today-inspect-task             {allTask, finishTask, exceptionTask, forgetTask}
//   fec-df/task-comb-stats-report/workorderes-count          {allWorkorderes, pendingWorkorderes (110/106/103),
//                                                            offTheStocks (1/190)} of the work orders
//   fec-df/task-comb-es-stats/inspect-task-load-count        InspectionTaskVo per period {name, allTask, finishTask,
//                                                            exceptionTask, forgetTask}
//   fec-df/task-comb-es-stats/inspect-post-app               InspectionPointStatisticVo per period {name, all (tasks),
//                                                            allTask, finishTask, exceptionTask (points)}
//   fec-df/task-comb-stats-report/inspection-task-distribution-count  per region {name, allCount, exeCount, quesCount}
//   fec-df/task-comb-stats-report/inspection-type-count      per position {name, allTask, finish, problem} (points)
//   fec-df/task-comb-stats-report/inspection-point-count-table per point StatisticCountVo {name, allSum, allTask,
//                                                            inpsNumber, finishTask, exceptionTask, missInps, forgetTask}
//   fec-df/task-comb-stats-report/job-task-count-tabel       per post JobStatisticCountVo {jobId, name, userNumber,
//                                                            allCount, exeCount, quesCount, missedinspCount}
//   fec-df/task-comb-stats-report/user-task-count-table      per executor {name, sex, jobPosName, allCount, exeCount,
//                                                            quesCount, missedinspCount}
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static stubserver.Model.*;

final class StatisticsActions {

    private StatisticsActions() {
    }

    static List<JSONObject> tasks(Store st, Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : Store.query(PatrolActions.taskRows(st), r.filters, null)) {
            if (row.getIntValue("task_status") != TASK_CANCELED) out.add(row);
        }
        return out;
    }

    static boolean finished(JSONObject row) {
        int s = row.getIntValue("task_status");
        return s == TASK_DONE || s == TASK_ABNORMAL;
    }

    static boolean abnormal(JSONObject row) {
        return row.getIntValue("task_status") == TASK_ABNORMAL;
    }

    static boolean missed(JSONObject row) {
        return row.getIntValue("task_status") == TASK_UNDONE && row.getLongValue("task_planExeTime") < System.currentTimeMillis();
    }

    static String point(JSONObject row) {
        return row.getString("dev_pointId") != null ? row.getString("dev_pointId") : row.getString("dev_deveUi");
    }

    static String period(Req r, JSONObject row) {
        String type = r.obj().getString("dev_dateType");
        String p = "day".equalsIgnoreCase(type) ? "yyyy-MM-dd HH" : "year".equalsIgnoreCase(type) ? "yyyy-MM" : "yyyy-MM-dd";
        return new SimpleDateFormat(p).format(new Date(row.getLongValue("task_planExeTime")));
    }

    interface Key {
        String of(JSONObject row);
    }

    static Map<String, List<JSONObject>> group(List<JSONObject> rows, Key key) {
        Map<String, List<JSONObject>> out = new TreeMap<>();
        for (JSONObject row : rows) {
            String k = key.of(row);
            if (k == null) k = "";
            List<JSONObject> l = out.get(k);
            if (l == null) {
                l = new ArrayList<>();
                out.put(k, l);
            }
            l.add(row);
        }
        return out;
    }

    /** {all, finish, abnormal, missed} task counts and distinct-point counts of the rows. */
    static int[] count(List<JSONObject> rows, boolean points) {
        Set<String> all = new HashSet<>(), fin = new HashSet<>(), ab = new HashSet<>(), miss = new HashSet<>();
        int a = 0, f = 0, x = 0, m = 0;
        for (JSONObject row : rows) {
            String p = point(row);
            a++;
            all.add(p);
            if (finished(row)) {
                f++;
                fin.add(p);
            }
            if (abnormal(row)) {
                x++;
                ab.add(p);
            }
            if (missed(row)) {
                m++;
                miss.add(p);
            }
        }
        return points ? new int[]{all.size(), fin.size(), ab.size(), miss.size()} : new int[]{a, f, x, m};
    }

    static void register(final StubServer s) {
        final Store st = s.store;
        s.action("fec-df/task-comb-es-stats/today-inspect-point", "points planned/finished/abnormal", r -> {
            int[] c = count(tasks(st, r), true);
            JSONObject o = new JSONObject(true);
            o.put("allPoint", c[0]);
            o.put("finish", c[1]);
            o.put("exception", c[2]);
            return o;
        });
        s.action("fec-df/task-comb-es-stats/today-inspect-task", "tasks all/finished/abnormal/missed", r -> {
            int[] c = count(tasks(st, r), false);
            JSONObject o = new JSONObject(true);
            o.put("allTask", c[0]);
            o.put("finishTask", c[1]);
            o.put("exceptionTask", c[2]);
            o.put("forgetTask", c[3]);
            return o;
        });
        s.action("fec-df/task-comb-stats-report/workorderes-count", "work orders all/pending/processed", r -> {
            int all = 0, pending = 0, done = 0;
            for (JSONObject row : Store.query(WorkOrderActions.rows(st), r.filters, null)) {
                all++;
                int status = row.getIntValue("wo_status");
                if (status == WO_FINISHED || status == WO_CANCEL) done++;
                else pending++;
            }
            JSONObject o = new JSONObject(true);
            o.put("allWorkorderes", all);
            o.put("pendingWorkorderes", pending);
            o.put("offTheStocks", done);
            return o;
        });
        s.action("fec-df/task-comb-es-stats/inspect-task-load-count", "tasks per period", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Map.Entry<String, List<JSONObject>> e : group(tasks(st, r), row -> period(r, row)).entrySet()) {
                int[] c = count(e.getValue(), false);
                JSONObject o = new JSONObject(true);
                o.put("name", e.getKey());
                o.put("allTask", c[0]);
                o.put("finishTask", c[1]);
                o.put("exceptionTask", c[2]);
                o.put("forgetTask", c[3]);
                rows.add(o);
            }
            return StubServer.pageOf(r, rows);
        });
        s.action("fec-df/task-comb-es-stats/inspect-post-app", "points per period", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Map.Entry<String, List<JSONObject>> e : group(tasks(st, r), row -> period(r, row)).entrySet()) {
                int[] c = count(e.getValue(), true);
                JSONObject o = new JSONObject(true);
                o.put("name", e.getKey());
                o.put("all", e.getValue().size());
                o.put("allTask", c[0]);
                o.put("finishTask", c[1]);
                o.put("exceptionTask", c[2]);
                rows.add(o);
            }
            return StubServer.pageOf(r, rows);
        });
        s.action("fec-df/task-comb-stats-report/inspection-task-distribution-count", "tasks per region", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Map.Entry<String, List<JSONObject>> e : group(tasks(st, r), row -> row.getString("dev_regionName")).entrySet()) {
                int[] c = count(e.getValue(), false);
                JSONObject o = new JSONObject(true);
                o.put("name", e.getKey());
                o.put("allCount", String.valueOf(c[0]));
                o.put("exeCount", String.valueOf(c[1]));
                o.put("quesCount", String.valueOf(c[2]));
                rows.add(o);
            }
            return StubServer.pageOf(r, rows);
        });
        s.action("fec-df/task-comb-stats-report/inspection-type-count", "points per position type", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Map.Entry<String, List<JSONObject>> e : group(tasks(st, r), row -> row.getString("dev_positionName")).entrySet()) {
                int[] c = count(e.getValue(), true);
                JSONObject o = new JSONObject(true);
                o.put("name", e.getKey());
                o.put("allTask", c[0]);
                o.put("finish", c[1]);
                o.put("problem", c[2]);
                rows.add(o);
            }
            return StubServer.pageOf(r, rows);
        });
        s.action("fec-df/task-comb-stats-report/inspection-point-count-table", "tasks per point", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Map.Entry<String, List<JSONObject>> e : group(tasks(st, r), StatisticsActions::point).entrySet()) {
                int[] c = count(e.getValue(), false);
                JSONObject o = new JSONObject(true);
                o.put("name", e.getValue().get(0).getString("dev_pointName"));
                o.put("allSum", c[0]);
                o.put("allTask", c[0]);
                o.put("inpsNumber", c[1]);
                o.put("finishTask", c[1]);
                o.put("exceptionTask", c[2]);
                o.put("missInps", c[3]);
                o.put("forgetTask", c[3]);
                rows.add(o);
            }
            return StubServer.pageOf(r, rows);
        });
        s.action("fec-df/task-comb-stats-report/job-task-count-tabel", "tasks per post", r -> {
            List<JSONObject> tasks = tasks(st, r);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject post : st.live(POSTS)) {
                Set<String> users = new HashSet<>();
                for (JSONObject m : st.live(INSP_MEMBERS)) if (csv(m.get("jobPosIds")).contains(post.getString("id"))) users.add(m.getString("userId"));
                List<JSONObject> mine = new ArrayList<>();
                for (JSONObject t : tasks) {
                    for (String u : csv(t.getString("task_planExeUserId"))) {
                        if (users.contains(u)) {
                            mine.add(t);
                            break;
                        }
                    }
                }
                int[] c = count(mine, false);
                JSONObject o = new JSONObject(true);
                o.put("jobId", post.getString("id"));
                o.put("name", post.getString("name"));
                o.put("userNumber", users.size());
                o.put("allCount", c[0]);
                o.put("exeCount", c[1]);
                o.put("quesCount", c[2]);
                o.put("missedinspCount", c[3]);
                rows.add(o);
            }
            return StubServer.pageOf(r, rows);
        });
        s.action("fec-df/task-comb-stats-report/user-task-count-table", "tasks per executor", r -> {
            Map<String, List<JSONObject>> byUser = new LinkedHashMap<>();
            for (JSONObject t : tasks(st, r)) {
                for (String u : csv(t.getString("task_planExeUserId"))) {
                    List<JSONObject> l = byUser.get(u);
                    if (l == null) {
                        l = new ArrayList<>();
                        byUser.put(u, l);
                    }
                    l.add(t);
                }
            }
            List<JSONObject> rows = new ArrayList<>();
            for (Map.Entry<String, List<JSONObject>> e : byUser.entrySet()) {
                int[] c = count(e.getValue(), false);
                JSONObject ui = userInfo(st, e.getKey());
                JSONObject m = inspMember(st, e.getKey(), null);
                List<String> posts = new ArrayList<>();
                if (m != null) {
                    for (String id : csv(m.get("jobPosIds"))) {
                        JSONObject post = st.get(POSTS, id);
                        if (post != null) posts.add(post.getString("name"));
                    }
                }
                JSONObject o = new JSONObject(true);
                o.put("userId", e.getKey());
                o.put("name", ui == null ? null : ui.getString("username"));
                o.put("sex", ui == null || ui.get("sex") == null ? null : ui.getString("sex"));
                o.put("jobPosName", join(posts));
                o.put("allCount", c[0]);
                o.put("exeCount", c[1]);
                o.put("quesCount", c[2]);
                o.put("missedinspCount", c[3]);
                rows.add(o);
            }
            return StubServer.pageOf(r, rows);
        });
    }
}
