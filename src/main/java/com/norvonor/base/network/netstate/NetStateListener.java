/*
 * Callback pair for when the network becomes available and when it is lost.
 */
package com.norvonor.base.network.netstate;

public interface NetStateListener {
    void onNetAvailable();

    void onNetLost();
}
