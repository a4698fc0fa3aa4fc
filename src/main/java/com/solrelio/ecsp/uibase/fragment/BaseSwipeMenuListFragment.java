/*
 * Base list fragment that builds its layout from parts the subclass supplies and sets up a
 * SwipeRecyclerView. The recycler gets pull-to-refresh, load-more, item clicks limited to one per
 * second and swipe menus. It also switches between loading, empty and error overlays.
 * onViewCreated runs initBaseListLayout, which inflates the parts only when getBaseLayout returns
 * 0 and then calls initSwipRecycleView; registerViewListener runs after that. Refresh and
 * load-more gestures call the subclass's downloadData and loadMoreData, and loadFinish and
 * loadMoreFinish end those states. The refresh and recycler views are found only while
 * getRecyclerViewLayout keeps the default layout.
 */
package com.solrelio.ecsp.uibase.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.BaseSwipeMenuListActivityBinding;
import com.solrelio.ecsp.uibase.R;
import com.velteria.recyclerview.OnItemClickListener;
import com.velteria.recyclerview.OnItemMenuClickListener;
import com.velteria.recyclerview.SwipeMenu;
import com.velteria.recyclerview.SwipeMenuBridge;
import com.velteria.recyclerview.SwipeMenuCreator;
import com.velteria.recyclerview.SwipeMenuItem;
import com.velteria.recyclerview.SwipeRecyclerView;

/**
 * 该类主要完成点击刷新、滚动刷新、RecyclerView、显示加载状态等功能
 */

