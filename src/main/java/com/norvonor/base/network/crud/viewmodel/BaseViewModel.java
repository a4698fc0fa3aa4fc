/*
 * Runs one CRUD request at a time and publishes its outcome through LiveData. Each overload builds
 * or takes a RequestBody, often through RequestHelper, and passes it to sendRequest. sendRequest
 * chains a fresh requestBody LiveData through switchMap into fetchFromDb or fetchFromNet. It then
 * observes the result forever, sending the payload to data and failures to the inherited error,
 * and setting loaded in both cases. refresh() reposts the saved body to start or repeat the
 * request. onDestroy must be called to detach the forever observer, and subclasses may override
 * shouldFetchFromDb and fetchFromDb to read from a local store.
 */
package com.norvonor.base.network.crud.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.norvonor.base.network.arch.common.AbsentLiveData;
import com.norvonor.base.network.arch.common.Resource;
import com.norvonor.base.network.arch.common.Status;
import com.norvonor.base.network.crud.http.CrudError;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestBody;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.response.ResponseBody;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.norvonor.base.utils.JsonParseHelper;

import java.util.Map;

public class BaseViewModel extends CommonViewModel {
    /**
     * Receives resource.data.result on each success; every sendRequest call returns this same
     * instance.
     */
    public MutableLiveData<Object> data = new MutableLiveData<>();
    /**
     * Switch source for resultLiveData. sendRequest replaces it, so refresh(RequestBody) always
     * writes to the source of the latest pipeline.
     */
    private MutableLiveData<RequestBody> requestBody = new MutableLiveData<>();
    /**
     * Body from the latest sendRequest, kept so refresh() can post it again.
     */
    private RequestBody sendRequestBody;

    public BaseViewModel(CrudRepository crudRepository) {
        super(crudRepository);
    }

    /**
     * Each call detaches the previous resultLiveData and observer before replacing them, so
     * onDestroy detaches the pair from the latest call. The data instance returned is the same
     * across calls.
     */
    public <T, R> LiveData<Object> sendRequest(final String url, final RequestBody requestBody, T model, R responseModel, boolean autoToast) {
        if (resultLiveData != null) {
            resultLiveData.removeObserver(observer);
        }
        // A new MutableLiveData starts with no value, so switchMap does not fire until refresh
        // posts a body, and values from an earlier call cannot leak into the new pipeline.
        this.requestBody = new MutableLiveData<>();
        this.sendRequestBody = requestBody;
        // shouldFetchFromDb is checked again on every body emission. With the base implementation
        // returning false, every emission goes to the network.
        resultLiveData = Transformations.switchMap(this.requestBody, body -> {
            if (shouldFetchFromDb()) {
                return fetchFromDb(url, responseModel);
            } else {
                return fetchFromNet(url, body, responseModel);
            }
        });

        observer = resource -> {
            // Ordinal comparison gives the same result as comparing the enum constants directly.
            if (resource.status.ordinal() == Status.ERROR.ordinal()) {
                String message = resource.message;
                // With both a code and data present, data.result must be a JSON String; the cast
                // fails otherwise.
                if (resource.code != null && resource.data != null) {

                    Map<String, String> msMap = JsonParseHelper.parseJson2Map((String) resource.data.result);
                    // The inherited onError turns the parsed field messages and code into a
                    // CrudError. It is posted first and then passed to onErrorHandle.
                    CrudError e = onError(model, msMap, autoToast, resource.code);
                    error.postValue(e);
                    onErrorHandle(e);


                } else {
                    // Without a code or data, an empty CrudError is still posted so error
                    // observers are notified.
                    error.postValue(new CrudError());
                }
                // loaded becomes true on failure as well as on success, so a progress indicator
                // stops either way.
                loaded.postValue(true);
            } else if (resource.status.ordinal() == Status.SUCCESS.ordinal()) {
                loaded.postValue(true);
                if (resource.data != null) {
                    // A success with null data leaves data unchanged, while loaded has already
                    // been set to true.
                    data.postValue(resource.data.result);
                }
            }
        };
        // observeForever has no lifecycle owner, so the observer stays attached until onDestroy
        // or the next sendRequest removes it.
        resultLiveData.observeForever(observer);
        // The observer is attached before refresh posts the body. Because postValue is delivered
        // later on the main thread, the first result cannot be missed.
        refresh();
        return data;
    }

    /**
     * Uses the request model as the response model as well.
     */
    public <R> LiveData<Object> sendRequest(final String url, final RequestBody requestBody, R model, boolean autoToast) {
        return sendRequest(url, requestBody, model, model, autoToast);
    }

