package com.velteria.inspection.testing;

import android.app.IntentService;
import android.app.Service;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowService;

/**
 * A started service's stopSelf as on a device: with no start id or the latest one, the service
 * stops (ShadowDeviceContextImpl drops it from the running services and calls onDestroy on the
 * main thread); an older start id leaves it running. An IntentService stops this way once its
 * intents are handled (OfIntentService takes the place of Robolectric's IntentService shadow, so
 * that its instances have this shadow too).
 * Registered for every test in src/test/resources/robolectric.properties (shadows=...).
 */
@Implements(Service.class)
public class ShadowDeviceService extends ShadowService {
    @RealObject
    private Service service;

    @Implementation
    @Override
    protected void stopSelf() {
        super.stopSelf();
        ShadowDeviceContextImpl.stopSelf(service, -1);
    }

    @Implementation
    @Override
    protected void stopSelf(int startId) {
        super.stopSelf(startId);
        ShadowDeviceContextImpl.stopSelf(service, startId);
    }

    @Implementation
    @Override
    protected boolean stopSelfResult(int startId) {
        super.stopSelfResult(startId);
        return ShadowDeviceContextImpl.stopSelf(service, startId);
    }

    @Implements(IntentService.class)
    public static class OfIntentService extends ShadowDeviceService {
    }
}
