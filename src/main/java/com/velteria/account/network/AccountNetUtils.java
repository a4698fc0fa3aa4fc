/*
 * Wraps each account request in a static method. Each method creates a new FormatMap, fills it
 * with fixed and caller-supplied string parameters, gets an AccountNetInterface proxy, and hands
 * the resulting Call and the caller's listener to RetrofitTask.sendRequest. Every public method
 * returns void, so replies and failures reach the caller only through that listener. The proxy
 * comes from one of three sources: the shared AccountNetClient.client(), the shared
 * LoginClient.client(), or a LoginClient built for that single call, which repeats its constructor
 * setup every time. The key that carries a phone number differs between methods: mobilePhone,
 * mobile or login.
 */
package com.velteria.account.network;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.norvonor.base.network.entity.Result;
import com.norvonor.base.network.retrofit.client.RetrofitTask;
import com.velteria.account.entity.LoginInfoBody;
import com.velteria.account.entity.PwdValidateBody;
import com.velteria.account.entity.PwdValidateVO;
import com.velteria.account.entity.RegistInfoBody;
import com.velteria.account.entity.UserAccountBody;

import java.util.Map;

import network.FormatMap;
import retrofit2.Call;

/**
 * All members are static and the class has no fields, so it keeps no state between calls.
 */
public class AccountNetUtils {

    /**
     * 根据服务器地址确定站点编码
     */
    private static String getSiteCode() {
        String siteCode;
        // Addresses are matched with exact equals, so Constant.IP_ADDRESS must be non-null here. A
        // configured address that differs only by scheme, letter case or a trailing slash falls
        // through to the default.
        if (Constant.IP_ADDRESS.equals("http://www.site-one.example")) {
            siteCode = "wezgc";
        } else {
            if (Constant.IP_ADDRESS.equals("http://www.site-two.example")) {
                siteCode = "uq861";
            } else {
                if (Constant.IP_ADDRESS.equals("http://www.site-three.example")) {
                    siteCode = "weqicheng";
                } else {
                    // Any unrecognised address gets "wezgc", the same code as the first address,
                    // so those two cases produce identical requests.
                    siteCode = "wezgc";
                }
            }
        }
        // Being private, it is called only by cellphoneRegist, which sends the result as sitecode.
        return siteCode;
    }

