// Stand-in for the backend's record store: the records of every entity kept in memory, with the
// filter, sort and page rules of the CRUD list protocol evaluated on them.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

    private final Map<String, LinkedHashMap<String, JSONObject>> tables = new LinkedHashMap<>();
    private long seq = 1000;

    public synchronized String nextId() {
        return String.valueOf(++seq);
    }

    public synchronized LinkedHashMap<String, JSONObject> table(String key) {
        LinkedHashMap<String, JSONObject> t = tables.get(key);
        if (t == null) {
            t = new LinkedHashMap<>();
            tables.put(key, t);
        }
        return t;
    }

    /** Every record of the entity, removed ones (st=9) included. */
    public synchronized List<JSONObject> all(String key) {
        return new ArrayList<>(table(key).values());
    }

    /** Records not removed (st != 9). */
    public synchronized List<JSONObject> live(String key) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : table(key).values()) {
            if (!Integer.valueOf(9).equals(o.getInteger("st"))) out.add(o);
        }
        return out;
    }

    /** Live records whose field equals the value. */
    public synchronized List<JSONObject> where(String key, String field, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : live(key)) {
            if (equalsLoose(get(o, field), value)) out.add(o);
        }
        return out;
    }

    public synchronized JSONObject first(String key, String field, Object value) {
        List<JSONObject> l = where(key, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    public synchronized JSONObject get(String key, String id) {
        return id == null ? null : table(key).get(id);
    }

    /** Stores a copy of obj with a new id, ct/mt now and st 1 (unless given). */
    public synchronized JSONObject insert(String key, Map<String, Object> obj) {
        JSONObject r = obj == null ? new JSONObject(true) : copy(obj);
        r.remove("layoutType"); // the app's list-row type, not a stored field
        r.put("id", nextId());
        long now = System.currentTimeMillis();
        r.put("ct", now);
        r.put("mt", now);
        if (r.get("st") == null) r.put("st", 1);
        table(key).put(r.getString("id"), r);
        return r;
    }

    /** Stores a seed record as given (keeping its id). */
    public synchronized JSONObject put(String key, JSONObject r) {
        if (r.getString("id") == null) r.put("id", nextId());
        long now = System.currentTimeMillis();
        if (r.get("ct") == null) r.put("ct", now);
        if (r.get("mt") == null) r.put("mt", now);
        if (r.get("st") == null) r.put("st", 1);
        table(key).put(r.getString("id"), r);
        return r;
    }

    /** Merges the given fields (id and ct kept) into the record and sets mt. */
    public synchronized JSONObject update(String key, String id, Map<String, Object> obj) {
        JSONObject r = get(key, id);
        if (r == null) return null;
        if (obj != null) {
            for (Map.Entry<String, Object> e : obj.entrySet()) {
                if ("id".equals(e.getKey()) || "ct".equals(e.getKey()) || "layoutType".equals(e.getKey())) continue;
                r.put(e.getKey(), e.getValue());
            }
        }
        r.put("mt", System.currentTimeMillis());
        return r;
    }

    /** Logical removal: st = 9. */
    public synchronized boolean remove(String key, String id) {
        JSONObject r = get(key, id);
        if (r == null || Integer.valueOf(9).equals(r.getInteger("st"))) return false;
        r.put("st", 9);
        r.put("mt", System.currentTimeMillis());
        return true;
    }

    public static JSONObject copy(Map<String, Object> obj) {
        return JSON.parseObject(JSON.toJSONString(obj));
    }

    // ---- list evaluation ----

    /** The records that pass every filter (a conjunction), in the given sort order. */
    public static List<JSONObject> query(Collection<JSONObject> records, JSONArray filters, JSONArray sorts) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : records) {
            if (matchesAll(r, filters)) out.add(r);
        }
        sort(out, sorts);
        return out;
    }

    public static boolean matchesAll(JSONObject r, JSONArray filters) {
        if (filters == null) return true;
        for (int i = 0; i < filters.size(); i++) {
            JSONObject f = filters.getJSONObject(i);
            if (f == null || f.getString("field") == null) continue;
            if (!matches(r, f)) return false;
        }
        return true;
    }

    public static boolean matches(JSONObject r, JSONObject f) {
        String op = f.getString("operator");
        if (op == null) op = "EQUALS";
        Object v = get(r, f.getString("field"));
        Object value = f.get("value");
        JSONArray values = f.getJSONArray("values");
        switch (op) {
            case "EQUALS":
                if ("".equals(value)) return true; // an empty value is no constraint (e.g. wo_businessType "")
                // a search row's field (prefix_name) sent without a value is left out of the query, as the
                // search service does (prop_propSpaceId of a screen opened without a space); a record's
                // field without a value matches the records without one (a link check with no gateway)
                if (!f.containsKey("value") && f.getString("field").matches("[a-z]+_\\w+")) return true;
                if (v instanceof Collection && !(value instanceof Collection)) return containsLoose((Collection<?>) v, value);
                if (isCsv(v, value)) return containsLoose(asCollection(v), value);
                if (v == null && Boolean.FALSE.equals(value)) return true; // an unset flag is false
                return equalsLoose(v, value);
            case "NE":
                if (v instanceof Collection && !(value instanceof Collection)) return !containsLoose((Collection<?>) v, value);
                if (isCsv(v, value)) return !containsLoose(asCollection(v), value);
                return !equalsLoose(v, value);
            case "GT":
                return v != null && compare(v, value) > 0;
            case "LT":
                return v != null && compare(v, value) < 0;
            case "GTE":
                return v != null && compare(v, value) >= 0;
            case "LTE":
                return v != null && compare(v, value) <= 0;
            case "BETWEEN":
                return v != null && (value == null || compare(v, value) >= 0)
                        && (f.get("value_to") == null || compare(v, f.get("value_to")) <= 0);
            case "LIKE": {
                if (v == null) return false;
                String needle = value == null ? "" : String.valueOf(value).replace("%", "").toLowerCase();
                return String.valueOf(v).toLowerCase().contains(needle);
            }
            case "IN":
                if (values == null) return false;
                if (v instanceof String && ((String) v).indexOf(',') >= 0) v = asCollection(v);
                if (v instanceof Collection) {
                    for (Object x : (Collection<?>) v) if (containsLoose(values, x)) return true;
                    return false;
                }
                return containsLoose(values, v);
            case "NOTIN":
                if (values == null) return true;
                if (v instanceof String && ((String) v).indexOf(',') >= 0) v = asCollection(v);
                if (v instanceof Collection) {
                    for (Object x : (Collection<?>) v) if (containsLoose(values, x)) return false;
                    return true;
                }
                return !containsLoose(values, v);
            case "ISNULL":
                return isNull(v);
            case "NOTNULL":
                return !isNull(v);
            case "ALLOF": {
                if (values == null) return true;
                Collection<?> have = asCollection(v);
                for (Object x : values) if (!containsLoose(have, x)) return false;
                return true;
            }
            default:
                return true;
        }
    }

    /** A stored "a,b,c" id list compared with one id: membership. */
    static boolean isCsv(Object v, Object value) {
        return v instanceof String && ((String) v).indexOf(',') >= 0 && value != null && String.valueOf(value).indexOf(',') < 0;
    }

    static boolean isNull(Object v) {
        return v == null || (v instanceof String && ((String) v).isEmpty());
    }

    static Collection<?> asCollection(Object v) {
        if (v == null) return Collections.emptyList();
        if (v instanceof Collection) return (Collection<?>) v;
        List<String> out = new ArrayList<>();
        for (String s : String.valueOf(v).split(",")) out.add(s.trim());
        return out;
    }

    static boolean containsLoose(Collection<?> c, Object value) {
        for (Object x : c) if (equalsLoose(x, value)) return true;
        return false;
    }

    /** Field value by name; a dotted name walks nested objects. */
    public static Object get(JSONObject r, String field) {
        if (field == null) return null;
        if (r.containsKey(field)) return r.get(field);
        if (field.indexOf('.') < 0) return null;
        Object cur = r;
        for (String part : field.split("\\.")) {
            if (!(cur instanceof JSONObject)) return null;
            cur = ((JSONObject) cur).get(part);
        }
        return cur;
    }

    public static boolean equalsLoose(Object a, Object b) {
        if (a == null || b == null) return a == null && b == null;
        Object ca = comparable(a), cb = comparable(b);
        if (ca instanceof BigDecimal && cb instanceof BigDecimal) return ((BigDecimal) ca).compareTo((BigDecimal) cb) == 0;
        return String.valueOf(a).equals(String.valueOf(b));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        Object ca = comparable(a), cb = comparable(b);
        if (ca instanceof BigDecimal && cb instanceof BigDecimal) return ((BigDecimal) ca).compareTo((BigDecimal) cb);
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static final String[] DATE_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"};

    /** Numbers, numeric strings and date strings become BigDecimal (dates as epoch ms); others stay. */
    static Object comparable(Object v) {
        if (v instanceof BigDecimal) return v;
        if (v instanceof Number) return new BigDecimal(v.toString());
        if (v instanceof Boolean) return v;
        if (v instanceof java.util.Date) return new BigDecimal(((java.util.Date) v).getTime());
        if (v instanceof String) {
            String s = ((String) v).trim();
            if (s.matches("-?\\d+(\\.\\d+)?")) return new BigDecimal(s);
            if (s.matches("\\d{4}[-/]\\d{1,2}[-/]\\d{1,2}.*")) {
                Long ms = parseDate(s);
                if (ms != null) return new BigDecimal(ms);
            }
        }
        return v;
    }

    public static Long parseDate(String s) {
        for (String p : DATE_FORMATS) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p);
                f.setLenient(false);
                java.text.ParsePosition pos = new java.text.ParsePosition(0);
                java.util.Date d = f.parse(s, pos);
                if (d != null && pos.getIndex() == s.length()) return d.getTime();
            } catch (RuntimeException ignored) {
            }
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(s).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    /** Epoch ms of a stored or sent time (number or date string), null if none. */
    public static Long millis(Object v) {
        Object c = v == null ? null : comparable(v);
        return c instanceof BigDecimal ? ((BigDecimal) c).longValue() : null;
    }

    public static void sort(List<JSONObject> list, JSONArray sorts) {
        if (sorts == null || sorts.isEmpty()) return;
        final List<JSONObject> keys = new ArrayList<>();
        for (int i = 0; i < sorts.size(); i++) {
            JSONObject s = sorts.getJSONObject(i);
            if (s != null && s.getString("field") != null) keys.add(s);
        }
        Collections.sort(list, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                for (JSONObject s : keys) {
                    String field = s.getString("field");
                    int c = Store.compare(get(a, field), get(b, field));
                    if (c != 0) return Boolean.TRUE.equals(s.getBoolean("isDesc")) ? -c : c;
                }
                return 0;
            }
        });
    }

    /** One page of the list plus its {p, ps, ts, tp}; a missing page means the whole list. */
    public static JSONObject page(List<?> list, JSONObject page) {
        int ts = list.size();
        int p = 1, ps = ts == 0 ? 20 : ts;
        if (page != null) {
            if (page.getInteger("p") != null && page.getInteger("p") > 0) p = page.getInteger("p");
            if (page.getInteger("ps") != null && page.getInteger("ps") > 0) ps = page.getInteger("ps");
        }
        int from = (int) Math.min((long) (p - 1) * ps, ts);
        int to = (int) Math.min((long) from + ps, ts);
        JSONObject out = new JSONObject(true);
        out.put("result", new JSONArray(new ArrayList<Object>(list.subList(from, to))));
        JSONObject pg = new JSONObject(true);
        pg.put("p", p);
        pg.put("ps", ps);
        pg.put("ts", ts);
        pg.put("tp", (int) (((long) ts + ps - 1) / ps));
        out.put("page", pg);
        return out;
    }
}
