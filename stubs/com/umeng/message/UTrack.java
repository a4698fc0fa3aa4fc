// Stand-in for the push service's tracker (com.umeng.message, not served by Maven Central).
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

/** Counts message clicks on the device (there is no statistics server here). */
public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }

    private static UTrack instance;
    private int clicks;

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    public synchronized void trackMsgClick(UMessage msg) {
        clicks++;
        Log.i("UTrack", "message click " + msg.msg_id + " (" + clicks + " in all)");
    }
}
