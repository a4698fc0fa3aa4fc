/*
 * Shows a login screen whose main action is a fingerprint scan, with a dialog that offers other
 * ways to log in. A fingerprint failure or any choice in the dialog replaces the whole task with
 * another login screen through ARouter, and a successful scan goes home. A login result from the
 * CRUD base class arrives in commitSuccess, which stores the user id and token and then asks for
 * enterprise info through its own view model. When that info arrives, the space id and login flag
 * are saved, mLoginSuccess is set and the activity goes home. finish sets result 5000 or 4000
 * depending on that flag.
 */
package com.velteria.account.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.activity.CrudBaseActivity;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.dialog.SingleChoiceDialog;
import com.norvonor.base.network.crud.http.CrudError;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.bumptech.glide.Glide;
import com.velteria.account.FingerprintLoginV3Binding;
import com.velteria.account.R;
import com.velteria.account.entity.V3Enterprise;
import com.velteria.account.entity.V3EnterpriseRequestVO;
import com.velteria.account.entity.V3LoginResult;
import com.velteria.account.network.AccountApi;
import com.velteria.fingerprint.FingerprintScanHelper;
import com.velteria.fingerprint.OnAuthResultListener;
import com.velteria.storage.xml.UserSpXML;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/account/V3FingerprintLoginActivity")
public class V3FingerprintLoginActivity extends CrudBaseActivity<V3LoginResult> {
    /**
     * Becomes true only after enterprise info has been saved; finish reads it to choose the result
     * code.
     */
    private boolean mLoginSuccess = false;
    private BaseViewModel enterpriseInfoVM;
    private FingerprintLoginV3Binding mBinding;
    private String mAccount = "";
    private String mPassword = "";
    /**
     * Built with this activity as its host, and onDestroy cancels any authentication it started.
     */
    private final FingerprintScanHelper mFingerprintHelper = new FingerprintScanHelper(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolBar();
        initLayout();
        registListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFingerprintHelper.cancelAuth();
    }

    @Override
    protected int getToolbarIcon() {
        return R.mipmap.ic_close_page;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.text_title_qicheng_login;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }


    @Override
    protected void commitSuccess(V3LoginResult result) {
        loginSuccess(result);
    }

    @Override
    protected void commitError(Object o) {
        dismissLoadingDialog();
        // The cast assumes the base class passes a CrudError. A null error only closes the loading
        // dialog, while a present one shows its first error tip with 10000 as the duration
        // argument.
        CrudError error = (CrudError) o;
        if (error != null) {
            ErrorToast(error.getFirstErrorTip(), 10000);
        }
    }

    private void initLayout() {
        mBinding = (FingerprintLoginV3Binding) setView(R.layout.activity_v3_fingerprint_login);
        // The avatar loads only when a stored picture path exists. The path is appended to the
        // file server base, and the circle icon shows while loading and on error.
        if (UserSpXML.getPicture(mContext) != null) {
            Glide.with(mContext).load(Constant.GET_FILE_SERVER + UserSpXML.getPicture(mContext))
                    .placeholder(R.mipmap.ic_v3_login_top_circle)
                    .error(R.mipmap.ic_v3_login_top_circle)
                    .fitCenter().into(mBinding.accoutTopImgview);
        }
    }

