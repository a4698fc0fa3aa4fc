package com.velteria.inspection.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Drives a Robolectric run: lets background work (the splash thread, network calls) post to the
 * main looper, and reads what the app did (screens started, toasts shown).
 */
public final class Run {
    private Run() {
    }

    /** Runs the main looper until the condition holds, or fails after the timeout. */
    public static void until(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * A finger's tap where the view is drawn: a touch at its centre, given to its window, so a view of
     * no size, hidden or off the screen is missed as a user misses it. A view smaller than a
     * fingertip (about 10 dp) fails.
     */
    public static void tapWhereDrawn(View v) {
        int finger = (int) (10 * v.getResources().getDisplayMetrics().density);
        if (v.getWidth() < finger || v.getHeight() < finger) {
            throw new AssertionError(v + " is too small for a finger");
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, action, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle(); // the click is posted
    }

    /** The next activity started by anyone (activities or the application context), or null. */
    public static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Whether an activity of the class was started (reads the started activities up to it). */
    public static boolean started(Class<?> activity) {
        for (Intent i = nextStartedActivity(); i != null; i = nextStartedActivity()) {
            if (i.getComponent() != null && activity.getName().equals(i.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** The text of the latest toast (plain or with a custom view, trimmed), or null if none was shown. */
    public static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        StringBuilder b = new StringBuilder();
        collectText(toast.getView(), b);
        return b.toString().trim();
    }

    /** All text of a view tree, each piece on its own line. */
    public static void collectText(View view, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            CharSequence h = ((TextView) view).getHint();
            if (t != null && t.length() > 0) {
                out.append(t).append('\n');
            } else if (h != null && h.length() > 0) {
                out.append('[').append(h).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectText(g.getChildAt(i), out);
            }
        }
    }
}
