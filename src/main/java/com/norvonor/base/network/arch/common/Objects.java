/*
 * Null-tolerant equality: two nulls are equal, a single null is not, and otherwise o1.equals(o2)
 * decides.
 */
package com.norvonor.base.network.arch.common;

public class Objects {
    public static boolean equals(Object o1, Object o2) {
        if (o1 == null) {
            return o2 == null;
        }
        if (o2 == null) {
            return false;
        }
        return o1.equals(o2);
    }
}
