/*
 * Builds a popup holding a pull-to-refresh, load-more list whose rows come from a CRUD list view
 * model, and shows it at a stored anchor each time a list arrives. Callers chain createListPop
 * first, then requestApi, crudResultClass and showConfig, then initCrudListViewModel and
 * downloadData. Refresh and load-more gestures notify the optional DownLoadListener, then ask the
 * view model for page one or the next page. Each observed list replaces mItems, updates the paging
 * flags and goes to the adapter. Tapping a row closes the popup and passes the tapped item to the
 * click listener.
 */
package com.velteria.viewfactory.views.popwindow;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.view.popupWindown.EasyPopup;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.velteria.recyclerview.OnItemClickListener;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.R;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

import java.util.LinkedList;
import java.util.List;

public class SingleListPopWindowHelper<T> {
    /**
     * Page size returned by getPs, used both for the request and for the has-more check.
     */
    private final Integer LIST_PS_DEFAULT = 20;

    protected CrudListViewModel mCrudListViewModel;
    protected BaseMutiTypeRecyclerAdapter mAdapter;

    private String requestApi;

    private T resultClazz;

    public List<BaseItemVO> mItems = new LinkedList<>();

    private SwipeRefreshLayout refreshLayout;
    private SwipeRecyclerView swipeRecyclerView;
    private EasyPopup mPopup;
    private AppCompatActivity context;

    private PopListItemClickListener recyclerViewItemClick;
    private SingleListPopWindowHelper.DownLoadListener downLoadListener;

    /**
     * One-based count of pages requested so far: downloadData and filterChanged reset it to 1, and
     * loadMoreData increments it before asking for the next page.
     */
    private int mPage = 1;
    /**
     * Both flags are passed to loadMoreFinish so the list footer can show an empty or no-more
     * state.
     */
    private boolean mDataEmpty = false;
    private boolean mHasMore = true;

    /**
     * Set only by showConfig and read by show, so showConfig must run before the first list
     * arrives.
     */
    private View anchor;
    private int vertGravity;
    private int horizGravity;


