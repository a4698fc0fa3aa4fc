/*
 * Shows the signed-in user's enterprise card above a list of the proprietors it serves, and sends
 * taps to the edit, staff and detail screens. Each downloadData call runs the enterprise request
 * in getEnterpriseInfo. When that request returns, the stored enterprise feeds getObj, so the
 * proprietor list reloads scoped to its service space, and the header card is redrawn. After each
 * list load, loadedAfter refreshes the admin-only controls and saves the first proprietor's
 * coordinates. It then rebuilds the rows as a manage-items row, a count header and the
 * proprietors, dropping any proprietor whose space id equals the stored enterprise space id.
 */
package com.velteria.basecommonlibrary.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.GlideCircleTransform;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.CircleImageView;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.bumptech.glide.Glide;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.constant.BaseCommonRecylerViewItemType;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.EnterpriseVO;
import com.velteria.basecommonlibrary.vo.ManageItemsVO;
import com.velteria.basecommonlibrary.vo.ManageOwnerCountVO;
import com.velteria.basecommonlibrary.vo.ProprietorVO;
import com.velteria.basecommonlibrary.vo.V3EnterpriseRequestVO;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;
import com.velteria.viewfactory.views.Tip2LView;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 物业单位中管理子页面
 */
public class ManageFragment extends CommonBaseSwipeMenuListFragment<ProprietorVO> {
    private RelativeLayout enterpriseLayout;
    private CircleImageView enterpriseLogoImgView;
    private TextViewPfScM enterpriseName;
    private Tip2LView ownerInfoLayout;
    private TextViewPfScR locationShow;
    private LinearLayout enterpriseManage;
    private LinearLayout enterprisePersonnel;
    /**
     * Last enterprise returned by the server; stays null until the first response, and drives
     * getObj, the header card and the principal detail link.
     */
    private EnterpriseVO enterprise;
    private BaseViewModel enterpriseInfoVM;
    /**
     * Created once in onCreate and reused as the first row of every list rebuild, so it exists
     * before onViewCreated needs it.
     */
    private ManageItemsVO manageItemsLayoutVO;
    private LinearLayout enterpriseManageLayout;
    private LinearLayout llManageInfo;

    private final int REQUEST_UPDATE_ENTERPRISE_INFO = 310;
    /**
     * Request code for the enterprise edit screen; a result carrying it makes onActivityResult
     * download everything again.
     */
    private final int UPDATE_ENTERPRISE_INFO = 320;


    /**
     * Stores the activity in the static mContext that comes through the base class, so the latest
     * call decides that context for every fragment sharing the field.
     */
    public static ManageFragment instance(AppCompatActivity mContext) {
        ManageFragment.mContext = mContext;
        return new ManageFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        manageItemsLayoutVO = new ManageItemsVO();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideToolBar();
        // initViews must run before the listener and UI updates because it binds the views they
        // use; it also starts the first download.
        initViews();
        registListener();
        updateTopUI();
        updateListUI();
    }

    private void updateListUI() {
        // Rows are rebuilt from scratch on each call, and the manage-items row always comes first.
        List<BaseItemVO> properetorVos = new LinkedList<>();
        properetorVos.add(manageItemsLayoutVO);
        if (mItems != null && mItems.size() > 0) {
            // Drops proprietors whose propSpaceId matches the stored enterprise space id, ignoring
            // case; i-- keeps the loop from skipping the element that shifts into slot i. This
            // edits mItems itself.
            for (int i = 0; i < mItems.size(); i++) {
                ProprietorVO vo = mItems.get(i);
                if (vo.propSpaceId != null && UserSpXML.getEnterpriseSpaceId(getContext()) != null && vo.propSpaceId.equalsIgnoreCase(UserSpXML.getEnterpriseSpaceId(getContext()))) {
                    mItems.remove(i);
                    i--;
                }
            }
        }
        // Example: three proprietors with one matching the enterprise space give the rows
        // manage-items, "我服务的企业(2)", then the two remaining proprietors; with none left, only the
        // manage-items row is shown.
        if (mItems != null && mItems.size() > 0) {
            ManageOwnerCountVO cVO = new ManageOwnerCountVO();
            cVO.title = "我服务的企业(" + mItems.size() + ")";
            properetorVos.add(cVO);
            properetorVos.addAll(mItems);
        }
        updateRecycleView(properetorVos);
    }

