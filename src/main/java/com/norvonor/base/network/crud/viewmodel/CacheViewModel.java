/*
 * Sends one CRUD request at a time to the network and publishes its outcome through LiveData.
 * Overloads build or take a RequestBody and funnel into sendRequest. sendRequest replaces the
 * requestBody source, switches it to crudRepository.pullCrudVO, and attaches a forever observer.
 * That observer sends payloads to data and errors to error, showing a toast through onErrorToast
 * when autoToast is false. refresh() reposts the saved body to start or repeat the request, and
 * onDestroy detaches the observer.
 */
package com.norvonor.base.network.crud.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.norvonor.base.network.arch.common.AbsentLiveData;
import com.norvonor.base.network.arch.common.Status;
import com.norvonor.base.network.crud.http.CrudError;
import com.norvonor.base.network.crud.request.RequestBody;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.norvonor.base.utils.JsonParseHelper;

import java.util.Map;

public class CacheViewModel extends CommonViewModel {
    /**
     * Updated with resource.data.result on success; each sendRequest returns this same instance.
     */
    public MutableLiveData<Object> data = new MutableLiveData<>();
    /**
     * Switch source for resultLiveData, replaced on every sendRequest so refresh(RequestBody)
     * feeds the latest pipeline.
     */
    private MutableLiveData<RequestBody> requestBody = new MutableLiveData<>();

    /**
     * Body from the latest sendRequest, kept so refresh() can post it again.
     */
    private RequestBody sendRequestBody;

    public CacheViewModel(CrudRepository crudRepository) {
        super(crudRepository);
    }

    /**
     * 发送请求，结果通过返回的LiveData发布
     *
     * @param url             请求地址
     * @param sendRequestBody 请求体
     * @param model           请求实体
     * @param responseModel   响应实体
     * @param autoToast       为false时出错弹出提示
     */
    public <T, R> LiveData<Object> sendRequest(final String url, final RequestBody sendRequestBody, T model, R responseModel, boolean autoToast) {
        // Saved before the pipeline is built so the refresh() at the end of this method has a body
        // to post.
        this.sendRequestBody = sendRequestBody;
        // Detaching the previous observer means only the newest pipeline writes to data, error and
        // loaded.
        if (resultLiveData != null) {
            resultLiveData.removeObserver(observer);
        }
        // The new source has no value, so switchMap does not emit until refresh posts the body.
        requestBody = new MutableLiveData<>();
        resultLiveData = Transformations.switchMap(requestBody, body -> {
            // A null body, for example from refresh(null), yields AbsentLiveData and no network
            // call.
            if (body == null) {
                return AbsentLiveData.create();
            } else {
                // The response model's class decides the parsed type; Integer(0) from count gives
                // an Integer reply.
                return crudRepository.pullCrudVO(
                        url, "POST", body, responseModel.getClass().getName(), responseModel.getClass());
            }
        });

        observer = resource -> {
            if (resource.status.ordinal() == Status.ERROR.ordinal()) {
                String message = resource.message;
                // With both a code and data present, data.result must be a JSON String for the
                // cast and parse.
                if (resource.code != null && resource.data != null) {
                    Map<String, String> msMap = JsonParseHelper.parseJson2Map((String) resource.data.result);
                    CrudError e = onError(model, msMap, autoToast, resource.code);
                    error.postValue(e);
                    onErrorHandle(e);
                    // The toast runs after onErrorHandle, and only when autoToast is false, so
                    // every overload that defaults autoToast to false shows it.
                    if (!autoToast) {
                        onErrorToast(e);
                    }

                } else {
                    // Without a code or data, an empty CrudError is still posted so error
                    // observers are notified.
                    error.postValue(new CrudError());
                }
                // loaded becomes true after an error as well as after a success.
                loaded.postValue(true);
            } else if (resource.status.ordinal() == Status.SUCCESS.ordinal()) {
                loaded.postValue(true);
                if (resource.data != null) {
                    // A success without data leaves data unchanged.
                    data.postValue(resource.data.result);
                }
            }
        };
        // A forever observer has no lifecycle owner, so it stays attached until the next
        // sendRequest or onDestroy removes it.
        resultLiveData.observeForever(observer);
        // Because postValue is delivered later on the main thread, the observer is already
        // attached when the first result arrives.
        refresh();
        return data;
    }

    public <R> LiveData<Object> sendRequest(final String url, final RequestBody requestBody, R model, boolean autoToast) {
        // Uses the request model as the response model as well.
        return sendRequest(url, requestBody, model, model, autoToast);
    }

    public <R> LiveData<Object> sendRequest(final String url, final RequestBody requestBody, R model) {
        // Defaults autoToast to false, which makes the observer call onErrorToast on errors with a
        // code.
        return sendRequest(url, requestBody, model, model, false);
    }

    public <T, R> LiveData<Object> sendRequest(final String url, final RequestBody requestBody, T model, R responseModel) {
        return sendRequest(url, requestBody, model, responseModel, false);
    }

    public MutableLiveData<Object> error() {
        return error;
    }

    public <T> LiveData<Object> show(final String url, final T model) {
        // The body comes from RequestHelper.requestShow built on the model.
        return show(url, RequestHelper.requestShow(model), model);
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

    public <T> LiveData<Object> create(final String url, final RequestBody requestBody, T model) {
        return sendRequest(url, requestBody, model);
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

    public <T, R> LiveData<Object> create(final String url, final T model, R responseModel) {
        // The body comes from requestCreate built from both the model and the response model.
        return create(url, RequestHelper.requestCreate(model, responseModel), model, responseModel);
    }

    public <T, R> LiveData<Object> create(final String url, final T model, R responseModel, boolean autoToast) {
        return create(url, RequestHelper.requestCreate(model, responseModel), model, responseModel, autoToast);
    }

    public <T> LiveData<Object> update(final String url, final RequestBody requestBody, T model) {
        return sendRequest(url, requestBody, model);
    }

    public <T> LiveData<Object> update(final String url, final RequestBody requestBody, T model, boolean autoToast) {
        return sendRequest(url, requestBody, model, autoToast);
    }

    public <T> LiveData<Object> update(final String url, final T model) {
        // The body comes from RequestHelper.requestUpdate built on the model.
        return update(url, RequestHelper.requestUpdate(model), model);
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
        // The Integer(0) model only sets the response class, so the reply is parsed as Integer.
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

    /**
     * 注意：在不使用RxJava的情况下onDestroy时主动移除observeForever
     */
    public void onDestroy() {
        // A forever observer counts as active, so the check passes while a pipeline is attached.
        // Clearing resultLiveData keeps the next sendRequest from removing the observer again.
        if (resultLiveData != null && resultLiveData.hasActiveObservers()) {
            resultLiveData.removeObserver(observer);
            resultLiveData = null;
        }
    }

    public void refresh(RequestBody requestBody) {
        // setValue must run on the main thread; it feeds the current pipeline without changing
        // sendRequestBody.
        this.requestBody.setValue(requestBody);

    }

    public void refresh() {
        // Before any sendRequest the saved body is null, so nothing is posted.
        if (sendRequestBody != null) {
            this.requestBody.postValue(sendRequestBody);
        }
    }

    /**
     * 工厂类
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        /**
         * Repository given to every CacheViewModel this factory creates.
         */
        @NonNull
        private final CrudRepository mRepository;

        public Factory(@NonNull CrudRepository repository) {
            mRepository = repository;
        }

        /**
         * Returns a CacheViewModel whatever modelClass is requested.
         */
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // noinspection unchecked
            return (T) new CacheViewModel(mRepository);
        }
    }
}
