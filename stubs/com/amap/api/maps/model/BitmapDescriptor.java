// Stand-in for the AMap 3D map SDK (not served): a marker or texture image: a bitmap, or a resource
// turned into one when the map first draws it.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }

    BitmapDescriptor copy() {
        return new BitmapDescriptor(bitmap, resId);
    }

    /** The image, decoding a resource with the given context the first time (any drawable works). */
    public Bitmap getBitmap(Context context) {
        if (bitmap == null && resId != 0 && context != null) {
            Drawable d = ContextCompat.getDrawable(context, resId);
            if (d != null) {
                int size = Math.round(24 * context.getResources().getDisplayMetrics().density);
                int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : size;
                int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : size;
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                d.setBounds(0, 0, w, h);
                d.draw(new Canvas(bitmap));
            }
        }
        return bitmap;
    }

    /** Lets go of the image; markers made from this descriptor keep their own reference. */
    public void recycle() {
        bitmap = null;
    }
}
