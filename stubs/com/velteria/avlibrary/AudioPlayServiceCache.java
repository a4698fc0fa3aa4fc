// Stand-in for the audio/video library's com.velteria.avlibrary.AudioPlayServiceCache.
package com.velteria.avlibrary;

/** Holds the bound {@link PlayService} for the whole process. */
public class AudioPlayServiceCache {
    private static PlayService sPlayService;

    public static PlayService getPlayService() {
        return sPlayService;
    }

    public static void setPlayService(PlayService playService) {
        sPlayService = playService;
    }
}
