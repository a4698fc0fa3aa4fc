/*
 * Uses the same launch flow as PreviewHelper, but takes each item's bounds from its own cell in a
 * RecyclerView. from stores the activity statically and returns a new helper. setView supplies the
 * RecyclerView, layoutManager supplies the manager used to find the first visible position,
 * setItemViewRes gives the id of the ImageView inside each cell, and setData appends items.
 * navigation fills in bounds from the first visible position onward, then starts GPreviewBuilder
 * with a dot indicator, single fling and the chosen index. setView must be called before
 * navigation, because the RecyclerView is used there without a null check.
 */
package com.previewlibrary.util;

import android.app.Activity;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.Impl.PreviewImageLoader;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.LinkedList;
import java.util.List;

public class PreviewRecycleViewHelper {
    private static Activity mContext;

    private List<IThumbViewInfo> mDataList = new LinkedList<>();
    private int currentIndex;
    private Class className;

    public static void init() {
        ZoomMediaLoader.getInstance().init(new PreviewImageLoader());
    }

    public static PreviewRecycleViewHelper from(@NonNull Activity context) {
        mContext = context;
        return new PreviewRecycleViewHelper();
    }

    public void to(@NonNull Class className) {
        this.className = className;
    }
    private int itemViewRes;

    public PreviewRecycleViewHelper setView(RecyclerView view) {
        this.recyclerView = view;
        return this;
    }
    public PreviewRecycleViewHelper setItemViewRes(int itemViewRes) {
        this.itemViewRes = itemViewRes;
        return this;
    }
    public PreviewRecycleViewHelper currentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    /**
     * GridLayoutManager is tested first because it extends LinearLayoutManager. Any other manager
     * type is ignored, and if both fields are set the grid one wins.
     */
    public PreviewRecycleViewHelper layoutManager(RecyclerView.LayoutManager manager) {
        if (manager instanceof GridLayoutManager) {
            gridLayoutManager = (GridLayoutManager) manager;
        }else if (manager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager)manager;
        }
        return this;
    }
    public <T extends IThumbViewInfo> PreviewRecycleViewHelper setData(@NonNull List<T> list) {
        mDataList.addAll(list);
        return this;
    }

    public void navigation() {
        computeBoundsBackward();
        GPreviewBuilder.from(mContext)
                .setData(mDataList)
                .setCurrentIndex(currentIndex)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .setSingleFling(true)
                .setSingleShowType(false)
                .start();
    }


    // Children are indexed relative to the first visible position; items not on screen get empty bounds.
    private void computeBoundsBackward() {
        // Stays 0 when no supported manager was given, so children are then matched to items
        // starting at index 0.
        int fistItemPosition = 0;
        if (gridLayoutManager != null) {
            fistItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
        }else if (linearLayoutManager != null) {
            fistItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        }
        for (int i = fistItemPosition; i < mDataList.size(); i++) {
            // Child views cover only the visible window, so the child index is the item position
            // minus the first visible position. With first visible position 6 and ten items, items
            // 6 to 9 read children 0 to 3, and items 0 to 5 keep whatever bounds they already had.
            View itemView = recyclerView.getChildAt(i - fistItemPosition);
            Rect rect = new Rect();
            // getChildAt returns null past the last attached child, so items below the visible
            // window get an empty Rect.
            if (itemView != null) {
                ((ImageView) itemView.findViewById(itemViewRes)).getGlobalVisibleRect(rect);
            }
            mDataList.get(i).setBounds(rect);
        }
    }
}
