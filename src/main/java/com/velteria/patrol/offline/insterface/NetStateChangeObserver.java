/*
 * Callback for network loss, and for reconnection with its connection type.
 */
package com.velteria.patrol.offline.insterface;

import com.solrelio.ecsp.uibase.util.NetworkType;

public interface NetStateChangeObserver {

    void onNetDisconnected();
    void onNetConnected(NetworkType networkType);
}
