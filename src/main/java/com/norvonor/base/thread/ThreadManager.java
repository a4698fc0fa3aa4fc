package com.norvonor.base.thread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One shared pool for background work (requests run synchronously on it).
 */
public class ThreadManager {
    private static ThreadPollProxy sThreadPollProxy;

    public static synchronized ThreadPollProxy getThreadPollProxy() {
        if (sThreadPollProxy == null) {
            int cpus = Runtime.getRuntime().availableProcessors();
            sThreadPollProxy = new ThreadPollProxy(cpus + 1, cpus * 2 + 1, 60L);
        }
        return sThreadPollProxy;
    }

    public static class ThreadPollProxy {
        private final ThreadPoolExecutor mExecutor;

        ThreadPollProxy(int corePoolSize, int maximumPoolSize, long keepAliveSeconds) {
            mExecutor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveSeconds, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());
            mExecutor.allowCoreThreadTimeOut(true);
        }

        public void execute(Runnable task) {
            if (task != null) {
                mExecutor.execute(task);
            }
        }

        public void remove(Runnable task) {
            mExecutor.getQueue().remove(task);
        }
    }
}
