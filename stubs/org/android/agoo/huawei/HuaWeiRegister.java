// Stand-in for the push service's Huawei vendor channel (org.android.agoo.huawei, not served by Maven Central).
package org.android.agoo.huawei;

import android.content.Context;
import android.util.Log;

/** There is no vendor push channel here: registering only logs that it was asked for. */
public class HuaWeiRegister {
    public static void register(Context context) {
        Log.i("HuaWeiRegister", "no Huawei push channel; messages come through PushAgent");
    }
}
