/*
 * Holds the shared network timeout, 1000*60 = 60000.
 */
package com.norvonor.base.constant;

public interface Constant {
    int NET_TIME_OUT = 1000*60;//连接、读写超时
}
