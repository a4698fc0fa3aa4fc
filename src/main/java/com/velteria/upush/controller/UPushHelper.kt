/*
 * Wraps the Umeng push SDK behind one shared helper whose methods can be chained. Callers get the
 * object from with(context), then call one of the init overloads. init runs UMConfigure.init,
 * creates the PushAgent, registers any vendor channel the OS check picks, and then registers with
 * Umeng itself. Every later setter, tag, alias and enable/disable method checks mPushAgent and
 * does nothing until init has run. Each method returns the companion's instance, so calls can be
 * chained after with().
 */
package com.velteria.upush.controller

import android.app.Notification
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengCallback
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.umeng.message.tag.TagManager
import com.umeng.message.common.inter.ITagManager
import com.velteria.upush.Interface.UPushNotificationClickHandler
import com.velteria.upush.Interface.UPushRegisterListener
import com.velteria.upush.entity.UPushAuthority
import com.velteria.upush.utils.OSHelper
import java.util.Hashtable
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.xiaomi.MiPushRegistar

/**
 * The constructor is private, so the only way to get an object is through the companion's with(),
 * which keeps a single shared one.
 */
class UPushHelper private constructor(context: Context) {

    companion object {
        var TAG = "UPushManager"
        @Volatile
        private var instance: UPushHelper? = null

        /**
         * Dedicated lock object for with(). Locking on it keeps the double-checked creation
         * independent of any other monitor.
         */
        private val WATCH = Any()

        /**
         * Double-checked locking: the unlocked read skips synchronization once the object exists,
         * and the second check inside the lock stops two threads that both saw null from each
         * building one. Only the context from the first call is stored; contexts passed later are
         * ignored.
         */
        fun with(context: Context): UPushHelper? {
            if (instance == null) {
                synchronized(WATCH) {
                    if (instance == null) {
                        instance = UPushHelper(context)
                    }
                }
            }
            return instance
        }

    }

    /**
     * Set only by init(UPush). miPushRegister reads it, so the appkey-only init overloads never
     * register the Xiaomi channel.
     */
    private var mUPushAuthority: UPushAuthority? = null
    private var mPushAgent: PushAgent? = null
    /**
     * Paired with mCustomNotification by setCustomNotification. The message handler returns that
     * notification when a message's builder_id equals this value.
     */
    private var mBuildId: Int = 0
    private var mCustomNotification: Notification? = null

    /**
     * Supplies the keys that init(UPush) reads: the Umeng appkey and message secret, plus the
     * optional Xiaomi key and secret.
     */
    interface UPush {
        fun getUPushAuthority(): UPushAuthority
    }

    var mContext: Context = context

    /**
     * Stores the authority before delegating, because register(), reached through the two-argument
     * init, needs it in miPushRegister.
     */
    fun init(uPush: UPush): UPushHelper? {
        val uPushAuthority = uPush.getUPushAuthority()
        // If the authority is null, nothing is initialised, mPushAgent stays null, and every later
        // call on this object does nothing.
        if (uPushAuthority != null) {
            mUPushAuthority = uPushAuthority
            this.init(uPushAuthority.upushAppkey, uPushAuthority.upushMsgSecrect)
        }
        return UPushHelper.instance
    }

    /**
     * Fills in the channel "UMeng" and the phone device type, then forwards to the four-argument
     * init.
     */
    fun init(appkey: String?, msgSecrect: String?): UPushHelper? {
        this.init(appkey, msgSecrect, "UMeng", UMConfigure.DEVICE_TYPE_PHONE)
        return UPushHelper.instance
    }

    /**
     * Order matters here: UMConfigure.init must run before PushAgent.getInstance, and mPushAgent
     * must be set before register(), because upushRegister skips all work while it is null.
     */
    fun init(appkey: String?, msgSecrect: String?, channel: String?, deviceType: Int): UPushHelper? {
        UMConfigure.init(mContext, appkey, channel, deviceType, msgSecrect)
        mPushAgent = PushAgent.getInstance(mContext)
        register()
        return UPushHelper.instance
    }

