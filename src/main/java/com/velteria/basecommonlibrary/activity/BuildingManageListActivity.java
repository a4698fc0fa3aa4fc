/*
 * Lists buildings with swipe-to-delete rows and three top filters for location, owner and region.
 * onCreate injects projectSpaceId, runs the base setup, then wires the filter views inside the
 * base binding's top layout. Each filter listener sets or clears one Filter field and calls
 * onFiltersChanged. That method rebuilds the filters array that getFilters hands to the base class
 * and reports it through filterChanged. Tapping a row opens AddBuildingActivity to edit that
 * building, and the plus icon opens it to add one; a result carrying a "building" extra reloads
 * the list.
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
import com.velteria.basecommonlibrary.vo.BuildingVO;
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
import java.util.TreeMap;

@Route(path = "/BaseCommon/BuildingManageListActivity")
public class BuildingManageListActivity extends
        CommonBaseSwipeMenuListActivity<BuildingVO> {
    private final String TAG = "BuildingManageList";
    /**
     * Request code shared by the add and edit navigations; onActivityResult only reacts to results
     * for this code.
     */
    private final int REQUEST_ADD_BUILDING = 110;
    private SnapView leftSnapView;
    private SnapView middleSnapView;
    private SnapView rightSnapView;
    // 位置筛选
    protected CityFilterSelectorView cityFilterSelectorView;
    /*筛选参数*/
    protected Filter locationfilter;
    /**
     * Like locationfilter, these stay null while their filter is cleared, and onFiltersChanged
     * skips null ones.
     */
    protected Filter proprietorFilter;
    protected Filter regionFilter;
    /**
     * Reused scratch list that onFiltersChanged clears and refills on every change.
     */
    protected List<Filter> topFilters = new ArrayList<>();
    /**
     * Null until the first filter change; after that it holds only the active filters.
     */
    protected Filter[] filters;

    @Autowired
    public String projectSpaceId;

    @Override
    protected String getProjectSpaceId() {
        return projectSpaceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so projectSpaceId is set before the base class initialises.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because the filter setup reads views from mBinding.topLayout.
        initLayout();
    }

    private void initLayout() {
        initTopFilterLayoutViews();

    }

    /**
     * An empty BuildingVO passed to the base class as the result type for the list request.
     */
    @Override
    protected BuildingVO getCrudResultClass() {
        return new BuildingVO();
    }

    @Override
    protected String requestApi() {
        return CommonNetApi.BUILDING_LIST;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a result for REQUEST_ADD_BUILDING whose "building" string extra is present triggers
        // a reload; the result code itself is not checked.
        if (null != data && requestCode == REQUEST_ADD_BUILDING) {

            String voBuilding = data
                    .getStringExtra("building");

            if (null != voBuilding) {
                downloadData();// 刷新
            }
        }
    }

    @Override
    protected void loadedError() {

    }

    @SuppressWarnings("unchecked")
    @Override
    protected void loadedAfter(List items) {
        List groupList = new LinkedList<String>();
        if (items != null && items.size() > 0) {
            for (Iterator<BuildingVO> itr = items.iterator(); itr.hasNext(); ) {
                BuildingVO next = itr.next();
                groupList.add("" + next.getLayoutType());
            }
        }
        updateGroupList(groupList);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected int getTopLayout() {
        // This layout holds the left, middle and right snap views that the filter setup looks up
        // by id.
        return R.layout.select_device_filter_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.installe_manage_building;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        // Fetching the right icon also attaches the add-building click handler to the right image
        // view.
        mImgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateAddBuilding();
            }
        });
        return R.mipmap.ic_v3_add;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected String projectSpaceId() {
        return null;
    }

    @Override
    protected Filter[] getFilters() {
        return filters;
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Positions outside mItems are ignored instead of indexing past the list.
        if (position < 0 || position >= mItems.size()) {

            return;

        }
        navigateUpdateBuilding((BuildingVO) mItems.get(position));
    }

    @Override
    protected void onRightMenuItemClick(int position, int menuPosition) {
        if (position >= mItems.size() || position < 0) {
            return;
        }
        BuildingVO vo = (BuildingVO) mItems.get(position);
        // The building id forms the end of the remove URL and is also passed to removeItem.
        removeItem(CommonNetApi.BUILDING_REMOVE + vo.getId(), vo.getId());
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    public void navigateAddBuilding() {
        ARouter.getInstance().build("/BaseCommon/AddBuildingActivity")//
                .withString(PROJECT_SPACEID_KEY, projectSpaceId)//
                .navigation(this, REQUEST_ADD_BUILDING);
    }

    /**
     * Unlike adding, editing also passes the building itself under "building", which the target
     * screen receives as an object extra.
     */
    public void navigateUpdateBuilding(BuildingVO vo) {
        ARouter.getInstance().build("/BaseCommon/AddBuildingActivity")//
                .withObject("building", vo)//
                .withString(PROJECT_SPACEID_KEY, projectSpaceId)//
                .navigation(this, REQUEST_ADD_BUILDING);
    }


    private void initTopFilterLayoutViews() {
        initLeftPop();
        initMiddlePop();
        initRightPop();
    }

    private void initLeftPop() {
        leftSnapView = (SnapView) mBinding.topLayout
                .findViewById(R.id.left_filter_layout);
        leftSnapView.setSnapText(getString(R.string.common_location));
        // The location snap view is hidden, but the selector is still created against it and its
        // listener still updates locationfilter.
        leftSnapView.setVisibility(View.GONE);
        cityFilterSelectorView=new CityFilterSelectorView(this,mBinding.topLayout,leftSnapView);
        cityFilterSelectorView.setLocationFilterListener(new CityFilterSelectorView.LocationFilterListener() {
            @Override
            public void onLocationFiltertChange(Province province, City city, County county, Street street) {
                // Cleared first so that a selection with no province removes the location filter.
                locationfilter = null;
                // Joins names from province downward and stops at the first null level. For
                // example, province "A", city "B" and a null county give "AB", which becomes an
                // address-equals filter.
                String result = "";
                if (null != province) {
                    result = province.getProvinceName();
                    if (null != city) {
                        result = result + city.getCityName();
                        if (null != county) {
                            result = result + county.getCountyName();
                            if (null != street) {
                                result = result + street.getStreetName();
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(result)) {
                    locationfilter = RequestHelper.requestFilterEquals("address", result);
                }
                onFiltersChanged();
            }
        });


    }

    private void initMiddlePop() {
        middleSnapView = (SnapView) mBinding.topLayout
                .findViewById(R.id.middle_filter_layout);
        middleSnapView.setSnapText(getString(R.string.common_owner));
        createSnapViewPop(middleSnapView, CommonNetApi.PROPRIETOR_LIST_BY_SERVER, new ProprietorVO(), new MutiListPopWindowHelper.DownLoadListener() {
            @Override
            public void loadAfter(List list) {
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        ProprietorVO vo = (ProprietorVO) list.get(i);
                        // Tags each loaded owner with its list index as pos and its name as
                        // showName.
                        vo.setPos(i);
                        vo.setShowName(vo.getName());
                    }
                }
            }
        }, new MutiListPopWindowHelper.PopListItemClickListener() {
            @Override
            public void onPopListItemClick(View view, int tab, int position, Object data) {

            }

            @Override
            public void onSelectFinish(Map tabDataMap) {
                // Copies the selection into a TreeMap and reads the entry for tab 0. An empty id
                // there clears the owner filter; otherwise the list is filtered on proprietorId.
                Map<Integer, TabDataListVo> map = new TreeMap();
                map.putAll(tabDataMap);
                TabDataListVo tabDataListVo = map.get(0);
                String id = tabDataListVo.getId();
                if (TextUtils.isEmpty(id)) {
                    proprietorFilter = null;
                } else {
                    proprietorFilter = RequestHelper.requestFilterEquals("proprietorId", id);
                }
                onFiltersChanged();
            }
        });
    }

    private void initRightPop() {
        rightSnapView = (SnapView) mBinding.topLayout
                .findViewById(R.id.right_filter_layout);
        rightSnapView.setSnapText(getString(R.string.common_region));
        // Same pattern as the owner filter, but it loads regions from REGION_LIST and filters on
        // regionId.
        createSnapViewPop(rightSnapView, CommonNetApi.REGION_LIST, new RegionVO(), new MutiListPopWindowHelper.DownLoadListener() {
            @Override
            public void loadAfter(List list) {
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        RegionVO vo = (RegionVO) list.get(i);
                        vo.setPos(i);
                        vo.setShowName(vo.getName());
                    }
                }
            }
        }, new MutiListPopWindowHelper.PopListItemClickListener() {
            @Override
            public void onPopListItemClick(View view, int tab, int position, Object data) {

            }

            @Override
            public void onSelectFinish(Map tabDataMap) {
                Map<Integer, TabDataListVo> map = new TreeMap();
                map.putAll(tabDataMap);
                TabDataListVo tabDataListVo = map.get(0);
                String id = tabDataListVo.getId();
                if (TextUtils.isEmpty(id)) {
                    regionFilter = null;
                } else {
                    regionFilter = RequestHelper.requestFilterEquals("regionId", id);
                }
                onFiltersChanged();
            }
        });
    }


    /**
     * Adds the active filters in a fixed order: location, owner, then region. With none active,
     * filterChanged receives a zero-length array.
     */
    private void onFiltersChanged() {
        topFilters.clear();
        if (null != locationfilter) {
            topFilters.add(locationfilter);
        }
        if (null != proprietorFilter) {
            topFilters.add(proprietorFilter);
        }
        if (null != regionFilter) {
            topFilters.add(regionFilter);
        }

        filters = new Filter[topFilters.size()];
        // toArray fills the exactly sized array in place, so filters holds the same entries as
        // topFilters.
        topFilters.toArray(filters);
        filterChanged(filters);
    }
}
