package com.velteria.patrol.offline.viewmodel;

import com.norvonor.base.network.crud.viewmodel.CacheCrudListViewModel;
import com.norvonor.base.network.offLine.repository.CrudRepository;

/**
 * 巡检任务列表ViewModel
 */
public class PatrolTaskEsListCacheViewModel extends CacheCrudListViewModel {

    /**
     * Only forwards the repository; all behaviour is inherited from CacheCrudListViewModel.
     */
    public PatrolTaskEsListCacheViewModel(CrudRepository crudRepository) {
        super(crudRepository);
    }

}