    /**
     * 登录接口
     *
     * @param login          登录账号（手机号或者邮箱地址）
     * @param password       密码
     * @param responseListener
     */
    public static void login(String login, String password,
                             RetrofitTask.ResponseListener responseListener) {
        Map<String, String> params = new FormatMap<>();

        params.put("login", login);
        params.put("password", password);

        // A new LoginClient is built for every login, so its constructor, including the
        // DeviceInfoUtil.createUserAgent call, runs each time instead of reusing the cached
        // LoginClient.client() proxy. The reply is typed LoginInfoBody.
        Call<Result<LoginInfoBody>> responseRetrofitCall =
                new LoginClient().getRetrofitClient(AccountNetInterface.class).login(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }

    /**
     * 验证码验证
     *
     * @param mobilePhone 手机号
     * @param mobilecode  验证码
     */
    public static void checkphoneVercode(RetrofitTask.ResponseListener responseListener, String mobilePhone, String mobilecode) {
        // These are the same two keys that verifyCellPhoneCodeNew sends, but this endpoint's reply
        // is typed PwdValidateBody, whose payload holds a uc string, rather than a plain String.
        Map<String, String> params = new FormatMap<>();
        params.put("mobilePhone", mobilePhone);
        params.put("mobilecode", mobilecode);

        Call<Result<PwdValidateBody>> responseRetrofitCall =
                AccountNetClient.client().checkphoneVercode(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }

    public static void updatapassword(RetrofitTask.ResponseListener responseListener, String userId, String password) {
        // Sends userId and password as form fields through the shared AccountNetClient. modifyPwd
        // instead sends oldPwd and newPwd through LoginClient to a different endpoint.
        Map<String, String> params = new FormatMap<>();
        params.put("userId", userId);
        params.put("password", password);

        Call<Result<String>> responseRetrofitCall =
                AccountNetClient.client().updatapassword(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }

    /**
     * @param cellPhone 请求参数
     */
    public static void sendcellphonecode(RetrofitTask.ResponseListener responseListener, String cellPhone) {
        // sendcellphonecode, sendCellPhoneCodeNew and getVerCodeAll each send only mobilePhone
        // through AccountNetClient. They differ only in endpoint path, so switching between them
        // changes just which route handles the request.
        Map<String, String> params = new FormatMap<>();
        params.put("mobilePhone", cellPhone);
        Call<Result<String>> responseRetrofitCall =
                AccountNetClient.client().sendcellphonecode(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }

    /**
     * @param email 邮箱号
     */
    public static void sendemailverify(RetrofitTask.ResponseListener responseListener, String email) {
        // The reply is typed PwdValidateBody, so the payload is read from the busiCode0002 key
        // into a PwdValidateVO rather than returned as a plain string.
        Map<String, String> params = new FormatMap<>();
        params.put("email", email);
        Call<Result<PwdValidateBody>> responseRetrofitCall =
                AccountNetClient.client().sendemailverify(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }

    /**
     * @param email     邮箱号
     * @param emailCode 验证码
     */
    public static void verifyemailcode(RetrofitTask.ResponseListener responseListener, String email, String emailCode) {
        // Unlike the send methods, this endpoint is a form-encoded POST, so email and emailCode
        // travel in the request body rather than the query string.
        Map<String, String> params = new FormatMap<>();
        params.put("email", email);
        params.put("emailCode", emailCode);
        Call<Result<String>> responseRetrofitCall =
                AccountNetClient.client().verifyemailcode(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }

    /**
     * @param cellPhone 请求参数
     */
    public static void sendCellPhoneCodeNew(RetrofitTask.ResponseListener responseListener, String cellPhone) {
        Map<String, String> params = new FormatMap<>();
        params.put("mobilePhone", cellPhone);
        Call<Result<String>> responseRetrofitCall =
                AccountNetClient.client().sendCellPhoneCodeNew(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }

    /**
     * 手机验证码的验证
     *
     * @param cellPhone 手机号
     * @param code      验证码
     */
    public static void verifyCellPhoneCodeNew(RetrofitTask.ResponseListener responseListener, String cellPhone, String code) {
        // The caller's code is sent under the lowercase key mobilecode, beside mobilePhone.
        Map<String, String> params = new FormatMap<>();
        params.put("mobilePhone", cellPhone);
        params.put("mobilecode", code);
        Call<Result<String>> responseRetrofitCall = AccountNetClient.client().verifyCellPhoneCodeNew(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }

    /**
     * @param cellPhone 请求参数
     */
    public static void cellphoneRegist(RetrofitTask.ResponseListener responseListener, String name, String userpassword, String cellPhone) {
        // siteVersionId and siteId are fixed at "1". Only the name, password and phone come from
        // the caller, and the name is sent as personName.
        Map<String, String> params = new FormatMap<>();
        params.put("siteVersionId", "1");
        params.put("siteId", "1");
        // For example, if Constant.IP_ADDRESS equals the second known address, sitecode is
        // "uq861"; an unknown address gives "wezgc".
        params.put("sitecode", getSiteCode());
        params.put("personName", name);
        params.put("password", userpassword);
        params.put("mobilePhone", cellPhone);
        // The request goes through a fresh LoginClient, and the reply is parsed as RegistInfoBody,
        // whose RegistVO carries userid, username and the other registration fields.
        Call<Result<RegistInfoBody>> responseRetrofitCall =
                new LoginClient().getRetrofitClient(AccountNetInterface.class)
                        .cellphoneRegist(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }


    /**
     * 图形验证码的验证
     *
     * @param code   查询条件
     * @param uuid   查询条件 id为获取到的uuid
     */
    public static void checkImageVerCode(String code, String uuid, RetrofitTask.ResponseListener responseListener) {
        Map<String, String> params = new FormatMap<>();
        params.put("code", code);
        // flag is fixed at "1", which the endpoint's documentation defines as checking whether the
        // entered image code is correct. uuid goes under id and must be the value previously
        // obtained from getUUID.
        params.put("flag", "1");
        params.put("id", uuid);
        Call<Result<String>> responseRetrofitCall = AccountNetClient.client().checkImageVerifyCode(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }

    /**
     * @param mobilePhone 请求参数
     */
    public static void getVerCodeAll(String mobilePhone, RetrofitTask.ResponseListener responseListener) {
        Map<String, String> params = new FormatMap<>();
        params.put("mobilePhone", mobilePhone);
        Call<Result<String>> responseRetrofitCall = AccountNetClient.client().getVerCodeAll(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }

    /**
     * 账号登录
     *
     * @param mobile
     * @param password
     */
    public static void accountLogin(String mobile, String password, RetrofitTask.ResponseListener responseListener) {
        Map<String, String> params = new FormatMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        // requestClient is always sent as "Android". This endpoint takes the phone under mobile,
        // not mobilePhone, and goes through the cached LoginClient.client() proxy; the reply is a
        // UserAccountBody.
        params.put("requestClient", "Android");

        Call<Result<UserAccountBody>> responseRetrofitCall =
                LoginClient.client().accountLogin(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }

    /**
     * 获取短信验证码
     *
     * @param cellPhone 手机号码
     */
    public static void getSmsCode(String cellPhone, RetrofitTask.ResponseListener responseListener) {
        Map<String, String> params = new FormatMap<>();
        params.put("mobile", cellPhone);
        // Sends only mobile, through the cached LoginClient; getSmsVerCode calls a different
        // endpoint and adds a fixed templateid.
        Call<Result<String>> responseRetrofitCall = LoginClient.client().getSmsCode(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }

    /**
     * 验证短信验证码
     *
     * @param cellPhone 手机号码
     * @param randomCode
     */
    public static void verSmsCode(String cellPhone, String randomCode, RetrofitTask.ResponseListener responseListener) {
        Map<String, String> params = new FormatMap<>();
        params.put("mobile", cellPhone);
        // The reply type is PwdValidateVO itself, not wrapped in PwdValidateBody, so its uc is the
        // top-level payload.
        params.put("code", randomCode);

        Call<Result<PwdValidateVO>> responseRetrofitCall =
                LoginClient.client().verSmsCode(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }


    /**
     * 忘记密码
     *
     * @param password
     * @param randomCode
     */
    public static void forgetPwd(String password, String randomCode, RetrofitTask.ResponseListener responseListener) {
        Map<String, String> params = new FormatMap<>();
        params.put("password", password);//新密码
        // Only the new password and randomCode are sent; no phone number or user id is included.
        params.put("randomCode", randomCode);

        Call<Result<String>> responseRetrofitCall =
                LoginClient.client().forgetPwd(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }

    /**
     * 修改密码
     *
     * @param oldPwd 旧密码
     * @param newPwd 新密码
     */
    public static void modifyPwd(String oldPwd, String newPwd, RetrofitTask.ResponseListener responseListener) {
        Map<String, String> params = new FormatMap<>();
        params.put("oldPwd", oldPwd);
        params.put("newPwd", newPwd);

        Call<Result<String>> responseRetrofitCall =
                LoginClient.client().modifyPwd(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }


    /**
     * @param mobilePhone 请求参数
     */

    public static void smsLogin(String mobilePhone, RetrofitTask.ResponseListener responseListener) {
        Map<String, String> params = new FormatMap<>();
        // Only the phone number is sent, under the same login key that login() uses, as a GET
        // query; no verification code is part of this request.
        params.put("login", mobilePhone);

        Call<Result<LoginInfoBody>> responseRetrofitCall =
                new LoginClient().getRetrofitClient(AccountNetInterface.class)
                        .smsLogin(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }

    /**
     * 检查微信登录是否需要绑定手机
     */

    public static void checkWechatBindPhone(String unionid, String access_token,
                                            String refresh_token, String openid, RetrofitTask.ResponseListener responseListener) {
        // The tokens come in the order unionid, access_token, refresh_token, openid, while
        // bindWechatLogin takes mobilePhone, unionid, openid, access_token, refresh_token. Callers
        // must follow each order, because every parameter is a String and the compiler cannot
        // catch a swap.
        Map<String, String> params = new FormatMap<>();
        // siteId "1" and type "3" are fixed in each of the six third-party check and bind methods
        // here.
        params.put("siteId", "1");
        params.put("type", "3");
        params.put("unionid", unionid);
        params.put("access_token", access_token);
        params.put("refresh_token", refresh_token);
        params.put("openid", openid);

        Call<Result<LoginInfoBody>> responseRetrofitCall =
                new LoginClient().getRetrofitClient(AccountNetInterface.class)
                        .checkWechatNeedBindPhone(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }

    /**
     * @param mobilePhone 请求参数
     */

    public static void bindWechatLogin(String mobilePhone, String unionid, String openid, String access_token,
                                       String refresh_token, RetrofitTask.ResponseListener responseListener) {
        Map<String, String> params = new FormatMap<>();
        params.put("siteId", "1");
        params.put("type", "3");
        // Each bind method adds typeflag "1" and mobilePhone to the same token set that its
        // matching check method sends; that pair is the only difference in their parameters.
        params.put("typeflag", "1");
        params.put("mobilePhone", mobilePhone);
        params.put("unionid", unionid);
        params.put("access_token", access_token);
        params.put("refresh_token", refresh_token);
        params.put("openid", openid);

        Call<Result<LoginInfoBody>> responseRetrofitCall =
                new LoginClient().getRetrofitClient(AccountNetInterface.class)
                        .bindWechatLogin(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }

    /**
     * 检查微博登录是否需要绑定手机
     */

    public static void checkWeiboBindPhone(String uid, String access_token,
                                           String refresh_token, RetrofitTask.ResponseListener responseListener) {
        Map<String, String> params = new FormatMap<>();
        params.put("siteId", "1");
        params.put("type", "3");
        // Identifies the account by uid alone, where checkWechatBindPhone uses unionid and openid.
        params.put("uid", uid);
        params.put("access_token", access_token);
        params.put("refresh_token", refresh_token);

        Call<Result<LoginInfoBody>> responseRetrofitCall =
                new LoginClient().getRetrofitClient(AccountNetInterface.class)
                        .checkWeboNeedBindPhone(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }

    /**
     * @param mobilePhone 请求参数
     */

    public static void bindWeboLogin(String mobilePhone, String uid, String access_token,
                                     String refresh_token, RetrofitTask.ResponseListener responseListener) {
        Map<String, String> params = new FormatMap<>();
        params.put("siteId", "1");
        params.put("type", "3");
        // Adds the same typeflag and mobilePhone as bindWechatLogin, on top of
        // checkWeiboBindPhone's uid and tokens.
        params.put("typeflag", "1");
        params.put("mobilePhone", mobilePhone);
        params.put("uid", uid);
        params.put("access_token", access_token);
        params.put("refresh_token", refresh_token);

        Call<Result<LoginInfoBody>> responseRetrofitCall =
                new LoginClient().getRetrofitClient(AccountNetInterface.class)
                        .bindWeboLogin(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }


    /**
     * 检查QQ登录是否需要绑定手机
     */
    public static void checkQQBindPhone(String openid, String access_token,
                                        String pay_token, String pf_key, RetrofitTask.ResponseListener responseListener) {
        Map<String, String> params = new FormatMap<>();
        params.put("siteId", "1");
        params.put("type", "3");
        params.put("openid", openid);
        params.put("access_token", access_token);
        // Sends pay_token and pf_key in place of refresh_token, alongside openid and access_token.
        params.put("pay_token", pay_token);
        params.put("pf_key", pf_key);
        Call<Result<LoginInfoBody>> responseRetrofitCall =
                new LoginClient().getRetrofitClient(AccountNetInterface.class)
                        .checkQQNeedBindPhone(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }

    /**
     * @param mobilePhone 请求参数
     */

    public static void bindQQLogin(String mobilePhone, String openid, String access_token,
                                   String pay_token, String pf_key, RetrofitTask.ResponseListener responseListener) {
        Map<String, String> params = new FormatMap<>();
        params.put("siteId", "1");
        params.put("type", "3");
        params.put("typeflag", "1");
        params.put("mobilePhone", mobilePhone);
        params.put("openid", openid);
        params.put("access_token", access_token);
        params.put("pay_token", pay_token);
        params.put("pf_key", pf_key);

        Call<Result<LoginInfoBody>> responseRetrofitCall =
                new LoginClient().getRetrofitClient(AccountNetInterface.class)
                        .bindQQLogin(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }

    /**
     * 手机号验证码登录
     */
    public static void mobileLogin(String mobile, String code, RetrofitTask.ResponseListener responseListener) {
        Map<String, String> params = new FormatMap<>();
        // mobile and code go as form fields. Like accountLogin, the reply is a UserAccountBody,
        // but here a new LoginClient is built instead of using the cached one.
        params.put("mobile", mobile);
        params.put("code", code);

        Call<Result<UserAccountBody>> responseRetrofitCall =
                new LoginClient().getRetrofitClient(AccountNetInterface.class)
                        .mobileLogin(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }

    /**
     * 获取短信验证码
     *
     * @param cellPhone 手机号码
     */
    public static void getSmsVerCode(String cellPhone, RetrofitTask.ResponseListener responseListener) {
        Map<String, String> params = new FormatMap<>();
        params.put("mobile", cellPhone);
        // templateid is a fixed value sent with every call; getSmsCode sends mobile alone to
        // another endpoint.
        params.put("templateid", "261852");
        Call<Result<String>> responseRetrofitCall =
                new LoginClient().getRetrofitClient(AccountNetInterface.class).getSmsVerCode(params);
        RetrofitTask.sendRequest(responseRetrofitCall, responseListener);
    }

}
