package com.solrelio.ecsp.uibase.view.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.view.wheelview.adapter.WheelViewAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * A vertical picker: shows visibleItems rows of its adapter with the current item in the middle
 * (bold); dragging moves the current item by one row per row height, a tap on a row picks it.
 * Every change of the current item is told to the changing listeners.
 */
public class WheelView extends LinearLayout {
    private WheelViewAdapter viewAdapter;
    private int visibleItems = 5;
    private int currentItem;
    private float scrollRest;
    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();
    private final List<Integer> rowIndices = new LinkedList<>();
    private final GestureDetector gestureDetector;
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            int old = currentItem;
            if (viewAdapter != null && currentItem >= viewAdapter.getItemsCount()) {
                currentItem = Math.max(0, viewAdapter.getItemsCount() - 1);
            }
            rebuild();
            if (old != currentItem) {
                for (OnWheelChangedListener listener : changingListeners) {
                    listener.onChanged(WheelView.this, old, currentItem);
                }
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scrollRest = 0;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                int rowHeight = getChildCount() > 0 ? Math.max(1, getChildAt(0).getHeight()) : 1;
                scrollRest += distanceY;
                int steps = (int) (scrollRest / rowHeight);
                if (steps != 0) {
                    scrollRest -= steps * rowHeight;
                    setCurrentItem(currentItem + steps);
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getY() >= child.getTop() && e.getY() < child.getBottom()) {
                        setCurrentItem(rowIndices.get(i));
                        break;
                    }
                }
                return true;
            }
        });
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        currentItem = 0;
        rebuild();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to index (clamped to the adapter's rows) and tells the listeners if it changed. */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuild();
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, currentItem);
        }
    }

    public void setCurrentItem(int index, boolean animated) {
        setCurrentItem(index);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void rebuild() {
        removeAllViews();
        rowIndices.clear();
        if (viewAdapter == null) {
            return;
        }
        int half = visibleItems / 2;
        for (int i = currentItem - half; i < currentItem - half + visibleItems; i++) {
            View row = i >= 0 && i < viewAdapter.getItemsCount()
                    ? viewAdapter.getItem(i, null, this) : viewAdapter.getEmptyItem(null, this);
            if (row == null) {
                continue;
            }
            if (row instanceof TextView) {
                boolean current = i == currentItem;
                ((TextView) row).setTypeface(current ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                if (current) {
                    ((TextView) row).setTextColor(Color.BLACK);
                }
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            rowIndices.add(i);
        }
    }
}
