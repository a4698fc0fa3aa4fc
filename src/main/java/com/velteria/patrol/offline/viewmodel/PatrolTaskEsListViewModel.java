/*
 * Answers a patrol task list request from the Realm cache of CacheTaskEs rows. fetchFromDb reads
 * the time range, device model and plan executor from the request filters. It then turns each
 * task_status filter into an asynchronous query chosen by operator and by whether a model was
 * given, falling back to every row when no status filter exists. It emits loading at once; when
 * the query delivers, a listener copies and decodes the rows, posts them as one page on the shared
 * result LiveData, and closes the Realm opened for the call.
 */
package com.velteria.patrol.offline.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.text.TextUtils;

import com.norvonor.base.network.arch.common.Resource;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Operator;
import com.norvonor.base.network.crud.http.Page;
import com.norvonor.base.network.crud.request.RequestBody;
import com.norvonor.base.network.crud.response.ResponseBody;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.norvonor.base.utils.BaseResourceManager;
import com.velteria.patrol.offline.service.SyncHelper;
import com.velteria.patrol.offline.vo.CacheTaskEs;
import com.velteria.patrol.vo.TaskEs;
import com.velteria.storage.xml.UserSpXML;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.LinkedList;
import java.util.List;

/**
 * 巡检任务列表ViewModel
 */
public class PatrolTaskEsListViewModel extends CrudListViewModel {

    /**
     * One LiveData shared by every call; each fetchFromDb returns this same instance, so observers
     * see the emissions of all calls.
     */
    MediatorLiveData<Resource<ResponseBody>> result = new MediatorLiveData<>();

    /**
     * Keeps the latest async results strongly reachable so that their change listener can fire.
     */
    private RealmResults<CacheTaskEs> pendingResult;

    public PatrolTaskEsListViewModel(CrudRepository repository) {
        super(repository);
    }

