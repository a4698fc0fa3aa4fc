/*
 * Hands out two lazily created Retrofit service proxies for NetInterface, one per accessor, each
 * made from its own NetClient instance. Both instances share one base address and one timeout
 * value for connect, read and write. Callers should go through client() or archClient(), since the
 * constructor is private.
 */
package network;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.norvonor.base.network.retrofit.client.BaseRetrofitClient;

public class NetClient extends BaseRetrofitClient {
    private static final Object WATCH = new Object();
    /**
     * Volatile so the double-checked locking below publishes a fully built proxy to other threads.
     */
    private static volatile NetInterface mMineNetInterface = null;
    private static volatile NetInterface mArchNetInterface = null;

    public static NetInterface client() {
        if (mMineNetInterface == null) {
            // Both accessors lock on the same WATCH object, so building one proxy blocks the first
            // build of the other.
            synchronized (WATCH) {
                if (mMineNetInterface == null) {
                    mMineNetInterface = new NetClient().getRetrofitClient(NetInterface.class);
                }
            }
        }
        return mMineNetInterface;
    }

    public static NetInterface archClient() {
        if (mArchNetInterface == null) {
            synchronized (WATCH) {
                if (mArchNetInterface == null) {
                    // Same as client() except that the proxy comes from getArchRetrofitClient.
                    mArchNetInterface = new NetClient().getArchRetrofitClient(NetInterface.class);
                }
            }
        }
        return mArchNetInterface;
    }

    private NetClient() {
        super();
        // Configuration runs before any proxy is requested, so the getters above see the base
        // address and timeouts.
        init(Constant.IP_ADDRESS, false, null);
        setConnectTimeout(Constant.NET_TIME_OUT);
        setReadTimeout(Constant.NET_TIME_OUT);
        setWriteTimeout(Constant.NET_TIME_OUT);
    }
}
