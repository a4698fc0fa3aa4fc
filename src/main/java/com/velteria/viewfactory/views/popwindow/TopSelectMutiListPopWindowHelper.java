/*
 * Drives a popup that lets the user pick through nested levels of a list, one TabLayout tab per
 * level, with each level's rows fetched through a CrudListViewModel. createListPop builds the
 * popup and its views, and requestData sets the API and a new view model. That model's LiveData
 * delivers rows into addTabData, which either opens a new tab at mCurrentTab + 1 or, during a pull
 * refresh or load-more (isDragRefreshing), replaces the current tab's rows. Per-level state lives
 * in four TreeMaps keyed by tab index: row lists, the chosen row, the view model and the download
 * listener. A row click records the choice and drops deeper levels. It then either reports the row
 * to the listener or, on the last level or an "all" row, reports every choice and closes the
 * popup.
 */
package com.velteria.viewfactory.views.popwindow;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.view.popupWindown.EasyPopup;
import com.solrelio.ecsp.uibase.view.tabListSelector.TabLayoutUtil;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.velteria.recyclerview.OnItemClickListener;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.R;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;
import com.velteria.viewfactory.adapter.TopSelectTabDataListAdapter;
import com.velteria.viewfactory.views.TextViewPfScM;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TopSelectMutiListPopWindowHelper {
    private final String TAG = "MutiListPopWindowHelper";
    private final Integer LIST_PS_DEFAULT = 20;
    public List<TabDataListVo> mItems = new LinkedList<>();
    public List<TabDataListVo> mTempItems;
    private View anchor;
    /**
     * height -2 and with -1 equal ViewGroup.LayoutParams WRAP_CONTENT and MATCH_PARENT. These and
     * offX/offY are read only when createListPop builds the popup, so showConfig must come first
     * for them to apply. tabMaxLimit is the level count; its default Integer.MAX_VALUE means no
     * level is ever the last.
     */
    private int vertGravity, horizGravity, height = -2, with = -1, offX = 0, offY = 0, mConfirmTvVisibility = View.GONE, tabMaxLimit = Integer.MAX_VALUE;
    private SwipeRecyclerView swipeRecyclerView;
    private SwipeRefreshLayout refreshLayout;
    protected CrudListViewModel mCrudListViewModel;
    private String requestApi;
    private EasyPopup mPopup;
    private AppCompatActivity context;
    protected TopSelectTabDataListAdapter mAdapter;
    public PopListItemClickListener recyclerViewItemClick;
    private TabLayout mTitleTab;
    private TextViewPfScM mRightTab, mConfirmTv;
    private RelativeLayout mTitleLayout;
    private boolean needAll = false, isAddPoint = false;
    /**
     * True while a pull refresh or load-more is pending, so the next delivered list replaces the
     * current tab's rows instead of opening a new tab. It is cleared in addTabData, on error, and
     * when no model or no further page is available.
     */
    public boolean isDragRefreshing = false;
    private DownLoadListener downLoadListener;
    /**
     * Index of the tab whose rows are in mItems; -1 before the first list arrives, so the first
     * list is stored under key 0.
     */
    public int mCurrentTab = -1;
    /**
     * Row chosen on each tab, keyed by tab index; handed as-is to onSelectFinish and used by
     * updateTab to rebuild the tab titles.
     */
    private Map<Integer, TabDataListVo> tabShowMap = new TreeMap<>();
    /**
     * Rows shown on each tab, including any leading "add" row. Keys run from 0 upward without
     * gaps, because new tabs are stored at mCurrentTab + 1 and deeper ones are removed on a click.
     */
    private Map<Integer, List<TabDataListVo>> tabDataListMap = new TreeMap<>();
    /**
     * View model that loaded each tab, so pull refresh and load-more act on the level being viewed
     * rather than on the most recently created model.
     */
    private Map<Integer, CrudListViewModel> tabViewModelMap = new TreeMap<>();
    private Map<Integer, DownLoadListener> downLoadListenerMap = new TreeMap<>();
    /**
     * Not set within this class; only when true does the next delivered list reach refreshFinish,
     * and it is reset after every delivery.
     */
    public boolean isRefreshing = false;
    public RefreshFinish refreshFinish;

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refreshData();
        }
    };

    public TopSelectMutiListPopWindowHelper setRefreshFinish(RefreshFinish refreshFinish) {
        this.refreshFinish = refreshFinish;
        return this;
    }

    public interface RefreshFinish {
        void onFinishRefresh(boolean isRefresh, List data);
    }

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Marks the coming delivery as a reload of the current tab before asking for the next
            // page.
            isDragRefreshing = true;
            loadMoreData();
        }
    };
    private OnItemClickListener mItemClickListener = new OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {
            // On tabs 0 and 1, row 0 is the "add" row inserted by addTab, so it is not marked as
            // the selection; deeper tabs have no such row.
            if (mCurrentTab == 0 || mCurrentTab == 1) {
                if (position != 0) {
                    onTabDataListItemClick(position);
                }
            } else
                onTabDataListItemClick(position);

            // With a single level and isAddPoint set, row 0 is reported as a plain click instead
            // of finishing. Otherwise selectFinish closes the popup on the last level or an "all"
            // row, and any other row goes to onPopListItemClick.
            if (isAddPoint && tabMaxLimit == 1 && position == 0) {// 末级可点击添加
                if (recyclerViewItemClick != null) {
                    recyclerViewItemClick.onPopListItemClick(view, mCurrentTab, position, mItems.get(position));
                }
            } else if (!selectFinish(mItems.get(position))) {
                if (recyclerViewItemClick != null) {
                    recyclerViewItemClick.onPopListItemClick(view, mCurrentTab, position, mItems.get(position));
                }
            }

        }
    };

    /**
     * @param context 上下文
     * @param adapter 适配器
     * @return TopSelectMutiListPopWindowHelper popwindow工具类实例
     */
    public TopSelectMutiListPopWindowHelper createListPop(AppCompatActivity context, BaseMutiTypeRecyclerAdapter adapter) {
        // Builds the popup with the offset and size fields as they stand now, then wires the list,
        // the tabs and the confirm button. initConfirmBtn runs after initTab and both look up
        // R.id.confirm_btn, so its visibility (GONE by default) and its click handler are the ones
        // left on that view.
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_base_swipe_menu_list_layout_top, null);
        mPopup = new EasyPopup(context)
                .setContentView(view)
                .setAnimationStyle(R.style.WeiboPopAnim)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setOffsetX(offX)
                .setOffsetY(offY)
                .setWidth(with)
                .setHeight(height)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        initSwipRecycleView(view);
        initTab(view);
        initConfirmBtn(view);
        return this;
    }

    public void setDownLoadListener(DownLoadListener downLoadListener) {
        this.downLoadListener = downLoadListener;
    }

    /**
     * 刷新完成，隐藏刷新动画
     */
    protected void loadFinish() {
        // Stops both the pull-to-refresh spinner and the load-more footer; called on every
        // delivery, on loaded and on error.
        refreshLayout.setRefreshing(false);
        swipeRecyclerView.loadMoreFinish(false, true);
    }

    /**
     * 初始化CrudListObserver 配置对象观测
     *
     * @param data 数据对象
     */
    protected void initListObserve(LiveData<List> data) {
        // loadAfterInternal must run before addTabData: it re-checks the previously chosen row
        // while isDragRefreshing is still set, and addTabData then stores the list and clears the
        // flag.
        data.observe(context, list -> {
            loadFinish();
            loadAfterInternal(list);
            addTabData(list);
            if (isRefreshing) {
                if(refreshFinish != null) {
                    refreshFinish.onFinishRefresh(true, list);
                }
            }
            isRefreshing = false;
        });
    }

    public <T> TopSelectMutiListPopWindowHelper initCrudListViewModel(T t, Filter[] filters) {
        // Each call makes a new view model, which addTabData later stores under the tab it opens.
        // Both loaded and error stop the spinners; error also clears isDragRefreshing, so the next
        // list opens a tab.
        mCrudListViewModel = new CrudListViewModel(CrudRepository.getInstance(context));
        mCrudListViewModel.loaded().observe(context, (isEmpty) -> {
            loadFinish();
        });
        mCrudListViewModel.error().observe(context, error -> {
            loadFinish();
            isDragRefreshing = false;
        });

        updateLoadViewModel(t, filters);
        return this;
    }

    public <T> void updateLoadViewModel(T t, Filter[] filters) {
        initListObserve(getObserver(t, filters));
    }

    /**
     * @param list 标签列表数据加入
     */
    public void addTabData(List list) {
        addTabData(list, true);
    }

    /**
     * Puts the leading "add" row into mTempItems and, when a tab is being opened (true), sets its
     * title. From -1 (first list) tab 0 gets "添加区域" titled "区域"; from 0 tab 1 gets "添加楼宇" titled
     * "楼宇"; deeper tabs get no row and "楼层". On refresh (false) the row follows the tab being
     * refreshed, 0 or 1, matching what opening it added.
     */
    public void addTab(boolean isAddTabData) {
        if (isAddTabData) {
            if (mCurrentTab == -1) {
                TabDataListVo itemfive = new TabDataListVo();
                itemfive.setShowName("添加区域");
                itemfive.setTextColorId(R.color.color_primar);
                mTempItems.add(itemfive);
                topName = "区域";
            } else if (mCurrentTab == 0) {
                TabDataListVo itemfive = new TabDataListVo();
                itemfive.setShowName("添加楼宇");
                itemfive.setTextColorId(R.color.color_primar);
                mTempItems.add(itemfive);
                topName = "楼宇";
            } else
                topName = "楼层";
        } else {
            if (mCurrentTab == 0) {
                TabDataListVo itemfive = new TabDataListVo();
                itemfive.setShowName("添加区域");
                itemfive.setTextColorId(R.color.color_primar);
                mTempItems.add(itemfive);
            } else if (mCurrentTab == 1) {
                TabDataListVo itemfive = new TabDataListVo();
                itemfive.setShowName("添加楼宇");
                itemfive.setTextColorId(R.color.color_primar);
                mTempItems.add(itemfive);
            }

        }

    }

    /**
     * Stores the new level one past the current tab, with the view model and listener that
     * produced it, so refreshData, loadMoreData and later refreshes find them under that index.
     */
    private void addTabListData() {
        mTempItems = new LinkedList<>();
        addTab(true);
        mTempItems.addAll(mItems);
        tabDataListMap.put(mCurrentTab + 1, mTempItems);
        tabViewModelMap.put(mCurrentTab + 1, mCrudListViewModel);
        downLoadListenerMap.put(mCurrentTab + 1, downLoadListener);

    }

    /**
     * With addTab false the listener is skipped and the current view model and listener are
     * cleared. The tab opened here then stores null, so a later pull refresh on it only stops the
     * spinner.
     */
    public void addTabData(List list, boolean addTab) {
        mItems.clear();

        if (needAll) {
            addItemOfAll();
        }

        if (addTab) {
            // A first load reports to the listener set most recently; a refresh reports to the one
            // stored for the tab being refreshed.
            if (!isDragRefreshing) {
                if (downLoadListener != null) {
                    downLoadListener.loadAfter(list);//初始化后需要调用回调
                }
            } else {
                if (downLoadListenerMap.get(mCurrentTab) != null) {
                    downLoadListenerMap.get(mCurrentTab).loadAfter(list);
                }
            }
        } else {
            mCrudListViewModel = null;
            downLoadListener = null;
        }

        // Any "all" row added above stays ahead of the fetched rows; a null or empty list leaves
        // only that row.
        if (list != null && list.size() > 0)
            mItems.addAll(list);
        // A first load opens a new tab, which addChooseTab selects, making it current; a refresh
        // only replaces the current tab's stored rows.
        if (!isDragRefreshing) {// 下拉刷新进行的时候，不能添加listData
            addTabListData();
            addChooseTab();
        } else
            updateTabDataList();

        isDragRefreshing = false;

        // Copies the current tab's stored rows, with their "add" row, back into mItems and the
        // adapter.
        updateData();

    }

    private void addChooseTab() {
        updateTab();
        // updateTab first rebuilds the tabs for the existing selections. The new tab is then
        // appended and selected, which fires onTabSelected and moves mCurrentTab to it.
        mTitleTab.addTab(mTitleTab.newTab().setText(topName), true);
        TabLayoutUtil.reflex(mTitleTab);
    }

    private String topName = "";

    private void updateTabDataList() {

        mTempItems = new LinkedList<>();
        addTab(false);
        mTempItems.addAll(mItems);
        tabDataListMap.put(mCurrentTab, mTempItems);
    }


    /**
     * Value passed to pullList with every request; 20 unless a subclass overrides it.
     */
    protected Integer getPs() {
        return LIST_PS_DEFAULT;
    }

    /**
     * 为列表数据添加所有选项
     */
    private void addItemOfAll() {
        TabDataListVo itemNone = new TabDataListVo();
        itemNone.setAll(true);
        itemNone.setShowName(context.getString(R.string.str_v3_all));
        mItems.add(itemNone);
    }

    protected <T, R> LiveData<List> getObserver(T t, R r, Filter[] filters) {
        return mCrudListViewModel.pullList(requestApi, filters, getPs(), t, r);
    }

    protected <T, R> LiveData<List> getObserver(T t, R r) {
        return mCrudListViewModel.pullList(requestApi, getPs(), t, r);
    }


    protected <T> LiveData<List> getObserver(T t, Filter[] filters) {
        return mCrudListViewModel.pullList(requestApi, filters, getPs(), t);
    }

    protected <T> LiveData<List> getObserver(T t) {
        return mCrudListViewModel.pullList(requestApi, getPs(), t);
    }

    /**
     * 参数过滤配置
     *
     * @param filters 过滤字段
     */
    protected void filterChanged(Filter[] filters) {
        mCrudListViewModel.refreshFilter(filters);
    }

    /**
     * 通过数据更新刷新列表
     */
    protected void updateRecycleView() {
        // Only rows on the last allowed level are flagged, e.g. with tabMaxLimit 3 only tab 2's
        // rows are; with the default limit no tab reaches it.
        if (mCurrentTab == tabMaxLimit - 1) {
            for (TabDataListVo vo : mItems) {
                vo.setLastTab(true);
            }
        }
        mAdapter.setData(mItems);
    }

    public void loadAfterInternal(List list) {
        // On a refresh only, the first row whose id matches, ignoring case, the row stored for
        // this tab in tabShowMap is checked again, so the choice survives reloading.
        if (isDragRefreshing) {
            TabDataListVo data = null;
            if (tabShowMap != null) {
                data = tabShowMap.get(mCurrentTab);
            }
            if (data != null && !TextUtils.isEmpty(data.getId())) {
                for (int i = 0; i < list.size(); i++) {
                    TabDataListVo vo = (TabDataListVo) list.get(i);
                    if (data.getId().equalsIgnoreCase(vo.getId())) {
                        vo.setCheck(true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Checks only the clicked row and saves the list for this tab. It then removes stored lists
     * for deeper tabs, e.g. clicking on tab 1 of 4 removes keys 2 and 3, and records the choice.
     */
    public void onTabDataListItemClick(int pos) {
        if (mItems.size() != 0) {
            for (TabDataListVo vo : mItems) {
                vo.setCheck(false);
            }
            mItems.get(pos).setCheck(true);
            updateTabListData();
        }

        int tabCount = tabDataListMap.size();
        for (int i = mCurrentTab + 1; i < tabCount; i++) {
            tabDataListMap.remove(i);
        }
        updateTabShowMap();
    }

    private boolean selectFinish(TabDataListVo itemTabData) {
        boolean selectFinish = false;
        // Finishing reports the whole tabShowMap, rebuilds the tab titles from it and closes the
        // popup. The click handler records the row before calling this, except for row 0 of tabs 0
        // and 1.
        if (mCurrentTab == tabMaxLimit - 1 || itemTabData.isAll()) {
            if (recyclerViewItemClick != null) {
                recyclerViewItemClick.onSelectFinish(tabShowMap);
            }
            selectFinish = true;
            updateTab();
            dismiss();
        }
        return selectFinish;
    }

    private void updateTabListData() {
        mTempItems = new LinkedList<>();
        mTempItems.addAll(mItems);
        tabDataListMap.put(mCurrentTab, mTempItems);
    }

    private void updateData() {
        if (!tabDataListMap.keySet().isEmpty()) {
            for (Integer tabIndex : tabDataListMap.keySet()) {
                if (mCurrentTab == tabIndex) {
                    mItems.clear();
                    mItems.addAll(tabDataListMap.get(tabIndex));
                }
            }
        }
        updateRecycleView();
    }

    private void updateTab() {
        // Replaces all tabs with one per chosen row, titled by its show name, selecting each in
        // turn. Selecting fires onTabSelected, so mCurrentTab ends at the highest key, whose rows
        // updateData then shows. Does nothing while no choice exists.
        if (!tabShowMap.keySet().isEmpty()) {
            mTitleTab.removeAllTabs();
            for (Integer tabIndex : tabShowMap.keySet()) {
                TabLayout.Tab newTab = mTitleTab.newTab();
                mTitleTab.addTab(newTab.setText(tabShowMap.get(tabIndex).getShowName()));
                TabLayoutUtil.reflex(mTitleTab);
                newTab.select();
                mCurrentTab = tabIndex;
            }
            updateData();
        }
    }

    private void updateTabShowMap() {
        // Takes the first checked row (null if none) as this tab's choice and removes choices for
        // deeper tabs. The loop runs to size inclusive, e.g. with keys 0..2 and mCurrentTab 1, key
        // 1 is set and key 2 removed.
        if (mItems.size() != 0) {
            TabDataListVo itemSelect = null;
            for (TabDataListVo vo : mItems) {
                if (vo.isCheck()) {
                    itemSelect = vo;
                    break;
                }
            }

            int tabCount = tabShowMap.size();
            for (int i = 0; i <= tabCount; i++) {
                if (i > mCurrentTab) {
                    tabShowMap.remove(i);
                } else if (i == mCurrentTab) {
                    tabShowMap.put(i, itemSelect);
                }
            }
        }
    }

    /**
     * 数据下载
     */
    public TopSelectMutiListPopWindowHelper downloadData() {
        // Refreshes the most recently created view model, not necessarily the current tab's;
        // requires requestData or initCrudListViewModel to have run.
        mCrudListViewModel.refresh();
        return this;
    }

    public void refreshData() {
        // Refreshes the model stored for the tab being viewed. A tab without one (nothing
        // delivered yet, or opened through addTabData with false) just stops the spinner and
        // clears the flag.
        isDragRefreshing = true;
        CrudListViewModel model = tabViewModelMap.get(mCurrentTab);
        if (model != null) {
            model.refresh();
        } else {
            loadFinish();
            isDragRefreshing = false;
        }
    }

    protected void loadMoreData() {
        CrudListViewModel model = tabViewModelMap.get(mCurrentTab);
        // Requests the next page only when the current tab's model reports more data; otherwise
        // stops the footer and clears the flag set by the load-more listener.
        if (model != null && model.hasMoreData()) {
            model.loadNextPage();
        } else {
            loadFinish();
            isDragRefreshing = false;
        }
    }

    private void initSwipRecycleView(View content) {
        refreshLayout = content.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(mRefreshListener);//刷新
        refreshLayout.setColorSchemeColors(context.getResources().getColor(com.solrelio.ecsp.uibase.R.color.holo_blue_bright), context.getResources().getColor(com.solrelio.ecsp.uibase.R.color.holo_green_light),
                context.getResources().getColor(com.solrelio.ecsp.uibase.R.color.holo_orange_light), context.getResources().getColor(com.solrelio.ecsp.uibase.R.color.holo_red_light));//刷新颜色
        swipeRecyclerView = content.findViewById(R.id.swipe_recycler_view);
        LinearLayoutManager LinearLayoutManager = new LinearLayoutManager(context);
        swipeRecyclerView.setLayoutManager(LinearLayoutManager);// 布局管理器。
        swipeRecyclerView.setOnItemClickListener(mItemClickListener);// RecyclerView的Item的Click。
        swipeRecyclerView.useDefaultLoadMore(); // 使用默认的加载更多的View。
        swipeRecyclerView.setLoadMoreListener(mLoadMoreListener); // 加载更多的监听

        // A new adapter is made only when none is assigned yet.
        if (mAdapter == null) {
            mAdapter = new TopSelectTabDataListAdapter(new LinearLayoutManager(context));
        }
        swipeRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 是否允许刷新
     *
     * @param isEnabled true：可以 false：不可以
     */
    public TopSelectMutiListPopWindowHelper enableRefresh(boolean isEnabled) {
        // Has effect only after createListPop has found the refresh layout.
        if (refreshLayout != null) {
            refreshLayout.setEnabled(isEnabled);
        }
        return this;
    }

    public TopSelectMutiListPopWindowHelper requestApi(String requestApi) {
        this.requestApi = requestApi;
        return this;
    }

    /**
     * @param itemClickListener popwindown item的点击事件
     * @return TopSelectMutiListPopWindowHelper popwindow工具类实例
     */
    public TopSelectMutiListPopWindowHelper setItemClickListener(PopListItemClickListener itemClickListener) {
        this.recyclerViewItemClick = itemClickListener;
        return this;
    }

    /**
     * @param api     popwindow 的接口地址
     * @param t       popwindow 的接口参数
     * @param filters popwindow 的接口
     * @return TopSelectMutiListPopWindowHelper popwindow工具类实例
     */
    public <T> TopSelectMutiListPopWindowHelper requestData(String api, T t, Filter... filters) {
        // Call after createListPop: the new view model observes with the activity stored there.
        requestApi(api);
        initCrudListViewModel(t, filters);
        downloadData();
        return this;
    }

    public void show() {
        // Fetches again through the latest model whenever mItems is empty, e.g. after an empty
        // first response with needAll off.
        if (mItems.size() <= 0) {
            downloadData();
        }
        if (mPopup != null && !mPopup.isShowing()) {
            mPopup.showAtAnchorView(anchor, vertGravity, horizGravity);
        }
    }

    public TopSelectMutiListPopWindowHelper dismiss() {
        mPopup.dismiss();
        return this;
    }

    /**
     * 设置弹出框系列属性
     *
     * @param anchor      参照物
     * @param vertGravity 控制参照物将位于弹窗哪个垂直位置
     * @param horizGravity 控制参照物将位于弹窗哪个水平位置
     * @param offX           偏移 X
     * @param offY           偏移 Y
     */
    public TopSelectMutiListPopWindowHelper showConfig(@NonNull View anchor, int vertGravity, int horizGravity, int offX, int offY) {
        // The anchor and gravities are read at show(); offsets set here reach the popup only if
        // createListPop runs afterwards.
        this.anchor = anchor;
        this.vertGravity = vertGravity;
        this.horizGravity = horizGravity;
        this.offX = offX;
        this.offY = offY;
        return this;
    }

    public TopSelectMutiListPopWindowHelper showConfig(@NonNull View anchor, int vertGravity, int horizGravity, int offX, int offY, Integer width, Integer height) {
        this.anchor = anchor;
        this.vertGravity = vertGravity;
        this.horizGravity = horizGravity;
        this.offX = offX;
        this.offY = offY;
        // Null keeps the current size; as with offsets, sizes apply only to a popup created after
        // this call.
        if (width != null) {
            with = width;
        }
        if (height != null) {
            this.height = height;
        }
        return this;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mPopup.setOnDismissListener(listener);
    }

    protected int getBaseLayout() {
        return 0;
    }

    private void initConfirmBtn(View content) {
        mConfirmTv = (TextViewPfScM) content.findViewById(R.id.confirm_btn);
        mConfirmTv.setVisibility(mConfirmTvVisibility);
        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerViewItemClick != null) {
                    recyclerViewItemClick.onSelectFinish(tabShowMap);
                }
                dismiss();
            }
        });
    }

    public TopSelectMutiListPopWindowHelper setNeedAll(boolean needAll) {
        this.needAll = needAll;
        return this;
    }

    private void initTab(View content) {
        mTitleTab = content.findViewById(R.id.tablayout_navigation);
        mRightTab = content.findViewById(R.id.confirm_btn);
        mTitleLayout = content.findViewById(R.id.tab_layout);
        mRightTab.setVisibility(View.VISIBLE);
        mRightTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Read when createListPop runs, so setTabMaxLimit must come earlier for a single-level
        // popup to hide its tabs.
        if (tabMaxLimit == 1) {// 只显示一个级别的数据，则不展示标签
            mTitleLayout.setVisibility(View.GONE);
        }

        mTitleTab.setTabMode(TabLayout.MODE_FIXED);
        mTitleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs only shows that tab's stored rows; nothing is fetched.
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

    public TopSelectMutiListPopWindowHelper setTabMaxLimit(int tabMaxLimit) {
        this.tabMaxLimit = tabMaxLimit;
        return this;
    }

    public TopSelectMutiListPopWindowHelper setAddPoint(boolean addPoint) {
        isAddPoint = addPoint;
        return this;
    }

    public interface PopListItemClickListener<T> {
        /**
         * @param anchor         标签位置数据点击时View
         * @param tabIndex index 标签位置
         * @param position xxViewHolder item下标位置
         * @param itemData    item数据
         */
        void onPopListItemClick(View anchor, int tabIndex, int position, T itemData);

        /**
         * Receives the helper's own tabShowMap, keyed by tab index with each chosen row as value,
         * not a copy.
         */
        void onSelectFinish(Map tabdata);
    }


    /**
     * Called with each freshly delivered list, before it is stored in the tab maps.
     */
    public interface DownLoadListener<T> {
        void loadAfter(List<T> data);
    }


}
