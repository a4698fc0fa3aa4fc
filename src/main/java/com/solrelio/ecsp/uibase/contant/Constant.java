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

}
