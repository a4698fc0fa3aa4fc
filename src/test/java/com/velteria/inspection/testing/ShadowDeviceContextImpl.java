package com.velteria.inspection.testing;

import android.app.ActivityManager;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Under Robolectric startService only records the intent; a device runs the service. This shadow
 * does what a device does for a service of the app's own package: on the main thread it creates
 * the service once (onCreate), gives it each start (onStartCommand, a new start id each) and lists
 * it among ActivityManager's running services (ServiceUtil.isServiceRunning); stopSelf with its
 * latest start id (ShadowDeviceService) stops it (onDestroy on the main thread). The intents stay
 * recorded (getNextStartedService). A test is one run of the process: at its end
 * (TestInspectionApp.afterTest) stopServices lets the services finish their work, calls onDestroy
 * of every service still there (which ends LocateService's loop, location client and socket) and
 * drops any later start.
 * bindService of such a service does the same: on the main thread it creates the service once (or
 * takes the running one), calls onBind once for each binding intent and hands its binder to
 * onServiceConnected of every connection bound with that intent. unbindService calls onUnbind when
 * the intent's last connection goes; a service then neither started nor bound is destroyed, and so
 * is one that stops itself once its last connection goes. A test's end destroys bound services too.
 * Registered for every test in src/test/resources/robolectric.properties (shadows=...).
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ShadowDeviceContextImpl extends ShadowContextImpl {
    private static final Map<ComponentName, Service> running = new LinkedHashMap<>();
    private static final Map<Service, Integer> lastStartId = new LinkedHashMap<>();
    /** Each bound connection, with its binding intent (which names the service's component). */
    private static final Map<ServiceConnection, Intent.FilterComparison> bound = new LinkedHashMap<>();
    /** The binder that onBind gave for each binding intent. */
    private static final Map<Intent.FilterComparison, IBinder> binders = new LinkedHashMap<>();
    /** Services that stopped themselves, whose onDestroy has not run yet. */
    private static final List<Service> stopping = new ArrayList<>();
    private static int startIds;
    /** The application whose test has ended: its services are stopped and none starts again. */
    private static Application ended;

    /** Also the way of startForegroundService (ShadowContextImpl's calls this). */
    @Implementation
    @Override
    protected ComponentName startService(Intent service) {
        ComponentName name = super.startService(service);
        run(service);
        return name;
    }

    @Implementation
    @Override
    protected boolean bindService(Intent service, ServiceConnection conn, int flags) {
        ComponentName component = ownComponent(service);
        if (component == null) {
            return super.bindService(service, conn, flags);
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent.FilterComparison binding = new Intent.FilterComparison(new Intent(service).setComponent(component));
        synchronized (ShadowDeviceContextImpl.class) {
            bound.put(conn, binding);
        }
        new Handler(Looper.getMainLooper()).post(() -> bind(app, binding, conn));
        return true;
    }

    @Implementation
    @Override
    protected void unbindService(ServiceConnection conn) {
        Intent.FilterComparison binding;
        synchronized (ShadowDeviceContextImpl.class) {
            binding = bound.remove(conn);
        }
        if (binding == null) {
            super.unbindService(conn);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> unbind(binding));
        }
    }

    /** The component of a service of the app's own package that the intent names, or null. */
    private static ComponentName ownComponent(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo resolved = app.getPackageManager().resolveService(intent, 0);
        if (resolved == null || !app.getPackageName().equals(resolved.serviceInfo.packageName)) {
            return null;
        }
        return new ComponentName(app.getPackageName(), resolved.serviceInfo.name);
    }

    private static void run(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = ownComponent(intent);
        if (component != null) {
            new Handler(Looper.getMainLooper()).post(() -> start(app, component, intent));
        }
    }

    /** The component's running service, created (onCreate) if there is none; null once the test has ended. */
    private static Service service(Application app, ComponentName component, Intent intent) {
        Service service;
        synchronized (ShadowDeviceContextImpl.class) {
            if (app == ended || app != RuntimeEnvironment.getApplication()) {
                return null;
            }
            service = running.get(component);
        }
        if (service == null) {
            service = Robolectric.buildService(serviceClass(component), intent).create().get();
            synchronized (ShadowDeviceContextImpl.class) {
                running.put(component, service);
                listRunning();
            }
        }
        return service;
    }

    private static void bind(Application app, Intent.FilterComparison binding, ServiceConnection conn) {
        synchronized (ShadowDeviceContextImpl.class) {
            if (bound.get(conn) != binding) {
                return; // unbound before it was connected
            }
        }
        ComponentName component = binding.getIntent().getComponent();
        Service service = service(app, component, binding.getIntent());
        if (service == null) {
            return;
        }
        IBinder binder;
        boolean first;
        synchronized (ShadowDeviceContextImpl.class) {
            first = !binders.containsKey(binding);
            binder = binders.get(binding);
        }
        if (first) { // a null binder counts too: onBind runs once per binding intent
            binder = service.onBind(binding.getIntent());
            synchronized (ShadowDeviceContextImpl.class) {
                binders.put(binding, binder);
            }
        }
        if (binder == null) {
            conn.onNullBinding(component);
        } else {
            conn.onServiceConnected(component, binder);
        }
    }

    /** A connection of the binding has gone: with the binding's last one, onUnbind, and a service left idle stops. */
    private static void unbind(Intent.FilterComparison binding) {
        Service service;
        synchronized (ShadowDeviceContextImpl.class) {
            service = running.get(binding.getIntent().getComponent());
            if (service == null || bound.containsValue(binding) || !binders.containsKey(binding)) {
                return;
            }
            binders.remove(binding);
        }
        service.onUnbind(binding.getIntent());
        synchronized (ShadowDeviceContextImpl.class) {
            if (!lastStartId.containsKey(service) && !isBound(service)) {
                destroy(service);
            }
        }
    }

    private static boolean isBound(Service service) {
        for (Intent.FilterComparison binding : bound.values()) {
            if (running.get(binding.getIntent().getComponent()) == service) {
                return true;
            }
        }
        return false;
    }

    private static void start(Application app, ComponentName component, Intent intent) {
        Service service = service(app, component, intent);
        if (service == null) {
            return;
        }
        int startId;
        synchronized (ShadowDeviceContextImpl.class) {
            startId = ++startIds;
            lastStartId.put(service, startId);
            listRunning();
        }
        service.onStartCommand(intent, 0, startId);
    }

    /**
     * stopSelf(startId) of a running service: when no later start came, the service stops (as on a
     * device): it leaves the running services and its onDestroy runs on the main thread, or, while
     * it is bound, once its last connection goes.
     */
    static synchronized boolean stopSelf(Service service, int startId) {
        Integer last = lastStartId.get(service);
        if (last == null || (startId >= 0 && startId != last)) {
            return false;
        }
        lastStartId.remove(service);
        if (isBound(service)) {
            listRunning();
        } else {
            destroy(service);
        }
        return true;
    }

    /** The service leaves the running services and its onDestroy runs on the main thread. */
    private static synchronized void destroy(Service service) {
        running.values().remove(service);
        listRunning();
        stopping.add(service);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (takeStopping(service)) {
                service.onDestroy();
            }
        });
    }

    private static synchronized boolean working() {
        for (Service service : running.values()) {
            if (service instanceof IntentService) {
                return true;
            }
        }
        return !stopping.isEmpty();
    }

    private static synchronized boolean takeStopping(Service service) {
        return stopping.remove(service);
    }

    /**
     * The end of the test. First the services finish the work in hand while the main thread runs,
     * as on a device, until each IntentService has stopped itself (at most 10 s), so none of it goes
     * on in a later test; then every service still there is destroyed and later starts are dropped.
     */
    public static void stopServices() {
        try {
            Run.until(() -> !working(), 10_000);
        } catch (AssertionError stillWorking) {
            // it waits for what does not come: it is destroyed as it is
        }
        List<Service> services;
        synchronized (ShadowDeviceContextImpl.class) {
            ended = RuntimeEnvironment.getApplication();
            services = new ArrayList<>(running.values());
            services.addAll(stopping);
            running.clear();
            stopping.clear();
            lastStartId.clear();
            bound.clear();
            binders.clear();
            listRunning();
        }
        for (Service service : services) {
            service.onDestroy();
        }
    }

    private static void listRunning() {
        List<ActivityManager.RunningServiceInfo> infos = new ArrayList<>();
        for (ComponentName component : running.keySet()) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = component;
            info.started = lastStartId.containsKey(running.get(component));
            info.process = component.getPackageName();
            infos.add(info);
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(infos);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(ComponentName component) {
        try {
            return (Class<? extends Service>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
