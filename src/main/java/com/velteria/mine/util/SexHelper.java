/*
 * Maps numeric sex codes to display labels: 1 to the Chinese for female, 2 to male.
 */
package com.velteria.mine.util;

import java.util.HashMap;
import java.util.Map;

public class SexHelper {

    public static Map<Integer, String> sexMap = new HashMap<>();

    static {
        sexMap.put(1, "女");
        sexMap.put(2, "男");
    }

}
