/*
 * Runs the first step of password recovery: the user enters a phone number, asks for an SMS code,
 * types the code, and taps Next to have the server verify it. Text listeners on both fields keep
 * mPhone and mVerCode in step with the views and toggle the Next button. The get-code and Next
 * handlers each re-check the cached phone locally before calling AccountNetUtils. A successful
 * verification yields a PwdValidateVO whose getUc() value is forwarded as "randomCode" to
 * /account/SetPwdActivity through ARouter.
 */
package com.velteria.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.RegexpUtil;
import com.norvonor.base.network.entity.ResultException;
import com.norvonor.base.network.retrofit.client.RetrofitTask;
import com.velteria.account.R;
import com.velteria.account.databinding.ActivityForgetPwdBinding;
import com.velteria.account.entity.PwdValidateVO;
import com.velteria.account.network.AccountNetUtils;
import com.velteria.account.view.EcspColorChangeCountDownTimer;
import com.velteria.account.view.EditTextWithDel;

@Route(path = "/account/ForgetPwdActivity")
public class ForgetPwdActivity extends AccountBaseActivity {
    private final String TAG = "ForgetPwdActivity";

    private ActivityForgetPwdBinding mBinding;
    private Context mContext;

    /**
     * Cached field text, refreshed only by updateNextButton after a text change; both click
     * handlers read these rather than the views, and the empty defaults fail their emptiness
     * checks until the user types.
     */
    private String mPhone = "";
    private String mVerCode = "";


    private PwdValidateVO pwdValVO;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        // initLayout must run before registListener, because every listener dereferences mBinding,
        // which setView assigns.
        initData();
        initLayout();
        registListener();
    }

    private void initData() {
    }

    private void initLayout() {
        mBinding = (ActivityForgetPwdBinding) setView(R.layout.activity_forget_pwd);
    }

    private void registListener() {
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

        // Swaps the phone row background between red while the phone field is focused and gray
        // otherwise; only the phone field gets this focus styling.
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
                getSmsVerCode();
            }
        });
    }

    /**
     * The get-code label stays clickable whatever the field state, so the phone is validated here:
     * empty gives one toast and a bad format another, and neither starts the timer or sends a
     * request.
     */
    private void getSmsVerCode() {
        if (TextUtils.isEmpty(mPhone)) {
            ErrorToast(R.string.text_register_please_input_phone_toast);
            return;
        }

        // Accepts exactly 11 digits with a leading 1: "13800138000" passes, while "23800138000" or
        // the 10-digit "1380013800" are rejected.
        if (!RegexpUtil.isRegexpValidate(mPhone, "^1\\d{10}$")) {
            ErrorToast(R.string.text_register_input_phone_error_toast);
            return;
        }

        //倒计时
        mDownTimer = new EcspColorChangeCountDownTimer(mBinding.textviewGetVerCode, 60000, 1000);
        // The countdown on the get-code label starts before the request is sent, so it runs
        // whether the request later succeeds or fails.
        mDownTimer.start();

        //获取验证码
        AccountNetUtils.getSmsCode(mPhone, new RetrofitTask.ResponseListener() {
            @Override
            public void onSuccess(Object head, Object body) {
                Log.e("thirdLogin", " body:" + body.toString());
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
     * Checks run in the order phone empty, phone format, code empty, and the first failure shows
     * its toast and returns before any network call.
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

        // Each of the three callbacks below dismisses this dialog first, so every outcome of the
        // request clears it.
        showLoadingDialog("正在验证");

        //验证验证码
        AccountNetUtils.verSmsCode(mPhone, mVerCode, new RetrofitTask.ResponseListener() {
            @Override
            public void onSuccess(Object head, Object body) {
                dismissLoadingDialog();

                parseVerSmsCode(body);
            }

            @Override
            public void onFailure(Object head, ResultException exception) {
                dismissLoadingDialog();

                // A failure whose package name equals "business" (any case) shows the fixed
                // wrong-code string; any other failure shows the exception's own message.
                if ("business".equalsIgnoreCase(exception.getPackageName())) {
                    ErrorToast(R.string.text_ver_code_error);
                } else {
                    ErrorToast(exception.getMessage());
                }
            }

            @Override
            public void onNoPermission() {
                dismissLoadingDialog();
                ErrorToast("没有权限");
            }
        });
    }

    /**
     * A null body returns silently with no toast, since the loading dialog was already dismissed;
     * otherwise the body is cast to PwdValidateVO and its getUc() value is passed on to
     * navigationSetPwd.
     */
    private void parseVerSmsCode(Object response) {
        if (response == null) {
            return;
        }

        pwdValVO = (PwdValidateVO) response;
        if (pwdValVO != null) {
            String randomCode = pwdValVO.getUc();
            navigationSetPwd(randomCode);
        } else {
            ErrorToast(R.string.text_ver_code_error);
        }
    }

    /**
     * An empty or null code is logged and reported as a wrong-code error instead of opening the
     * next screen; a non-empty one is passed under the extra key "randomCode".
     */
    private void navigationSetPwd(String randomCode) {
        if (TextUtils.isEmpty(randomCode)) {
            Log.e(TAG, "====randomCode:" + randomCode);
            ErrorToast(R.string.text_ver_code_error);
            return;
        }
        ARouter.getInstance().build("/account/SetPwdActivity")
                .withString("randomCode", randomCode).navigation();
    }

    /**
     * Next is enabled only when both fields are non-empty, e.g. phone "138" with an empty code
     * leaves it disabled; format checks are left to checkVerCode.
     */
    private void updateNextButton() {
        mPhone = mBinding.editviewPhone.getText().toString();
        mVerCode = mBinding.editviewVerCode.getText().toString();
        if (TextUtils.isEmpty(mPhone) || TextUtils.isEmpty(mVerCode)) {
            mBinding.buttonNext.setEnabled(false);
        } else {
            mBinding.buttonNext.setEnabled(true);
        }
    }

    @Override
    protected int getCenterTitle() {
        return R.string.text_forgot_pwd;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is compared, not the request code, and a result of 5002 makes this
        // screen call the base class's finish(0).
        if (5002 == resultCode) {
            finish(0);
        }
    }
}
