/*
 * Holds one lazily created Retrofit proxy of FileUploadInterface, built by a client whose connect,
 * read and write timeouts are each 1000 * 60.
 */
package com.norvonor.base.network.fileupload;

import com.norvonor.base.network.retrofit.client.BaseRetrofitClient;

public class FileUploadClient extends BaseRetrofitClient {

    private static final Object WATCH = new Object();
    private static volatile FileUploadInterface mFileUploadInterface = null;

    public static FileUploadInterface client() {
        if (mFileUploadInterface == null) {
            synchronized (WATCH) {
                // The second null check under the lock stops two racing threads from each building
                // a proxy, and volatile makes the stored proxy visible to other threads.
                if (mFileUploadInterface == null) {
                    mFileUploadInterface = new FileUploadClient().getRetrofitClient(FileUploadInterface.class);
                }
            }
        }
        return mFileUploadInterface;
    }

    private FileUploadClient() {
        super();
        setConnectTimeout(1000 * 60);
        setReadTimeout(1000 * 60);
        setWriteTimeout(1000 * 60);
    }
}