    /**
     * At most one vendor branch runs, chosen by the OSHelper checks in the order EMUI, MIUI,
     * Flyme. The last branch only logs. Umeng registration follows in every case.
     */
    private fun register(): UPushHelper? {
        if (OSHelper.isEMUI()) {
            Log.e(TAG, "phone is isEMUI")
            hwPushRegister()
        } else if (OSHelper.isMIUI()) {
            miPushRegister()
            Log.e(TAG, "phone is isMIUI")
        } else if (OSHelper.isFlyme()) {
            Log.e(TAG, "phone is isFlyme")
        }
        // Passes no listener, so the token or failure from this registration reaches only the log.
        upushRegister(null)
        return UPushHelper.instance
    }

    private fun upushRegister(listener: UPushRegisterListener?): UPushHelper? {
        if (mPushAgent != null) {
            // Turns on notification display while the app is in the foreground, then starts
            // registration. The callback forwards the device token or the two failure strings to
            // the listener when one is given.
            mPushAgent?.setNotificaitonOnForeground(true)
            mPushAgent?.register(object : IUmengRegisterCallback {
                override fun onSuccess(deviceToken: String) {
                    Log.e(TAG, "注册成功：deviceToken：-------->  " + deviceToken)
                    listener?.onSuccess(deviceToken)
                }

                override fun onFailure(s: String, s1: String) {
                    Log.e(TAG, "注册失败：-------->  s:" + s + ",s1:" + s1)
                    listener?.onFailure(s, s1)
                }
            })
        }
        return UPushHelper.instance
    }

    /**
     * 华为 push
     */
    private fun hwPushRegister() {
        HuaWeiRegister.register(mContext)
    }

    /**
     * 小米 push
     */
    private fun miPushRegister() {
        // Registers only when the authority is present and both the Xiaomi key and the secret are
        // non-empty. Otherwise the step is skipped without any message.
        if (mUPushAuthority != null) {
            if (!TextUtils.isEmpty(mUPushAuthority?.miPushAppKey)) {
                if (!TextUtils.isEmpty(mUPushAuthority?.miPushAppSecurity)) {
                    MiPushRegistar.register(mContext, mUPushAuthority?.miPushAppKey, mUPushAuthority?.miPushAppSecurity)
                }
            }
        }
    }

    fun setLogEnabled(enabled: Boolean): UPushHelper? {
        UMConfigure.setLogEnabled(enabled)
        return UPushHelper.instance
    }

    /**
     * True maps to the value 1 and false to 2. The else-if condition is always true whenever the
     * first branch is not taken. The lights and vibrate setters below follow the same pattern.
     */
    fun setPlaySoundEnabled(enabled: Boolean): UPushHelper? {
//         声音
        if (mPushAgent != null) {
            if (enabled) {
                mPushAgent?.setNotificationPlaySound(1)
            } else if (!enabled) {
                mPushAgent?.setNotificationPlaySound(2)
            }
        }
        return UPushHelper.instance
    }

    fun setPlayLightsEnabled(enabled: Boolean): UPushHelper? {
//        灯光
        if (mPushAgent != null) {
            if (enabled) {
                mPushAgent?.setNotificationPlayLights(1)
            } else if (!enabled) {
                mPushAgent?.setNotificationPlayLights(2)
            }
        }
        return UPushHelper.instance
    }

    fun setPlayVibrateEnabled(enabled: Boolean): UPushHelper? {
        //        震动
        if (mPushAgent != null) {
            if (enabled) {
                mPushAgent?.setNotificationPlayVibrate(1)
            } else if (!enabled) {
                mPushAgent?.setNotificationPlayVibrate(2)
            }
        }
        return UPushHelper.instance
    }

