/*
 * Collects the HTTP endpoint addresses of the attendance service as string constants, each built
 * by appending a fixed path under /api/v1/wic-attendance to Constant.IP_ADDRESS. Interface fields
 * are implicitly public static final, so callers read them directly and the concatenation runs
 * once, when the interface is first initialised. Addresses that end in a slash are prefixes to
 * which the caller appends a record id.
 */
package com.velteria.attendance.network;

import com.solrelio.ecsp.uibase.contant.Constant;

public interface AttendanceNetApi {

    String JUDGE_PEOPLE = Constant.IP_ADDRESS+"/api/v1/wic-attendance/attendance-people-comd/judge-people";
    String GROUP_PEOPLE = Constant.IP_ADDRESS+"/api/v1/wic-attendance/attendance-people";//获取考勤人员
    String ATTENDANCE_GROUP_LIST = Constant.IP_ADDRESS+"/api/v1/wic-attendance/attendance-group";//考勤管理列表
    String ATTENDANCE_GROUP_GREATE = Constant.IP_ADDRESS+"/api/v1/wic-attendance/time-rules-comb/create-attendance";//新建考勤
    /**
     * Used as a prefix: the id goes directly after the trailing slash, e.g. .../show/42, and the
     * remove address below works the same way.
     */
    String ATTENDANCE_GROUP_DETAIL = Constant.IP_ADDRESS+"/api/v1/wic-attendance/attendance-group-comd/show/";//考勤详情{id}
    String ATTENDANCE_GROUP_REMOVE = Constant.IP_ADDRESS+"/api/v1/wic-attendance/attendance-group-comd/remove/";//删除考勤{id}

    String ATTENDANCE_CLOCK_SHOW = Constant.IP_ADDRESS+"/api/v1/wic-attendance/punch-card-record-comb/clock-show";//打卡数据展示
    String CLOCK_OPERATION = Constant.IP_ADDRESS+"/api/v1/wic-attendance/punch-card-record-comb/clock-operation";//打卡按钮操作
    String ATTENDANCE_RULE = Constant.IP_ADDRESS+"/api/v1/wic-attendance/rule-description";//考勤规则
    /**
     * From here the punch-card-record-stats-comb addresses mirror punchcard-record-team-stats ones
     * with the same last segment: att-people-count, record-count and duration-stats each exist
     * under both paths.
     */
    String ATTENDANCE_SHOW_PLUS = Constant.IP_ADDRESS+"/api/v1/wic-attendance/punch-card-record-stats-comb/countpe-people";//考勤看板统计+人员列表
    String ATTENDANCE_ADMIN = Constant.IP_ADDRESS+"/api/v1/wic-attendance/punch-card-record-stats-comb/count-admin";//管理员仪表盘
    String ATTENDANCE_TEAM_STATS = Constant.IP_ADDRESS+"/api/v1/wic-attendance/punchcard-record-team-stats/group-count";//团队考勤统计
    String TEAM_PUNCHCARD_STATS = Constant.IP_ADDRESS+"/api/v1/wic-attendance/punchcard-record-team-stats/att-people-count";//打卡人数统计
    String COMB_PUNCHCARD_STATS = Constant.IP_ADDRESS+"/api/v1/wic-attendance/punch-card-record-stats-comb/att-people-count";//组合打卡人数统计
    String WORK_STATS = Constant.IP_ADDRESS+"/api/v1/wic-attendance/punchcard-record-team-stats/record-count";//打卡情况（工作小时例外）
    String COMB_WORK_STATS = Constant.IP_ADDRESS+"/api/v1/wic-attendance/punch-card-record-stats-comb/record-count";//组合工作统计（工作小时例外）
    String AVERAGE_DURATION = Constant.IP_ADDRESS+"/api/v1/wic-attendance/punchcard-record-team-stats/duration-stats";//打卡平均时长
    String COMB_AVERAGE_DURATION = Constant.IP_ADDRESS+"/api/v1/wic-attendance/punch-card-record-stats-comb/duration-stats";//平均时长comb
    String USER_DURATION = Constant.IP_ADDRESS+"/api/v1/wic-attendance/punch-card-record";//人员时长列表
}
