package com.solrelio.ecsp.uibase;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.previewlibrary.util.PreviewHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's Application: keeps the stack of live activities (mActivityManager, top = last
 * resumed or created) and sets up the image preview's loader.
 */
public class BaseApplication extends Application {

    /** The app's activities, filled through activity lifecycle callbacks once onCreate ran. */
    public static ActivityManager mActivityManager;

    @Override
    public void onCreate() {
        super.onCreate();
        mActivityManager = new ActivityManager();
        registerActivityLifecycleCallbacks(mActivityManager);
        PreviewHelper.init();
    }

    /** Stack of the live activities; the top one is the last created or resumed. */
    public static class ActivityManager implements ActivityLifecycleCallbacks {
        private final List<WeakReference<Activity>> activities = new ArrayList<>();

        public Activity getTopActivity() {
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i).get();
                if (activity != null && !activity.isFinishing()) {
                    return activity;
                }
            }
            return null;
        }

        public int size() {
            return activities.size();
        }

        private void remove(Activity activity) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity a = activities.get(i).get();
                if (a == null || a == activity) {
                    activities.remove(i);
                }
            }
        }

        private void moveToTop(Activity activity) {
            remove(activity);
            activities.add(new WeakReference<>(activity));
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            moveToTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            moveToTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            remove(activity);
        }
    }
}