    /**
     * autoToast defaults to false.
     */
    public <R> LiveData<Object> sendRequest(final String url, final RequestBody requestBody, R model) {
        return sendRequest(url, requestBody, model, model, false);
    }

    public <T, R> LiveData<Object> sendRequest(final String url, final RequestBody requestBody, T model, R responseModel) {
        return sendRequest(url, requestBody, model, responseModel, false);
    }

    public MutableLiveData<Object> error() {
        return error;
    }

    /**
     * The body comes from RequestHelper.requestShow built on the model; the model also decides the
     * response type.
     */
    public <T> LiveData<Object> show(final String url, final T model) {
        return show(url, RequestHelper.requestShow(model), model);
    }

    /**
     * Same as show(url, model), but the body comes from requestShowNoFild.
     */
    public <T> LiveData<Object> showNoFild(final String url, final T model) {
        return show(url, RequestHelper.requestShowNoFild(model), model);
    }

    public <T> LiveData<Object> show(final String url, final T model, boolean autoToast) {
        return show(url, RequestHelper.requestShow(model), model, autoToast);
    }

    public <T> LiveData<Object> show(final String url, final RequestBody requestBody, final T model) {
        return sendRequest(url, requestBody, model);
    }

    public <T> LiveData<Object> show(final String url, final RequestBody requestBody, final T model, boolean autoToast) {
        return sendRequest(url, requestBody, model, autoToast);
    }

    /**
     * Builds the body from the filters alone; the model only decides how the response is parsed.
     */
    public <T> LiveData<Object> show(final String url, final Filter[] filters, final T model) {
        return sendRequest(url, RequestHelper.requestWithFilters(filters), model);
    }

    public <T> LiveData<Object> create(final String url, final RequestBody requestBody, T model) {
        return sendRequest(url, requestBody, model);
    }

    /**
     * resModel is passed to requestWithFilters and also serves as the response model for parsing.
     */
    public <T> LiveData<Object> create(String url, final T model, Filter[] filters, final T resModel) {
        return sendRequest(url, RequestHelper.requestWithFilters(model, filters, resModel), resModel);
    }

    public <T, R> LiveData<Object> create(final String url, final RequestBody requestBody, T model, R responseModel) {
        return sendRequest(url, requestBody, model, responseModel);
    }

    public <T> LiveData<Object> create(final String url, final RequestBody requestBody, T model, boolean autoToast) {
        return sendRequest(url, requestBody, model, autoToast);
    }

    public <T, R> LiveData<Object> create(final String url, final RequestBody requestBody, T model, R responseModel, boolean autoToast) {
        return sendRequest(url, requestBody, model, responseModel, autoToast);
    }

    public <T> LiveData<Object> create(final String url, final T model) {
        // The RequestBody argument makes this call resolve to create(url, RequestBody, model).
        return create(url, RequestHelper.requestCreate(model), (Object) model);
    }

    public <T> LiveData<Object> create(final String url, final T model, boolean autoToast) {
        return create(url, RequestHelper.requestCreate(model), (Object) model, autoToast);
    }

    /**
     * Builds the body with requestCreateNoField but keeps responseModel for parsing the reply.
     */
    public <T, R> LiveData<Object> createBoolean(final String url, final T model, R responseModel) {
        return create(url, RequestHelper.requestCreateNoField(model), model, responseModel);
    }

    public <T, R> LiveData<Object> create(final String url, final T model, R responseModel) {
        return create(url, RequestHelper.requestCreate(model, responseModel), model, responseModel);
    }

    public <T, R> LiveData<Object> create(final String url, final T model, R responseModel, boolean autoToast) {
        return create(url, RequestHelper.requestCreate(model, responseModel), model, responseModel, autoToast);

    }

    /**
     * Unlike the neighbouring create shortcuts, this one passes autoToast as true.
     */
    public <R, T> LiveData<Object> createNoField(final String url, final T model, R responseModel) {
        return create(url, RequestHelper.requestCreateNoField(model), model, responseModel, true);

    }

    /**
     * The body comes from requestCreates, built from both the model and the response model.
     */
    public <T, R> LiveData<Object> creates(final String url, final T model, R responseModel) {
        return create(url, RequestHelper.requestCreates(model, responseModel), model, responseModel);
    }

    public <T> LiveData<Object> update(final String url, final RequestBody requestBody, T model) {
        return sendRequest(url, requestBody, model);
    }

    public <T> LiveData<Object> update(final String url, final RequestBody requestBody, T model, boolean autoToast) {
        return sendRequest(url, requestBody, model, autoToast);
    }