    /**
     * Handed straight to PushAgent.displayNotificationNumber. Like the other setters, it does
     * nothing before init.
     */
    fun setDisplayNotificationNumber(number: Int): UPushHelper? {
        if (mPushAgent != null) {
            mPushAgent?.displayNotificationNumber = number
        }
        return UPushHelper.instance
    }

    /**
     * Each override except dealWithCustomAction first runs the SDK's default behaviour and then
     * passes only msg.extra to the caller's handler. The caller never sees the whole UMessage.
     */
    fun setNotificationClickHandler(clickHandler: UPushNotificationClickHandler): UPushHelper? {
        if (mPushAgent != null) {
            mPushAgent?.notificationClickHandler = object : UmengNotificationClickHandler() {

                override fun launchApp(context: Context, msg: UMessage) {
                    super.launchApp(context, msg)
                    clickHandler.launchApp(context, msg.extra)
                }

                override fun openUrl(context: Context, msg: UMessage) {
                    super.openUrl(context, msg)
                    clickHandler.openUrl(context, msg.extra)
                }

                override fun openActivity(context: Context, msg: UMessage) {
                    super.openActivity(context, msg)
                    clickHandler.openActivity(context, msg.extra)
                }

                // Unlike the three handlers above, this one does not call super, so only the
                // caller's handler runs for custom actions.
                override fun dealWithCustomAction(context: Context, msg: UMessage) {
                    clickHandler.dealWithCustomAction(context, msg.extra)
                }
            }
        }
        return UPushHelper.instance
    }