    @Override
    public <R> LiveData<Resource<ResponseBody>> fetchFromDb(String url, RequestBody req, R param) {
        // The base implementation runs first; its return value is not used.
        super.fetchFromDb(url, req, param);
        // Not closed before returning: the instance stays open for the asynchronous query and is
        // closed inside the change listener after the rows are copied.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<CacheTaskEs> realmResult = null;
        // Without a task_planExeTime filter the bounds stay 0 and Long.MAX_VALUE, so the time
        // condition keeps every task.
        long start = 0, end = Long.MAX_VALUE;
        // Both stay null when no matching filter is present and are then passed as they are into
        // the equalTo conditions below.
        String devicemodel = null;
        String planexeuserid = null;
        // Without a request body or filters the status loop never runs, so the query falls back to
        // every cached row.
        if (req != null && req.getD() != null
                && req.getD().filters != null) {
            // Every status-driven query below is limited to rows whose userId equals this stored
            // user id.
            String userId = UserSpXML.getUacId(BaseResourceManager.Instance().getApplicationContext());
            // Separate passes mean the time range, device model and executor are known before the
            // status pass builds its query, whatever order the filters arrive in; if a field
            // repeats, the last filter wins.
            for (Filter f : req.getD().filters) {
                if ("task_planExeTime".equalsIgnoreCase(f.field)) {
                    // The cast unboxes through Long, so both bounds must be Long objects and an
                    // Integer throws ClassCastException; a filter from 1000 to 2000 keeps tasks
                    // whose taskPlanExeTime lies between them.
                    start = (long) f.value;
                    end = (long) f.value_to;
                }
            }
            for (Filter f : req.getD().filters) {
                if ("dev_deviceModelCode".equalsIgnoreCase(f.field)) {
                    devicemodel = (String) f.value;
                }
            }
            for (Filter f : req.getD().filters) {
                if ("task_planExeUserId".equalsIgnoreCase(f.field)) {
                    planexeuserid = (String) f.value;
                }
            }
            // Each task_status filter replaces realmResult, so only the last one takes effect.
            for (Filter f : req.getD().filters) {
                if ("task_status".equalsIgnoreCase(f.field)) {
                    // With EQUALS both variants add the task_planExeUserId condition, and the
                    // device-model variant adds dev_deviceModelCode as well.
                    if (f.operator == Operator.EQUALS) {
                        // f.value must be an Integer for this cast.
                        int status = (int) f.value;
                        if (TextUtils.isEmpty(devicemodel)) {
                            realmResult = realm.where(CacheTaskEs.class).equalTo("status", status).and().equalTo("userId", userId).and().equalTo("task_planExeUserId", planexeuserid).and().sort("taskPlanExeTime", Sort.DESCENDING).and().between("taskPlanExeTime", start, end).findAllAsync();
                        } else {
                            realmResult = realm.where(CacheTaskEs.class).equalTo("status", status).and().equalTo("userId", userId).and().equalTo("task_planExeUserId", planexeuserid).and().equalTo("dev_deviceModelCode", devicemodel).and().sort("taskPlanExeTime", Sort.DESCENDING).and().between("taskPlanExeTime", start, end).findAllAsync();
                        }
                    } else if (f.operator == Operator.IN) {
                        // Copies each value into an Integer array for Realm's in(), so every
                        // element must be an Integer; values {1, 3} match status 1 or 3. Only the
                        // device-model variant adds the task_planExeUserId condition.
                        Integer[] statuses = new Integer[f.values.length];
                        for (int i = 0; i < f.values.length; i++) {
                            statuses[i] = (Integer) f.values[i];
                        }
                        if (TextUtils.isEmpty(devicemodel)) {
                            realmResult = realm.where(CacheTaskEs.class)
                                    .in("status", statuses)
                                    .and()
                                    .equalTo("userId", userId)
                                    .and()                                    
                                    .sort("taskPlanExeTime", Sort.DESCENDING)
                                    .and()
                                    .between("taskPlanExeTime", start, end)
                                    .findAllAsync();
                        } else {
                            realmResult = realm.where(CacheTaskEs.class)
                                    .in("status", statuses)
                                    .and()
                                    .equalTo("userId", userId)
                                    .and()
                                    .equalTo("dev_deviceModelCode", devicemodel)
                                    .and()                                    
                                    .sort("taskPlanExeTime", Sort.DESCENDING)
                                    .and().equalTo("task_planExeUserId",planexeuserid).and()
                                    .between("taskPlanExeTime", start, end)
                                    .findAllAsync();

                        }
                    } else if(f.operator == Operator.NE){
                        // NE keeps rows whose status differs from this value; as with IN, the
                        // executor condition appears only in the device-model variant.
                        int status = (int) f.value;
                        if (TextUtils.isEmpty(devicemodel)) {
                            realmResult = realm.where(CacheTaskEs.class).notEqualTo("status", status).and().equalTo("userId", userId).and().sort("taskPlanExeTime", Sort.DESCENDING).and().between("taskPlanExeTime", start, end).findAllAsync();
                        } else {
                            realmResult = realm.where(CacheTaskEs.class).notEqualTo("status", status).and().equalTo("userId", userId).and().equalTo("task_planExeUserId",planexeuserid).and()                                    .equalTo("dev_deviceModelCode", devicemodel).and().sort("taskPlanExeTime", Sort.DESCENDING).and().between("taskPlanExeTime", start, end).findAllAsync();
                        }
                    } else {
                        // Any other operator ignores the status value and keeps only the user and
                        // time conditions, plus executor and model when a device model is given.
                        if (TextUtils.isEmpty(devicemodel)) {
                            realmResult = realm.where(CacheTaskEs.class).equalTo("userId", userId).and().sort("taskPlanExeTime", Sort.DESCENDING).and().between("taskPlanExeTime", start, end).findAllAsync();
                        } else {
                            realmResult = realm.where(CacheTaskEs.class).equalTo("userId", userId).and().equalTo("task_planExeUserId",planexeuserid).and().equalTo("dev_deviceModelCode", devicemodel).and().sort("taskPlanExeTime", Sort.DESCENDING).and().between("taskPlanExeTime", start, end).findAllAsync();
                        }
                    }
                }
            }
        }
        RealmResults<CacheTaskEs> finalRealmResult_ = realmResult;
        // No task_status filter was seen, so every CacheTaskEs row is queried with no user,
        // executor, model or time condition.
        if (finalRealmResult_ == null) {
            realmResult = realm.where(CacheTaskEs.class).findAllAsync();
        }
        // Replacing the field drops this object's reference to the previous call's results.
        pendingResult = realmResult;
        // Realm calls this on the looper thread when the asynchronous query first delivers, and
        // again whenever the matching rows change while the Realm is open.
        realmResult.addChangeListener(new RealmChangeListener<RealmResults<CacheTaskEs>>() {
            @Override
            public void onChange(RealmResults<CacheTaskEs> cacheTaskEs) {
                List<TaskEs> tasks = new LinkedList<>();
                // copyFromRealm detaches the rows, so the decoded tasks stay usable after the
                // Realm is closed below.
                for (CacheTaskEs cachePatrolTask : realm.copyFromRealm(cacheTaskEs)) {
                    TaskEs task = cachePatrolTask.decode();
                    // The status column of the cache row overrides whatever status the decoded
                    // content carries.
                    task.task_status = cachePatrolTask.getStatus();
                    tasks.add(task);
                }
                ResponseBody<List<TaskEs>> responseBody = new ResponseBody<List<TaskEs>>();
                // All rows are reported as one page sized to the list, e.g. 7 tasks give new
                // Page(1, 7, 7L, 1).
                responseBody.page = new Page(1, tasks.size(), (long) tasks.size(), 1);
                responseBody.result = tasks;
                // postValue hands the success to the main thread, after the loading value that was
                // set synchronously.
                result.postValue(Resource.success(responseBody));
                realm.close();
            }
        });

        // Set synchronously, so observers see loading before the listener's success; setValue must
        // run on the main thread.
        result.setValue(Resource.loading(null));
        return result;
    }

    @Override
    public boolean shouldFetchFromDb() {
        // Whether the cache answers at all is decided by SyncHelper, not by this class.
        return SyncHelper.Instance().shouldFetchFromDb();
    }

}
