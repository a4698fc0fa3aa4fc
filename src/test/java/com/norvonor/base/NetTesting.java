package com.norvonor.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.norvonor.base.network.netstate.NetStateMonitor;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test set-up shared by the network tests: a local server on 127.0.0.1, the base layer's init,
 * and a bounded wait that keeps the main looper running.
 */
public final class NetTesting {
    private NetTesting() {
    }

    /** Starts a local server and initialises the base layer against it (the network is up, as on a device). */
    public static MockWebServer start() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        Context app = RuntimeEnvironment.getApplication();
        ArchitectureBase.init(app, server.url("/").toString());
        return server;
    }

    /**
     * Drops a process-wide singleton (e.g. the Room database bound to an earlier test's
     * application), so the next getInstance builds it for this test's application.
     */
    public static void resetSingleton(Class<?> owner, String field) throws Exception {
        java.lang.reflect.Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * The device's network goes away or comes back: the default network turns inactive or active and
     * the system tells the registered callbacks (onLost, onAvailable).
     */
    public static void setNetwork(boolean available) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(available);
        if (NetStateMonitor.netIsAvailable() != available) {
            fail("network state not taken");
        }
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
