// Stand-in for the third-party sign-in SDK's stored account record (cn.sharesdk, not served by Maven Central).
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** The account fields a platform keeps after a sign-in; with no sign-in service it stays empty. */
public class PlatformDb {
    private final Map<String, String> values = new LinkedHashMap<>();

    /** The stored fields as a JSON object ("{}" when nothing is stored). */
    public String exportData() {
        return new JSONObject(values).toString();
    }

    void clear() {
        values.clear();
    }
}
