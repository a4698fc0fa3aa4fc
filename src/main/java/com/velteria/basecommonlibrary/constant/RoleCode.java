/*
 * Three public static role code strings; they are not final, so they are read at run time and are
 * not inlined.
 */
package com.velteria.basecommonlibrary.constant;

public class RoleCode {
    public static String INSP_MANAGER = "inspManager";//巡检主管
    public static String INSP_MEMBER = "inspMember";//巡检员
    public static String INSTALL_MEMBER = "installMember";//安装员

}
