/*
 * Runs a once-per-second countdown on a new background thread and posts each step to the given
 * Handler as a Message, so the receiver updates the UI on the handler's thread.
 */
package com.velteria.account.util;

import android.os.Handler;
import android.os.Message;

public class VerifyCodeCountDown {
    public static final int COUNT_DOWN_TIME = 60;

    /**
     * 
     * SendVerifyCode: 获取短信验证码
     * 
     * @param handler
     * @param secs
     * @param text             void
     * 
     */
    public static void SendVerifyCode(final Handler handler, final int secs, final String text) {
        new Thread() {
            public void run() {
                // For secs = 60, i runs 59 down to 0, giving 59 update messages and then one
                // finish message about a second apart; secs of 0 or less sends nothing.
                for (int i = secs - 1; i >= 0; i--) {
                    Message msgMessage = new Message();
                    if (i == 0) {
                        // 倒计时结束
                        msgMessage.what = 1021;
                    } else {
                        // 倒计时更新
                        msgMessage.what = 1020;
                        String caption = (text == null ? "" : text);
                        // Single-digit counts get a space first: text "wait" gives "wait 5秒" but
                        // "wait12秒".
                        if (i < 10) {
                            caption = caption + " " + i + "秒";
                        } else {
                            caption = caption + i + "秒";
                        }
                        msgMessage.obj = caption;
                    }
                    handler.sendMessage(msgMessage);
                    // The interrupt is swallowed, so an interrupted sleep only moves to the next
                    // count early.
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }
                }
            }
        }.start();
    }
}
