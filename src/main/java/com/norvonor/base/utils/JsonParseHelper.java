package com.norvonor.base.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads a flat JSON object into a map of its entries, in document order. Text that is empty or
 * not a JSON object gives an empty map.
 */
public class JsonParseHelper {

    public static Map parseJson2Map(String json) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (json == null || json.trim().isEmpty()) {
            return map;
        }
        try {
            Object parsed = JSON.parse(json, Feature.OrderedField);
            if (parsed instanceof JSONObject) {
                map.putAll((JSONObject) parsed);
            }
        } catch (RuntimeException ignored) {
            // not JSON: no entries
        }
        return map;
    }
}
