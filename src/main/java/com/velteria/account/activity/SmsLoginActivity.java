/*
 * Logs a user in either with a phone number plus an SMS code or through a third-party platform
 * chosen from a row of tabs. onCreate builds the tab text and icon arrays, inflates the layout,
 * wires the listeners and only then adds the tabs. The text and checkbox listeners refresh the
 * cached phone and code and the login button's enabled state; the SMS login stores the account and
 * routes home. A third-party tab starts authorization, onComplete turns the platform's stored data
 * into a login object keyed by mThirdLoginPlatform, and the server check either logs in or opens
 * the binding screen. finish reports 5000 after a login and 4000 otherwise.
 */
package com.velteria.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.TextUtils;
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
import com.solrelio.ecsp.uibase.util.RegexpUtil;
import com.norvonor.base.network.entity.ResultException;
import com.norvonor.base.network.retrofit.client.RetrofitTask;
import com.velteria.account.R;
import com.velteria.account.databinding.ActivitySmsLoginBinding;
import com.velteria.account.entity.LoginInfoBody;
import com.velteria.account.entity.LoginVO;
import com.velteria.account.entity.PersonalVO;
import com.velteria.account.entity.QQLoginVO;
import com.velteria.account.entity.UserAccountBody;
import com.velteria.account.entity.UserVO;
import com.velteria.account.entity.WeiboLoginVO;
import com.velteria.account.entity.WeixinLoginVO;
import com.velteria.account.network.AccountNetUtils;
import com.velteria.account.thirdLogin.EcspThirdLogin;
import com.velteria.account.thirdLogin.ThirdLoginUserVO;
import com.velteria.account.util.ManifestUtils;
import com.velteria.account.view.EcspColorChangeCountDownTimer;
import com.velteria.account.view.EditTextWithDel;
import com.velteria.account.xml.UserXML;
import com.velteria.storage.xml.UserSpXML;

import java.util.HashMap;

/**
 * Registered with ARouter under this path, so other modules open the screen by route string rather
 * than by class.
 */
@Route(path = "/account/SmsLoginActivity")
public class SmsLoginActivity extends AccountBaseActivity {

    /**
     * Read only by finish to pick the result code; set to true only by loginSuccess and
     * doLoginSucess.
     */
    private boolean mLoginSuccess = false;
    private ActivitySmsLoginBinding mSmsLoginBinding;
    /**
     * Phone and code snapshots refreshed by loginButtonValiable on every text or checkbox change;
     * checkVerCode reads these, not the fields, so it sees the values as of the last change.
     */
    private String mPhone = "";
    private String mSmsVerCode = "";

