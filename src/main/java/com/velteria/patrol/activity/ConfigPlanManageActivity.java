/*
 * Shows a swipe-menu list of patrol plans and lets the user open, add, run now, delete or switch a
 * plan on and off. Filter changes arrive from ConfiigSearchFilterHelper, are stored by
 * updateSearchFilters, and updateFilters joins them with the enterprise space filter into the
 * array that getFilters returns and that resetSwipeMenuList receives. loadedAfter copies each
 * plan's planSwitch into its check state, and onItemChildClick inverts that state to build the
 * switch request. A return from the plan screen, a finished switch and a finished delete all call
 * downloadData to reload the list.
 */
package com.velteria.patrol.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.patrol.R;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.utils.ConfiigSearchFilterHelper;
import com.velteria.patrol.vo.PlanVo;
import com.velteria.patrol.vo.SwichPanVo;
import com.velteria.recyclerview.SwipeMenuCreator;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.viewfactory.utils.SnapViewPopHelper;
import com.velteria.viewfactory.views.EditViewPfScL;
import com.velteria.viewfactory.views.SnapView;

import java.util.LinkedList;
import java.util.List;

/**
 * 计划管理
 */
@Route(path = "/patrol/ConfigPlanManageActivity")
public class ConfigPlanManageActivity extends PatrolBaseSwipeMenuListActivity<PlanVo> {
    /**
     * Rebuilt on each updateFilters call and read back through getFilters; it is null until
     * onCreate runs updateFilters.
     */
    protected Filter[] filters;
    /**
     * Shared by the edit path and the add path; onActivityResult reloads without checking it.
     */
    private final int REQUEST_ADD_POINT_LINK_DEVICE = 110;

    private ConfiigSearchFilterHelper confiigSearchFilterHelper;
    private SnapViewPopHelper snapViewPopHelper;
    private SnapView objectSnapView, postSnapView, userSnapView, numSnapView;
    private EditViewPfScL searchEv;
    private Filter searchFilter, numFilter, userFilter, postFilter, objectFilter;

