/*
 * Changes the password of the current account from three fields: old password, new password and
 * confirmation. Each field's text listener refreshes the cached strings, enables Next only when
 * all three are filled, and shows a mismatch hint when both new fields are filled but differ. Next
 * runs local checks in setPassword and then sends SHA-1 hashes of the old and new passwords
 * through AccountNetUtils.modifyPwd. On success a toast is shown and the activity finishes.
 * ARouter injects randomCode from the launching intent before the base class runs its own
 * onCreate.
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
import com.velteria.account.ModifyPwdBinding;
import com.velteria.account.R;
import com.velteria.account.network.AccountNetUtils;
import com.velteria.account.view.EditTextWithDel;

import network.ResponseListenerImpl;

@Route(path = "/account/ModifyPwdActivity")
public class ModifyPwdActivity extends AccountBaseActivity {
    private ModifyPwdBinding mBinding;
    private Context mContext;

    private String mPassword = "";
    private String mPasswordAffirm = "";
    private String mOldPassword = "";

    /**
     * Set by the generated injector from the intent's "randomCode" string extra; it stays null if
     * that extra is absent.
     */
    @Autowired
    public String randomCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //注入ARouter参数
        ARouter.getInstance().inject(this);
        // The injection call above runs before this, so randomCode is already set when the base
        // class setup and initLayout run.
        super.onCreate(savedInstanceState);

        mContext = this;

        initData();
        initLayout();
        registListener();
    }

    private void initData() {

    }

    private void initLayout() {
        mBinding = (ModifyPwdBinding) setView(R.layout.activity_modify_pwd);
    }

    private void registListener() {
        mBinding.editviewOldPwd.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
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
     * Called after any of the three fields changes; it copies all three texts into the cached
     * fields that setPassword later reads, so those fields always match the last edit.
     */
    private void updateNextButton() {
        mOldPassword = mBinding.editviewOldPwd.getText().toString();
        mPassword = mBinding.editviewPwd.getText().toString();
        mPasswordAffirm = mBinding.editviewPwdConfirm.getText().toString();
        if (TextUtils.isEmpty(mPassword) || TextUtils.isEmpty(mPasswordAffirm) || TextUtils.isEmpty(mOldPassword)) {
            mBinding.buttonNext.setEnabled(false);
        } else {
            mBinding.buttonNext.setEnabled(true);
        }

        if (showPwdDifferent(mPassword, mPasswordAffirm)) {
            mBinding.textviewPasswordConfirm.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the hint's layout space, so the form does not shift
            // as the hint toggles.
            mBinding.textviewPasswordConfirm.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns false while either field is empty, so the hint stays hidden during partial typing;
     * otherwise it returns true when length or content differs, e.g. "abc1" against "abc12" differ
     * in length (4 vs 5), and "abc12" against "abd12" differ in content.
     */
    private boolean showPwdDifferent(String password, String passwordAffirm) {
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordAffirm)) {
            return false;
        }

        int mPasswordtLen = password.length();
        int mPasswordAffirmLen = passwordAffirm.length();
        if (mPasswordAffirmLen != mPasswordtLen) {
            return true;
        } else {
            if (!password.equals(passwordAffirm)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * The old password is not checked again here; Next can only be tapped when it is non-empty.
     * The new passwords are checked in order (empty, shorter than 6, mismatch, pattern), and the
     * first failure shows a toast and stops before any request.
     */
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

        // Requires letters and digits only, with at least one of each: "abc123" passes, while
        // "123456", "abcdef" and "abc12!" are rejected with the same toast as the length check.
        if (!RegexpUtil.isRegexpValidate(mPassword, "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]+$")) {
            ErrorToast(R.string.text_register_input_password_error_toast);
            return;
        }

        showLoadingDialog("正在处理");

        // Only SHA-1 digests of the old and new passwords are passed to the request, never the
        // typed text.
        AccountNetUtils.modifyPwd(EncryptUtil.SHA1(mOldPassword), EncryptUtil.SHA1(mPassword), new ResponseListenerImpl() {
            @Override
            public void onSuccess(Object head, Object body) {
                dismissLoadingDialog();

                ErrorToast("密码修改成功");
                // This screen finishes only on success; the failure and no-permission paths leave
                // it open with its fields unchanged.
                finish();
            }

            @Override
            public void onFailure(Object head, ResultException exception) {
                // The base listener's failure handling runs first, then the dialog is dismissed
                // and the exception message is shown.
                super.onFailure(head, exception);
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
        ARouter.getInstance().build("/account/AccountLoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.text_modify_pwd;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }
}
