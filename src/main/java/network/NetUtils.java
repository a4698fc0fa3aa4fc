package network;

import com.norvonor.base.network.retrofit.client.RetrofitTask;
import com.solrelio.ecsp.uibase.contant.Constant;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Requests of the shared legacy client.
 */
public class NetUtils {
    public static final String UPLOAD_FILE = "/api/v1/fms/upload";

    /**
     * Uploads one file (an avatar) as the multipart part "file", with the session parameters and
     * the user's id as query parameters; the listener gets the reply body (FileStorageInfoBody).
     */
    public static void uploadFile(String userId, File file, RetrofitTask.ResponseListener listener) {
        Map<String, String> params = new FormatMap<String, String>();
        params.put("userId", userId);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        RetrofitTask.sendRequest(NetClient.client().uploadFile(Constant.UPLOAD_FILE_SERVER_IP + UPLOAD_FILE, params, part), listener);
    }
}
