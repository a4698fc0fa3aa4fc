/*
 * Fetches a list from the server one page at a time through a LiveData pipeline keyed on the page
 * number p. The pullList overloads store filters and a request object, build a list RequestBody
 * with RequestHelper, and call fetchFromNet. fetchFromNet switches on p; on each page value it
 * writes the page, filters, sorts and request object into that body and calls pullByPost4CrudList.
 * Its forever observer records the returned Page and publishes rows to items and problems to
 * error. No request is sent until refresh() posts page 1; loadNextPage then steps p while
 * hasMoreData allows. Changing filters, sorts or the request object takes effect on the next
 * emission of p.
 */
package com.norvonor.base.network.crud.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;
import android.util.Log;

import com.norvonor.base.network.arch.common.AbsentLiveData;
import com.norvonor.base.network.arch.common.Status;
import com.norvonor.base.network.crud.http.CrudError;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Page;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestBody;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.norvonor.base.utils.JsonParseHelper;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 服务器获取List数据，分页加载ViewModel，不作数据缓存
 */
public class CacheCrudListViewModel extends CommonViewModel {
    /**
     * Page from the last successful response; null until then, which hasMoreData treats as more
     * data.
     */
    public Page page;
    private Sort[] sorts;
    //数据源请求参数
    private Object requestObj;
    /**
     * Receives _items itself, so observers hold the same list object that later pages clear and
     * refill.
     */
    public MutableLiveData<List> items = new MutableLiveData<>();
    private MutableLiveData<Page> responsePage = new MutableLiveData<>();
    /**
     * Buffer for the current page's rows; it is replaced on each pullList call.
     */
    private List _items = new LinkedList<>();
    /**
     * Current page number and switch source of the pipeline; it stays null until refresh posts 1.
     */
    private MutableLiveData<Integer> p = new MutableLiveData<>();
    /**
     * Result of RequestHelper.mergeFilters; it is copied into the body on every page request.
     */
    private Filter[] filters;

    public CacheCrudListViewModel(CrudRepository crudRepository) {
        super(crudRepository);
    }

    public <R> LiveData<List> pullList(final String url, final Integer ps, R model) {
        // p is normally still null here, and the page number in the body is overwritten from p on
        // each emission anyway.
        return pullList(url, RequestHelper.requestListFilter(p.getValue(), ps, model.getClass(), filters), model);
    }

    public <T, R> LiveData<List> pullList(final String url, final Integer ps, T requestObj, R model) {
        this.requestObj = requestObj;
        return pullList(url, RequestHelper.requestListFilter(p.getValue(), ps, model.getClass(), filters), model);
    }


    public <R> LiveData<List> pullList(final String url, final Filter[] filters, final Integer ps, R model) {
        this.filters = RequestHelper.mergeFilters(filters);
        return pullList(url, RequestHelper.requestListFilter(p.getValue(), ps, model.getClass(), this.filters), model);
    }

    public <T, R> LiveData<List> pullList(final String url, final Filter[] filters, final Integer ps, T requestObj, R model) {
        this.filters = RequestHelper.mergeFilters(filters);
        this.requestObj = requestObj;
        return pullList(url, RequestHelper.requestListFilter(p.getValue(), ps, model.getClass(), this.filters), model);
    }

    public <R> LiveData<List> pullList(final String url, final Filter[] filters, R model) {
        this.filters = RequestHelper.mergeFilters(filters);
        // Page size defaults to 20 when none is given.
        return pullList(url, RequestHelper.requestListFilter(p.getValue(), 20, model.getClass(), this.filters), model);
    }

    public <R> LiveData<List> pullList(final String url, R model) {
        return pullList(url, 20, model);
    }

    public <R> LiveData<List> pullList(final String url, final RequestBody requestBody, R model) {
        // A fresh list means later clears do not alter a list already posted from an earlier
        // pullList.
        _items = new LinkedList<>();
        // fetchFromNet does not post a page, so nothing loads until refresh() is called;
        // loadNextPage also needs p to be non-null.
        fetchFromNet(url, requestBody, model);
        return items;
    }

