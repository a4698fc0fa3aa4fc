/*
 * Checks a response head for session-expired or permission-changed codes. On a match it clears
 * stored user data and opens the login screen in a fresh task. Its return value tells the caller
 * whether the response was handled this way.
 */
package network;

import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.ResourceManager;
import com.norvonor.base.network.entity.Head;
import com.velteria.storage.xml.UserSpXML;

public class ResponseIntercptor {
    // 会话超时
    private static final String AUTHORIZATION_EXPIRES = "xpxss1004";
    // 权限修改
    private static final String AUTHORIZATION_CHANGE = "000401";



    public static boolean authorizationFilter(Object descObject){
        // Casting null does not throw, so the null check below still applies; any other non-Head
        // object throws ClassCastException.
        Head head = (Head) descObject;

        boolean isFilter = false;
        if(descObject == null){
            return isFilter;
        }
        String code = head.getCode();
        Log.e("onFailure",descObject.toString());
        //错误码处理
        if (AUTHORIZATION_EXPIRES.equals(code) || AUTHORIZATION_CHANGE.equals(code)) {
            // Set before navigating, so the caller gets true even though it has already been sent
            // to login.
            isFilter = true;
            UserSpXML.cleanUserData(ResourceManager.Instance().getApplicationContext());

            // FLAG_ACTIVITY_NEW_TASK together with CLEAR_TASK removes every existing activity in
            // the task, so Back cannot return to a screen that required the old session.
            ARouter.getInstance()
                    .build("/account/AccountLoginActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();

        }
        return isFilter;
    }
}
