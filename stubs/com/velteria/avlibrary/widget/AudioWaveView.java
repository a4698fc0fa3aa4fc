// Part of the stand-in for the audio/video library's SendView: the wave shown while audio plays.
package com.velteria.avlibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Five bars that move while started and lie flat when stopped. */
public class AudioWaveView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mRunning;
    private int mPhase;

    private final Runnable mStep = new Runnable() {
        @Override
        public void run() {
            if (mRunning) {
                mPhase++;
                invalidate();
                postDelayed(this, 120);
            }
        }
    };

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFF2196F3);
    }

    public void startView() {
        if (!mRunning) {
            mRunning = true;
            post(mStep);
        }
    }

    public void stopView() {
        mRunning = false;
        removeCallbacks(mStep);
        mPhase = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int bars = 5;
        float slot = getWidth() / (float) bars;
        float middle = getHeight() / 2f;
        for (int i = 0; i < bars; i++) {
            float level = mRunning ? (float) (0.3 + 0.7 * Math.abs(Math.sin((mPhase + i * 2) * 0.6))) : 0.15f;
            float half = middle * level;
            canvas.drawRect(i * slot + slot * 0.3f, middle - half, i * slot + slot * 0.7f, middle + half, mPaint);
        }
    }
}
