// Stand-in for the floating window library's com.velteria.floatwindow.FloatWindow (builder API).
package com.velteria.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.List;

/**
 * Shows one view floating over the app's activities.
 *
 * <p>The view is put on top of each shown activity's window while that activity is resumed (no
 * system overlay, so it needs no permission and never shows on the desktop). Position: setX/setY
 * take a base (0 = screen width, 1 = screen height) and a fraction of it. Move type 1 keeps the
 * view fixed, 2 lets it be dragged, 3 (and above) lets it be dragged and then slides it to the
 * nearer side, the given margins (px) away from the edge. setFilter(true, A.class) shows it only
 * on those activities, setFilter(false, ...) on all others.
 */
public final class FloatWindow {

    private FloatWindow() {
    }

    public static Builder with(Context context) {
        return new Builder(context.getApplicationContext());
    }

    public static final class Builder implements Application.ActivityLifecycleCallbacks, View.OnTouchListener {
        private final Context mContext;
        private View mView;
        private int mXBase;
        private float mXRatio;
        private int mYBase;
        private float mYRatio;
        private int mMoveType = 2;
        private int mSlideLeftMargin;
        private int mSlideRightMargin;
        private boolean mFilterShow;
        private List<Class> mFilter;
        private ViewStateListener mStateListener;
        private PermissionListener mPermissionListener;
        private boolean mPlaced;
        private int mStarted;
        private float mLastRawX;
        private float mLastRawY;
        private float mDownRawX;
        private float mDownRawY;
        private boolean mDragging;

        Builder(Context context) {
            mContext = context;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setX(int screenType, float ratio) {
            mXBase = screenType;
            mXRatio = ratio;
            return this;
        }

        public Builder setY(int screenType, float ratio) {
            mYBase = screenType;
            mYRatio = ratio;
            return this;
        }

        public Builder setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            mMoveType = moveType;
            mSlideLeftMargin = slideLeftMargin;
            mSlideRightMargin = slideRightMargin;
            return this;
        }

        public Builder setFilter(boolean show, Class... activities) {
            mFilterShow = show;
            mFilter = Arrays.asList(activities);
            return this;
        }

        public Builder setViewStateListener(ViewStateListener listener) {
            mStateListener = listener;
            return this;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            mPermissionListener = listener;
            return this;
        }

        /** Only false is possible: the view lives in the app's own windows. */
        public Builder setDesktopShow(boolean show) {
            return this;
        }

        public void build() {
            ((Application) mContext).registerActivityLifecycleCallbacks(this);
            mView.setOnTouchListener(this);
            if (mPermissionListener != null) {
                mPermissionListener.onSuccess();
            }
        }

        private boolean showsOn(Activity activity) {
            if (mFilter == null) {
                return true;
            }
            return mFilter.contains(activity.getClass()) == mFilterShow;
        }

        private float base(int type, DisplayMetrics metrics) {
            return type == 0 ? metrics.widthPixels : metrics.heightPixels;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (!showsOn(activity)) {
                return;
            }
            if (mView.getParent() != null) {
                ((ViewGroup) mView.getParent()).removeView(mView);
            }
            if (!mPlaced) {
                DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
                mView.setTranslationX(base(mXBase, metrics) * mXRatio);
                mView.setTranslationY(base(mYBase, metrics) * mYRatio);
                mPlaced = true;
            }
            ((ViewGroup) activity.getWindow().getDecorView()).addView(mView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (mStateListener != null) {
                mStateListener.onShow();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (mView.getParent() != null && mView.getParent() == activity.getWindow().getDecorView()) {
                ((ViewGroup) mView.getParent()).removeView(mView);
                if (mStateListener != null) {
                    mStateListener.onHide();
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            mStarted++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            mStarted--;
            if (mStarted == 0 && mStateListener != null) {
                mStateListener.onBackToDesktop();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (mMoveType <= 1) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownRawX = mLastRawX = event.getRawX();
                    mDownRawY = mLastRawY = event.getRawY();
                    mDragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (!mDragging) {
                        int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                        if (Math.abs(event.getRawX() - mDownRawX) <= slop && Math.abs(event.getRawY() - mDownRawY) <= slop) {
                            return false;
                        }
                        mDragging = true;
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        v.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                    v.setTranslationX(v.getTranslationX() + event.getRawX() - mLastRawX);
                    v.setTranslationY(v.getTranslationY() + event.getRawY() - mLastRawY);
                    mLastRawX = event.getRawX();
                    mLastRawY = event.getRawY();
                    if (mStateListener != null) {
                        mStateListener.onPositionUpdate((int) v.getTranslationX(), (int) v.getTranslationY());
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!mDragging) {
                        return false;
                    }
                    mDragging = false;
                    if (mMoveType >= 3) {
                        slideToSide(v);
                    }
                    return true;
                default:
                    return mDragging;
            }
        }

        private void slideToSide(final View v) {
            int width = v.getResources().getDisplayMetrics().widthPixels;
            float target = v.getTranslationX() + v.getWidth() / 2f < width / 2f
                    ? mSlideLeftMargin : width - v.getWidth() - mSlideRightMargin;
            if (mStateListener != null) {
                mStateListener.onMoveAnimStart();
            }
            v.animate().translationX(target).withEndAction(new Runnable() {
                @Override
                public void run() {
                    if (mStateListener != null) {
                        mStateListener.onMoveAnimEnd();
                        mStateListener.onPositionUpdate((int) v.getTranslationX(), (int) v.getTranslationY());
                    }
                }
            }).start();
        }
    }
}
