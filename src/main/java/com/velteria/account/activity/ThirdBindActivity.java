/*
 * Finishes a third-party sign-in by tying a WeChat, Weibo or QQ identity to a phone number checked
 * by SMS code. The launching intent supplies a platform code and that platform's login object.
 * Typing fills the cached phone and code fields, which gate the Next button. Next checks the code
 * with the server, then sends the bind request for the chosen platform. A successful bind stores
 * the returned profile and closes the screen, and the result code tells the caller whether login
 * succeeded.
 */
package com.velteria.account.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.solrelio.ecsp.uibase.util.RegexpUtil;
import com.norvonor.base.network.entity.ResultException;
import com.norvonor.base.network.retrofit.client.RetrofitTask;
import com.velteria.account.R;
import com.velteria.account.databinding.ActivityThirdBindBinding;
import com.velteria.account.entity.LoginInfoBody;
import com.velteria.account.entity.LoginVO;
import com.velteria.account.entity.PersonalVO;
import com.velteria.account.entity.PwdValidateVO;
import com.velteria.account.entity.QQLoginVO;
import com.velteria.account.entity.UserVO;
import com.velteria.account.entity.WeiboLoginVO;
import com.velteria.account.entity.WeixinLoginVO;
import com.velteria.account.network.AccountNetUtils;
import com.velteria.account.view.EcspColorChangeCountDownTimer;
import com.velteria.account.view.EditTextWithDel;
import com.velteria.account.view.LoadingTipDialog;
import com.velteria.account.xml.UserXML;

import java.io.Serializable;

/**
 * The phone number and code are validated on the client before any request is sent. One loading
 * dialog covers both the code check and the bind call that follows it.
 */
public class ThirdBindActivity extends AccountBaseActivity {

    /**
     * Holds the phone field's text from the last edit, not a live read. Empty until the user
     * types.
     */
    private String mPhone = "";

    private ActivityThirdBindBinding mBinding;
    private Context mContext;

    /**
     * The verification code as of the last text change in either field.
     */
    private String mVerCode = "";

    /**
     * Replaced on every showDialog call. The verify and bind callbacks dismiss whichever instance
     * was shown last.
     */
    private Dialog dialog;

    /**
     * Only the object that matches mThirdLoginPlatform is set. The other two stay null.
     */
    private WeixinLoginVO mWeiChatLoginVO;
    private WeiboLoginVO mWeiBoLoginVO;
    private QQLoginVO mQQLoginVO;

    /**
     * -1 means the intent had no platform extra, and then no bind method runs.
     */
    private int mThirdLoginPlatform = -1;
    private PwdValidateVO pwdValVO;

