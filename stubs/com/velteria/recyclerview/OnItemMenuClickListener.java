// Stand-in for the swipe-menu RecyclerView library's menu click callback (com.velteria.recyclerview).
package com.velteria.recyclerview;

/** Called when an item of an opened swipe menu is tapped; the position is the row's adapter position. */
public interface OnItemMenuClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
