// Stand-in for the audio/video library's com.velteria.avlibrary.widget.VideoProgressBar (ring progress).
package com.velteria.avlibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A ring filled in proportion to progress/max. Progress is set directly, or advanced by
 * {@link #play()} at one unit per elapsed millisecond. Reaching the maximum calls the
 * {@link OnProgressEndListener} once.
 */
public class VideoProgressBar extends View {

    public interface OnProgressEndListener {
        void onProgressEndListener();
    }

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mMax;
    private int mProgress;
    private OnProgressEndListener mEndListener;
    private boolean mPlaying;
    private long mLastTick;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mPlaying) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            int progress = mProgress + (int) (now - mLastTick);
            mLastTick = now;
            setProgress(progress);
            if (mPlaying) {
                postDelayed(this, 50);
            }
        }
    };

    public VideoProgressBar(Context context) {
        this(context, null);
    }

    public VideoProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(0x33000000);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setColor(0xFF2196F3);
    }

    public void setOnProgressEndListener(OnProgressEndListener listener) {
        mEndListener = listener;
    }

    public void setMaxProgress(int max) {
        mMax = max;
        invalidate();
    }

    public void setProgress(int progress) {
        boolean reachedEnd = mMax > 0 && mProgress < mMax && progress >= mMax;
        mProgress = mMax > 0 ? Math.min(progress, mMax) : progress;
        invalidate();
        if (reachedEnd) {
            mPlaying = false;
            if (mEndListener != null) {
                mEndListener.onProgressEndListener();
            }
        }
    }

    /** true: the current run is dropped and the ring emptied. */
    public void setCancel(boolean cancel) {
        if (cancel) {
            stop();
            mProgress = 0;
            invalidate();
        }
    }

    /** Advances the progress with the clock, in milliseconds. */
    public void play() {
        if (!mPlaying) {
            mPlaying = true;
            mLastTick = SystemClock.uptimeMillis();
            postDelayed(mTick, 50);
        }
    }

    /** Stops advancing and keeps the progress. */
    public void pause() {
        mPlaying = false;
        removeCallbacks(mTick);
    }

    /** Stops advancing. */
    public void stop() {
        pause();
    }

    /** Empties the ring. */
    public void clearDuration() {
        mProgress = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mTrackPaint.getStrokeWidth() / 2;
        mOval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(mOval, mTrackPaint);
        if (mMax > 0 && mProgress > 0) {
            canvas.drawArc(mOval, -90, 360f * mProgress / mMax, false, mProgressPaint);
        }
    }
}
