/*
 * Screen for setting a new password, reached through the ARouter path "/account/SetPwdActivity".
 * Before the base onCreate runs, ARouter fills randomCode from the intent extra of the same name.
 * Each edit of the two password fields caches their text and updates both the next button and the
 * mismatch hint. Pressing next validates the cached values, then sends the SHA1 of the password
 * together with randomCode through forgetPwd. On success the login screen opens at the root of a
 * cleared task and this screen finishes.
 */
package com.velteria.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.EncryptUtil;
import com.solrelio.ecsp.uibase.util.RegexpUtil;
import com.norvonor.base.network.entity.ResultException;
import com.norvonor.base.network.retrofit.client.RetrofitTask;
import com.velteria.account.R;
import com.velteria.account.databinding.ActivitySetPwdBinding;
import com.velteria.account.network.AccountNetUtils;
import com.velteria.account.view.EcspColorChangeCountDownTimer;
import com.velteria.account.view.EditTextWithDel;

@Route(path = "/account/SetPwdActivity")
public class SetPwdActivity extends AccountBaseActivity {
    private String mPhone = "";
    private String mVerCode = "";
    private String mPassword = "";
    private String mPasswordAffirm = "";
    private EcspColorChangeCountDownTimer mDownTimer;
    private ActivitySetPwdBinding mBinding;
    private Context mContext;

    /**
     * Filled by ARouter injection in onCreate. It is null if the extra is missing, and it is
     * passed unchanged to forgetPwd.
     */
    @Autowired
    public String randomCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so randomCode is set before any base-class setup
        // and before the user can reach setPassword.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        mContext=this;
        initData();
        initLayout();
        registListener();
    }

    private void initLayout() {
        mBinding = (ActivitySetPwdBinding) setView(R.layout.activity_set_pwd);
    }

    private void initData() {

    }

    private void registListener() {
        mBinding.editviewPwd.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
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

        mBinding.editviewPwdConfirm.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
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
        mBinding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPassword();
            }
        });
    }

    /**
     * Also refreshes the cached mPassword and mPasswordAffirm that setPassword validates. The
     * button needs only both fields non-empty; length and content rules wait for the click.
     */
    private void updateNextButton() {
        mPassword = mBinding.editviewPwd.getText().toString();
        mPasswordAffirm = mBinding.editviewPwdConfirm.getText().toString();
        if (!TextUtils.isEmpty(mPassword) && !TextUtils.isEmpty(mPasswordAffirm)) {
            mBinding.buttonNext.setEnabled(true);
        } else {
            mBinding.buttonNext.setEnabled(false);
        }
        if (showPwdDifferent(mPassword, mPasswordAffirm)) {
            mBinding.textviewPasswordConfirm.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the hint's space in the layout, so the form does not shift as the
            // hint toggles.
            mBinding.textviewPasswordConfirm.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns true only when both strings are non-empty and not equal. For example, "a1b2c3"
     * against "a1b2c" is true, while an empty confirm field gives false.
     */
    private boolean showPwdDifferent(String password, String passwordAffirm) {
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordAffirm)) {
            return false;
        }
        int leng = password.length();
        if (passwordAffirm.length() == leng && password.equals(passwordAffirm)) {
            return false;
        }
        return true;
    }

    private void setPassword() {
        if (TextUtils.isEmpty(mPassword) || TextUtils.isEmpty(mPasswordAffirm)) {
            ErrorToast(R.string.text_register_please_input_password_toast);
            return;
        }
        if (mPassword.length() < 6 || mPasswordAffirm.length() < 6) {
            ErrorToast(R.string.text_register_input_password_error_toast);
            return;
        }
        if (!mPassword.equals(mPasswordAffirm)) {
            ErrorToast(R.string.text_register_input_password_different_toast);
            return;
        }
        // Allows only ASCII letters and digits, and rejects passwords made only of digits or only
        // of letters. "abc123" passes; "123456" and "abcdef" fail, and "abc12!" fails on the
        // symbol. All of these failures show the same toast as the length check.
        if (!RegexpUtil.isRegexpValidate(mPassword, "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]+$")) {
            ErrorToast(R.string.text_register_input_password_error_toast);
            return;
        }
        showLoadingDialog("正在处理");
        // The server receives the SHA1 of the password instead of the plain text, plus randomCode
        // as given by the launching intent.
        AccountNetUtils.forgetPwd(EncryptUtil.SHA1(mPassword), randomCode, new RetrofitTask.ResponseListener() {
            @Override
            public void onSuccess(Object head, Object body) {
                dismissLoadingDialog();
                ErrorToast("密码重置成功");
                navigateLogin();
                SetPwdActivity.this.finish();
            }

            @Override
            public void onFailure(Object head, ResultException exception) {
                dismissLoadingDialog();
                ErrorToast(exception.getMessage());
            }

            @Override
            public void onNoPermission() {
                dismissLoadingDialog();
                ErrorToast("没有权限");
            }
        });
    }

    private void navigateLogin() {
        // NEW_TASK together with CLEAR_TASK makes the login screen the root of a cleared task, so
        // Back from login does not return to the screens that were in that task.
        ARouter.getInstance().build("/account/AccountLoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.text_set_pwd;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }
}
