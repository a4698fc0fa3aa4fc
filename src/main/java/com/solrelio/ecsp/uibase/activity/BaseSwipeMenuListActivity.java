/*
 * Builds a list screen: onCreate fills a frame of optional top, bottom, list, empty, error and
 * loading layouts. It then wires the SwipeRefreshLayout and SwipeRecyclerView found inside the
 * list layout to subclass hooks. Pull-to-refresh calls downloadData, reaching the list's end calls
 * loadMoreData, and loadFinish or loadMoreFinish stop the indicators. showLoading, showEmpty,
 * showError and updateHasData switch three overlay frames, and a tap on the empty or error frame
 * goes to onErrorEmptyClick. Item taps are debounced before onRecycleViewItemClick, and swipe-menu
 * taps are routed by side to onRightMenuItemClick or onLeftMenuItemClick.
 */
package com.solrelio.ecsp.uibase.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.BaseSwipeMenuListActivityBinding;
import com.solrelio.ecsp.uibase.R;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.recyclerview.OnItemClickListener;
import com.velteria.recyclerview.OnItemMenuClickListener;
import com.velteria.recyclerview.SwipeMenu;
import com.velteria.recyclerview.SwipeMenuBridge;
import com.velteria.recyclerview.SwipeMenuCreator;
import com.velteria.recyclerview.SwipeMenuItem;
import com.velteria.recyclerview.SwipeRecyclerView;

public abstract class BaseSwipeMenuListActivity extends BaseSelectPictureActivity {

    /**
     * Set only when getBaseLayout returns 0; the state switchers, listener setup and view getters
     * check it for null, so with a custom base layout they do nothing unless a subclass assigns
     * it.
     */
    protected BaseSwipeMenuListActivityBinding mBinding;

    protected RecyclerView.Adapter mAdapter;

    protected RecyclerView.ItemDecoration mDecoration;

    /**
     * Texts for swipeMenuCreatorTwo; both go into the right-hand menu with menuLeft first, and
     * they are read when a menu is built, so set them before the list creates its menus.
     */
    public String menuLeft = "";
    public String menuRight = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initBaseListLayout();