    private void registListener() {
        // Tapping the fingerprint image starts a scan, and the scan's callbacks decide where the
        // user goes next.
        mBinding.fingerPrintImgview.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //指纹登录
                Log.i("account", "====initLayout===");
                showFingerprintLogin();
            }
        });

        mBinding.moreLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //更多登录选项
                showScanDialog();
            }
        });
    }

    private void goHome() {
        ARouter.getInstance().build("/main/HomeActivity").navigation();
        finish();
    }

    private void loginSuccess(V3LoginResult loginResponse) {
        // A null result leaves the user on this screen with the loading dialog closed and nothing
        // stored.
        if (loginResponse == null) {
            dismissLoadingDialog();
            return;
        }
        UserSpXML.setUacId(this, loginResponse.getUserId());
        UserSpXML.setJwtToken(this, loginResponse.getPgdptoken());

        // The user id and token are stored before the enterprise lookup starts, so they are
        // already saved when it runs.
        getEnterpriseInfo(loginResponse.getUserId());
    }

    /**
     * 获取企业信息
     *
     * @param userId 用户id
     */
    private void getEnterpriseInfo(String userId) {
        V3EnterpriseRequestVO enterpriseRequestVO = new V3EnterpriseRequestVO();
        enterpriseRequestVO.setUserId(userId);

        // A new view model is set up for each call. Its error stream shows a fixed no-enterprise
        // message, and the result of create is passed to saveEnterpriseInfo. refresh is called
        // only after both observers are registered.
        enterpriseInfoVM = CrudViewModelHelper.getCrudViewModel(this);
        enterpriseInfoVM.error().observe(this, throwable -> {
            dismissLoadingDialog();
            ErrorToast("无单位信息，请联系管理员");
        });
        enterpriseInfoVM.create(AccountApi.CRUD_ENTERPRISE, enterpriseRequestVO, new V3Enterprise()).observe(this,
                model -> {
                    dismissLoadingDialog();
                    saveEnterpriseInfo((V3Enterprise) model);
                });

        enterpriseInfoVM.refresh();
    }

    /**
     * 保存企业信息
     *
     * @param v3Enterprise 企业信息
     */
    private void saveEnterpriseInfo(V3Enterprise v3Enterprise) {
        // A null enterprise returns without setting the login flag, so the screen stays open and
        // mLoginSuccess stays false.
        if (v3Enterprise == null) {
            return;
        }
        UserSpXML.setEnterpriseSpaceId(this, v3Enterprise.getSpaceId());

        UserSpXML.setIsLogin(this, true);
        mLoginSuccess = true;
        goHome();
        finish();
    }


    @Override
    public void finish() {
        // The caller gets 5000 after a completed login, and 4000 for any other finish, such as
        // switching to another login type.
        if (mLoginSuccess) {
            setResult(5000);
        } else {
            setResult(4000);
        }
        super.finish();
    }

    private void showFingerprintLogin() {
        // On success the user goes straight home. On failure a toast appears and the task is
        // replaced by the account login screen. The input-password and unsupported-device cases
        // only show a toast and stay here.
        mFingerprintHelper.startAuth(new OnAuthResultListener() {
            @Override
            public void onSuccess() {
                goHome();
            }

            @Override
            public void onInputPwd(String message) {
                ErrorToast(message);
            }

            @Override
            public void onFailed(CharSequence message) {
                ErrorToast((String) message);
                navigationLogin("/account/V3AccountLoginActivity");
            }

            @Override
            public void onDeviceNotSupport() {
                ErrorToast("设备不支持");
            }
        });
    }

    private void showScanDialog() {
        // The menu always has password, SMS and switch-account entries. Face login is added third
        // only when the stored face-login setting is on.
        List<String> list = new LinkedList<>();
        list.add("密码登录");
        list.add("短信验证码登录");
        if (UserSpXML.isFaceLoginOn(this)) {
            list.add("刷脸登录");
        }
        list.add("切换账号");
        SingleChoiceDialog.Builder builder = new SingleChoiceDialog.Builder(this)
                .addList(list)
                .setOnItemClickListener(new SingleChoiceDialog.OnItemClickListener() {
                    @Override
                    public void OnItemClick(String item, int position) {
                        // Password login and switch account both open the account login screen.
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
                });
        builder.show();
    }

    @SuppressLint("WrongConstant")
    private void navigationLogin(String path) {
        // NEW_TASK together with CLEAR_TASK empties the back stack, so the new login screen
        // becomes the root, and this activity is then finished too.
        ARouter.getInstance().build(path).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        //切换了登录类型，不能具备返回能力，回到登录第一页
        finish();
    }
}
