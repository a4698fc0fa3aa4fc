package com.solrelio.ecsp.uibase.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/** Loads user pictures as round bitmaps for map markers. */
public class ImageHelper {

    public interface ImageHelperListener {
        void onSuccess(Bitmap bitmap);

        void onFail();
    }

    /**
     * Loads url as a circle-cropped bitmap; on a load failure the placeholder resource is handed
     * to onSuccess as a bitmap instead and onFail is called.
     */
    public static void compoundUserCircleBitmap(final int placeholderRes, String url, final ImageHelperListener listener) {
        final android.content.Context context = ResourceManager.Instance().getApplicationContext();
        Glide.with(context).asBitmap().load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        listener.onSuccess(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        listener.onSuccess(BitmapFactory.decodeResource(context.getResources(), placeholderRes));
                        listener.onFail();
                    }
                });
    }
}