        registerViewListener();
    }

    //初始化列表基本布局
    private void initBaseListLayout() {

        // A non-zero base layout skips this class's frame; initSwipRecycleView still runs, but its
        // view lookups go through mBinding, so with mBinding still null no refresh, list or menu
        // listeners are attached.
        if (0 != getBaseLayout()) {
            initSwipRecycleView();
            return;
        }

        mBinding = setView(R.layout.activity_base_swipe_menu_list);

        //顶部布局
        int topLayout = getTopLayout();
        if (0 != topLayout) {
            mBinding.topLayout.setVisibility(View.VISIBLE);
            // Inflated against topLayout without attaching, so the XML root's layout attributes
            // are resolved for that parent before it is added by hand; the frame only becomes
            // visible when a layout exists.
            mBinding.topLayout.addView(mInflater.inflate(topLayout, mBinding.topLayout, false));
        }

        //底部布局
        int bottomLayout = getBottomLayout();
        if (0 != bottomLayout) {
            mBinding.bottomLayout.setVisibility(View.VISIBLE);
            mBinding.bottomLayout.addView(mInflater.inflate(bottomLayout, mBinding.bottomLayout, false));
        }

        //列表布局
        int recyclerViewLayout = getRecyclerViewLayout();
        if (0 != recyclerViewLayout) {
            // Inflated with no parent, so the root's layout_* attributes in the XML are not
            // applied and the frame gives the view its default layout params.
            mBinding.recycleviewFramelayout.addView(mInflater.inflate(recyclerViewLayout, null, false));
        }

        //空view布局
        int emptyLayoutId = getEmptyLayoutId();
        if (0 != emptyLayoutId) {
            mBinding.emptyFramelayout.addView(mInflater.inflate(emptyLayoutId, null, false));
        }

        //异常view布局
        int errorLayoutId = getErrorLayoutId();
        if (0 != errorLayoutId) {
            mBinding.errorFramelayout.addView(mInflater.inflate(errorLayoutId, null, false));
        }

        //加载中布局
        int loadingLayoutId = getLoadingLayoutId();
        if (0 != loadingLayoutId) {
            mBinding.loadingFramelayout.addView(mInflater.inflate(loadingLayoutId, null, false));
        }

        initSwipRecycleView();
    }

    //需要展示的布局id
    abstract protected int getBaseLayout();

    //顶部布局
    abstract protected int getTopLayout();

    //底部布局
    protected int getBottomLayout() {
        return 0;
    }

    //列表方向布局
    abstract protected RecyclerView.LayoutManager getLayoutManager();

    //子item分割线
    abstract protected RecyclerView.ItemDecoration getDecoration();

    //列表布局填充的view的id
    protected int getRecyclerViewLayout() {
        // Only this default makes getSwipeRefreshLayout and getSwipeRecyclerView return views;
        // returning another layout leaves refresh, load-more, click and swipe-menu wiring undone
        // by this class.
        return R.layout.base_recycleview_layout;
    }

    /**
     * null means no swipe menu; a subclass can return swipeMenuCreator for the single item or
     * swipeMenuCreatorTwo for the two labelled items.
     */
    protected SwipeMenuCreator getSwipeMenuCreator(){
        return null;
    };

    private void registerViewListener() {

        // Without the binding the empty and error frames were never inflated here, so there is
        // nothing to listen on.
        if (null == mBinding) {
            return;
        }

        // Both frames share onErrorEmptyClick, so tapping the error view or the empty view starts
        // the same retry.
        mBinding.errorFramelayout.setOnClickListener(new OnMultiClickListener() {

            @Override
            public void onMultiClick(View v) {
                onErrorEmptyClick();
            }
        });

        mBinding.emptyFramelayout.setOnClickListener(new OnMultiClickListener() {

            @Override
            public void onMultiClick(View v) {
                onErrorEmptyClick();
            }
        });
    }

    protected int getLoadingLayoutId() {
        return R.layout.base_loading_layout;
    }

    protected View getLoadingLayout() {
        return mBinding.loadingFramelayout;
    }

    protected int getEmptyLayoutId() {
        return R.layout.base_empty_layout;
    }

    protected View getEmptyLayout() {
        return mBinding.emptyFramelayout;
    }

    protected int getErrorLayoutId() {
        return R.layout.base_error_layout;
    }

    protected View getErrorLayout() {
        return mBinding.errorFramelayout;
    }

    /**
     * Each state method shows at most one of the loading, empty and error overlays and hides the
     * other two; none of them touches the list frame.
     */
    protected void showLoading() {
        if (null == mBinding) {
            return;
        }
        mBinding.loadingFramelayout.setVisibility(View.VISIBLE);
        mBinding.emptyFramelayout.setVisibility(View.GONE);
        mBinding.errorFramelayout.setVisibility(View.GONE);
    }

    //加载数据失败提示
    protected void showError() {
        if (null == mBinding) {
            return;
        }
        mBinding.loadingFramelayout.setVisibility(View.GONE);
        mBinding.emptyFramelayout.setVisibility(View.GONE);
        mBinding.errorFramelayout.setVisibility(View.VISIBLE);
    }

    //请求数据为空
    protected void showEmpty() {
        if (null == mBinding) {
            return;
        }
        mBinding.loadingFramelayout.setVisibility(View.GONE);
        mBinding.emptyFramelayout.setVisibility(View.VISIBLE);
        mBinding.errorFramelayout.setVisibility(View.GONE);
    }

    //非loading状态下，刷新ui显示数据，而不是错误、空或者loading
    protected void updateHasData() {
        if (null == mBinding) {
            return;
        }
        mBinding.loadingFramelayout.setVisibility(View.GONE);
        mBinding.emptyFramelayout.setVisibility(View.GONE);
        mBinding.errorFramelayout.setVisibility(View.GONE);
    }

    //业务处理:网络异常界面点击处理
    protected void onErrorEmptyClick() {
        // The default only switches to the loading overlay and starts no request; an override must
        // call downloadData or its own loader to actually retry.
        showLoading();
    }

    private void initSwipRecycleView() {

        if (null != getSwipeRefreshLayout()) {

            getSwipeRefreshLayout().setOnRefreshListener(mRefreshListener);

            getSwipeRefreshLayout().setColorSchemeColors(getResources().getColor(R.color.holo_blue_bright),
                    getResources().getColor(R.color.holo_green_light),
                    getResources().getColor(R.color.holo_orange_light),
                    getResources().getColor(R.color.holo_red_light));
        }

        if (null != getSwipeRecyclerView()) {

            // The layout manager comes from getLayoutManager(); a null one falls back to a LinearLayoutManager.
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            getSwipeRecyclerView().setLayoutManager(null != layoutManager ? layoutManager : new LinearLayoutManager(this));

            getSwipeRecyclerView().setOnItemClickListener(mItemClickListener);
            getSwipeRecyclerView().useDefaultLoadMore();
            getSwipeRecyclerView().setLoadMoreListener(mLoadMoreListener);

            getSwipeRecyclerView().setSwipeMenuCreator(getSwipeMenuCreator());
            getSwipeRecyclerView().setOnItemMenuClickListener(mMenuItemClickListener);

            // A null adapter is not attached here, leaving the subclass to attach one later
            // through getSwipeRecyclerView.
            mAdapter = initAdapter();
            if(mAdapter!=null) {
                getSwipeRecyclerView().setAdapter(mAdapter);
            }

            mDecoration = getDecoration();
            if (null != mDecoration) {
                getSwipeRecyclerView().addItemDecoration(mDecoration);
            }
        }
    }

    protected void dispatchLoadMore(){
        getSwipeRecyclerView().dispatchLoadMore();
    }

    protected abstract RecyclerView.Adapter initAdapter();

    /**
     * Called when the user pulls to refresh; this class stops the spinner only in loadFinish, so
     * the request path needs to reach it.
     */
    protected abstract void downloadData();

    protected abstract void loadMoreData();

    protected void setRefreshDisable() {
        if (null != getSwipeRefreshLayout()) {
            getSwipeRefreshLayout().setEnabled(false);
        }
    }

    /**
     * Use after a refresh: it stops the spinner and also ends the load-more state with the same
     * (false, true) arguments as loadMoreFinish, so one call settles both indicators.
     */
    protected void loadFinish() {

        if (null != getSwipeRefreshLayout()) {
            getSwipeRefreshLayout().setRefreshing(false);
        }

        if (null != getSwipeRecyclerView()) {
            getSwipeRecyclerView().loadMoreFinish(false, true);
        }
    }

    protected void loadMoreFinish() {
        if (null != getSwipeRecyclerView()) {
            getSwipeRecyclerView().loadMoreFinish(false, true);
        }
    }

    /**
     * 返回SwipeRefreshLayout控件，这是个查找控件的方法，请保存控件，不频繁调用。
     */
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        // The lookup runs only while the default list layout is in use and only inside
        // recycleviewFramelayout, so a custom list layout holding the same id is not searched.
        if (R.layout.base_recycleview_layout == getRecyclerViewLayout()) {
            if (null != mBinding) {
                return mBinding.recycleviewFramelayout.findViewById(R.id.refresh_layout);
            }
        }
        return null;
    }

    protected SwipeRecyclerView getSwipeRecyclerView() {
        if (R.layout.base_recycleview_layout == getRecyclerViewLayout()) {
            if (null != mBinding) {
                return mBinding.recycleviewFramelayout.findViewById(R.id.swipe_recycler_view);
            }
        }
        return null;
    }

    /**
     * Field initializers run at construction, before onCreate, so this and the other listener
     * fields are ready when initSwipRecycleView attaches them.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            downloadData();
        }
    };

    //swipeRecyclerView 条目点击事件
    protected abstract void onRecycleViewItemClick(View view, int position);

    //swipeRecyclerView 条目子控件点击事件
    protected void onRecycleViewItemChildClick(int position, String tag) {

    }

    //加载更多
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            loadMoreData();
        }
    };

    //swipeRecyclerView 条目点击事件
    private OnItemClickListener mItemClickListener = new OnItemClickListener() {

        private final int MIN_CLICK_DELAY_TIME = 1000;
        private long lastClickTime;

        @Override
        public void onItemClick(View view, int position) {

            long currentTime = System.currentTimeMillis();
            // lastClickTime starts at 0, so the first click passes, and rejected clicks don't move
            // it. Example: accepted at 5000 ms, a click at 5400 is dropped (400 < 1000) and one at
            // 6000 passes (1000 >= 1000).
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onRecycleViewItemClick(view, position);
            }
        }
    };

    /**
     * Builds one right-hand item, as wide as the dp_70 dimension and full item height, so its
     * menuPosition in onRightMenuItemClick is 0; the left menu stays empty.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            SwipeMenuItem deleteItem = new SwipeMenuItem(BaseSwipeMenuListActivity.this)
                    .setBackground(R.drawable.selector_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Adds two equal-width right-hand items: menuLeft at menuPosition 0 and menuRight at
     * menuPosition 1; despite the names, neither goes into the left menu.
     */
    public SwipeMenuCreator swipeMenuCreatorTwo = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

            SwipeMenuItem roleItem = new SwipeMenuItem(BaseSwipeMenuListActivity.this)
                    .setBackground(R.drawable.selector_yellow)
                    .setText(menuLeft)
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(roleItem);

            SwipeMenuItem deleteItem = new SwipeMenuItem(BaseSwipeMenuListActivity.this)
                    .setBackground(R.drawable.selector_red)
                    .setText(menuRight)
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Default does nothing; position is the adapter row and menuPosition the index in the order
     * items were added, e.g. 1 for the menuRight item of swipeMenuCreatorTwo.
     */
    protected void onRightMenuItemClick(int position, int menuPosition) {
    }

    protected void onLeftMenuItemClick(int position, int menuPosition) {
    }

    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {

            // 先关闭菜单。
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // Any other direction calls neither handler.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) { // 右侧菜单
                onRightMenuItemClick(adapterPosition, menuPosition);
            } else if (direction == SwipeRecyclerView.LEFT_DIRECTION) { // 左侧菜单
                onLeftMenuItemClick(adapterPosition, menuPosition);
            }
        }
    };
}
