package com.velteria.testing;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * What a test added to the stand-in server (one server serves the whole test run): mark() notes the
 * records of the given entities, removeNew() removes every record added since, so other tests'
 * lists and counts stay as they were.
 */
public final class Records {
    private final Map<String, Set<String>> before = new HashMap<>();

    private Records() {
    }

    public static Records mark(String... entities) {
        Records r = new Records();
        for (String e : entities) {
            Set<String> ids = new HashSet<>();
            for (JSONObject o : StubBackend.server().store.all(e)) ids.add(o.getString("id"));
            r.before.put(e, ids);
        }
        return r;
    }

    public void removeNew() {
        for (Map.Entry<String, Set<String>> e : before.entrySet()) {
            for (JSONObject o : StubBackend.server().store.live(e.getKey())) {
                if (!e.getValue().contains(o.getString("id"))) StubBackend.server().store.remove(e.getKey(), o.getString("id"));
            }
        }
    }
}
