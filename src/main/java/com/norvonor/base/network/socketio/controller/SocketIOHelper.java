package com.norvonor.base.network.socketio.controller;

/**
 * @description : SocketIO 连接辅助类
 */
public class SocketIOHelper {
}
