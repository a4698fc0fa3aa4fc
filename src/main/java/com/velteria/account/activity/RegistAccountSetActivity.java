/*
 * Second step of phone registration: the user enters a password twice, a display name and an SMS
 * code for the phone number passed in the "phone" intent extra. Text listeners copy the four
 * inputs into fields and enable the register button only when all four are non-empty. Pressing the
 * button runs local checks and then verifies the SMS code with the server. Only if that call
 * returns a body is the registration sent, with the SHA1 of the password. A successful
 * registration clears and rewrites the stored user data through UserXML, marks the user as logged
 * in and closes the screen with finish(1).
 */
package com.velteria.account.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.solrelio.ecsp.uibase.util.EncryptUtil;
import com.norvonor.base.network.entity.ResultException;
import com.norvonor.base.network.retrofit.client.RetrofitTask;
import com.velteria.account.R;
import com.velteria.account.databinding.ActivityRegistSetBinding;
import com.velteria.account.entity.ObservalRegistInfo;
import com.velteria.account.entity.RegistInfoBody;
import com.velteria.account.entity.RegistVO;
import com.velteria.account.network.AccountNetUtils;
import com.velteria.account.view.EcspColorChangeCountDownTimer;
import com.velteria.account.view.EditTextWithDel;
import com.velteria.account.xml.UserXML;

/**
 * Description：注册设置界面
 */
public class RegistAccountSetActivity extends AccountBaseActivity {

    /**
     * Phone number taken from the launching intent. It stays null if the extra is absent, and
     * getSmsVerCode rejects that case with a toast.
     */
    private String mPhone;
    private ActivityRegistSetBinding mBinding;
    /**
     * Copies of the four inputs, refreshed by updateRegistButton on every text change.
     * checkVerCode and toRegist read these fields, not the views, so they hold the text from the
     * most recent edit.
     */
    private String mPassword = "";
    private String mPwdConfirm = "";
    private String mName = "";
    private String mVerCode = "";

    @Override
    protected int getCenterTitle() {
        return R.string.text_regist;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initLayout();
        registListener();
    }

    private void initData() {
        mPhone = getIntent().getStringExtra("phone");
    }

    private void initLayout() {
        // The layout is inflated through the inherited setView and the result is cast to the
        // generated binding. Every listener below dereferences mBinding, so initLayout must run
        // before registListener.
        mBinding = (ActivityRegistSetBinding) setView(R.layout.activity_regist_set);
        // A fresh ObservalRegistInfo is bound as the layout's registInfo variable; nothing else in
        // this class reads it back.
        ObservalRegistInfo info = new ObservalRegistInfo();
        mBinding.setRegistInfo(info);
    }