    /**
     * sendNull is forwarded to requestUpdate together with the model.
     */
    public <T> LiveData<Object> update(final String url, final T model, boolean sendNull, boolean autoToast) {
        return update(url, RequestHelper.requestUpdate(model, sendNull), model, autoToast);
    }

    public <T> LiveData<Object> update(final String url, final T model) {
        return update(url, RequestHelper.requestUpdate(model), model);
    }

    /**
     * Like update(url, model, sendNull, autoToast) with autoToast false.
     */
    public <T> LiveData<Object> update1(final String url, final T model, boolean sendNull) {
        return update(url, RequestHelper.requestUpdate(model, sendNull), model);
    }

    public <T> LiveData<Object> update(final String url, final T model, boolean autoToast) {
        return update(url, RequestHelper.requestUpdate(model), model, autoToast);
    }

    public <T> LiveData<Object> count(final String url, final RequestBody requestBody, T model) {
        return sendRequest(url, requestBody, model);
    }

    public <T> LiveData<Object> count(final String url, final RequestBody requestBody, T model, boolean autoToast) {
        return sendRequest(url, requestBody, model, autoToast);
    }

    public LiveData<Object> count(final String url) {
        // The Integer(0) model only sets the response class, so fetchFromNet asks the repository
        // to parse the reply as Integer.
        return count(url, RequestHelper.requestCount(), (Object) new Integer(0));
    }

    public LiveData<Object> count(final String url, boolean autoToast) {
        return count(url, RequestHelper.requestCount(), (Object) new Integer(0), autoToast);
    }

    public <T> LiveData<Object> remove(final String url, final RequestBody requestBody, T model) {
        return sendRequest(url, requestBody, model);
    }

    public <T> LiveData<Object> remove(final String url, final RequestBody requestBody, T model, boolean autoToast) {
        return sendRequest(url, requestBody, model, autoToast);
    }

    public LiveData<Object> remove(final String url) {
        // The Boolean(true) model makes the reply be parsed as Boolean.
        return remove(url, RequestHelper.requestRemove(), (Object) new Boolean(true));
    }

    public LiveData<Object> remove(final String url, boolean autoToast) {
        return remove(url, RequestHelper.requestRemove(), (Object) new Boolean(true), autoToast);
    }

    @NonNull
    private <T, R> LiveData<Resource<ResponseBody>> fetchFromNet(String url, RequestBody requestBody, R requestModel) {
        // A null body yields AbsentLiveData, so no network call is made.
        if (requestBody == null) {
            return AbsentLiveData.create();
        } else {
            // The model passed here is the response model from sendRequest. Its class and class
            // name tell pullCrudVO what to parse, so it must not be null.
            return crudRepository.pullCrudVO(
                    url, "POST", requestBody, requestModel.getClass().getName(), requestModel.getClass());
        }

    }

    /**
     * 注意：在不使用RxJava的情况下onDestroy时主动移除observeForever
     */
    public void onDestroy() {
        // A forever observer counts as active, so the check passes while a pipeline is attached.
        // Clearing resultLiveData keeps the next sendRequest from removing the observer a second
        // time.
        if (resultLiveData != null && resultLiveData.hasActiveObservers()) {
            resultLiveData.removeObserver(observer);
            resultLiveData = null;
        }
    }

    public void refresh(RequestBody requestBody) {
        // setValue must run on the main thread. It feeds the current pipeline directly and does
        // not change sendRequestBody.
        this.requestBody.setValue(requestBody);
    }

    public void refresh() {
        // Before any sendRequest the saved body is null, so nothing is posted and no request runs.
        if (sendRequestBody != null) {
            this.requestBody.postValue(sendRequestBody);
        }
    }


    public <R> LiveData<Resource<ResponseBody>> fetchFromDb(String url, R model) {
        // Reached only when shouldFetchFromDb returns true; an override should supply the local
        // source here.
        return null;

    }

    /**
     * Returning true sends every emission through fetchFromDb instead of the network.
     */
    public boolean shouldFetchFromDb() {
        return false;
    }

    /**
     * 工厂类
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        /**
         * Repository given to every BaseViewModel this factory creates.
         */
        @NonNull
        private final CrudRepository mRepository;

        public Factory(@NonNull CrudRepository repository) {
            mRepository = repository;
        }

        /**
         * Returns a BaseViewModel whatever modelClass is requested, so request only BaseViewModel
         * or a supertype through this factory.
         */
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // noinspection unchecked
            return (T) new BaseViewModel(mRepository);
        }
    }
}
