/*
 * Runs password login and the steps needed to finish a session. Login validates the fields and
 * sends the username with a SHA1-processed password through the base class's create call. A
 * successful response goes to loginSuccess, which stores the user id and token, then requests
 * enterprise info, and after that the administrator flag, saving each result in UserSpXML before
 * opening the home screen. The order matters because the administrator request builds its path
 * from the stored user id and sends the stored space id. finish reports result 5000 only after the
 * whole chain succeeds, and 4000 otherwise.
 */
package com.velteria.account.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.activity.CrudBaseActivity;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.util.EncryptUtil;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.dialog.SingleChoiceDialog;
import com.norvonor.base.network.crud.http.CrudError;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.norvonor.base.utils.ManifestUtils;
import com.bumptech.glide.Glide;
import com.velteria.account.AccountLoginV3Binding;
import com.velteria.account.R;
import com.velteria.account.entity.V3Enterprise;
import com.velteria.account.entity.V3EnterpriseRequestVO;
import com.velteria.account.entity.V3LoginRequest;
import com.velteria.account.entity.V3LoginResult;
import com.velteria.account.network.AccountApi;
import com.velteria.account.view.EditTextWithDel;
import com.velteria.storage.xml.UserSpXML;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import network.NetApi;

@Route(path = "/account/V3AccountLoginActivity")
public class V3AccountLoginActivity extends CrudBaseActivity<V3LoginResult> {

