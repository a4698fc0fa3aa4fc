/*
 * Defines four notification-tap callbacks (launch app, open activity, open URL and custom action),
 * each taking a context and a string map; every body is empty.
 */
package com.velteria.upush.Interface;

import android.content.Context;

import java.util.Map;

public class UPushNotificationClickHandler {

    public void launchApp(Context context, Map<String, String> map) {

    }

    public void openActivity(Context context, Map<String, String> map) {

    }

    public void openUrl(Context context, Map<String, String> map) {

    }

    public void dealWithCustomAction(Context context, Map<String, String> map) {

    }
}
