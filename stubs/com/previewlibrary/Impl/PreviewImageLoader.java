// Stand-in for the image previewer's app-side loader (com.previewlibrary.Impl, not served by Maven Central).
package com.previewlibrary.Impl;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.previewlibrary.loader.IZoomMediaLoader;

/** Loads preview images with Glide. */
public class PreviewImageLoader implements IZoomMediaLoader {
    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
