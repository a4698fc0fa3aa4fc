/*
 * Drives a paged, filterable list backed by a CRUD list view model. In onCreate it builds that
 * view model and subscribes to its list, loaded, error and page streams. It also creates a
 * separate BaseViewModel, which this class uses only for deleting items. Each list emission
 * refills mItems, calls loadedAfter, switches between the empty state and the data state, and asks
 * the subclass to redraw. Filters, sorts and paging go back to the list view model through
 * downloadData, loadMoreData and the reset methods. Group titles live in mGroupList, which the
 * header decoration holds by reference.
 */
package com.solrelio.ecsp.uibase.fragment;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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

/**
 * @Desc: Crud -> 主要封装一些 Crud 请求
 */

public abstract class CrudBaseSwipeMenuListFragment<T extends BaseItemVO> extends BaseSwipeMenuListFragment {

    /**
     * Crud BaseViewModel
     */
    protected BaseViewModel mCrudViewModel;

    /**
     * Crud ListViewModel
     */
    protected CrudListViewModel mCrudListViewModel;

    /**
     * 列表按组介绍
     */
    protected GroupHeaderSpaceItemDecoration mGroupHeaderItemDecoration;

    /**
     * Holds the latest page info from the page stream; it stays null until the first page event.
     */
    public Page mPage;

    /**
     * 列表组数据
     */
    protected List<String> mGroupList;

    /**
     * 默认分页数量
     */
    private final Integer LIST_PS_DEFAULT = 20;

    /**
     * Kept as one instance and refilled in place, so anything holding this reference sees the new
     * contents.
     */
    public List<T> mItems = new LinkedList<>();
    
    public CrudBaseSwipeMenuListFragment() {
        // Created in the constructor, so updateGroupList and getDecoration always have a list to
        // share.
        mGroupList = new LinkedList<>();
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list view model is set up before the CRUD one. getObserver already calls requestApi,
        // getPs, getObj, getFilters, isField and getCrudResultClass here, so subclasses must be
        // able to answer them during onCreate, before any view exists.
        initCrudListViewModel();
        initCrudViewModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showLoading();

    }

    /**
     * 初始化Crud BaseViewModel
     */
    private void initCrudViewModel() {

        // ViewModel 获取
        mCrudViewModel = new BaseViewModel(CrudRepository.getInstance(getActivity()));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mCrudListViewModel.onDestroy();

    }