    /**
     * Installs a handler that keeps the SDK's default for notification messages, shows custom
     * messages, and can swap in the notification stored by setCustomNotification.
     */
    fun setMessageHandler(): UPushHelper? {
        if (mPushAgent != null) {
            mPushAgent?.messageHandler = object : UmengMessageHandler() {

                override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
                    super.dealWithNotificationMessage(context, msg)
                }

                // Posts to the main looper of mContext, because a Toast must be shown from a
                // thread with a Looper. The post then records a click for the message and shows
                // its custom text for the long duration.
                override fun dealWithCustomMessage(context: Context, msg: UMessage) {
                    val handler = Handler(mContext.mainLooper)
                    handler.post(Runnable {
                        UTrack.getInstance(mContext).trackMsgClick(msg);
                        Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
                    });
                }

                // The builder id is compared on each message, so setCustomNotification can be
                // called before or after this handler is installed. For example, after
                // setCustomNotification(5, n), a message with builder_id 5 gets n, and a message
                // with builder_id 3 gets the SDK default.
                override fun getNotification(context: Context?, message: UMessage?): Notification? {
                    if (message!!.builder_id == mBuildId) {
                        return mCustomNotification
                    } else {
                        return super.getNotification(context, message)
                    }
                }
            }

        }
        return UPushHelper.instance
    }

    /**
     * 创建通知
     */
    fun setCustomNotification(buildId: Int, notification: Notification): UPushHelper? {
        // The stored id and notification are read only by the getNotification override installed
        // by setMessageHandler.
        this.mBuildId = buildId
        this.mCustomNotification = notification
        return UPushHelper.instance
    }

    fun addTags(vararg tags: String): UPushHelper? {
        // Sends one addTags request per tag, each with its own callback that logs success and the
        // result message. Tagging "a" and "b" therefore produces two requests and two log lines.
        // An empty vararg sends nothing.
        if (mPushAgent != null && tags.isNotEmpty()) {
            for (tag in tags) {
                mPushAgent?.tagManager!!.addTags(object : TagManager.TCallBack {
                    override fun onMessage(isSuccess: Boolean, result: ITagManager.Result) {
                        Log.e(TAG, "addTags isSuccess " + isSuccess + ", result: " + result.msg)
                    }
                }, tag)
            }
        }
        return UPushHelper.instance
    }

    /**
     * Returns this helper, not the tags. The list arrives later in the callback, which only logs
     * each tag.
     */
    fun getAllTags(): UPushHelper? {
        if (mPushAgent != null) {
            mPushAgent?.tagManager!!.getTags(object : TagManager.TagListCallBack {
                override fun onMessage(b: Boolean, list: List<String>) {
                    for (text in list) {
                        Log.e(TAG, "getAllTags alltags  result: " + text)
                    }
                }
            })
        }
        return UPushHelper.instance

    }

    /**
     * 添加本设备无序tags
     */
    fun addWeightedTags(hashtable: Hashtable<String, Int>?): UPushHelper? {
        // Passes the whole table in a single request, unlike addTags. A null or empty table is
        // skipped before the tag manager is touched.
        if (mPushAgent != null && hashtable != null && !hashtable.isEmpty()) {
            val tagManager = mPushAgent?.tagManager
            if (tagManager != null) {
                tagManager.addWeightedTags(object : TagManager.TCallBack {
                    override fun onMessage(isSuccess: Boolean, result: ITagManager.Result) {
                        Log.e(TAG, "addWeightedTags isSuccess " + isSuccess + ", result: " + result.msg)
                    }
                }, hashtable)
            }
        }
        return UPushHelper.instance
    }

    /**
     * Deletes tags one request per tag, as addTags does. The callback ignores the result, so
     * failures leave no trace.
     */
    fun deleteTags(vararg tags: String): UPushHelper? {
        if (mPushAgent != null && tags.isNotEmpty()) {
            for (tag in tags) {
                mPushAgent?.tagManager!!.deleteTags(object : TagManager.TCallBack {
                    override fun onMessage(isSuccess: Boolean, result: ITagManager.Result?) {
                    }
                }, tag)
            }
        }
        return UPushHelper.instance
    }

    /**
     * The three alias methods forward aliasId and customType unchanged to the matching PushAgent
     * call and log only the success flag and message.
     */
    fun addAlias(aliasId: String, customType: String): UPushHelper? {
        if (mPushAgent != null) {
            mPushAgent?.addAlias(aliasId, customType, object : UTrack.ICallBack {
                override fun onMessage(isSuccess: Boolean, message: String?) {
                    Log.e(TAG, "addAlias isSuccess " + isSuccess + ", message: " + message)
                }
            })
        }
        return UPushHelper.instance
    }

    fun setAlias(aliasId: String, customType: String): UPushHelper? {
        if (mPushAgent != null) {
            mPushAgent?.setAlias(aliasId, customType, object : UTrack.ICallBack {
                override fun onMessage(isSuccess: Boolean, message: String?) {
                    Log.e(TAG, "setAlias isSuccess " + isSuccess + ", message: " + message)
                }
            })
        }
        return UPushHelper.instance
    }

    fun deleteAlias(aliasId: String, customType: String): UPushHelper? {
        if (mPushAgent != null) {
            mPushAgent?.deleteAlias(aliasId, customType, object : UTrack.ICallBack {
                override fun onMessage(isSuccess: Boolean, message: String?) {
                    Log.e(TAG, "deleteAlias isSuccess " + isSuccess + ", message: " + message)
                }
            })
        }
        return UPushHelper.instance
    }

    /**
     * Both callbacks are empty, so the outcome of disabling, and of enable below, is neither
     * logged nor reported.
     */
    fun disable(): UPushHelper? {
        if (mPushAgent != null) {
            mPushAgent?.disable(object : IUmengCallback {
                override fun onSuccess() {
                }

                override fun onFailure(errorCode: String?, errorMessage: String?) {
                }

            })
        }
        return UPushHelper.instance
    }

    fun enable(): UPushHelper? {
        if (mPushAgent != null) {
            mPushAgent?.enable(object : IUmengCallback {
                override fun onSuccess() {
                }

                override fun onFailure(errorCode: String?, errorMessage: String?) {
                }

            })
        }
        return UPushHelper.instance
    }


}