    private BaseViewModel operationVM, swichContentVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initTopFilterLayoutViews();
        // No filter has been chosen yet, so this first call builds an array holding only the space
        // filter.
        updateFilters();
    }

    private void initTopFilterLayoutViews() {
        confiigSearchFilterHelper = new ConfiigSearchFilterHelper();
        snapViewPopHelper = new SnapViewPopHelper(mContext, mBinding.topLayout);
        objectSnapView = mBinding.topLayout.findViewById(R.id.filter_layout1);
        postSnapView = mBinding.topLayout.findViewById(R.id.filter_layout2);
        userSnapView = mBinding.topLayout.findViewById(R.id.filter_layout3);
        numSnapView = mBinding.topLayout.findViewById(R.id.filter_layout4);
        searchEv = mBinding.topLayout.findViewById(R.id.search_content_ev);
        initSearchFilters();
    }

    private void initSearchFilters() {
        // The helper gets the pop helper and the five filter views, and its listener always hands
        // back all five filters together.
        confiigSearchFilterHelper
                .withSnapViewPopHelper(snapViewPopHelper)
                .updateSearchFilterViews(objectSnapView, postSnapView, userSnapView, numSnapView, searchEv)
                .registSearchFilterChangeListener(new ConfiigSearchFilterHelper.ConfigFilterChangeListener() {
                    @Override
                    public void onSearchFilterChanged(Filter searchFilter, Filter objectFilter, Filter postFilter, Filter userFilter, Filter numFilter) {
                        updateSearchFilters(searchFilter, objectFilter, postFilter, userFilter, numFilter);
                    }
                });
    }

    /**
     * All five fields are replaced at once, so a null argument removes that filter from the next
     * request.
     */
    private void updateSearchFilters(Filter setSearchFilter, Filter setObjectFilter, Filter setPostFilter, Filter setUserFilter, Filter setNumFilter) {
        this.searchFilter = setSearchFilter;
        this.objectFilter = setObjectFilter;
        this.postFilter = setPostFilter;
        this.userFilter = setUserFilter;
        this.numFilter = setNumFilter;
        updateFilters();
    }

    /**
     * Non-null filters are added in a fixed order and the space filter is always appended last;
     * with only search and user set, the array becomes [search, user, servSpaceId], length 3.
     */
    protected void updateFilters() {
        List<Filter> list = new LinkedList<>();
        if (searchFilter != null) {
            list.add(searchFilter);
        }
        if (objectFilter != null) {
            list.add(objectFilter);
        }
        if (postFilter != null) {
            list.add(postFilter);
        }
        if (userFilter != null) {
            list.add(userFilter);
        }
        if (numFilter != null) {
            list.add(numFilter);
        }

        list.add(RequestHelper.requestFilterEquals("servSpaceId", UserSpXML.getEnterpriseSpaceId(this)));

        filters = new Filter[list.size()];
        list.toArray(filters);
        // The new array goes to the base list reset, so each filter change restarts the list with
        // these conditions.
        resetSwipeMenuList(filters);
    }

    @Override
    protected PlanVo getCrudResultClass() {
        return new PlanVo();
    }

    @Override
    protected String requestApi() {
        // Each call also sets the sort to field "ct" with flag true before returning the list
        // endpoint.
        sortChanged(new Sort[]{new Sort("ct", true)});
        return PatrolNetApi.PATROL_PLAN_LIST;
    }

    @Override
    protected Filter[] getFilters() {
        return filters;
    }

    @Override
    protected void loadedAfter(List items) {
        // Copying planSwitch into check lets the row toggle show the stored switch state, which
        // onItemChildClick then inverts.
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                PlanVo planVo = (PlanVo) items.get(i);
                planVo.setCheck(planVo.planSwitch);
            }
        }
    }

    @Override
    protected int getTopLayout() {
        return R.layout.search_filter_list_top_layout;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.plan_manage;
    }

    @Override
    protected int getLeftTitle() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        // The add button's click listener is attached here, as a side effect of the base class
        // asking for the icon.
        mImgRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateGuLinkDevice();
            }
        });
        return R.mipmap.ic_v3_add_black;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // The bounds check skips positions outside the current list; the selected PlanVo is passed
        // as the "plan" extra for editing.
        if (position < mItems.size() && position > -1) {
            ARouter.getInstance()
                    .build("/patrol/AddPlanConfigActivity")
                    .withObject("plan", mItems.get(position))
                    .navigation(this, REQUEST_ADD_POINT_LINK_DEVICE);
        }
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void loadedError() {

    }

    /**
     * Opens the same plan screen without a "plan" extra and with the same request code, so it also
     * triggers the reload on return.
     */
    public void navigateGuLinkDevice() {
        ARouter.getInstance()
                .build("/patrol/AddPlanConfigActivity")
                .navigation(this, REQUEST_ADD_POINT_LINK_DEVICE);
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any request and result code, so backing out of the plan screen refreshes the
        // list too.
        downloadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onItemChildClick(int position, int childPosition) {
        super.onItemChildClick(position, childPosition);
        showLoadingDialog("正在提交");
        // The request carries the opposite of the row's check state: a plan whose check is true
        // sends planSwitch false to PLAN_SWITCH plus the plan id.
        PlanVo vo = (PlanVo) mItems.get(position);
        SwichPanVo swichPanVo = new SwichPanVo();
        swichPanVo.setPlanSwitch(!vo.isCheck());
        // A view model is fetched on each click; an error only hides the loading dialog, while
        // success hides it and reloads so loadedAfter shows the stored value.
        swichContentVM = CrudViewModelHelper.getCrudViewModel(this);
        swichContentVM.error().observe(this, o -> dismissLoadingDialog());
        swichContentVM.create(PatrolNetApi.PLAN_SWITCH + vo.id, swichPanVo, new PlanVo()).observe(this, o -> {
            dismissLoadingDialog();
            downloadData();
        });
    }

    @Override
    protected SwipeMenuCreator getSwipeMenuCreator() {
        // The two labels, run now and delete, are set before the two-item creator is returned.
        menuLeft = "立即执行";
        menuRight = "删除";
        return swipeMenuCreatorTwo;
    }

    @Override
    protected void onRightMenuItemClick(int position, int menuPosition) {
        super.onRightMenuItemClick(position, menuPosition);
        if (mItems.size() > position && position >= 0) {

            PlanVo planVo = (PlanVo) mItems.get(position);
            // Item 0 runs the plan now; any other item index leads to delete.
            if (menuPosition == 0) {
                executionPlan(planVo);
            } else {
                removePlanShow(planVo);
            }
        }
    }

    private void executionPlan(PlanVo planVo) {
        // Nothing happens until the user confirms; cancel just closes the dialog.
        new SweetAlertDialog(this, 3)
                .setContentText("您是否要立即执行此计划")
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        onNavigate(planVo);
                    }
                })
                .setCancelText("取消")
                .show();
    }

    /**
     * 调转任务添加页面
     */
    private void onNavigate(PlanVo vo) {
        // Opens the task screen with the plan as "planVo"; no request code is given, so this does
        // not end in the onActivityResult reload.
        ARouter.getInstance().build("/patrol/AddTaskActivity")
                .withObject("planVo", vo)
                .navigation();
    }


    /**
     * Delete also waits for confirmation before removePlan sends the request.
     */
    private void removePlanShow(PlanVo planVo) {
        new SweetAlertDialog(this, 3)
                .setContentText("您是否要删除此计划")
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        removePlan(planVo);
                    }
                })
                .setCancelText("取消")
                .show();
    }

    private void removePlan(PlanVo vo) {
        // An error shows a failure toast and leaves the list unchanged; success shows a toast and
        // reloads.
        operationVM = CrudViewModelHelper.getCrudViewModel(mContext);
        operationVM.error().observe(this, o -> ErrorToast("删除失败"));
        operationVM.remove(PatrolNetApi.PATROL_PLAN_REMOVE + vo.id, true).observe(this, o -> {
            SucceedToast("删除成功");
            downloadData();
        });
    }
}
