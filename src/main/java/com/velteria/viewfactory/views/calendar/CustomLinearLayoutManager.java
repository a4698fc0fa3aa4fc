package com.velteria.viewfactory.views.calendar;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** LinearLayoutManager whose vertical scrolling can be switched off (a list inside a scrolling calendar). */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