public abstract class BaseSwipeMenuListFragment extends BaseSelectPictureFragment {
    /**
     * Set only on the built-in layout path; while it is null the state methods and listener
     * registration do nothing.
     */
    protected BaseSwipeMenuListActivityBinding mBinding;
    protected RecyclerView.Adapter mAdapter;
    protected RecyclerView.ItemDecoration mDecoration;
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            downloadData();
        }
    };
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            loadMoreData();
        }
    };
    /**
     * Ignores clicks that come less than 1000 ms after the last accepted one. Example: after an
     * accepted click at t, a click at t+400 is dropped (400 < 1000) and one at t+1200 is passed
     * on.
     */
    private OnItemClickListener mItemClickListener = new OnItemClickListener() {
        private long lastClickTime;
        private final int MIN_CLICK_DELAY_TIME = 1000;
        @Override
        public void onItemClick(View view, int adapterPosition) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onRecycleViewItemClick(view, adapterPosition);
            }
        }
    };

    protected abstract void onRecycleViewItemClick(View view, int adapterPosition);

    /**
     * Ready-made menu with one red delete button, the dp_70 dimension wide, on the right side. It
     * is used only if a subclass returns it from getSwipeMenuCreator, whose default returns null.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            SwipeMenuItem mDeleteItem = new SwipeMenuItem(mContext)
                    .setBackground(R.drawable.selector_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            rightMenu.addMenuItem(mDeleteItem);// 添加一个按钮到右侧菜单。
        }
    };

    /**
     * Closes the menu first, then routes by side; the handlers get the adapter position, not the
     * menu position.
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int position = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                onRightMenuItemClick(adapterPosition);
            } else if (direction == SwipeRecyclerView.LEFT_DIRECTION) {
                onLeftMenuItemClick(adapterPosition);
            }
        }
    };

    /**
     * Return 0 to use the built-in layout. Any other value skips all inflation here, and mBinding
     * is not set.
     */
    protected abstract int getBaseLayout();

    /**
     * Return 0 for no top area; otherwise the inflated view is added to the top container and that
     * container is shown.
     */
    protected abstract int getTopLayout();

    protected int getBottomLayout() {
        return 0;
    }

    protected abstract void downloadData();

    protected abstract void loadMoreData();

    protected abstract RecyclerView.Adapter initAdapter();

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected void onRightMenuItemClick(int pos) {

    }
    protected void onLeftMenuItemClick(int pos) {

    }

    protected abstract RecyclerView.ItemDecoration getDecoration();

    /**
     * The default null gives rows no swipe menu.
     */
    protected SwipeMenuCreator getSwipeMenuCreator() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are registered after the layout so the binding they attach to exists.
        initBaseListLayout();
        registerViewListener();
    }

    private void initBaseListLayout() {
        if (getBaseLayout() == 0) {
            mBinding = (BaseSwipeMenuListActivityBinding) setView(R.layout.activity_base_swipe_menu_list);

            int topLayoutId = getTopLayout();
            if (topLayoutId != 0) {
                mBinding.topLayout.setVisibility(View.VISIBLE);
                mBinding.topLayout.addView(mInflater.inflate(topLayoutId, mBinding.topLayout, false));
            }
            int bottomLayout = getBottomLayout();
            if (bottomLayout != 0) {
                mBinding.bottomLayout.setVisibility(View.VISIBLE);
                mBinding.bottomLayout.addView(mInflater.inflate(bottomLayout, mBinding.bottomLayout, false));
            }
            int recyclerViewLayout = getRecyclerViewLayout();
            if (recyclerViewLayout != 0) {
                mBinding.recycleviewFramelayout.addView(mInflater.inflate(recyclerViewLayout, null, false));
            }
            int belowRecyclerViewLayout = getBelowRecyclerViewLayout();
            if (belowRecyclerViewLayout != 0) {
                mBinding.belowRecycleviewFramelayout.addView(mInflater.inflate(belowRecyclerViewLayout, mBinding.belowRecycleviewFramelayout, false));
            } else {
                // With no below-list layout, the container is hidden so it takes no space.
                mBinding.belowRecycleviewFramelayout.setVisibility(View.GONE);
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
        // Runs even when the built-in layout is skipped. With mBinding unset, getSwipeRecyclerView
        // then returns null and nothing is set up.
        initSwipRecycleView();
    }

    protected int getRecyclerViewLayout() {
        return R.layout.base_recycleview_layout;
    }

    protected int getBelowRecyclerViewLayout() {
        return 0;
    }

    private void registerViewListener() {
        if (mBinding != null) {
            mBinding.errorFramelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onErrorEmptyClick();
                }
            });
            mBinding.emptyFramelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onErrorEmptyClick();
                }
            });
        }
    }

    protected int getLoadingLayoutId() {
        return R.layout.base_loading_layout;
    }

    /**
     * The overlay getters read mBinding without a null check, so they need the built-in layout.
     */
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
     * In these four methods exactly one overlay is visible at a time, except updateHasData, which
     * hides all three to show the list.
     */
    protected void showLoading() {
        if (mBinding != null) {
            mBinding.loadingFramelayout.setVisibility(View.VISIBLE);
            mBinding.emptyFramelayout.setVisibility(View.GONE);
            mBinding.errorFramelayout.setVisibility(View.GONE);
        }
    }

    protected void showError() {
        if (mBinding != null) {
            mBinding.loadingFramelayout.setVisibility(View.GONE);
            mBinding.emptyFramelayout.setVisibility(View.GONE);
            mBinding.errorFramelayout.setVisibility(View.VISIBLE);
        }
    }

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
     * The default retry only switches to the loading overlay and fetches nothing.
     */
    protected void onErrorEmptyClick() {
        showLoading();
    }

    private void initSwipRecycleView() {
        if (getSwipeRefreshLayout() != null) {
            getSwipeRefreshLayout().setOnRefreshListener(mRefreshListener);
            // The refresh spinner cycles through these four colors.
            getSwipeRefreshLayout().setColorSchemeColors(
                    getResources().getColor(R.color.holo_blue_bright),
                    getResources().getColor(R.color.holo_green_light),
                    getResources().getColor(R.color.holo_orange_light),
                    getResources().getColor(R.color.holo_red_light)
            );
        }
        if (getSwipeRecyclerView() != null) {
            // The subclass's layout manager is used, or a vertical LinearLayoutManager if it returns null.
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            getSwipeRecyclerView().setLayoutManager(layoutManager != null ? layoutManager : new LinearLayoutManager(mContext));
            getSwipeRecyclerView().setNestedScrollingEnabled(true);//支持Nested特性
            getSwipeRecyclerView().setHasFixedSize(true);
            getSwipeRecyclerView().setFocusable(false);
            getSwipeRecyclerView().setOnItemClickListener(mItemClickListener);

            getSwipeRecyclerView().useDefaultLoadMore();
            getSwipeRecyclerView().setLoadMoreListener(mLoadMoreListener);
            // Taken from getSwipeMenuCreator, which may be null.
            getSwipeRecyclerView().setSwipeMenuCreator(getSwipeMenuCreator());
            getSwipeRecyclerView().setOnItemMenuClickListener(mMenuItemClickListener);

            // A null adapter or decoration is not attached.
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

    /**
     * Unlike the other helpers, it has no null check, so it needs the default recycler layout.
     */
    protected void dispatchLoadMore() {
        getSwipeRecyclerView().dispatchLoadMore();
    }

    /**
     * Used after a refresh: it stops the spinner and ends load-more. loadMoreFinish does only the
     * second step, with the same (false, true) arguments.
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

    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        // The lookup depends on the default layout's refresh_layout and swipe_recycler_view ids.
        // Overriding getRecyclerViewLayout makes both getters return null, even if the new layout
        // has views with those ids.
        if (R.layout.base_recycleview_layout == getRecyclerViewLayout()) {
            if (mBinding != null) {
                return (SwipeRefreshLayout) mBinding.recycleviewFramelayout.findViewById(R.id.refresh_layout);
            }
        }
        return null;
    }

    protected SwipeRecyclerView getSwipeRecyclerView() {
        if (R.layout.base_recycleview_layout == getRecyclerViewLayout()) {
            if (mBinding != null) {
                return (SwipeRecyclerView) mBinding.recycleviewFramelayout.findViewById(R.id.swipe_recycler_view);
            }
        }
        return null;
    }
}
