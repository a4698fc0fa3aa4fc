/*
 * Screen that creates or edits a department. onCreate injects any routed DepartmentVO and
 * otherwise builds a new one tied to the enterprise space with property 2, then binds it to the
 * layout. The right toolbar title triggers commit, which copies the typed name into the VO, checks
 * it, and calls update or create. commitSuccess shows a toast, sets result code 110 and finishes.
 * Whether the screen edits or adds is decided only by whether the department has an id.
 */
package com.velteria.basecommonlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.CrudError;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.CommonAddDepartmentBinding;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.DepartmentVO;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.activity.V3CrudActivity;

import java.util.List;

@Route(path = "/BaseCommon/AddDepartmentActivity")
public class AddDepartmentActivity extends V3CrudActivity<DepartmentVO> {

    @Autowired
    public DepartmentVO department;
    private CommonAddDepartmentBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before initData, which keeps a routed department and only creates a
        // new one when none arrived.
        ARouter.getInstance().inject(this);
        // initData runs before super.onCreate, so department is non-null before isEdit or
        // getCenterTitle can dereference it.
        initData();
        super.onCreate(savedInstanceState);
        initLayout();
    }

    @Override
    protected void commitSuccess(DepartmentVO result) {
        if (isEdit())
            SucceedToast("修改成功");
        else
            SucceedToast("添加成功");
        // The caller receives 110 on success; AddPersonActivity returns the same code.
        setResult(110);
        AddDepartmentActivity.this.finish();
    }

    @Override
    protected void commitError(Object error) {
        CrudError e = (CrudError) error;
        // Only a 400 whose first business error value is "exist" shows a message. Any other
        // error is not shown.
        if (e.code != null && e.code.intValue() == 400 && e.getFirstErrorCode().equalsIgnoreCase("exist")) {
            ErrorToast("该部门已存在");
        }
    }

    private void initData() {
        // A new department gets the enterprise space id and property 2. This matches the
        // "property" = "2" filter that AddPersonActivity uses to list departments.
        if (department == null) {
            department = new DepartmentVO();
            department.setSpaceId(UserSpXML.getEnterpriseSpaceId(this));
            department.setProperty(2);
        }
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    private void initLayout() {
        mBinding = (CommonAddDepartmentBinding) setView(R.layout.activity_common_add_department);
        // The layout reads the department through BR.item, so the fields start from the routed
        // values in edit mode.
        mBinding.setVariable(BR.item, department);
    }

    private void updateUI() {
        // Only the name is read back from the form. Rebinding afterwards refreshes the views from
        // the VO.
        String name = mBinding.personNameLayout.getEditText().trim();
        department.setName(name);
        mBinding.setVariable(BR.item, department);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getCenterTitle() {
        return isEdit() ? R.string.common_add_modify : R.string.common_add_department;
    }


    @Override
    protected int getRightTitle() {
        // Besides returning the title, this attaches the commit listener to mTvRight, so mTvRight
        // must already exist when the base class asks for the title.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commit();
            }
        });
        return R.string.commit_common;
    }


    private void commit() {
        // updateUI must run first so that validateCheck sees the trimmed text the user typed, not
        // the last bound value.
        updateUI();
        if (validateCheck()) {
            if (isEdit()) {
                // The id is appended to the endpoint; for example, id "42" targets
                // DEPARTMENT_UPDATE + "42". The two true flags are passed through to the base
                // update.
                update(CommonNetApi.DEPARTMENT_UPDATE + department.getId(), department, true, true);
            } else {
                create(CommonNetApi.DEPARTMENT_CREATE, department, true);
            }
        }
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    /**
     * Only the name is checked. An empty name, or one that is blank after trimming, shows a toast
     * and blocks the request.
     */
    private boolean validateCheck() {
        boolean flag = true;
        if (TextUtils.isEmpty(department.getName())) {
            ErrorToast("名称不能为空");
            flag = false;
        }
        return flag;
    }

    @Override
    protected int getLeftTitle() {
        return R.string.cancle_viewfactory;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    public void selectedPicture(List<String> list) {
    }

    private boolean isEdit() {
        // A department with a null or empty id counts as new, so a freshly built VO always takes
        // the create path.
        return !TextUtils.isEmpty(department.getId());
    }
}
