/*
 * Base screen for a swipeable list with pull-to-refresh and loading, empty and error overlays.
 * When getBaseLayout returns 0, onCreate inflates the shared layout and fills its top, bottom,
 * list, empty, error and loading containers from the layout-id hooks. It then wires the refresh
 * layout and SwipeRecyclerView in the list container to the refresh, load-more, item-click and
 * menu-click listeners and to the subclass's adapter, layout manager and decoration. Subclasses
 * fetch data in downloadData and loadMoreData, stop the spinners with loadFinish or
 * loadMoreFinish, and switch overlays with showLoading, showEmpty, showError and updateHasData.
 * With a nonzero base layout this class never sets mBinding, so those overlay methods do nothing.
 */
package com.velteria.message.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.BaseSwipeMenuListActivityBinding;
import com.solrelio.ecsp.uibase.R;
import com.solrelio.ecsp.uibase.activity.BaseSelectPictureActivity;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.recyclerview.OnItemClickListener;
import com.velteria.recyclerview.OnItemMenuClickListener;
import com.velteria.recyclerview.SwipeMenu;
import com.velteria.recyclerview.SwipeMenuBridge;
import com.velteria.recyclerview.SwipeMenuCreator;
import com.velteria.recyclerview.SwipeMenuItem;
import com.velteria.recyclerview.SwipeRecyclerView;

/**
 * Base activity for Swipe menu list
 */
