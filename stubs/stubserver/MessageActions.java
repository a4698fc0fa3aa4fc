// Stand-in backend (see StubServer): messages. A message is a pgdp-msg-actx/message record
// {typeCode, title, content, custom{srcId, woId, typeCode, time}, sendTime, terminals ["APP"],
// app ["inspect"], platform "patrol", receiverIds}; a user's copy is a pgdp-msg-actx/inbox record
// (MessageInfo {typeCode, message, userId, receiveTime, status, isRead}). The server itself sends:
// 122 work order to the assignee (dispatch), 405 inspection abnormal to the enterprise
// administrator (record with an abnormal item), 401 temporary task to the executors (one-off plan).
//
//   pgdp-msg-actx/message/create              new message; receiverIds (csv) get it in their inbox at once
//   pgdp-msg-actx/message-comb/inbox          delivers messages addressed to the user that are not in the inbox
//                                             yet -> number delivered
//   pgdp-msg-actx/message-comb/type-statistics per typeCode of the user's inbox rows passing the filters:
//                                             {typeCode, total (unread), lastTime, inbox (latest row)}
//   pgdp-msg-actx/message-comb/list           the user's inbox rows (MessageInfo + typeCode/terminals/app/platform)
//   pgdp-msg-actx/inbox/update/{id}           update (isRead) of the user's row
//   pgdp-msg-actx/inbox/batch-read            every unread row of the user passing the filters read -> count
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiError;

import static stubserver.Model.*;

final class MessageActions {

    static final String MESSAGES = "pgdp-msg-actx/message";
    static final String INBOX = "pgdp-msg-actx/inbox";

    private MessageActions() {
    }

    static JSONObject create(Store st, JSONObject m) {
        if (m.get("terminals") == null) m.put("terminals", JSONArray.parseArray("[\"APP\"]"));
        if (m.get("app") == null) m.put("app", JSONArray.parseArray("[\"inspect\"]"));
        if (m.get("platform") == null) m.put("platform", "patrol");
        if (m.get("sendTime") == null) m.put("sendTime", System.currentTimeMillis());
        JSONObject saved = st.insert(MESSAGES, m);
        for (String u : csv(saved.get("receiverIds"))) deliver(st, saved, u);
        return saved;
    }

    /** Sends one message of the type to the users (csv). */
    static void send(Store st, int typeCode, String title, String content, String srcId, String woId, String users) {
        if (users == null || users.isEmpty()) return;
        JSONObject custom = new JSONObject(true);
        custom.put("srcId", srcId);
        custom.put("woId", woId);
        custom.put("typeCode", typeCode);
        custom.put("time", System.currentTimeMillis());
        JSONObject m = new JSONObject(true);
        m.put("typeCode", typeCode);
        m.put("title", title);
        m.put("content", content);
        m.put("custom", custom);
        m.put("receiverIds", users);
        create(st, m);
    }

    static JSONObject deliver(Store st, JSONObject m, String userId) {
        for (JSONObject row : st.where(INBOX, "userId", userId)) if (m.getString("id").equals(row.getString("messageId"))) return null;
        JSONObject row = new JSONObject(true);
        row.put("messageId", m.getString("id"));
        row.put("typeCode", m.getIntValue("typeCode"));
        row.put("userId", userId);
        row.put("receiveTime", System.currentTimeMillis());
        row.put("status", 1);
        row.put("isRead", false);
        return st.insert(INBOX, row);
    }

    /** The user's inbox rows with the message and its typeCode/terminals/app/platform. */
    static List<JSONObject> rows(Store st, String userId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : st.where(INBOX, "userId", userId)) {
            JSONObject o = Store.copy(row);
            JSONObject m = st.get(MESSAGES, row.getString("messageId"));
            if (m != null) {
                o.put("message", m);
                o.put("terminals", m.get("terminals"));
                o.put("app", m.get("app"));
                o.put("platform", m.get("platform"));
            }
            out.add(o);
        }
        return out;
    }

    static void register(final StubServer s) {
        final Store st = s.store;
        s.action("pgdp-msg-actx/message/create", "new message", r -> create(st, r.obj()));
        s.action("pgdp-msg-actx/message-comb/inbox", "deliver the user's messages", r -> {
            int n = 0;
            for (JSONObject m : st.live(MESSAGES)) if (csv(m.get("receiverIds")).contains(r.userId) && deliver(st, m, r.userId) != null) n++;
            return n;
        });
        s.action("pgdp-msg-actx/message-comb/type-statistics", "unread count and latest message per type", r -> {
            Map<Integer, JSONObject> byType = new LinkedHashMap<>();
            for (JSONObject row : Store.query(rows(st, r.userId), r.filters, null)) {
                int type = row.getIntValue("typeCode");
                JSONObject t = byType.get(type);
                if (t == null) {
                    t = new JSONObject(true);
                    t.put("id", String.valueOf(type));
                    t.put("typeCode", type);
                    t.put("total", 0);
                    byType.put(type, t);
                }
                if (!row.getBooleanValue("isRead")) t.put("total", t.getIntValue("total") + 1);
                if (t.get("lastTime") == null || row.getLongValue("receiveTime") >= t.getLongValue("lastTime")) {
                    t.put("lastTime", row.getLongValue("receiveTime"));
                    t.put("inbox", row);
                }
            }
            return StubServer.pageOf(r, new ArrayList<>(byType.values()));
        });
        s.action("pgdp-msg-actx/message-comb/list", "the user's messages", r -> StubServer.list(r, rows(st, r.userId)));
        s.action("pgdp-msg-actx/inbox/update", "update an inbox row", r -> {
            JSONObject row = s.mustGet(INBOX, r.arg(0));
            if (!row.getString("userId").equals(r.userId)) throw new ApiError(400, "id", "not_allowed");
            return st.update(INBOX, row.getString("id"), r.obj());
        });
        s.action("pgdp-msg-actx/inbox/batch-read", "mark the matching rows read", r -> {
            int n = 0;
            for (JSONObject row : Store.query(rows(st, r.userId), r.filters, null)) {
                if (row.getBooleanValue("isRead")) continue;
                JSONObject ch = new JSONObject();
                ch.put("isRead", true);
                st.update(INBOX, row.getString("id"), ch);
                n++;
            }
            return n;
        });
    }
}
