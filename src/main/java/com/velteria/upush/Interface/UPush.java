/*
 * Declares an empty interface; UPushManager.init takes its own nested UPush instead.
 */
package com.velteria.upush.Interface;

public interface UPush {
}
