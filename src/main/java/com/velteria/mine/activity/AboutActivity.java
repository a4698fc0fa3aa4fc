/*
 * Shows the About screen. onCreate inflates the layout through BaseActivity.setView, fills in the
 * app name and the version name read from the manifest, and makes the version row start an update
 * check. The check goes through AppUpdate with the server constant and the package name. Its
 * listener logs each result and shows a short toast only when no update is needed. initLayout must
 * run before updateUI and registerListener, because both use mBinding.
 */
package com.velteria.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solrelio.ecsp.uibase.activity.BaseActivity;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.utils.ManifestUtils;
import com.velteria.mine.AboutBinding;
import com.velteria.mine.R;
import com.velteria.update.network.AppUpdate;

@Route(path = "/mine/About")
public class AboutActivity extends BaseActivity {
    private AboutBinding mBinding;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initData();
        initLayout();
        updateUI();
        registerListener();
    }

    private void initLayout() {
        mBinding = ( AboutBinding)setView(R.layout.activity_about);
    }

    @Override
    protected int getCenterTitle() {
        return R.string.about;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    private void updateUI(){
        String version = ManifestUtils.getVersionName(this);
        mBinding.appVersion.setText("Version  " + version);
        mBinding.appName.setText(R.string.app_name);
    }

    private void registerListener(){
        mBinding.versionCheck.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
               appUpdate();
            }
        });
    }

    private void appUpdate(){
        // The new AppUpdate is not kept in a field, so results come back only through the listener
        // below.
        new AppUpdate(this, Constant.IP_ADDRESS, getPackageName(), "闪巡", new AppUpdate.AppUpdateListener() {
            @Override
            public void needUpdate(boolean needUpdate, String appVersion) {
                Log.i("appUpdate", " needUpdate:" + needUpdate + " ,newVer:" + appVersion);
                if (!needUpdate){
                    Toast.makeText(AboutActivity.this, "已经是最新版本了", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }



    /**
     * Starts this screen with an explicit Intent on the given context. A non-Activity context
     * would need FLAG_ACTIVITY_NEW_TASK, which is not added here.
     */
    public static void startSelf(Context context) {
        Log.i("about", "ecspStartActivity to:");
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    private void initData(){

    }
}
