/*
 * Runs a paged, filterable list screen on top of a CrudListViewModel. onCreate builds the list
 * view model, subscribes to its list, loaded, error and page LiveData, then shows loading and
 * requests data with the subclass's filters. Each list emission replaces mItems, switches between
 * the empty and data states, lets the subclass react, picks a layout manager and asks the subclass
 * to refresh the adapter. Filter and sort changes, the retry tap on the empty or error view, and
 * swipe deletions all go back through the view models and mItems. Subclasses supply the API path,
 * filters, result class and adapter refresh.
 */
package com.velteria.message.activity;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.view.GroupHeaderSpaceItemDecoration;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Page;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.offLine.repository.CrudRepository;

import java.util.LinkedList;
import java.util.List;

public abstract class CrudMessageBaseSwipeMenuListActivity<T extends BaseItemVO> extends BaseMessageSwipeMenuListActivity {

    protected CrudListViewModel mCrudListViewModel;
    protected BaseViewModel mCrudViewModel;
    public Page mPage;
    /**
     * Page size passed to pullList through getPs unless a subclass overrides getPs.
     */
    private final Integer LIST_PS_DEFAULT = 20;
    /**
     * Cleared and refilled from each emission of the observed list, so it mirrors the latest list
     * the view model publishes instead of appending pages itself.
     */
    public List mItems = new LinkedList<>();
    protected GroupHeaderSpaceItemDecoration mGroupHeaderItemDecoration;
    /**
     * The same list instance is handed to the group decoration, so updateGroupList changes it in
     * place rather than replacing it.
     */
    protected List<String> mGroupList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list view model must be built before downloadData, because downloadData calls
        // refreshFilter on it and would fail on a null field.
        initCrudListViewModel();
        initCrudViewModel();
        showLoading();
        downloadData();
    }

    private void initCrudViewModel() {
        mCrudViewModel = new BaseViewModel(CrudRepository.getInstance(this));
    }

    /**
     * 页面销毁，清空缓存数据
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCrudListViewModel.onDestroy();
        mCrudListViewModel.error().observe(CrudMessageBaseSwipeMenuListActivity.this, simpleError -> {
        });
    }

    private void initCrudListViewModel() {
        mCrudListViewModel = getListViewModel();
        // getObserver calls pullList on mCrudListViewModel, so the assignment above has to run
        // first.
        initListObserve(getObserver());
        mCrudListViewModel.loaded().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                loadFinish();
            }
        });
        // Loading state is cleared and the subclass is told first; the full error view appears
        // only when there is nothing on screen, so a failed later page keeps the rows already
        // shown.
        mCrudListViewModel.error().observe(this, simpleError -> {
            loadFinish();
            loadedError();
            if (dataIsEmpty()) {
                showError();
            }
        });
        mCrudListViewModel.page().observe(this, new Observer<Page>() {
            @Override
            public void onChanged(@Nullable Page page) {
                // Holds the latest page info from the view model; it stays null until the first
                // emission.
                mPage = page;
            }
        });
    }

    protected void initListObserve(LiveData<List> liveData) {
        liveData.observe(this, list -> {
                    loadFinish();
                    mItems.clear();
                    mItems.addAll(list);
                    updateUI();
                    loadedAfter(mItems);
                    // With more than 3 rows the list is stacked from the end and scrolled to the
                    // last adapter position, e.g. 5 items gives position 4; with 3 or fewer a
                    // plain top-down manager is used. A new manager is set on every emission.
                    if (list.size() > 3) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(CrudMessageBaseSwipeMenuListActivity.this);
                        layoutManager.setStackFromEnd(true);
                        layoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                        getSwipeRecyclerView().setLayoutManager(layoutManager);
                    } else {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(CrudMessageBaseSwipeMenuListActivity.this);
                        getSwipeRecyclerView().setLayoutManager(layoutManager);
                    }
                    updateRecycleView();
                }
        );
    }

    protected Integer getPs() {
        return LIST_PS_DEFAULT;
    }

    @Override
    protected void downloadData() {
        filterChanged(getFilters());
    }

    @Override
    protected void loadMoreData() {
        mCrudListViewModel.loadNextPage();
    }

    /**
     * 刷新数据
     *
     * @param filters
     */
    protected void filterChanged(Filter[] filters) {
        mCrudListViewModel.refreshFilter(filters);
    }

    /**
     * 排序刷新
     *
     * @param sorts
     */
    protected void sortChanged(Sort[] sorts) {
        mCrudListViewModel.refreshSort(sorts);
    }

    /**
     * 获取用于观察的 LiveData
     *
     * @return
     */
    protected LiveData<List> getObserver() {
        // Arguments are the API path, page size (20 by default), the extra parameter object (null
        // by default), the filters, a false flag and the result class from the subclass.
        return mCrudListViewModel.pullList(requestApi(), getPs(), getObj(),
                getFilters(), false, getCrudResultClass());
    }

    /**
     * 通用接口地址， 需要指定
     *
     * @return
     */
    protected abstract String requestApi();

    /**
     * 通用参数，通常需要指定
     *
     * @return
     */
    protected <T> T getObj() {
        return null;
    }

    /**
     * 获取 筛选参数
     *
     * @return
     */
    protected abstract Filter[] getFilters();

    protected abstract <T> T getCrudResultClass();

    protected abstract boolean showButtomOperateLayout();

    @Override
    protected RecyclerView.ItemDecoration getDecoration() {
        // The decoration gets the mGroupList reference, so later updateGroupList calls reach it
        // without rebuilding.
        mGroupHeaderItemDecoration = new GroupHeaderSpaceItemDecoration(this)
                .setTags(mGroupList)
                .setGroupHeaderHeight(10)
                .setGroupHeaderLeftPadding(20);
        mGroupHeaderItemDecoration.setTags(mGroupList);
        return mGroupHeaderItemDecoration;
    }

    protected void updateGroupList(List<String> groupNameList) {
        mGroupList.clear();
        // A null argument leaves the group list empty.
        if (groupNameList != null) {
            mGroupList.addAll(groupNameList);
        }
        //更新分组
        if (mGroupHeaderItemDecoration != null) {
            mGroupHeaderItemDecoration.setTags(mGroupList);
        }
    }

    /**
     * 数据为空检查，默认为 mItems是否空
     * 需要根据各自的需求场景进行调整
     *
     * @return
     */
    protected boolean dataIsEmpty() {
        return mItems.isEmpty();
    }

    protected void updateUI() {
        if (dataIsEmpty()) {
            showEmpty();
        } else {
            updateHasData();
        }
    }

    protected abstract void loadedAfter(List<T> items);

    /**
     * 如果当前 数据用于 非刷新操作用于使用的部分展示时，需要主动处理对应的非加载状态下的错误
     * <p>
     * 需要根据 需求处理
     */
    protected abstract void loadedError();

    /**
     * 数据更新时， adapter 通常是需要进行处理的
     */
    protected abstract void updateRecycleView();

    /**
     * 空状态下，点击事件
     */
    @Override
    protected void onErrorEmptyClick() {
        super.onErrorEmptyClick();
        downloadData();
    }

    protected void removeItem(String api, final String rowGuid) {
        // On each emission of the remove call the row matching rowGuid is dropped locally and a
        // toast is shown; rowGuid is used only for the local match, not sent with api.
        mCrudViewModel.remove(api).observe(this, aBoolean -> {
            onItemRemoveSuccess(rowGuid);
            ErrorToast("删除成功");
        });
    }

    protected void resetSwipeMenuList(Filter[] filters) {
        // Rows are cleared and the adapter refreshed before the loading view appears, so old rows
        // are not shown while the new filter loads.
        mItems.clear();
        updateRecycleView();
        showLoading();
        filterChanged(filters);
    }

    protected void resetSwipeMenuList(Sort[] sorts) {
        mItems.clear();
        updateRecycleView();
        showLoading();
        sortChanged(sorts);
    }

    protected void onItemRemoveSuccess(String rowGuid) {
        for (int index = 0; index < mItems.size(); index++) {
            BaseItemVO baseItemVO = (BaseItemVO) mItems.get(index);
            // Matching ignores case and stops at the first hit; each entry must be a BaseItemVO
            // for the cast. If nothing matches, the list stays the same but the view is still
            // refreshed.
            if (baseItemVO.getId().equalsIgnoreCase(rowGuid)) {
                mItems.remove(baseItemVO);
                break;
            }
        }
        updateRecycleView();
    }

    protected CrudListViewModel getListViewModel() {
        return new CrudListViewModel(CrudRepository.getInstance(this));
    }

    @Override
    protected int getBaseLayout() {
        return 0;
    }

}
