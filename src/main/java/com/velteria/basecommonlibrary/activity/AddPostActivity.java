/*
 * Form screen that creates or edits a post. onCreate injects postVo and replaces a missing one
 * with a new post for the user's enterprise space. The form is then bound to that object. Tapping
 * commit copies the trimmed name into postVo, rejects an empty name, and sends an update when
 * postVo has an id, otherwise a create. On success the screen closes with result code 110.
 */
package com.velteria.basecommonlibrary.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.CommonAddPostBinding;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.PostVo;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.activity.V3CrudActivity;

/**
 * 添加岗位
 */
@Route(path = "/BaseCommon/AddPostActivity")
public class AddPostActivity extends V3CrudActivity<PostVo> {
    @Autowired
    public PostVo postVo;

    private CommonAddPostBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection and defaulting run before super.onCreate, so postVo is non-null when the base
        // class builds the toolbar and getCenterTitle calls isEdit.
        ARouter.getInstance().inject(this);
        initData();
        super.onCreate(savedInstanceState);
        initLayout();
    }

    @Override
    protected void commitSuccess(PostVo result) {
        setResult(110);
        finish();
    }

    private void initData() {
        if (postVo == null) {
            postVo = new PostVo();
            postVo.setSpaceId(UserSpXML.getEnterpriseSpaceId(this));
            postVo.setProperty("2");
        }
    }


    private void initLayout() {
        //设置布局
        mBinding = (CommonAddPostBinding) setView(R.layout.activity_common_add_post);
        // The binding shows postVo's current values, which are empty for a new post.
        mBinding.setVariable(BR.item, postVo);
    }

    private void updateUI() {
        //更新实体
        String name = mBinding.personNameLayout.getEditText().trim();
        postVo.setName(name);

        mBinding.setVariable(BR.item, postVo);
    }

    @Override
    protected int getCenterTitle() {
        return isEdit() ? R.string.common_update_post : R.string.common_add_post;
    }


    @Override
    protected int getLeftTitle() {
        return R.string.cancle_viewfactory;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commit();
            }
        });
        return R.string.commit_common;
    }


    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    //提交
    private void commit() {
        updateUI();
        //校验实体
        if (!validateCheck()) {
            return;
        }

        if (isEdit()) {
            //修改岗位
            update(CommonNetApi.POST_UPDATE + postVo.getId(), postVo);
        } else {
            //保存岗位
            create(CommonNetApi.POST_CREATE, postVo);
        }
    }


    private boolean validateCheck() {
        return !TextUtils.isEmpty(postVo.getName());
    }

    private boolean isEdit() {
        return !TextUtils.isEmpty(postVo.getId());
    }

    @Override
    protected void commitError(Object error) {

    }
}
