/*
 * Lists installation points of one device type, leaves out those with status 2, and returns the
 * tapped one to the calling activity as its result. The device type code is stored in the fragment
 * arguments by instance and read back in onViewCreated before the base setup; getFilters then
 * turns it into the request filter. The list sits inside a sticky nested scroll view. Its scroll
 * listener asks the base class for the next page when the bottom is reached, and the recycler's
 * own nested scrolling is turned off.
 */
package com.velteria.basecommonlibrary.fragment;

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
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.InstalleVO;
import com.velteria.basecommonlibrary.vo.SelectInstalleVO;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.recyclerview.widget.StickyNestedScrollView;

import java.util.LinkedList;
import java.util.List;

public class GUListFragment extends CommonBaseSwipeMenuListFragment<SelectInstalleVO> {

    private final String TAG = "PersonListFragment";
    /**
     * Request code for the link-device screen opened by navigateGuLinkDevice.
     */
    private final int REQUEST_ADD_POINT_LINK_DEVICE = 110;

    @Autowired
    public String deviceTypeCode;
    @Autowired
    public SelectInstalleVO issPoint;

    private StickyNestedScrollView stickyNestedScrollView;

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
        SwipeRecyclerView recyclerView = (SwipeRecyclerView) mBinding.recycleviewFramelayout.findViewById(R.id.recycler_view);
        // Turned off so the outer StickyNestedScrollView does the scrolling; the next page is then
        // requested by the scroll listener in initLayout.
        recyclerView.setNestedScrollingEnabled(false);
        return recyclerView;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return (SwipeRefreshLayout) mBinding.recycleviewFramelayout.findViewById(R.id.refresh_layout);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.select_unit_owner;
    }

    @Override
    protected int getRightTitle() {
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
            }
        });
        return R.string.confirm;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Read before super.onViewCreated so the field is already set when getFilters builds the
        // device type filter.
        deviceTypeCode = getArguments().getString("deviceTypeCode");
        super.onViewCreated(view, savedInstanceState);
        hideToolBar();
        initLayout();
        registListener();
        downloadData();
    }

    @Override
    protected Filter[] getFilters() {
        // A new list is built on each call, so the filter always carries the current
        // deviceTypeCode, and status not-equal 2 is added to every request.
        List<Filter> filters = new LinkedList<>();
        Filter deviceTypeCodeFilter = RequestHelper.requestFilterEquals("deviceTypeCode", deviceTypeCode);
        filters.add(deviceTypeCodeFilter);
        filters.add(RequestHelper.requestFilterNE("status", 2));
        Filter[] filterArray = new Filter[filters.size()];
        filters.toArray(filterArray);
        return filterArray;
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        if (position >= 0 && position < mItems.size()) {
            // The items are SelectInstalleVO, used here through the InstalleVO type; the calling
            // activity receives result code 111 with the extra key installe, and this activity
            // then finishes.
            InstalleVO installeVO = mItems.get(position);
            Intent intent = new Intent();
            intent.putExtra("installe", installeVO);
            getActivity().setResult(111, intent);
            getActivity().finish();
        }
    }

    private void initLayout() {
        stickyNestedScrollView = (StickyNestedScrollView) mBinding.recycleviewFramelayout.findViewById(R.id.scroll_view);
        stickyNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // This is how far the content can scroll: child height minus viewport height, for
                // example 2000 - 800 = 1200.
                int distance = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();

                // scrolled to the bottom
                if (scrollY == distance) {
                    // The test is exact equality, so in that example the next page loads only when
                    // scrollY lands on exactly 1200.
                    dispatchLoadMore();
                }
            }
        });
    }

    @Override
    protected SelectInstalleVO getCrudResultClass() {
        return new SelectInstalleVO();
    }

    @Override
    protected String requestApi() {
        return CommonNetApi.INSTALLE_LIST;
    }

    @Override
    protected void loadedAfter(List items) {
        new LinkedList<>();
        if (items != null) {
            items.size();
        }
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    public static GUListFragment instance(AppCompatActivity context, String deviceTypeCode) {
        // Sets the shared static mContext and puts the device type code into the arguments, where
        // onViewCreated and the injector read it.
        mContext = context;
        GUListFragment fragment = new GUListFragment();
        Bundle args = new Bundle();
        args.putString("deviceTypeCode", deviceTypeCode);
        fragment.setArguments(args);
        return fragment;
    }

    private void registListener() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void navigateGuLinkDevice() {
        // issPoint goes out as an object extra, so like the injector it relies on the router's
        // serialization service.
        ARouter.getInstance().build("/BaseCommon/AddPointOfGULinkDeviceActivity").withObject("device", issPoint)
                .navigation(getActivity(), REQUEST_ADD_POINT_LINK_DEVICE);
    }

}