    private <R> void fetchFromNet(String url, final RequestBody requestBody, R responseModel) {
        if (resultLiveData != null && observer != null) {
            resultLiveData.removeObserver(observer);
        }
        //分页加载，放在页码变化时从远程获取
        resultLiveData = Transformations.switchMap(p, ps -> {
            // Before refresh sets p, the pipeline yields AbsentLiveData and makes no request.
            if (ps == null) {
                return AbsentLiveData.create();
            } else {
                // The same body object is changed in place on every page; its page must be
                // non-null, as RequestHelper builds it.
                requestBody.getD().page.p = ps;
                // filters always overwrites the body, even with null. sorts is applied only when
                // non-null, so a null sorts leaves whatever sorts the body already holds.
                requestBody.getD().filters = filters;
                if (sorts != null) {
                    requestBody.getD().sorts = sorts;
                }
                if (requestObj != null) {
                    requestBody.setObj(requestObj);
                }
                return crudRepository.pullByPost4CrudList(
                        url, requestBody, responseModel.getClass().getName(), responseModel.getClass());
            }


        });

        observer = resource -> {
            if (resource.status.ordinal() == Status.ERROR.ordinal()) {
                String message = resource.message;
                // postValue keeps only the latest pending value, so only one value is posted per
                // error: the parsed error, or for a 400 without one the raw resource.data, or true.
                if (resource.code != null && resource.data != null) {
                    Map<String, String> msMap = JsonParseHelper.parseJson2Map((String) resource.data.result);
                    CrudError e = onError(responseModel, msMap, false, resource.code);
                    error.postValue(e);
                    onErrorHandle(e);
                } else if (resource.code != null && resource.code == 400) {
                    error.postValue(resource.data);
                } else {
                    error.postValue(true);
                }


            } else if (resource.status.ordinal() == Status.SUCCESS.ordinal()) {
                // loaded is posted as false on success; hasMoreData later posts its own value to
                // the same LiveData.
                loaded.postValue(false);
                if (resource.data != null) {
                    page = resource.data.page;
                    responsePage.postValue(page);
                    Log.e("resultAsLiveData", "Status.SUCCESS===p:" + page);
                    // Without a Page, paging cannot continue, so true is posted to error and items
                    // is not updated.
                    if (page == null) {
                        error.postValue(true);
                        return;
                    }

                    // The earlier clear only matters when result is null. Because the list is also
                    // cleared whenever a result is present, _items holds the latest page only: a
                    // page 2 with 20 rows leaves 20 items, not 40.
                    if (page.p <= 1) {
                        _items.clear();
                    }

                    if (resource.data.result != null) {
                        _items.clear();//每次清空
                        _items.addAll((Collection) resource.data.result);
                    }

                    items.postValue(_items);
                }
            }
        };
        resultLiveData.observeForever(observer);
    }

    public void refresh() {
        // Posting 1 again still emits, so a repeated refresh fetches page 1 once more.
        p.postValue(1);
    }

    public void loadNextPage() {
        // Steps from the current p; for example, p 2 with page.p 2, ps 20 and ts 45 gives 40 < 45,
        // so 3 is posted.
        if (hasMoreData() && p.getValue() != null) {
            p.postValue(p.getValue() + 1);
        }
    }

    public LiveData<Boolean> loaded() {
        return loaded;
    }

    public LiveData<Object> error() {
        return error;
    }

    public LiveData<Page> page() {
        return responsePage;
    }

    public boolean hasMoreData() {
        // page.p * page.ps is the count covered so far, compared with the total page.ts; with p 3,
        // ps 20 and ts 45, 60 is not below 45, so false. As a side effect, the result is also
        // posted to loaded.
        boolean more = page == null || page.p * page.ps < page.ts;
        loaded.postValue(more);
        return more;
    }

    public void refreshFilter(final Filter[] filters) {
        // Filters go through mergeFilters before page 1 is fetched again.
        this.filters = RequestHelper.mergeFilters(filters);
        refresh();
    }

    public void refreshSort(final Sort[] sorts) {
        this.sorts = sorts;
        refresh();
    }

    public <T> void refreshObj(T requestObj) {
        this.requestObj = requestObj;
        refresh();
    }

    public void refreshFilterRequestObj(Filter[] filters, Object requestObj) {
        this.filters = RequestHelper.mergeFilters(filters);
        this.requestObj = requestObj;
        refresh();
    }

    public void saveCallResult(List items) {
    }

    /**
     * 注意：在不使用RxJava的情况下onDestroy时主动移除observeForever
     */

    public void onDestroy() {
        // resultLiveData stays set here, so a later fetchFromNet still calls removeObserver on it
        // before replacing it.
        if (resultLiveData != null && resultLiveData.hasActiveObservers()) {
            resultLiveData.removeObserver(observer);
        }
    }

    /**
     * 工厂类
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        /**
         * Repository given to every CacheCrudListViewModel this factory creates.
         */
        @NonNull
        private final CrudRepository mRepository;

        public Factory(@NonNull CrudRepository repository) {
            mRepository = repository;
        }

        /**
         * Returns a CacheCrudListViewModel whatever modelClass is requested.
         */
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // noinspection unchecked
            return (T) new CacheCrudListViewModel(mRepository);
        }
    }
}
