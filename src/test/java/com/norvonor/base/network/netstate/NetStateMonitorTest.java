package com.norvonor.base.network.netstate;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.norvonor.base.NetTesting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The network monitor follows the system's network callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class NetStateMonitorTest {

    @Test
    public void followsAvailableAndLost() {
        Application app = RuntimeEnvironment.getApplication();
        // the app's Application has run ArchitectureBase.init, which started the monitor; the
        // system told its callback at once that the network is up
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
        assertTrue(NetStateMonitor.netIsAvailable());

        NetTesting.setNetwork(false);
        NetTesting.waitFor(() -> Boolean.FALSE.equals(NetStateMonitor.observeNetStatus().getValue()));
        assertFalse(NetStateMonitor.netIsAvailable());

        NetTesting.setNetwork(true);
        NetTesting.waitFor(() -> Boolean.TRUE.equals(NetStateMonitor.observeNetStatus().getValue()));
        assertTrue(NetStateMonitor.netIsAvailable());
    }
}
