/*
 * Connects filter buttons (SnapView) and a search box to popup pickers, and turns each choice into
 * request Filter or Sort objects for patrol list, map and point screens. Call
 * withSnapViewPopHelper first, optionally initSearchFilterData to seed values from
 * PatrolTaskSearchFilterManager, then one update method to wire the views, and finally
 * registSearchFilterChangeListener. Each text or picker callback replaces only its own Filter
 * field, then passes the whole current set of search, proprietor, region, building, device-type
 * and user filters to the listener. Because every filter lives in this instance's fields, each
 * report includes earlier choices next to the new one. Sort and status choices go through their
 * own listener methods instead of the filter set.
 */
package com.velteria.patrol.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.util.ResourceManager;
import com.solrelio.ecsp.uibase.view.EditTextWithDel;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.installlibrary.vo.BuildingVO;
import com.velteria.installlibrary.vo.RegionVO;
import com.velteria.patrol.R;
import com.velteria.patrol.vo.DeviceType;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.utils.SnapViewPopHelper;
import com.velteria.viewfactory.views.EditViewPfScL;
import com.velteria.viewfactory.views.SnapView;
import com.velteria.viewfactory.views.popwindow.MutiListPopWindowHelper;
import com.velteria.viewfactory.vo.BaseSort;
import com.velteria.viewfactory.vo.StatusVo;
import com.velteria.viewfactory.vo.UserListItem;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import network.NetApi;

public class PatrolSearchFilterHelper {

    /**
     * Two-tab region and building popup. It is built on the first region tap and reused on later
     * taps, so the region download runs only once per helper.
     */
    public MutiListPopWindowHelper installeRegionSelector;
    /**
     * Supplies the activity for label strings and the anchor view for popups. It must be set
     * before any update method, because every init step reads its activity field and would fail on
     * null.
     */
    private SnapViewPopHelper snapViewPopHelper;
    private static PatrolSearchFilterHelper instance;

    /**
     * Current filters, set to null when the matching input is empty or has no id. Callbacks
     * replace these fields rather than changing the Filter objects, and the six non-date ones are
     * always reported together.
     */
    private Filter searchFilter;
    private Filter proprietorFilter;
    private Filter regionFilter;
    private Filter buildingFilter;
    private Filter deviceTypeFilter;
    private Filter userFilter;

    /**
     * Only seeded by initSearchFilterData and reachable through its getter and setter; no picker
     * here changes it.
     */
    private Filter dateFilter;

    /**
     * Replaced by the sort picker and reported only through onSortChanged, never with the filter
     * set.
     */
    private Sort mtSort;

    /**
     * Seeded from the manager and exposed through getter and setter; status pickers here report an
     * int status instead of editing this list.
     */
    private List<Filter> statusFilterList;

    private Filter regionFilterMap;
    private SnapView regionSnapView;
    private SnapView statusSnapView;
    private SnapView statusSnapViewMap;
    private SnapView deviceTypeSnapView;
    private SnapView sortSnapView;
    private SnapView userSnapView;
    private EditViewPfScL searchEv;
    /**
     * Entries for the work-order status picker, supplied by the six-argument work overload.
     */
    private List<StatusVo> statusList;
    /**
     * Entries for the map and point status picker; their isCheck flags decide the label shown when
     * the picker is wired.
     */
    private List<StatusVo> mapStatusList;
    private SearchFilterChangeListener searchFilterChangeListener;

    public PatrolSearchFilterHelper() {
        init();
    }

