/*
 * Shows enterprise details for a proprietor passed in by the router. The page is first bound with
 * no enterprise, then a request to ENTERPRISE_SHOW plus the proprietor's entId is issued through
 * the base class's show, and commitSuccess stores the returned EnterpriseVO and rebinds. Grid
 * shortcuts come from ManageItemsDataHelper, and each tap routes to the item's path carrying the
 * proprietor's propSpaceId. The owner-unit manager row opens a personal detail page for the
 * enterprise's user.
 */
package com.velteria.basecommonlibrary.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.CommonEnterpriseDetailsBinding;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.adapter.BaseComLibraryMutiTypeRecyclerAdapter;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.utils.ManageItemsDataHelper;
import com.velteria.basecommonlibrary.vo.EnterpriseVO;
import com.velteria.basecommonlibrary.vo.InstalleManageItemVO;
import com.velteria.basecommonlibrary.vo.ProprietorVO;
import com.velteria.recyclerview.OnItemClickListener;
import com.velteria.viewfactory.activity.V3CrudActivity;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/BaseCommon/ProprietorDetailActivity")
public class ProprietorDetailActivity extends V3CrudActivity {

    @Autowired
    public ProprietorVO proprietor;
    private ManageItemsDataHelper manageItemsDataHelper;

    private List<InstalleManageItemVO> installeManageItems = new LinkedList<>();
    private BaseComLibraryMutiTypeRecyclerAdapter mutiTypeRecyclerAdapter;
    private CommonEnterpriseDetailsBinding mBinding;
    /**
     * Stays null until commitSuccess delivers the downloaded enterprise; the binding and
     * navigatePersonDetail both read it.
     */
    public EnterpriseVO enterprise;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        mBinding = (CommonEnterpriseDetailsBinding) setView(R.layout.activity_common_enterprise_detail_layout);

        initData();
        initView();

        hideToolBar();
        registListener();
    }

    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected void commitSuccess(Object result) {
        // The only request this activity issues is the ENTERPRISE_SHOW call, so the result is cast
        // straight to EnterpriseVO and rebound to the layout.
        enterprise = (EnterpriseVO) result;
        updateUI();
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    private void initData() {

        manageItemsDataHelper = new ManageItemsDataHelper(this);
        //通过数据处理帮助类获取列表项数据
        installeManageItems.clear();
        installeManageItems.addAll(manageItemsDataHelper.getManageItems());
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
        // If the enterprise has not loaded yet, or has no userInfo, navigation still happens with
        // an empty userId.
        String userId= "";
        if(enterprise!=null && enterprise.userInfo!=null){
            userId = enterprise.userInfo.userId;
        }
        ARouter.getInstance().build("/mine/PersonalDetailActivity")
                .withString("userId", userId)
                .navigation(this);
    }

    private void initView() {
        // Binds the still-null enterprise so the layout exists before the download in
        // downloadEnterpriseData finishes.
        updateUI();
        initInstalleSwipRecycleView();
        downloadEnterpriseData();
    }

    private void downloadEnterpriseData() {
        if(proprietor!=null){
            // The entity id is appended straight onto the endpoint constant, so an entId of 42
            // gives ENTERPRISE_SHOW followed by "42". Without a proprietor no request is made, and
            // the page stays bound to null.
            show(CommonNetApi.ENTERPRISE_SHOW + proprietor.entId, new EnterpriseVO());
        }
    }

    private void updateUI() {
        mBinding.setVariable(BR.item, enterprise);
    }

    @Override
    protected int getCenterTitle() {
        return R.string.installer_project_detail;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }


    private void initInstalleSwipRecycleView() {

        if (mBinding.installeManageGridview != null) {

            mBinding.installeManageGridview.setLayoutManager(new GridLayoutManager(this, 4));
            mBinding.installeManageGridview.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    onManageItemClick(position);
                }
            });
            // Gets the list already filled by initData, which onCreate runs before initView.
            mutiTypeRecyclerAdapter = new BaseComLibraryMutiTypeRecyclerAdapter(installeManageItems);
            if (mutiTypeRecyclerAdapter != null) {
                mBinding.installeManageGridview.setAdapter(mutiTypeRecyclerAdapter);
            }
        }
    }

    private void onManageItemClick(int position) {
        // Every shortcut needs the proprietor's propSpaceId, so taps are ignored when injection
        // left proprietor null.
        if (proprietor == null) {
            return;
        }
        InstalleManageItemVO item = installeManageItems.get(position);
        ARouter.getInstance().build(item.getNavigatePath())
                .withString("propSpaceId",proprietor.getPropSpaceId())
                .navigation(this);
    }

    @Override
    public void selectedPicture(List<String> list) {

    }
}
