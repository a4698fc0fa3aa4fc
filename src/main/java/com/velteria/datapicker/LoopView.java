package com.velteria.datapicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Wheel of text items. The item at positon is in the middle when totalScrollY is 0; scrolling by
 * one item height (l * h) moves the selection by one. LoopTimerTask drives flings and sends 1000
 * (redraw) and 2000 (fling ended) to handler; LoopRunnable reports the settled item.
 */
public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 7;

    LoopListener loopListener;
    final Handler handler;
    int totalScrollY;
    boolean isLoop = true;
    int positon;
    /** line spacing multiplier */
    float l = 2.0F;
    /** text height in px */
    float h;
    List<String> arrayList = new ArrayList<>();

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLine = new Paint();
    private final GestureDetector gestureDetector;
    private Timer timer;
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        h = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        paintOuter.setTextSize(h);
        paintOuter.setColor(0xFFAFAFAF);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextSize(h);
        paintCenter.setColor(0xFF313131);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintLine.setColor(Color.LTGRAY);
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1000) {
                    invalidate();
                } else if (msg.what == 2000) {
                    settle();
                }
            }
        };
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startFling(velocityY);
                return true;
            }
        });
    }

    private int itemHeight() {
        return Math.max(1, (int) (l * h));
    }

    /** index shown in the middle of the wheel */
    static int getSelectItem(LoopView loopView) {
        return loopView.indexAt(0);
    }

    private int indexAt(int offset) {
        int size = arrayList.size();
        if (size == 0) {
            return 0;
        }
        int index = positon + Math.round((float) totalScrollY / itemHeight()) + offset;
        if (isLoop) {
            index = ((index % size) + size) % size;
        }
        return index;
    }

    public void setArrayList(List<String> list) {
        arrayList = list == null ? new ArrayList<String>() : list;
        if (positon >= arrayList.size()) {
            positon = Math.max(0, arrayList.size() - 1);
        }
        totalScrollY = 0;
        invalidate();
    }

    /** Out-of-range indexes are pinned to the first or last item. */
    public void setCurrentItem(int index) {
        cancelTimer();
        positon = Math.max(0, Math.min(index, arrayList.size() - 1));
        totalScrollY = 0;
        invalidate();
    }

    public void setNotLoop() {
        isLoop = false;
    }

    public void setListener(LoopListener listener) {
        loopListener = listener;
    }

    public String getCurrentItemValue() {
        int index = getSelectItem(this);
        return arrayList.isEmpty() ? "" : arrayList.get(Math.max(0, Math.min(index, arrayList.size() - 1)));
    }

    private void startFling(float velocityY) {
        cancelTimer();
        timer = new Timer();
        timer.schedule(new LoopTimerTask(this, velocityY, timer), 0, 20);
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Snaps to the nearest item and reports it. */
    private void settle() {
        int selected = getSelectItem(this);
        if (!isLoop) {
            selected = Math.max(0, Math.min(selected, arrayList.size() - 1));
        }
        positon = selected;
        totalScrollY = 0;
        invalidate();
        if (loopListener != null) {
            post(new LoopRunnable(this));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelTimer();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY += (int) dy;
                if (!isLoop) {
                    int min = -positon * itemHeight();
                    int max = (arrayList.size() - 1 - positon) * itemHeight();
                    totalScrollY = Math.max(min, Math.min(max, totalScrollY));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (timer == null) {
                    handler.sendEmptyMessage(2000);
                }
                return true;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemHeight() * VISIBLE_ITEMS;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (arrayList.isEmpty()) {
            return;
        }
        int itemH = itemHeight();
        int centerY = getHeight() / 2;
        int offset = totalScrollY % itemH;
        float x = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemH / 2f, getWidth(), centerY - itemH / 2f, paintLine);
        canvas.drawLine(0, centerY + itemH / 2f, getWidth(), centerY + itemH / 2f, paintLine);
        int half = VISIBLE_ITEMS / 2 + 1;
        int base = positon + totalScrollY / itemH;
        for (int i = -half; i <= half; i++) {
            int index = base + i;
            if (isLoop) {
                index = ((index % arrayList.size()) + arrayList.size()) % arrayList.size();
            } else if (index < 0 || index >= arrayList.size()) {
                continue;
            }
            float y = centerY + i * itemH - offset + h / 3;
            boolean center = Math.abs(i * itemH - offset) < itemH / 2;
            canvas.drawText(arrayList.get(index), x, y, center ? paintCenter : paintOuter);
        }
    }
}
