// Stand-in for the swipe-menu RecyclerView library's menu (com.velteria.recyclerview).
package com.velteria.recyclerview;

import java.util.ArrayList;
import java.util.List;

/** The items of one side's swipe menu, in the order they were added (drawn from left to right). */
public class SwipeMenu {
    private final int mDirection;
    private final List<SwipeMenuItem> mItems = new ArrayList<>();

    SwipeMenu(int direction) {
        mDirection = direction;
    }

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    int getDirection() {
        return mDirection;
    }

    List<SwipeMenuItem> getMenuItems() {
        return mItems;
    }

    boolean hasMenuItems() {
        return !mItems.isEmpty();
    }
}
