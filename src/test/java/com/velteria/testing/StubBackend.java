package com.velteria.testing;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/**
 * The stand-in backend for tests: one server per test JVM (class loader), started on a free port on
 * first use. url() also sets the system property "inspection.server", so call it before anything
 * loads com.solrelio.ecsp.uibase.contant.Constant (in a @BeforeClass or at the top of the test).
 */
public final class StubBackend {

    /** The seed user (stubs/stubserver/seed.json). */
    public static final String USER_ID = "u1";
    public static final String MOBILE = "13800000001";
    public static final String PASSWORD = "abc123";
    public static final String ENT_SPACE_ID = "ent1";

    private static StubServer server;
    private static String token;

    private StubBackend() {
    }

    public static synchronized String url() {
        if (server == null) {
            // the build names the port for the whole test JVM (pom: inspection.server); else a free one
            String set = System.getProperty("inspection.server");
            server = StubServer.start(set == null ? 0 : Integer.parseInt(set.substring(set.lastIndexOf(':') + 1)));
        }
        System.setProperty("inspection.server", server.url());
        return server.url();
    }

    /** The running server (its store holds every record). */
    public static StubServer server() {
        url();
        return server;
    }

    /**
     * Runs body while the CRUD action key ("<svc>/<entity>/<action>") answers through wrap, which is
     * handed the real action; the real one answers again afterwards.
     */
    @SuppressWarnings("unchecked")
    public static void around(String key, java.util.function.UnaryOperator<StubServer.Action> wrap, Runnable body) {
        java.util.Map<String, StubServer.Action> actions;
        try {
            java.lang.reflect.Field f = StubServer.class.getDeclaredField("actions");
            f.setAccessible(true);
            actions = (java.util.Map<String, StubServer.Action>) f.get(server());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        StubServer.Action real = actions.get(key);
        actions.put(key, wrap.apply(real));
        try {
            body.run();
        } finally {
            actions.put(key, real);
        }
    }

    /** A session token of the seed user (logs in once through the login call). */
    public static synchronized String token() {
        if (token == null) {
            JSONObject obj = new JSONObject();
            obj.put("username", MOBILE);
            obj.put("password", sha1(PASSWORD));
            token = call("/api/v1/pgdp-uac-actx/user-account-comb/login", obj, null).getJSONObject("result").getString("pgdptoken");
        }
        return token;
    }

    /**
     * POSTs {obj, d:{filters, c}} as the seed user (token, userId and enterprise space in d.c) to the
     * path and returns the reply ({result, page} or, on 400/401, the {field: code} map).
     */
    public static JSONObject call(String path, Object obj, JSONArray filters) {
        JSONObject d = new JSONObject();
        JSONArray c = new JSONArray();
        c.add(kv("userId", USER_ID));
        c.add(kv("entSpaceId", ENT_SPACE_ID));
        c.add(kv("projSpaceId", ENT_SPACE_ID));
        c.add(kv("propSpaceId", ENT_SPACE_ID));
        c.add(kv("pgdpToken", path.endsWith("/login") ? "" : token()));
        d.put("c", c);
        if (filters != null) d.put("filters", filters);
        JSONObject body = new JSONObject();
        if (obj != null) body.put("obj", obj);
        body.put("d", d);
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(url() + path).openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            try (OutputStream out = con.getOutputStream()) {
                out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            InputStream in = con.getResponseCode() < 400 ? con.getInputStream() : con.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) bytes.write(buf, 0, n);
            in.close();
            return JSON.parseObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last SMS code the server sent to the mobile, or null. */
    public static String lastSmsCode(String mobile) {
        java.util.List<JSONObject> codes = server().store.where("pgdp-uac-actx/sms-code", "mobile", mobile);
        return codes.isEmpty() ? null : codes.get(codes.size() - 1).getString("code");
    }

    /** Lower-case SHA1 hex, as the seed stores the password. */
    public static String sha1(String text) {
        try {
            byte[] h = java.security.MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : h) b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject kv(String key, Object value) {
        JSONObject o = new JSONObject();
        o.put("key", key);
        o.put("value", value);
        return o;
    }
}
