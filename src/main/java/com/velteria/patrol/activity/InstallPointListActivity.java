/*
 * Lists install points in a searchable, filterable list and opens a point's detail screen on tap.
 * The filter views in the top layout are handed to PatrolSearchFilterHelper, and its callbacks
 * feed updateFilters. updateFilters merges the latest search, region and device-type filters with
 * a plan-binding status and fixed scope filters into the shared filters array, then resets the
 * list with it. getFilters returns that array, and onResume reloads the data each time the screen
 * comes back.
 */
package com.velteria.patrol.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.patrol.R;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.utils.PatrolSearchFilterHelper;
import com.velteria.patrol.vo.PointManageListVo;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.utils.SnapViewPopHelper;
import com.velteria.viewfactory.views.EditViewPfScL;
import com.velteria.viewfactory.views.SnapView;
import com.velteria.viewfactory.vo.StatusVo;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/patrol/InstallPointListActivity")
public class InstallPointListActivity extends PatrolBaseSwipeMenuListActivity {
    /**
     * Built from the top layout in initTopFilterLayoutViews and passed to the filter helper, which
     * shows the snap views' popups through it.
     */
    private SnapViewPopHelper snapViewPopHelper;
    private SnapView regionSnapView;
    private SnapView deviceTypeSnapView;
    private SnapView sortSnapView;
    private SnapView userSnapView;
    protected PatrolSearchFilterHelper patrolSearchFilterHelper;
    /**
     * Choices offered by the status snap view: 0 for every point, 1 for points bound to a plan, 2
     * for the rest; updateFilters maps these codes to request filters.
     */
    private List<StatusVo> statusList = new LinkedList<>();

    /**
     * Latest filters reported by the helper; null means that criterion adds nothing to the
     * request.
     */
    private Filter searchFilter;
    private EditViewPfScL searchEv;
    private Filter deviceTypeFilter;

