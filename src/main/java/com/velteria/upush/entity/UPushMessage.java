/*
 * Lets a push message be built straight from its JSON object, passing any JSONException on to the
 * caller.
 */
package com.velteria.upush.entity;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class UPushMessage extends UMessage {
    public UPushMessage(JSONObject msgJson) throws JSONException {
        super(msgJson);
    }
}
