/*
 * Shows a project handed over by the router, binding it to the layout as the item variable, above
 * a four-column grid of five management shortcuts. initData builds the shortcut list from three
 * index-aligned arrays of title, icon and route path. Tapping a grid cell opens that entry's path
 * through the router. onCreate injects the project before binding the layout, and fills the list
 * before initView hands it to the adapter.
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
import com.velteria.basecommonlibrary.CommonProjectDetailsBinding;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.adapter.BaseComLibraryMutiTypeRecyclerAdapter;
import com.velteria.basecommonlibrary.vo.InstalleManageItemVO;
import com.velteria.basecommonlibrary.vo.ProjectVO;
import com.velteria.recyclerview.OnItemClickListener;
import com.velteria.viewfactory.activity.V3CrudActivity;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/BaseCommon/ProjectDetailActivity")
public class ProjectDetailActivity extends V3CrudActivity {

    @Autowired
    public ProjectVO project;

    private CommonProjectDetailsBinding mBinding;

    /**
     * The title, icon and path arrays must keep the same length and order. initData loops over
     * this array's length and reads the other two at the same index, so index 2 yields the
     * building title, the building icon and the building route path. A shorter icon or path array
     * would throw on that index.
     */
    private int[] installeManageItemTip = new int[]{
            R.string.installe_manage_task,
            R.string.installe_manage_region,
            R.string.installe_manage_building,
            R.string.installe_manage_installed_device,
            R.string.installe_manage_human_input,
    };
    private int[] installeManageItemIcon = new int[]{
            R.mipmap.ic_v3_installe_manage_task,
            R.mipmap.ic_v3_installe_manage_region,
            R.mipmap.ic_v3_installe_manage_building,
            R.mipmap.ic_v3_installe_manage_installed_device,
            R.mipmap.ic_v3_installe_manage_human_input,
    };

    private String[] installeManageItemNavigate = new String[]{
            "/installer/InstallerInstalleTaskManageActivity",
            "/install/RegionManageListActivity",
            "/install/BuildingManageListActivity",
            "/installer/InstallerInstalledManageActivity",
            "/BaseCommon/HumanInputListActivity",
    };

    private List<InstalleManageItemVO> installeManageItems = new LinkedList<>();
    private BaseComLibraryMutiTypeRecyclerAdapter mutiTypeRecyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        // The binding must exist before initView, which both binds the project and reaches the
        // grid through it.
        mBinding = (CommonProjectDetailsBinding) setView(R.layout.activity_common_project_detail_layout);

        initData();
        initView();

        hideToolBar();
        registListener();
    }

    private void initData() {

        for( int i = 0 ; i < installeManageItemTip.length ; i++){
            InstalleManageItemVO item = new InstalleManageItemVO();
            item.setTitle(getString(installeManageItemTip[i]));
            item.setIcon(installeManageItemIcon[i]);
            item.setNavigatePath(installeManageItemNavigate[i]);

            installeManageItems.add(item);
        }
    }

    private void registListener() {
        mBinding.imageviewBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        updateUI();
        initInstalleSwipRecycleView();
    }

    private void updateUI() {
        // Binds whatever injection left in project; with no extra, or no serialization service,
        // this is null.
        mBinding.setVariable(BR.item, project);
    }

    @Override
    public void selectedPicture(List<String> list) {

    }

    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected void commitSuccess(Object result) {

    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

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

        // The grid is configured only when the binding exposes it; otherwise the page shows no
        // shortcuts.
        if (mBinding.installeManageGridview != null) {

            mBinding.installeManageGridview.setLayoutManager(new GridLayoutManager(this, 4));
            mBinding.installeManageGridview.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    onManageItemClick(position);
                }
            });
            mutiTypeRecyclerAdapter = new BaseComLibraryMutiTypeRecyclerAdapter(installeManageItems);
            if (mutiTypeRecyclerAdapter != null) {
                mBinding.installeManageGridview.setAdapter(mutiTypeRecyclerAdapter);
            }
        }
    }

    private void onManageItemClick(int position) {
        // The adapter was built from this same list, so a grid position is a direct index into
        // installeManageItems.
        InstalleManageItemVO item = installeManageItems.get(position);
        ARouter.getInstance().build(item.getNavigatePath())
                .navigation(this);
    }
}