    private Filter regionFilter;
    protected Filter[] filters;
    /**
     * Status last passed to updateFilters, kept so a keyword or region change can rebuild the list
     * without losing it.
     */
    private int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // The status list must exist before initTopFilterLayoutViews, since initSearchFilters
        // passes it to the helper.
        initData();
        initTopFilterLayoutViews();
        // Builds the filters array with status 0 so that it is set before onResume calls
        // downloadData.
        updateFilters(0);
    }

    private void initData() {
        patrolSearchFilterHelper = new PatrolSearchFilterHelper();
        StatusVo allStatusVo = new StatusVo();
        allStatusVo.setShowName("全部");
        allStatusVo.setStatus(0);
        statusList.add(allStatusVo);

        StatusVo isBindPlanStatusVo = new StatusVo();
        isBindPlanStatusVo.setShowName("已配置");
        isBindPlanStatusVo.setStatus(1);
        statusList.add(isBindPlanStatusVo);

        StatusVo noBindPlanStatusVo = new StatusVo();
        noBindPlanStatusVo.setShowName("未配置");
        noBindPlanStatusVo.setStatus(2);
        statusList.add(noBindPlanStatusVo);
    }

    private void initTopFilterLayoutViews() {
        snapViewPopHelper = new SnapViewPopHelper(mContext, mBinding.topLayout);

        regionSnapView = (SnapView) mBinding.topLayout.findViewById(R.id.filter_layout1);
        deviceTypeSnapView = (SnapView) mBinding.topLayout.findViewById(R.id.filter_layout2);
        sortSnapView = (SnapView) mBinding.topLayout.findViewById(R.id.filter_layout3);
        userSnapView = (SnapView) mBinding.topLayout.findViewById(R.id.filter_layout4);
        // The fourth snap view stays hidden, and the listener below drops the user filter.
        userSnapView.setVisibility(View.GONE);
        searchEv = (EditViewPfScL) mBinding.topLayout.findViewById(R.id.search_content_ev);

        // Runs last because the helper needs every view found above.
        initSearchFilters();
    }

    /**
     * 加载自定义筛选控件
     */
    private void initSearchFilters() {
        patrolSearchFilterHelper
                .withSnapViewPopHelper(snapViewPopHelper)
                .updateSearchFilterMap(regionSnapView, sortSnapView, deviceTypeSnapView, userSnapView, searchEv, statusList)
                .registSearchFilterChangeListener(new PatrolSearchFilterHelper.SearchFilterChangeListener() {
                    @Override
                    public void onSearchFilterChanged(Filter searchFilter, Filter proprietorFilter, Filter regionFilter, Filter buildingFilter, Filter deviceTypeFilter, Filter userFilter) {
                        // The proprietor, building and user filters are ignored; only the search,
                        // region and device-type filters reach the request.
                        updateSearchFilters(searchFilter, regionFilter, deviceTypeFilter);
                    }

                    @Override
                    public void onSortChanged(Sort sort) {
                    }

                    @Override
                    public void onStatusChanged(int status) {
                        updateFilters(status);
                    }
                });
    }

    /**
     * 搜索框关键字改变之后的回调
     */
    private void updateSearchFilters(Filter searchFilter, Filter regionFilter, Filter deviceTypeFilter) {
        // The list is rebuilt with the status last chosen, which the chooser still shows.
        this.searchFilter = searchFilter;
        this.regionFilter = regionFilter;
        this.deviceTypeFilter = deviceTypeFilter;
        updateFilters(status);
    }

    /**
     * Filters are added in a fixed order: search, region, device type, binding status, enterprise
     * space, then isl_status equal to 1. For example, status 2 with only a keyword set gives four
     * filters: keyword, isl_bindPlan not equal to 1, the space id and isl_status.
     */
    protected void updateFilters(int status) {
        this.status = status;
        List<Filter> tempFilters = new LinkedList<Filter>();

        if (searchFilter != null)
            tempFilters.add(searchFilter);
        if (regionFilter != null)
            tempFilters.add(regionFilter);
        if (deviceTypeFilter != null)
            tempFilters.add(deviceTypeFilter);
        // Status 2 uses "not equal to 1", so it also matches any other isl_bindPlan value, not
        // just 0; status 0 adds no binding filter.
        if (status == 1)
            tempFilters.add(RequestHelper.requestFilterEquals("isl_bindPlan", status));
        else if (status == 2)
            tempFilters.add(RequestHelper.requestFilterNE("isl_bindPlan", 1));

        // Always limits results to the enterprise space stored for the current user.
        tempFilters.add(RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(this)));

        tempFilters.add(RequestHelper.requestFilterEquals("isl_status", 1));

        filters = new Filter[tempFilters.size()];
        tempFilters.toArray(filters);
        resetSwipeMenuList(filters);
    }

    @Override
    protected Filter[] getFilters() {
        return filters;
    }

    @Override
    protected String requestApi() {
        // Applies the dev_deviceCt sort each time the endpoint is requested, before the URL is
        // returned.
        sortChanged(new Sort[]{new Sort("dev_deviceCt", true)});
        return PatrolNetApi.INSTALL_POINT_LIST;
    }

    @Override
    protected PointManageListVo getCrudResultClass() {
        return new PointManageListVo();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.point_manage;
    }

    @Override
    protected void onRecycleViewItemClick(View view, int pos) {
        // Ignores taps whose position is outside the loaded items, e.g. after the list was reset.
        if (mItems.size() <= pos || pos < 0)
            return;
        navigatePointDetail((PointManageListVo) mItems.get(pos));
    }

    private void navigatePointDetail(PointManageListVo pointManageListVo) {
        // The tapped row's value object is passed whole to the detail screen.
        ARouter.getInstance().build("/patrol/PointDetailActivity")
                .withObject("pointManageListVo", pointManageListVo)
                .navigation();
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected boolean isField() {
        return false;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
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
    protected int getTopLayout() {
        return R.layout.search_filter_list_top_layout;
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void loadedAfter(List items) {

    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each return to the screen, so changes made on the detail screen show up.
        downloadData();
    }
}