    @Override
    protected void downloadData() {
        // After the base class's download step, also requests the enterprise, whose response
        // reloads the list with its space id.
        super.downloadData();
        getEnterpriseInfo();
    }

    private void registListener() {
        enterpriseLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
            }
        });
        ownerInfoLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigatePersonDetail();
            }
        });
        enterpriseManage.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateEnterpriseManage();
            }
        });
        enterprisePersonnel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigatePersonManage();
            }
        });
    }

    private void navigateEnterpriseManage() {
        // Opened for a result so that returning from the edit screen reaches onActivityResult and
        // starts a fresh download.
        ARouter.getInstance().build("/BaseCommon/EditEnterpriseActivity")
                .navigation(getActivity(), UPDATE_ENTERPRISE_INFO);
    }

    private void initViews() {
        enterpriseLayout = mBinding.topLayout.findViewById(R.id.enterprise_layout);
        enterpriseName = mBinding.topLayout.findViewById(R.id.unit_name_tv);
        enterpriseLogoImgView = mBinding.topLayout.findViewById(R.id.logo_imgview);
        ownerInfoLayout = mBinding.topLayout.findViewById(R.id.owner_unit_manager_layout);
        locationShow = mBinding.topLayout.findViewById(R.id.location);
        enterpriseManageLayout = mBinding.topLayout.findViewById(R.id.enterprise_manage_layout);
        enterpriseManage = mBinding.topLayout.findViewById(R.id.enterprise_manage);
        enterprisePersonnel = mBinding.topLayout.findViewById(R.id.enterprise_personnel);
        llManageInfo = mBinding.topLayout.findViewById(R.id.ll_manage_info);
        // Loading starts here, so the views above must be bound before any response can touch
        // them.
        downloadData();
    }

    //企业
    private void getEnterpriseInfo() {
        // The request is keyed by the stored user id, not by any field of the current enterprise.
        V3EnterpriseRequestVO requestVO = new V3EnterpriseRequestVO();
        requestVO.setUserId(UserSpXML.getUacId(getActivity()));
        // A view model is fetched and new observers are attached on each call, with this fragment
        // as lifecycle owner.
        enterpriseInfoVM = CrudViewModelHelper.getCrudViewModel(getActivity());
        //错误观察者
        enterpriseInfoVM.error().observe(this, crudError -> {
            dismissLoadingDialog();
            // Any error, whatever its cause, shows the same no-unit message.
            ErrorToast("无单位信息，请联系管理员");
        });
        //观察服务器返回数据
        enterpriseInfoVM.createNoField(CommonNetApi.ENTERPRISE_SHOW_BY_USERID, requestVO, new EnterpriseVO()).observe(this, o -> {
            // enterprise must be set before reloadPropretorList, because getObj reads its spaceId
            // to scope the proprietor request.
            enterprise = (EnterpriseVO) o;
            reloadPropretorList();
            updateEnterpriseInfo();
        });
        // refresh sends the request; the observers above only receive its results.
        enterpriseInfoVM.refresh();
    }

    /**
     * 更新物业单位列表
     */
    private void reloadPropretorList() {
        // Hands the fresh getObj parameters, now including servSpaceId, to the base class through
        // objChanged.
        objChanged(getObj());
    }

    /**
     * 企业信息更新
     */
    private void updateEnterpriseInfo() {
        // Empty defaults keep the text views blank when enterprise or its userInfo is missing.
        String name = "";
        String eImg = "";
        String oName = "";
        String oPhone = "";
        String oImg = "";
        if (enterprise != null) {
            locationShow.setText(enterprise.getLocationShow());
            name = enterprise.getName() == null ? "" : enterprise.getName();
            eImg = enterprise.getPicture();
            if (enterprise.userInfo != null) {
                // Saves the principal's user id; PersonAllocationListFragment compares row user
                // ids against this value to pick the 负责人 row.
                UserSpXML.setPrincipal(getContext(), enterprise.userInfo.userId);
                oName = TextUtils.isEmpty(enterprise.userInfo.username) ? "" : enterprise.userInfo.username;
                oPhone = TextUtils.isEmpty(enterprise.userInfo.phone) ? "" : enterprise.userInfo.phone;
                oImg = enterprise.userInfo.picture;
            }
        }
        enterpriseName.setText(name);
        //logo
        Glide.with(getActivity())
                .load(Constant.GET_FILE_SERVER + eImg)
                .fitCenter()
                //圆形
                .transform(new GlideCircleTransform(getActivity()))
                //加载失败显示的图片
                .error(R.mipmap.ic_v3_default_portrail)
                //加载最终显示加载视图
                .into(enterpriseLogoImgView);

        ownerInfoLayout.setTitle(oName);
        ownerInfoLayout.setSubTitle(oPhone);
        ownerInfoLayout.setLeftImg(Constant.GET_FILE_SERVER + oImg);
    }

    private void updateTopUI() {
        // Administrators get the manage and personnel buttons and other users get the info block;
        // the two are never shown together.
        if (UserSpXML.isAdministrator(getContext())) {
            enterpriseManageLayout.setVisibility(View.VISIBLE);
            llManageInfo.setVisibility(View.GONE);
        } else {
            enterpriseManageLayout.setVisibility(View.GONE);
            llManageInfo.setVisibility(View.VISIBLE);
        }
        //保存物业坐标
        if (mItems != null && mItems.size() > 0) {
            ProprietorVO vo = mItems.get(0);
            if (vo != null && vo.longitude != null && vo.latitude != null) {
                double longitude = vo.longitude;
                double latitude = vo.latitude;
                UserSpXML.setProprietorGps(getActivity(), String.valueOf(longitude), String.valueOf(latitude));
            }
        }
    }

    @Override
    protected void loadedAfter(List items) {
        // Runs after every list load so the admin controls, the saved coordinates and the grouped
        // rows follow the new mItems.
        updateTopUI();
        updateListUI();
    }

    public void navigatePersonManage() {
        ARouter.getInstance().build("/BaseCommon/PersonManageActivity")
                .withInt("operate", 0)
                .navigation(getActivity());
    }

    //负责人详情
    private void navigatePersonDetail() {
        // An empty user id is sent when no principal is known yet.
        String userId = "";
        if (enterprise != null && enterprise.userInfo != null) {
            userId = enterprise.userInfo.userId;
        }
        ARouter.getInstance().build("/mine/PersonalDetailActivity")
                .withString("userId", userId)
                .navigation(getActivity());
    }

    //更新recycleview ui
    @Override
    protected void updateRecycleView() {
        super.updateRecycleView();
    }

    @Override
    protected Map<String, String> getObj() {
        Map<String, String> params = new HashMap<>();
        // Every list request carries bussProperty install and the current user id; servSpaceId is
        // added only once an enterprise has been loaded.
        params.put("bussProperty", "install");
        params.put("userId", UserSpXML.getUacId(getActivity()));
        if (enterprise != null) {
            //服务空间ID
            params.put("servSpaceId", enterprise.spaceId);
        }
        return params;
    }

    @Override
    protected ProprietorVO getCrudResultClass() {
        return new ProprietorVO();
    }

    @Override
    protected String requestApi() {
        return CommonNetApi.PROPRIETOR_LIST_BY_SERUSER;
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
    protected boolean isField() {
        return false;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void onRecycleViewItemClick(View itemView, int position) {
        // Positions outside mItems are ignored, and only rows of the proprietor layout type open
        // the detail screen.
        if (mItems.size() > position && position >= 0) {
            BaseItemVO vo = mItems.get(position);
            if (vo.getLayoutType() == BaseCommonRecylerViewItemType.PROPRIETOR_ITEM) {
                navigateProprietorInfoManage((ProprietorVO) vo);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the enterprise edit screen's request code causes a reload; the result code is not
        // checked.
        if (requestCode == UPDATE_ENTERPRISE_INFO) {
            downloadData();
        }
    }

    public void navigateProprietorInfoManage(ProprietorVO vo) {
        ARouter.getInstance().build("/BaseCommon/ProprietorDetailActivity")
                .withObject("proprietor", vo)
                .navigation(getActivity(), REQUEST_UPDATE_ENTERPRISE_INFO);
    }

    @Override
    protected int getTopLayout() {
        return R.layout.fragment_manage_layout;
    }

    @Override
    protected int getLeftTitle() {
        return R.string.cancle_viewfactory;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.intsll_message;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        // The right-button listener is installed as a side effect of the base class asking for the
        // title; tapping the button calls finish(1).
        mTvRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish(1);
            }
        });
        return R.string.commit_common;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected Filter[] getFilters() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }
}