    private AccountLoginV3Binding mBinding;
    /**
     * Set to true only in saveAdministrator; finish reads it to choose the result code.
     */
    private boolean mLoginSuccess = false;
    /**
     * mAccount and mPassword are refreshed from the two inputs by loginButtonValiable on every
     * text change and again at the start of Login.
     */
    private String mAccount = "";
    private String mPassword = "";
    /**
     * Shared by both follow-up requests; each request reassigns it from CrudViewModelHelper before
     * registering its observers.
     */
    private BaseViewModel enterpriseInfoVM;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolBar();
        // initLayout must run first: it sets mBinding, which both initData and registListener
        // dereference.
        initLayout();
        initData();
        registListener();
    }

    @Override
    protected void commitSuccess(V3LoginResult result) {
        // Passes the login response to loginSuccess, which starts the enterprise and administrator
        // requests.
        loginSuccess(result);
    }

    @Override
    protected void commitError(Object error) {
        dismissLoadingDialog();
        // A CrudError without an HTTP code counts as a network failure; a null error shows nothing
        // except the hidden loading dialog.
        CrudError crudError = (CrudError) error;
        if (crudError != null) {
            if (crudError.code == null) {
                ErrorToast("网络异常，请稍后再试");
            } else if (crudError.code == 400 && !crudError.businessErrors.isEmpty()) {
                if (mContext.getPackageName().equals("com.velteria.inspection")){
                    if (crudError.businessErrors.get(0).value.toString().equalsIgnoreCase("app_version_type_not_exist")) {
                        ErrorToast(R.string.app_version_type_not_exist);
                    }else if (crudError.businessErrors.get(0).value.toString().equalsIgnoreCase("ent_app_business_property_not_exist")){
                        ErrorToast(R.string.ent_app_business_property_not_exist);
                    }else  if (crudError.businessErrors.get(0).value.toString().equalsIgnoreCase("inspectStandard")) {
                        ErrorToast(R.string.app_type_standard);
                    }else if (crudError.businessErrors.get(0).value.toString().equalsIgnoreCase("inspectSimple")){
                        ErrorToast(R.string.app_type_simple);
                    }else {
                        ErrorToast("手机号或密码错误");
                    }
                }else if (mContext.getPackageName().equals("com.velteria.inspectionSimple")){
                    if (crudError.businessErrors.get(0).value.toString().equalsIgnoreCase("app_version_type_not_exist")) {
                        ErrorToast(R.string.app_version_type_not_exist);
                    } else  if (crudError.businessErrors.get(0).value.toString().equalsIgnoreCase("ent_app_business_property_not_exist")){
                        ErrorToast(R.string.ent_app_business_property_not_exist);
                    } else  if (crudError.businessErrors.get(0).value.toString().equalsIgnoreCase("inspectStandard")) {
                        ErrorToast(R.string.app_type_standard_simple);
                    }else  if (crudError.businessErrors.get(0).value.toString().equalsIgnoreCase("inspectHeighten")){
                        ErrorToast(R.string.app_type_heighten);
                    }else {
                        ErrorToast("手机号或密码错误");
                    }
                }else {
                    ErrorToast("手机号或密码错误");
                }
            } else {
                // Any other case, such as a 500, or a 400 with an empty business error list, shows
                // the generic login-failed toast.
                ErrorToast("登录失败，请稍后再试");
            }
        }

    }

    private void initData() {
        // Restores the checkbox from the stored agreement flag, which loginSuccess sets to true
        // after a successful login.
        mBinding.checkboxUserAgreenment.setChecked(UserSpXML.isAgreement(this));
    }

    private void initLayout() {
        mBinding = (AccountLoginV3Binding) setView(R.layout.activity_v3_account_login);

        // The stored picture path is appended to the file server base; the default circle image
        // shows while loading and if loading fails.
        if (UserSpXML.getPicture(mContext) != null) {
            Glide.with(mContext).load(Constant.GET_FILE_SERVER + UserSpXML.getPicture(mContext))
                    .placeholder(R.mipmap.ic_v3_login_top_circle).error(R.mipmap.ic_v3_login_top_circle).fitCenter().into(mBinding.accoutTopImgview);
        }

    }

    private void registListener() {
        mBinding.buttonLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Login();
            }
        });

        mBinding.textviewSmsLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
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
                // The avatar lookup runs only when the text is exactly 11 characters long; other
                // lengths keep the current image.
                if (s.toString().length() == 11) {
                    updateLoginPic(s.toString());
                }
            }
        });

        mBinding.editviewPassword.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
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

        mBinding.textviewPolicy.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouter.getInstance().build("/account/PersonalAgreementActivity").navigation();
            }
        });
    }

    private void updateLoginPic(String s) {
        // Looks up the avatar saved under this account string; with none saved, the default circle
        // image is restored.
        String avator = UserSpXML.getAvator(this, s);
        if (avator != null) {
            Glide.with(mContext).load(Constant.GET_FILE_SERVER + avator)
                    .placeholder(R.mipmap.ic_v3_login_top_circle).error(R.mipmap.ic_v3_login_top_circle).fitCenter().into(mBinding.accoutTopImgview);
        } else {
            mBinding.accoutTopImgview.setImageResource(R.mipmap.ic_v3_login_top_circle);
        }
    }

    private void updateLoginBtn() {
        loginButtonValiable();
    }

    /**
     * Copies both inputs into mAccount and mPassword and returns true only when both are
     * non-empty.
     */
    private boolean loginButtonValiable() {
        mAccount = mBinding.editviewAccount.getText().toString();
        mPassword = mBinding.editviewPassword.getText().toString();
        return !TextUtils.isEmpty(mAccount) && !TextUtils.isEmpty(mPassword);
    }

    @Override
    protected int getCenterTitle() {
        return R.string.text_title_qicheng_login;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getToolbarIcon() {
        return R.mipmap.ic_close_page;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    private void Login() {

        // Refreshes the cached values so the checks below see the current text.
        loginButtonValiable();
        if (TextUtils.isEmpty(mAccount)) {
            ErrorToast(R.string.text_login_please_input_account_toast);
            return;
        }
        if (TextUtils.isEmpty(mPassword)) {
            ErrorToast(R.string.text_login_please_input_password_toast);
            return;
        }

        // A password shorter than six characters, for example "12345", is rejected before any
        // request is made.
        if (mPassword.length() < 6) {
            ErrorToast(R.string.text_login_input_error_toast);
            return;
        }
        // The agreement checkbox must be ticked; this is checked after the field checks, so those
        // toasts take priority.
        if (!mBinding.checkboxUserAgreenment.isChecked()) {
            ErrorToast(R.string.commit_user_agreement);
            return;
        }
        V3LoginRequest loginRequest = new V3LoginRequest();
        // The password is set only after it passes through EncryptUtil.SHA1.
        loginRequest.setPassword(EncryptUtil.SHA1(mPassword));
        loginRequest.setUsername(mAccount);
        // The app version type depends on the package name; any other package sends the request
        // without one.
        if (mContext.getPackageName().equals("com.velteria.inspection")){
            loginRequest.setAppVerType("inspectHeighten");
        }else if (mContext.getPackageName().equals("com.velteria.inspectionSimple")){
            loginRequest.setAppVerType("inspectSimple");
        }
        // The outcome arrives through commitSuccess or commitError; the empty V3LoginResult is the
        // template for the response.
        create(AccountApi.CRUD_LOGIN, loginRequest, new V3LoginResult());
    }


    private void goHome() {
        ARouter.getInstance().build("/main/HomeActivity").navigation();
        finish();
    }

    private void loginSuccess(V3LoginResult userInfo) {
        // A null result only hides the loading dialog; nothing is stored and the user stays on
        // this screen.
        if (userInfo == null) {
            dismissLoadingDialog();
            return;
        }
        // The user id must be stored here, because getIsAdministrator reads it back from UserSpXML
        // to build its request path.
        UserSpXML.setUacId(this, userInfo.getUserId());
        UserSpXML.setJwtToken(this, userInfo.getPgdptoken());
        UserSpXML.setAgreement(this, true);
        UserSpXML.setVersion(this, ManifestUtils.getVersionName(this));
        getEnterpriseInfo(userInfo.getUserId());
    }

    private void getEnterpriseInfo(String userId) {
        V3EnterpriseRequestVO vo = new V3EnterpriseRequestVO();
        vo.setUserId(userId);
        // The error observer is registered before the request is set up and refresh is called, so
        // a failure shows the no-enterprise toast.
        enterpriseInfoVM = CrudViewModelHelper.getCrudViewModel(this);
        enterpriseInfoVM.error().observe(this, error -> {
            dismissLoadingDialog();
            ErrorToast("无单位信息，请联系管理员");
        });

        enterpriseInfoVM.<V3Enterprise, V3EnterpriseRequestVO>createNoField(AccountApi.CRUD_ENTERPRISE, vo, new V3Enterprise()).observe(this, response -> {
            dismissLoadingDialog();
            V3Enterprise v3Enterprise = (V3Enterprise) response;
            saveEnterpriseInfo(v3Enterprise);
        });
        enterpriseInfoVM.refresh();
    }

    private void saveEnterpriseInfo(V3Enterprise res) {
        // A null enterprise ends the chain silently: the login flag stays unset and no navigation
        // happens.
        if (res == null) {
            return;
        }
        UserSpXML.setEnterpriseSpaceId(this, res.getSpaceId());
        // The login flag becomes true here but is reset to false if the administrator request
        // fails.
        UserSpXML.setIsLogin(this, true);
        getIsAdministrator();
    }

    private void getIsAdministrator() {
        enterpriseInfoVM = CrudViewModelHelper.getCrudViewModel(this);
        enterpriseInfoVM.error().observe(this, error -> {
            dismissLoadingDialog();
            UserSpXML.setIsLogin(this, false);
            ErrorToast("登录失败，请稍后再试");
        });
        Map<String, String> params = new HashMap<>();
        // The space id comes from the value saveEnterpriseInfo just stored.
        params.put("spaceId", UserSpXML.getEnterpriseSpaceId(mContext));

        // The path is IS_ADMINISTRATOR, a slash, and the stored user id; for example, user id "u1"
        // gives IS_ADMINISTRATOR + "/u1", with spaceId sent as a parameter.
        enterpriseInfoVM.<Boolean, Map<String, String>>createNoField(NetApi.IS_ADMINISTRATOR + "/" + UserSpXML.getUacId(mContext), params, false).observe(this, response -> {
            dismissLoadingDialog();
            // The response is cast to Boolean and unboxed before saving.
            boolean isAdminstrator = (Boolean) response;
            saveAdministrator(isAdminstrator);
        });
        enterpriseInfoVM.refresh();
    }

    private void saveAdministrator(boolean response) {
        UserSpXML.setAdministrator(this, response);
        // mLoginSuccess must be true before goHome calls finish, so that the caller gets result
        // 5000.
        mLoginSuccess = true;
        goHome();
        finish();
    }

    @Override
    public void finish() {
        // The activity that started this one sees 5000 after a full login and 4000 for any other
        // exit, including back navigation or switching login method.
        if (mLoginSuccess) {
            setResult(5000);
        } else {
            setResult(4000);
        }
        super.finish();
    }

    public void startSmsLoginActivity(String path) {
        // Navigates with this activity as the context, then closes the login screen.
        ARouter.getInstance().build(path).navigation(this);
        finish();
    }

    private void showScanDialog() {
        // SMS login is always offered; fingerprint and face entries are added only when their
        // stored switches are on.
        List<String> list = new LinkedList<>();
        list.add("短信验证码登录");
        if (UserSpXML.isFingerprintLoginOn(this)) {
            list.add("指纹登录");
        }
        if (UserSpXML.isFaceLoginOn(this)) {
            list.add("刷脸登录");
        }
        new SingleChoiceDialog.Builder(this)//传入context
                .addList(list)
                .setOnItemClickListener(new SingleChoiceDialog.OnItemClickListener() {
                    @Override
                    public void OnItemClick(String item, int position) {
                        // Password and switch-account labels both lead back to this screen; the
                        // dialog built above does not include them.
                        if ("密码登录".equals(item) || "切换账号".equals(item)) {
                            navigationLogin("/account/V3AccountLoginActivity");
                        } else if ("短信验证码登录".equals(item)) {
                            navigationLogin("/account/V3SmsLoginActivity");
                        } else if ("指纹登录".equals(item)) {
                            navigationLogin("/account/V3FingerprintLoginActivity");
                        } else if ("刷脸登录".equals(item)) {
                            navigationLogin("/account/V3FaceLoginActivity");
                        }
                    }
                })
                .show();//显示弹窗
    }

    @SuppressLint("WrongConstant")
    private void navigationLogin(String path) {
        // NEW_TASK together with CLEAR_TASK replaces the whole task, so the chosen login screen
        // becomes the only activity left.
        ARouter.getInstance().build(path).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        finish();
    }
}
