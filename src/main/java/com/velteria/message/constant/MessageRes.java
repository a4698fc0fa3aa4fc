/*
 * Builds static lookup tables for messages, all filled once by the static block when the class is
 * first loaded. messageCategoryMap gives each category key its display string and icon resources,
 * messageTypeMap gives each numeric type code a Chinese label, and messageCategoryTypeCodeMap
 * lists the type codes grouped under each category. MSG_PLATFORM decides which alarm, notice or
 * fault entries and which task codes go in, so the tables reflect its value at load time only. The
 * TYPE_CODE arrays are separate fixed lists and do not always match the category map.
 */
package com.velteria.message.constant;

import com.velteria.basecommonlibrary.R;
import com.velteria.message.vo.MessageCategoryShow;

import java.util.HashMap;
import java.util.Map;

public class MessageRes {
    private static String MSG_PLATFORM_INSTALLE="installe";
    private static String MSG_PLATFORM_PATROL = "patrol";
    private static String MSG_PLATFORM_MAINTEN = "mainten";
    private static String MSG_PLATFORM_MONITOR = "monitor";
    /**
     * Read only by the static block; assigning it after the class has loaded rebuilds no map. With
     * patrol, both platform checks take the non-installe path and the task category gets the
     * patrol codes.
     */
    public static String MSG_PLATFORM = MSG_PLATFORM_PATROL; //installe,mainten,monitor,patrol
    public static String MSG_CATEGORY_ERROR = "error";
    public static String MSG_CATEGORY_ALARM = "alarm";
    public static String MSG_CATEGORY_NOTICE = "notice";
    public static String MSG_CATEGORY_FAULT = "fault";
    public static String MSG_CATEGORY_TASK = "task";
    public static String MSG_CATEGORY_SYSTEM = "system";


    /**
     * Created at its declaration, which runs before the static block because static initializers
     * execute in textual order; moving the block above this line would make its put calls throw
     * NullPointerException.
     */
    public static Map<String, MessageCategoryShow> messageCategoryMap = new HashMap<>();
    /**
     * Code-to-label map; a code with no entry, such as 210, 220 or 230, gives null from get.
     */
    public static Map<Integer, String> messageTypeMap;
    /**
     * A code may sit in several categories, for example 505 is in alarm, fault and error.
     */
    public static Map<String, Integer[]> messageCategoryTypeCodeMap;
    /**
     * An Integer array, unlike the int arrays below, holding only 200, while the alarm category
     * array in the static block holds nine codes.
     */
    public static final Integer[] TYPE_CODE_ALARM_MSG = new Integer[]{200};
    /**
     * Same five codes, in the same order, as the fault and error category arrays.
     */
    public static int[] TYPE_CODE_FAULT_MSG = new int[]{505,201,202,405,304};
    public static int[] TYPE_CODE_SYSTEM_MSG = new int[]{0,1,2,3,4,5};
    /**
     * Covers 100 to 102, whereas the notice category array holds 100 and 121.
     */
    public static int[] TYPE_CODE_NOTICE_MSG = new int[]{100,101,102};
    /**
     * Union of install, patrol and maintenance task codes plus 122, while the task category keeps
     * only the set for MSG_PLATFORM.
     */
    public static int[] TYPE_CODE_TASK_MSG = new int[]{407,406,504,503,502,501,500,404,403,402,401,400,302,303,301,300,122};

    public static int[] TYPE_CODE_CHAT_MSG = new int[]{111,222,333,444,555};

    /**
     * Same key string as MSG_CUSTOM_KEY_PATROL_RECORD_ID, so the two constants are
     * interchangeable.
     */
    public static String MSG_CUSTOM_KEY_TASK_ID = "srcId";
    public static String MSG_CUSTOM_KEY_TYPE_CODE = "typeCode";
    public static String MSG_CUSTOM_KEY_END_TIME = "time";
    public static String MSG_CUSTOM_KEY_MSG_ID = "msgId";
    public static String MSG_CUSTOM_KEY_DEVEUI = "deveUi";

    public static String MSG_CUSTOM_KEY_PATROL_RECORD_ID = "srcId";

