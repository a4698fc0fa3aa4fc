/*
 * Shows the platform agreement in a WebView under a fixed title, loading a remote page with
 * JavaScript enabled and a cache-first policy. onCreate must bind the layout before initMember,
 * because initMember reads the WebView from mBinding. The WebView is destroyed in onDestroy after
 * the base class tears down. A separate helper reads a bundled text asset as UTF-8 and returns a
 * fixed failure message if that read fails.
 */
package com.velteria.account.activity;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solrelio.ecsp.uibase.activity.BaseActivity;
import com.velteria.account.R;
import com.velteria.account.databinding.ActivityPersonalAgreementBinding;

import java.io.InputStream;

@Route(path = "/account/PersonalAgreementActivity")
public class PersonalAgreementActivity extends BaseActivity {

    private ActivityPersonalAgreementBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView inflates the layout and returns its binding; it must run before initMember,
        // which dereferences mBinding.
        mBinding = (ActivityPersonalAgreementBinding) setView(R.layout.activity_personal_agreement);
        initMember();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.text_qicheng_police;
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
    protected int getToolBarBg() {
        return 0;
    }

    public void initMember() {
        WebSettings settings = mBinding.webView.getSettings();
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy whenever one exists, even an expired one, and
        // goes to the network only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setJavaScriptEnabled(true);
        mBinding.webView.loadUrl("http://www.vendor.example/agreement");
        settings.setDomStorageEnabled(true);
    }

    /**
     * Any exception, such as a missing asset, is caught and turned into the fixed fallback text,
     * so callers never receive null.
     */
    private String getFromAssets() {
        try {
            InputStream stream = getAssets().open("personalAgreement.txt");
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            return new String(buffer, "UTF-8");
        } catch (Exception e) {
            return "平台使用协议加载失败";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.webView.destroy();
    }
}
