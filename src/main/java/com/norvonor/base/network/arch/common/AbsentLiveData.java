package com.norvonor.base.network.arch.common;

import android.arch.lifecycle.LiveData;

/**
 * A LiveData that holds null from the start, so an observer gets null once.
 */
public class AbsentLiveData<T> extends LiveData<T> {
    private AbsentLiveData() {
        postValue(null);
    }

    public static <T> LiveData<T> create() {
        return new AbsentLiveData<>();
    }
}
