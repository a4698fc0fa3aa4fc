package com.velteria.inspection.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ServiceUtil {

    /**
     * True only if a running service's class name exactly equals ServiceName, which must be the
     * fully qualified name. An empty list gives false.
     */
    public static boolean isServiceRunning(Context context, String ServiceName) {
        boolean isRunning = false;
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service instead of a capped number.
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(Integer.MAX_VALUE);
        if (runningService.size() <= 0) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo service : runningService) {
            String name = service.service.getClassName();
            if (ServiceName.equals(name)) {
                isRunning = true;
            }
        }

        return isRunning;
    }

    /**
     * True if any running process has exactly this name. Other processes are still checked after a
     * match.
     */
    public static boolean isProcessRunning(Context context, String processName) {

        boolean isRunning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : list) {
            if (info.processName.equals(processName)) {
                isRunning = true;
            }
        }
        return isRunning;
    }
}
