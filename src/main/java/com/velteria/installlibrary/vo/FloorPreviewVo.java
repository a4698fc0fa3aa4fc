/*
 * Holds one int preview value, which stays 0 until setPreview is called.
 */
package com.velteria.installlibrary.vo;

public class FloorPreviewVo {

    private int preview;

    public int getPreview() {
        return preview;
    }

    public void setPreview(int preview) {
        this.preview = preview;
    }
}