    /**
     * Creates one shared helper on first call, checking for null both before and inside the class
     * lock so that only the first caller constructs it.
     */
    private static PatrolSearchFilterHelper Instance() {
        if (instance == null) {
            synchronized (PatrolSearchFilterHelper.class) {
                if (instance == null) {
                    instance = new PatrolSearchFilterHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Fluent setter that returns this, so it can be chained in front of an update method that
     * depends on it.
     */
    public PatrolSearchFilterHelper withSnapViewPopHelper(SnapViewPopHelper snapViewPopHelper) {
        this.snapViewPopHelper = snapViewPopHelper;
        return this;
    }

    /**
     * Copies filter and sort references from the shared manager, so a new screen starts from the
     * stored criteria. userFilter is not copied and keeps its own value. Later choices replace
     * these fields in this helper only, and this class never writes them back to the manager.
     */
    public void initSearchFilterData() {
        searchFilter = PatrolTaskSearchFilterManager.Instance().searchFilter;
        regionFilter = PatrolTaskSearchFilterManager.Instance().regionFilter;
        buildingFilter = PatrolTaskSearchFilterManager.Instance().buildingFilter;
        proprietorFilter = PatrolTaskSearchFilterManager.Instance().proprietorFilter;
        deviceTypeFilter = PatrolTaskSearchFilterManager.Instance().deviceTypeFilter;
        mtSort = PatrolTaskSearchFilterManager.Instance().mtSort;
        dateFilter = PatrolTaskSearchFilterManager.Instance().dateFilter;
        statusFilterList = PatrolTaskSearchFilterManager.Instance().statusFilterList;
    }

    /**
     * List layout with a sort picker and no status picker. Text search matches dev_pointName, and
     * the user picker filters on task_planExeUserId because both init calls get false.
     */
    public PatrolSearchFilterHelper updateSearchFilterViews(SnapView regionSnapView,
                                                            SnapView deviceTypeSnapView,
                                                            SnapView sortSnapView,
                                                            SnapView userSnapView,
                                                            EditViewPfScL searchEv) {
        this.regionSnapView = regionSnapView;
        this.deviceTypeSnapView = deviceTypeSnapView;
        this.sortSnapView = sortSnapView;
        this.searchEv = searchEv;
        this.userSnapView = userSnapView;

        // Each init step resets its view's label to the default resource title and replaces the
        // click handling, so calling an update method again rewires the views from scratch.
        initRegionPop();
        initDeviceTypePop();
        initSortPop();
        initUserPop(false);
        initSearchViews(false);
        return this;
    }

    /**
     * Map layout: status picker over mapStatusList, no sort picker. Search matches dev_pointName,
     * and the user picker filters on task_planExeUserId.
     */
    public PatrolSearchFilterHelper updateSearchFilterMap(SnapView regionSnapView,
                                                          SnapView statusSnapViewMap,
                                                          SnapView deviceTypeSnapView,
                                                          SnapView userSnapView,
                                                          EditViewPfScL searchEv,
                                                          List<StatusVo> mapStatusList) {
        this.regionSnapView = regionSnapView;
        this.statusSnapViewMap = statusSnapViewMap;
        this.deviceTypeSnapView = deviceTypeSnapView;
        this.searchEv = searchEv;
        this.userSnapView = userSnapView;
        this.mapStatusList = mapStatusList;
        initRegionPop();
        initStatusPopMap();
        initDeviceTypePop();
        initUserPop(false);
        initSearchViews(false);

        return this;
    }

    /**
     * Same wiring as updateSearchFilterMap, except initUserPop(true) makes the user picker filter
     * on user_userId.
     */
    public PatrolSearchFilterHelper updateSearchFilterPoint(SnapView regionSnapView,
                                                          SnapView statusSnapViewMap,
                                                          SnapView deviceTypeSnapView,
                                                          SnapView userSnapView,
                                                          EditViewPfScL searchEv,
                                                          List<StatusVo> mapStatusList) {
        this.regionSnapView = regionSnapView;
        this.statusSnapViewMap = statusSnapViewMap;
        this.deviceTypeSnapView = deviceTypeSnapView;
        this.searchEv = searchEv;
        this.userSnapView = userSnapView;
        this.mapStatusList = mapStatusList;
        initRegionPop();
        initStatusPopMap();
        initDeviceTypePop();
        initUserPop(true);
        initSearchViews(false);

        return this;
    }


    /**
     * Work-order layout: status picker over statusList, search on wo_name, user picker on
     * user_userId. It differs from the five-view overload above only by the extra list argument.
     */
    public PatrolSearchFilterHelper updateSearchFilterViews(SnapView regionSnapView,
                                                            SnapView deviceTypeSnapView,
                                                            SnapView statusSnapView,
                                                            SnapView userSnapView,
                                                            EditViewPfScL searchEv,
                                                            List<StatusVo> statusList) {
        this.regionSnapView = regionSnapView;
        this.deviceTypeSnapView = deviceTypeSnapView;
        this.statusSnapView = statusSnapView;
        this.searchEv = searchEv;
        this.userSnapView = userSnapView;
        this.statusList = statusList;
        initRegionPop();
        initDeviceTypePop();
        initStatusPop();
        initUserPop(true);
        initSearchViews(true);
        return this;
    }

    /**
     * Work-order layout without a user picker. Search matches wo_name. userSnapView is neither set
     * nor rewired, so it keeps whatever an earlier call gave it.
     */
    public PatrolSearchFilterHelper updateSearchFilterViews(SnapView regionSnapView,
                                                            SnapView deviceTypeSnapView,
                                                            SnapView sortSnapView, EditViewPfScL searchEv) {
        this.regionSnapView = regionSnapView;
        this.deviceTypeSnapView = deviceTypeSnapView;
        this.sortSnapView = sortSnapView;
        this.searchEv = searchEv;
        initRegionPop();
        initDeviceTypePop();
        initSortPop();
        initSearchViews(true);
        return this;
    }

    /**
     * Rebuilds searchFilter after every edit. An empty box clears it; otherwise it becomes a LIKE
     * filter on wo_name when isWork is true, or on dev_pointName when false. For example, typing
     * A3 on a point screen gives LIKE dev_pointName A3. The listener fires after each change with
     * the full filter set.
     */
    private void initSearchViews(final boolean isWork) {
        searchEv.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String sName = s.toString();
                if (TextUtils.isEmpty(sName)) {
                    searchFilter = null;
                } else {
                    if (isWork) {
                        searchFilter = RequestHelper.requestFilterLIKE("wo_name", sName);
                    } else {
                        searchFilter = RequestHelper.requestFilterLIKE("dev_pointName", sName);
                    }
                }
                if (searchFilterChangeListener != null) {
                    searchFilterChangeListener.onSearchFilterChanged(searchFilter, proprietorFilter, regionFilter, buildingFilter, deviceTypeFilter, userFilter);
                }
            }
        });
    }

    /**
     * Resets the region label to the default title and opens the region popup on click. The popup
     * itself is not built until that first click.
     */
    private void initRegionPop() {
        String showName = snapViewPopHelper.activity.getString(R.string.common_region);
        regionSnapView.setSnapText(showName);
        regionSnapView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showRegionPop();
            }
        });
    }

    /**
     * On first use, builds the selector with tab limit 2 and setNeedAll(true), starts the region
     * download, and attaches the selection handler. Later calls only show the existing popup, so
     * its loaded data carries over.
     */
    private void showRegionPop() {
        if (installeRegionSelector == null) {
            installeRegionSelector = new MutiListPopWindowHelper()
                    .showConfig(snapViewPopHelper.anchorView, 2, 1, 0, 100, null, 800)
                    .createListPop(snapViewPopHelper.activity, null)
                    .setTabMaxLimit(2)
                    .setNeedAll(true);
            requestRegions();
            installeRegionSelector.setItemClickListener(new MutiListPopWindowHelper.PopListItemClickListener() {
                @Override
                public void onPopListItemClick(View view, int tab, int position, Object data) {
                    // The click may arrive after the selector field has been cleared; in that case
                    // it is ignored.
                    if (installeRegionSelector == null) return;
                    // Tapping a region on tab 0 fetches that region's buildings for the second
                    // tab. Taps on other tabs send no request.
                    if (tab == 0) {
                        RegionVO pro = (RegionVO) data;
                        requestBuildings(pro);
                    }
                }

                @Override
                public void onSelectFinish(Map tabDataMap) {
                    String pName = "";
                    String cName = "";
                    String proId = "";
                    String cId = "";
                    int len = tabDataMap.size();
                    if (len > 0) {
                        TabDataListVo tab0 = (TabDataListVo) tabDataMap.get(0);
                        proId = tab0.getId();
                        pName = tab0.getShowName();
                        // If the chosen name is the literal 全部 label, the button falls back to the
                        // default region title; otherwise it shows the region name.
                        if (pName.equalsIgnoreCase("全部")) {
                            regionSnapView.setSnapText(snapViewPopHelper.activity.getString(R.string.common_region));
                        } else {
                            regionSnapView.setSnapText(pName);
                        }
                        // An empty region id clears both region and building filters, so a
                        // building choice cannot outlive a cleared region. A non-empty id sets
                        // dev_regionId equality but leaves buildingFilter as it was until tab 1 is
                        // read below.
                        if (TextUtils.isEmpty(proId)) {
                            regionFilter = null;
                            buildingFilter = null;
                        } else {
                            regionFilter = RequestHelper.requestFilterEquals("dev_regionId", proId);
                        }
                    }
                    // With a building tab present, the label is the region name followed directly
                    // by the building name; for example, North and B2 give NorthB2. When only tab
                    // 0 comes back with a region id, buildingFilter keeps its earlier value.
                    if (len > 1) {
                        TabDataListVo tab1 = (TabDataListVo) tabDataMap.get(1);
                        cId = tab1.getId();
                        cName = tab1.getShowName();
                        String displayName = pName + cName;
                        regionSnapView.setSnapText(displayName);
                        if (TextUtils.isEmpty(cId)) {
                            buildingFilter = null;
                        } else {
                            buildingFilter = RequestHelper.requestFilterEquals("dev_buildingId", cId);
                        }
                    }
                    if (searchFilterChangeListener != null) {
                        searchFilterChangeListener.onSearchFilterChanged(searchFilter, proprietorFilter, regionFilter, buildingFilter, deviceTypeFilter, userFilter);
                    }
                }
            });
        }
        installeRegionSelector.show();
    }

    /**
     * Loads regions restricted by propSpaceId equality to the enterprise space id stored in
     * UserSpXML. After loading, each item gets its list position and its name copied into
     * showName, so the row has a label.
     */
    private void requestRegions() {
        Filter[] filters = RequestHelper.requestFiltersEquals("propSpaceId", UserSpXML.getEnterpriseSpaceId(ResourceManager.Instance().getApplicationContext()));
        installeRegionSelector.requestData(CommonNetApi.REGION_LIST, new RegionVO(), filters)
                .setDownLoadListener(new MutiListPopWindowHelper.DownLoadListener() {
                    @Override
                    public void loadAfter(List list) {
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                RegionVO group = (RegionVO) list.get(i);
                                group.setPos(i);
                                group.setShowName(group.name);
                            }
                        }
                    }
                });
    }

    /**
     * A null parent or an empty id sends null filters, and so an unrestricted building list.
     * Otherwise a regionId equality filter limits the buildings to the region that was tapped.
     */
    private void requestBuildings(RegionVO parent) {
        String pId = "";
        if (parent != null) {
            pId = parent.getId();
        }
        Filter[] filters = null;
        if (!TextUtils.isEmpty(pId)) {
            filters = RequestHelper.requestFiltersEquals("regionId", pId);
        }
        installeRegionSelector.requestData(CommonNetApi.BUILDING_LIST, new BuildingVO(), filters)
                .setDownLoadListener(new MutiListPopWindowHelper.DownLoadListener() {
                    @Override
                    public void loadAfter(List list) {
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                BuildingVO group = (BuildingVO) list.get(i);
                                group.setPos(i);
                                group.setShowName(group.getName());
                            }
                        }
                    }
                });
    }

    /**
     * Single-list device-model picker backed by CommonNetApi.DEVICE_MODEL. SnapViewPopHelper does
     * the loading with the DeviceType prototype, and loadAfter numbers each row and copies its
     * name into showName.
     */
    private void initDeviceTypePop() {
        final String showName = snapViewPopHelper.activity.getString(R.string.patrol_device_model);
        deviceTypeSnapView.setSnapText(showName);
        snapViewPopHelper.createSnapViewPop(deviceTypeSnapView, CommonNetApi.DEVICE_MODEL, true,
                new DeviceType(), new MutiListPopWindowHelper.DownLoadListener() {
                    @Override
                    public void loadAfter(List data) {
                        if (data != null && data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                DeviceType group = (DeviceType) data.get(i);
                                group.setPos(i);
                                group.setShowName(group.getName());
                            }
                        }
                    }
                }, new MutiListPopWindowHelper.PopListItemClickListener() {

                    @Override
                    public void onPopListItemClick(View view, int tab, int position, Object data) {

                    }

                    @Override
                    public void onSelectFinish(Map tabDataMap) {
                        // Only entry 0 is read. An empty id clears deviceTypeFilter; otherwise the
                        // filter becomes dev_deviceTypeId equality. The 全部 name only resets the
                        // label to the device-model title.
                        TabDataListVo item = (TabDataListVo) tabDataMap.get(0);
                        String insId = item.getId();
                        if (item.getShowName().equalsIgnoreCase("全部")) {
                            deviceTypeSnapView.setSnapText(showName);
                        } else {
                            deviceTypeSnapView.setSnapText(item.getShowName());
                        }
                        if (TextUtils.isEmpty(insId)) {
                            deviceTypeFilter = null;
                        } else {
                            deviceTypeFilter = RequestHelper.requestFilterEquals("dev_deviceTypeId", insId);
                        }
                        if (searchFilterChangeListener != null) {
                            searchFilterChangeListener.onSearchFilterChanged(searchFilter, proprietorFilter, regionFilter, buildingFilter, deviceTypeFilter, userFilter);
                        }
                    }
                });
    }

    /**
     * Member picker over NetApi.INSPERCT_MEMBER_LIST. isWork chooses which field the picked user
     * id filters: user_userId when true, task_planExeUserId when false.
     */
    private void initUserPop(final boolean isWork) {
        final String showName = snapViewPopHelper.activity.getString(R.string.patrol_user_model);
        userSnapView.setSnapText(showName);
        snapViewPopHelper.createSnapViewPop(userSnapView,
                NetApi.INSPERCT_MEMBER_LIST, true, "user",
                new UserListItem(), new MutiListPopWindowHelper.DownLoadListener() {
                    @Override
                    public void loadAfter(List data) {
                        if (data != null && data.size() > 0) {
                            // Sorts members by username with a Chinese-locale Collator before the
                            // numbering loop, so the positions set below follow sorted order.
                            // Numbering first would leave positions out of order.
                            Collections.sort(data, new Comparator<UserListItem>() {
                                @Override
                                public int compare(UserListItem o1, UserListItem o2) {
                                    String s1 = o1.getUserInfo().getUsername();
                                    String s2 = o2.getUserInfo().getUsername();
                                    Comparator com = Collator.getInstance(Locale.CHINESE);

                                    return com.compare(s1, s2);
                                }
                            });

                            for (int i = 0; i < data.size(); i++) {
                                UserListItem group = (UserListItem) data.get(i);
                                group.setPos(i);
                                // Id and show name come from the nested user info, so a
                                // selection's getId yields the user id used in the filter.
                                group.setId(group.getUserInfo().getUserId());
                                group.setShowName(group.getUserInfo().getUsername());
                            }
                        }
                    }
                }, new MutiListPopWindowHelper.PopListItemClickListener() {

                    @Override
                    public void onPopListItemClick(View view, int tab, int position, Object data) {

                    }

                    @Override
                    public void onSelectFinish(Map tabDataMap) {
                        TabDataListVo item = (TabDataListVo) tabDataMap.get(0);
                        String insId = item.getId();
                        // An empty id clears userFilter. The label is handled separately below, so
                        // the 全部 name resets it to the default title.
                        if (TextUtils.isEmpty(insId)) {
                            userFilter = null;
                        } else {
                            if (isWork) {
                                userFilter = RequestHelper.requestFilterEquals("user_userId", insId);
                            } else {
                                userFilter = RequestHelper.requestFilterEquals("task_planExeUserId", insId);
                            }
                        }
                        if (item.getShowName().equalsIgnoreCase("全部")) {
                            userSnapView.setSnapText(showName);
                        } else {
                            userSnapView.setSnapText(item.getShowName());
                        }
                        if (searchFilterChangeListener != null) {
                            searchFilterChangeListener.onSearchFilterChanged(searchFilter, proprietorFilter, regionFilter, buildingFilter, deviceTypeFilter, userFilter);
                        }
                    }

                });
    }

    /**
     * Fixed two-entry sort picker. Whichever entry is chosen, the field is always
     * task_planExeTime, and only the direction changes.
     */
    private void initSortPop() {
        final String showName = snapViewPopHelper.activity.getString(R.string.common_sort);
        sortSnapView.setSnapText(showName);
        snapViewPopHelper.createSnapViewPop(sortSnapView, updateSortListData(), false,
                new MutiListPopWindowHelper.PopListItemClickListener() {
                    @Override
                    public void onPopListItemClick(View view, int tab, int position, Object data) {

                    }

                    @Override
                    public void onSelectFinish(Map tabDataMap) {
                        // Entry 0 is a BaseSort from updateSortListData, and getDesc picks the
                        // direction; for example, the first entry yields Sort(task_planExeTime,
                        // true). Only onSortChanged fires, without the filters.
                        BaseSort item = (BaseSort) tabDataMap.get(0);
                        boolean isDesc = item.getDesc();
                        sortSnapView.setSnapText(item.getShowName());
                        mtSort = new Sort("task_planExeTime", isDesc);
                        if (searchFilterChangeListener != null) {
                            searchFilterChangeListener.onSortChanged(mtSort);
                        }
                    }
                });
    }

    /**
     * Status picker over statusList. The choice is passed on as getStatus() through
     * onStatusChanged and is not turned into a Filter here.
     */
    private void initStatusPop() {
        final String showName = snapViewPopHelper.activity.getString(R.string.common_status);
        statusSnapView.setSnapText(showName);
        snapViewPopHelper.createSnapViewPop(statusSnapView, statusList, false,
                new MutiListPopWindowHelper.PopListItemClickListener() {
                    @Override
                    public void onPopListItemClick(View view, int tab, int position, Object data) {

                    }

                    @Override
                    public void onSelectFinish(Map tabDataMap) {
                        StatusVo item = (StatusVo) tabDataMap.get(0);
                        if (item.getShowName().equalsIgnoreCase("全部")) {
                            statusSnapView.setSnapText(showName);
                        } else {
                            statusSnapView.setSnapText(item.getShowName());
                        }
                        if (searchFilterChangeListener != null) {
                            searchFilterChangeListener.onStatusChanged(item.getStatus());
                        }

                    }
                });
    }

    /**
     * Works like initStatusPop but over mapStatusList. It also restores the label from the list's
     * checks: the last checked entry after index 0 wins, so if entries 1 and 3 are checked the
     * label shows entry 3's name. A check on index 0 alone keeps the default title.
     */
    private void initStatusPopMap() {
        final String showName = snapViewPopHelper.activity.getString(R.string.common_status);
        statusSnapViewMap.setSnapText(showName);
        if (mapStatusList != null) {
            for (int i = 0; i < mapStatusList.size(); i++) {
                if (mapStatusList.get(i).isCheck() && i != 0) {
                    statusSnapViewMap.setSnapText(mapStatusList.get(i).getShowName());
                }
            }
        }
        snapViewPopHelper.createSnapViewPop(statusSnapViewMap, mapStatusList, false,
                new MutiListPopWindowHelper.PopListItemClickListener() {
                    @Override
                    public void onPopListItemClick(View view, int tab, int position, Object data) {

                    }

                    @Override
                    public void onSelectFinish(Map tabDataMap) {
                        StatusVo item = (StatusVo) tabDataMap.get(0);
                        if (item.getShowName().equalsIgnoreCase("全部")) {
                            statusSnapViewMap.setSnapText(showName);
                        } else {
                            statusSnapViewMap.setSnapText(item.getShowName());
                        }
                        if (searchFilterChangeListener != null) {
                            searchFilterChangeListener.onStatusChanged(item.getStatus());
                        }

                    }
                });
    }


    /**
     * Builds the two sort entries in order, descending first and then ascending; the picker hands
     * whichever one is chosen back to initSortPop.
     */
    private List<BaseSort> updateSortListData() {
        //列表
        List<BaseSort> fullList = new LinkedList<>();
        //倒序
        BaseSort lowSort = new BaseSort();
        lowSort.setDesc(true);
        fullList.add(lowSort);

        //正序
        BaseSort highSort = new BaseSort();
        highSort.setDesc(false);
        fullList.add(highSort);

        return fullList;
    }

    public Filter getDateFilter() {
        return dateFilter;
    }

    public void setDateFilter(Filter dateFilter) {
        this.dateFilter = dateFilter;
    }

    public List<Filter> getStatusFilterList() {
        return statusFilterList;
    }

    public void setStatusFilterList(List<Filter> statusFilterList) {
        this.statusFilterList = statusFilterList;
    }

    /**
     * Stores one listener, replacing any earlier one, and immediately reports the current filter
     * set so the screen can load with the seeded values. Passing null only clears the listener.
     */
    public void registSearchFilterChangeListener(SearchFilterChangeListener searchFilterChangeListener) {
        this.searchFilterChangeListener = searchFilterChangeListener;
        if (this.searchFilterChangeListener != null) {
            this.searchFilterChangeListener.onSearchFilterChanged(searchFilter, proprietorFilter, regionFilter, buildingFilter, deviceTypeFilter, userFilter);
        }
    }

    /**
     * After this call, selections still update the fields, but no one is notified until a listener
     * is registered again.
     */
    public void unRegistSearchFilterChangeListener() {
        this.searchFilterChangeListener = null;
    }

    /**
     * onSearchFilterChanged always receives all six filters, any of which may be null. Sort and
     * status arrive through their own methods.
     */
    public interface SearchFilterChangeListener {
        void onSearchFilterChanged(Filter searchFilter, Filter proprietorFilter, Filter regionFilter, Filter buildingFilter, Filter deviceTypeFilter, Filter userFilter);

        void onSortChanged(Sort sort);

        void onStatusChanged(int status);
    }

    private void init() {

    }
}
