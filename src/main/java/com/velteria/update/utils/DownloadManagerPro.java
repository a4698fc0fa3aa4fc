package com.velteria.update.utils;

import android.app.DownloadManager;
import android.database.Cursor;

/**
 * Reads the state of one DownloadManager download by id: bytes so far, total size, status and
 * failure reason; resumes a download that stopped.
 */
public class DownloadManagerPro {
    private final DownloadManager downloadManager;

    public DownloadManagerPro(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    /**
     * {downloaded bytes, total bytes, status}; -1 for what is not known. Null when the id is not
     * (or no longer) a download.
     */
    public int[] getBytesAndStatus(long downloadId) {
        Cursor c = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        if (c == null) {
            return null;
        }
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            return new int[]{
                    getInt(c, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR),
                    getInt(c, DownloadManager.COLUMN_TOTAL_SIZE_BYTES),
                    getInt(c, DownloadManager.COLUMN_STATUS)};
        } finally {
            c.close();
        }
    }

    public int getStatusById(long downloadId) {
        int[] state = getBytesAndStatus(downloadId);
        return state == null ? -1 : state[2];
    }

    /** DownloadManager.COLUMN_REASON of the download (why it failed or paused), -1 if unknown. */
    public int getErrorCode(long downloadId) {
        Cursor c = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        if (c == null) {
            return -1;
        }
        try {
            return c.moveToFirst() ? getInt(c, DownloadManager.COLUMN_REASON) : -1;
        } finally {
            c.close();
        }
    }

    /** Starts a stopped (failed or paused) download again under the same id. */
    public void resumeDownload(long downloadId) {
        downloadManager.restartDownload(downloadId);
    }

    private static int getInt(Cursor c, String column) {
        int index = c.getColumnIndex(column);
        return index < 0 ? -1 : c.getInt(index);
    }
}
