/*
 * Serves a patrol task detail from the local Realm cache instead of the network. fetchFromDb takes
 * the last path segment of the url as the lookup key and finds the first matching CacheTaskDetail.
 * It decodes that row into a Task that carries the cached status, and publishes either a success
 * or an error on one shared result LiveData. shouldFetchFromDb leaves the choice of source to
 * SyncHelper.
 */
package com.velteria.patrol.offline.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.text.TextUtils;

import com.norvonor.base.network.arch.common.Resource;
import com.norvonor.base.network.crud.response.ResponseBody;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.offline.service.SyncHelper;
import com.velteria.patrol.offline.vo.CacheTaskDetail;
import com.velteria.patrol.vo.Task;

import io.realm.Realm;

/**
 * 巡检任务详情ViewModel
 */
public class PatrolTaskDetailViewModel extends BaseViewModel {

    MediatorLiveData<Resource<ResponseBody>> result = new MediatorLiveData<>();

    public PatrolTaskDetailViewModel(CrudRepository repository) {
        super(repository);
    }

    @Override
    public <R> LiveData<Resource<ResponseBody>> fetchFromDb(String url, R id) {

        String primaryId = "";
        if (!TextUtils.isEmpty(url)) {
            // Keeps the text after the last slash, e.g. "task/42" gives "42"; without a slash
            // lastIndexOf gives -1, so the whole url is used.
            primaryId = url.substring(url.lastIndexOf("/") + 1);
        }

        Realm realms = Realm.getDefaultInstance();
        // Matches the key against id or deveui, with the two PATROLLING_RESULT statuses excluded
        // as chained here; findFirst returns null when nothing matches.
        CacheTaskDetail queryObj = realms.where(CacheTaskDetail.class)
                .equalTo("id", primaryId)
                .or()
                .equalTo("deveui", primaryId)
                .and()
                .notEqualTo("status", PatrolStatus.PATROLLING_RESULT_ABNORMAL)
                .and()
                .notEqualTo("status", PatrolStatus.PATROLLING_RESULT_NORMAL)
                .findFirst();
        if (queryObj != null) {
            ResponseBody responseBody = new ResponseBody<>();
            Task task = queryObj.decode();
            // The status comes from the cache row, not from the decoded content.
            task.status = queryObj.getStatus();
            responseBody.result = task;
            // A match is posted, so the value reaches observers later on the main thread; no match
            // is set at once, which must happen on the main thread.
            result.postValue(Resource.success(responseBody));
        } else {
            result.setValue(Resource.error("", null));
        }
        // Closes the default instance opened for this call once the row has been decoded.
        realms.close();

        return result;
    }


    @Override
    public boolean shouldFetchFromDb() {
        return SyncHelper.Instance().shouldPatrollingFromDb();
    }

}
