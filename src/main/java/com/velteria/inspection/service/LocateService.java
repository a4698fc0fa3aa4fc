package com.velteria.inspection.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.velteria.amap.socket.WsManager;
import com.velteria.amap.utils.MapLocationHelper;
import com.velteria.inspection.util.ServiceUtil;
import com.velteria.storage.xml.UserSpXML;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Sticky service that asks for a location fix every 3 seconds. When a fix is found it broadcasts
 * it and sends it over the websocket.
 */
public class LocateService extends Service {


    private MapLocationHelper location;

    private boolean isRun = true;

    private WsManager socket;

    private Context context;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = this;
        initData();
        // The system re-creates the service after killing it and calls onStartCommand again, with
        // a null intent.
        return START_STICKY;
    }

    private void initData() {
        // Reset so the polling loop runs again after restartService has set it to false.
        isRun = true;
        location = MapLocationHelper.getInstance();
        Log.e("websocket房间号", Constant.SOCKET_ADDRESS + UserSpXML.getEnterpriseSpaceId(context));
        // The room URL is the socket address with the enterprise space id appended. The client
        // pings every 15 seconds and reconnects after a failure.
        socket = new WsManager.Builder(getBaseContext())
                .client(new OkHttpClient().newBuilder()
                        .pingInterval(15, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .build())
                .needReconnect(true)
                .wsUrl(Constant.SOCKET_ADDRESS + UserSpXML.getEnterpriseSpaceId(context))
                .build();
        socket.startConnect();
        thread.start();
    }

    /**
     * Acts only when the system no longer lists this service as running. It stops the loop, the
     * location updates and the socket before starting a new instance.
     */
    private void restartService() {
        boolean isRuning = ServiceUtil.isServiceRunning(this,
                "com.velteria.inspection.service.LocateService");
        if (!isRuning) {
            Intent intent = new Intent(this, LocateService.class);
            isRun = false;
            MapLocationHelper.getInstance().stopLocation();
            socket.stopConnect();
            startService(intent);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        restartService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        restartService();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Posts message 1 every 3000 ms until isRun is false. The location work runs in the handler,
     * not on this thread.
     */
    Thread thread = new Thread(new Runnable() {
        @Override
        public void run() {
            while (isRun) {
                try {
                    Message message = new Message();
                    message.what = 1;
                    mHandler.sendMessage(message);
                    Thread.sleep(3000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    });

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is the only message handled: one location tick.
            if (msg.what == 1) {
                //获取定位的经纬度
                if (location != null) {
                    location.startLocaion(context);
                }
                String longitude = String.valueOf(location.getLongitude());
                String latitude = String.valueOf(location.getLatitude());
                //实时获取定位，如果成功，则替换之前数据
                if (location.getLongitude() != 0 && location.getLatitude() != 0) {
                    Intent intent = new Intent();
                    intent.setAction("com.velteria.action.broadcast");
                    // Coordinates are sent as strings, so receivers must parse them.
                    intent.putExtra("latitude", "" + latitude);
                    intent.putExtra("longitude", "" + longitude);
                    intent.putExtra("address", location.getAddress());
                    context.sendBroadcast(intent);
                    JSONObject object = new JSONObject();
                    object.put("latitude", latitude);
                    object.put("longitude", longitude);
                    object.put("userId", UserSpXML.getUacId(context));
                    // Payload looks like {"latitude":"...","longitude":"...","userId":...}.
                    socket.sendMessage(object.toJSONString());
                }
            }
        }
    };
}
