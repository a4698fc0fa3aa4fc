// Stand-in for the app's backend (CRUD services, account, file server, person-location websocket),
// which cannot be reached here. It listens on 127.0.0.1 and keeps everything in memory; it starts
// from stubs/stubserver/seed.json (one user in its department, one enterprise, and the catalogue no
// screen of the app makes: two device models, a gateway and a sensor that can be linked to one, and
// the position types of a point) and computes every answer from the records that the app (or a
// test) stored through it.
//
// Protocol: every CRUD call is a POST to /api/v1/<service>/<entity>[/<action>[/<id>]] with the
// body {obj, d:{fields, filters, page, sorts, alters, c}}; the reply is {result, page:{p,ps,ts,tp}}.
// A rule break is a 400 with a flat {field: code} map of one entry; a missing or unknown token
// (d.c pgdpToken) is a 401 {"pgdpToken":"token_errors_..."}.
//
// Generic actions (any <service>/<entity>; a trailing -comb/-comd of the entity is dropped, so
// "x-comb/remove/{id}" works on the records of "x"):
//   <svc>/<entity>                 list: filters EQUALS NE GT LT GTE LTE BETWEEN LIKE IN NOTIN ISNULL
//                                  NOTNULL ALLOF (EQUALS "" and LIKE "" are no constraint, as is EQUALS
//                                  without a value on a search row's prefix_name field; an unset field
//                                  EQUALS false; a stored "a,b" id list EQUALS/IN one of its ids), sorts, page
//   .../create                     new record (server id, ct, mt, st=1)
//   .../show/{id}                  the record (show without id: first record passing the filters;
//                                  with d.idField, e.g. "code", the record whose field has the value)
//   .../update/{id}                merges obj into the record (mt)
//   .../remove/{id}                st = 9, result true
//   .../count                      number of records passing the filters
// Named actions (path after /api/v1/, or a legacy {head, body} path), each computed from the stored
// records; the rule of each, its input and its errors are in the header of its part's file, and
// `main --actions` prints the list:
//  account (AccountActions):
//    pgdp-uac-actx/user-account-comb/login                                    password login -> {userId, pgdptoken} [no login]
//    pgdp-uac-actx/user-account-comb/get-enterprise                           enterprise of the user
//    pgdp-uac-actx/user-account-comb/send-sms-code                            SMS code (3 a day) [no login]
//    pgdp-uac-actx/user-account-comb/sms-login                                SMS login -> {userId, pgdptoken} [no login]
//    pgdp-uac-actx/user-account-comb/modify-pwd                               change the password -> true
//    pgdp-uac-actx/user-account-comb/is-administrator                         is the user an administrator of the space -> boolean
//    pgdp-uac-actx/user-account-comb/check-mobile-exist                       does a user have the mobile -> boolean
//    legacy /api/v1/xplay-uc/useraccountmng/loginbypwd                        legacy password login -> {uc}
//    legacy /api/xpsms/web/sendmobilesecuritycode                             legacy SMS code
//    legacy /api/v1/xplay-uc/useraccountmng/sendsecuritycode                  legacy SMS code (forgotten password)
//    legacy /api/uac/sendcellphonecodeall                                     legacy SMS code (bind phone)
//    legacy /api/uac/useracc/sendcellphonecodenew                             legacy SMS code (register)
//    legacy /api/xpuc/web/loginsimplebymobile                                 legacy SMS login -> {uc}
//    legacy /api/v1/xplay-uc/useraccountmng/verificationcodevalidity          legacy code check -> {uc: randomCode}
//    legacy /api/v1/xplay-uc/useraccountmng/resetuserpwd                      legacy password reset by randomCode
//    legacy /api/v1/xplay-uc/useraccountmng/upduserpwd                        legacy password change
//    legacy /api/uac/useracc/verifycellphonecodenew                           legacy code check
//    legacy /api/uac/useracc/cellphoneregist                                  legacy registration -> {11010001: user}
//    legacy /thirdparty/websiteauthlogincontroller/tobybindpageapp            third-party login check / bind
//    legacy /thirdparty/sweepqrcodelogincontroller/wsgetuserinfos             third-party login check / bind
//    legacy /thirdparty/blogsiteauthlogincontroller/tobybindpageblogapp       third-party login check / bind
//    legacy /thirdparty/blogsweepqrcodelogincontroller/wsgetuserinfosbyblog   third-party login check / bind
//    legacy /thirdparty/qqsiteauthlogincontroller/tobybindpageqqapp           third-party login check / bind
//    legacy /thirdparty/qqsweepqrcodelogincontroller/wsgetuserinfosbyqq       third-party login check / bind
//  basecommon (CommonActions):
//    user                                                                     user accounts list
//    legacy /api/v1/xplay-sys/appversionconfigs/getappversionconfig           legacy app version configs
//    pgdp-sys-actx/app-ver-config                                             app version configs list [no login]
//    fec-uac/fec-enterprise-comb/enterprise-info                              the user's enterprise
//    fec-uac/fec-enterprise/show                                              enterprise
//    fec-uac/fec-enterprise-comb/update-enterprise                            update the enterprise
//    fec-bbp/proprietor-comb/get-proprietor-list-by-servuser                  proprietors served by the space
//    fec-bbp/proprietor-comb/get-proprietor-by-servspace                      proprietors served by the space
//    fec-uac/project-comb/project-list-for-owner-together                     projects of the owner
//    pgdp-uac-actx/space-organization-member-comb/get-inner-orgain-member-list members of the space
//    pgdp-uac-actx/space-organization-member-comb/create-inner-orgain-member  new member
//    pgdp-uac-actx/space-organization-member-comb/update-inner-orgain-member  update a member
//    pgdp-uac-actx/base-organization-comb/create-interior                     create
//    pgdp-uac-actx/base-organization-comb/update-interior                     update
//    pgdp-uac-actx/base-organization                                          departments (not the business organisations)
//    pgdp-uac-actx/base-organization-comb/show-buss-base-organization/inspect the inspection organisation
//    pgdp-uac-actx/space-organization-member-comb/create-buss-orgain-member-batch users join the inspection staff
//    pgdp-uac-actx/space-organization-member-comb/configure-orgain-member-privilege roles and posts of a staff member
//    fec-mi/inspection-member                                                 inspection staff
//    fec-mi/inspection-member-comb/remove                                     leave the inspection staff
//    fec-mi/inspection-common-comb/get-inspect-job-position-list              posts
//    fec-mi/inspection-common-comb/create-inspect-job-position                create
//    fec-mi/inspection-common-comb/update-inspect-job-position                update
//    fec-mi/inspection-common-comb/remove-inspect-job-position                remove
//    fec-bbp/region                                                           regions (ifExistBuild: a building names the region)
//    fec-bbp/region-comb/remove-region                                        remove
//    fec-bbp/building-comb/save-build                                         create
//    fec-bbp/building-comb/update-build                                       update
//    fec-bbp/building-comb/remove-build                                       remove
//  patrol (PatrolActions):
//    fec-df/task-es-comb/task-list                                            TaskEs list
//    fec-df/task-es-comb/task-list-gps                                        TaskEs list near a point
//    fec-df/task-es-comb/map-data-count                                       MapVo per group of the filtered tasks at the map's level
//    fec-df/task-es-comb/task-level                                           map centre and zoom level of the filtered tasks
//    fec-df/task-es-comb/inspection-device-type                               device models of the tasks' points
//    fec-df/inspection-es                                                     InspectionEs list
//    fec-df/inspection-es-comb/chart-count                                    records per period
//    fec-df/install-es                                                        install-es list
//    fec-task/task-comb/task/show                                             task detail by id or deveUi
//    fec-task/task-comb/show-task-for-today-active                            today's undone task of a point
//    fec-task/task-comb/check-task-authority                                  may the user patrol the task
//    fec-task/task-comb/cancel-task                                           cancel a task
//    fec-task/task-comb/transfer-task                                         give a task to other users
//    fec-task/task-comb/task-count                                            TaskCount of the user's tasks in a time range
//    fec-mi/inspection-task-comb/task-count-for-day                           tasks per day of a month
//    fec-mi/inspection-record-comb/check-exe-inspection-is-valid              may the user patrol the scanned point
//    fec-mi/inspection-record-comb/save-inspection-record                     save an inspection record
//    fec-mi/inspection-record-comb/save-inspection-record-offline             save an inspection record made offline
//    fec-mi/inspection-record-comb/inspection-record-show                     record detail
//    fec-mi/inspection-record-comb/count-insp-record                          normal/abnormal record counts
//    fec-mi/inspection-record                                                 records list
//    fec-mi/inspection-alarm                                                  abnormal items list
//    fec-mi/inspection-alarm-log                                              work-order logs
//    fec-mi/inspection-alarm-comb/inspection-alarm-deal-show                  abnormal item with work order and logs
//    fec-mi/inspection-alarm-comb/inspection-alarm-show                       abnormal item with work order and logs
//    fec-mi/inspection-alarm-comb/dispatch-order                              assign the work order
//    fec-mi/inspection-alarm-comb/finsh-order                                 the assignee reports the work done
//    fec-mi/inspection-alarm-comb/feedback-order                              feedback on a work order (validates a 103 order)
//    fec-mi/inspection-alarm-comb/close-question                              close an abnormal item
//    fec-mi/inspectionobject-comb/inspection-object-list                      objects with contents
//    fec-mi/inspectionobject-comb/inspection-object-list-by-ids               objects of the ids
//    fec-mi/inspectionobject-comb/save-inspection-object                      new object
//    fec-mi/inspectionobject-comb/update-inspection-object                    update an object
//    fec-mi/inspectionobject-comb/remove-object                               remove an object
//    fec-mi/inspectioncontent-comb/remove-content                             remove a content
//    fec-plan/plan/create                                                     new plan (today's tasks when switched on and due)
//    fec-plan/plan-comb/update                                                update a plan
//    fec-plan/plan-comb/save-plan                                             one-off plan: its tasks now
//    fec-plan/plan-comb/plan-list                                             PlanVo list
//    fec-plan/plan-comb/plan-number                                           plan numbers
//    fec-plan/plan-comb/switch-plan                                           plan on/off
//    fec-plan/plan-comb/remove-plan                                           remove a plan
//    fec-plan/plan-comb/update-plan-point                                     bind a point's device to plans
//    pgdp-uac-actx/space-organization-member-position-comb/get-orgain-member-by-position members of posts
//    pgdp-uac-actx/space-organization-member-role-comb/check-member-install   may the user install points
//  attendance (AttendanceActions):
//    wic-attendance/time-rules-comb/create-attendance                         new or changed attendance group
//    wic-attendance/attendance-group-comd/show                                attendance group
//    wic-attendance/attendance-group-comd/remove                              remove an attendance group
//    wic-attendance/attendance-people-comd/judge-people                       is the user in a group as code
//    wic-attendance/attendance-people-comd/user-filter                        members that may join the group
//    wic-attendance/punch-card-record-comb/clock-show                         today's punch state
//    wic-attendance/punch-card-record-comb/clock-operation                    clock in or out
//    wic-attendance/punch-card-record-stats-comb/countpe-people               one user's figures (ShowPlusVo)
//    wic-attendance/punch-card-record-stats-comb/count-admin                  figures of all groups
//    wic-attendance/punchcard-record-team-stats/group-count                   figures of a team
//    wic-attendance/punchcard-record-team-stats/att-people-count              people behind a figure
//    wic-attendance/punchcard-record-team-stats/record-count                  people behind a figure
//    wic-attendance/punchcard-record-team-stats/duration-stats                average work hours per person
//    wic-attendance/punch-card-record-stats-comb/att-people-count             people behind a figure
//    wic-attendance/punch-card-record-stats-comb/record-count                 people behind a figure
//    wic-attendance/punch-card-record-stats-comb/duration-stats               average work hours per person
//  install (InstallActions):
//    fec-install/install-device-comb/save-device                              install a device
//    fec-install/install-device-comb/save-point                               the point of an install
//    fec-install/install-device-comb/nocard-save-point                        a point without a device
//    fec-install/install-device-comb/save-device-point                        link a device to a gateway
//    fec-install/install-device-comb/show-install-device                      install detail
//    fec-install/install-device-comb/replace-device                           new device on an installed point
//    fec-install/install-device-comb/remove-device                            remove an install
//    fec-install/install-device                                               installs list
//  statistics (StatisticsActions):
//    fec-df/task-comb-es-stats/today-inspect-point                            points planned/finished/abnormal
//    fec-df/task-comb-es-stats/today-inspect-task                             tasks all/finished/abnormal/missed
//    fec-df/task-comb-stats-report/workorderes-count                          work orders all/pending/processed
//    fec-df/task-comb-es-stats/inspect-task-load-count                        tasks per period
//    fec-df/task-comb-es-stats/inspect-post-app                               points per period
//    fec-df/task-comb-stats-report/inspection-task-distribution-count         tasks per region
//    fec-df/task-comb-stats-report/inspection-type-count                      points per position type
//    fec-df/task-comb-stats-report/inspection-point-count-table               tasks per point
//    fec-df/task-comb-stats-report/job-task-count-tabel                       tasks per post
//    fec-df/task-comb-stats-report/user-task-count-table                      tasks per executor
//  workorder (WorkOrderActions):
//    fec-df/work-order-es-comb/list-for-user                                  WorkOrderEs list
//    fec-df/work-order-es-comb/list-count-for-user                            work orders count
//    fec-mw/monitor-alarm-record/create                                       new monitor alarm record with its work order
//    fec-mw/monitor-alarm-record-comb/show-monitor-alarm-record               monitor alarm record
//    fec-mw/monitor-device-comb/show-monitor-device                           monitor device
//    fec-mw/monitor-alarm-record-comb/allot-alarm-record-work-order           assign a monitor work order
//    fec-mw/monitor-alarm-record-comb/submit-alarm-record-work-order          dispose a monitor work order
//  message (MessageActions):
//    pgdp-msg-actx/message/create                                             new message
//    pgdp-msg-actx/message-comb/inbox                                         deliver the user's messages
//    pgdp-msg-actx/message-comb/type-statistics                               unread count and latest message per type
//    pgdp-msg-actx/message-comb/list                                          the user's messages
//    pgdp-msg-actx/inbox/update                                               update an inbox row
//    pgdp-msg-actx/inbox/batch-read                                           mark the matching rows read
//  mine (MineActions):
//    pgdp-uac-actx/user-information/show                                      profile
//    pgdp-uac-actx/user-information/update                                    change the profile
//    pgdp-uac-actx/user-account-comb/cancelled-by-userid                      close the own account
//    pgdp-uac-actx/user-account-face-token/show                               face token of the user
//    pgdp-uac-actx/user-account-face-token-comb/delete-face-token             remove the user's face tokens
//    legacy /api/v1/fp-uc/userinformationspace                                legacy profile of a mobile
//    legacy /api/v1/fp-uc/userinformationspace/*                              legacy profile change
// Files: POST /api/v1/fms/upload-batch (multipart parts "files") -> {result:[url,...]};
//        POST /api/v1/fms/upload (part "file") -> {head:{code:"000000"}, body:{fileStorage:{url}}};
//        GET /files/<name> serves what was uploaded (url = path under the file-server address).
// Websocket: /api/v1/fec-socket-echo/person-location-service/person-location/<entSpaceId>
//        (see LocationSocket).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    /** A rule break or auth failure: HTTP status with a one-entry {field: code} body. */
    public static class ApiError extends RuntimeException {
        public final int status;
        public final String field;
        public final String code;

        public ApiError(int status, String field, String code) {
            super(field + ": " + code);
            this.status = status;
            this.field = field;
            this.code = code;
        }
    }

    /** A legacy {head:{code,msg}} failure. */
    public static class LegacyError extends RuntimeException {
        public final String code;

        public LegacyError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply sent as it is (for lists: {result, page}). */
    public static class Full {
        public final JSONObject body;

        public Full(JSONObject body) {
            this.body = body;
        }
    }

    public interface Action {
        Object run(Req r);
    }

    public interface LegacyAction {
        /** params: query and form fields; returns the body of the envelope. */
        Object run(Map<String, String> params, StubServer s);
    }

    public final Store store = new Store();
    /** token -> userId */
    final Map<String, String> sessions = Collections.synchronizedMap(new HashMap<String, String>());
    final Map<String, Action> actions = new TreeMap<>();
    final Set<String> noLogin = new HashSet<>();
    final Map<String, LegacyAction> legacy = new TreeMap<>();
    final Map<String, String> descriptions = new TreeMap<>();

    private HttpServer http;
    private LocationSocket socket;
    private ServerSocket front;
    private ExecutorService pool;
    private File fileDir;
    private volatile boolean running;

    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.open(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
        return s;
    }

    public int port() {
        return front.getLocalPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        running = false;
        try {
            front.close();
        } catch (IOException ignored) {
        }
        http.stop(0);
        try {
            socket.stop(500);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0 && "--actions".equals(args[0])) {
            StubServer s = new StubServer();
            s.registerAll();
            for (Map.Entry<String, String> e : s.descriptions.entrySet()) System.out.println(e.getKey() + "  " + e.getValue());
            return;
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer s = start(port);
        System.out.println("stub server listening on " + s.url());
    }

    // ---- start-up ----

    private void open(int port) throws IOException {
        registerAll();
        loadSeed();
        fileDir = Files.createTempDirectory("stubserver-files").toFile();
        fileDir.deleteOnExit();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(lo, 0), 50);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        });
        http.setExecutor(pool);
        http.start();
        socket = LocationSocket.open(lo);
        front = new ServerSocket(port, 50, lo);
        running = true;
        Thread acceptor = new Thread(this::acceptLoop, "stubserver-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    void registerAll() {
        AccountActions.register(this);
        CommonActions.register(this);
        PatrolActions.register(this);
        AttendanceActions.register(this);
        InstallActions.register(this);
        StatisticsActions.register(this);
        WorkOrderActions.register(this);
        MessageActions.register(this);
        MineActions.register(this);
    }

    /** Registers a named CRUD action under "<svc>/<entity>/<action>" (no leading /api/v1/). */
    public void action(String key, String description, Action a) {
        actions.put(key, a);
        descriptions.put(key, description);
    }

    public void publicAction(String key, String description, Action a) {
        action(key, description, a);
        noLogin.add(key);
    }

    /** Registers a legacy {head, body} endpoint by its full path. */
    public void legacy(String path, String description, LegacyAction a) {
        legacy.put(path, a);
        descriptions.put(path, description);
    }

    private void loadSeed() throws IOException {
        String text = null;
        File f = new File(System.getProperty("stubserver.seed", "stubs/stubserver/seed.json"));
        if (f.isFile()) {
            text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        } else {
            InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json");
            if (in != null) text = new String(readAll(in), StandardCharsets.UTF_8);
        }
        if (text == null) throw new IOException("seed file not found: " + f.getAbsolutePath());
        JSONObject seed = JSON.parseObject(text);
        for (String key : seed.keySet()) {
            JSONArray rows = seed.getJSONArray(key);
            for (int i = 0; i < rows.size(); i++) store.put(key, rows.getJSONObject(i));
        }
    }

    // ---- one port for HTTP and the websocket ----

    private void acceptLoop() {
        while (running) {
            final Socket client;
            try {
                client = front.accept();
            } catch (IOException e) {
                return;
            }
            pool.execute(() -> route(client));
        }
    }

    /** Reads the request head; websocket upgrades go to the socket server, the rest to HTTP. */
    private void route(Socket client) {
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b, match = 0;
            while (match < 4 && head.size() < 65536 && (b = in.read()) != -1) {
                head.write(b);
                match = (b == '\r' && (match == 0 || match == 2)) || (b == '\n' && (match == 1 || match == 3)) ? match + 1 : (b == '\r' ? 1 : 0);
            }
            if (head.size() == 0) {
                client.close();
                return;
            }
            String text = new String(head.toByteArray(), StandardCharsets.ISO_8859_1).toLowerCase();
            boolean ws = text.contains("\nupgrade: websocket") || text.contains("\nupgrade:websocket");
            int target = ws ? socket.getPort() : http.getAddress().getPort();
            final Socket upstream = new Socket(InetAddress.getByName("127.0.0.1"), target);
            upstream.getOutputStream().write(head.toByteArray());
            pool.execute(() -> pipe(upstream, client));
            pipe(client, upstream);
        } catch (IOException e) {
            closeQuietly(client);
        }
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buf = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        } finally {
            closeQuietly(from);
            closeQuietly(to);
        }
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        int status = 200;
        String reply;
        byte[] raw = null;
        String type = "application/json;charset=UTF-8";
        try {
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/files/")) {
                File f = new File(fileDir, new File(URLDecoder.decode(path.substring(7), "UTF-8")).getName());
                if (!f.isFile()) {
                    status = 404;
                    reply = "{\"path\":\"not_exist\"}";
                } else {
                    raw = Files.readAllBytes(f.toPath());
                    String guess = Files.probeContentType(f.toPath());
                    type = guess == null ? "application/octet-stream" : guess;
                    reply = null;
                }
            } else if (path.equals("/api/v1/fms/upload-batch") || path.equals("/api/v1/fms/upload")) {
                reply = upload(ex, body, path.endsWith("batch"));
            } else if (legacyKey(path) != null) {
                reply = legacyCall(ex, body, path);
            } else if (path.startsWith("/api/v1/")) {
                reply = crud(path.substring("/api/v1/".length()), body);
            } else {
                status = 404;
                reply = "{\"path\":\"not_supported\"}";
            }
        } catch (ApiError e) {
            status = e.status;
            JSONObject m = new JSONObject(true);
            m.put(e.field, e.code);
            reply = m.toJSONString();
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = "{\"server\":\"" + String.valueOf(e).replace("\"", "'") + "\"}";
        }
        if (raw == null) raw = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, raw.length == 0 ? -1 : raw.length);
        if (raw.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(raw);
        }
        ex.close();
    }

    /** A CRUD call: a named action when one matches the path, else the generic one. */
    String crud(String rest, byte[] bytes) {
        String[] parts = rest.split("/");
        Req r = new Req();
        r.server = this;
        r.parts = parts;
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (!text.isEmpty()) {
            Object parsed = JSON.parse(text);
            if (parsed instanceof JSONObject) r.body = (JSONObject) parsed;
        }
        r.objRaw = r.body.get("obj");
        if (r.objRaw instanceof JSONObject) r.obj = (JSONObject) r.objRaw;
        if (r.body.getJSONObject("d") != null) r.d = r.body.getJSONObject("d");
        r.filters = r.d.getJSONArray("filters");
        r.sorts = r.d.getJSONArray("sorts");
        r.page = r.d.getJSONObject("page");
        r.alters = r.d.getJSONArray("alters");
        JSONArray c = r.d.getJSONArray("c");
        if (c != null) {
            for (int i = 0; i < c.size(); i++) {
                JSONObject kv = c.getJSONObject(i);
                if (kv != null && kv.getString("key") != null) r.c.put(kv.getString("key"), kv.get("value"));
            }
        }
        String key = null;
        for (int n = parts.length; n >= 1 && key == null; n--) {
            String k = join(parts, 0, n);
            // an entity's list action (two parts) leaves the generic verbs under it to the store
            boolean genericVerb = n == 2 && parts.length > 2 && GENERIC_VERBS.contains(parts[2]);
            if (actions.containsKey(k) && !genericVerb) {
                key = k;
                r.args = java.util.Arrays.copyOfRange(parts, n, parts.length);
            }
        }
        if (key == null || !noLogin.contains(key)) r.userId = checkToken(r);
        Object result;
        synchronized (store) { // one call at a time: an action reads and writes several records
            result = key != null ? actions.get(key).run(r) : generic(r);
        }
        if (result instanceof Full) return ((Full) result).body.toJSONString();
        JSONObject out = new JSONObject(true);
        out.put("result", result);
        return JSON.toJSONString(out, com.alibaba.fastjson.serializer.SerializerFeature.WriteMapNullValue);
    }

    private static final Set<String> GENERIC_VERBS = new HashSet<>(java.util.Arrays.asList("create", "show", "update", "remove", "count"));

    private String checkToken(Req r) {
        Object t = r.c.get("pgdpToken");
        if (t == null || "".equals(t)) throw new ApiError(401, "pgdpToken", "token_errors_auhtorized");
        String user = sessions.get(String.valueOf(t));
        if (user == null) throw new ApiError(401, "pgdpToken", "token_errors_malformed");
        return user;
    }

    /** The entity key of a path: "<svc>/<entity>" with a trailing -comb/-comd dropped. */
    public static String entityKey(String svc, String entity) {
        if (entity.endsWith("-comb") || entity.endsWith("-comd")) entity = entity.substring(0, entity.length() - 5);
        return svc + "/" + entity;
    }

    private Object generic(Req r) {
        String[] p = r.parts;
        if (p.length < 2) throw new ApiError(404, "path", "not_supported");
        String key = entityKey(p[0], p[1]);
        String verb = p.length > 2 ? p[2] : null;
        String id = p.length > 3 ? p[3] : null;
        if (verb == null) return list(r, store.live(key));
        switch (verb) {
            case "create":
                return store.insert(key, r.obj());
            case "show": {
                if (id == null) {
                    List<JSONObject> l = Store.query(store.live(key), r.filters, r.sorts);
                    if (l.isEmpty()) throw new ApiError(400, "id", "not_exist");
                    return l.get(0);
                }
                if (r.d.getString("idField") != null && !"id".equals(r.d.getString("idField"))) {
                    return mustGetBy(key, r.d.getString("idField"), id);
                }
                return mustGet(key, id);
            }
            case "update":
                mustGet(key, id);
                return store.update(key, id, r.obj());
            case "remove":
                mustGet(key, id);
                return store.remove(key, id);
            case "count":
                return Store.query(store.live(key), r.filters, null).size();
            default:
                throw new ApiError(404, "path", "not_supported");
        }
    }

    /** The live record whose field (d.idField of a show, e.g. a model's code) has the value; 400 when none. */
    JSONObject mustGetBy(String key, String field, String value) {
        for (JSONObject o : store.where(key, field, value)) {
            if (o.getIntValue("st") != 9) return o;
        }
        throw new ApiError(400, field, "not_exist");
    }

    /** The live record or a 400 {"id":"not_exist"}. */
    public JSONObject mustGet(String key, String id) {
        JSONObject o = store.get(key, id);
        if (o == null || Integer.valueOf(9).equals(o.getInteger("st"))) throw new ApiError(400, "id", "not_exist");
        return o;
    }

    /** Filters, sorts and pages the records as the request asks: {result, page}. */
    public static Full list(Req r, List<JSONObject> records) {
        return new Full(Store.page(Store.query(records, r.filters, r.sorts), r.page));
    }

    /** Pages an already built list. */
    public static Full pageOf(Req r, List<?> rows) {
        return new Full(Store.page(rows, r.page));
    }

    public String newSession(String userId) {
        String token = "tk-" + UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userId);
        return token;
    }

    public String userOfToken(String token) {
        return token == null ? null : sessions.get(token);
    }

    // ---- legacy envelope ----

    /** The legacy key of a path: the path itself, or "<prefix>/*" for a path with an id after the prefix. */
    private String legacyKey(String path) {
        if (legacy.containsKey(path)) return path;
        int slash = path.lastIndexOf('/');
        String wild = slash > 0 ? path.substring(0, slash) + "/*" : null;
        return wild != null && legacy.containsKey(wild) ? wild : null;
    }

    private String legacyCall(HttpExchange ex, byte[] body, String path) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String key = legacyKey(path);
        if (key.endsWith("/*")) params.put("_id", URLDecoder.decode(path.substring(key.length() - 1), "UTF-8"));
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        JSONObject head = new JSONObject(true);
        JSONObject out = new JSONObject(true);
        try {
            Object b = legacy.get(key).run(params, this);
            head.put("code", "000000");
            head.put("msg", "成功");
            out.put("head", head);
            out.put("body", b);
        } catch (LegacyError e) {
            head.put("code", e.code);
            head.put("msg", e.getMessage());
            out.put("head", head);
        }
        return out.toJSONString();
    }

    static void parseForm(String q, Map<String, String> into) throws IOException {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            into.put(k, v);
        }
    }

    // ---- files ----

    private String upload(HttpExchange ex, byte[] body, boolean batch) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        List<Object[]> parts = Multipart.parse(ct, body);
        List<String> urls = new ArrayList<>();
        for (Object[] part : parts) {
            String name = (String) part[0];
            String filename = (String) part[1];
            if (!(batch ? "files" : "file").equals(name)) continue;
            String id = store.nextId();
            String safe = filename == null ? "file" : new File(filename).getName().replaceAll("[^A-Za-z0-9._-]", "_");
            String stored = id + "-" + (safe.isEmpty() ? "file" : safe);
            Files.write(new File(fileDir, stored).toPath(), (byte[]) part[2]);
            String url = "/files/" + stored;
            JSONObject rec = new JSONObject(true);
            rec.put("url", url);
            rec.put("name", filename);
            rec.put("size", ((byte[]) part[2]).length);
            rec.put("userId", params.get("uacId") != null ? params.get("uacId") : params.get("userId"));
            rec.put("acl", params.get("acl"));
            store.insert("fms/file", rec);
            urls.add(url);
        }
        if (batch) {
            if (urls.isEmpty()) throw new ApiError(400, "files", "must_not_be_empty");
            JSONObject out = new JSONObject(true);
            out.put("result", urls);
            return out.toJSONString();
        }
        JSONObject head = new JSONObject(true);
        JSONObject out = new JSONObject(true);
        if (urls.isEmpty()) {
            head.put("code", "400");
            head.put("msg", "file must not be empty");
            out.put("head", head);
            return out.toJSONString();
        }
        head.put("code", "000000");
        head.put("msg", "成功");
        JSONObject storage = new JSONObject(true);
        storage.put("url", urls.get(0));
        JSONObject b = new JSONObject(true);
        b.put("fileStorage", storage);
        out.put("head", head);
        out.put("body", b);
        return out.toJSONString();
    }

    /** The person positions kept for one enterprise space: userId -> {latitude, longitude, userId, time}. */
    public Map<String, JSONObject> positions(String entSpaceId) {
        return socket.positions(entSpaceId);
    }

    static String join(String[] parts, int from, int to) {
        StringBuilder b = new StringBuilder();
        for (int i = from; i < to; i++) {
            if (i > from) b.append('/');
            b.append(parts[i]);
        }
        return b.toString();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
