package com.velteria.viewfactory.vo;

import android.graphics.Rect;

import com.previewlibrary.enitity.IThumbViewInfo;

/** One image of a banner preview: its full address and the bounds of the thumbnail it opens from. */
public class ImageInfoV3 implements IThumbViewInfo {
    private final String url;
    private Rect bounds;

    public ImageInfoV3(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    @Override
    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
