/*
 * Declares the account service's HTTP endpoints for Retrofit, which generates the implementation
 * that AccountNetClient and LoginClient hand out. Every method but getUUID takes one Map<String,
 * String>: GET methods put it in the query string through @QueryMap, while @FormUrlEncoded POST
 * methods send it as a form body through @FieldMap. Most return Call<Result<T>>, with T naming the
 * reply payload (String, PwdValidateBody, PwdValidateVO, RegistInfoBody, LoginInfoBody or
 * UserAccountBody), and the AccountNetUtils wrappers hand these calls to RetrofitTask.sendRequest.
 * The two image-captcha methods instead return an RxJava Observable<String>. For the captcha
 * check, id must be the uuid that getUUID returned.
 */
package com.velteria.account.network;

import com.norvonor.base.network.entity.Result;
import com.velteria.account.entity.LoginInfoBody;
import com.velteria.account.entity.PwdValidateBody;
import com.velteria.account.entity.PwdValidateVO;
import com.velteria.account.entity.RegistInfoBody;
import com.velteria.account.entity.UserAccountBody;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface AccountNetInterface {

    /**
     * 获取图形验证码的id
     */
    @GET("/sso/getuuid")
    Observable<String> getUUID();

    /**
     * 获取图形验证码
     */
    @GET("/sso/captcha")
    Observable<String> getImageVerifyCode(@QueryMap Map<String, String> map);

    /**
     * 根据输入的code，和flag，以及id，查询图形验证是否已输入正确
     *
     * @param map key：code 查询条件
     *            key：flag 查询条件 flag=1，验证输入的图形验证码是否正确
     *            key：id 查询条件 id为获取到的uuid
     */
    @GET("/sso/checkcode")
    Call<Result<String>> checkImageVerifyCode(@QueryMap Map<String, String> map);

    /**
     * 发送验证码
     *
     * @param map key：mobilePhone
     */
    @GET("/api/uac/useracc/sendcellphonecode")
    Call<Result<String>> sendcellphonecode(@QueryMap Map<String, String> map);

    /**
     * 发送验证码
     *
     * @param mobilePhone 电话
     * @return
     */
    @GET("/api/uac/sendcellphonecodeall")
    Call<Result<String>> getVerCodeAll(@QueryMap Map<String, String> mobilePhone);

    /**
     * 发送邮箱验证码
     *
     * @param map key：email 邮箱号
     */
    @GET("/api/uac/email/sendemailverify")
    Call<Result<PwdValidateBody>> sendemailverify(@QueryMap Map<String, String> map);

    /**
     * 发送验证码
     * mobilePhone
     */
    @GET("/api/uac/useracc/sendcellphonecodenew")
    Call<Result<String>> sendCellPhoneCodeNew(@QueryMap Map<String, String> map);

    /**
     * 验证手机验证码
     * key：mobilePhone
     * key：mobilecode 验证码
     */
    @GET("/api/uac/useracc/verifycellphonecodenew")
    Call<Result<String>> verifyCellPhoneCodeNew(@QueryMap Map<String, String> map);

    /**
     * 手机号注册
     * key：personName
     * key：password
     * key：mobilePhone
     */
    @FormUrlEncoded
    @POST("/api/uac/useracc/cellphoneregist")
    Call<Result<RegistInfoBody>> cellphoneRegist(@FieldMap Map<String, String> map);


    /**
     * 验证邮箱验证码
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/api/uac/email/verifyemailcode")
    Call<Result<String>> verifyemailcode(@FieldMap Map<String, String> map);

    /**
     * 获取短信验证码
     *
     * @param cellPhone 请求参数
     */
    @GET("/api/xpsms/web/sendmobilesecuritycode")
    Call<Result<String>> getSmsVerCode(@QueryMap Map<String, String> cellPhone);

    /**
     * 手机号验证码登录
     *
     * @param map 请求参数
     */
    @FormUrlEncoded
    @POST("/api/xpuc/web/loginsimplebymobile")
    Call<Result<UserAccountBody>> mobileLogin(@FieldMap Map<String, String> map);

    /**
     * 短信登录
     *
     * @param map 请求参数
     */
    @GET("/api/uac/h5login")
    Call<Result<LoginInfoBody>> smsLogin(@QueryMap Map<String, String> map);

    /**
     * 检查微博登录是否需要绑定手机
     *
     * @param map 请求参数
     */
    @GET("/thirdparty/blogsiteauthlogincontroller/tobybindpageblogapp")
    Call<Result<LoginInfoBody>> checkWeboNeedBindPhone(@QueryMap Map<String, String> map);

    /**
     * 检查微信登录是否需要绑定手机
     *
     * @param map 请求参数
     */
    @GET("/thirdparty/websiteauthlogincontroller/tobybindpageapp")
    Call<Result<LoginInfoBody>> checkWechatNeedBindPhone(@QueryMap Map<String, String> map);

    /**
     * This is the bind step paired with checkWeboNeedBindPhone: AccountNetUtils.bindWeboLogin
     * sends the same uid and token query parameters plus mobilePhone and typeflag "1", and the
     * reply is a LoginInfoBody.
     */
    @GET("/thirdparty/blogsweepqrcodelogincontroller/wsgetuserinfosbyblog")
    Call<Result<LoginInfoBody>> bindWeboLogin(@QueryMap Map<String, String> map);

    /**
     * This is the bind step for the checkWechatNeedBindPhone flow; its query adds mobilePhone and
     * typeflag "1" to unionid, openid and both tokens.
     */
    @GET("/thirdparty/sweepqrcodelogincontroller/wsgetuserinfos")
    Call<Result<LoginInfoBody>> bindWechatLogin(@QueryMap Map<String, String> map);

    /**
     * This is the check step of the third login flow; it is keyed by openid, with access_token,
     * pay_token and pf_key instead of a refresh token.
     */
    @GET("/thirdparty/qqsiteauthlogincontroller/tobybindpageqqapp")
    Call<Result<LoginInfoBody>> checkQQNeedBindPhone(@QueryMap Map<String, String> map);

    /**
     * This is the bind step for checkQQNeedBindPhone; it sends the same openid, access_token,
     * pay_token and pf_key plus mobilePhone and typeflag "1".
     */
    @GET("/thirdparty/qqsweepqrcodelogincontroller/wsgetuserinfosbyqq")
    Call<Result<LoginInfoBody>> bindQQLogin(@QueryMap Map<String, String> map);

    /**
     * 登录
     *
     * @param map 请求参数
     */
    @FormUrlEncoded
    @POST("/api/uac/login")
    Call<Result<LoginInfoBody>> login(@FieldMap Map<String, String> map);

    /**
     * 账号登录
     */
    @FormUrlEncoded
    @POST("/api/v1/xplay-uc/useraccountmng/loginbypwd")
    Call<Result<UserAccountBody>> accountLogin(@FieldMap Map<String, String> map);

    /**
     * 获取短信验证码
     */
    @GET("/api/v1/xplay-uc/useraccountmng/sendsecuritycode")
    Call<Result<String>> getSmsCode(@QueryMap Map<String, String> map);

    /**
     * 验证短信验证码(忘记密码)
     */
    @GET("/api/v1/xplay-uc/useraccountmng/verificationcodevalidity")
    Call<Result<PwdValidateVO>> verSmsCode(@QueryMap Map<String, String> map);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("/api/v1/xplay-uc/useraccountmng/resetuserpwd")
    Call<Result<String>> forgetPwd(@FieldMap Map<String, String> map);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/api/v1/xplay-uc/useraccountmng/upduserpwd")
    Call<Result<String>> modifyPwd(@FieldMap Map<String, String> map);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/api/uac/useracc/updatapassword")
    Call<Result<String>> updatapassword(@FieldMap Map<String, String> map);

    /**
     * 更新密码
     */
    @FormUrlEncoded
    @POST("/api/basemanage/account/updatepassword")
    Call<Result<String>> updatePwd(@FieldMap Map<String, String> map);

    /**
     * 验证码验证
     *
     * @param map 请求参数
     *            key：mobilePhone
     *            key：mobilecode
     */
    @GET("/api/uac/useracc/getcellphonecode")
    Call<Result<PwdValidateBody>> checkphoneVercode(@QueryMap Map<String, String> map);
}
