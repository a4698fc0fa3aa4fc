package com.solrelio.ecsp.uibase.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Leaves a gap of groupHeaderHeight dp above the first row of every group. tags holds one group
 * tag per row (index = adapter position); a row starts a group when its tag differs from the
 * previous row's. Rows without a tag get no gap.
 */
public class GroupHeaderSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final float density;
    private List<String> tags = new ArrayList<>();
    private int groupHeaderHeight;
    private int groupHeaderLeftPadding;

    public GroupHeaderSpaceItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public GroupHeaderSpaceItemDecoration setTags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    /** Gap height in dp. */
    public GroupHeaderSpaceItemDecoration setGroupHeaderHeight(int height) {
        this.groupHeaderHeight = height;
        return this;
    }

    /** Left padding of a group header in dp. */
    public GroupHeaderSpaceItemDecoration setGroupHeaderLeftPadding(int padding) {
        this.groupHeaderLeftPadding = padding;
        return this;
    }

    /** True when the row at position starts a group. */
    public boolean isGroupStart(int position) {
        if (tags == null || position < 0 || position >= tags.size()) {
            return false;
        }
        return tags.get(position) != null
                && (position == 0 || !tags.get(position).equals(tags.get(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, isGroupStart(position) ? (int) (groupHeaderHeight * density + 0.5f) : 0, 0, 0);
    }
}
