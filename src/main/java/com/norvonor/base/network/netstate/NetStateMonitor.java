/*
 * Tracks whether a network is available. startMonitor registers a ConnectivityManager callback
 * that sets a static flag and posts the same value to a LiveData. Callers can poll
 * netIsAvailable() or observe observeNetStatus(); both read the state that the callback writes.
 */
package com.norvonor.base.network.netstate;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;

public class NetStateMonitor {
    private static final String TAG = "NetStateMonitor";
    private static MutableLiveData<Boolean> netStatusLiveData = new MutableLiveData<>();
    /**
     * False until the first onAvailable, and it stays false below Lollipop, where no callback is
     * registered.
     */
    private static boolean netIsAvailable;

    public static boolean netIsAvailable() {
        return netIsAvailable;
    }

    /**
     * Each call registers another callback, and none is unregistered here.
     */
    public static void startMonitor(Context applicationContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.requestNetwork(new NetworkRequest.Builder().build(), new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    netIsAvailable = true;
                    onNetStatusChanged(netIsAvailable);
                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    netIsAvailable = false;
                    onNetStatusChanged(netIsAvailable);
                }
            });
        }
    }

    private static void onNetStatusChanged(boolean netIsAvailable) {
        // postValue rather than setValue, because the callback runs off the main thread; quick
        // changes made before delivery can collapse into the last value.
        netStatusLiveData.postValue(netIsAvailable);
    }

    public static LiveData<Boolean> observeNetStatus() {
        return netStatusLiveData;
    }


    public static String PUSH_PUSHDATA_SERVICE = "offline.push.pushdata";

    public static String READ_PUSHDATA_SERVICE = "offline.read.pushdata";
}