    /**
     * Must run before every other method, because it sets the context and the popup that the rest
     * of the class uses. The popup is full width, wraps its content height, dims the background to
     * 0.4 and closes on an outside touch.
     */
    public SingleListPopWindowHelper createListPop(AppCompatActivity context,BaseMutiTypeRecyclerAdapter mAdapter) {
        this.context=context;
        this.mAdapter=mAdapter;
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_base_swipe_menu_list_layout, null);
        mPopup = new EasyPopup(context)
               .setContentView(view)
               .setAnimationStyle(R.style.WeiboPopAnim)
               .setBackgroundDimEnable(true)
               .setDimValue(0.4f)
               .setOffsetX(30)
               .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
               .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
               .setFocusAndOutsideEnable(true)
               .createPopup();
        initSwipRecycleView(view);
        return this;
    }

    public interface DownLoadListener<T> {
        void downloadData();

        void loadMoreData();

        void loadBefor();

        void loadAfter(List<T> items);

    }
    public interface PopListItemClickListener<T> {
         void onPopListItemClick(View itemView, int position, T data);

    }


    protected int getBaseLayout() {
        return 0;
    }

    /**
     * Wires the refresh listener, the spinner colours, a vertical linear layout, row clicks and
     * the default load-more footer onto views found in the inflated layout.
     */
    private SingleListPopWindowHelper initSwipRecycleView(View view) {
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);

        refreshLayout.setOnRefreshListener(mRefreshListener);

        refreshLayout.setColorSchemeColors(
                context.getResources().getColor(com.solrelio.ecsp.uibase.R.color.holo_blue_bright),
                context.getResources().getColor(com.solrelio.ecsp.uibase.R.color.holo_green_light),
                context.getResources().getColor(com.solrelio.ecsp.uibase.R.color.holo_orange_light),
                context.getResources().getColor(com.solrelio.ecsp.uibase.R.color.holo_red_light));


        swipeRecyclerView = (SwipeRecyclerView) view.findViewById(R.id.swipe_recycler_view);

        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // 点击监听。
        swipeRecyclerView.setOnItemClickListener(mItemClickListener);

        // 加载更多。
        swipeRecyclerView.useDefaultLoadMore();
        swipeRecyclerView.setLoadMoreListener(mLoadMoreListener);

        // The adapter is attached only when one was passed, but updateRecycleView still calls it
        // on every list update.
        if(mAdapter!=null) {
              swipeRecyclerView.setAdapter(mAdapter);
        }

        return this;
    }


    /**
     * 下拉刷新监听。
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (downLoadListener != null) {
                downLoadListener.downloadData();
            }
            // The caller's hook runs first, then the page is reset and a refresh is requested.
            downloadData();
        }
    };


    /**
     * 加载更多监听。
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (downLoadListener != null) {
                downLoadListener.loadMoreData();
            }
            loadMoreData();
        }
    };

    /**
     * Stops the refresh spinner and ends the load-more state. It runs on every list emission,
     * every loaded signal and every error, so no spinner is left running.
     */
    protected void loadFinish() {
        refreshLayout.setRefreshing(false);
        swipeRecyclerView.loadMoreFinish(mDataEmpty, mHasMore);
    }


    /**
     * 条目点击监听。
     */
    private OnItemClickListener mItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            // The popup closes before the callback. The item is read from mItems by the adapter
            // position, so mItems must match what the adapter shows.
            dismiss();
            if (recyclerViewItemClick != null) {
                recyclerViewItemClick.onPopListItemClick(itemView, position, mItems.get(position));
            }
        }
    };


    public void setDownLoadListener(SingleListPopWindowHelper.DownLoadListener downLoadListener) {
        this.downLoadListener = downLoadListener;
    }


    /**
     * Needs createListPop to have set the context, and needs requestApi and crudResultClass to
     * have been called already, because getObserver reads those fields here.
     */
    public SingleListPopWindowHelper initCrudListViewModel(String api) {
        CrudListViewModel.Factory factory = new CrudListViewModel.Factory(
               CrudRepository.getInstance(context));
        mCrudListViewModel = ViewModelProviders.of(
               context, factory).get(CrudListViewModel.class);

        initListObserve(getObserver(api));

        mCrudListViewModel.loaded().observe(context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLoaded) {
                loadFinish();
            }
        });
        // An error only ends the loading indicators; the current items stay as they are.
        mCrudListViewModel.error().observe(context, error -> loadFinish());
        return this;
    }

    protected void initListObserve(LiveData<List> data) {
        data.observe(context, (List items) -> {
            mDataEmpty = items.isEmpty();
            // The list is compared against all pages requested so far. With mPage 2 and page size
            // 20, 40 or more items keep load-more on, while 35 turns it off.
            mHasMore = items.size() >= mPage * getPs();
            loadFinish();
            // The same list object is kept and only its contents are replaced, so the click
            // listener reads the new items.
            mItems.clear();
            mItems.addAll(items);
            // This also calls show, so every emission reopens the popup at the anchor.
            updateRecycleView();
        });
    }

    protected Integer getPs() {
        return LIST_PS_DEFAULT;
    }

    public SingleListPopWindowHelper downloadData() {
        mPage = 1;
        mCrudListViewModel.refresh();
        return this;
    }

    protected void loadMoreData() {
        mPage++;
        mCrudListViewModel.loadNextPage();
    }

    /**
     * Resets paging before sending the new filters, so the has-more check starts again from page
     * one.
     */
    protected void filterChanged(Filter[] f) {
        mPage = 1;
        mCrudListViewModel.refreshFilter(f);
    }

    protected LiveData<List> getObserver(String api){
       // Reads the requestApi field rather than the api argument, along with the page size and
       // resultClazz.
       return mCrudListViewModel.pullList(requestApi,
              getPs(), resultClazz);
    }

    protected void updateRecycleView() {
        mAdapter.updateItems(mItems);
        show();
    }

    public SingleListPopWindowHelper crudResultClass(T clazz) {
        this.resultClazz = clazz;
        return this;
    }

    public SingleListPopWindowHelper requestApi(String api) {
        this.requestApi = api;
        return this;
    }

    public SingleListPopWindowHelper setItemClickListener(PopListItemClickListener clickListener) {
        this.recyclerViewItemClick = clickListener;
        return this;
    }

    public void show() {
        // Does nothing if createListPop has not built the popup yet.
        if (mPopup != null) {
            mPopup.showAtAnchorView(anchor, vertGravity, horizGravity);
        }
    }

    public SingleListPopWindowHelper dismiss() {
        mPopup.dismiss();
        return this;
    }

    /**
     * Only stores the placement; the popup appears on the next show, which each list update
     * triggers.
     */
    public SingleListPopWindowHelper showConfig(@NonNull View anchor, int vertGravity, int horizGravity) {
        this.anchor = anchor;
        this.vertGravity = vertGravity;
        this.horizGravity = horizGravity;
        return this;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mPopup.setOnDismissListener(listener);
    }
}
