/*
 * Builds the entries shown on a management screen, each with a title string, an icon resource and
 * a navigation path string. getManageItems fills the shared list only when the running package
 * name equals a fixed package name, ignoring case; for any other package it returns an empty list.
 * Within that package, UserSpXML.isAdministrator chooses between two groups of three parallel
 * arrays. The arrays of a group are read with the same index, so they must keep equal length and
 * matching order.
 */
package com.velteria.basecommonlibrary.utils;

import android.content.Context;

import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.vo.InstalleManageItemVO;
import com.velteria.storage.xml.UserSpXML;

import java.util.LinkedList;
import java.util.List;

public class ManageItemsDataHelper {

    /**
     * This is a field, not a local; every getManageItems call clears and refills it, so the same
     * list instance is returned each time.
     */
    private List<InstalleManageItemVO> installeManageItems = new LinkedList<>();

    // 普通人员
    private int[] patrolManageItemTipNo = new int[]{
            R.string.installe_manage_task_log,
            R.string.installe_manage_record,
            R.string.monitor_statistic_analysis,
            R.string.inspect_attendance_manage,
    };

    /**
     * These icons pair by position with patrolManageItemTipNo and patrolManageItemNavigateNo; the
     * loop bound comes from the tip array, so a shorter icon or path array throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] patrolManageItemIconNo = new int[]{
            R.mipmap.ic_v3_manage_log,
            R.mipmap.ic_v3_manage_maintain_record,
            R.mipmap.ic_v3_statistic_analysis,
            R.mipmap.ic_v3_clock_manage,
    };

    /**
     * The paths are stored unchanged on each item; the log, record, statistics and attendance
     * paths here also appear in the administrator group.
     */
    private String[] patrolManageItemNavigateNo = new String[]{
            "/patrol/PatrolTaskCountActivity1",
            "/workorder/MaintainLogActivity",
            "/statisticslibrary/StatisticAnalysisActivity",
            "/attendance/AttendanceManageActivity",
    };

    //管理员
    private int[] patrolManageItemTip = new int[]{

            R.string.installe_manage_task,
            R.string.abnormal_problems,
            R.string.installe_manage_task_log,
            R.string.installe_manage_record,
            R.string.point_manage,

            R.string.personnel_allocation,
            R.string.task_manage,
            R.string.plan_manage,
            R.string.monitor_statistic_analysis,
            R.string.installe_manage_region,
            R.string.installe_manage_building,
            R.string.inspect_attendance_manage,
    };

    /**
     * Twelve icons, matching the twelve administrator titles and paths by position.
     */
    private int[] patrolManageItemIcon = new int[]{
            R.mipmap.ic_v3_task_manage_task,
            R.mipmap.ic_v3_abnormal_problems,
            R.mipmap.ic_v3_manage_log,
            R.mipmap.ic_v3_manage_maintain_record,
            R.mipmap.ic_v3_point_manage,
            R.mipmap.ic_v3_personnel_allocation,
            R.mipmap.ic_v3_task_manage,
            R.mipmap.ic_v3_plan_manage,
            R.mipmap.ic_v3_statistic_analysis,
            R.mipmap.ic_v3_installe_manage_region,
            R.mipmap.ic_v3_installe_manage_building,
            R.mipmap.ic_v3_clock_manage,
    };

    /**
     * Entry i pairs with patrolManageItemTip[i] and patrolManageItemIcon[i]: for example, index 0
     * combines the task-manage title, the task icon and the TaskManageListActivity path.
     */
    private String[] patrolManageItemNavigate = new String[]{
            "/patrol/TaskManageListActivity",
            "/workorder/WorkOrderListActivity",
            "/patrol/PatrolTaskCountActivity1",
            "/workorder/MaintainLogActivity",
            "/patrol/InstallPointListActivity",
            "/BaseCommon/PersonAllocationActivity",
            "/patrol/InspectPlantManageActivity",
            "/patrol/ConfigPlanManageActivity",
            "/statisticslibrary/StatisticAnalysisActivity",
            "/install/RegionManageListActivity",
            "/install/BuildingManageListActivity",
            "/attendance/AttendanceManageActivity",

    };

    /**
     * Used on every getManageItems call for the package name, the string lookups and the
     * administrator check.
     */
    private Context context;

    public ManageItemsDataHelper(Context context) {
        this.context = context;
    }

    public List<InstalleManageItemVO> getManageItems() {
        // Clearing first keeps repeated calls from appending duplicate entries to the shared list.
        installeManageItems.clear();
        //巡检 ：com.velteria.inspection
        if ("com.velteria.inspection".equalsIgnoreCase(context.getPackageName())) {
            // The role is checked on each call, so a change in the stored role shows up the next
            // time the list is rebuilt.
            if (UserSpXML.isAdministrator(context)) {
                // The loop bound is the title array, giving 12 administrator entries or 4
                // otherwise.
                for (int i = 0; i < patrolManageItemTip.length; i++) {
                    InstalleManageItemVO manageItemVO = new InstalleManageItemVO();
                    manageItemVO.setTitle(context.getString(patrolManageItemTip[i]));
                    manageItemVO.setIcon(patrolManageItemIcon[i]);
                    manageItemVO.setNavigatePath(patrolManageItemNavigate[i]);
                    installeManageItems.add(manageItemVO);
                }
            }else{
                for (int i = 0; i < patrolManageItemTipNo.length; i++) {
                    InstalleManageItemVO manageItemVO = new InstalleManageItemVO();
                    manageItemVO.setTitle(context.getString(patrolManageItemTipNo[i]));
                    manageItemVO.setIcon(patrolManageItemIconNo[i]);
                    manageItemVO.setNavigatePath(patrolManageItemNavigateNo[i]);
                    installeManageItems.add(manageItemVO);
                }
            }
        }
        // A caller that keeps an earlier result sees it replaced in place by this call, so it must
        // copy the list if it needs the old contents.
        return installeManageItems;
    }

}
