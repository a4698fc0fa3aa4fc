// Stand-in for the image previewer library's loader holder (com.previewlibrary, not served by Maven Central).
package com.previewlibrary;

import com.previewlibrary.loader.IZoomMediaLoader;

/** Holds the one image loader the preview screen uses. */
public class ZoomMediaLoader {
    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();

    private volatile IZoomMediaLoader loader;

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IZoomMediaLoader loader) {
        this.loader = loader;
    }

    public IZoomMediaLoader getLoader() {
        return loader;
    }
}
