/*
 * Collects preview items and one source view, then opens an image preview through GPreviewBuilder.
 * init registers a PreviewImageLoader with the ZoomMediaLoader singleton. from stores the activity
 * in a static field and returns a fresh helper; setView, currentIndex and setData then configure
 * it, and navigation starts the preview. Because the activity is static, the most recent from call
 * decides which activity every helper launches from.
 */
package com.previewlibrary.util;

import android.app.Activity;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.view.View;

import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.Impl.PreviewImageLoader;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.LinkedList;
import java.util.List;

public class PreviewHelper {
    private static Activity mContext;

    private List<IThumbViewInfo> mDataList = new LinkedList<>();
    private int currentIndex;
    private View view;
    private Class className;

    public static void init() {
        ZoomMediaLoader.getInstance().init(new PreviewImageLoader());
    }

    public static PreviewHelper from(@NonNull Activity context) {
        mContext = context;
        return new PreviewHelper();
    }

    public void to(@NonNull Class className) {
        this.className = className;
    }
    private int itemViewRes;

    public PreviewHelper setView(View view) {
        this.view = view;
        return this;
    }
    public PreviewHelper setItemViewRes(int itemViewRes) {
        this.itemViewRes = itemViewRes;
        return this;
    }
    public PreviewHelper currentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }
    public <T extends IThumbViewInfo> PreviewHelper setData(@NonNull List<T> list) {
        // Appends rather than replaces, so calling setData twice on one helper repeats the items;
        // later adds or removals on the caller's list do not reach the helper.
        mDataList.addAll(list);
        return this;
    }

    public void navigation() {
        // Bounds are written into the items before the list reaches the builder, so the builder
        // receives items that already carry their bounds.
        computeBoundsBackward();
        GPreviewBuilder.from(mContext)
                .setData(mDataList)
                .setCurrentIndex(currentIndex)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .setSingleFling(true)
                .setSingleShowType(false)
                .start();
    }


    // Every item gets the on-screen bounds of the single source view.
    private void computeBoundsBackward() {

        for (int i = 0; i < mDataList.size(); i++) {
            Rect rect = new Rect();
            // With no view set, each item gets a new Rect with all edges zero.
            if (view != null) {
                view.getGlobalVisibleRect(rect);
            }
            mDataList.get(i).setBounds(rect);
        }
    }
}
