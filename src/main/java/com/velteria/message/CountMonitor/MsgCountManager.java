package com.velteria.message.CountMonitor;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

/**
 * Process-wide holder for the message count, shared through LiveData.
 */
public class MsgCountManager {
    private static MsgCountManager instance;
    public MutableLiveData<Integer> msgCountLiveData = new MutableLiveData<>();

    private MsgCountManager() {
    }

    public static MsgCountManager instance(){
        if (instance == null) {
            synchronized (MsgCountManager.class) {
                if (instance == null) {
                    instance = new MsgCountManager();
                }
            }
        }
        return instance;
    }

    public void emitMsgCount(Integer msgCount) {
        // postValue may be called from any thread. Observers get the value on the main thread, and
        // rapid posts may collapse into the last one.
        msgCountLiveData.postValue(msgCount);
    }

    public LiveData<Integer> registObserver() {
        // Returns the same object as msgCountLiveData, typed read-only for observers.
        return msgCountLiveData;
    }
}
