/*
 * Shows one enterprise's details, fetched by the enterpriseId extra, with its logo, the bound
 * record and a tap-through to the owner's personal page. onCreate injects the id, builds the
 * binding, prepares the shortcut list, starts the fetch, sets up a hidden four-column grid, hides
 * the toolbar, and wires the back and owner taps. The shortcut list is assembled from three
 * parallel arrays read at the same index. A grid tap routes to the chosen item's navigation path.
 */
package com.velteria.basecommonlibrary.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.util.GlideCircleTransform;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.bumptech.glide.Glide;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.CommonEnterpriseDetailsBinding;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.adapter.BaseComLibraryMutiTypeRecyclerAdapter;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.EnterpriseVO;
import com.velteria.basecommonlibrary.vo.InstalleManageItemVO;
import com.velteria.recyclerview.OnItemClickListener;
import com.velteria.viewfactory.activity.V3CrudActivity;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/BaseCommon/EnterpriseDetailActivity")
public class EnterpriseDetailActivity extends V3CrudActivity {
    private CommonEnterpriseDetailsBinding mBinding;

    @Autowired
    public String enterpriseId;

    private BaseComLibraryMutiTypeRecyclerAdapter mutiTypeRecyclerAdapter;
    /**
     * The tip, icon and navigation arrays are read at the same index in initData, so they must
     * keep equal lengths and matching order.
     */
    private int[] installeManageItemTip = {R.string.installe_manage_task};

    private int[] installeManageItemIcon = {R.mipmap.ic_v3_installe_manage_task};

    private String[] installeManageItemNavigate = {"/patrol/PatrolTaskCountActivity"};

    /**
     * Filled once in initData and handed to the adapter; grid positions index straight into it.
     */
    private List<InstalleManageItemVO> installeManageItems = new LinkedList<>();

    private BaseViewModel enterpriseInfoVM;

    /**
     * Null until the fetch returns; updateUI and navigatePersonDetail check for that.
     */
    private EnterpriseVO enterprise;

    @Override
    protected void commitSuccess(Object result) {

    }

    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected int getCenterTitle() {
        return R.string.installer_project_detail;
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

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    public void selectedPicture(List<String> urlList) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        // The binding is created before initData and initView because initView's grid setup reads
        // it.
        mBinding = (CommonEnterpriseDetailsBinding) setView(R.layout.activity_common_enterprise_detail_layout);
        initData();
        initView();

        hideToolBar();

        registListener();
    }

    private void initData() {
        InstalleManageItemVO vo;
        for (int i = 0; i < installeManageItemTip.length; i++) {
            vo = new InstalleManageItemVO();
            vo.setTitle(getString(installeManageItemTip[i]));
            vo.setIcon(installeManageItemIcon[i]);
            vo.setNavigatePath(installeManageItemNavigate[i]);
            installeManageItems.add(vo);
        }
    }

    private void registListener() {
        mBinding.imageviewBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        mBinding.ownerUnitManagerLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigatePersonDetail();
            }
        });
    }

    private void navigatePersonDetail() {
        // Falls back to an empty userId when the record or its owner has not loaded, so the
        // personal page still opens.
        String userId = "";
        if (enterprise != null && enterprise.userInfo != null) {
            userId = enterprise.userInfo.userId;
        }
        ARouter.getInstance().build("/mine/PersonalDetailActivity")
                .withString("userId", userId).navigation(this);
    }

    private void initView() {
        getEnterpriseInfo();
        initInstalleSwipRecycleView();
    }


    private void getEnterpriseInfo() {
        // Registers the error observer (dismiss loading, show a toast) and the result observer
        // (store the record, render) before refresh starts the request.
        enterpriseInfoVM = CrudViewModelHelper.getCrudViewModel(this);
        enterpriseInfoVM.error().observe(this, o -> {
            dismissLoadingDialog();
            ErrorToast("无单位信息");
        });
        // The injected id is appended to the show endpoint, and a fresh EnterpriseVO is passed as
        // the response type.
        enterpriseInfoVM.create(CommonNetApi.ENTERPRISE_SHOW + enterpriseId, new EnterpriseVO()).observe(this, res -> {
            this.enterprise = (EnterpriseVO) res;
            updateUI();
        });
        enterpriseInfoVM.refresh();
    }


    private void updateUI() {
        if (enterprise != null) {
            // Unlike the edit screen, the picture is always prefixed with the file server; a
            // failed load shows the default image inside the circle crop.
            Glide.with(mContext)
                    .load(Constant.GET_FILE_SERVER + enterprise.picture).fitCenter().transform(new GlideCircleTransform(mContext))
                    .error(R.mipmap.ic_v3_default_portrail).into(mBinding.logoImgview);
            mBinding.setVariable(BR.item, enterprise);
        }
    }

    private void initInstalleSwipRecycleView() {
        // The tip text and the grid are both set to GONE, so the shortcuts are prepared but not
        // shown.
        mBinding.listContentTipTv.setVisibility(View.GONE);
        if (mBinding.installeManageGridview != null) {
            mBinding.installeManageGridview.setVisibility(View.GONE);
            // Four columns per row.
            mBinding.installeManageGridview.setLayoutManager(new GridLayoutManager(this, 4));
            mBinding.installeManageGridview.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    onManageItemClick(position);
                }
            });
            mutiTypeRecyclerAdapter = new BaseComLibraryMutiTypeRecyclerAdapter(installeManageItems);
            if (mutiTypeRecyclerAdapter != null) {
                (mBinding.installeManageGridview).setAdapter(mutiTypeRecyclerAdapter);
            }
        }
    }

    private void onManageItemClick(int position) {
        // The position comes from the grid and indexes installeManageItems directly, so the
        // adapter must show the list in the same order.
        final InstalleManageItemVO vo = installeManageItems.get(position);
        ARouter.getInstance().build(vo.getNavigatePath()).navigation(this);
    }
}
