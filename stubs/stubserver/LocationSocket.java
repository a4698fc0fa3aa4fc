// Stand-in backend (see StubServer): the person-location websocket
// /api/v1/fec-socket-echo/person-location-service/person-location/<entSpaceId>. Each connection
// joins the room of its enterprise space. A message {"latitude","longitude","userId"} (what the
// app's LocateService sends) is kept as that user's position and sent to every connection of the
// room; a new connection first gets the positions kept for its room.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

class LocationSocket extends WebSocketServer {

    static final String PREFIX = "/api/v1/fec-socket-echo/person-location-service/person-location/";

    private final CountDownLatch started = new CountDownLatch(1);
    private final Map<WebSocket, String> rooms = new ConcurrentHashMap<>();
    private final Map<String, Map<String, JSONObject>> positions = new ConcurrentHashMap<>();

    private LocationSocket(InetSocketAddress address) {
        super(address);
        setReuseAddr(true);
    }

    static LocationSocket open(InetAddress host) {
        LocationSocket s = new LocationSocket(new InetSocketAddress(host, 0));
        s.setDaemon(true);
        s.start();
        try {
            if (!s.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("websocket did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return s;
    }

    synchronized Map<String, JSONObject> positions(String room) {
        Map<String, JSONObject> m = positions.get(room);
        return m == null ? new LinkedHashMap<String, JSONObject>() : new LinkedHashMap<>(m);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        if (!path.startsWith(PREFIX)) {
            conn.close(1008, "unknown path");
            return;
        }
        String room = path.substring(PREFIX.length());
        rooms.put(conn, room);
        for (JSONObject p : positions(room).values()) conn.send(p.toJSONString());
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        String room = rooms.get(conn);
        if (room == null) return;
        JSONObject p;
        try {
            p = JSON.parseObject(message);
        } catch (RuntimeException e) {
            return;
        }
        if (p == null || p.getString("userId") == null) return;
        p.put("time", System.currentTimeMillis());
        synchronized (this) {
            Map<String, JSONObject> m = positions.get(room);
            if (m == null) {
                m = new LinkedHashMap<>();
                positions.put(room, m);
            }
            m.put(p.getString("userId"), p);
        }
        List<WebSocket> targets = new ArrayList<>();
        for (Map.Entry<WebSocket, String> e : rooms.entrySet()) if (room.equals(e.getValue())) targets.add(e.getKey());
        String text = p.toJSONString();
        for (WebSocket w : targets) if (w.isOpen()) w.send(text);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        rooms.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) started.countDown();
    }
}