    private void registListener() {
        // Both password fields refresh the mismatch hint as well as the button state. The name and
        // code fields further down only update the button.
        mBinding.editviewPassword.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updatePwdConfirm();
                updateRegistButton();
            }
        });

        mBinding.editviewPasswordConfirm.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updatePwdConfirm();
                updateRegistButton();
            }
        });

        mBinding.editviewName.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateRegistButton();
            }
        });

        mBinding.editviewVerCode.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateRegistButton();
            }
        });

        // Gives the layout around the code field the red background while the field has focus, and
        // restores the gray one when focus leaves.
        mBinding.editviewVerCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.verCodeEditLayout.setBackgroundResource(R.drawable.shape_login_edittext_bg_red);
                } else {
                    mBinding.verCodeEditLayout.setBackgroundResource(R.drawable.shape_login_edittext_bg_gray);
                }
            }
        });

        // Registration starts with code verification; toRegist is reached only from that
        // verification's success callback.
        mBinding.buttonRegist.setOnClickListener(new View.OnClickListener() {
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


        mBinding.textviewUseAccountLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without registering and returns result code 1000 to the
                // caller.
                RegistAccountSetActivity.this.setResult(1000);
                RegistAccountSetActivity.this.finish();
            }
        });

        mBinding.textviewQichengPolice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement screen through the inherited startActivityEx, using request
                // code 110.
                startActivityEx("activity.PersonalAgreementActivity", 110);
            }
        });
    }

    /**
     * Enables the button only when all four fields are non-empty. Length and match rules are left
     * to checkVerCode, so a 3-character password still enables the button.
     */
    private void updateRegistButton() {
        mPassword = mBinding.editviewPassword.getText().toString();
        mPwdConfirm = mBinding.editviewPasswordConfirm.getText().toString();
        mName = mBinding.editviewName.getText().toString();
        mVerCode = mBinding.editviewVerCode.getText().toString();
        if (!TextUtils.isEmpty(mPassword) && !TextUtils.isEmpty(mPwdConfirm) && !TextUtils.isEmpty(mName) && !TextUtils.isEmpty(mVerCode)) {
            mBinding.buttonRegist.setEnabled(true);
        } else {
            mBinding.buttonRegist.setEnabled(false);
        }
    }

    private void getSmsVerCode() {
        if (TextUtils.isEmpty(mPhone)) {
            ErrorToast(R.string.text_register_please_input_phone_toast);
            return;
        }
        // The countdown on the get-code text runs for 60000 ms in 1000 ms ticks, which makes 60
        // ticks. It starts before the request, so it keeps running even if sending fails.
        mDownTimer = new EcspColorChangeCountDownTimer(mBinding.textviewGetVerCode, 60000, 1000);
        mDownTimer.start();
        // On success only a toast is shown; the code itself is checked later through
        // verifyCellPhoneCodeNew.
        AccountNetUtils.sendCellPhoneCodeNew(new RetrofitTask.ResponseListener() {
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
        }, mPhone);
    }

    private void toRegist() {
        // Sends the name, the SHA1 of the password and the phone number. Each callback closes the
        // loading dialog opened in checkVerCode. A success with a null body ends silently and
        // leaves the screen open.
        AccountNetUtils.cellphoneRegist(new RetrofitTask.ResponseListener() {
            @Override
            public void onSuccess(Object head, Object body) {
                dismissLoadingDialog();
                if (body != null) {
                    doRegistSucess(body);
                }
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
        }, mName, EncryptUtil.SHA1(mPassword), mPhone);
    }

    /**
     * Checks run in this order and stop at the first failure, each with its own toast: both
     * passwords present, both at least 6 characters, both equal, name present, code present. For
     * example, "abc12" entered twice fails the length check before equality is tested.
     */
    private void checkVerCode() {
        if (TextUtils.isEmpty(mPassword) || TextUtils.isEmpty(mPwdConfirm)) {
            ErrorToast(R.string.text_register_please_input_password_toast);
            return;
        }
        if (mPassword.length() < 6 || mPwdConfirm.length() < 6) {
            ErrorToast(R.string.text_register_input_password_error_toast);
            return;
        }
        if (!mPassword.equals(mPwdConfirm)) {
            ErrorToast(R.string.text_register_input_password_different_toast);
            return;
        }
        if (TextUtils.isEmpty(mName)) {
            ErrorToast(R.string.text_register_please_input_name_toast);
            return;
        }
        if (TextUtils.isEmpty(mVerCode)) {
            ErrorToast("请输入验证码");
            return;
        }
        // When verification succeeds, this dialog stays open through toRegist. Every other exit
        // path dismisses it.
        showLoadingDialog("正在处理");
        AccountNetUtils.verifyCellPhoneCodeNew(new RetrofitTask.ResponseListener() {
            @Override
            public void onSuccess(Object head, Object body) {
                if (body != null) {
                    toRegist();
                } else {
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Object head, ResultException exception) {
                dismissLoadingDialog();
                // A ResultException whose package name is "business" (in any letter case) gets the
                // fixed wrong-code message; any other failure shows the exception's own message.
                if ("business".equalsIgnoreCase(exception.getPackageName())) {
                    ErrorToast(R.string.text_ver_code_error);
                } else {
                    ErrorToast(exception.getMessage());
                }

            }

            @Override
            public void onNoPermission() {
                dismissLoadingDialog();
            }
        }, mPhone, mVerCode);
    }

    private void doRegistSucess(Object body) {
        // Casts the body to RegistInfoBody. A null data object leaves the screen open and saves
        // nothing.
        RegistInfoBody registInfo = (RegistInfoBody) body;
        RegistVO registVO = registInfo.getData();
        if (registVO == null) {
            return;
        }
        saveUserLoginInfo(registVO);
        RegistAccountSetActivity.this.finish(1);
    }

    private void saveUserLoginInfo(RegistVO info) {
        if (info == null) {
            return;
        }
        //登录成功，清除用户基本信息
        UserXML.cleanUserData(this);
        // secureLogin is written only when non-empty. An empty value therefore leaves that entry
        // as cleanUserData left it.
        String secureLogin = info.getSecureLogin();
        UserXML.setUserId(this, info.getUserid());
        UserXML.setLoginName(this, info.getUsername());
        UserXML.setName(this, info.getPersonalName());
        if (!TextUtils.isEmpty(secureLogin)) {
            UserXML.setSecurelogin(this, secureLogin);
        }
        //设置登录状态为已登录
        UserXML.setLoginStatus(this, "1");
        //设置userinfo需要重新获取
        UserXML.setUserInfoNeedReload(this, true);
    }

    /**
     * Shows the mismatch hint only while both password fields are non-empty and differ. When
     * hidden, GONE removes the hint's space from the layout.
     */
    private void updatePwdConfirm() {
        String paswordAffirm = mBinding.editviewPassword.getText().toString();
        String paswordConfirm = mBinding.editviewPasswordConfirm.getText().toString();
        if (showPwdDifferent(paswordAffirm, paswordConfirm)) {
            mBinding.textviewPasswordConfirm.setVisibility(View.VISIBLE);
        } else {
            mBinding.textviewPasswordConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when both strings are non-empty and not equal. For example, "abc123"
     * against "abc12" gives true, while "" against "x" gives false, so the hint stays hidden until
     * both fields have text.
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
}
