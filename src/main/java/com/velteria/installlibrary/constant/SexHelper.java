/*
 * Maps a numeric sex code to its Chinese label: 1 is 女 and 2 is 男, while other codes give null.
 */
package com.velteria.installlibrary.constant;

import java.util.HashMap;
import java.util.Map;

public class SexHelper {
    public static Map<Integer, String> sexMap = new HashMap<>();

    static {
        sexMap.put(1, "女");
        sexMap.put(2, "男");
    }
}
