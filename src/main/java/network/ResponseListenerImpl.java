/*
 * Listener for RetrofitTask results. Success and the no-permission case are only logged. On
 * failure it reads the Head code and, for the session-timeout or permission-change codes, clears
 * stored user data and routes to the login screen in a new, cleared task, as ResponseIntercptor
 * does, except that nothing is returned to report it.
 */
package network;

import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.ResourceManager;
import com.norvonor.base.network.entity.Head;
import com.norvonor.base.network.entity.ResultException;
import com.norvonor.base.network.retrofit.client.RetrofitTask;
import com.velteria.storage.xml.UserSpXML;

public class ResponseListenerImpl implements RetrofitTask.ResponseListener {
    // 会话超时
    private final String AUTHORIZATION_EXPIRES = "xpxss1004";
    // 权限修改
    private final String AUTHORIZATION_CHANGE = "000401";

    @Override
    public void onSuccess(Object head, Object body) {
        // A null head throws NullPointerException here.
        Log.e("onsuccess",head.toString());
    }

    @Override
    public void onFailure(Object descObject, ResultException resultException) {
        // Casting null does not throw, so the null check below still runs; a non-Head object
        // throws ClassCastException.
        Head head = (Head) descObject;

        // A null head means there is no code to check, so resultException is not looked at at all.
        if(descObject == null){
            return;
        }
        String code = head.getCode();
        Log.e("onFailure",descObject.toString());
        //错误码处理
        if (AUTHORIZATION_EXPIRES.equals(code) || AUTHORIZATION_CHANGE.equals(code)) {
            // Stored user data is cleared before navigating, so the login screen starts with no
            // saved session.
            UserSpXML.cleanUserData(ResourceManager.Instance().getApplicationContext());

            ARouter.getInstance()
                    .build("/account/AccountLoginActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();

        }
    }

    @Override
    public void onNoPermission() {
        // Nothing beyond a log entry happens here.
        Log.e("onNoPermission","onNoPermission");
    }
}
