// Stand-in for the push service's agent (com.umeng.message, not served by Maven Central).
package com.umeng.message;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * The device's push agent. Registration makes a device token locally (kept in the preferences);
 * tags and aliases are kept per device; push can be disabled and enabled. A run hands it messages
 * through {@link #deliver(Context, UMessage)} (to the message handler) and
 * {@link #clickNotification(Context, UMessage)} (to the click handler). Callbacks come on the main
 * looper.
 */
public class PushAgent {
    /** Value of the sound / lights / vibrate settings that turns the effect on; 2 turns it off. */
    public static final int NOTIFICATION_EFFECT_ENABLE = 1;

    private static PushAgent instance;

    private final Context context;
    private final SharedPreferences prefs;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TagManager tagManager;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();
    private boolean notificationOnForeground = true;
    private int playSound;
    private int playLights;
    private int playVibrate;
    private int displayNotificationNumber;
    private int notificationCount;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences("upush_agent", Context.MODE_PRIVATE);
        tagManager = new TagManager(this.context);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void register(final IUmengRegisterCallback callback) {
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(System.nanoTime());
            prefs.edit().putString("device_token", token).commit();
        }
        final String deviceToken = token;
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(deviceToken);
            }
        });
    }

    public void setNotificaitonOnForeground(boolean show) {
        notificationOnForeground = show;
    }

    public void setNotificationPlaySound(int value) {
        playSound = value;
    }

    public void setNotificationPlayLights(int value) {
        playLights = value;
    }

    public void setNotificationPlayVibrate(int value) {
        playVibrate = value;
    }

    /** The most notifications shown at once (0: no limit). */
    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    /** Adds an alias of the given type to this device. */
    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        Set<String> aliases = new HashSet<>(prefs.getStringSet("alias:" + type, new HashSet<String>()));
        aliases.add(alias);
        prefs.edit().putStringSet("alias:" + type, aliases).commit();
        answer(callBack, "alias added: " + type + "=" + alias);
    }

    /** Makes the alias the only one of its type on this device. */
    public void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        Set<String> aliases = new HashSet<>();
        aliases.add(alias);
        prefs.edit().putStringSet("alias:" + type, aliases).commit();
        answer(callBack, "alias set: " + type + "=" + alias);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        Set<String> aliases = new HashSet<>(prefs.getStringSet("alias:" + type, new HashSet<String>()));
        aliases.remove(alias);
        prefs.edit().putStringSet("alias:" + type, aliases).commit();
        answer(callBack, "alias deleted: " + type + "=" + alias);
    }

    public void enable(IUmengCallback callback) {
        setEnabled(true, callback);
    }

    public void disable(IUmengCallback callback) {
        setEnabled(false, callback);
    }

    public boolean isPushEnabled() {
        return prefs.getBoolean("enabled", true);
    }

    /**
     * Hands a pushed message to the message handler on the main looper; a disabled agent drops
     * it. Returns whether it was handed over.
     */
    public static boolean deliver(Context context, final UMessage msg) {
        final PushAgent agent = getInstance(context);
        if (!agent.isPushEnabled()) {
            return false;
        }
        agent.main.post(new Runnable() {
            @Override
            public void run() {
                agent.messageHandler.handleMessage(agent.context, msg);
            }
        });
        return true;
    }

    /** Hands the user's click on a message's notification to the click handler on the main looper. */
    public static void clickNotification(Context context, final UMessage msg) {
        final PushAgent agent = getInstance(context);
        agent.main.post(new Runnable() {
            @Override
            public void run() {
                agent.notificationClickHandler.handleMessage(agent.context, msg);
            }
        });
    }

    /** Notification defaults from the sound / lights / vibrate settings. */
    int notificationDefaults() {
        int defaults = 0;
        if (playSound == NOTIFICATION_EFFECT_ENABLE) {
            defaults |= Notification.DEFAULT_SOUND;
        }
        if (playLights == NOTIFICATION_EFFECT_ENABLE) {
            defaults |= Notification.DEFAULT_LIGHTS;
        }
        if (playVibrate == NOTIFICATION_EFFECT_ENABLE) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        return defaults;
    }

    /** Notification ids cycle within the display limit, so older notifications are replaced. */
    synchronized int nextNotificationId() {
        int id = notificationCount++;
        return displayNotificationNumber > 0 ? id % displayNotificationNumber : id;
    }

    private void setEnabled(boolean enabled, final IUmengCallback callback) {
        prefs.edit().putBoolean("enabled", enabled).commit();
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    private void answer(final UTrack.ICallBack callBack, final String message) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onMessage(true, message);
            }
        });
    }
}
