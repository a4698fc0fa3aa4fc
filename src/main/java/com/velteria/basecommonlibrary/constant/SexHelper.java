/*
 * Maps sex codes to Chinese labels, 1 to female and 2 to male; any other code, including 0,
 * returns null.
 */
package com.velteria.basecommonlibrary.constant;

import java.util.HashMap;
import java.util.Map;

public class SexHelper {
    public static Map<Integer,String> sexMap = new HashMap<>();

    static {
        sexMap.put(1, "女");
        sexMap.put(2, "男");
    }
}
