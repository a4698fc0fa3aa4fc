/*
 * Binding adapter that lets layouts set a gifId attribute on an ImageView, played as an animated
 * GIF through Glide.
 */
package com.solrelio.ecsp.uibase.BaseDataBindingUtil;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Description:databinding属性
 */

public class BaseDataBindingAdapter {
    @BindingAdapter("gifId")
    public static void gifId(ImageView image, int id) {
        // The int is loaded as a resource id; DATA caching keeps only the source bytes on disk, so
        // decoding and resizing repeat on each load.
        Glide.with(image.getContext()).asGif().load(id).apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)).into(image);//默认缓存原始图片
    }
}
