/*
 * Integer view-type codes 3001–3004 that tell message-list row kinds apart.
 */
package com.velteria.message.constant;

public interface MessageRecylerViewItemType {
    int MESSAGE_CATEGORY_COUNT = 3001;
    int MESSAGE = 3002;
    int MESSAGE_INFO = 3003;
    int MESSAGE_GROUP = 3004;
}
