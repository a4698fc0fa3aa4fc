/*
 * Entry screen for face login. It shows the stored profile picture, sends the login button to the
 * face detection screen, and closes itself. The "more" control opens a dialog for switching to
 * another login method. Every navigation finishes this activity. initData runs before the layout
 * is bound and is empty, so anything added there cannot use mBinding yet.
 */
package com.velteria.account.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.activity.BaseActivity;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.dialog.SingleChoiceDialog;
import com.bumptech.glide.Glide;
import com.velteria.account.FaceLoginV3Binding;
import com.velteria.account.R;
import com.velteria.storage.xml.UserSpXML;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/account/V3FaceLoginActivity")
public class V3FaceLoginActivity extends BaseActivity {
    private FaceLoginV3Binding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolBar();
        // initData runs before initLayout, so mBinding is still null at this point.
        initData();
        initLayout();
        registListener();
    }

    private void initLayout() {
        // setView returns the binding that registListener uses to attach click handlers.
        mBinding = (FaceLoginV3Binding) setView(R.layout.activity_v3_face_login);

        // The stored picture path is appended to the file server base; the default circle image
        // covers both loading and failure.
        if (UserSpXML.getPicture(mContext) != null) {
            Glide.with(mContext).load(Constant.GET_FILE_SERVER + UserSpXML.getPicture(mContext))
                    .placeholder(R.mipmap.ic_v3_login_top_circle).error(R.mipmap.ic_v3_login_top_circle).fitCenter().into(mBinding.accoutTopImgview);
        }
    }

    private void registListener() {
        mBinding.buttonLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                goFace();
            }
        });
        mBinding.moreLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showScanDialog();
            }
        });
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

    /**
     * Opens the face detection screen through its route and closes this one, so going back from
     * detection does not return here.
     */
    private void goFace() {
        ARouter.getInstance().build("/facelogin/DetectLoginActivity").navigation();
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Password, SMS and switch-account entries are always listed; fingerprint is listed only when
     * its stored switch is on. The face entry is not added to this list.
     */
    private void showScanDialog() {
        List<String> list = new LinkedList<>();
        list.add("密码登录");
        list.add("短信验证码登录");

        if (UserSpXML.isFingerprintLoginOn(this)) {
            list.add("指纹登录");
        }

        list.add("切换账号");
        new SingleChoiceDialog.Builder(this)//传入context
                .addList(list)
                .setOnItemClickListener(new SingleChoiceDialog.OnItemClickListener() {
                    @Override
                    public void OnItemClick(String item, int position) {
                        // Password and switch-account both open the password login screen.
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
        // NEW_TASK together with CLEAR_TASK discards the current task, so the chosen login screen
        // starts fresh as the only activity.
        ARouter.getInstance().build(path)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        finish();
    }

    private void initData() {
    }

}