@SuppressWarnings(value = "all")
public abstract class BaseMessageSwipeMenuListActivity
        extends BaseSelectPictureActivity {
    //公共布局
    protected BaseSwipeMenuListActivityBinding mBinding;


    /**
     * Holds whatever initAdapter returned, which may be null, in which case no adapter is set on
     * the list.
     */
    protected RecyclerView.Adapter mAdapter;
    protected RecyclerView.ItemDecoration mDecoration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be built first, because registerViewListener attaches click handlers to
        // containers inside mBinding.
        initBaseListLayout();
        registerViewListener();
    }

    private void initBaseListLayout() {
        // A nonzero value skips the shared layout, leaves mBinding null, and makes every later
        // method that checks mBinding a no-op.
        if (getBaseLayout() == 0) {
            mBinding = (BaseSwipeMenuListActivityBinding) setView(R.layout.activity_base_swipe_menu_list);
            //加载各部分布局
            int topLayoutId = getTopLayout();
            if (topLayoutId != 0) {
                mBinding.topLayout.setVisibility(View.VISIBLE);
                // Passing the container as parent with attachToRoot false lets the inflated root
                // take its layout params from the container before addView adds it.
                mBinding.topLayout.addView(mInflater.inflate(topLayoutId, mBinding.topLayout, false));
            }
            int bottomId = getBottomLayout();
            if (bottomId != 0) {
                mBinding.bottomLayout.setVisibility(View.VISIBLE);
                mBinding.bottomLayout.addView(mInflater.inflate(bottomId, mBinding.bottomLayout, false));
            }

            int recyclerviewLayoutId = getRecyclerViewLayout();
            if (recyclerviewLayoutId != 0) {
                // These inflate with a null parent, so layout_ attributes on each inflated root
                // are not applied, and addView gives them default params.
                mBinding.recycleviewFramelayout.addView(mInflater.inflate(recyclerviewLayoutId, null, false));
            }
            int emptyLayoutId = getEmptyLayoutId();
            if (emptyLayoutId != 0) {
                mBinding.emptyFramelayout.addView(mInflater.inflate(emptyLayoutId, null, false));
            }
            int errorLayoutId = getErrorLayoutId();
            if (errorLayoutId != 0) {
                mBinding.errorFramelayout.addView(mInflater.inflate(errorLayoutId, null, false));
            }
            int loadingLayoutId = getLoadingLayoutId();
            if (loadingLayoutId != 0) {
                mBinding.loadingFramelayout.addView(mInflater.inflate(loadingLayoutId, null, false));
            }
        }

        // This runs even when the shared layout was skipped; the getters then return null and
        // nothing is wired.
        initSwipRecycleView();
    }

    protected
    @LayoutRes
    int getRecyclerViewLayout() {
        // Overriding this with another layout makes getSwipeRefreshLayout and getSwipeRecyclerView
        // return null, because both compare against this id.
        return R.layout.base_recycleview_layout;
    }

    private void registerViewListener() {
        if (mBinding != null) {
            // Tapping the error overlay or the empty overlay goes to the same onErrorEmptyClick
            // hook.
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
    }

    protected
    @LayoutRes
    int getLoadingLayoutId() {
        return R.layout.base_loading_layout;
    }

    /**
     * Needs a non-null mBinding, so it may be used only when getBaseLayout returned 0.
     */
    protected View getLoadingLayout() {
        return mBinding.loadingFramelayout;
    }

    protected
    @LayoutRes
    int getEmptyLayoutId() {
        return R.layout.base_empty_layout;
    }

    protected View getEmptyLayout() {
        return mBinding.emptyFramelayout;
    }

    protected
    @LayoutRes
    int getErrorLayoutId() {
        return R.layout.base_error_layout;
    }

    protected View getErrorLayout() {
        return mBinding.errorFramelayout;
    }

    /**
     * show the loading layout
     */
    protected void showLoading() {
        // Each show method leaves exactly one overlay visible, and updateHasData hides all three
        // so the list shows through.
        if (mBinding != null) {
            mBinding.loadingFramelayout.setVisibility(View.VISIBLE);
            mBinding.emptyFramelayout.setVisibility(View.GONE);
            mBinding.errorFramelayout.setVisibility(View.GONE);
        }
    }

    /**
     * show the error layout
     */
    protected void showError() {
        if (mBinding != null) {
            mBinding.loadingFramelayout.setVisibility(View.GONE);
            mBinding.emptyFramelayout.setVisibility(View.GONE);
            mBinding.errorFramelayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * show the empty layout
     */
    protected void showEmpty() {
        if (mBinding != null) {
            mBinding.loadingFramelayout.setVisibility(View.GONE);
            mBinding.emptyFramelayout.setVisibility(View.VISIBLE);
            mBinding.errorFramelayout.setVisibility(View.GONE);
        }
    }

    protected void updateHasData() {
        if (mBinding != null) {
            mBinding.loadingFramelayout.setVisibility(View.GONE);
            mBinding.emptyFramelayout.setVisibility(View.GONE);
            mBinding.errorFramelayout.setVisibility(View.GONE);
        }
    }

    /**
     * when the emptyLayout or error Layout clicked
     */
    protected void onErrorEmptyClick() {
        // By default a retry tap only switches to the loading overlay, with no data request.
        // Subclasses wanting a reload must override this.
        showLoading();
    }

    /**
     * Refresh monitor
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            // Pull-to-refresh reloads from the start through downloadData; load-more calls
            // loadMoreData.
            downloadData();
        }
    };

    /**
     * load more monitor
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {

        @Override
        public void onLoadMore() {
            loadMoreData();
        }
    };

    /**
     * initialize SwipeLayout
     */
    private void initSwipRecycleView() {
        // Every call to the getter repeats a findViewById on the list container, so the four calls
        // here do four lookups.
        if (getSwipeRefreshLayout() != null) {
            getSwipeRefreshLayout().setOnRefreshListener(mRefreshListener);
            getSwipeRefreshLayout().setColorSchemeColors(
                    getResources().getColor(R.color.holo_blue_bright),
                    getResources().getColor(R.color.holo_green_light),
                    getResources().getColor(R.color.holo_orange_light),
                    getResources().getColor(R.color.holo_red_light));
        }

        if (getSwipeRecyclerView() != null) {
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            // A null from the subclass falls back to a LinearLayoutManager, which lays items out
            // vertically by default.
            if (layoutManager == null) {
                layoutManager = new LinearLayoutManager(this);
            }
            getSwipeRecyclerView().setLayoutManager(layoutManager);

            getSwipeRecyclerView().setOnItemClickListener(mItemClickListener);
            getSwipeRecyclerView().setLoadMoreListener(mLoadMoreListener);

            // getSwipeMenuCreator returns null by default, which leaves rows with no swipe menu
            // unless a subclass overrides it.
            getSwipeRecyclerView().setSwipeMenuCreator(getSwipeMenuCreator());
            getSwipeRecyclerView().setOnItemMenuClickListener(mMenuItemClickListener);  // RecyclerView的Item的Menu点击监听。
            mAdapter = initAdapter();
            if (mAdapter != null) {
                getSwipeRecyclerView().setAdapter(mAdapter);
            }
            mDecoration = getDecoration();
            if (mDecoration != null) {
                getSwipeRecyclerView().addItemDecoration(mDecoration);
            }

        }
    }

    protected
    @LayoutRes
    abstract int getBaseLayout();

    protected
    @LayoutRes
    abstract int getTopLayout();

    protected
    @LayoutRes
    int getBottomLayout() {
        return 0;
    }

    /**
     * get the LayoutManager
     *
     * @return
     */
    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract RecyclerView.Adapter initAdapter();

    protected abstract RecyclerView.ItemDecoration getDecoration();

    /**
     * Needs the default list layout, because getSwipeRecyclerView returns null otherwise.
     */
    protected void dispatchLoadMore() {
        getSwipeRecyclerView().dispatchLoadMore();
    }

    protected void setRefreshDisable() {
        if (getSwipeRefreshLayout() != null) {
            getSwipeRefreshLayout().setEnabled(false);
        }
    }

    /**
     * Stops both the pull-to-refresh spinner and the load-more state, whereas loadMoreFinish stops
     * only the latter.
     */
    protected void loadFinish() {
        if (getSwipeRefreshLayout() != null) {
            getSwipeRefreshLayout().setRefreshing(false);
        }
        if (getSwipeRecyclerView() != null) {
            getSwipeRecyclerView().loadMoreFinish(false, true);
        }
    }

    protected void loadMoreFinish() {
        if (getSwipeRecyclerView() != null) {
            getSwipeRecyclerView().loadMoreFinish(false, true);
        }
    }

    /**
     * load data for downing pulling
     */
    protected abstract void downloadData();

    /**
     * load more data for start
     */
    protected abstract void loadMoreData();

    protected SwipeMenuCreator getSwipeMenuCreator() {
        return null;
    }

    /**
     * get the SwipeRefreshLayout
     *
     * @return
     */
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        // The refresh view is looked up only inside the default list layout; any other layout, or
        // a null mBinding, gives null.
        if (R.layout.base_recycleview_layout == getRecyclerViewLayout() && mBinding != null) {
            return mBinding.recycleviewFramelayout.findViewById(R.id.refresh_layout);
        }

        return null;
    }

    /**
     * get the SwipeRecyclerView
     *
     * @return
     */
    protected SwipeRecyclerView getSwipeRecyclerView() {
        if (R.layout.base_recycleview_layout == getRecyclerViewLayout() && mBinding != null)
            return mBinding.recycleviewFramelayout.findViewById(R.id.swipe_recycler_view);
        return null;
    }

    private OnItemClickListener mItemClickListener = new OnItemClickListener() {
        private long lastClickTime;
        // Clicks less than 1000 ms after the last accepted one are dropped. For example, clicks at
        // 0, 600 and 1000 ms pass the first and third. lastClickTime starts at 0, so the very
        // first click always passes.
        private final int MIN_CLICK_DELAY_TIME = 1000;

        @Override
        public void onItemClick(View view, int position) {
            long currentTime = System.currentTimeMillis();
            // 防止连击
            if ((currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onRecycleViewItemClick(view, position);
            }
        }
    };

    /**
     * when the recycleview item clicked
     *
     * @param view
     * @param position
     */
    protected abstract void onRecycleViewItemClick(View view, int position);

    protected void onRecycleViewItemChildClick(int parentPosition, String json) {
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu,
                                 SwipeMenu rightMenu, int viewType) {
            // Each menu item is 70dp wide, converted to pixels by the dimension resource, and
            // fills the row's height.
            int width = getResources().getDimensionPixelSize(
                    R.dimen.dp_70);

            SwipeMenuItem openItem = new SwipeMenuItem(
                    BaseMessageSwipeMenuListActivity.this).setBackground(R.drawable.selector_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(openItem);
        }
    };

    /**
     * 菜单点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {

        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed before the hooks run, so a hook that removes the row works on a
            // closed item.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // Only the two known directions are dispatched, and any other value is ignored.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                onRightMenuItemClick(adapterPosition, menuPosition);
            } else if (direction == SwipeRecyclerView.LEFT_DIRECTION) {
                onLeftMenuItemClick(adapterPosition, menuPosition);
            }
        }
    };

    /**
     * Both menu hooks are no-ops by default, so menu clicks do nothing unless a subclass overrides
     * them.
     */
    protected void onRightMenuItemClick(int position, int menuPosition) {
    }

    protected void onLeftMenuItemClick(int position, int menuPosition) {
    }
}
