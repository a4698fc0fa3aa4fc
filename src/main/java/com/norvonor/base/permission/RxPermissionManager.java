package com.norvonor.base.permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions with the platform API: permissions already held are reported at
 * once; the others are requested through a small headless fragment added to the activity, which
 * receives the system's answer.
 */
public class RxPermissionManager {
    private static final String TAG = "RxPermissionManager";
    private static int sNextRequestCode = 1;

    interface Answer {
        void onAnswer(String[] permissions, int[] grantResults);
    }

    public static void requestPermission(Activity activity, final RxPermissionResult result, String... permissions) {
        request(activity, permissions, (names, grants) -> {
            boolean all = grants.length == permissions.length;
            for (int grant : grants) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    all = false;
                }
            }
            if (all) {
                result.onGranted();
            } else {
                result.onDenied();
            }
        });
    }

    public static void requestPermissionEach(Activity activity, final RxPermissionEachResult result, String... permissions) {
        request(activity, permissions, (names, grants) -> {
            for (int i = 0; i < names.length; i++) {
                if (grants[i] == PackageManager.PERMISSION_GRANTED) {
                    result.onGranted(names[i]);
                } else {
                    result.onDenied(names[i]);
                }
            }
        });
    }

    private static void request(Activity activity, String[] permissions, Answer answer) {
        List<String> missing = new ArrayList<>();
        int[] grants = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            grants[i] = ContextCompat.checkSelfPermission(activity, permissions[i]);
            if (grants[i] != PackageManager.PERMISSION_GRANTED) {
                missing.add(permissions[i]);
            }
        }
        if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            answer.onAnswer(permissions, grants);
            return;
        }
        FragmentManager fm = activity.getFragmentManager();
        PermissionFragment fragment = (PermissionFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        fragment.ask(permissions, sNextRequestCode++ & 0xff, answer);
    }

    /**
     * Headless fragment that forwards the system's permission answer to the waiting callback.
     */
    public static class PermissionFragment extends Fragment {
        private final android.util.SparseArray<Answer> pending = new android.util.SparseArray<>();

        void ask(String[] permissions, int requestCode, Answer answer) {
            pending.put(requestCode, answer);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Answer answer = pending.get(requestCode);
            pending.remove(requestCode);
            if (answer != null) {
                answer.onAnswer(permissions, grantResults);
            }
        }
    }
}
