/*
 * Starts a ShareSDK third-party login for a named platform and reports the result to a caller's
 * listener; the logout methods remove that platform's authorization. thirdLogin stores the
 * platform in the static mPlatform, registers an anonymous PlatformActionListener, then calls
 * showUser(null), so results arrive later through that listener. The no-argument thirdLogout acts
 * on whichever platform the latest thirdLogin stored, while the overload looks the platform up by
 * name.
 */
package com.velteria.account.thirdLogin;

import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

public class EcspThirdLogin {
    /**
     * Shared by thirdLogin and the no-argument thirdLogout; each login call replaces it, and it
     * stays null until the first call with a non-empty type.
     */
    private static Platform mPlatform;
    /**
     *
     * thirdLogin: 三方登录
     *
     */
    public static void thirdLogin(String platformType, final ThirdLoginListener thirdLoginListener) {
        // A null or empty type does nothing: no callback fires and mPlatform keeps its previous
        // value.
        if (!TextUtils.isEmpty(platformType)) {
            // 实例化相应的第三方平台
            mPlatform = ShareSDK.getPlatform(platformType);
            mPlatform.SSOSetting(false);
            // 监听登录后的回调
            mPlatform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    // The user object is parsed by fastjson from the platform's stored database
                    // export, not from the hashMap argument, which is passed on untouched.
                    String userInfo = platform.getDb().exportData();
                    ThirdLoginUserVO userVO = JSON.parseObject(userInfo, ThirdLoginUserVO.class);
                    if (thirdLoginListener != null) {
                        thirdLoginListener.onComplete(platform, i, hashMap, userVO);
                    }
                    Log.e("thirdlogin", "===onComplete userInfo:" + userInfo);
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.i("thirdlogin", "===onError throwable:" + throwable.getMessage());
                    if (thirdLoginListener != null) {
                        thirdLoginListener.onError(i, throwable);
                    }
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    Log.i("thirdlogin", "===onCancel platDB:");
                    if (thirdLoginListener != null) {
                        thirdLoginListener.onCancel(i);
                    }
                }
            });
            // This call starts the platform flow; thirdLogin returns before any callback runs.
            mPlatform.showUser(null);
        }
    }

    /**
     * 登出
     * 
     */
    public static void thirdLogout() {
        if (mPlatform != null && mPlatform.isAuthValid()) {
            // 重置授权
            mPlatform.removeAccount(true);
        }
    }

    /**
     *
     * thirdLogout: 登出
     *
     */
    public static void thirdLogout(String platformType) {
        Platform platform = ShareSDK.getPlatform(platformType);
        if (platform != null && platform.isAuthValid()) {
            platform.removeAccount(true);
        }
    }

    public interface ThirdLoginListener {

        void onComplete(Platform platform, int i, HashMap<String, Object> hashMap, ThirdLoginUserVO userVO);

        void onError(int i, Throwable throwable);

        void onCancel(int i);
    }
}
