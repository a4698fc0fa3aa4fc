/*
 * Drives a popup for picking a chain of items level by level, with one TabLayout tab per level
 * over one shared recycler list. Each level's rows arrive through addTabData, either from a
 * CrudListViewModel LiveData pull or from a caller's local list. They are stored by tab index
 * together with that tab's view model and download listener, and the chosen item per tab goes into
 * tabShowMap. Clicking a row records the choice and drops deeper levels. On the last tab or an
 * "all" row it reports tabShowMap and dismisses; otherwise it passes the click on so the caller
 * can supply the next level. Confirm-button visibility, tab limit, offsets and size are read when
 * createListPop builds the popup, so they must be set before it.
 */
package com.velteria.viewfactory.views.popwindow;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.view.popupWindown.EasyPopup;
import com.solrelio.ecsp.uibase.view.tabListSelector.TabLayoutUtil;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.velteria.recyclerview.OnItemClickListener;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.R;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;
import com.velteria.viewfactory.adapter.TabDataListAdapter;
import com.velteria.viewfactory.views.MaxHeightRecyclerView;
import com.velteria.viewfactory.views.TextViewPfScR;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MutiListPopWindowHelper {
    private final String TAG = MutiListPopWindowHelper.class.getSimpleName();
    ///////////////////////////////////////////////////////////////////////////
    // View and Tool
    ///////////////////////////////////////////////////////////////////////////

    private AppCompatActivity context;

    /**
     * Built only by createListPop; dismiss and setOnDismissListener dereference it without a
     * check, so they need createListPop first, while show checks it for null.
     */
    private EasyPopup mPopup;

    private TabLayout mTitleTab;

    private RelativeLayout mTitleLayout;

    private TextViewPfScR mConfirmTv;

    /**
     * One list serves every tab; switching tabs only swaps the rows handed to mAdapter.
     */
    private MaxHeightRecyclerView swipeRecyclerView;
    private SwipeRefreshLayout refreshLayout;


    ///////////////////////////////////////////////////////////////////////////
    // Param
    ///////////////////////////////////////////////////////////////////////////

    private final Integer LIST_PS_DEFAULT = Integer.MAX_VALUE;

    /**
     * Read by every pullList call, so it must be set before initCrudListViewModel runs.
     */
    private String requestApi;

    protected TabDataListAdapter mAdapter;

    /**
     * Rows now on screen: rebuilt by addTabData and refilled from tabDataListMap by updateData,
     * and given as-is to the adapter.
     */
    public List<TabDataListVo> mItems = new LinkedList<>();

    /**
     * popWindow 显示焦点View
     */
    private View anchor;

    /**
     * popWindow的显示位置
     */
    private int height = WindowManager.LayoutParams.WRAP_CONTENT;
    /**
     * -1 is WindowManager.LayoutParams.MATCH_PARENT; like height, offX and offY, it is read only
     * when createListPop builds the popup.
     */
    private int with = -1;
    /**
     * Gravities and anchor are read in show, so showConfig may run any time before it.
     */
    private int vertGravity;
    private int horizGravity;
    private int offX = 0;
    private int offY = 0;
    /**
     * 确认按钮显示状态
     */
    private int mConfirmTvVisibility = View.GONE;
    /**
     * May be null; every use checks it first.
     */
    private PopListItemClickListener recyclerViewItemClick;
    /**
     * tab 最大展示上限
     */
    private int tabMaxLimit = Integer.MAX_VALUE;

    /**
     * When true, addTabData puts a synthetic "all" row first in every level, and picking that row
     * ends the selection in selectFinish.
     */
    private boolean needAll  = false;

    ///////////////////////////////////////////////////////////////////////////
    // Data
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 是否是下拉刷新
     */
    private boolean isDragRefreshing = false;

    /**
     * tabLayout 当前Tab 索引值,从位置0开始；
     */
    private int mCurrentTab = -1;

    /**
     * Tab数据展示集合,key为当前tab索引
     */
    private Map<Integer, TabDataListVo> tabShowMap = new TreeMap<>();

    /**
     * Tab展开后数据列表集合,key为当前tab索引
     */
    private Map<Integer, List<TabDataListVo>> tabDataListMap = new TreeMap<>();

    /**
     * Each store builds a fresh copy, so the next mItems.clear() does not empty lists already
     * saved per tab.
     */
    public List<TabDataListVo> mTempItems;

    /**
     * Tab展开后数据列表的ViewModel，key为当前tab索引
     */
    private Map<Integer, CrudListViewModel> tabViewModelMap = new TreeMap<>();

    /**
     * Tab展开后数据下载监听，key为当前tab索引
     */
    private Map<Integer, DownLoadListener> downLoadListenerMap = new TreeMap<>();

    /**
     * Listener for the next data delivery; addTabListData copies it into downLoadListenerMap under
     * the new tab, so later refreshes of that tab call the same listener.
     */
    private DownLoadListener downLoadListener;

    /**
     * Receives the delivered list before it becomes rows; on the key-variant error path the list
     * is null.
     */
    public interface DownLoadListener<T> {
        /**
         * 这里做数据或者本地保存
         * @param data  网络请求T数据集合
         */
        void loadAfter(List<T> data);
    }

    /**
     * Model of the latest request, replaced by each initCrudListViewModel and nulled when local
     * data is used; addTabListData also files it under the new tab for refresh and load-more.
     */
    protected CrudListViewModel mCrudListViewModel;


    ///////////////////////////////////////////////////////////////////////////
    // PopWindow方法
    ///////////////////////////////////////////////////////////////////////////

    public MutiListPopWindowHelper() {

    }

    /**
     * Builds the popup and its list, tab bar and confirm button from the stored settings, then
     * returns this for chaining.
     */
    public MutiListPopWindowHelper createListPop(AppCompatActivity ct, BaseMutiTypeRecyclerAdapter adapter) {
        this.context = ct;
        //set view
        View popView = LayoutInflater.from(ct).inflate(R.layout.popwindow_base_swipe_menu_list_layout, null);
        mPopup = new EasyPopup(ct)
                .setContentView(popView)
                .setAnimationStyle(R.style.WeiboPopAnim)
                .setBackgroundDimEnable(true)
                        //控制灰度透明度值
                .setDimValue(0.4f)
                .setOffsetX(offX)
                .setOffsetY(offY)
                .setWidth(with)
                .setHeight(height)
                .setFocusAndOutsideEnable(true)
                .createPopup();

        initSwipRecycleView(popView);
        initTab(popView);
        initConfirmBtn(popView);
        return this;
    }

    /**
     * Confirm reports whatever tabShowMap holds at that moment, so the user can finish before
     * reaching the last tab.
     */
    private void initConfirmBtn(View popView) {
        mConfirmTv = popView.findViewById(R.id.confirm_btn);
        mConfirmTv.setVisibility(mConfirmTvVisibility);
        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerViewItemClick != null) recyclerViewItemClick.onSelectFinish(tabShowMap);
                dismiss();
            }
        });
    }

    /**
     * Takes effect only if called before createListPop, which applies it in initConfirmBtn.
     */
    public MutiListPopWindowHelper setConfirmBtnVisibility(int visibility) {
        mConfirmTvVisibility = visibility;
        return this;
    }

    /**
     * A non-null mAdapter set beforehand is kept; otherwise a TabDataListAdapter is created.
     */
    private MutiListPopWindowHelper initSwipRecycleView(View popView) {
        swipeRecyclerView = popView.findViewById(R.id.swipe_recycler_view);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        swipeRecyclerView.setOnItemClickListener(mItemClickListener);//点击事件

        swipeRecyclerView.setLoadMoreListener(mLoadMoreListener);//上拉加载更多

        if (mAdapter == null) {
            mAdapter = new TabDataListAdapter(new LinearLayoutManager(context));
        }
        swipeRecyclerView.setAdapter(mAdapter);

        return this;
    }

    /**
     * The last tab index is maxLimit - 1: with 3, a pick on tab 2 finishes. A value of 1 hides the
     * tab bar, but only if set before createListPop.
     */
    public MutiListPopWindowHelper setTabMaxLimit(int maxLimit) {
        tabMaxLimit = maxLimit;
        return this;
    }

    public MutiListPopWindowHelper setNeedAll(boolean needAll) {
        this.needAll = needAll;
        return this;
    }

    private void initTab(View popView) {
        //设置TabLayout
        mTitleTab = popView.findViewById(R.id.tablayout_navigation);
        mTitleLayout = popView.findViewById(R.id.tab_layout);
        if (tabMaxLimit == 1) {
            mTitleLayout.setVisibility(View.GONE);
        }
        mTitleTab.setTabMode(TabLayout.MODE_FIXED);
        // Fires for programmatic selections from updateTab and addChooseTab too, so mCurrentTab
        // and the list always follow the selected tab.
        mTitleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //tab切换的时候更新数据
                mCurrentTab = tab.getPosition();
                updateData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Copies the stored list for mCurrentTab into mItems; if none is stored, mItems keeps its
     * rows. The adapter is updated in both cases.
     */
    private void updateData() {
        if (!tabDataListMap.keySet().isEmpty()){
            for (Integer key : tabDataListMap.keySet()) {
                if (mCurrentTab == key){
                    mItems.clear();
                    mItems.addAll(tabDataListMap.get(key));
                    break;
                }
            }
        }
        updateRecycleView();
    }

    /**
     * Tab默认专为“选择”
     */
    private void addChooseTab() {
        // Rebuilding the chosen tabs first makes the new "请选择" tab land at position
        // tabShowMap.size(). That is the key addTabListData used: with choices on tabs 0 and 1,
        // the list goes to key 2 and the new tab is position 2.
        updateTab();
        mTitleTab.addTab(mTitleTab.newTab().setText("请选择"), true);
        TabLayoutUtil.reflex(mTitleTab);
    }

    /**
     * Saves the current rows, with their new check state, back under the current tab.
     */
    private void updateTabListData(){
        mTempItems = new LinkedList<>();
        mTempItems.addAll(mItems);
        tabDataListMap.put(mCurrentTab,mTempItems);
    }

    /**
     * A new level belongs after the current tab, hence mCurrentTab + 1; the first delivery, with
     * mCurrentTab still -1, lands at key 0. This must run before addChooseTab, which moves
     * mCurrentTab.
     */
    private void addTabListData(){
        mTempItems = new LinkedList<>();
        mTempItems.addAll(mItems);
        tabDataListMap.put(mCurrentTab + 1,mTempItems);
        tabViewModelMap.put(mCurrentTab + 1,mCrudListViewModel);
        downLoadListenerMap.put(mCurrentTab + 1,downLoadListener);
    }

    /**
     * TreeMap iteration is ascending, so tabs are rebuilt left to right and mCurrentTab ends at
     * the highest chosen key before updateData reloads that tab's rows.
     */
    private void updateTab(){
        if (!tabShowMap.keySet().isEmpty()){
            mTitleTab.removeAllTabs();
            for (Integer key : tabShowMap.keySet()){
                TabLayout.Tab tab = mTitleTab.newTab();
                mTitleTab.addTab(tab.setText(tabShowMap.get(key).getShowName()));
                TabLayoutUtil.reflex(mTitleTab);
                tab.select();
                mCurrentTab = key;
            }
            updateData();
        }
    }

    /**
     * Ends the load-more state; called after every load, every error and whenever nothing more can
     * be loaded.
     */
    protected void loadFinish() {
        swipeRecyclerView.loadMoreFinish(false, true);
    }

    public void setDownLoadListener(DownLoadListener downLoadListener) {
        this.downLoadListener = downLoadListener;
    }

    /**
     * On error it still ends loading and calls addTabData(null), so a new tab holding at most the
     * "all" row is added.
     */
    public <T> MutiListPopWindowHelper initCrudListViewModel(T obj, String key) {
        // create viewModel
        mCrudListViewModel = new CrudListViewModel(CrudRepository.getInstance(context));

        mCrudListViewModel.loaded().observe(context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                loadFinish();
            }
        });
        mCrudListViewModel.error().observe(context, errorData -> {
            loadFinish();
            addTabData(null);
        });
        updateLoadViewModel(obj,key);
        return this;
    }

    public <T, R> MutiListPopWindowHelper initCrudListViewModel(T obj, R obj1, String key) {
        // create viewModel
        mCrudListViewModel = new CrudListViewModel(CrudRepository.getInstance(context));

        mCrudListViewModel.loaded().observe(context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                loadFinish();
            }
        });
        mCrudListViewModel.error().observe(context, errorData -> {
            loadFinish();
            addTabData(null);
        });
        updateLoadViewModel(obj,obj1,key);
        return this;
    }

    /**
     * A single sort on "ct" is set before the first pull; on error this variant only ends loading
     * and adds no tab.
     */
    public <T> MutiListPopWindowHelper initCrudListViewModel(T obj, Filter[] filters) {
        // create viewModel
        mCrudListViewModel = new CrudListViewModel(CrudRepository.getInstance(context));
        Sort[] sort = {new Sort("ct", true)};
        mCrudListViewModel.refreshSort(sort);

        mCrudListViewModel.loaded().observe(context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                loadFinish();
            }
        });
        mCrudListViewModel.error().observe(context, errorData -> loadFinish());
        updateLoadViewModel(obj,filters);
        return this;
    }

    public <T, R> MutiListPopWindowHelper initCrudListViewModel(T obj, R obj1, Filter[] filters) {
        // create viewModel
        mCrudListViewModel = new CrudListViewModel(CrudRepository.getInstance(context));

        mCrudListViewModel.loaded().observe(context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                loadFinish();
            }
        });
        // Unlike the key variants, an error here adds no tab.
        mCrudListViewModel.error().observe(context, errorData -> loadFinish());
        updateLoadViewModel(obj,obj1,filters);
        return this;
    }


    public <T> void updateLoadViewModel(T obj, String key) {
        initListObserve(getObserver(obj));
    }

    public <T,R> void updateLoadViewModel(T obj, R obj1, String key) {
        initListObserve(getObserver(obj,obj1));
    }

    public <T> void updateLoadViewModel(T obj, Filter[] filters) {
        initListObserve(getObserver(obj,filters));
    }

    public <T,R> void updateLoadViewModel(T obj, R obj1, Filter[] filters) {
        // Calls pullList directly, since no getObserver overload takes two objects plus filters.
        initListObserve(mCrudListViewModel.pullList(requestApi, filters, getPs(), obj, obj1));
    }

    /**
     * The observer follows the activity lifecycle and stays registered. Later emissions from
     * refresh or loadNextPage on this model come here too, and isDragRefreshing then makes
     * addTabData replace the current tab's list. A null emission only ends loading.
     */
    protected void initListObserve(LiveData<List> listLiveData) {
        listLiveData.observe(context, objects -> {
            loadFinish();
            loadAfterInternal(objects);
            if (objects != null){
                addTabData(objects);
            }
        });
    }

    /**
     * Through addTabData(data, false) the new tab is filed with a null view model and listener, so
     * refreshData on it only ends loading.
     */
    public void addTabDataFromLocal(List data) {
        setDownLoadListener(null);
        addTabData(data, false);
    }

    public void addTabData(List data) {
        addTabData(data,true);
    }

    /**
     * @param data 返回数据
     * @param isLoadData 是否是从网络中获取
     */
    public void addTabData(List data,boolean isLoadData){
        // Rows are rebuilt from scratch: the optional "all" row first, then the delivered data.
        mItems.clear();
        if(needAll){
            addItemOfAll();
        }
        if(isLoadData){
            // A new level goes to the pending listener; a refresh, or a missing pending listener,
            // uses the listener saved for the current tab.
            if (!isDragRefreshing && downLoadListener != null){
                downLoadListener.loadAfter(data);
            }else if (downLoadListenerMap.get(mCurrentTab) != null){
                downLoadListenerMap.get(mCurrentTab).loadAfter(data);
            }
        }else {
            /**
             * 不使用网络请求，释放mCrudListViewModel和downLoadListener。
             */
            mCrudListViewModel = null;
            downLoadListener = null;
        }
        // Null or empty data still yields a level, empty or holding only the "all" row.
        if (data != null && data.size() > 0){
            mItems.addAll(data);
        }
        // A normal delivery opens a new tab; a refresh or load-more replaces the current tab's
        // rows in place.
        if (!isDragRefreshing){
            addTabListData();
            addChooseTab();
        }else {
            updateTabDataList();
        }
        // Reset so the next delivery is treated as a new level again.
        isDragRefreshing = false;
        updateData();
    }

    private void updateTabDataList(){
        mTempItems = new LinkedList<>();
        mTempItems.addAll(mItems);
        tabDataListMap.put(mCurrentTab,mTempItems);
    }

    /**
     * The "all" row carries only a flag and a display name; selectFinish and the caller tell it
     * apart by isAll().
     */
    private void addItemOfAll() {
        TabDataListVo vo = new TabDataListVo();
        vo.setAll(true);
        vo.setShowName(context.getString(R.string.str_v3_all));
        mItems.add(vo);
    }

    private void loadAfterInternal(List data) {
        //下拉刷新时，恢复当前Tab已选中项的选中状态
        if (isDragRefreshing){
            TabDataListVo showVo = null;
            TabDataListVo listVo;
            if (tabShowMap != null){
                showVo = tabShowMap.get(mCurrentTab);
            }
            if (data != null && showVo != null && !TextUtils.isEmpty(showVo.getId())){
                for (int i = 0; i < data.size(); i++) {
                    listVo = (TabDataListVo) data.get(i);
                    if (showVo.getId().equalsIgnoreCase(listVo.getId())){
                        listVo.setCheck(true);
                        break;
                    }
                }
            }
        }

    }

    /**
     * TabData列表点击
     * @param position 点击位置
     */
    private void onTabDataListItemClick(int position){
        // Only one row per tab stays checked; updateTabShowMap later reads that checked row.
        if(mItems.size() != 0){
            //Tab数据列表更新点击项
            for (TabDataListVo vo : mItems) {
                vo.setCheck(false);
            }
            mItems.get(position).setCheck(true);
            updateTabListData();
        }

        //重新点击，会删除其之后的tab数据
        int tabSize = tabDataListMap.size();
        // A new pick invalidates deeper levels: with lists at keys 0 to 2 and a click on tab 0,
        // keys 1 and 2 are removed. This assumes keys run from 0 without gaps.
        for (int i = mCurrentTab + 1; i < tabSize; i++) {
            tabDataListMap.remove(i);
        }

        updateTabShowMap();
    }

    /**
     * Returns true when the selection ended, which makes the click handler skip
     * onPopListItemClick.
     */
    private boolean selectFinish(TabDataListVo vo){
        boolean isFinish = true;
        if(mCurrentTab == (tabMaxLimit - 1) || vo.isAll()){
            //当前tab是最后一个Tab或者选择了“全部”；
            if(recyclerViewItemClick != null){
                recyclerViewItemClick.onSelectFinish(tabShowMap);
            }
            // Rebuilds the tabs from the final choices before dismissing, which drops the "请选择"
            // tab.
            updateTab();
            dismiss();
        }else {
            isFinish = false;
        }
        return isFinish;
    }

    private void updateTabShowMap(){
        if(mItems.size() != 0){
            TabDataListVo itemVo = null;
            for (TabDataListVo vo : mItems) {
                if(vo.isCheck()){
                    itemVo = vo;
                    break;
                }
            }

            int tabSize = tabShowMap.size();
            // The bound is inclusive so a first pick on a new tab is stored: with an empty map and
            // mCurrentTab 0, i = 0 puts the item. With keys 0 to 2 and mCurrentTab 1, key 1 is
            // replaced and key 2 removed.
            for (int i = 0; i <= tabSize; i++) {
                if (i > mCurrentTab){
                    //tabShowMap 中只有当前最后一个tab
                    tabShowMap.remove(i);
                }else if (i == mCurrentTab){
                    tabShowMap.put(i,itemVo);
                }
            }
        }
    }

    /**
     * Page size passed to every pullList; subclasses may override it.
     */
    protected Integer getPs() {
        return LIST_PS_DEFAULT;
    }

    /**
     * Requires mCurrentTab's model to exist, i.e. an earlier initCrudListViewModel or requestData.
     */
    public MutiListPopWindowHelper downloadData(){
        mCrudListViewModel.refresh();
        return this;
    }

    /**
     * 下拉刷新
     */
    public void refreshData() {
        // Uses the model saved for the shown tab, not the latest one; tabs from local data have
        // none and only end loading.
        CrudListViewModel model = tabViewModelMap.get(mCurrentTab);
        if(model != null){
            model.refresh();
        }else {
            loadFinish();
            isDragRefreshing = false;
        }
    }


    /**
     * 上拉加载更多
     */
    protected void loadMoreData() {
        // Without a model for this tab or more pages, it just ends loading and clears the refresh
        // flag.
        CrudListViewModel model = tabViewModelMap.get(mCurrentTab);
        if (model != null && model.hasMoreData()) {
            model.loadNextPage();
        } else {
            loadFinish();
            isDragRefreshing = false;
        }
    }

    protected void filterChanged(Filter[] filters) {
        // Acts on the latest model, not the one saved for the current tab.
        mCrudListViewModel.refreshFilter(filters);
    }

    protected <T> LiveData<List> getObserver(T obj) {
       return mCrudListViewModel.pullList(requestApi, getPs(),obj);
    }

    protected <T, R> LiveData<List> getObserver(T obj, R obj1) {
       return mCrudListViewModel.pullList(requestApi, getPs(),obj,obj1);
    }

    protected <T> LiveData<List> getObserver(T obj,Filter[] filters) {
        return mCrudListViewModel.pullList(requestApi,filters, getPs(),obj);
    }

    protected void updateRecycleView() {
        // On the last allowed tab every row is flagged as last-tab before being handed to the
        // adapter.
        if(mCurrentTab == (tabMaxLimit - 1)){
            for (TabDataListVo vo : mItems) {
                vo.setLastTab(true);
            }
        }
        mAdapter.setData(mItems);
    }

    public MutiListPopWindowHelper requestApi(String requestApi) {
        this.requestApi = requestApi;
        return this;
    }

    public MutiListPopWindowHelper setItemClickListener(PopListItemClickListener clickListener) {
        this.recyclerViewItemClick = clickListener;
        return this;
    }

    /** use 使用网络请求
     * 带参数请求接口获取列表数据
     */
    public <T> MutiListPopWindowHelper requestData (String requestApi, T obj,String key){
        // Order matters: the API must be stored before the model builds its pull, and the model
        // must exist before downloadData refreshes it.
        requestApi(requestApi);
        initCrudListViewModel(obj,key);
        downloadData();
        return this;
    }

    public <T,R> MutiListPopWindowHelper requestData (String requesApi, T obj,R obj1, String key){
        requestApi(requesApi);
        initCrudListViewModel(obj,obj1,key);
        downloadData();
        return this;
    }

    public <T,R> MutiListPopWindowHelper requestData (String requesApi, T obj,R obj1,Filter[] filters){
        requestApi(requesApi);
        initCrudListViewModel(obj,obj1,filters);
        downloadData();
        return this;
    }

    public <T> MutiListPopWindowHelper requestData (String requesApi, T obj,Filter[] filters){
        requestApi(requesApi);
        initCrudListViewModel(obj,filters);
        downloadData();
        return this;
    }

    public void show() {
        // With no rows yet a download is started, which needs a model set up earlier.
        if (mItems.size() <= 0) {
            downloadData();
        }
        if (mPopup != null && !mPopup.isShowing()) {
            mPopup.showAtAnchorView(anchor, vertGravity, horizGravity);
        }
    }

    public MutiListPopWindowHelper dismiss() {
        mPopup.dismiss();
        return this;
    }

    /**
     * Offsets passed here only take effect if this runs before createListPop.
     */
    public MutiListPopWindowHelper showConfig(@NonNull View anchor, int vertGravity, int horizGravity, int offX, int offY) {
        this.anchor = anchor;
        this.vertGravity = vertGravity;
        this.horizGravity = horizGravity;
        this.offX = offX;
        this.offY = offY;
        return this;
    }

    /**
     * A null size keeps the current width or height.
     */
    public MutiListPopWindowHelper showConfig(@NonNull View anchor, int vertGravity, int horizGravity, int offX, int offY,Integer popWidth,Integer popHeight) {
        this.anchor = anchor;
        this.vertGravity = vertGravity;
        this.horizGravity = horizGravity;
        this.offX = offX;
        this.offY = offY;
        if (popWidth != null) this.with = popWidth;
        if (popHeight != null) this.height = popHeight;
        return this;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mPopup.setOnDismissListener(listener);
    }


    public MutiListPopWindowHelper enableRefresh(boolean b) { return this;}



    /**
     * onPopListItemClick reports a row pick that did not end the selection, with the tab it was
     * made on; onSelectFinish gets the chosen item per tab index.
     */
    public interface PopListItemClickListener{
        void onPopListItemClick(View view, int tab, int position, Object data);
        /**
         * 点击完成，返回每一个Tab的数据
         * @param tabDataMap Tab数据集合
         */
        void onSelectFinish(Map<Integer, TabDataListVo> tabDataMap);
    }

    /**
     * Marks the delivery as a refresh so addTabData replaces the current tab's rows instead of
     * adding a tab.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            isDragRefreshing = true;
            refreshData();
        }
    };

    /**
     * Sets the same flag as refresh, so pages loaded for the current tab replace its list in
     * place.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            isDragRefreshing = true;
            loadMoreData();
        }
    };

    /**
     * The choice is recorded before selectFinish reads it. If the selection continues, the caller
     * is told the tab and row so it can supply the next level through requestData or addTabData,
     * which files it at mCurrentTab + 1.
     */
    private OnItemClickListener mItemClickListener = (view, position) -> {
        onTabDataListItemClick(position);
        if (selectFinish(mItems.get(position))) return;
        if (recyclerViewItemClick != null)
            recyclerViewItemClick.onPopListItemClick(view, mCurrentTab, position, mItems.get(position));
    };

}
