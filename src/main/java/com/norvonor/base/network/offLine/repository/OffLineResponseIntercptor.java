/*
 * Reports whether a response head carries either of two fixed codes for an expired or changed
 * token; the repository then withholds the result.
 */
package com.norvonor.base.network.offLine.repository;

import android.util.Log;

import com.norvonor.base.network.entity.Head;

public class OffLineResponseIntercptor {


    /**
     * 校验token是否过期
     *
     * @return -- true 过期
     */
    public static boolean authorizationFilter(Object error) {
        // Casting null is allowed, so a null argument returns false; a non-Head argument throws
        // ClassCastException.
        Head mHead = (Head) error;
        if (error == null) {
            return false;
        }
        String code = mHead.getCode();
        Log.e("onFailure", String.valueOf(error));
        if ((AUTHORIZATION_EXPIRES.equals(code)) || (AUTHORIZATION_CHANGE.equals(code))) {
            return true;

        }
        return false;
    }


    private static final String AUTHORIZATION_EXPIRES = "xpxss1004";
    private static final String AUTHORIZATION_CHANGE = "000401";
}
