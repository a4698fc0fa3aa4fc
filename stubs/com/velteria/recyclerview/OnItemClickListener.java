// Stand-in for the swipe-menu RecyclerView library's row click callback (com.velteria.recyclerview).
package com.velteria.recyclerview;

import android.view.View;

/** Called when a row of a {@link SwipeRecyclerView} is tapped. */
public interface OnItemClickListener {
    void onItemClick(View view, int adapterPosition);
}
