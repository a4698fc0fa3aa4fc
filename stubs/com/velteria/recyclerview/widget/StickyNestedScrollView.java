// Stand-in for the swipe-menu RecyclerView library's com.velteria.recyclerview.widget.StickyNestedScrollView.
package com.velteria.recyclerview.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * The callers use it as a NestedScrollView around a list (they page on its scroll-change
 * callback); it scrolls its content like one. No header is pinned.
 */
public class StickyNestedScrollView extends NestedScrollView {

    public StickyNestedScrollView(Context context) {
        super(context);
    }

    public StickyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