    static {
        // Installe gets a threshold-alarm label for alarm and a fault category; every other
        // platform, including the default patrol, gets the plain alarm label plus a notice
        // category. Each entry passes 0 as its second argument.
        if(MSG_PLATFORM_INSTALLE.equalsIgnoreCase(MSG_PLATFORM)){
            messageCategoryMap.put(MSG_CATEGORY_ALARM, new MessageCategoryShow(MSG_CATEGORY_ALARM, 0, R.string.threshold_alarm, R.mipmap.ic_v3_msg_alarm));
            messageCategoryMap.put(MSG_CATEGORY_FAULT, new MessageCategoryShow(MSG_CATEGORY_FAULT, 0, R.string.fault_message, R.mipmap.ic_v3_msg_fault));
        }else{
            messageCategoryMap.put(MSG_CATEGORY_ALARM, new MessageCategoryShow(MSG_CATEGORY_ALARM, 0, R.string.alarm, R.mipmap.ic_v3_msg_alarm));
            messageCategoryMap.put(MSG_CATEGORY_NOTICE, new MessageCategoryShow(MSG_CATEGORY_NOTICE, 0, R.string.notification, R.mipmap.ic_v3_msg_fault));
        }
        // These three entries are added whatever the platform, so the map always ends with five
        // categories.
        messageCategoryMap.put(MSG_CATEGORY_ERROR, new MessageCategoryShow(MSG_CATEGORY_ERROR, 0, R.string.abnormal_notice, R.mipmap.ic_v3_msg_alarm));
        messageCategoryMap.put(MSG_CATEGORY_TASK, new MessageCategoryShow(MSG_CATEGORY_TASK, 0, R.string.mission, R.mipmap.ic_v3_msg_task_count));
        messageCategoryMap.put(MSG_CATEGORY_SYSTEM, new MessageCategoryShow(MSG_CATEGORY_SYSTEM, 0, R.string.system, R.mipmap.ic_v3_msg_sys_count));

        // Codes in different families share labels, such as 303, 403 and 503, so a label does not
        // map back to a single code.
        messageTypeMap = new HashMap<>();
        messageTypeMap.put(505, "维保异常");
        messageTypeMap.put(504, "任务漏检提醒");
        messageTypeMap.put(503, "每日任务总结");
        messageTypeMap.put(502, "任务到期提醒");
        messageTypeMap.put(501, "临时任务提醒");
        messageTypeMap.put(500, "每日任务生成消息");

        messageTypeMap.put(407, "巡检任务到时提醒");
        messageTypeMap.put(406, "昨日任务巡检总结");
        messageTypeMap.put(405, "巡检异常");
        messageTypeMap.put(404, "任务遗漏提醒");
        messageTypeMap.put(403, "每日任务总结");
        messageTypeMap.put(402, "任务超时提醒");
        messageTypeMap.put(401, "临时任务提醒");
        messageTypeMap.put(400, "每日任务生成消息");

        messageTypeMap.put(304, "安装异常");
        messageTypeMap.put(302, "任务遗漏提醒");
        messageTypeMap.put(303, "每日任务总结");
        messageTypeMap.put(301, "任务到期提醒");
        messageTypeMap.put(300, "每日任务生成消息");

        messageTypeMap.put(200, "阈值告警");
        messageTypeMap.put(201, "设备故障");
        messageTypeMap.put(202, "事故告警");

        messageTypeMap.put(100, "公司公告");
        messageTypeMap.put(121, "公司通知");
        messageTypeMap.put(101, "项目公告");
        messageTypeMap.put(102, "平台公告");

        messageTypeMap.put(0, "系统升级");
        messageTypeMap.put(1, "系统故障");
        messageTypeMap.put(2, "信息(报表)发布通知");
        messageTypeMap.put(3, "缴费提醒");
        messageTypeMap.put(4, "缴费结果通知");
        messageTypeMap.put(5, "发票接收消息");

        messageTypeMap.put(111, "人员对话");

        messageTypeMap.put(222, "人员加入企业申请");
        messageTypeMap.put(333, "人员加入审核消息");
        messageTypeMap.put(444, "权限修改通知");
        messageTypeMap.put(555, "加入/移除业务组");
        messageTypeMap.put(122, "工单");

        messageCategoryTypeCodeMap = new HashMap<>();
        // Alarm also takes in the monitoring codes 210, 220 and 230 and the five fault codes.
        messageCategoryTypeCodeMap.put(MSG_CATEGORY_ALARM, new Integer[]{200,230,505,201,202,405,304,210,220});
        messageCategoryTypeCodeMap.put(MSG_CATEGORY_FAULT, new Integer[]{505,201,202,405,304});
        messageCategoryTypeCodeMap.put(MSG_CATEGORY_ERROR, new Integer[]{505,201,202,405,304});
        messageCategoryTypeCodeMap.put(MSG_CATEGORY_NOTICE, new Integer[]{100,121});
        // Task codes follow MSG_PLATFORM: installe 300–303, patrol 400–407 except 405 plus 122,
        // mainten 500–504; monitor or any other value falls through to the single code 10000,
        // which MessageType names other.
        if(MSG_PLATFORM_INSTALLE.equalsIgnoreCase(MSG_PLATFORM)){
            messageCategoryTypeCodeMap.put(MSG_CATEGORY_TASK, new Integer[]{302,303,301,300});
        }else if(MSG_PLATFORM_PATROL.equalsIgnoreCase(MSG_PLATFORM)){
            messageCategoryTypeCodeMap.put(MSG_CATEGORY_TASK, new Integer[]{407,406,404,403,402,401,400,122});
        }else if(MSG_PLATFORM_MAINTEN.equalsIgnoreCase(MSG_PLATFORM)){
            messageCategoryTypeCodeMap.put(MSG_CATEGORY_TASK, new Integer[]{504,503,502,501,500});
        }else{
            messageCategoryTypeCodeMap.put(MSG_CATEGORY_TASK, new Integer[]{10000});
        }
        messageCategoryTypeCodeMap.put(MSG_CATEGORY_SYSTEM, new Integer[]{0,1,2,3,4,5});
    }
}
