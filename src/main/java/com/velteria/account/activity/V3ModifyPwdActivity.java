/*
 * Shows a change-password form whose right toolbar button submits it. On submit, the three fields
 * are checked, the old and new passwords are hashed with SHA1, and both are sent through the base
 * class's create call. On success the stored login flag is cleared and the task is replaced by the
 * account login screen; on failure only a toast appears.
 */
package com.velteria.account.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.activity.CrudBaseActivity;
import com.solrelio.ecsp.uibase.util.EncryptUtil;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.util.RegexpUtil;
import com.velteria.account.R;
import com.velteria.account.V3ModifyPwdBinding;
import com.velteria.account.entity.V3ModifyPwdRequest;
import com.velteria.account.network.AccountApi;
import com.velteria.storage.xml.UserSpXML;

@Route(path = "/account/V3ModifyPwdActivity")
public class V3ModifyPwdActivity extends CrudBaseActivity<Boolean> {
    private V3ModifyPwdBinding mBinding;
    @Autowired
    public String randomCode;

    private String mPassword = "";
    private String mPasswordAffirm = "";
    private String mOldPassword = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so randomCode is filled before base-class setup
        // begins.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        mContext = this;
        initData();
        initLayout();
        registListener();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.text_modify_pwd;
    }

    @Override
    protected int getRightTitle() {
        // Besides returning the label, this attaches the submit listener, so mTvRight must already
        // exist when the base class calls it.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commit();
            }
        });
        return R.string.commit_common;
    }

    private void commit(){
        if (verify()) {
            // Only SHA1 digests go into the request; the confirmation entry is checked on the
            // device and never sent.
            V3ModifyPwdRequest modifyPwdRequest = new V3ModifyPwdRequest(EncryptUtil.SHA1(mOldPassword), EncryptUtil.SHA1(mPassword));
            create(AccountApi.CRUD_MODIFY_PWD, modifyPwdRequest, true);
        }
    }


    @Override
    protected void commitSuccess(Boolean result) {
        SucceedToast("修改成功", 2);
        // Clearing the login flag and then replacing the task means the user has to log in again.
        UserSpXML.setIsLogin(this, false);
        navigateLogin();
    }

    @Override
    protected void commitError(Object error) {
        //修改失败
        ErrorToast("修改失败");
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getLeftTitle() {
        return R.string.commit_cancle;
    }

    private void initData() {

    }

    private void initLayout() {
        mBinding = (V3ModifyPwdBinding) setView(R.layout.activity_modify_pwd_v3);
    }

    private void registListener() {
    }

    private boolean showPwdDifferent(String pwd, String pwdConfirm) {
        // Returns true only when both strings are non-empty and differ, so an empty entry never
        // counts as different.
        return !TextUtils.isEmpty(pwd)
                && !TextUtils.isEmpty(pwdConfirm)
                && (pwd.length() != pwdConfirm.length() || !pwd.equals(pwdConfirm));
    }

    private boolean verify() {
        // The trimmed values go into fields that commit later reads, and checking stops at the
        // first rule that fails, with its toast.
        mOldPassword = mBinding.editviewOldPwd.getEditText().trim();
        mPassword = mBinding.editviewPwd.getEditText().trim();
        mPasswordAffirm = mBinding.editviewPwdConfirm.getEditText().trim();

        if (TextUtils.isEmpty(mOldPassword) || TextUtils.isEmpty(mOldPassword)) {
            ErrorToast(R.string.text_old_pwd_hint);
            return false;
        }

        // Both new entries need at least 6 characters after trimming, so "ab12" fails here.
        if (mPassword.length() < 6 || mPasswordAffirm.length() < 6) {
            ErrorToast(R.string.text_register_password_hint);
            return false;
        }
        if (!mPassword.equals(mPasswordAffirm)) {
            ErrorToast(R.string.text_register_input_password_different_toast);
            return false;
        }
        // Only letters and digits are allowed, and the password may not be all digits or all
        // letters: "abc123" passes, while "123456" and "abcdef" fail. Only mPassword is tested
        // because the previous check made both entries equal.
        if (!RegexpUtil.isRegexpValidate(mPassword, "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]+$")) {
            ErrorToast(R.string.text_register_password_hint);
            return false;
        }

        return true;
    }

    @SuppressLint("WrongConstant")
    private void navigateLogin() {
        // CLEAR_TASK with NEW_TASK removes this screen along with the rest of the task, so no
        // finish call follows.
        ARouter.getInstance().build("/account/V3AccountLoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }
}
