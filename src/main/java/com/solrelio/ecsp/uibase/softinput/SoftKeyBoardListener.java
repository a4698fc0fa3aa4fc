package com.solrelio.ecsp.uibase.softinput;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's visible height to tell when the soft keyboard opens or closes
 * (a height change of more than 200 px). One listener per activity; setListener(activity, null)
 * stops watching.
 */
public class SoftKeyBoardListener {
    private static final int KEYBOARD_MIN_HEIGHT = 200;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            if (listener == null || rootViewVisibleHeight == visibleHeight) {
                return;
            }
            if (rootViewVisibleHeight - visibleHeight > KEYBOARD_MIN_HEIGHT) {
                listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > KEYBOARD_MIN_HEIGHT) {
                listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                rootViewVisibleHeight = visibleHeight;
            }
        }
    };

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        Object tag = decor.getTag(com.solrelio.ecsp.uibase.R.id.soft_keyboard_listener);
        SoftKeyBoardListener watcher;
        if (tag instanceof SoftKeyBoardListener) {
            watcher = (SoftKeyBoardListener) tag;
        } else {
            if (listener == null) {
                return;
            }
            watcher = new SoftKeyBoardListener(activity);
            decor.setTag(com.solrelio.ecsp.uibase.R.id.soft_keyboard_listener, watcher);
        }
        watcher.listener = listener;
        if (listener == null) {
            decor.getViewTreeObserver().removeOnGlobalLayoutListener(watcher.layoutListener);
            decor.setTag(com.solrelio.ecsp.uibase.R.id.soft_keyboard_listener, null);
        }
    }
}
