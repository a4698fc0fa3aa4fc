// Stand-in for the image previewer library's thumbnail entry (com.previewlibrary, not served by Maven Central).
package com.previewlibrary.enitity;

import android.graphics.Rect;

/**
 * One image of a preview: its address and the on-screen bounds of the thumbnail it opens from.
 */
public interface IThumbViewInfo {
    String getUrl();

    Rect getBounds();

    void setBounds(Rect bounds);
}
