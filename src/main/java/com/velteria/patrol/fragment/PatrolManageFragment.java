/*
 * Shows the signed-in user's enterprise (name and logo) above a list of ProprietorVO items that
 * the base swipe-menu list class loads from PROPRIETOR_LIST_BY_SERVER, and opens detail screens
 * when the user taps. When the view is created, the tip text is set, the enterprise request and
 * the list download start, and then the click handlers are attached. The enterprise record arrives
 * asynchronously through a view-model observer and is stored in the enterprise field. From there
 * it is passed to the unit screen and the enterprise screen through ARouter. Those screens and the
 * proprietor detail screen are all opened with request code 310, and a result with data and that
 * code triggers a fresh enterprise fetch.
 */
package com.velteria.patrol.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Page;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.bumptech.glide.Glide;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.V3EnterpriseRequestVO;
import com.velteria.installlibrary.vo.EnterpriseVO;
import com.velteria.installlibrary.vo.ProprietorVO;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.views.TextViewPfScM;

import java.util.List;

/**
 * The item type ProprietorVO links the base class's mItems list, the prototype returned by
 * getCrudResultClass and the item-click handler.
 */
public class PatrolManageFragment extends PatrolBaseSwipeMenuListFragment<ProprietorVO> {

    private LinearLayout personManageLayout, unitInfoManageLayout;
    private RelativeLayout enterpriseLayout;
    private RoundImageView enterpriseLogoImgView;
    private TextViewPfScM enterpriseName,joinProjectTip;
    /**
     * Last enterprise loaded by getEnterpriseInfo. It is null until the first response arrives and
     * is forwarded as-is to the unit and enterprise screens, so a tap before then passes null.
     */
    private EnterpriseVO enterprise;
    private BaseViewModel enterpriseInfoVM;
    /**
     * Request code shared by all three result-returning navigations. onActivityResult reloads the
     * enterprise only for this code and only when the result Intent is non-null.
     */
    private final int REQUEST_UPDATE_ENTERPRISE_INFO = 310;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideToolBar();
        initViews();
        // Listeners are attached after initViews has started the requests, so they are live while
        // the enterprise response may still be pending.
        registListener();
        updateTopUI();
    }

    @Override
    protected int getTopLayout() {
        return com.velteria.basecommonlibrary.R.layout.fragment_manage_layout;
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    private void registListener() {
        personManageLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigatePersonManage();
            }
        });
        unitInfoManageLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateUnitInfoManage();
            }
        });
        enterpriseLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateEnterpriseInfoManage();
            }
        });
    }

    private void initViews() {
        // Label shown above the owner list ("served owners").
        joinProjectTip.setText("服务的业主");
        // The enterprise lookup and the list download run independently; neither waits for the
        // other.
        getEnterpriseInfo();
        downloadData();
    }

    private void getEnterpriseInfo(){
        V3EnterpriseRequestVO requestVO = new V3EnterpriseRequestVO();
        // The lookup is keyed only by the user id held in UserSpXML.
        requestVO.setUserId(UserSpXML.getUacId(getActivity()));
        enterpriseInfoVM = CrudViewModelHelper.getCrudViewModel(getActivity());
        // Both observers are tied to the fragment's lifecycle. On any error from this view model,
        // the loading dialog is dismissed and a "no unit info, contact the administrator" toast is
        // shown; enterprise and the header keep their previous values.
        enterpriseInfoVM.error().observe(this,result->{
            dismissLoadingDialog();
            ErrorToast("无单位信息，请联系管理员");
        });
        // createNoField sends requestVO to ENTERPRISE_SHOW_BY_USERID with an empty EnterpriseVO as
        // the result prototype. The result is cast back to EnterpriseVO and the header is redrawn.
        enterpriseInfoVM.createNoField(CommonNetApi.ENTERPRISE_SHOW_BY_USERID,requestVO,new EnterpriseVO()).observe(this,result->{
            enterprise = (EnterpriseVO) result;
            updateEnterpriseInfo();
        });
        // The observers are registered before refresh() starts the request.
        enterpriseInfoVM.refresh();
    }

    private void updateEnterpriseInfo(){
        // These defaults leave the name blank when no enterprise is loaded or the enterprise has
        // no name.
        String name = "";
        String logo = "";
        if(enterprise!=null){
            if(enterprise.getName()!=null){
                name = enterprise.getName();
            }
            logo = enterprise.getPicture();
        }
        enterpriseName.setText(name);
        // The image URL is GET_FILE_SERVER followed by the picture path; for example, a picture of
        // "a/b.png" loads GET_FILE_SERVER + "a/b.png". The placeholder icon shows until Glide
        // finishes, and fitCenter scales the image to fit inside the view.
        Glide.with(getActivity()).load(Constant.GET_FILE_SERVER+logo)
                .placeholder(com.velteria.basecommonlibrary.R.mipmap.ic_v3_default_enterprise_small)
                .fitCenter()
                .into(enterpriseLogoImgView);
    }

    private void updateTopUI() {
        Page page = mPage;
    }

    @Override
    protected void loadedAfter(List<ProprietorVO> items) {
        updateTopUI();
    }

    @Override
    protected void loadedError() {
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode) {
    }

    @Override
    protected ProprietorVO getCrudResultClass() {
        // Fresh prototype handed to the base class as the result type of the list request.
        return new ProprietorVO();
    }

    @Override
    protected String requestApi() {
        return CommonNetApi.PROPRIETOR_LIST_BY_SERVER;
    }

    @Override
    protected Filter[] getFilters() {
        return null;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }


    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Guards against stale positions: with 3 items, position 3 or -1 is ignored instead of
        // throwing.
        if (mItems.size() > position && position >= 0) {
            ProprietorVO proprietorVO = mItems.get(position);
            navigateProprietorInfoManage(proprietorVO);
        }
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getLeftTitle() {
        return com.velteria.basecommonlibrary.R.string.cancle_viewfactory;
    }

    @Override
    protected int getCenterTitle() {
        return com.velteria.basecommonlibrary.R.string.intsll_message;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        // Besides returning the label resource, this attaches a handler to mTvRight that calls
        // finish(1). The handler is replaced each time this method is called.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish(1);
            }
        });
        return com.velteria.basecommonlibrary.R.string.commit_common;
    }

    /**
     * Stores the activity in the static mContext shared by every instance and returns a fragment
     * with no arguments. A later call overwrites the context for all instances.
     */
    public static PatrolManageFragment instance(AppCompatActivity pContext) {
        mContext = pContext;
        return new PatrolManageFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results that carry an Intent count; a screen closed without returning data leaves
        // the enterprise as it was.
        if((data!=null)){
            if(requestCode == REQUEST_UPDATE_ENTERPRISE_INFO){
                getEnterpriseInfo();
            }
        }
    }


    public void navigatePersonManage() {
        // Passes operate = 0 as an extra. No request code is given, so no result comes back to
        // onActivityResult.
        ARouter.getInstance()
                .build("/BaseCommon/PersonManageActivity")
                .withInt("operate", 0)
                .navigation(getActivity());
    }

    public void navigateUnitInfoManage() {
        // The unit management screen and the enterprise detail screen both receive the current
        // enterprise and are opened with code 310, so a result with data from either reloads the
        // header.
        ARouter.getInstance()
                .build("/BaseCommon/EnterpariseManageActivity")
                .withObject("enterprise",enterprise)
                .navigation(getActivity(),REQUEST_UPDATE_ENTERPRISE_INFO);
    }

    public void navigateEnterpriseInfoManage() {
        ARouter.getInstance()
                .build("/BaseCommon/EnterpriseDetailActivity")
                .withObject("enterprise",enterprise)
                .navigation(getActivity(),REQUEST_UPDATE_ENTERPRISE_INFO);
    }

    public void navigateProprietorInfoManage(ProprietorVO proprietorVO) {
        // Proprietor detail also uses code 310, so a result with data from it reloads the
        // enterprise, not the owner list.
        ARouter.getInstance()
                .build("/BaseCommon/ProprietorDetailActivity")
                .withObject("proprietor",proprietorVO)
                .navigation(getActivity(),REQUEST_UPDATE_ENTERPRISE_INFO);
    }

    private void initData() {
    }
}
