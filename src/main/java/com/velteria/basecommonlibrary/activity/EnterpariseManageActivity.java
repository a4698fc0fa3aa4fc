/*
 * Shows an enterprise record that arrives through the route extra and binds it to the
 * unit-management layout. onCreate injects the record, builds the binding, binds the record and
 * wires the address row to the region picker. Choosing a region rebinds the same record. Picking a
 * logo sets the first chosen image as the logo row's right icon.
 */
package com.velteria.basecommonlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.entity.City;
import com.solrelio.ecsp.uibase.entity.County;
import com.solrelio.ecsp.uibase.entity.Province;
import com.solrelio.ecsp.uibase.entity.Street;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.CommonUnitInfoManageBinding;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.vo.EnterpriseVO;
import com.velteria.viewfactory.activity.V3CrudActivity;

import java.util.List;

@Route(path = "/BaseCommon/EnterpariseManageActivity")
public class EnterpariseManageActivity extends V3CrudActivity {
    private CommonUnitInfoManageBinding mBinding;

    private final int REQUEST_ADD_POINT_LINK_GU = 110;
    private final int REQUEST_GPS_SELECT = 111;

    /**
     * Set by ARouter inject from the "enterprise" extra before super.onCreate. It stays null when
     * no serialization service exists, and updateUI then binds null.
     */
    @Autowired
    public EnterpriseVO enterprise;

    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected void commitSuccess(Object result) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected int getCenterTitle() {
        return R.string.installer_info_manage;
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

            }
        });
        return R.string.commit_common;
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
    protected int getToolbarIcon() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // initLayout must run before registListener because the listeners attach to views of the
        // binding it creates.
        super.onCreate(savedInstanceState);
        initData();
        initLayout();
        registListener();
    }

    private void initLayout() {
        mBinding = (CommonUnitInfoManageBinding) setView(R.layout.activity_common_enterprise_manage);
        initViews();
        updateUI();
    }


    private void updateUI() {
        // Binds the record as the layout's item variable.
        mBinding.setVariable(BR.item, enterprise);
    }


    private void registListener() {
        mBinding.unitManagerLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
            }
        });

        mBinding.unitAddressLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //修改地址
                showAddressSelect();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void selectedPicture(List<String> urlList) {
        // Only the first selected path is used; a null or empty list changes nothing.
        if (urlList != null && urlList.size() > 0) {
            mBinding.unitLogoLayout.setRightIcon(urlList.get(0));
        }
    }

    @Override
    protected void onAddressSelected(Province province, City city, County county, Street street, String detailAddress) {
        //这里应该处理修改过的地址
        updateUI();
    }

    private void initData() {
    }

    /**
     * Click handler referenced from the layout; opens local picture selection with no target view.
     */
    public void selectLogo(View view) {
        selectPicFromLocal(null);
    }

    private void initViews() {

    }
}
