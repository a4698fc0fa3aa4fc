/*
 * Android ViewModel that adds nothing to BaseViewModel beyond passing the given CrudRepository to
 * its constructor.
 */
package com.velteria.patrol.offline.viewmodel;

import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.offLine.repository.CrudRepository;

/**
 * 同步ViewModel
 */
public class InspectionSyncViewModel extends BaseViewModel {

    public InspectionSyncViewModel(CrudRepository repository) {
        super(repository);
    }
}
