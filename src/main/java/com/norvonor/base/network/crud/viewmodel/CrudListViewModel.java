/*
 * Paged list loading over CrudRepository. Each pullList variant stores filters, sorts or a request
 * object, builds a RequestBody and wires a switchMap on the page number p, so each new p value
 * sends the same body again with that page and the current filters. An observer attached with
 * observeForever adds page results to one backing list and posts it to items, clears the list when
 * page 1 returns, and sends failures to error. Nothing is fetched until refresh() sets p to 1.
 * loadNextPage then moves p forward while hasMoreData reports pages left.
 */
package com.norvonor.base.network.crud.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.util.Log;

import com.norvonor.base.network.arch.common.AbsentLiveData;
import com.norvonor.base.network.arch.common.Resource;
import com.norvonor.base.network.arch.common.Status;
import com.norvonor.base.network.crud.http.Alter;
import com.norvonor.base.network.crud.http.CrudError;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Page;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestBody;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.response.ResponseBody;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.norvonor.base.utils.JsonParseHelper;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class CrudListViewModel extends CommonViewModel {

    /**
     * Each post carries the same backing list instance, so consumers see added pages in place.
     */
    public MutableLiveData<List> items = new MutableLiveData<>();
    /**
     * Page info from the last successful response, which hasMoreData checks against.
     */
    public Page page;
    private MutableLiveData<Page> responsePage = new MutableLiveData<>();
    /**
     * The requested page number; it stays null until refresh, and the switchMap maps null to an
     * absent source.
     */
    private MutableLiveData<Integer> p;
    /**
     * Collects rows across pages; it is replaced at each pull and cleared when page 1 returns.
     */
    private List _items = new LinkedList<>();
    /**
     * Kept between pages and written into the request body on every fetch, so the refresh methods
     * can change them without rebuilding the body.
     */
    private Sort[] sorts;
    private Filter[] filters;
    private Object requestObj;

    public CrudListViewModel(CrudRepository crudRepository) {
        super(crudRepository);
        p = new MutableLiveData<>();
    }

    /**
     * 使用当前过滤条件拉取列表.
     */
    public <R> LiveData<List> pullList(String url, Integer ps, R r) {
        // p may still be null here; fetchFromNet later overwrites the body's page number with the
        // switchMap value.
        RequestBody body = RequestHelper.requestListFilter(p.getValue(), ps, r.getClass(), filters);
        return pullList(url, body, r);
    }

    /**
     * @param obj requestObj
     */
    public <T, R> LiveData<List> pullList(String url, Integer ps, T obj, R r) {
        requestObj = obj;
        RequestBody body = RequestHelper.requestListFilter(p.getValue(), ps, r.getClass(), filters);
        return pullList(url, body, r);

    }

    public <T, R> LiveData<List> pullListAlter(String url, Alter[] alters, Filter[] filters, Integer ps, R r) {
        // The merged filters are stored so they are reapplied on every page fetch, not only in
        // this first body.
        this.filters = RequestHelper.mergeFilters(filters);
        RequestBody body = RequestHelper.requestListFilter(p.getValue(), ps, this.filters, alters);
        return pullList(url, body, r);

    }

    /**
     * @param ps -1 不分页
     * @param t  requestObj
     */
    public <T, R> LiveData<List> pullList(String url, Integer ps, T t, Filter[] filters, boolean b, R r) {
        this.requestObj = t;
        this.filters = RequestHelper.mergeFilters(filters);
        // -1 means no paging: the request asks for a page size of 999, and results replace the
        // list instead of being added to it.
        if (ps == -1) {
            //不分页
            RequestBody body = RequestHelper.requestListFilter(p.getValue(), 999, r.getClass(), filters, b);
            return pullListNoPage(url, body, r);

        } else {
            RequestBody body = RequestHelper.requestListFilter(p.getValue(), ps, r.getClass(), filters, b);
            return pullList(url, body, r);

        }
    }


    public <R> LiveData<List> pullListNoFields(String url, Filter[] filters, Integer ps, boolean b, R r) {
        this.filters = RequestHelper.mergeFilters(filters);
        RequestBody body = RequestHelper.requestListFilter(p.getValue(), ps, r.getClass(), this.filters, b);
        return pullList(url, body, r);
    }

    public <R> LiveData<List> pullList(String url, Filter[] filters, Integer ps, R r) {
        this.filters = RequestHelper.mergeFilters(filters);
        RequestBody body = RequestHelper.requestListFilter(p.getValue(), ps, r.getClass(), this.filters);
        return pullList(url, body, r);

    }


    public <T, R> LiveData<List> pullList(String url, Filter[] filters, Integer ps, T t, R r) {//T request internalFilter  R request call
        this.filters = RequestHelper.mergeFilters(filters);
        this.requestObj = t;
        RequestBody body = RequestHelper.requestListFilter(p.getValue(), ps, r.getClass(), this.filters);
        return pullList(url, body, r);

    }


    public <T, R> LiveData<List> pullListNoPage(String url, Filter[] filters, Integer ps, T t, R r) {//T request internalFilter  R request call
        this.filters = RequestHelper.mergeFilters(filters);
        this.requestObj = t;
        // Builds the body with requestListFilterNoPage, and each reply replaces the list.
        RequestBody body = RequestHelper.requestListFilterNoPage(p.getValue(), ps, r.getClass(), this.filters);
        return pullListNoPage(url, body, r);
    }


    public <R> LiveData<List> pullList(String url, RequestBody body, R r) {
        // A fresh list, so rows from an earlier pull are not mixed into this one.
        _items = new LinkedList();
        fetchData(url, body, r);
        return items;
    }

    public <R> LiveData<List> pullListNoPage(String url, RequestBody body, R r) {
        _items = new LinkedList();
        fetchDataNoPage(url, body, r);
        return items;
    }

    private <R> void fetchData(final String url, RequestBody body, R r) {
        // Detaching the previous observer first stops an earlier pull from still posting into
        // items and error after this one replaces resultLiveData.
        if (resultLiveData != null && observer != null) {
            resultLiveData.removeObserver(observer);
        }
        // url, body and r are captured once; each page change sends the same body object again
        // after fetchFromNet changes it.
        resultLiveData = Transformations.switchMap(p, p -> {
            if (shouldFetchFromDb()) {
                return fetchFromDb(url, body, r);
            } else {
                return fetchFromNet(url, body, p, r);
            }
        });
        observer = resource -> {
            if (resource.status.ordinal() == Status.ERROR.ordinal()) {
                String e = resource.message;
                // With a code and a body, the result JSON is parsed into field errors, and token
                // errors trigger re-login. postValue keeps only the latest pending value, so only
                // one value is posted per error.
                if (resource.code != null && resource.data != null) {
                    CrudError crudError = onError(r, JsonParseHelper.parseJson2Map((String) resource.data.result), false, resource.code);
                    error.postValue(crudError);
                    onErrorHandle(crudError);
                } else if (resource.code != null && resource.code == 400) {
                    //表单提交错误
                    error.postValue(resource.data);
                } else {
                    error.postValue(true);
                }

            } else if (resource.status.ordinal() == Status.SUCCESS.ordinal()) {
                loaded.postValue(false);
                if (resource.data != null) {
                    page = resource.data.page;
                    responsePage.postValue(page);
                    Log.e("resultAsLiveData", "Status.SUCCESS===p:" + page);
                    // Page 1 or lower means a refresh, so old rows are dropped first. With 20 rows
                    // shown, a page-1 reply of 20 rows leaves 20, while a page-2 reply of 20 makes
                    // 40.
                    if (page != null && page.p <= 1) {
                        _items.clear();
                    }
                    if (resource.data.result != null) {
                        // The result is cast to a Collection, and its rows are added in the order
                        // returned.
                        _items.addAll((Collection) resource.data.result);
                    }
                    items.postValue(_items);
                }
            }
        };
        // observeForever keeps the chain active without a lifecycle owner, so the observer is
        // removed only by the next pull or by onDestroy.
        resultLiveData.observeForever(observer);
    }

    private <R> void fetchDataNoPage(final String url, RequestBody body, R r) {
        if (resultLiveData != null && observer != null) {
            resultLiveData.removeObserver(observer);
        }
        resultLiveData = Transformations.switchMap(p, p -> {
            if (shouldFetchFromDb()) {
                return fetchFromDb(url, body, r);
            } else {
                return fetchFromNet(url, body, p, r);
            }
        });
        observer = resource -> {
            if (resource.status.ordinal() == Status.ERROR.ordinal()) {
                String e = resource.message;
                if (resource.code != null && resource.data != null) {
                    CrudError crudError = onError(r, JsonParseHelper.parseJson2Map((String) resource.data.result), false, resource.code);
                    error.postValue(crudError);
                    onErrorHandle(crudError);
                } else if (resource.code != null && resource.code == 400) {
                    //表单提交错误
                    error.postValue(resource.data);
                } else {
                    error.postValue(true);
                }

            } else if (resource.status.ordinal() == Status.SUCCESS.ordinal()) {
                loaded.postValue(false);
                if (resource.data != null) {
                    // Each reply replaces the whole list; a null result keeps the previous rows
                    // and still posts them again.
                    if (resource.data.result != null) {
                        _items.clear();
                        _items.addAll((Collection) resource.data.result);
                    }
                    items.postValue(_items);
                }
            }
        };
        resultLiveData.observeForever(observer);
    }


    /**
     * Returns false here, so fetches go to the network; a subclass may override it to take the
     * fetchFromDb path.
     */
    public boolean shouldFetchFromDb() {
        return false;
    }


    public <R> LiveData<Resource<ResponseBody>> fetchFromDb(String url, RequestBody body, R r) {
        // Writes the stored filters, sorts and request object into the body; no source is built
        // here.
        body.getD().filters = filters;
        if (sorts != null) {
            body.getD().sorts = sorts;
        }
        if (requestObj != null) {
            body.setObj(requestObj);
        }
        return null;
    }

    private <R> LiveData<Resource<ResponseBody>> fetchFromNet(String url, RequestBody body, Integer nextPage, R r) {
        // A null page, as before the first refresh, gives an absent source, so no request is made.
        if (nextPage == null)
            return AbsentLiveData.create();
        else {
            // Writes the requested page into the shared body. Filters and sorts replace the body's
            // values only when set, so a null keeps what the body already carried.
            body.getD().page.p = nextPage;
            if (filters != null) body.getD().filters = filters;
            if (sorts != null) {
                body.getD().sorts = sorts;
            }
            if (requestObj != null) {
                body.setObj(requestObj);
            }
            // Sends the body to the repository together with r's class and class name.
            return crudRepository.pullByPost4CrudList(url, body, r.getClass().getName(), r.getClass());
        }
    }


    public void refresh() {
        // Setting 1 again still runs the switchMap again, so this always fetches page 1 again.
        p.setValue(1);
    }


    public void loadNextPage() {
        // Does nothing on the last page; hasMoreData also posts its answer to loaded.
        if (!hasMoreData())
            return;
        // Needs a prior refresh; while p is still null, no page is requested.
        if (p.getValue() != null) {
            p.setValue(p.getValue() + 1);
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
        boolean b = true;
        if (page != null) {
            // For p=2, ps=20, ts=35: 40 >= 35, so no more pages. Before any response, page is null
            // and more data is assumed.
            if (page.p * page.ps >= page.ts) {
                b = false;
            }
        }
        // Posted so this can run off the main thread; loaded carries true while pages remain.
        loaded.postValue(b);
        return b;
    }

    /**
     * 刷新过滤条件
     *
     * @param filters
     */
    public void refreshFilter(Filter[] filters) {
        // Filters are merged before being stored, and refresh reloads from page 1.
        this.filters = RequestHelper.mergeFilters(filters);
        refresh();
    }

    public void refreshSort(Sort[] sorts) {
        this.sorts = sorts;
        refresh();
    }

    public <T> void refreshObj(T t) {
        this.requestObj = t;
        refresh();
    }

    public void refreshFilterRequestObj(Filter[] filters, Object t) {
        this.filters = RequestHelper.mergeFilters(filters);
        this.requestObj = t;
        refresh();
    }

    public void onDestroy() {
        // The observer, the one added by the latest pull, is detached only while the source
        // reports active observers.
        if (resultLiveData.hasActiveObservers()) {
            resultLiveData.removeObserver(observer);
        }
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final CrudRepository mRepository;

        public Factory(CrudRepository repository) {
            mRepository = repository;
        }

        /**
         * Ignores modelClass and builds a CrudListViewModel on the stored repository.
         */
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new CrudListViewModel(mRepository);
        }
    }
}
