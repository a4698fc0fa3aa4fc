/*
 * Lists records filtered by a device type code. When one is tapped, it returns the record to the
 * host activity and closes that activity. It plugs into InstallBaseSwipeMenuListFragment by
 * overriding hooks for the layouts, the request API, the filters, the result type and the views
 * inside mBinding.recycleviewFramelayout. instance() stores deviceTypeCode in the arguments.
 * onViewCreated reads it back, ties paging to the outer scroll view and starts the first download.
 */
package com.velteria.installlibrary.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.installlibrary.R;
import com.velteria.installlibrary.network.InstallNetApi;
import com.velteria.installlibrary.vo.InstalleVO;
import com.velteria.installlibrary.vo.SelectInstalleVO;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.recyclerview.widget.StickyNestedScrollView;

import java.util.LinkedList;
import java.util.List;

public class GUListFragment extends InstallBaseSwipeMenuListFragment<SelectInstalleVO> {
    /**
     * Filled from the arguments both by the ARouter injector and by onViewCreated. getFilters
     * sends it as an equality filter.
     */
    @Autowired
    public String deviceTypeCode;
    /**
     * Set only by the ARouter injector, and only when a SerializationService exists.
     */
    @Autowired
    public SelectInstalleVO issPoint;
    private StickyNestedScrollView stickyNestedScrollView;
    private final String TAG = "PersonListFragment";
    private final int REQUEST_ADD_POINT_LINK_DEVICE = 110;
    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode) {

    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.select_unit_owner;
    }

    /**
     * Reads deviceTypeCode before super.onViewCreated, so the value is set whether or not
     * injection ran. downloadData runs last, after initLayout has attached the scroll listener.
     */
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        deviceTypeCode = getArguments().getString("deviceTypeCode");
        super.onViewCreated(v,savedInstanceState);
        hideToolBar();
        initLayout();
        registListener();
        downloadData();
    }

    /**
     * Builds two filters: deviceTypeCode equals the field, and status is not equal to 2.
     */
    @Override
    protected Filter[] getFilters() {
        List<Filter> filters = new LinkedList<>();
        Filter filter = RequestHelper.requestFilterEquals("deviceTypeCode",deviceTypeCode);
        filters.add(filter);
        filter = RequestHelper.requestFilterNE("status", Integer.valueOf(2));
        filters.add(filter);
        // The array is sized exactly, so toArray fills it in place and returns that same array.
        Filter[] filterArray = new Filter[filters.size()];
        filters.toArray(filterArray);
        return filterArray;
    }

    /**
     * Paging is driven by the outer StickyNestedScrollView rather than by the recycler, whose
     * nested scrolling getSwipeRecyclerView turns off.
     */
    private void initLayout() {
        stickyNestedScrollView = (StickyNestedScrollView) mBinding.recycleviewFramelayout.findViewById(R.id.scroll_view);
        stickyNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View contentView = v.getChildAt(0);
                int contentHeight = contentView.getMeasuredHeight();

                // Fires only at the exact bottom, where the offset equals content height minus
                // viewport height. For example, 2000 px of content in an 800 px viewport triggers
                // at scrollY 1200. Each exact arrival at that offset calls dispatchLoadMore again.
                if(scrollY == contentHeight - v.getMeasuredHeight()){
                    dispatchLoadMore();
                }
            }
        });
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    /**
     * Supplies a SelectInstalleVO instance, matching the class's type parameter.
     */
    @Override
    protected SelectInstalleVO getCrudResultClass() {
        return new SelectInstalleVO();
    }

    @Override
    protected void loadedAfter(List<SelectInstalleVO> items) {

    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected String requestApi() {
        return InstallNetApi.INSTALLE_LIST;
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getTopLayout() {
        return R.layout.select_device_filter_layout;
    }

    @Override
    protected int getRecyclerViewLayout() {
        return R.layout.activity_person_manage_list_layout;
    }

    @Override
    protected SwipeRecyclerView getSwipeRecyclerView() {
        // Disables nested scrolling so the recycler does not scroll on its own inside the
        // StickyNestedScrollView, whose listener drives loading more.
        SwipeRecyclerView recyclerView = (SwipeRecyclerView) mBinding.recycleviewFramelayout.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        return recyclerView;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return (SwipeRefreshLayout) mBinding.recycleviewFramelayout.findViewById(R.id.refresh_layout);
    }

    @Override
    protected int getRightTitle() {
        // Each call sets a listener with an empty body on mTvRight, so a click there does nothing.
        // The label returned is R.string.confirm.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });
        return R.string.confirm;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Ignores positions outside mItems, such as -1 or a position left over after the list
        // shrank.
        if(position < 0 || position >= mItems.size()){
            return;
        }
        // Items are read as InstalleVO, so SelectInstalleVO must be assignable to InstalleVO for
        // this line to compile.
        InstalleVO item = mItems.get(position);
        Intent intent = new Intent();
        intent.putExtra("installe",  item);
        // Returns the item under the extra key "installe" with result code 111, then finishes the
        // activity so the caller's onActivityResult receives it.
        getActivity().setResult(111,intent);
        getActivity().finish();
    }

    public static GUListFragment instance(AppCompatActivity context, String deviceTypeCode) {
        // mContext is static, so it is shared by every instance and holds the activity from the
        // most recent call.
        mContext = context;
        GUListFragment pwf = new GUListFragment();
        Bundle args = new Bundle();
        // This key must stay "deviceTypeCode", the key that onViewCreated and the ARouter injector
        // read.
        args.putString("deviceTypeCode", deviceTypeCode);
        pwf.setArguments(args);
        return pwf;
    }

    private void registListener() {
    }
}
