/*
 * Drives a paged list screen with swipe menus from a CrudListViewModel. onCreate attaches
 * observers to the view model's list, loaded, error and page streams, and only then triggers the
 * first downloadData. Each list emission replaces the contents of mItems and then calls the
 * subclass hooks loadedAfter and updateRecycleView. Filter, sort and next-page requests go only to
 * the view model, and their results come back through that same list observer. A second view model
 * handles item removal, and a group header decoration uses the mGroupList tags.
 */
package com.solrelio.ecsp.uibase.activity;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.view.GroupHeaderSpaceItemDecoration;
import com.norvonor.base.network.crud.http.Alter;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Page;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.offLine.repository.CrudRepository;

import java.util.LinkedList;
import java.util.List;

/**
 * 可以操作SwipeMenuRecyclerView的列表基类
 * <p>
 * 每页加载20条数据
 */
public abstract class CrudBaseSwipeMenuListActivity<T extends BaseItemVO> extends BaseSwipeMenuListActivity {

    /**
     * Created by getListViewModel in onCreate. Every load, filter, sort and paging call goes
     * through it, so it must be set before downloadData runs.
     */
    protected CrudListViewModel mCrudListViewModel;
    /**
     * Raw list of the rows currently shown. Each emission clears and refills this same object
     * rather than replacing the reference. Entries are cast to BaseItemVO when an item is removed.
     */
    public List mItems = new LinkedList<T>();
    /**
     * Last Page pushed by the page stream, null until one arrives. It is only stored; nothing in
     * this class reads it.
     */
    public Page mPage;
    /**
     * Page size returned by getPs, so each request asks for 20 rows unless a subclass overrides
     * getPs.
     */
    private final Integer LIST_PS_DEFAULT = 20;
    /**
     * View model used only by removeItem.
     */
    protected BaseViewModel mCrudViewModel;
    /**
     * Group tags handed to the header decoration. updateGroupList changes the contents of this
     * list in place.
     */
    protected List<String> mGroupList = new LinkedList<String>();
    /**
     * Kept so that updateGroupList can push new tags once getDecoration has built it. It is null
     * before that.
     */
    protected GroupHeaderSpaceItemDecoration mGroupHeaderItemDecoration;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list view model must be created and observed before downloadData. downloadData calls
        // refreshFilter on it, which would fail on a null mCrudListViewModel.
        initCrudListViewModel();
        initCrudViewModel();
        showLoading();
        downloadData();
    }

    private void initCrudViewModel() {
        // Built over CrudRepository.getInstance(this), the same repository the default
        // getListViewModel uses.
        mCrudViewModel = new BaseViewModel(CrudRepository.getInstance(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the destroy on to the list view model after the base class has handled it.
        mCrudListViewModel.onDestroy();
        mCrudListViewModel.error().observe(this, o -> {
        });
    }

    /**
     * 初始化ViewModel，检测领域模型是否有改变
     */
    private void initCrudListViewModel() {
        // Overridable hook that must return non-null, because every observer below is attached to
        // its result.
        mCrudListViewModel = getListViewModel();
        // getObserver starts the list query and returns its LiveData. Observing it with this
        // activity ties list updates to the activity's lifecycle.
        initListObserve(getObserver());
        mCrudListViewModel.loaded().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Any loaded signal ends the loading state; the Boolean value is ignored.
                loadFinish();
            }
        });
        mCrudListViewModel.error().observe(this, o -> {
            // A failure always ends loading and notifies the subclass. The full error view appears
            // only when no rows are shown, so a failed next-page load leaves the existing rows on
            // screen.
            loadFinish();
            loadedError();
            if (dataIsEmpty()) {
                showError();
            }
        });
        mCrudListViewModel.page().observe(this, new Observer<Page>() {
            @Override
            public void onChanged(@Nullable Page page) {
                mPage = page;
            }
        });
    }

    /**
     * 初始化监听
     */
    protected void initListObserve(LiveData<List> liveData) {
        liveData.observe(this, o -> {
            // Each emission replaces mItems entirely. For example, with 20 rows shown, an emission
            // of 5 leaves exactly 5 rows, not 25.
            loadFinish();
            mItems.clear();
            mItems.addAll(o);
            // updateUI picks the empty or has-data view from the refilled list. This happens
            // before loadedAfter and updateRecycleView, which both see the new rows.
            updateUI();
            loadedAfter(mItems);
            updateRecycleView();//更新列表
        });
    }

    /**
     * 默认每页数量
     */
    protected Integer getPs() {
        return LIST_PS_DEFAULT;
    }

    /**
     * 下载数据
     */
    @Override
    protected void downloadData() {
        // A fresh load is just a filter refresh with the subclass's current filters.
        // onErrorEmptyClick reuses it to retry.
        filterChanged(getFilters());
    }

    /**
     * 加载更多数据
     */
    @Override
    protected void loadMoreData() {
        // Paging is left to the view model; the new rows arrive through the list observer.
        mCrudListViewModel.loadNextPage();
    }

    /**
     * 过滤条件改变
     */
    protected void filterChanged(Filter[] filters) {
        // Returns nothing. The filtered rows reach the screen through the observer set up in
        // initListObserve.
        mCrudListViewModel.refreshFilter(filters);
    }

    /**
     * 排序条件改变
     */
    protected void sortChanged(Sort[] sorts) {
        mCrudListViewModel.refreshSort(sorts);
    }

    protected LiveData<List> getObserver() {
        LiveData<List> observer = null;
        // A non-null getAlter selects pullListAlter, which takes alters, filters, page size and
        // result class. Otherwise pullList is used, which also receives getObj and isField. A
        // non-null getAlter must be an Alter[], or the cast throws ClassCastException.
        if (null != getAlter()) {
            observer = mCrudListViewModel.pullListAlter(requestApi(), (Alter[]) getAlter(), getFilters(), getPs(), getCrudResultClass());
        } else {
            observer = mCrudListViewModel.pullList(requestApi(), getPs(), getObj(), getFilters(), isField(), getCrudResultClass());
        }
        return observer;
    }

    /**
     * Extra argument for pullList, null unless overridden.
     */
    protected <T> T getObj() {
        return null;
    }

    /**
     * Passed to pullList unchanged; true by default.
     */
    protected boolean isField() {
        return true;
    }

    @Override
    protected RecyclerView.ItemDecoration getDecoration() {
        // Group header height 10 and left padding 20 are fixed here. The instance is stored so
        // that later tag changes can reach it.
        mGroupHeaderItemDecoration = new GroupHeaderSpaceItemDecoration(this)
                .setTags(mGroupList)
                .setGroupHeaderHeight(10)
                .setGroupHeaderLeftPadding(20);
        mGroupHeaderItemDecoration.setTags(mGroupList);
        return mGroupHeaderItemDecoration;
    }

    protected void updateGroupList(List<String> groupList) {
        // The same list object is cleared and refilled. Passing null leaves no groups, so
        // updateGroupList(null) removes all tags.
        mGroupList.clear();
        if (groupList != null) {
            mGroupList.addAll(groupList);
        }
        // If getDecoration has not run yet, there is no decoration to update; the tags are applied
        // when it is built.
        if (mGroupHeaderItemDecoration != null) {
            mGroupHeaderItemDecoration.setTags(mGroupList);
        }
    }

    protected boolean dataIsEmpty() {
        // Both updateUI and the error observer use this check to decide on the empty or error
        // view.
        return mItems.isEmpty();
    }


    protected void updateUI() {
        if (dataIsEmpty()) {
            showEmpty();
        } else {
            updateHasData();
        }
    }

    /**
     * 空列表展现时的操作，加载刷新
     */
    @Override
    protected void onErrorEmptyClick() {
        super.onErrorEmptyClick();
        // A retry from the empty or error view reloads with the current filters.
        downloadData();
    }

    /**
     * 删除
     */
    protected void removeItem(String api, String id) {
        // Only api is sent to remove; id is used only to choose which local row to drop when the
        // stream emits. The emitted value itself is ignored.
        mCrudViewModel.remove(api).observe(this, o -> {
            onItemRemoveSuccess(id);
            ErrorToast("删除成功");
        });
    }

    /**
     * 重置过滤,过滤条件改变时调用，主要是清空列表，重新筛选
     */
    protected void resetSwipeMenuList(Filter[] filters) {
        // Rows are cleared and the list redrawn before the new request, so rows from the old
        // filter are not shown while loading.
        mItems.clear();
        updateRecycleView();
        showLoading();
        filterChanged(filters);
    }

    /**
     * 重置SwipeMenuList排序，排序条件改变时调用，主要是清空列表，重新筛选
     */
    protected void resetSwipeMenuList(Sort[] sorts) {
        // Same sequence as the filter overload, except the new request is a sort refresh.
        mItems.clear();
        updateRecycleView();
        showLoading();
        sortChanged(sorts);
    }

    /**
     * 移除成功
     */
    protected void onItemRemoveSuccess(String id) {
        // Ids are compared ignoring case, and the loop stops at the first match. With ids "A" then
        // "a", only the first row is removed. With no match, the list is still redrawn unchanged.
        for (int i = 0; i < mItems.size(); i++) {
            BaseItemVO baseItemVO = (BaseItemVO) mItems.get(i);
            if (baseItemVO.getId().equalsIgnoreCase(id)) {
                mItems.remove(baseItemVO);
                break;
            }
        }
        updateRecycleView();
    }

    @Override
    protected int getBaseLayout() {
        return 0;
    }

    /**
     * 请求服务地址
     */
    protected abstract String requestApi();

    /**
     * 过滤条件
     */
    protected abstract Filter[] getFilters();

    /**
     * 加载数据
     */
    protected abstract void loadedAfter(List<T> items);

    /**
     * 加载数据失败
     */
    protected abstract void loadedError();

    /**
     * 更新列表
     */
    protected abstract void updateRecycleView();

    /**
     * 结果集类
     */
    protected abstract <T> T getCrudResultClass();

    protected abstract boolean showButtomOperateLayout();

    protected CrudListViewModel getListViewModel() {
        // Default list view model over CrudRepository.getInstance(this). An override must also
        // return non-null.
        return new CrudListViewModel(CrudRepository.getInstance(this));
    }

    protected <T> T getAlter() {
        // Null by default, which makes getObserver take the pullList path.
        return null;
    }
}
