/*
 * Runs the SMS-code login screen: the user types an 11-digit mobile number, requests a code and
 * then submits the number with the code. The code request goes through the inherited create call,
 * and its outcome comes back in commitSuccess or commitError. The login request goes through a
 * view model. On success, loginSuccess stores the user id, token, agreement flag and app version
 * in UserSpXML, then asks for the enterprise record. saveEnterpriseInfo stores the space id, marks
 * the user as logged in and opens the home screen, and finish turns mLoginSuccess into the
 * activity result code. A choice dialog can also replace this screen with another login screen.
 */
package com.velteria.account.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.activity.CrudBaseActivity;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.util.RegexpUtil;
import com.solrelio.ecsp.uibase.view.dialog.SingleChoiceDialog;
import com.norvonor.base.network.crud.http.CrudError;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.norvonor.base.utils.ManifestUtils;
import com.bumptech.glide.Glide;
import com.velteria.account.R;
import com.velteria.account.SmsLoginV3Binding;
import com.velteria.account.entity.LoginVO;
import com.velteria.account.entity.PersonalVO;
import com.velteria.account.entity.UserVO;
import com.velteria.account.entity.V3Enterprise;
import com.velteria.account.entity.V3EnterpriseRequestVO;
import com.velteria.account.entity.V3LoginResult;
import com.velteria.account.entity.V3SmsCodeResult;
import com.velteria.account.entity.V3SmsLoginRequest;
import com.velteria.account.network.AccountApi;
import com.velteria.account.view.EcspColorChangeCountDownTimer;
import com.velteria.account.view.EditTextWithDel;
import com.velteria.account.xml.UserXML;
import com.velteria.storage.xml.UserSpXML;

import java.util.LinkedList;
import java.util.List;

/**
 * ARouter opens this screen by this path.
 */
@Route(path="/account/V3SmsLoginActivity")
public class V3SmsLoginActivity extends CrudBaseActivity<V3SmsCodeResult> {

    private Context mContext;
    private SmsLoginV3Binding mBinding;
    /**
     * Along with mSmsVerCode, this is filled from the input fields in checkVerCode and read by
     * smsLogin when it builds the login request; the constructor starts both as empty strings.
     */
    private String mPhone;
    private String mSmsVerCode;
    private BaseViewModel smsLoginVM;
    private BaseViewModel enterpriseInfoVM;

    /**
     * Only saveEnterpriseInfo sets this to true, and it does so before goHome, because finish
     * reads it to choose the result code.
     */
    private boolean mLoginSuccess = false;
    private String mUUID;
    /**
     * At most one timer is kept; it is cancelled before it is replaced and again in onDestroy.
     */
    private EcspColorChangeCountDownTimer mCountDownTimer;

    public V3SmsLoginActivity() {
        mPhone = "";
        mSmsVerCode = "";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolBar();
        // mContext must be set before initLayout, whose Glide call uses it; initLayout in turn
        // creates mBinding, which initData and registListener need.
        mContext = this;
        initLayout();
        initData();
        registListener();
    }

    @Override
    protected void commitSuccess(V3SmsCodeResult result) {
        ErrorToast("验证码已发送至您的手机");
    }

    @Override
    protected void commitError(Object error) {
        // The error is cast to CrudError, so any other type would throw ClassCastException; a null
        // error shows nothing.
        CrudError crudError = (CrudError)error;
        if (crudError != null) {
            // The error code must_lt_or_lte gets a fixed message about the daily send limit; any
            // other error shows the server's first error tip.
            if ("must_lt_or_lte".equalsIgnoreCase(crudError.getFirstErrorCode())) {
                ErrorToast("短信验证码每天只能发送3次，您已超过限定次数，请使用密码登录");
            }else {
                ErrorToast(crudError.getFirstErrorTip());
            }
        }
    }
    private void initData() {
        // loginSuccess stores the agreement as true, so after one successful login the box starts
        // out checked.
        mBinding.checkboxUserAgreenment.setChecked(UserSpXML.isAgreement(this));
    }