    /**
     * Read by finish() to pick the result code. It is set only after a bind has been saved.
     */
    private boolean mLoginSuccess = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data must load before the layout and listeners because the bind methods later read the
        // objects it fills in.
        mContext = this;
        initData();
        initLayout();
        registListener();
    }

    private void initData() {
        Intent intent = getIntent();
        // The platform code picks which concrete type the "thirdLoginInfo" extra is cast to below.
        // If the extra holds a different type, the cast throws ClassCastException.
        mThirdLoginPlatform = intent.getIntExtra("platform", -1);

        Log.e("thirdLogin", " bindWechatLogin  mThirdLoginPlatform:" + mThirdLoginPlatform);
        // 2000: WeChat, 2001: Weibo, 2002: QQ
        if (mThirdLoginPlatform == 2000) {
            // The log on the next line dereferences the cast object, so a missing extra for WeChat
            // fails here in onCreate.
            Serializable serializableExtra = intent.getSerializableExtra("thirdLoginInfo");
            mWeiChatLoginVO = (WeixinLoginVO) serializableExtra;
            Log.e("thirdLogin", " bindWechatLogin  mWeiChatLoginVO:" + mWeiChatLoginVO.getUnionid());
        } else if (mThirdLoginPlatform == 2001) {
            Serializable serializableExtra = intent.getSerializableExtra("thirdLoginInfo");
            mWeiBoLoginVO = (WeiboLoginVO) serializableExtra;

        } else if (mThirdLoginPlatform == 2002) {
            Serializable serializableExtra = intent.getSerializableExtra("thirdLoginInfo");
            mQQLoginVO = (QQLoginVO) serializableExtra;
        }
    }

    private void initLayout() {
        // Keeps the binding that every listener and field read below goes through.
        mBinding = (ActivityThirdBindBinding) setView(R.layout.activity_third_bind);
    }

    @Override
    protected int getCenterTitle() {
        return R.string.text_third_bind;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    private void registListener() {

        // Both text fields call updateNextButton after each edit. That is the only place mPhone
        // and mVerCode are refreshed.
        mBinding.editviewVerCode.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        });
        mBinding.editviewPhone.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        });

        // Only the phone container changes its background with focus. The code field has no such
        // handler.
        mBinding.editviewPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.phoneLayout.setBackgroundResource(R.drawable.shape_login_edittext_bg_red);
                } else {
                    mBinding.phoneLayout.setBackgroundResource(R.drawable.shape_login_edittext_bg_gray);
                }
            }
        });
        mBinding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkVerCode();
            }
        });

        mBinding.textviewGetVerCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerCode();
            }
        });
    }

    /**
     * Sends an SMS code to mPhone after the same format checks used before verifying.
     */
    private void getVerCode() {
        if (TextUtils.isEmpty(mPhone)) {
            ErrorToast(R.string.text_register_please_input_phone_toast);
            return;
        }
        // The pattern needs exactly 11 digits with a leading 1. For example, "10000000000" passes,
        // while "1000000000" (10 digits) and "20000000000" fail.
        if (!RegexpUtil.isRegexpValidate(mPhone, "^1\\d{10}$")) {
            ErrorToast(R.string.text_register_input_phone_error_toast);
            return;
        }
        // Cancelling the old timer first stops two countdowns from writing to the same text view
        // when the button is tapped again.
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
        // Counts down 60000 ms in 1000 ms steps, so there are 60 ticks. It starts before the
        // request goes out, so it runs even if sending fails.
        mDownTimer = new EcspColorChangeCountDownTimer(mBinding.textviewGetVerCode,
                60000L, 1000L);
        mDownTimer.start();
        // A success only shows a fixed confirmation toast. Nothing from the body is kept.
        AccountNetUtils.getVerCodeAll(mPhone, new RetrofitTask.ResponseListener() {
            @Override
            public void onSuccess(Object head, Object body) {
                Log.e("thirdLogin", "  getVerCodeAll body:" + body.toString());
                ErrorToast("验证码已发送至您的手机");
            }

            @Override
            public void onFailure(Object head, ResultException exception) {
                ErrorToast(exception.getMessage());
            }

            @Override
            public void onNoPermission() {

            }
        });
    }

    /**
     * Same phone checks as getVerCode, plus a non-empty code. Then the server verifies the code
     * before any bind is attempted.
     */
    private void checkVerCode() {
        if (TextUtils.isEmpty(mPhone)) {
            ErrorToast(R.string.text_register_please_input_phone_toast);
            return;
        }
        if (!RegexpUtil.isRegexpValidate(mPhone, "^1\\d{10}$")) {
            ErrorToast(R.string.text_register_input_phone_error_toast);
            return;
        }
        if (TextUtils.isEmpty(mVerCode)) {
            ErrorToast(R.string.text_register_input_verify_code_hint);
            return;
        }
        // The dialog stays open on success because bindThirdLogin's callbacks dismiss it once the
        // bind answers.
        showDialog("正在登录");
        AccountNetUtils.verifyCellPhoneCodeNew(new RetrofitTask.ResponseListener() {
            @Override
            public void onSuccess(Object head, Object body) {
                //绑定第三方登录
                bindThirdLogin();
            }

            @Override
            public void onFailure(Object head, ResultException exception) {
                dialog.dismiss();
                // Errors tagged with the "business" package get the app's own wrong-code message.
                // Other failures show the server's message.
                if ("business".equalsIgnoreCase(exception.getPackageName())) {
                    ErrorToast(R.string.text_ver_code_error);
                } else {
                    ErrorToast(exception.getMessage());
                }
            }

            @Override
            public void onNoPermission() {
                dialog.dismiss();
            }
        }, mPhone, mVerCode);
    }

    /**
     * Fields default to empty strings, so a platform other than 2000 would send empty WeChat
     * credentials. The null check here guards only the WeChat object.
     */
    private void bindWechatLogin() {
        String unionid = "";
        String userID = "";
        String token = "";
        String refresh_token = "";
        if (mThirdLoginPlatform == 2000) {
            if (mWeiChatLoginVO == null) {
                dialog.dismiss();
                return;
            }
            unionid = mWeiChatLoginVO.getUnionid();
            token = mWeiChatLoginVO.getToken();
            refresh_token = mWeiChatLoginVO.getRefresh_token();
            userID = mWeiChatLoginVO.getUserID();
        }

        // The same listener shape is used by all three bind methods. A response whose data is null
        // means the phone is already bound, while non-null data is a login.
        AccountNetUtils.bindWechatLogin(mPhone, unionid, userID, token, refresh_token, new RetrofitTask.ResponseListener() {
            @Override
            public void onSuccess(Object head, Object body) {
                dialog.dismiss();
                // A null body closes the dialog and leaves the screen open without any message.
                if (body != null) {
                    LoginInfoBody loginInfoBody = (LoginInfoBody) body;
                    LoginVO loginInfo = loginInfoBody.getData();
                    if (loginInfo == null) {
                        //该手机号已被绑定，提示更换手机号
                        ErrorToast("该手机号已经绑定过，请更换手机号");
                    } else {
                        doLoginSucess(body);
                    }
                }
            }

            @Override
            public void onFailure(Object head, ResultException exception) {
                dialog.dismiss();
                ErrorToast(exception.getMessage());
            }

            @Override
            public void onNoPermission() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Reads token, refresh token and user ID straight from the Weibo object and calls its own bind
     * endpoint with the phone number.
     */
    private void bindWeiboLogin() {
        Log.e("thirdLogin", "  bindWeiboLogin ");
        String token = mWeiBoLoginVO.getToken();
        String refresh_token = mWeiBoLoginVO.getRefresh_token();
        String userID = mWeiBoLoginVO.getUserID();
        AccountNetUtils.bindWeboLogin(mPhone, userID, token, refresh_token, new RetrofitTask.ResponseListener() {
            @Override
            public void onSuccess(Object head, Object body) {
                dialog.dismiss();
                Log.e("thirdLogin", "  bindWeiboLogin body:" + body);
                if (body != null) {
                    LoginInfoBody loginInfoBody = (LoginInfoBody) body;
                    LoginVO loginInfo = loginInfoBody.getData();
                    Log.e("thirdLogin", "  bindWeiboLogin loginInfo:" + loginInfo);
                    if (loginInfo == null) {
                        //该手机号已被绑定，提示更换手机号
                        ErrorToast("该手机号已经绑定过，请更换手机号");
                    } else {
                        doLoginSucess(body);
                    }
                }
            }

            @Override
            public void onFailure(Object head, ResultException exception) {
                dialog.dismiss();
                ErrorToast(exception.getMessage());
            }

            @Override
            public void onNoPermission() {
                dialog.dismiss();
            }
        });
    }

    /**
     * The QQ bind sends the pay token and pfkey in place of a refresh token. Response handling
     * matches the other two platforms.
     */
    private void bindQQLogin() {
        Log.e("thirdLogin", "  bindQQLogin ");

        String userID = mQQLoginVO.getUserID();
        String token = mQQLoginVO.getToken();
        String pay_token = mQQLoginVO.getPay_token();
        String pfkey = mQQLoginVO.getPfkey();

        AccountNetUtils.bindQQLogin(mPhone, userID, token, pay_token, pfkey, new RetrofitTask.ResponseListener() {
            @Override
            public void onSuccess(Object head, Object body) {
                Log.e("thirdLogin", "  bindQQLogin body:" + body);
                dialog.dismiss();
                if (body != null) {
                    LoginInfoBody loginInfoBody = (LoginInfoBody) body;
                    LoginVO loginInfo = loginInfoBody.getData();
                    Log.e("thirdLogin", "  bindQQLogin loginInfo:" + loginInfo);
                    if (loginInfo == null) {
                        //该手机号已被绑定，提示更换手机号
                        ErrorToast("该手机号已经绑定过，请更换手机号");
                    } else {
                        doLoginSucess(body);
                    }
                }
            }

            @Override
            public void onFailure(Object head, ResultException exception) {
                dialog.dismiss();
                ErrorToast(exception.getMessage());
            }

            @Override
            public void onNoPermission() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Routes by the platform code read in initData. An unknown code does nothing, so the dialog
     * from checkVerCode is never dismissed.
     */
    private void bindThirdLogin() {
        if (mThirdLoginPlatform == 2000) {
            bindWechatLogin();
        } else if (mThirdLoginPlatform == 2001) {
            bindWeiboLogin();
        } else if (mThirdLoginPlatform == 2002) {
            bindQQLogin();
        }
    }

    /**
     * 登录信息保存，登录接口登录成功后的操作
     *
     * @param body LoginInfo
     */
    private void doLoginSucess(Object body) {

        // The null check repeats the caller's test, so a direct call with empty data returns
        // without saving or closing.
        LoginInfoBody loginInfoBody = (LoginInfoBody) body;
        LoginVO loginInfo = loginInfoBody.getData();
        if (loginInfo == null) {
            return;
        }
        // The flag is set only after saving, so finish() reports success only once the local
        // profile has been written.
        saveUserLoginInfo(loginInfo);
        //登录成功状态
        mLoginSuccess = true;
        // This goes through the overridden finish(), which sets result 5000 before closing.
        finish();
    }

    /**
     * Writes the login into UserXML field by field. A null personal or user section leaves those
     * stored values as they were.
     */
    private void saveUserLoginInfo(LoginVO loginInfo) {

        PersonalVO personal = loginInfo.getPersonal();
        UserVO user = loginInfo.getUser();
        String securelogin = loginInfo.getSecureLogin();

        if (personal != null) {
            UserXML.setUserId(this, personal.getId());
            UserXML.setIsAuthenticate(this, personal.getIsAuthenticate());
            UserXML.setInvestorStatus(this, personal.getInvestorStatus());
            UserXML.setName(this, personal.getPersonalName());
            UserXML.setEntName(this, personal.getBelongEntName());
            UserXML.setAvatorPath(this, personal.getImagePath());
        }
        if (user != null) {
            UserXML.setLoginName(this, user.getLoginName());
        }
        // An empty secure-login value keeps whatever was stored before instead of clearing it.
        if (!TextUtils.isEmpty(securelogin)) {
            UserXML.setSecurelogin(this, securelogin);
        }
        // The status and reload flag are written even when both sections were null, so the app
        // treats the user as logged in.
        UserXML.setLoginStatus(this, "1");
        UserXML.setUserInfoNeedReload(this, true);
    }

    /**
     * Every close through finish(), including one with no bind, sets a result code so the caller
     * can tell the outcomes apart.
     */
    @Override
    public void finish() {
        // 5000: login succeeded, 4000: login failed
        if (mLoginSuccess) {
            this.setResult(5000);
        } else {
            this.setResult(4000);
        }
        super.finish();
    }

    /**
     * Recomputes both cached strings on every edit and enables Next only when both are non-empty.
     * Format checks wait until the click.
     */
    private void updateNextButton() {
        mPhone = mBinding.editviewPhone.getText().toString();
        mVerCode = mBinding.editviewVerCode.getText().toString();

        // For example, phone "1" with an empty code disables the button. Once any code character
        // is typed, it is enabled.
        if (!android.text.TextUtils.isEmpty(mPhone) && !android.text.TextUtils.isEmpty(mVerCode)) {
            mBinding.buttonNext.setEnabled(true);
        } else {
            mBinding.buttonNext.setEnabled(false);
        }
    }

    /**
     * Builds a new LoadingTipDialog each call without closing the one before, so callers must
     * dismiss before showing again.
     */
    private void showDialog(String tip) {
        dialog = new LoadingTipDialog(this, tip);
        dialog.show();
    }

}
