// Stand-in for the photo picker library's picked item (me.iwf.photopicker, not served by Maven Central).
package me.iwf.photopicker.entity;

import java.io.Serializable;

/**
 * One picked file: its path and its MediaStore media type (1 image, 3 video).
 */
public class Photo implements Serializable {
    private final String path;
    private final int mediaType;

    public Photo(String path, int mediaType) {
        this.path = path;
        this.mediaType = mediaType;
    }

    public String getPath() {
        return path;
    }

    public int getMediaType() {
        return mediaType;
    }
}
