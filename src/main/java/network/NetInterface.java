/*
 * Declares the Retrofit multipart upload calls. Each call takes its full target URL per request,
 * sends the map entries as query parameters, and sends the file content as multipart parts.
 */
package network;

import com.solrelio.ecsp.uibase.entity.FileStorageInfoBody;
import com.norvonor.base.network.entity.Result;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface NetInterface {
    /**
     * 上传文件
     */
    @Multipart
    @POST
    Call<Result<FileStorageInfoBody>> uploadFile(@Url String url, @QueryMap Map<String, String> params, @Part MultipartBody.Part file);


    /**
     * 上传文件
     */
    @Multipart
    @POST
    Call<String> uploadFiles(@Url String url, @QueryMap Map<String, String> params, @PartMap Map<String, RequestBody> file);

}
