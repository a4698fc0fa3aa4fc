/*
 * Integer codes for the kinds of item shown on attendance screens, numbered consecutively from
 * 5001 to 5014.
 */
package com.velteria.attendance.constant;

/**
 * Codes are compared as plain ints, so a new constant needs a value not already taken in 5001 to
 * 5014.
 */
public interface AttendanceItemType {
    int ATTENDANCE_GROUP = 5001;
    int SELECT_PERIOD_TIME_ITEM = 5002;
    int ATTENDANCE_LOCATION_ITEM = 5003;
    int SELECT_LOCATION_ITEM = 5004;
    int TEAM_STATISTICS_TOP = 5005;//日期打卡人数统计
    int TEAM_STATISTICS_BOTTOM = 5006;
    int MY_STATISTICS_BOTTOM = 5007;
    int MY_STATISTICS_DAY_BOTTOM = 5008;
    int ATTENDANCE_DESCRIPTION_ITEM = 5009;//考勤说明

    int ATTENDANCE_RULE = 5010;//考勤规则

    int TEANM_STATS_PUNCH = 5011;//考勤团队统计

    int AVERAGE_DURATION = 5012;//平均时长
    int AVERAGE_DURATION_TOP = 5013;//平均时长 top
    int MY_DURATION = 5014;//我的时长 item
}
