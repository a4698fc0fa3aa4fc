/*
 * An IntentService whose onHandleIntent observes every queued offline row. For each row in each
 * list the DAO emits, it starts another service with that row as the pushData extra. It keeps no
 * in-flight set, so every emission starts the service again for all rows still in the table.
 */
package com.norvonor.base.network.offLine.service;

import android.app.IntentService;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.norvonor.base.network.netstate.NetStateMonitor;
import com.norvonor.base.network.offLine.db.OffLineDb;
import com.norvonor.base.network.offLine.db.OffLineRDao;
import com.norvonor.base.network.offLine.db.OffLineRVO;

import java.util.List;

public class ReadPushDataService extends IntentService {
    private OffLineRDao offLineRDao;
    private static final String TAG = "ReadPushDataService";

    public ReadPushDataService() {
        super("ReadPushDataService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        offLineRDao = OffLineDb.getInstance(this).offLineRDao();
        offLineRDao.findAll().observeForever(new Observer<List<OffLineRVO>>() {
            @Override
            public void onChanged(@Nullable List<OffLineRVO> offLineRVOS) {
                for (OffLineRVO o : offLineRVOS) {
                    startPushDataService(o);
                }
            }
        });
    }

    private void startPushDataService(OffLineRVO offLineRVO) {
        Intent pushIntent = new Intent(NetStateMonitor.PUSH_PUSHDATA_SERVICE);
        // This only compiles if OffLineRVO is Parcelable or Serializable, and the receiving
        // service must read it under the same pushData key.
        pushIntent.putExtra("pushData", offLineRVO);
        // Restricts the action-only intent to this app's package, which newer Android releases
        // require before startService accepts it.
        pushIntent.setPackage(getPackageName());
        startService(pushIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
