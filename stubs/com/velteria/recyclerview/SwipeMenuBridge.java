// Stand-in for the swipe-menu RecyclerView library's menu click handle (com.velteria.recyclerview).
package com.velteria.recyclerview;

/** Tells a menu click's side and item index, and closes the opened menu. */
public class SwipeMenuBridge {
    private final SwipeRecyclerView mRecyclerView;
    private final int mDirection;
    private final int mPosition;

    SwipeMenuBridge(SwipeRecyclerView recyclerView, int direction, int position) {
        mRecyclerView = recyclerView;
        mDirection = direction;
        mPosition = position;
    }

    /** {@link SwipeRecyclerView#LEFT_DIRECTION} or {@link SwipeRecyclerView#RIGHT_DIRECTION}. */
    public int getDirection() {
        return mDirection;
    }

    /** Index of the tapped item within its menu. */
    public int getPosition() {
        return mPosition;
    }

    public void closeMenu() {
        mRecyclerView.closeMenu();
    }
}
