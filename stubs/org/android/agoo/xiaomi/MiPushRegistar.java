// Stand-in for the push service's Xiaomi vendor channel (org.android.agoo.xiaomi, not served by Maven Central).
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

/** There is no vendor push channel here: registering only logs that it was asked for. */
public class MiPushRegistar {
    public static void register(Context context, String xiaomiId, String xiaomiKey) {
        Log.i("MiPushRegistar", "no Xiaomi push channel for " + xiaomiId + "; messages come through PushAgent");
    }
}
