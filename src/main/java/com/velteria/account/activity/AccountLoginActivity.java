/*
 * Signs a user in, either with an account and password or through a WeChat, Weibo or QQ
 * authorization, and then opens the home screen. The password path reads the two input fields,
 * checks them locally, and sends the account with the password hashed by EncryptUtil.SHA1. The
 * third-party path records a platform code when a tab is clicked, starts that platform's
 * authorization, and parses the returned data into that platform's VO. It then asks the server
 * whether the identity already has a linked account; if not, it opens a bind screen. Both paths
 * end in loginSuccess, which stores the user account and sets a success flag that finish turns
 * into the activity result.
 */
package com.velteria.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.solrelio.ecsp.uibase.util.EncryptUtil;
import com.norvonor.base.network.entity.ResultException;
import com.norvonor.base.network.retrofit.client.RetrofitTask;
import com.velteria.account.R;
import com.velteria.account.databinding.ActivityAccountLoginBinding;
import com.velteria.account.entity.LoginInfoBody;
import com.velteria.account.entity.LoginVO;
import com.velteria.account.entity.QQLoginVO;
import com.velteria.account.entity.UserAccountBody;
import com.velteria.account.entity.WeiboLoginVO;
import com.velteria.account.entity.WeixinLoginVO;
import com.velteria.account.network.AccountNetUtils;
import com.velteria.account.thirdLogin.EcspThirdLogin;
import com.velteria.account.thirdLogin.ThirdLoginUserVO;
import com.velteria.account.util.ManifestUtils;
import com.velteria.account.view.EditTextWithDel;
import com.velteria.storage.xml.UserSpXML;

import java.util.HashMap;

@Route(path = "/account/AccountLoginActivity")
public class AccountLoginActivity extends AccountBaseActivity {

    /**
     * Set by initLayout; every listener and the tab setup read views through it, so it must be
     * assigned before registListener and initTabs run.
     */
    private ActivityAccountLoginBinding mAccountLoginBinding;

    /**
     * Becomes true only in loginSuccess. finish reads it to choose result 5000 (success) or 4000
     * (any other exit).
     */
    private boolean mLoginSuccess = false;

    /**
     * Kept in step with the input fields by loginButtonValiable on each text change. Login reads
     * these cached values, not the views, so they stay "" until a field has been edited.
     */
    private String mAccount = "";

    private String mPassword = "";

    private WeixinLoginVO mWeiChatLoginVO;
    private WeiboLoginVO mWeiBoLoginVO;
    private QQLoginVO mQQLoginVO;

