/*
 * Holds the app's custom push-receive permission name as a compile-time constant.
 */
package com.velteria.inspection;

public final class Manifest {
    public static final class permission {
        public static final String MIPUSH_RECEIVE = "com.velteria.inspection.permission.MIPUSH_RECEIVE";
    }
}
