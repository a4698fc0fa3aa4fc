/*
 * Sends a list of files as a multipart POST through the shared FileUploadClient proxy and reports
 * the outcome to a FileUploadListener on the Android main thread. uploadFiles keys a part map by
 * file name and parses the raw JSON reply itself. uploadFilesEx builds one form part per file,
 * picks a media type from a type string, and receives an already converted ResponseBody. In both,
 * the request runs on the io scheduler, the reply's result list goes to onFileUploadSuccess, and
 * any network or parsing error goes to onFileUploadFail.
 */
package com.norvonor.base.network.fileupload;

import android.util.Log;

import com.norvonor.base.network.crud.response.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUploadHelper {

    private final String TAG = "FileUploadHelper";

    /**
     * One callback pair per upload: success receives the result list taken from the reply, and
     * failure gets no detail of the error.
     */
    public interface FileUploadListener {
        void onFileUploadSuccess(List<String> urls);

        void onFileUploadFail();
    }

    private static volatile FileUploadHelper _instanse;

    /**
     * Double-checked lock; WATCH is declared further down but is still initialized when the class
     * loads, before this method can run.
     */
    public static FileUploadHelper instance() {
        if (_instanse == null) {
            synchronized (WATCH) {
                if (_instanse == null) {
                    _instanse = new FileUploadHelper();
                }
            }
        }
        return _instanse;
    }


    private static final Object WATCH = new Object();


    /**
     * 文件上传
     *
     * @param url
     * @param files
     */
    public void uploadFiles(String url, Map<String, String> headerInfo, List<File> files, final FileUploadListener listener) {

        Map<String, RequestBody> map = new HashMap<>();

        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            map.put("files\"; filename=\"" + file.getName(), requestBody);
        }
        // headerInfo reaches the server as URL query parameters, because the interface binds it
        // with @QueryMap.
        FileUploadClient.client().uploadFiles(url, headerInfo, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<String, List<String>>() {
                    @Override
                    public List<String> apply(String json) throws Exception {
                        //TODO解析Json
                        return (List<String>) com.alibaba.fastjson.JSON.parseObject(json, ResponseBody.class).result;
                    }
                }).subscribe(new Observer<List<String>>() {

            // The Disposable is not kept, so nothing in this class cancels an upload once it has
            // started.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "onError");
                if (listener != null) {
                    listener.onFileUploadFail();
                }
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "onCompleted");

            }


            @Override
            public void onNext(List<String> list) {
                Log.d(TAG, "有新版本更新");
                if (listener != null) {
                    listener.onFileUploadSuccess(list);
                }
            }
        });

    }

    public static final String UPLOAD_IMGS = "imgs";
    public static final String UPLOAD_AUDIO = "audio";

    /**
     * Defaults the type to imgs, so every file is sent as multipart/form-data.
     */
    public void uploadFilesEx(String url, Map<String, String> headerInfo, List<File> files, final FileUploadListener listener) {
        uploadFilesEx(url, UPLOAD_IMGS, headerInfo, files, listener);
    }

    /**
     * 文件上传
     * type
     * imgs 图片
     * audio 音频
     *
     * @param url
     * @param files
     */
    public void uploadFilesEx(String url, String type, Map<String, String> headerInfo, List<File> files, final FileUploadListener listener) {
        final MultipartBody.Part[] parts = new MultipartBody.Part[files.size()];
        for (int i = 0; i < files.size(); i++) {
            RequestBody requestBody = null;
            // type is matched ignoring case; any value other than audio or imgs leaves requestBody
            // null for that part.
            if (UPLOAD_AUDIO.equalsIgnoreCase(type)) {
                requestBody = RequestBody.create(MediaType.parse("audio/*"), files.get(i));
            } else if (UPLOAD_IMGS.equalsIgnoreCase(type)) {
                requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            }
            // createFormData puts each file's own name in filename, so, unlike uploadFiles, files
            // with duplicate names stay separate parts.
            parts[i] = MultipartBody.Part.createFormData("files", files.get(i).getName(), requestBody);
        }

        FileUploadClient.client().uploadFiles(url, headerInfo, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ResponseBody<List<String>>, List<String>>() {
                    @Override
                    public List<String> apply(ResponseBody<List<String>> responseBody) throws Exception {
                        return (List<String>) responseBody.result;
                    }
                }).subscribe(new Observer<List<String>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "onError");
                if (listener != null) {
                    listener.onFileUploadFail();
                }
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "onCompleted");

            }


            @Override
            public void onNext(List<String> list) {
                Log.d(TAG, "有新版本更新");
                if (listener != null) {
                    listener.onFileUploadSuccess(list);
                }
            }
        });

    }

}
