package com.velteria.amap.socket;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.solrelio.ecsp.uibase.contant.Constant;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * One OkHttp WebSocket to wsUrl. startConnect opens it; when it fails or the server closes it and
 * needReconnect is set, a new attempt follows after a growing delay (2 s, 4 s, ... up to 30 s)
 * until stopConnect.
 */
public class WsManager implements IWsManager {
    public static final int DISCONNECTED = -1;
    public static final int CONNECTING = 0;
    public static final int CONNECTED = 1;
    public static final int RECONNECT = 2;

    private static final String TAG = "WsManager";
    private static final long RECONNECT_BASE_MS = 2000;
    private static final long RECONNECT_MAX_MS = 30000;

    private final Context context;
    private final String wsUrl;
    private final boolean needReconnect;
    private OkHttpClient client;
    private WebSocket webSocket;
    private int currentStatus = DISCONNECTED;
    private boolean manualClose;
    private int reconnectCount;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable reconnectRunnable = this::buildConnect;

    private final WebSocketListener listener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            webSocket = ws;
            setCurrentStatus(CONNECTED);
            reconnectCount = 0;
        }

        /** A member position from the room ({userId, latitude, longitude}) goes to the map's receiver. */
        @Override
        public void onMessage(WebSocket ws, String text) {
            context.sendBroadcast(new Intent(Constant.POSITIONAL).setPackage(context.getPackageName())
                    .putExtra(Constant.POSITIONAL, text));
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            setCurrentStatus(DISCONNECTED);
            tryReconnect();
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            Log.e(TAG, "websocket failure: " + t);
            setCurrentStatus(DISCONNECTED);
            tryReconnect();
        }
    };

    private WsManager(Builder builder) {
        this.context = builder.context;
        this.wsUrl = builder.wsUrl;
        this.needReconnect = builder.needReconnect;
        this.client = builder.client;
    }

    @Override
    public synchronized void startConnect() {
        manualClose = false;
        buildConnect();
    }

    private synchronized void buildConnect() {
        if (manualClose || currentStatus == CONNECTED || currentStatus == CONNECTING) {
            return;
        }
        if (client == null) {
            client = new OkHttpClient.Builder().retryOnConnectionFailure(true).build();
        }
        setCurrentStatus(CONNECTING);
        client.dispatcher().cancelAll();
        client.newWebSocket(new Request.Builder().url(wsUrl).build(), listener);
    }

    private void tryReconnect() {
        if (!needReconnect || manualClose) {
            return;
        }
        setCurrentStatus(RECONNECT);
        long delay = Math.min(RECONNECT_BASE_MS * (reconnectCount + 1), RECONNECT_MAX_MS);
        reconnectCount++;
        handler.postDelayed(() -> {
            synchronized (WsManager.this) {
                if (currentStatus == RECONNECT) {
                    currentStatus = DISCONNECTED;
                }
            }
            reconnectRunnable.run();
        }, delay);
    }

    @Override
    public synchronized void stopConnect() {
        manualClose = true;
        handler.removeCallbacksAndMessages(null);
        if (webSocket != null) {
            webSocket.close(1000, "normal close");
            webSocket = null;
        }
        if (client != null) {
            client.dispatcher().cancelAll();
        }
        setCurrentStatus(DISCONNECTED);
    }

    @Override
    public synchronized boolean isWsConnected() {
        return currentStatus == CONNECTED;
    }

    @Override
    public synchronized int getCurrentStatus() {
        return currentStatus;
    }

    @Override
    public synchronized void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    /** Sent only while connected; false otherwise or when OkHttp refuses the message. */
    @Override
    public boolean sendMessage(String msg) {
        WebSocket ws = webSocket;
        return ws != null && isWsConnected() && ws.send(msg);
    }

    @Override
    public boolean sendMessage(ByteString byteString) {
        WebSocket ws = webSocket;
        return ws != null && isWsConnected() && ws.send(byteString);
    }

    @Override
    public WebSocket getWebSocket() {
        return webSocket;
    }

    public static final class Builder {
        private final Context context;
        private String wsUrl;
        private boolean needReconnect = true;
        private OkHttpClient client;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder wsUrl(String wsUrl) {
            this.wsUrl = wsUrl;
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder needReconnect(boolean needReconnect) {
            this.needReconnect = needReconnect;
            return this;
        }

        public WsManager build() {
            return new WsManager(this);
        }
    }
}
