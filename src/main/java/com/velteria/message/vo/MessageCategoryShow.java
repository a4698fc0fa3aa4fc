/*
 * Summarises one message category for a category list: a count, a preview text and that preview's
 * time. update rescans a list of per-type counts and keeps the entries whose type code falls in
 * this category's set. It adds up their totals, and getCountShow turns the sum into badge text.
 * Each category uses one of the fixed code sets in the is…Msg helpers, and the error category
 * shares the fault set.
 */
package com.velteria.message.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.message.constant.MessageRes;

import java.util.List;

public class MessageCategoryShow extends TabDataListVo {


    public String category;
    public int icon;
    public int title;
    public int count;
    public String msgContent;
    /**
     * Starts at 0 so it is not null before update assigns whatever getLastTime returns.
     */
    public Long lastTime = 0L;
    private String countShow;


    public MessageCategoryShow(String category, int count, int title, int icon) {
        this.category = category;
        this.count = count;
        this.title = title;
        this.icon = icon;

    }


    /**
     * count is reset on every call, but msgContent and lastTime are not, so a null or non-matching
     * list keeps the old preview. Among matching entries, the last one in list order that has an
     * inbox message sets the preview, not the one with the greatest time. For example, A (total 3,
     * last time 10) followed by B (total 2, last time 5) gives count 5 and lastTime 5.
     */
    public void update(List<MessageTypeCountVO> list) {

        count = 0;
        if (list != null) {

            for (MessageTypeCountVO item : list) {

                // Category names are compared ignoring case; a category outside these five leaves
                // count at 0.
                if (MessageRes.MSG_CATEGORY_ALARM.equalsIgnoreCase(this.category)) {

                    if(isAlarmMsg(item)) {

                        this.count = this.count + item.getTotal();
                        if (item.getInbox() != null && item.getInbox().getMessage() != null) {

                            msgContent = item.getInbox().getMessage().getContent();
                            lastTime = item.getLastTime();
                        }
                    }
                }else if (MessageRes.MSG_CATEGORY_FAULT.equalsIgnoreCase(this.category)) {

                    if(isFaultMsg(item)) {

                        this.count = this.count + item.getTotal();
                        if (item.getInbox() != null && item.getInbox().getMessage() != null) {

                            msgContent = item.getInbox().getMessage().getContent();
                            lastTime = item.getLastTime();
                        }
                    }
                }else if (MessageRes.MSG_CATEGORY_ERROR.equalsIgnoreCase(this.category)) {

                    // The error category reuses isFaultMsg, so it counts exactly the fault
                    // category's type codes.
                    if(isFaultMsg(item)) {

                        this.count = this.count + item.getTotal();
                        if (item.getInbox() != null && item.getInbox().getMessage() != null) {

                            msgContent = item.getInbox().getMessage().getContent();
                            lastTime = item.getLastTime();
                        }
                    }
                }else if (MessageRes.MSG_CATEGORY_TASK.equalsIgnoreCase(this.category)) {

                    if(isTaskMsg(item)) {

                        this.count = this.count + item.getTotal();
                        if (item.getInbox() != null && item.getInbox().getMessage() != null) {

                            msgContent = item.getInbox().getMessage().getContent();
                            lastTime = item.getLastTime();
                        }
                    }
                }else if (MessageRes.MSG_CATEGORY_SYSTEM.equalsIgnoreCase(this.category)) {

                    if(isSystemMsg(item)) {

                        this.count = this.count + item.getTotal();
                        if (item.getInbox() != null && item.getInbox().getMessage() != null) {

                            msgContent = item.getInbox().getMessage().getContent();
                            lastTime = item.getLastTime();
                        }
                    }
                }

            }
        }



    }


    /**
     * 告警类消息
     * @param item
     * @return
     */
    private boolean isAlarmMsg(MessageTypeCountVO item) {
        if (item.getTypeCode() == 200){

            return true;
        }else {

            return false;
        }
    }

    /**
     * 故障，异常类型消息
     * @param item
     * @return
     */
    private boolean isFaultMsg(MessageTypeCountVO item) {
        // 405 is counted here and is absent from isTaskMsg, so it never adds to the task category.
        if (item.getTypeCode() == 201
            ||  item.getTypeCode() == 202
            || item.getTypeCode() == 304
                || item.getTypeCode() == 405
                || item.getTypeCode() == 505
                ){


            return true;
        }else {

            return false;
        }
    }

    /**
     * 系统消息
     * @param item
     * @return
     */
    private boolean isSystemMsg(MessageTypeCountVO item) {
        // Matches codes 0 through 5 inclusive.
        if (item.getTypeCode() == 0
           || item.getTypeCode() == 1
           || item.getTypeCode() == 2
                || item.getTypeCode() == 3
           || item.getTypeCode() == 4
           || item.getTypeCode() == 5){


            return true;
        }else {

            return false;
        }
    }

    private boolean isNoticeMsg(MessageTypeCountVO item) {

        switch (item.getTypeCode()) {


            case 100:
            case 101:
            case 102:
                return true;
            default:
                return false;
        }
    }


    private boolean isTaskMsg(MessageTypeCountVO item) {

        // Accepts 400–407 except 405, plus 300–303, 500–504 and 122.
        switch (item.getTypeCode()) {


            case 400:
            case 401:
            case 402:
            case 403:
            case 404:
            case 406:
            case 407:
                return true;

            case 300:
            case 301:
            case 302:
            case 303:
                return true;

            case 500:
            case 501:
            case 502:
            case 503:
            case 504:
                return true;


            case 122:

                return true;

            default:
                return false;
        }
    }


    private boolean isChatMsg(MessageTypeCountVO item) {

        switch (item.getTypeCode()) {

            case 111:
            case 222:
            case 333:
            case 444:
            case 555:

                return true;

            default:
                return false;
        }


    }


    @Override
    public int getLayoutType() {
        return 3001;
    }

    /**
     * Recomputed from count on every call: 150 gives "99+", 7 gives "7", and 0 or a negative count
     * gives "".
     */
    public String getCountShow() {

        countShow = "";
        if (count > 99){

            countShow = "99+";
        }else if(count > 0){

            countShow =""+count;

        }
        return countShow;
    }

    /**
     * A value set here lasts only until the next getCountShow call, which rebuilds it from count.
     */
    public void setCountShow(String countShow) {
        this.countShow = countShow;
    }
}
