package com.velteria.inspection.testing;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Handler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * Under Robolectric a registered network callback hears nothing until the network changes; a
 * device tells it at once about the network that is up. This shadow does that: requestNetwork and
 * registerNetworkCallback (every form ends here) deliver onAvailable for the active network, so
 * NetStateMonitor sees the network up as on a device. A network loss is the default network going
 * inactive (ShadowConnectivityManager.setDefaultNetworkActive(false) calls onLost).
 * Registered for every test in src/test/resources/robolectric.properties (shadows=...).
 */
@Implements(ConnectivityManager.class)
public class ShadowDeviceConnectivityManager extends ShadowConnectivityManager {

    @Implementation
    @Override
    protected void registerNetworkCallback(NetworkRequest request, ConnectivityManager.NetworkCallback callback, Handler handler) {
        super.registerNetworkCallback(request, callback, handler);
        Network active = getActiveNetwork();
        if (active != null) {
            callback.onAvailable(active);
        }
    }
}
