/*
 * Wraps the Umeng push SDK in one process-wide manager whose methods return the same instance for
 * chaining. with(context) creates it and keeps the application context. The init overloads all end
 * in the four-argument init, which configures UMConfigure, fetches the PushAgent and calls
 * register(); register() does ROM-specific vendor registration and then Umeng registration.
 * mPushAgent stays null until init runs, so the agent-based setters called before it only log an
 * error and change nothing. setCustomNotification stores a build id and notification that the
 * handler installed by setMessageHandler checks for every notification.
 */
package com.velteria.upush.controller;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;
import com.velteria.upush.Interface.UPushNotificationClickHandler;
import com.velteria.upush.Interface.UPushRegisterListener;
import com.velteria.upush.entity.UPushAuthority;
import com.velteria.upush.utils.OSHelper;

import java.util.Hashtable;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class UPushManager {
    private static final String TAG = "UPushManager";
    /**
     * Single shared manager, assigned once by with() and returned by every chaining method.
     */
    private static UPushManager instance;
    private PushAgent mPushAgent;
    /**
     * Static and set from getApplicationContext() in the constructor, so the manager keeps no
     * Activity alive; it is used for SDK setup and the main-thread Handler.
     */
    private static Context mContext;
    private static final Object WATCH = new Object();
    /**
     * Filled only by init(UPush); miPushRegister reads the Xiaomi key and secret from it.
     */
    private UPushAuthority mUPushAuthority;
    /**
     * Set together with mCustomNotification by setCustomNotification; getNotification returns that
     * notification when an incoming message's builder_id equals this id.
     */
    private int mBuildId;
    private Notification mCustomNotification;

    private UPushManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Double-checked creation: only the first call's context is used, and later calls return the
     * existing manager whatever context they pass.
     */
    public static UPushManager with(Context context) {
        if (instance == null) {
            synchronized (WATCH) {
                if (instance == null) {
                    instance = new UPushManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     * @param upush UPush.getUPushAuthority()可以灵活配置
     * @return
     */
    public UPushManager init(UPush upush) {
        // A null upush keeps any authority from an earlier call. The authority is stored before
        // the key/secret init so that register() can read the Xiaomi credentials. With no
        // authority at all, nothing is initialized.
        if (upush != null)
            this.mUPushAuthority = upush.getUPushAuthority();
        if (mUPushAuthority != null)
            init(mUPushAuthority.getUpushAppkey(), mUPushAuthority.getUpushMsgSecrect());
        return instance;
    }

    /**
     * Supplies the credentials for init(UPush); it is distinct from the empty top-level UPush
     * interface.
     */
    public interface UPush {
        UPushAuthority getUPushAuthority();
    }

    public UPushManager init(String upushAppkey, String upushMsgSecrect) {
        // Fills in the defaults: channel "UMeng" and the phone device type. Called directly, it
        // leaves mUPushAuthority untouched, so Xiaomi registration runs only if init(UPush) set
        // credentials earlier.
        return init(upushAppkey, upushMsgSecrect, "UMeng", UMConfigure.DEVICE_TYPE_PHONE);

    }

    public UPushManager init(String upushAppkey, String upushMsgSecrect, String channel, int deviceType) {
        UMConfigure.init(mContext, upushAppkey, channel, deviceType, upushMsgSecrect);
        // mPushAgent must be assigned before register(), because upushRegister skips registration
        // while the agent is null.
        mPushAgent = PushAgent.getInstance(mContext);
        register();
        return instance;
    }

    private UPushManager register() {
        // Picks vendor registration by ROM: EMUI registers Huawei, MIUI registers Xiaomi and Flyme
        // is only logged. Umeng registration follows in every case with a null listener, so the
        // device token is only logged.
        if (OSHelper.isEMUI()) {
            Log.e(TAG, "phone is isEMUI");
            hwPushRegister();
        } else if (OSHelper.isMIUI()) {
            miPushRegister();
            Log.e(TAG, "phone is isMIUI");
        } else if (OSHelper.isFlyme()) {
            Log.e(TAG, "phone is isFlyme");
        }
        upushRegister(null);

        return instance;
    }

    private UPushManager upushRegister(UPushRegisterListener listener) {
        if (mPushAgent != null) {
            //设置应用在前台时，是否显示通知
            mPushAgent.setNotificaitonOnForeground(true);
        }
        if (null != mPushAgent) {
            // Registration is asynchronous. The callback reports the device token on success, or
            // two error strings on failure, and forwards them to the listener when one is given.
            mPushAgent.register(new IUmengRegisterCallback() {
                @Override
                public void onSuccess(String deviceToken) {
                    //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                    Log.e(TAG, "注册成功：deviceToken：-------->  " + deviceToken);
                    if (listener != null)
                        listener.onSuccess(deviceToken);
                }

                @Override
                public void onFailure(String s, String s1) {
                    Log.e(TAG, "注册失败：-------->  " + "s:" + s + "," + "s1:" + s1);
                    if (listener != null)
                        listener.onFailure(s, s1);

                }
            });
        }
        return instance;
    }

    private void hwPushRegister() {
        HuaWeiRegister.register(mContext);
    }

    private void miPushRegister() {
        // Skips Xiaomi registration unless an authority exists with both key and secret non-empty.
        if (mUPushAuthority == null)
            return;
        if (!TextUtils.isEmpty(mUPushAuthority.getMiPushAppKey()) && !TextUtils.isEmpty(mUPushAuthority.getMiPushAppSecurity())) {
            MiPushRegistar.register(mContext, mUPushAuthority.getMiPushAppKey(), mUPushAuthority.getMiPushAppSecurity());
        }
    }

    /**
     * 设置日志
     * @param enable true为启用，false为关闭
     * @return
     */
    public UPushManager setLogEnabled(boolean enable) {
        // Has no agent check, so it can be called before init.
        UMConfigure.setLogEnabled(enable);
        return instance;
    }

    /**
     * 设置收到通知的声音
     * @param enable true为启用，false为关闭
     * @return
     */
    public UPushManager setPlaySoundEnabled(boolean enable) {
        if (mPushAgent != null) {
            // true maps to 1 and false to 2; the lights and vibration setters below use the same
            // mapping.
            if (enable)
                mPushAgent.setNotificationPlaySound(1);
            else
                mPushAgent.setNotificationPlaySound(2);
        } else
            Log.e(TAG, "UPush未初始化");
        return instance;

    }

    /**
     * 设置收到通知时亮灯
     * @param enable true为启用，false为关闭
     * @return
     */
    public UPushManager setPlayLightsEnabled(boolean enable) {
        if (mPushAgent != null) {
            if (enable)
                mPushAgent.setNotificationPlayLights(1);
            else
                mPushAgent.setNotificationPlayLights(2);
        } else
            Log.e(TAG, "UPush未初始化");
        return instance;
    }

    /**
     * 设置收到通知时震动
     * @param enable true为启用，false为关闭
     * @return
     */
    public UPushManager setPlayVibrateEnabled(boolean enable) {
        if (mPushAgent != null) {
            if (enable)
                mPushAgent.setNotificationPlayVibrate(1);
            else
                mPushAgent.setNotificationPlayVibrate(2);
        } else
            Log.e(TAG, "UPush未初始化");
        return instance;
    }

    /**
     * 设置通知栏显示通知的最大个数。
     * @param number >0的整数
     * @return
     */
    public UPushManager setDisplayNotificationNumber(int number) {
        if (mPushAgent != null) {
            // The count is passed through unchecked; the documented range is positive integers.
            mPushAgent.setDisplayNotificationNumber(number);
        } else
            Log.e(TAG, "UPush未初始化");
        return instance;
    }

    /**
     * 设置用户点击消息的回调处理
     * @param clickHandler
     * @return
     */
    public UPushManager setNotificationClickHandler(final UPushNotificationClickHandler clickHandler) {
        if (mPushAgent != null) {
            // For launchApp, openUrl and openActivity, the SDK's default action runs first, then
            // only the message's extra map reaches clickHandler. dealWithCustomAction skips super,
            // leaving custom actions entirely to clickHandler. clickHandler must be non-null,
            // since every callback dereferences it.
            UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
                @Override
                public void launchApp(Context context, UMessage uMessage) {
                    super.launchApp(context, uMessage);
                    clickHandler.launchApp(context, uMessage.extra);
                }

                @Override
                public void openUrl(Context context, UMessage uMessage) {
                    super.openUrl(context, uMessage);
                    clickHandler.openUrl(context, uMessage.extra);
                }

                @Override
                public void openActivity(Context context, UMessage uMessage) {
                    super.openActivity(context, uMessage);
                    clickHandler.openActivity(context, uMessage.extra);
                }

                @Override
                public void dealWithCustomAction(Context context, UMessage uMessage) {
                    clickHandler.dealWithCustomAction(context, uMessage.extra);
                }
            };
            mPushAgent.setNotificationClickHandler(notificationClickHandler);
        } else
            Log.e(TAG, "UPush未初始化");
        return instance;
    }

    /**
     * 通知的消息处理的回调处理
     * 添加一个 UmengMessageHandler 来处理后台下发的消息
     * @return
     */
    public UPushManager setMessageHandler() {
        if (mPushAgent != null) {
            UmengMessageHandler messageHandler = new UmengMessageHandler() {

                @Override
                public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                    // Notification messages keep the SDK's default handling.
                    super.dealWithNotificationMessage(context, uMessage);
                }

                @Override
                public void dealWithCustomMessage(final Context context, final UMessage msg) {
                    // Posts to the main looper so that click tracking and the Toast of msg.custom
                    // run on the main thread, whatever thread delivers the message. The message is
                    // recorded as clicked before the Toast appears.
                    new Handler(mContext.getMainLooper()).post(new Runnable() {

                        @Override
                        public void run() {
                            UTrack.getInstance(mContext).trackMsgClick(msg);
                            Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
                        }
                    });
                }

                @Override
                public Notification getNotification(Context context, UMessage msg) {
                    // Messages carrying the registered builder id get the stored custom
                    // notification, and any other id falls back to the SDK's default.
                    if (msg.builder_id == mBuildId) {
                        return mCustomNotification;
                    } else {
                        return super.getNotification(context, msg);
                    }
                }
            };
            mPushAgent.setMessageHandler(messageHandler);
        } else
            Log.e(TAG, "UPush未初始化");
        return instance;
    }

    /**
     * 设置自定义通知
     * @param buildId 您定义的标识
     * @param notification 您设定的Android原生通知
     * @return
     */
    public UPushManager setCustomNotification(final int buildId, final Notification notification) {
        // No agent check: the values are read on each getNotification call, so this may run before
        // or after setMessageHandler, but it takes effect only once that handler is installed.
        mBuildId = buildId;
        mCustomNotification = notification;
        return instance;
    }

    /**
     * 增加普通Tag
     * @param tags
     * @return
     */
    public UPushManager addTags(String... tags) {
        if (mPushAgent != null) {
            // A null or empty array does nothing. Each tag is sent in its own addTags call, and
            // the empty callback discards the result, so failures go unreported.
            if (tags != null && tags.length > 0) {
                for (int i = 0; i < tags.length; i++) {
                    mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
                        @Override
                        public void onMessage(boolean b, ITagManager.Result result) {

                        }
                    }, tags[i]);
                }
            }
        } else
            Log.e(TAG, "UPush未初始化");
        return instance;
    }

    /**
     * 增加加权Tag
     * @param tags tag : 标签 weight : 权重值
     * @return
     */
    public UPushManager addWeightedTags(Hashtable<String, Integer> tags) {

        if (mPushAgent != null) {
            // The whole table goes in one call; null or empty tables are skipped and the result is
            // discarded.
            if (tags != null && !tags.isEmpty()) {
                mPushAgent.getTagManager().addWeightedTags(new TagManager.TCallBack() {
                    @Override
                    public void onMessage(boolean b, ITagManager.Result result) {

                    }
                }, tags);
            }
        } else
            Log.e(TAG, "UPush未初始化");
        return instance;
    }

    /**
     * 添加别名
     * @param alias 名称
     * @param aliasType 类型
     * @return
     */
    public UPushManager addAlias(String alias, String aliasType) {
        if (mPushAgent != null) {
            // The callback ignores its success flag and message, so a failed alias add is silent.
            mPushAgent.addAlias(alias, aliasType, new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                }
            });
        } else
            Log.e(TAG, "UPush未初始化");
        return instance;
    }

    /**
     * 设置（更换）别名
     * @param alias 名称
     * @param aliasType 类型
     * @return
     */
    public UPushManager setAlias(String alias, String aliasType) {
        if (mPushAgent != null) {
            // Same as addAlias but through setAlias, and its result is likewise discarded.
            mPushAgent.setAlias(alias, aliasType, new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                }
            });
        } else
            Log.e(TAG, "UPush未初始化");
        return instance;
    }
}
