/*
 * ViewModel on CacheViewModel that only forwards the repository to the base class and exposes a
 * public MutableLiveData holding a list of TaskEs.
 */
package com.velteria.patrol.offline.viewmodel;

import android.arch.lifecycle.MutableLiveData;

import com.norvonor.base.network.crud.viewmodel.CacheViewModel;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.velteria.patrol.vo.TaskEs;

import java.util.List;

/**
 * 巡检任务详情ViewModel
 */
public class PatrolTaskDetailCacheViewModel extends CacheViewModel {
    public MutableLiveData<List<TaskEs>> items = new MutableLiveData<>();

    public PatrolTaskDetailCacheViewModel(CrudRepository crudRepository) {
        super(crudRepository);
    }

}
