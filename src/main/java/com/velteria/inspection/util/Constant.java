package com.velteria.inspection.util;

public class Constant {
    public static final String LOG_TAG = "logTag";
    /**
     * Must equal LocateService's full class name, because running checks compare names exactly.
     */
    public static final String SERVICE_NAME = "com.velteria.inspection.service.LocateService";
}
