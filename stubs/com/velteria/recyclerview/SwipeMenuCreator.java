// Stand-in for the swipe-menu RecyclerView library's menu factory (com.velteria.recyclerview).
package com.velteria.recyclerview;

/** Fills the left and right swipe menus of a row of the given view type. */
public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
