/*
 * Shows a searchable list of departments for the user's enterprise space and opens the edit screen
 * for a tapped row. Every change to the search box rebuilds the filter array and passes it to the
 * base list through filterChanged. getFilters rebuilds the array again, so the first download uses
 * the same filters. requestApi sets a sort on the ct field before it returns the list endpoint,
 * and any activity result starts a fresh download.
 */
package com.velteria.basecommonlibrary.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.view.EditTextWithDel;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.DepartmentVO;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.views.EditViewPfScL;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门列表
 */
public class DepartmentFragment extends CommonBaseSwipeMenuListFragment<DepartmentVO> {

    /**
     * Request code handed to the router when the department screen opens; onActivityResult ignores
     * it and reloads on any result.
     */
    private final int REQUEST_UPDATE_DEPARTMENT = 111;

    private EditViewPfScL searchContentEv;
    /**
     * Last array built by onFiltersChanged, in this order: the optional name search filter, then
     * the spaceId filter, then the property filter.
     */
    protected Filter[] filters;
    /**
     * Scratch list reused on each rebuild; it is cleared first so filters from earlier keywords do
     * not pile up.
     */
    protected List<Filter> topFilters = new ArrayList<>();
    /**
     * Null while the search box is empty, otherwise a LIKE filter on name holding the current
     * text.
     */
    private Filter searchFilter;

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected RecyclerView.ItemDecoration getDecoration() {
        return null;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super runs first because initTopFilterLayoutViews reads mBinding.topLayout, and the
        // search listener is set up before the first download.
        super.onViewCreated(view, savedInstanceState);
        hideToolBar();
        initTopFilterLayoutViews();
        downloadData();
    }

    @Override
    protected int getTopLayout() {
        return R.layout.search_layout;
    }

    @Override
    protected DepartmentVO getCrudResultClass() {
        return new DepartmentVO();
    }

    @Override
    protected String requestApi() {
        // Every call resets the sort to ct with the flag true before returning the endpoint, so
        // the sort is applied on each request, not just once.
        sortChanged(new Sort("ct", true));
        return CommonNetApi.DEPARTMENT_LIST;
    }

    @Override
    protected void loadedAfter(List items) {

    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Drops positions outside the loaded items, such as -1 or an index past the end after a
        // reload.
        if (position < mItems.size() && position > -1) {
            DepartmentVO departmentVO = mItems.get(position);
            navigateAddDepartment(departmentVO);
        }
    }


    public void navigateAddDepartment(DepartmentVO departmentVO) {
        ARouter.getInstance().build("/BaseCommon/AddDepartmentActivity").withObject("department", departmentVO)
                .navigation(getActivity(), REQUEST_UPDATE_DEPARTMENT);
    }

    @Override
    protected Filter[] getFilters() {
        // Rebuilds filters from the current search text and also calls filterChanged, so each call
        // notifies the base list as a side effect.
        onFiltersChanged();
        return filters;
    }


    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads whatever the request or result code, so coming back from the edit screen
        // refreshes the list.
        downloadData();
    }

    public static DepartmentFragment instance(AppCompatActivity context) {
        // Stores the activity in the static mContext shared through the base class, not on the new
        // instance.
        mContext = context;
        return new DepartmentFragment();
    }

    private void initTopFilterLayoutViews() {
        searchContentEv = (EditViewPfScL) mBinding.topLayout.findViewById(R.id.search_content_ev);
        initSearchFilters();
    }

    private void initSearchFilters() {
        searchContentEv.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                if (TextUtils.isEmpty(keyword)) {
                    searchFilter = null;
                } else {
                    searchFilter = RequestHelper.requestFilterLIKE("name", keyword);
                }
                onFiltersChanged();
            }
        });
    }

    private void onFiltersChanged() {
        topFilters.clear();
        if (searchFilter != null)
            topFilters.add(searchFilter);
        // The space id is read from stored user data on each rebuild, so a changed space is picked
        // up the next time the filters are rebuilt.
        Filter enterpriseSpaceIdFilter = RequestHelper.requestFilterEquals("spaceId", UserSpXML
                .getEnterpriseSpaceId(getActivity()));
        topFilters.add(enterpriseSpaceIdFilter);
        Filter departmentFilter = RequestHelper.requestFilterEquals("property", "2");
        topFilters.add(departmentFilter);

        // For example, the keyword abc gives three filters (name, spaceId, property), while an
        // empty box gives two.
        filters = new Filter[topFilters.size()];
        topFilters.toArray(filters);

        filterChanged(filters);
    }
}