    /**
     * -1 until a tab is clicked; then 2000 for WeChat, 2001 for Weibo, 2002 for QQ. The auth
     * callback, checkBindPhone and bindThirdLogin all branch on it to pick the matching VO and
     * request. With -1, none of those branches runs.
     */
    private int mThirdLoginPlatform = -1;
    /**
     * Parallel arrays: tabText[i] holds a string resource and tabIcon[i] an image resource for the
     * same tab. The string ID also serves as the click tag that decides the platform.
     */
    private int[]  tabText;
    private int[] tabIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initData builds the tab arrays and initLayout creates the binding, and
        // initTabs needs both.
        initData();
        initLayout();
        registListener();
        initTabs();
    }

    private void thirdLoginInit() {
        // Without WeChat installed, only two tabs are built, Weibo at index 0 and QQ at 1;
        // otherwise WeChat takes index 0 and the others shift to 1 and 2.
        if (!ManifestUtils.isWeixinAvilible(this)) {
            tabText = new int[2];
            tabIcon = new int[2];

            tabText[0] = R.string.text_weibo_login;
            tabText[1] = R.string.text_qq_login;

            tabIcon[0] = R.mipmap.ic_weibo_enable;
            tabIcon[1] = R.mipmap.ic_qq_enable;
        } else {
            tabText = new int[3];
            tabIcon = new int[3];

            tabText[0] = R.string.text_weixin_login;
            tabText[1] = R.string.text_weibo_login;
            tabText[2] = R.string.text_qq_login;

            tabIcon[0] = R.mipmap.ic_weixin_enable;
            tabIcon[1] = R.mipmap.ic_weibo_enable;
            tabIcon[2] = R.mipmap.ic_qq_enable;
        }
    }

    private void initTabs() {
        // One tab is made per entry, so the tab count follows thirdLoginInit: two or three.
        for (int i = 0; i < tabText.length; i++) {
            TabLayout.Tab tab = mAccountLoginBinding.includeThirdLayout.tablayoutThirdLogin.newTab();
            tab.setCustomView(getTabItem(i));
            // The click listener goes on the tab's parent view, not the tab, and the string
            // resource ID is stored as its tag. If the parent is null, that tab gets no click
            // handling.
            View view = (View) tab.getCustomView().getParent();
            if (view != null) {
                view.setOnClickListener(mTabOnClickListener);
                view.setTag(tabText[i]);
            }
            mAccountLoginBinding.includeThirdLayout.tablayoutThirdLogin.addTab(tab);

        }
        // Clearing the selection listeners after the tabs are added means selecting a tab does
        // nothing by itself; logins start only through mTabOnClickListener.
        mAccountLoginBinding.includeThirdLayout.tablayoutThirdLogin.clearOnTabSelectedListeners();
    }

    private View getTabItem(int index) {
        // Inflates a fresh item per tab. The locals shadow the fields of the same name, so the
        // resource arrays are read through this.
        View view = LayoutInflater.from(this).inflate(R.layout.third_login_itme_layout, null);
        ImageView tabIcon = (ImageView) view.findViewById(R.id.imageview_third_login);
        TextView tabText = (TextView) view.findViewById(R.id.textview_third_login);
        tabIcon.setImageResource(this.tabIcon[index]);
        tabText.setText(this.tabText[index]);
        return view;
    }

    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the string resource ID set in initTabs. For example, a tag equal to
            // R.string.text_qq_login starts QQ authorization and records code 2002.
            int tag = (int) v.getTag();
            if (tag == R.string.text_weixin_login) {
                thirdLogin(Wechat.NAME);
                // The code is assigned after thirdLogin returns. The callbacks read it later to
                // pick the platform branch.
                mThirdLoginPlatform = 2000;
            } else if (tag == R.string.text_weibo_login) {
                thirdLogin(SinaWeibo.NAME);
                mThirdLoginPlatform = 2001;
            } else if (tag == R.string.text_qq_login) {
                thirdLogin(QQ.NAME);
                mThirdLoginPlatform = 2002;
            }
        }
    };

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.text_title_qicheng_login;
    }

    @Override
    protected int getToolbarIcon() {
        return R.mipmap.ic_close_page;
    }

    private void initData() {
        thirdLoginInit();
    }

    private void initLayout() {
        mAccountLoginBinding = (ActivityAccountLoginBinding) setView(R.layout.activity_account_login);
    }

    private void registListener() {
        mAccountLoginBinding.buttonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The button only calls Login, which repeats the empty checks itself and so does
               // not depend on the button being enabled.
               Log.i("account", "====initLayout===");
                Login();
            }
        });

        mAccountLoginBinding.checkboxViewPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (isChecked) {
                    mAccountLoginBinding.editviewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mAccountLoginBinding.editviewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation has
                // changed.
                Selection.setSelection(mAccountLoginBinding.editviewPassword.getText(), mAccountLoginBinding.editviewPassword.getText().length());
            }
        });

        mAccountLoginBinding.textviewSmsLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The passed name is not read; the method only sets result 3000.
                startSmsLoginActivity("activity.SmsLoginActivity");
            }
        });

        mAccountLoginBinding.editviewAccount.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields call updateLoginBtn after each edit; that call also refreshes
                // mAccount and mPassword.
                updateLoginBtn();
            }
        });

        mAccountLoginBinding.editviewPassword.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginBtn();
            }
        });

        mAccountLoginBinding.textviewForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateForgetPwd();
            }
        });

    }

    private void navigateForgetPwd() {
        ARouter.getInstance().build("/account/ForgetPwdActivity").navigation();
    }

    /**
     * 第三方登录
     * @param platName
     */
    private void thirdLogin(String platName) {
        // The ThirdLoginListener callbacks hop to the UI thread with runOnUiThread before touching
        // dialogs or toasts.
        EcspThirdLogin.thirdLogin(platName, new EcspThirdLogin.ThirdLoginListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap, ThirdLoginUserVO
                    userInfo) {
                Log.e("thirdLogin"," userInfo userId:" + userInfo.getUserID() + " ,mThirdLoginPlatform:" +
                        mThirdLoginPlatform);

                // The platform's stored authorization data is exported as JSON and parsed into the
                // VO type that matches mThirdLoginPlatform. Only that one field is updated; the
                // VOs for the other platforms keep whatever they held.
                String userInfoJson = platform.getDb().exportData();

                if (mThirdLoginPlatform == 2000) {
                    mWeiChatLoginVO = JSON.parseObject(userInfoJson, WeixinLoginVO.class);
                    Log.e("thirdLogin"," userInfo mWeiChatLoginVO:" + mWeiChatLoginVO.getUserID());
                } else if (mThirdLoginPlatform == 2001) {
                    mWeiBoLoginVO = JSON.parseObject(userInfoJson, WeiboLoginVO.class);
                } else if (mThirdLoginPlatform == 2002) {
                    mQQLoginVO = JSON.parseObject(userInfoJson, QQLoginVO.class);
                }

                // checkBindPhone shows a dialog and starts a request, so it runs on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkBindPhone();
                    }
                });
            }

            @Override
            public void onError(int i, Throwable e) {
                Log.e("thirdLogin"," onError action:" + i + ", e:" + e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ErrorToast("授权失败");
                    }
                });
            }

            @Override
            public void onCancel(int i) {
                // A cancelled authorization is only logged: no toast, and no dialog is open at
                // this point.
                Log.e("thirdLogin"," action: " + i );
            }
        });
    }

    /**
     * 绑定第三方
     */
    private void bindThirdLogin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("thirdLogin", " bindWechatLogin  mWeiChatLoginVO:"
                        + (mWeiChatLoginVO != null ? mWeiChatLoginVO.getUnionid() : null));
                // The bind screen is started by its intent action and gets the current platform's
                // VO as "thirdLoginInfo" plus the platform code, with request code 8888.
                Intent intent = new Intent("activity.ThirdBindActivity");
                if (mThirdLoginPlatform == 2000) {
                    intent.putExtra("thirdLoginInfo", mWeiChatLoginVO);
                } else if (mThirdLoginPlatform == 2001) {
                    intent.putExtra("thirdLoginInfo", mWeiBoLoginVO);
                } else if (mThirdLoginPlatform == 2002) {
                    intent.putExtra("thirdLoginInfo", mQQLoginVO);
                }

                intent.putExtra("platform", mThirdLoginPlatform);

                startActivityForResult(intent, 8888);
            }
        });
    }

    private void checkBindPhone() {
        Log.e("thirdLogin", "  checkWechatBindPhone " );
        // The dialog shown here is dismissed in each branch's onSuccess, onFailure or
        // onNoPermission callback.
        showLoadingDialog("正在登录", false);
        if (mThirdLoginPlatform == 2000) {
            wechatCheckBindPhone();
        }  else  if (mThirdLoginPlatform == 2001){
            weboCheckBindPhone();
        } else  if (mThirdLoginPlatform == 2002){
            qqCheckBindPhone();
        }
    }

    /**
     * 检查微信是否绑定
     */
    private void wechatCheckBindPhone() {
        Log.e("thirdLogin", "  wechatCheckBindPhone " );
        // Reads mWeiChatLoginVO, which the WeChat branch of the auth callback must already have
        // filled in.
        String unionId = mWeiChatLoginVO.getUnionid();
        String accessToken = mWeiChatLoginVO.getToken();
        String refreshToken = mWeiChatLoginVO.getRefresh_token();
        String openid = mWeiChatLoginVO.getUserID();
        AccountNetUtils.checkWechatBindPhone(unionId, accessToken, refreshToken, openid,new RetrofitTask.ResponseListener() {
            @Override
            public void onSuccess(Object head, Object body) {
                dismissLoadingDialog();
                Log.e("thirdLogin", "  checkWechatBindPhone body:" + body );
                // A null body does nothing beyond closing the dialog. In a non-null body, null
                // data means the WeChat identity has no linked account yet, so the bind screen
                // opens; otherwise the login completes with that body.
                if (body != null) {
                    LoginVO loginInfo = ((LoginInfoBody)body).getData();
                    Log.e("thirdLogin", "  checkWechatBindPhone loginInfo:" + loginInfo );
                    if (loginInfo == null) {
                        bindThirdLogin();
                    } else {
                        loginSuccess(body);
                    }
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
        });
    }

    private void weboCheckBindPhone() {
        Log.e("thirdLogin", "  weboCheckBindPhone " );
        // Depends on mWeiBoLoginVO from the auth callback. The result is handled the same way as
        // in the WeChat check: null data opens the bind screen, otherwise the login completes.
        String accessToken = mWeiBoLoginVO.getToken();
        String refreshToken = mWeiBoLoginVO.getRefresh_token();
        String uid = mWeiBoLoginVO.getUserID();
        AccountNetUtils.checkWeiboBindPhone(uid, accessToken, refreshToken, new RetrofitTask.ResponseListener() {
            @Override
            public void onSuccess(Object head, Object body) {
                dismissLoadingDialog();
                Log.e("thirdLogin", "  weboCheckBindPhone body:" + body );
                if (body != null) {
                    LoginVO loginInfo = ((LoginInfoBody)body).getData();
                    Log.e("thirdLogin", "  weboCheckBindPhone loginInfo:" + loginInfo );
                    if (loginInfo == null) {
                        bindThirdLogin();
                    } else {
                        loginSuccess(body);
                    }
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
        });
    }

    private void qqCheckBindPhone() {
        Log.e("thirdLogin", "  qqCheckBindPhone " );
        // QQ sends openid, token, pay token and pfkey, all from mQQLoginVO. The result is handled
        // the same way as the other two checks.
        String openid = mQQLoginVO.getUserID();
        String token = mQQLoginVO.getToken();
        String payToken = mQQLoginVO.getPay_token();
        String pfkey = mQQLoginVO.getPfkey();
        AccountNetUtils.checkQQBindPhone(openid, token, payToken, pfkey, new RetrofitTask.ResponseListener() {
            @Override
            public void onSuccess(Object head, Object body) {
                dismissLoadingDialog();
                Log.e("thirdLogin", "  qqCheckBindPhone body:" + body );
                if (body != null) {
                    LoginVO loginInfo = ((LoginInfoBody)body).getData();
                    Log.e("thirdLogin", "  qqCheckBindPhone loginInfo:" + loginInfo );
                    if (loginInfo == null) {
                        bindThirdLogin();
                    } else {
                        loginSuccess(body);
                    }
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
        });
    }

    private void updateLoginBtn() {
        // The button is enabled only while both fields are non-empty.
        if (loginButtonValiable()) {
            mAccountLoginBinding.buttonLogin.setEnabled(true);
        } else {
            mAccountLoginBinding.buttonLogin.setEnabled(false);
        }
    }

    /**
     * Has a side effect: it copies both fields into mAccount and mPassword, which Login later
     * uses.
     */
    private boolean loginButtonValiable() {
        mAccount = mAccountLoginBinding.editviewAccount.getText().toString();
        mPassword = mAccountLoginBinding.editviewPassword.getText().toString();

        return !TextUtils.isEmpty(mAccount) && !TextUtils.isEmpty(mPassword);
    }

    private void Login() {
        if (TextUtils.isEmpty(mAccount)) {
            ErrorToast(R.string.text_login_please_input_account_toast);
            return;
        }
        if (TextUtils.isEmpty(mPassword)) {
            ErrorToast(R.string.text_login_please_input_password_toast);
            return;
        }
        // A password of 1 to 5 characters is refused locally with the same message used for wrong
        // credentials, so no request is sent.
        if (mPassword.length() < 6) {
            ErrorToast(R.string.text_login_input_error_toast);
            return;
        }
        showLoadingDialog("正在登录", false);
        // Only the SHA1 result of the password goes to accountLogin, never the plain text.
        AccountNetUtils.accountLogin(mAccount, EncryptUtil.SHA1(mPassword), new RetrofitTask.ResponseListener() {

            @Override
            public void onSuccess(Object head, Object body) {
                dismissLoadingDialog();
                if (body != null) {
                    loginSuccess(body);
                }
            }

            @Override
            public void onFailure(Object head, ResultException exception) {
                dismissLoadingDialog();
                // A failure whose package name is "business" (case ignored) shows the generic
                // wrong-credentials message; any other failure shows the exception's own message.
                if ("business".equalsIgnoreCase(exception.getPackageName())) {
                    ErrorToast(R.string.text_login_input_error_toast);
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

    private void goHome() {
        // Opens the home route and closes this screen; finish then sets the result from
        // mLoginSuccess.
        ARouter.getInstance().build("/main/HomeActivity").navigation();
        finish();
    }

    private void loginSuccess(Object body) {
        if (body == null) {
            return;
        }
        // The body is cast to UserAccountBody, and its getUc() value is saved through
        // UserSpXML.saveUserAccount before the flag is set.
        UserSpXML.saveUserAccount(this, ((UserAccountBody) body).getUc());
        // Set before goHome so that finish, called inside goHome, reports success.
        mLoginSuccess = true;
        goHome();
        finish();
    }

    @Override
    public void finish() {
        // Every close goes through here, including the toolbar close icon, assuming the base class
        // calls finish. The result is 5000 after a successful login and 4000 otherwise.
        if (mLoginSuccess) {
            setResult(5000);
        } else {
            setResult(4000);
        }
        super.finish();
    }

    public void startSmsLoginActivity(String activityName) {
        // Only sets result 3000; the screen stays open.
        setResult(3000);
    }
}
