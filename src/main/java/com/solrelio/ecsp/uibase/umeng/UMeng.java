/*
 * Static hooks for settings, session, page and profile events. Every body is empty, so each call
 * returns at once with no effect, whatever the arguments, null included.
 */
package com.solrelio.ecsp.uibase.umeng;

import android.content.Context;

public class UMeng {

    /**
     * The flags, timings and keys passed to these setters are not stored anywhere.
     */
    static public void setDebugMode(boolean flag) {
    }

    static public void setCatchUncaughtExceptions(boolean catchUncaughtExceptionFlag) {
    }

    static public void setSessionContinueMillis(long continueMillis) {
    }

    static public void openActivityDurationTrack(boolean openActivityDurationTrack) {
    }

    static public void setAppkey(Context context, String strAppkey) {
    }

    static public void onResume(Context context) {
    }

    static public void onPause(Context context) {
    }

    static public void onKillProcess(Context context) {
    }

    static public void onPageStart(Context context) {
    }

    static public void onResume4Activity(Context context) {
    }

    static public void onPause4Activity(Context context) {
    }

    static public void onPageEnd(Context context) {
    }

    static public void onProfileSignIn(String uid) {
    }

    static public void onProfileSignIn(String provider, String uid) {
    }

    static public void onProfileSignOff() {
    }
}
