package com.solrelio.ecsp.uibase.contant;

public class Constant {

    public static volatile String IP_ADDRESS = "http://203.0.113.10:83";

    public static volatile String SOCKET_ADDRESS = "ws://203.0.113.10:83/api/v1/fec-socket-echo/person-location-service/person-location/";

    /**
     * Copied once when the class loads, so later changes to IP_ADDRESS do not reach this field.
     */
    public static String UPLOAD_FILE_SERVER_IP = IP_ADDRESS;

    public static volatile String GET_FILE_SERVER = "http://file-server.example";
    public static String FILE_XUPLOAD = "/xupload/";
    public static String FILE_SERVER_SPACE = "/api/v1/xplay-fms";

    public static int NET_TIME_OUT = 1000 * 60;

    public static String POSITIONAL = "positional";

    /**
     * Distinct codes let the caller tell a cancelled login from a successful one.
     */
    public static int LOGIN_CANCLE_RESULT_CODE = 2000;
    public static int LOGIN_SUCCESS_RESULT_CODE = 3000;

    /** Address of the user service (the fixed /api/v1/user lists). */
    public static String USER_SERVICE = "http://203.0.113.10:5460";

    // The setting "inspection.server" (e.g. http://127.0.0.1:40123) replaces the host of every address.
    static {
        IP_ADDRESS = server(IP_ADDRESS);
        SOCKET_ADDRESS = server(SOCKET_ADDRESS);
        UPLOAD_FILE_SERVER_IP = server(UPLOAD_FILE_SERVER_IP);
        GET_FILE_SERVER = server(GET_FILE_SERVER);
        USER_SERVICE = server(USER_SERVICE);
    }

    /** The url with its scheme://host:port taken from the setting, when it is set; ws urls stay ws. */
    public static String server(String url) {
        String setting = System.getProperty("inspection.server");
        if (setting == null || setting.isEmpty()) return url;
        int hostEnd = url.indexOf('/', url.indexOf("//") + 2);
        String path = hostEnd < 0 ? "" : url.substring(hostEnd);
        String host = setting.endsWith("/") ? setting.substring(0, setting.length() - 1) : setting;
        return (url.startsWith("ws") ? host.replaceFirst("^http", "ws") : host) + path;
    }

}
