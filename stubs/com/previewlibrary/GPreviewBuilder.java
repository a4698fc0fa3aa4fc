// Stand-in for the image previewer library's builder (com.previewlibrary, not served by Maven Central).
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.GPreviewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the images and options of a preview and opens {@link GPreviewActivity} over them.
 */
public class GPreviewBuilder {
    public enum IndicatorType {
        Dot, Number
    }

    private final Activity activity;
    private final ArrayList<String> urls = new ArrayList<>();
    private int currentIndex;
    private IndicatorType type = IndicatorType.Dot;
    private boolean singleFling;
    private boolean singleShowType;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> list) {
        urls.clear();
        for (T info : list) {
            urls.add(info.getUrl());
        }
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        this.type = type;
        return this;
    }

    /** true: a single tap on an image closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        this.singleFling = singleFling;
        return this;
    }

    /** true: only the current image is shown, without paging through the others. */
    public GPreviewBuilder setSingleShowType(boolean singleShowType) {
        this.singleShowType = singleShowType;
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, GPreviewActivity.class);
        intent.putStringArrayListExtra(GPreviewActivity.EXTRA_URLS, urls);
        intent.putExtra(GPreviewActivity.EXTRA_POSITION, currentIndex);
        intent.putExtra(GPreviewActivity.EXTRA_TYPE, type.name());
        intent.putExtra(GPreviewActivity.EXTRA_SINGLE_FLING, singleFling);
        intent.putExtra(GPreviewActivity.EXTRA_SINGLE_SHOW, singleShowType);
        activity.startActivity(intent);
    }
}
