// Stand-in backend (see StubServer): one parsed CRUD request, {obj, d:{fields, filters, page, sorts, alters, c}}.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Req {
    /** Path segments after "/api/v1/". */
    public String[] parts;
    /** Segments after the matched action key (ids and the like). */
    public String[] args = new String[0];
    public JSONObject body = new JSONObject();
    public Object objRaw;
    public JSONObject obj;
    public JSONObject d = new JSONObject();
    public JSONArray filters;
    public JSONArray sorts;
    public JSONObject page;
    public JSONArray alters;
    /** d.c as key -> value (projSpaceId, propSpaceId, userId, entSpaceId, pgdpToken). */
    public Map<String, Object> c = new HashMap<>();
    /** The logged-in user (from the token), null for calls that need no login. */
    public String userId;
    public StubServer server;

    public String arg(int i) {
        return i < args.length ? args[i] : null;
    }

    public String entSpaceId() {
        Object v = c.get("entSpaceId");
        return v == null || "".equals(v) ? null : String.valueOf(v);
    }

    /** obj, or an empty object when none was sent. */
    public JSONObject obj() {
        return obj == null ? new JSONObject(true) : obj;
    }

    /** The value of the first filter on the field (EQUALS or otherwise), or null. */
    public Object filterValue(String field) {
        JSONObject f = filter(field);
        if (f == null) return null;
        return f.get("value") != null ? f.get("value") : f.get("values");
    }

    public JSONObject filter(String field) {
        if (filters == null) return null;
        for (int i = 0; i < filters.size(); i++) {
            JSONObject f = filters.getJSONObject(i);
            if (f != null && field.equals(f.getString("field"))) return f;
        }
        return null;
    }

    /** The filters without those on the named fields. */
    public JSONArray filtersExcept(String... fields) {
        JSONArray out = new JSONArray();
        if (filters == null) return out;
        outer:
        for (int i = 0; i < filters.size(); i++) {
            JSONObject f = filters.getJSONObject(i);
            for (String name : fields) if (f != null && name.equals(f.getString("field"))) continue outer;
            out.add(f);
        }
        return out;
    }

    public Object alter(String field) {
        if (alters == null) return null;
        for (int i = 0; i < alters.size(); i++) {
            JSONObject a = alters.getJSONObject(i);
            if (a != null && field.equals(a.getString("field"))) return a.get("value");
        }
        return null;
    }
}
