// Stand-in for the app's renamed chart library (not served): the base of every chart view. It holds
// the data, description, legend, x axis and marker, draws plainly on a Canvas (no animation), and
// reports the value tapped (or chosen with highlightValue) to its listeners.
package com.velteria.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.velteria.mikephil.charting.components.Description;
import com.velteria.mikephil.charting.components.Legend;
import com.velteria.mikephil.charting.components.MarkerView;
import com.velteria.mikephil.charting.components.XAxis;
import com.velteria.mikephil.charting.data.ChartData;
import com.velteria.mikephil.charting.data.Entry;
import com.velteria.mikephil.charting.highlight.Highlight;
import com.velteria.mikephil.charting.interfaces.datasets.IDataSet;
import com.velteria.mikephil.charting.listener.ChartTouchListener;
import com.velteria.mikephil.charting.listener.OnChartGestureListener;
import com.velteria.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    private Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private MarkerView marker;
    protected Highlight mHighlight;
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        calcMinMax();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /** No animation here: the chart is simply drawn again. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        this.gestureListener = listener;
    }

    public Highlight getHighlighted() {
        return mHighlight;
    }

    /** Selects the entry nearest to x in the given data set and tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        IDataSet<? extends Entry> set = mData == null ? null : mData.getDataSetByIndex(dataSetIndex);
        int i = set == null ? -1 : set.getEntryIndex(x);
        highlightValue(i < 0 ? null : new Highlight(x, set.getEntryForIndex(i).getY(), dataSetIndex), true);
    }

    /** Selects (or with null clears) a value; the listener hears of it when callListener is set. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = mData == null ? null : mData.getEntryForHighlight(h);
        mHighlight = e == null ? null : h;
        if (callListener && selectionListener != null) {
            if (mHighlight == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(e, mHighlight);
        }
        invalidate();
    }

    /** Works out the axis ranges from the data and the ranges set by hand. */
    protected abstract void calcMinMax();

    /** Draws axes and data into the view. */
    protected abstract void drawChart(Canvas canvas);

    /** The value under a touch point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Pixel position of a highlighted value. */
    protected abstract float[] getMarkerPosition(Highlight h, Entry e);

    protected float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    protected float sp(float v) {
        return v * getResources().getDisplayMetrics().scaledDensity;
    }

    /** Height of the legend row when it is shown outside the chart area, else 0. */
    protected float legendHeight() {
        if (!legend.isEnabled() || legend.isDrawInsideEnabled() || mData == null) return 0f;
        return sp(legend.getTextSize()) + dp(legend.getYOffset()) * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(sp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        calcMinMax();
        drawChart(canvas);
        drawLegend(canvas);
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            mTextPaint.setColor(description.getTextColor());
            mTextPaint.setTextSize(sp(description.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(description.getXOffset()),
                    getHeight() - dp(description.getYOffset()) - legendHeight(), mTextPaint);
        }
        Entry e = mData.getEntryForHighlight(mHighlight);
        if (marker != null && e != null) {
            marker.refreshContent(e, mHighlight);
            float[] pos = getMarkerPosition(mHighlight, e);
            marker.draw(canvas, pos[0], pos[1]);
        }
    }

    private void drawLegend(Canvas canvas) {
        float h = legendHeight();
        if (h == 0f) return;
        float textSize = sp(legend.getTextSize());
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setColor(legend.getTextColor());
        float box = textSize * 0.8f;
        float space = dp(legend.getXEntrySpace());
        float total = 0f;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            total += box + dp(4) + mTextPaint.measureText(label(set)) + space;
        }
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER
                ? (getWidth() - total) / 2f : dp(legend.getXOffset());
        float baseline = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? dp(legend.getYOffset()) + textSize : getHeight() - dp(legend.getYOffset());
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor());
            if (legend.getForm() == Legend.LegendForm.LINE) {
                canvas.drawRect(x, baseline - box / 2 - dp(1), x + box, baseline - box / 2 + dp(1), mPaint);
            } else {
                canvas.drawRect(x, baseline - box, x + box, baseline, mPaint);
            }
            x += box + dp(4);
            canvas.drawText(label(set), x, baseline, mTextPaint);
            x += mTextPaint.measureText(label(set)) + space;
        }
    }

    private static String label(IDataSet<? extends Entry> set) {
        return set.getLabel() == null ? "" : set.getLabel();
    }

    /** A tap selects the nearest value (or clears the selection) and is reported as a single tap. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (gestureListener != null) {
                    gestureListener.onChartGestureStart(event, ChartTouchListener.ChartGesture.NONE);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mData != null) {
                    calcMinMax();
                    highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()), true);
                }
                if (gestureListener != null) {
                    gestureListener.onChartSingleTapped(event);
                    gestureListener.onChartGestureEnd(event, ChartTouchListener.ChartGesture.SINGLE_TAP);
                }
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
