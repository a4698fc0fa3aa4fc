package com.velteria.basecommonlibrary.vo;

/**
 *   -----楼层预览中接收到的 ".html" 请求的实体
 */

public class FloorPreviewVo {
    /**
     * A primitive int, so an absent value reads as 0, never null.
     */
    private int preview;

    public int getPreview() {
        return preview;
    }

    public void setPreview(int preview) {
        this.preview = preview;
    }
}