    private void initLayout() {
        mBinding = (SmsLoginV3Binding) setView(R.layout.activity_v3_sms_login);
        mBinding.editviewAccount.setText("");
        // The stored picture path is added to the file server base URL; the default circle image
        // is shown while loading and on error.
        if (null != UserSpXML.getPicture(mContext)) {
            Glide.with(mContext).load(Constant.GET_FILE_SERVER+UserSpXML.getPicture(mContext))
                    .placeholder(R.mipmap.ic_v3_login_top_circle)
                    .error(R.mipmap.ic_v3_login_top_circle)
                    .fitCenter()
                    .into(mBinding.accoutTopImgview);
        }
    }

    private void registListener() {
        mBinding.textviewSmsVerCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getSmsVerCode();
            }
        });

        mBinding.buttonLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                checkVerCode();
            }
        });
       mBinding.textviewPolicy.setOnClickListener(new OnMultiClickListener() {
           @Override
           public void onMultiClick(View v) {
               //用户协议
               ARouter.getInstance().build("/account/PersonalAgreementActivity").navigation();
           }
       });
       mBinding.textviewSmsLogin.setOnClickListener(new OnMultiClickListener() {
           @Override
           public void onMultiClick(View v) {
               //打开登录方式选择框
               showScanDialog();
           }
       });

       mBinding.editviewAccount.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }

           @Override
           public void afterTextChanged(Editable s) {
               updateLoginBtn();
               // The avatar lookup runs only at exactly 11 characters, the length the phone regex
               // accepts; for example, typing the eleventh digit triggers it.
               if (s.toString().length() == 11) {
                   updateLoginPic(s.toString());
               }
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
                updateLoginBtn();
            }
        });

        mBinding.checkboxUserAgreenment.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        updateLoginBtn();
                    }
                });
    }


    private void updateLoginPic(String phone) {
        String avator = UserSpXML.getAvator(this, phone);
        // A missing avatar for this number resets the image to the default, so an avatar loaded
        // for an earlier number does not stay on screen.
        if (null != avator ) {
            Glide.with(mContext).load(Constant.GET_FILE_SERVER+avator)
                    .placeholder(R.mipmap.ic_v3_login_top_circle)
                    .error(R.mipmap.ic_v3_login_top_circle)
                    .fitCenter()
                    .into(mBinding.accoutTopImgview);
        }else {
            mBinding.accoutTopImgview.setImageResource(R.mipmap.ic_v3_login_top_circle);
        }

    }

    private void updateLoginBtn() {
    }

    private void getSmsVerCode() {
        String mobile = mBinding.editviewAccount.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ErrorToast(R.string.text_register_please_input_phone_toast);
            return;
        }
        // The pattern needs a leading 1 followed by exactly ten digits: 13800000000 passes, while
        // 23800000000 or a 10-digit number fails.
        if (!RegexpUtil.isRegexpValidate(mobile, "^1\\d{10}$")) {
            ErrorToast(R.string.text_register_input_phone_error_toast);
            return;
        }
        //1. 起60秒计时器
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // This is a 60-second countdown with 1-second ticks on the send-code text view; it starts
        // before the request is sent, so it runs even when sending fails.
        mCountDownTimer = new EcspColorChangeCountDownTimer(mBinding.textviewSmsVerCode, 60000, 1000);
        mCountDownTimer.start();
        //2. 发短信
        V3SmsLoginRequest requestVO = new V3SmsLoginRequest();
        requestVO.mobile = mobile;
        // The reply arrives through commitSuccess or commitError.
        create(AccountApi.CRUD_SMS_CODE, requestVO, new V3SmsCodeResult(), false);
    }

    private void checkVerCode() {
        mPhone = mBinding.editviewAccount.getText().toString();
        mSmsVerCode = mBinding.editviewVerCode.getText().toString();

        // The checks run in order (empty phone, phone format, empty code, agreement box), and the
        // first one that fails shows its toast and stops the login.
        if (TextUtils.isEmpty(mPhone)) {
            ErrorToast(R.string.text_register_please_input_phone_toast);
            return;
        }
        if (!RegexpUtil.isRegexpValidate(mPhone, "^1\\d{10}$")) {
            ErrorToast(R.string.text_register_input_phone_error_toast);
            return;
        }
        if (TextUtils.isEmpty(mSmsVerCode)) {
            ErrorToast(R.string.text_register_input_verify_code_hint);
            return;
        }
        if (!mBinding.checkboxUserAgreenment.isChecked()) {
            ErrorToast(R.string.commit_user_agreement);
            return;
        }
        // The loading dialog is dismissed inside smsLogin's error and success observers.
        showLoadingDialog("正在登录");
        smsLogin();
    }

    private void loginSuccess(V3LoginResult loginResult) {
        // smsLogin's observer has already dismissed the dialog by this point; a null result simply
        // ends the flow here.
        if (null == loginResult) {
            dismissLoadingDialog();

            return;
        }
        UserSpXML.setUacId(this, loginResult.getUserId());
        UserSpXML.setJwtToken(this, loginResult.getPgdptoken());
        UserSpXML.setAgreement(this, true);
        UserSpXML.setVersion(this, ManifestUtils.getVersionName(this));
        // The same user id stored above is sent as the enterprise lookup key, so login only
        // completes after this second request succeeds.
        getEnterpriseInfo(loginResult.getUserId());

    }


    private void goHome(){
        ARouter.getInstance().build("/main/HomeActivity").navigation();
        this.finish();
    }


    private boolean loginButtonValiable() {
        // Besides returning true when both fields are filled and the box is checked, this
        // overwrites mPhone and mSmsVerCode as a side effect.
        mPhone = mBinding.editviewAccount.getText().toString();
        mSmsVerCode = mBinding.editviewVerCode.getText().toString();
        return (!TextUtils.isEmpty(mPhone) && !TextUtils.isEmpty(mSmsVerCode) && mBinding.checkboxUserAgreenment.isChecked());
    }

    private void smsLogin() {
        //获取VM
        smsLoginVM = CrudViewModelHelper.getCrudViewModel(this);
        smsLoginVM.error().observe(this, errorData -> {
            dismissLoadingDialog();
            CrudError crudError = (CrudError)errorData;
            if (crudError != null) {
                // A CrudError without a code is reported as a network problem; only code 400 is
                // mapped further, and any other code just closes the dialog.
                if(crudError.code==null){
                    ErrorToast("网络异常，请稍后再试");
                }
                else {
                    if (crudError.code == 400) {
                        String errValue = crudError.getFirstErrorCode();
                        // Known first error codes map to string resources; any unmatched 400 code
                        // shows a generic wrong-credentials message.
                        if (errValue.equalsIgnoreCase("app_version_type_not_exist")) {
                            ErrorToast(R.string.app_version_type_not_exist);
                        }
                        else if (errValue.equalsIgnoreCase("ent_app_business_property_not_exist")) {
                            ErrorToast(R.string.ent_app_business_property_not_exist);
                        }
                        else if (errValue.equalsIgnoreCase("inspectStandard")) {
                            ErrorToast(R.string.app_type_standard);
                        }
                        else if (errValue.equalsIgnoreCase("inspectSimple")) {
                            ErrorToast(R.string.app_type_simple);
                        }
                        else {
                            ErrorToast("手机号或密码错误");
                        }
                    }
                }
            }

        });

        V3SmsLoginRequest requestVO = new V3SmsLoginRequest();
        requestVO.mobile = mPhone;
        requestVO.code = mSmsVerCode;
        // The application version type is always sent as inspectHeighten.
        requestVO.appVerType = "inspectHeighten";  /* 固定是巡检应用 */
        smsLoginVM.create(AccountApi.CRUD_SMS_LOGIN, requestVO, new V3LoginResult(), true).observe(this, data ->{
            // 请求成功了，进行下一步
            dismissLoadingDialog();
            loginSuccess((V3LoginResult)data);
        });
        // refresh is called only after both the error and success observers are attached.
        smsLoginVM.refresh();
    }

    private void getEnterpriseInfo(String uacId) {
        V3EnterpriseRequestVO vo = new V3EnterpriseRequestVO();
        vo.setUserId(uacId);
        enterpriseInfoVM = CrudViewModelHelper.getCrudViewModel(this);
        enterpriseInfoVM.error().observe(this, errorData -> {
            dismissLoadingDialog();
            // Every error from the enterprise lookup shows the same no-unit message.
            ErrorToast("无单位信息，请联系管理员");
        });
        enterpriseInfoVM.create(AccountApi.CRUD_ENTERPRISE, vo, new V3Enterprise()).observe(this, data ->{
            // 请求成功了，进行下一步
            dismissLoadingDialog();
            saveEnterpriseInfo((V3Enterprise)data);
        });
        enterpriseInfoVM.refresh();
    }

    private void saveEnterpriseInfo(V3Enterprise enterpriseInfo) {
        // With no enterprise data, the method returns without marking login or leaving the screen.
        if (null == enterpriseInfo) {
            return;
        }
        UserSpXML.setEnterpriseSpaceId(this, enterpriseInfo.getSpaceId());
        UserSpXML.setIsLogin(this, true);
        mLoginSuccess = true;
        goHome();
        finish();
    }


    /**
     * 将LoginVo 的结果的第一手信息存起来。
     */
    private void saveUserLoginInfo(LoginVO loginVO) {
        PersonalVO userVo  = loginVO.getPersonal();
        UserVO userVO = loginVO.getUser();
        String secureLogin = loginVO.getSecureLogin();
        // The personal fields are written only when a personal record exists; the login name only
        // when a user record exists.
        if (userVo != null) {
            UserXML.setUserId(this, userVo.getId());
            UserXML.setIsAuthenticate(this, userVo.getIsAuthenticate());
            UserXML.setInvestorStatus(this, userVo.getInvestorStatus());
            UserXML.setName(this, userVo.getPersonalName());
            UserXML.setEntName(this, userVo.getBelongEntName());
            UserXML.setAvatorPath(this, userVo.getImagePath());
        }
        if (userVO != null) {
            UserXML.setLoginName(this, userVO.getLoginName());
        }
        // secureLogin is stored only when non-empty, so an earlier stored value is kept otherwise.
        if (!TextUtils.isEmpty(secureLogin)) {
            UserXML.setSecurelogin(this, secureLogin);
        }
        // The login status "1" and the reload flag are always set, even when both records are
        // null.
        UserXML.setLoginStatus(this, "1");
        UserXML.setUserInfoNeedReload(this, true);
    }


    @Override
    public void finish() {
        // Every exit that goes through finish (goHome, navigationLogin, startAccountLoginActivity,
        // closing the screen) sets 5000 after a completed login and 4000 otherwise.
        if (mLoginSuccess) {
            setResult(5000);
        }else {
            setResult(4000);
        }


        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops the countdown from updating the view after the activity is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }


    @Override
    protected int getCenterTitle() {
        return R.string.text_title_sms_login;
    }

    @Override
    protected int getToolbarIcon() {
        return R.mipmap.ic_close_page;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    /**
     * 启动新的登录方式相关页面
     */
    public void startAccountLoginActivity(String path) {
        // This navigates with the activity as context, then finishes, so the caller gets result
        // code 4000 unless a login has completed.
        ARouter.getInstance().build(path).navigation(this);
        finish();
    }

    /**
     * 登录方式选择框
     */
    private void showScanDialog() {

        // The list always holds the password and switch-account entries, with fingerprint and face
        // added only when enabled; positions therefore shift, and the click handler matches on
        // item text rather than position.
        List<String> list = new LinkedList<>();
        list.add("密码登录");
        if (UserSpXML.isFingerprintLoginOn(this)) {
            list.add("指纹登录");
        }
        if (UserSpXML.isFaceLoginOn(this)) {
            list.add("刷脸登录");
        }
        list.add("切换账号");
        new SingleChoiceDialog.Builder(this)
                .addList(list).setOnItemClickListener(new SingleChoiceDialog.OnItemClickListener() {
            @Override
            public void OnItemClick(String item, int position) {
                // Switching account opens the password login screen.
                if ("密码登录".equals(item) || "切换账号".equals(item)) {  /* 切换账号先实现为切到密码登录 */
                    navigationLogin("/account/V3AccountLoginActivity");
                } else if ("短信验证码登录".equals(item)) {
                    navigationLogin("/account/V3SmsLoginActivity");
                } else if ("指纹登录".equals(item)) {
                    navigationLogin("/account/V3FingerprintLoginActivity");
                } else if ("刷脸登录".equals(item)){
                    navigationLogin("/account/V3FaceLoginActivity");
                }
            }
        }).show();
    }

    @SuppressLint("WrongConstant")
    private void navigationLogin(String path) {
        // NEW_TASK together with CLEAR_TASK removes the existing task, so the chosen login screen
        // starts as the root of a fresh task.
        ARouter.getInstance().build(path).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        finish();
    }

}