    /**
     * String resource ids parallel to tabIcon by index; each id also becomes its tab's tag and is
     * how the click listener tells the platforms apart, since positions shift when Weixin is
     * absent.
     */
    private int[] tabText;
    //定义图片函数数组
    private int[] tabIcon;
    /**
     * Filled by onComplete from the platform's exported data, then read by the matching
     * check*BindPhone method and by bindThirdLogin.
     */
    private WeixinLoginVO mWeiChatLoginVO;
    private WeiboLoginVO mWeiBoLoginVO;
    private QQLoginVO mQQLoginVO;
    private String mUUID;
    private Context mContext;
    /**
     * -1 until a tab is clicked; then 2000 for Wechat, 2001 for Weibo and 2002 for QQ, the codes
     * that onComplete, checkBindPhone and bindThirdLogin branch on and that go to the binding
     * screen.
     */
    private int mThirdLoginPlatform = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initData();
        initLayout();
        registListener();
        initTabs();
    }


    private void initData() {
        thirdLoginInit();
    }

    /**
     * Offers two tabs, Weibo and QQ, when Weixin is not available and three with Weixin first
     * otherwise, so QQ sits at index 1 or 2 depending on the device.
     */
    private void thirdLoginInit() {
        if (!ManifestUtils.isWeixinAvilible(this)) {
            tabText = new int[]{R.string.text_weibo_login, R.string.text_qq_login};
            tabIcon = new int[]{R.mipmap.ic_weibo_enable, R.mipmap.ic_qq_enable};
        } else {
            tabText = new int[]{R.string.text_weixin_login, R.string.text_weibo_login, R.string.text_qq_login};
            tabIcon = new int[]{R.mipmap.ic_weixin_enable, R.mipmap.ic_weibo_enable, R.mipmap.ic_qq_enable};
        }
    }

    /**
     * One tab per entry of tabText. The click listener and tag go on the parent of the custom
     * view, so a tap on the whole tab area reaches mTabOnClickListener; if that parent is null the
     * tab is added with no click handling.
     */
    private void initTabs() {
        for (int i = 0; i < tabText.length; i++) {
            TabLayout.Tab tab = mSmsLoginBinding.includeThirdLayout.tablayoutThirdLogin.newTab();
            tab.setCustomView(getTabItem(i));
            View tabItem = (View) tab.getCustomView().getParent();
            if (tabItem != null) {
                tabItem.setOnClickListener(mTabOnClickListener);
                tabItem.setTag(tabText[i]);
            }
            mSmsLoginBinding.includeThirdLayout.tablayoutThirdLogin.addTab(tab);
        }
        // Removes the TabLayout's selection listeners, so selecting a tab does nothing by itself
        // and login starts only from the click listener.
        mSmsLoginBinding.includeThirdLayout.tablayoutThirdLogin.clearOnTabSelectedListeners();
    }

    /**
     * Inflated with a null root, so the item is not attached here; position must be a valid index
     * into both tabIcon and tabText.
     */
    private View getTabItem(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.third_login_itme_layout, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageview_third_login);
        TextView textView = (TextView) view.findViewById(R.id.textview_third_login);
        imageView.setImageResource(tabIcon[position]);
        textView.setText(tabText[position]);
        return view;
    }

    private void initLayout() {
        // setView comes from the base class; its return is cast to the binding generated for this
        // layout.
        mSmsLoginBinding = (ActivitySmsLoginBinding)setView(R.layout.activity_sms_login);
        // The text listeners are registered after this, so setting the text here does not update mPhone. It
        // stays empty until the user edits a field or toggles the agreement box.
        mSmsLoginBinding.editviewPhone.setText("");
    }

    /**
     * Wires the clickable texts and the button, and makes both text fields and the agreement
     * checkbox recompute the login button after each change.
     */
    private void registListener() {
        mSmsLoginBinding.textviewSmsVerCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSmsVerCode();
            }
        });

        mSmsLoginBinding.buttonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkVerCode();
            }
        });

        mSmsLoginBinding.textviewPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement screen by intent action with request code 110.
                startActivityEx("activity.PersonalAgreementActivity",110);
            }
        });

        mSmsLoginBinding.textviewAccountLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAccountLoginActivity("activity.AccountLoginActivity");
            }
        });

        mSmsLoginBinding.editviewPhone.setTextChangeListener(new EditTextWithDel.TextChangeListener() {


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

        mSmsLoginBinding.editviewSmsVerCode.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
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

        mSmsLoginBinding.checkboxUserAgreenment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateLoginBtn();
            }
        });
    }

    /**
     * Reads the phone field directly rather than mPhone, checks it, starts the resend countdown
     * and then asks the server to send the code.
     */
    private void getSmsVerCode() {
        String phone = mSmsLoginBinding.editviewPhone.getText().toString();
        if(TextUtils.isEmpty(phone)){
            ErrorToast(R.string.text_register_please_input_phone_toast);
            return;
        }

        // The pattern takes exactly eleven digits starting with 1: 12345678901 passes, while
        // 1234567890 (ten digits) and 22345678901 (leading 2) fail.
        if(!RegexpUtil.isRegexpValidate(phone, "^1\\d{10}$")){
            ErrorToast(R.string.text_register_input_phone_error_toast);
            return;
        }

        // A 60 000 ms countdown ticking every 1 000 ms on the send-code text, started before the
        // request, so it runs even when the request fails.
        mDownTimer = new EcspColorChangeCountDownTimer(mSmsLoginBinding.textviewSmsVerCode,60*1000L,1000L);
        mDownTimer.start();
        AccountNetUtils.getSmsVerCode(phone, new RetrofitTask.ResponseListener() {
            @Override
            public void onSuccess(Object head, Object body) {
                Log.e("thirdLogin", "  qqCheckBindPhone body:" + body.toString());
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
     * Checks the cached phone against the same pattern as getSmsVerCode and requires a non-empty
     * code, then posts both to the mobile login endpoint behind a loading dialog.
     */
    private void checkVerCode() {
        if(TextUtils.isEmpty(mPhone)){
            ErrorToast(R.string.text_register_please_input_phone_toast);
            return;
        }

        if(!RegexpUtil.isRegexpValidate(mPhone, "^1\\d{10}$")){
            ErrorToast(R.string.text_register_input_phone_error_toast);
            return;
        }

        if(TextUtils.isEmpty(mSmsVerCode)){
            ErrorToast(R.string.text_register_input_verify_code_hint);
            return;
        }
        showLoadingDialog("正在登录");
        AccountNetUtils.mobileLogin(mPhone,mSmsVerCode, new RetrofitTask.ResponseListener() {
            @Override
            public void onSuccess(Object head, Object body) {
                dismissLoadingDialog();
                loginSuccess(body);
            }

            @Override
            public void onFailure(Object head, ResultException exception) {
                dismissLoadingDialog();
                // A failure whose package name is "business", in any letter case, is shown as a
                // wrong-code message; other failures show the exception's own text.
                if("business".equalsIgnoreCase(exception.getPackageName())){
                        ErrorToast(R.string.text_ver_code_error);
                    }else {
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
     * A null body is ignored and the screen stays open. Otherwise the body is cast to
     * UserAccountBody, its uc value is saved through UserSpXML and the success flag is set before
     * leaving, so finish reports 5000.
     */
    private void loginSuccess(Object result) {
        if(result == null){
            return;
        }
        UserAccountBody  userAccountBody = (UserAccountBody)result;
        UserSpXML.saveUserAccount(SmsLoginActivity.this,userAccountBody.getUc());
        mLoginSuccess = true;
        goHome();
        finish();
    }

    /**
     * Opens the home route and closes this screen.
     */
    private void goHome() {
        ARouter.getInstance().build("/main/HomeActivity").navigation();
        finish();
    }

    @Override
    protected int getCenterTitle() {
        // Resource id of the toolbar title.
        return R.string.text_title_sms_login;
    }

    @Override
    protected int getRightTitle() {
		return 0;
    }

    @Override
    protected int getToolbarIcon() {
        // Toolbar icon resource for closing the page.
        return R.mipmap.ic_close_page;
    }

    /**
     * Requests login by phone number alone; a non-null body goes through doLoginSucess. The dialog
     * it dismisses is not shown here, so a caller has to show it first.
     */
    private void smsLogin() {
        AccountNetUtils.smsLogin(mPhone, new RetrofitTask.ResponseListener() {
            @Override
            public void onSuccess(Object head, Object body) {
                dismissLoadingDialog();
                if(body != null){
                    doLoginSucess(body);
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
            }
        });
    }

    /**
     * The button is enabled exactly when loginButtonValiable returns true.
     */
    private void updateLoginBtn() {
        if(loginButtonValiable()){
            mSmsLoginBinding.buttonLogin.setEnabled(true);
        }else{
            mSmsLoginBinding.buttonLogin.setEnabled(false);
        }
    }

    /**
     * Not a pure check: it also overwrites mPhone and mSmsVerCode. For example, phone
     * "12345678901", empty code and a ticked box give false, and the button stays disabled.
     */
    private boolean loginButtonValiable() {
        mPhone = mSmsLoginBinding.editviewPhone.getText().toString();
        mSmsVerCode = mSmsLoginBinding.editviewSmsVerCode.getText().toString();
        return !TextUtils.isEmpty(mPhone) && !TextUtils.isEmpty(mSmsVerCode) && mSmsLoginBinding.checkboxUserAgreenment.isChecked();
    }

    /**
     * The body must be a LoginInfoBody. If its data is null nothing is saved and the screen stays
     * open; otherwise the user is saved and the screen closes with 5000, without routing home as
     * loginSuccess does.
     */
    private void doLoginSucess(Object object) {
        LoginInfoBody loginInfoBody = (LoginInfoBody)object;
        LoginVO loginInfo = loginInfoBody.getData();
        if(loginInfo == null){
            return;
        }
        saveUserLoginInfo(loginInfo);

        mLoginSuccess = true;
        finish();
    }

    //存储用户登陆信息
    private void saveUserLoginInfo(LoginVO loginInfo) {
        // Each part is written only when present, so a missing personal or user part keeps the
        // values already stored.
        PersonalVO personalVO = loginInfo.getPersonal();
        UserVO userVO = loginInfo.getUser();
        String secureLogin = loginInfo.getSecureLogin();
        if (personalVO != null) {
            UserXML.setUserId(this, personalVO.getId());
            UserXML.setIsAuthenticate(this, personalVO.getIsAuthenticate());
            UserXML.setInvestorStatus(this, personalVO.getInvestorStatus());
            UserXML.setName(this, personalVO.getPersonalName());
            UserXML.setEntName(this, personalVO.getBelongEntName());
            UserXML.setAvatorPath(this, personalVO.getImagePath());
        }

        if (userVO != null){
            UserXML.setLoginName(this, userVO.getLoginName());
        }

        // An empty secureLogin leaves the previously stored value in place.
        if(!TextUtils.isEmpty(secureLogin)) {
            UserXML.setSecurelogin(this, secureLogin);
        }

        // Login status "1" and the reload flag are set on every call, whichever parts were
        // present.
        UserXML.setLoginStatus(this, "1");
        UserXML.setUserInfoNeedReload(this, true);
    }


    @Override
    public void finish() {
        if(mLoginSuccess){
            setResult(5000);
        }else {
            setResult(4000);
        }
        super.finish();
    }

    // 点击第三方登陆按钮响应
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int target = (Integer) view.getTag();

            if(target == R.string.text_weixin_login){
                thirdLogin(Wechat.NAME);
                mThirdLoginPlatform = 2000;
            }else if(target == R.string.text_weibo_login){
                thirdLogin(SinaWeibo.NAME);
                mThirdLoginPlatform = 2001;
            }else if(target == R.string.text_qq_login){
                thirdLogin(QQ.NAME);
                mThirdLoginPlatform = 2002;
            }
        }
    };

    /**
     * Starts authorization for the named platform; results come back through mThirdLoginListener,
     * which is shared by all platforms.
     */
    private void thirdLogin(String platformName) {
        EcspThirdLogin.thirdLogin(platformName , mThirdLoginListener);
    }

	/**
	 * Opens the binding screen by intent action with request code 8888, passing the login object
	 * that matches the current platform code plus the code itself; a code outside 2000 to 2002
	 * sends only the platform extra.
	 */
	private void bindThirdLogin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent("activity.ThirdBindActivity");
                if(mThirdLoginPlatform == 2000){
                    Log.e("thirdLogin", " bindThirdLogin  mWeiChatLoginVO:" + mWeiChatLoginVO.getUnionid());
                    intent.putExtra("thirdLoginInfo" ,mWeiChatLoginVO);
                }else if(mThirdLoginPlatform == 2001){
                    intent.putExtra("thirdLoginInfo" ,mWeiBoLoginVO);
                }else if(mThirdLoginPlatform == 2002){
                    intent.putExtra("thirdLoginInfo" ,mQQLoginVO);
                }
                intent.putExtra("platform" ,mThirdLoginPlatform);
                startActivityForResult(intent,8888);
            }
        });

	}

    /**
     * Shows the loading dialog that each platform's response handler dismisses, then sends the
     * check matching mThirdLoginPlatform.
     */
    private void checkBindPhone() {
        Log.e("thirdLogin", "  checkBindPhone ");
        showLoadingDialog("正在登录");
        if(mThirdLoginPlatform == 2000){
            wechatCheckBindPhone();
        }else if(mThirdLoginPlatform == 2001){
            weboCheckBindPhone();
        }else if(mThirdLoginPlatform == 2002){
            qqCheckBindPhone();
        }
    }

    /**
     * Sends the Wechat unionid, token, refresh token and user id. Null login data in the reply
     * sends the user to the binding screen; otherwise the login is saved through doLoginSucess.
     */
    private void wechatCheckBindPhone() {
        Log.e("thirdLogin", "  wechatCheckBindPhone ");
        AccountNetUtils.checkWechatBindPhone(mWeiChatLoginVO.getUnionid(), mWeiChatLoginVO.getToken(),
                mWeiChatLoginVO.getRefresh_token(), mWeiChatLoginVO.getUserID(), new RetrofitTask.ResponseListener() {
                    @Override
                    public void onSuccess(Object head, Object body) {
                        dismissLoadingDialog();
                        Log.e("thirdLogin", "  checkWechatBindPhone body:" + body);
                        // A null body only dismisses the dialog, and nothing else happens.
                        if(body != null){
                            LoginInfoBody loginInfoBody = (LoginInfoBody)body;
                            LoginVO loginInfo = loginInfoBody.getData();
                            Log.e("thirdLogin", "  checkWechatBindPhone loginInfo:" + loginInfo);
                        	if(loginInfo == null){
                            	bindThirdLogin();
                        	}else {
                            	doLoginSucess(body);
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

    /**
     * Same check for Weibo using the user id, token and refresh token; reply handling matches the
     * Wechat case.
     */
    private void weboCheckBindPhone() {
        Log.e("thirdLogin", "  weboCheckBindPhone ");
        String token = mWeiBoLoginVO.getToken();
        String refresh_token = mWeiBoLoginVO.getRefresh_token();
        AccountNetUtils.checkWeiboBindPhone(mWeiBoLoginVO.getUserID(), token,
                refresh_token, new RetrofitTask.ResponseListener() {
                    @Override
                    public void onSuccess(Object head, Object body) {
                        dismissLoadingDialog();
                        Log.e("thirdLogin", "  weboCheckBindPhone body:" + body);
                        if(body != null){
                            LoginInfoBody loginInfoBody = (LoginInfoBody)body;
                            LoginVO loginInfo = loginInfoBody.getData();
                            Log.e("thirdLogin", "  weboCheckBindPhone loginInfo:" + loginInfo);
                            if(loginInfo == null){
                                bindThirdLogin();
                            }else {
                                doLoginSucess(body);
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

    /**
     * Same check for QQ using the user id, token, pay token and pfkey; reply handling matches the
     * Wechat case.
     */
    private void qqCheckBindPhone() {
        Log.e("thirdLogin", "  qqCheckBindPhone ");
        AccountNetUtils.checkQQBindPhone(mQQLoginVO.getUserID(), mQQLoginVO.getToken(), mQQLoginVO.getPay_token(),
                mQQLoginVO.getPfkey(), new RetrofitTask.ResponseListener() {
            @Override
            public void onSuccess(Object head, Object body) {
                dismissLoadingDialog();
                Log.e("thirdLogin", "  qqCheckBindPhone body:" + body);
                if(body != null){
                    LoginInfoBody loginInfoBody = (LoginInfoBody)body;
                    LoginVO loginInfo = loginInfoBody.getData();
                    Log.e("thirdLogin", "  qqCheckBindPhone loginInfo:" + loginInfo);
                    if(loginInfo == null){
                        bindThirdLogin();
                    }else {
                        doLoginSucess(body);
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


    /**
     * 异步请求授权结果的回调接口
     */
    private EcspThirdLogin.ThirdLoginListener mThirdLoginListener = new EcspThirdLogin.ThirdLoginListener() {

        // The platform's stored authorization data is exported as a JSON string and parsed by
        // fastjson into the object type chosen by mThirdLoginPlatform. If parsing yields null it
        // returns before any dialog is shown.
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> res,
                               ThirdLoginUserVO userInfo) {

            Log.e("thirdLogin", " userInfo userId:" + userInfo.getUserID() + " ,mThirdLoginPlatform:"
                    + mThirdLoginPlatform);
            String userDB = platform.getDb().exportData();
            if(mThirdLoginPlatform == 2000){
                mWeiChatLoginVO = JSON.parseObject(userDB, WeixinLoginVO.class);
                if(mWeiChatLoginVO == null ){
                    return;
                }
                Log.e("thirdLogin", " userInfo mWeiChatLoginVO:" + mWeiChatLoginVO.getUserID());
            }else if(mThirdLoginPlatform == 2001){
                mWeiBoLoginVO = JSON.parseObject(userDB, WeiboLoginVO.class);
                if(mWeiBoLoginVO == null ){
                    return;
                }
            }else if(mThirdLoginPlatform == 2002){
                mQQLoginVO = JSON.parseObject(userDB, QQLoginVO.class);
                if(mQQLoginVO == null ){
                    return;
                }
            }
            // checkBindPhone shows a dialog and touches views, so it is posted to the UI thread
            // rather than run inside the callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 通知后台进行登录 后台检查是否绑定过手机号，未绑定，显示手机登录head界面，绑定过手机号，则登录成功
                    checkBindPhone();
                }
            });
        }

        // Errors are logged and shown as a toast; the screen stays as it was.
        @Override
        public void onError(int action, Throwable t) {
            Log.e("thirdLogin", " onError action:" + action + ", e:" + t.getMessage());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ErrorToast("授权失败");
                }
            });
        }

        // A cancelled authorization is only logged; no message is shown and the screen stays as it
        // was.
        @Override
        public void onCancel(int action) {
            Log.e("thirdLogin", " action: " + action);
        }


    };

    /**
     * Only records result code 3001 for the caller; the screen stays open and nothing is started.
     */
    public void startAccountLoginActivity(String routeURL) {
        setResult(3001);
    }
}
