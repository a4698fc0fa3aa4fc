// Stand-in for the push service's message (com.umeng.message.entity, not served by Maven Central).
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A pushed message parsed from its JSON form:
 * {"msg_id", "display_type": "notification"|"custom", "body": {"title", "text", "ticker",
 * "after_open": "go_app"|"go_url"|"go_activity"|"go_custom", "url", "activity", "custom",
 * "builder_id"}, "extra": {key: value}}. Body fields may also stand at the top level.
 */
public class UMessage {
    public static final String DISPLAY_TYPE_NOTIFICATION = "notification";
    public static final String DISPLAY_TYPE_CUSTOM = "custom";
    public static final String NOTIFICATION_GO_APP = "go_app";
    public static final String NOTIFICATION_GO_URL = "go_url";
    public static final String NOTIFICATION_GO_ACTIVITY = "go_activity";
    public static final String NOTIFICATION_GO_CUSTOM = "go_custom";

    public String msg_id;
    public String display_type;
    public String title;
    public String text;
    public String ticker;
    public String after_open;
    public String url;
    public String activity;
    public String custom;
    public int builder_id;
    public Map<String, String> extra = new HashMap<>();

    public UMessage(JSONObject msgJson) throws JSONException {
        msg_id = msgJson.optString("msg_id", null);
        display_type = msgJson.optString("display_type", DISPLAY_TYPE_NOTIFICATION);
        JSONObject body = msgJson.has("body") ? msgJson.getJSONObject("body") : msgJson;
        title = body.optString("title", null);
        text = body.optString("text", null);
        ticker = body.optString("ticker", null);
        after_open = body.optString("after_open", NOTIFICATION_GO_APP);
        url = body.optString("url", null);
        activity = body.optString("activity", null);
        custom = body.optString("custom", null);
        builder_id = body.optInt("builder_id", 0);
        JSONObject extras = msgJson.optJSONObject("extra");
        if (extras != null) {
            Iterator<String> keys = extras.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extra.put(key, extras.getString(key));
            }
        }
    }
}
