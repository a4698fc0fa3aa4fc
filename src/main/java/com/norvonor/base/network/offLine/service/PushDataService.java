/*
 * Uploads rows queued in the offline database through a process-wide singleton. The singleton
 * watches the full row list, sends each row's stored uri, parameters and tag through
 * OffLineRepository.pullByGet, and deletes the row once that request reports success. The inFlight
 * id set is shared by the list observer, the result observer and the pool thread that deletes, so
 * a row has at most one upload outstanding even though the list is emitted again after each
 * change. readAllPushData must run first, because it assigns the DAO that deletePushData later
 * uses.
 */
package com.norvonor.base.network.offLine.service;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.util.Log;

import com.norvonor.base.network.arch.common.Resource;
import com.norvonor.base.network.arch.common.Status;
import com.norvonor.base.network.offLine.db.OffLineDb;
import com.norvonor.base.network.offLine.db.OffLineRDao;
import com.norvonor.base.network.offLine.db.OffLineRVO;
import com.norvonor.base.network.offLine.repository.OffLineRepository;
import com.norvonor.base.thread.ThreadManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PushDataService {
    private static final String TAG = "PushDataService";
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance. Only the context from the first call is kept, and later arguments are ignored.
     */
    private static volatile PushDataService INSTANCE;
    private static final Object sLock = new Object();
    private Context context;
    private OffLineRDao offLineRDao;
    /**
     * Holds the ids of rows with a request outstanding. Set.add returns false for an id already
     * present, which is how onChanged skips rows it has already sent.
     */
    private final Set<Integer> inFlight = Collections.synchronizedSet(new HashSet<Integer>());

    public static PushDataService getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (sLock) {
                if (INSTANCE == null) {
                    INSTANCE = new PushDataService(context);
                }
            }
        }
        return INSTANCE;
    }

    private PushDataService(Context context) {
        this.context = context;
    }

    public void readAllPushData() {
        offLineRDao = OffLineDb.getInstance(context).offLineRDao();
        // observeForever has no lifecycle owner, so this observer is never removed. Every list it
        // receives pushes the rows in that list that are not already in flight.
        offLineRDao.findAll().observeForever(new Observer<List<OffLineRVO>>() {
            @Override
            public void onChanged(@Nullable List<OffLineRVO> offLineRVOS) {
                for (OffLineRVO o : offLineRVOS) {
                    if (o != null && inFlight.add(o.id)) {
                        pushData(o);
                    }
                }
            }
        });
    }

    private void pushData(OffLineRVO offLineRVO) {
        if (offLineRVO == null) return;
        String uri = offLineRVO.uri;
        String parameters = offLineRVO.parameters;
        String tag = offLineRVO.tag;
        OffLineRepository.getInstance(context.getApplicationContext()).pullByGet(uri, "GET", parameters, tag).observeForever(new Observer<Resource<String>>() {
            @Override
            public void onChanged(@Nullable Resource<String> startSettlementEntityResource) {
                if (startSettlementEntityResource.status == Status.ERROR) {
                    Log.e(TAG, " load fail:" + startSettlementEntityResource.message);
                    // Dropping the id on error lets the next list emission send the row again.
                    inFlight.remove(offLineRVO.id);
                } else if (startSettlementEntityResource.status == Status.SUCCESS) {
                    Log.e(TAG, " load success:" + startSettlementEntityResource.data);
                    deletePushData(offLineRVO);
                }
            }
        });
    }

    @WorkerThread
    private void deletePushData(OffLineRVO offLineRVO) {
        ThreadManager.getThreadPollProxy().execute(new Runnable() {
            @Override
            public void run() {
                // The row is deleted before its id leaves inFlight. If the id were removed first,
                // a list emitted before the delete commits would still contain the row and start a
                // second upload.
                offLineRDao.delete(offLineRVO);
                inFlight.remove(offLineRVO.id);
            }
        });
    }
}