    /**
     * 初始化Crud ListViewModel
     */
    private void initCrudListViewModel() {

        // ViewModel 获取
        mCrudListViewModel = getListViewModel();
        // 监听数据列表
        initListObserve(getObserver());

        mCrudListViewModel.loaded().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean loaded) {
                // Ends loading on any emitted value, null included.
                loadFinish();
            }
        });

        mCrudListViewModel.error().observe(this, error -> {
            // 停止刷新
            loadFinish();
            loadedError();
            // 若无数据添加错误页面
            if(dataIsEmpty()){
                // The error page appears only when no items are held. If items are already shown,
                // they stay, and only loadedError runs.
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
     * 监听数据列表
     * @param liveData
     */
    protected void initListObserve(LiveData<List> liveData){

        // 监听数据列表
        liveData.observe(this, list -> {
            // 停止加载
            loadFinish();
            // 列表数据重新复制
            mItems.clear();
            // The raw List is copied in unchecked, so its elements are taken to be T.
            mItems.addAll(list);

            // 加载后回调
            loadedAfter(mItems);

            // updateUI picks the empty page or the data page from mItems; then the subclass
            // redraws its RecyclerView.
            updateUI();
            updateRecycleView();
        });
    }

    protected Integer getPs() {
        // Page size is 20 unless a subclass overrides this. It is read once, when getObserver
        // builds the request.
        return LIST_PS_DEFAULT;
    }

    /*-------------------------------- 接口回调 -----------------------------------*/

    @Override
    protected int getBaseLayout() {
        return 0;
    }

    /**
     * 请求api
     * @return 请求api实例
     */
    protected abstract String requestApi();

    /**
     * 请求参数
     * @return 请求参数
     */
    protected <T> T getObj(){
        // No request object by default; subclasses can return one for pullList.
        return null;
    }


    protected boolean isField(){
        return true;
    }

    /**
     * 获取请求筛选条件
     * @return
     */
    protected abstract Filter[] getFilters();

    @Override
    protected void downloadData() {
        // A full reload starts again from getFilters(), which is what the retry in
        // onErrorEmptyClick relies on.
        filterChanged(getFilters());
    }

    @Override
    protected void loadMoreData() {
        // The next page arrives through the list observer, which replaces mItems with the whole
        // emitted list.
        mCrudListViewModel.loadNextPage();
    }

    /**
     * 筛选条件改变，刷新列表
     * @param filters
     */
    protected void filterChanged(Filter[] filters) {
        mCrudListViewModel.refreshFilter(filters);
    }


    /**
     * 排序条件改变，刷新列表
     * @param sorts
     */
    protected void sortChanged(Sort... sorts){
        mCrudListViewModel.refreshSort(sorts);
    }

    /**
     * 更新请求对象
     * @param obj
     * @param <T>
     */
    protected <T> void objChanged(T obj){
        mCrudListViewModel.refreshObj(obj);
    }

    /**
     * 设置列表数据对象
     * @return
     */
    protected abstract <T> T getCrudResultClass();

    /**
     * 获取监听
     */
    protected LiveData<List> getObserver() {

        // These arguments are read once, during onCreate. Later changes reach the view model
        // through filterChanged, sortChanged or objChanged.
        return mCrudListViewModel.pullList(requestApi(), getPs(), getObj(), getFilters(), isField(), getCrudResultClass());
    }

    @Override
    protected RecyclerView.ItemDecoration getDecoration() {
        // The decoration gets mGroupList itself, so updateGroupList changes what it draws. Headers
        // are 1 high with a left padding of 20.
        mGroupHeaderItemDecoration = new GroupHeaderSpaceItemDecoration(mContext)
                .setTags(mGroupList)
                .setGroupHeaderHeight(1)
                .setGroupHeaderLeftPadding(20);
        mGroupHeaderItemDecoration.setTags(mGroupList);
        return mGroupHeaderItemDecoration;
    }

    /**
     * 更新按组介绍列表
     * @param groupList
     */
    protected void updateGroupList(List<String> groupList){

        mGroupList.clear();
        // A null argument leaves the group list empty instead of failing.
        if(groupList != null){
            mGroupList.addAll(groupList);
        }

        // Before getDecoration has run there is no decoration, but the shared list already holds
        // the titles for it.
        if(null != mGroupHeaderItemDecoration){
            mGroupHeaderItemDecoration.setTags(mGroupList);
        }
    }

    @Override
    protected void onErrorEmptyClick() {
        super.onErrorEmptyClick();

        downloadData();
    }

    /**
     * 重置列表数据，按新的过滤条件重新获取数据并刷新
     */
    public void resetSwipeMenuList(Filter[] filters){

        // Old rows are cleared and redrawn away before loading starts, so they are not shown while
        // the new filter loads.
        mItems.clear();
        updateRecycleView();
        showLoading();
        filterChanged(filters);
    }

    protected void resetSwipeMenuList(Sort[] sorts){

        mItems.clear();
        updateRecycleView();
        showLoading();
        sortChanged(sorts);
    }


    protected boolean dataIsEmpty(){
        return mItems.isEmpty();
    }

    /**
     * 更新UI
     */
    public void updateUI() {

        if (dataIsEmpty()) {
            showEmpty();
        } else {
            updateHasData();
        }
    }

    protected abstract boolean showButtomOperateLayout();

    protected abstract void loadedAfter(List<T> items);

    protected abstract void loadedError();

    protected abstract void updateRecycleView();

    /*--------------------------删除方法------------------------------*/

    protected void removeItem(String api, String itemId){
        // Deletion goes through the separate CRUD view model and shows no loading dialog. The row
        // is removed locally only after the call reports a result.
        mCrudViewModel.remove(api).observe(this, str -> {
            onItemRemoveSuccess(itemId);
            ErrorToast("删除成功");
        });
    }


    protected void onItemRemoveSuccess(String id){

        // 将对象移除列表
        for (int i = 0; i < mItems.size(); i++){
            BaseItemVO itemVO = mItems.get(i);
            if(itemVO.getId().equalsIgnoreCase(id)){

                mItems.remove(itemVO);
                break;
            }
        }

        updateRecycleView();
    }

    /**
     * 设置 CrudListViewModel 对象
     *
     * @return CrudListViewModel 对象
     */
    protected CrudListViewModel getListViewModel() {

        // The default uses the activity's CrudRepository instance; override this method to supply
        // another list view model.
        return new CrudListViewModel(CrudRepository.getInstance(getActivity()));
    }
}
