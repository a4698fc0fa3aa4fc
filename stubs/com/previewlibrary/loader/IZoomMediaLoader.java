// Stand-in for the image previewer library's loader interface (com.previewlibrary, not served by Maven Central).
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads one image (a path or URL) into the preview's image view. */
public interface IZoomMediaLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
