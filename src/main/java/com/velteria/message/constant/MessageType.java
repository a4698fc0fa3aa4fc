/*
 * Integer message type codes grouped into families: system 0–5, notices 100–102 and 121, chat
 * events 111, 222, 333, 444 and 555, work order 122, alarms 200–202, monitoring 210–230, install
 * 300–304, inspection 400–407, maintenance 500–505, and other 10000. MessageRes labels these same
 * codes and groups them into categories, so a new code gets no label there unless added to its
 * type map.
 */
package com.velteria.message.constant;

public interface MessageType {

    //告警消息
    int alarmThresholdValue = 200;//阈值告警
    int alarmDeviceOut = 201;//设备故障
    int alarmAccidente = 202;//事故告警

    //业务群聊天
    int chatMessage = 111;//人员对话
    int chatJoinCompany = 222;//人员加入企业申请
    int chatJoinCompanyResult = 333;//人员加入审核消息
    int chatPowerChangeed = 444;//权限修改通知
    int chatBusinessGroupChangeed = 555;//加入/移除业务组

    //巡检任务
    int inspectionTaskNotifacation = 407;
    int inspectionYesterdayTaskSummary = 406;
    int inspectionError = 405;
    int inspectionTaskLeak = 404;
    int inspectionEverydayTaskSummary = 403;
    int inspectionTaskExpire = 402;
    int inspectionTemporaryTask = 401;
    int inspectionEverydayTaskTodo = 400;

    //安装
    int installError = 304;
    int installTaskLeak = 302;
    int installEverydayTaskSummary = 303;
    int installTaskExpire = 301;
    int installEverydayTaskTodo = 300;

    //维保
    int matenanceError = 505;
    int matenanceTaskLeak = 504;
    int matenanceEverydayTaskSummary = 503;
    int matenanceTaskExpire = 502;
    int matenanceTemporaryTask = 501;
    int matenanceEverydayTaskTodo = 500;


    //监控
    int monitorAlarm = 230;//监控-阈值告警
    int monitorFault = 210;//监控-故障告警
    int monitorOffline = 220;//监控-离线告警


    //系统公告
    //100-公司公告,101-项目公告,102-平台公告
    int noticeCompany = 100;
    int notifacationCompany = 121;
    int noticeProject = 101;
    int noticePlatform = 102;

    //系统消息
    int systemUpdate = 0;//系统升级
    int systemError = 1;//系统故障
    int systemSummary = 2;//信息(报表)发布通知
    int systemPayentTodo = 3;//缴费单来临的提醒
    int systemPaymentResult = 4;//缴费处理结果通知
    int systemInvoicing = 5;//发票接收的消息

    //工单
    int workorder = 122;

    //其他
    int other = 10000;

}
