/*
 * Contract for managing one OkHttp WebSocket connection: callers start or stop it, read or set an
 * integer status, and send text or binary messages, with each send returning a boolean.
 */
package com.velteria.amap.socket;

import okhttp3.WebSocket;

import okio.ByteString;

public interface IWsManager {

    void startConnect();

    void stopConnect();

    boolean isWsConnected();

    int getCurrentStatus();

    void setCurrentStatus(int currentStatus);

    boolean sendMessage(String msg);

    boolean sendMessage(ByteString byteString);

    WebSocket getWebSocket();
}
