/*
 * Lists regions for one project space and, depending on the injected select flag, either returns a
 * tapped region to the caller or opens it for editing. The list itself comes from the base
 * swipe-menu list activity, which queries REGION_LIST with whatever getFilters returns. The
 * filters field is shared state. initData seeds it from the injected proprietor. Later, the
 * location selector and the owner popup write into locationfilters and proprietorFilter, and
 * onFiltersChanged rebuilds filters from those two and hands them to filterChanged. Add and edit
 * both go through the same route with request code 110, so a returned region triggers a reload.
 */
package com.velteria.basecommonlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.entity.City;
import com.solrelio.ecsp.uibase.entity.County;
import com.solrelio.ecsp.uibase.entity.Province;
import com.solrelio.ecsp.uibase.entity.Street;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.ProprietorVO;
import com.velteria.basecommonlibrary.vo.RegionVO;
import com.velteria.viewfactory.views.CityFilterSelectorView;
import com.velteria.viewfactory.views.SnapView;
import com.velteria.viewfactory.views.popwindow.MutiListPopWindowHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 区域管理页面
 */
@Route(path = "/BaseCommon/RegionManageListActivity")
public class RegionManageListActivity extends CommonBaseSwipeMenuListActivity<RegionVO> {
    private final String TAG = "GULinkDevicesAct";
    /**
     * Request code shared by add and edit navigation; onActivityResult only reacts to this value.
     */
    private final int REQUEST_ADD_REGION = 110;

    /**
     * True when the caller wants a region picked: taps then return the region instead of opening
     * the editor, and the top filter bar is not used.
     */
    @Autowired
    public boolean select = false; //选取模式
    /**
     * Null until initData or onFiltersChanged sets it; getFilters returns it as is, so a null
     * value reaches the base class when no proprietor was passed.
     */
    protected Filter[] filters;

    @Autowired
    public String projectSpaceId;

    @Override
    protected String projectSpaceId() {
        return null;
    }

    @Autowired
    public ProprietorVO proprietor;

    protected CityFilterSelectorView cityFilterSelectorView;
    private SnapView leftSnapView, rightSnapView;
    protected List<Filter> locationfilters = new ArrayList<>();
    protected List<Filter> topFilters = new ArrayList<>();
    //关键字
    protected Filter proprietorFilter;
    //权属方列表
    protected Map<Integer, TabDataListVo> proprietorFilterMap;


    @Override
    protected String getProjectSpaceId() {
        return projectSpaceId;
    }

    /**
     * inject must run first so initData can see proprietor. initData precedes super.onCreate so
     * the proprietor filter is already in filters if the base class asks for it during creation.
     * initLayout comes after super.onCreate because it looks up views inside mBinding.topLayout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        initData();
        super.onCreate(savedInstanceState);
        initLayout();
    }

    /**
     * With a proprietor, filters becomes a single equality filter on propId; without one, filters
     * stays null.
     */
    private void initData() {
        //构建权属方过滤条件
        if (proprietor != null) {
            filters = RequestHelper.requestFiltersEquals(
                    "propId", proprietor.getId()
            );
        }
    }

    private void initLayout() {
        initTopFilterLayoutViews();
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }


    @Override
    protected int getToolBarBg() {
        return 0;
    }


    @Override
    protected RegionVO getCrudResultClass() {
        return new RegionVO();
    }

