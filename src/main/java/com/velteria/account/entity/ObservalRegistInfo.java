package com.velteria.account.entity;

import android.databinding.BaseObservable;

/**
 * The registration form's variable in activity_regist_set (BR.registInfo); the binding watches it
 * as an observable.
 */
public class ObservalRegistInfo extends BaseObservable {
}
