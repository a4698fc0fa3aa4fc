/*
 * Screen for adding or editing one inspection content item (a PlanContentVo) through the
 * V3CrudActivity create/update flow. onCreate injects the routed item, puts an empty one in its
 * place when none arrived, and binds it to the layout. The right toolbar button runs commit.
 * commit copies the typed name into the item and rejects an empty name. It then updates the item
 * when it has an id, or creates it with the enterprise space ids when it does not. After a
 * successful commit the screen returns result code 110 and closes.
 */
package com.velteria.patrol.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.patrol.BR;
import com.velteria.patrol.InspectAddContentBinding;
import com.velteria.patrol.R;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.vo.PlanContentVo;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.activity.V3CrudActivity;

@Route(path = "/patrol/AddContentActivity")
public class AddContentActivity extends V3CrudActivity<PlanContentVo> {


    @Autowired
    public PlanContentVo planContentVo;
    private InspectAddContentBinding mBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection and initData run before super.onCreate. This makes planContentVo non-null
        // before any base-class code can reach isEdit, which dereferences it without a null check.
        ARouter.getInstance().inject(this);
        initData();
        super.onCreate(savedInstanceState);
        initLayout();

    }


    @Override
    protected void commitSuccess(PlanContentVo result) {
        // Result code 110 tells the caller that the content was saved.
        setResult(110);
        finish();
    }

    @Override
    protected void commitError(Object error) {

    }

    /**
     * 初始化数据
     */
    private void initData() {
        if (planContentVo == null) {
            planContentVo = new PlanContentVo();
        }
    }

    /**
     * 初始化布局
     */
    private void initLayout() {
        mBinding = (InspectAddContentBinding) setView(R.layout.activity_inspect_add_content);
        mBinding.setVariable(BR.item, planContentVo);
    }

    private void updateUI() {
        String name = mBinding.personNameLayout.getEditText().trim();

        planContentVo.setName(name);

        mBinding.setVariable(com.velteria.patrol.BR.item, planContentVo);
    }

    @Override
    protected int getCenterTitle() {
        return isEdit() ? R.string.update_inspect_content : R.string.add_inspect_content;
    }


    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        // The click listener is attached here, each time the base class asks for the right title,
        // not in onCreate.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commit();
            }
        });
        return R.string.commit_common;
    }

    /**
     * 提交功能
     */
    private void commit() {
        updateUI();
        boolean validatePass = this.validateCheck();

        if (!validatePass) {
            return;
        }
        if (isEdit()) {
            // Edit mode appends the id to the update path; for example, id "abc" posts to
            // UPDATE_INSPECT_CONTENT + "abc".
            update(PatrolNetApi.UPDATE_INSPECT_CONTENT + planContentVo.getId(), planContentVo);
        } else {
            // New items take both the project and the property space id from the same stored
            // enterprise space id.
            planContentVo.setProjSpaceId(UserSpXML.getEnterpriseSpaceId(this));
            planContentVo.setPropSpaceId(UserSpXML.getEnterpriseSpaceId(this));
            create(PatrolNetApi.ADD_INSPECT_CONTENT, planContentVo);
        }
    }

    /**
     * 校验
     */
    private boolean validateCheck() {
        boolean result = true;
        if (TextUtils.isEmpty(planContentVo.getName())) {
            ErrorToast("内容不能为空");
            result = false;
        }

        return result;
    }


    private boolean isEdit() {
        // A non-empty id marks an existing item, so commit switches from create to update.
        return !TextUtils.isEmpty(planContentVo.getId());
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getLeftTitle() {
        return R.string.cancle_viewfactory;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }
}