    @Override
    protected String requestApi() {
        return CommonNetApi.REGION_LIST;
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected void loadedError() {

    }


    /**
     * Reloads only when the returned Intent carries a "region" string extra under request code
     * 110; the result code is not checked, and any other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && requestCode == REQUEST_ADD_REGION) {
            String obj = data.getStringExtra("region");
            if (obj != null) {
                downloadData();
            }
        }
    }

    /**
     * Builds one group key per item, in list order, from its layout type; for example, types 3, 3,
     * 5 give keys "3", "3", "5". A null or empty list passes an empty key list to updateGroupList.
     */
    @Override
    protected void loadedAfter(List items) {
        List groupKeys = new LinkedList();
        if (items != null && items.size() > 0) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                RegionVO data = (RegionVO) iterator.next();
                groupKeys.add("" + data.getLayoutType());
            }
        }
        //设置悬浮分组节点key
        updateGroupList(groupKeys);
    }

    /**
     * The filter bar layout is shown only outside select mode; 0 means no top layout.
     */
    @Override
    protected int getTopLayout() {
        if (!select) {
            return R.layout.select_device_filter_layout;
        } else {
            return 0;
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.installe_manage_region;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    /**
     * Besides returning the add icon, this call attaches the click listener to mImgRight, so
     * mImgRight must already exist when the base class calls it.
     */
    @Override
    protected int getRightIcon() {
        mImgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //导航到新增/编辑页面
                navigateAddRegion();
            }
        });
        return R.mipmap.ic_v3_add;
    }

    /**
     * menuPosition is not read, so every swipe menu item deletes. The delete URL is REGION_REMOVE
     * with the region id appended. Out-of-range positions are ignored.
     */
    @Override
    protected void onRightMenuItemClick(int position, int menuPosition) {
        if (position < mItems.size() && position >= 0) {
            RegionVO region = (RegionVO) mItems.get(position);
            //默认只执行删除
            // 去删除
            this.removeItem(CommonNetApi.REGION_REMOVE + region.getId(), region.getId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected Filter[] getFilters() {
        return filters;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void onAddressSelected(Province province, City city, County county, Street street, String address) {

    }

    /**
     * In select mode the region goes back under extra "region" with result code 111 and the page
     * closes; otherwise the editor opens.
     */
    @Override
    protected void onRecycleViewItemClick(View view, int i) {
        if (i >= 0 && i < mItems.size()) {
            //选取模式下返回所选区域，否则跳转到区域编辑页面
            RegionVO region = (RegionVO) mItems.get(i);
            if (select) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("region", region);
                this.setResult(111, resultIntent);
                this.finish();
            } else {
                navigateUpdateRegion(region);
            }
        }
    }

    /**
     * 导航到添加区域页面
     */
    public void navigateAddRegion() {
        ARouter.getInstance().build("/BaseCommon/AddRegionActivity")
                .withString(PROJECT_SPACEID_KEY, projectSpaceId)
                .navigation(this, REQUEST_ADD_REGION);
    }

    /**
     * 导航到修改区域页面
     */
    public void navigateUpdateRegion(RegionVO region) {
        // Same route as adding, but the region travels as an object, which ARouter serializes; the
        // extra project space key is shared with navigateAddRegion.
        ARouter.getInstance().build("/BaseCommon/AddRegionActivity")
                .withString(PROJECT_SPACEID_KEY, projectSpaceId)
                .withObject("region", region)
                .navigation(this, REQUEST_ADD_REGION);
    }

    /**
     * If the left filter view is missing, this returns before initRightPop, so neither filter gets
     * wired. The middle filter slot is hidden because only location and owner are offered.
     */
    private void initTopFilterLayoutViews() {
        leftSnapView = (SnapView) mBinding.topLayout.findViewById(R.id.left_filter_layout);
        if (leftSnapView == null) {
            return;
        }
        leftSnapView.setSnapText(getString(R.string.common_location));
        cityFilterSelectorView = new CityFilterSelectorView(this, mBinding.topLayout, leftSnapView);
        View middleFilterLayout = mBinding.topLayout.findViewById(R.id.middle_filter_layout);
        middleFilterLayout.setVisibility(View.GONE);

        cityFilterSelectorView.setLocationFilterListener(new CityFilterSelectorView.LocationFilterListener() {
            @Override
            public void onLocationFiltertChange(Province province, City city, County county, Street street) {
                // Cleared first so a new selection replaces the old one. Each level is added only
                // when all levels above it are set; for example, province and city with a null
                // county give two filters, and any street is ignored.
                locationfilters.clear();
                if (province != null) {
                    Filter provinceFilter = RequestHelper.requestFilterEquals(
                            "province", province.getCode());
                    locationfilters.add(provinceFilter);
                    if (city != null) {
                        Filter cityFilter = RequestHelper.requestFilterEquals(
                                "city", city.getCode());
                        locationfilters.add(cityFilter);
                        if (county != null) {
                            Filter countyFilter = RequestHelper.requestFilterEquals(
                                    "county", county.getCode());
                            locationfilters.add(countyFilter);
                            if (street != null) {
                                Filter streetFilter = RequestHelper.requestFilterEquals(
                                        "street", street.getCode());
                                locationfilters.add(streetFilter);
                            }
                        }
                    }
                }
                onFiltersChanged();
            }
        });

        initRightPop();
    }

    /**
     * Wires the owner popup, which loads its options from PROPRIETOR_LIST_BY_SERVER.
     */
    private void initRightPop() {
        rightSnapView = (SnapView) mBinding.topLayout.findViewById(R.id.right_filter_layout);
        if (rightSnapView == null) {
            return;
        }
        rightSnapView.setSnapText(getString(R.string.common_owner));
        MutiListPopWindowHelper.DownLoadListener downloadListener = new MutiListPopWindowHelper.DownLoadListener() {
            @Override
            public void loadAfter(List items) {
                if (items != null && items.size() > 0) {
                    for (int index = 0; index < items.size(); index++) {
                        ProprietorVO proprietorVo = (ProprietorVO) items.get(index);
                        proprietorVo.setPos(index);
                        proprietorVo.setShowName(proprietorVo.getName());
                    }
                }
            }
        };
        createSnapViewPop(rightSnapView, CommonNetApi.PROPRIETOR_LIST_BY_SERVER, new ProprietorVO(),
                downloadListener, new MutiListPopWindowHelper.PopListItemClickListener() {
                    @Override
                    public void onPopListItemClick(View view, int tab, int position, Object data) {

                    }

                    @Override
                    public void onSelectFinish(Map tabDataMap) {
                        // Only tab 0 of the selection is read. An empty id clears the owner
                        // filter, which removes owner filtering on the next rebuild.
                        proprietorFilterMap = tabDataMap;
                        String proprietorId = proprietorFilterMap.get(0).getId();
                        if (TextUtils.isEmpty(proprietorId)) {
                            proprietorFilter = null;
                        } else {
                            proprietorFilter = RequestHelper.requestFilterEquals(
                                    "propId", proprietorId);
                        }
                        onFiltersChanged();

                    }
                });
    }

    /**
     * 触发过滤条件变化
     */
    private void onFiltersChanged() {
        // Combines location filters first, then the owner filter. Province plus city plus an owner
        // gives three filters. The propId filter set in initData is not kept, because only these
        // two sources are merged.
        topFilters.clear();
        topFilters.addAll(locationfilters);
        if (proprietorFilter != null) {
            topFilters.add(proprietorFilter);
        }
        this.filters = new Filter[topFilters.size()];
        topFilters.toArray(filters);
        this.filterChanged(filters);
    }
}
