/*
 * Builds list and CRUD view models directly on CrudRepository.getInstance for a context, without
 * going through ViewModelProvider.
 */
package com.norvonor.base.network.crud.viewmodel;

import android.content.Context;

import com.norvonor.base.network.offLine.repository.CrudRepository;

public class CrudViewModelHelper {


    public static CrudListViewModel getCrudListViewModel(Context context) {
        return new CrudListViewModel(CrudRepository.getInstance(context));
    }
    public static BaseViewModel getCrudViewModel(Context context) {
        return new BaseViewModel(CrudRepository.getInstance(context));
    }
}
