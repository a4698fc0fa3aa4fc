// Stand-in for the app's renamed chart library (not served): the common part of charts with an x
// axis and a left and right y axis (line, bar, combined). Values map linearly onto the area left
// between the axis labels; grid, labels (through the axis formatters), limit lines, lines and bars
// are drawn with plain Canvas calls.
package com.velteria.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.velteria.mikephil.charting.components.AxisBase;
import com.velteria.mikephil.charting.components.Legend;
import com.velteria.mikephil.charting.components.LimitLine;
import com.velteria.mikephil.charting.components.XAxis;
import com.velteria.mikephil.charting.components.YAxis;
import com.velteria.mikephil.charting.data.BarEntry;
import com.velteria.mikephil.charting.data.ChartData;
import com.velteria.mikephil.charting.data.Entry;
import com.velteria.mikephil.charting.data.LineDataSet;
import com.velteria.mikephil.charting.formatter.ValueFormatter;
import com.velteria.mikephil.charting.highlight.Highlight;
import com.velteria.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.velteria.mikephil.charting.interfaces.datasets.IDataSet;
import com.velteria.mikephil.charting.interfaces.datasets.ILineDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private boolean autoScaleMinMax;
    private boolean dragEnabled = true;
    private boolean doubleTapToZoom = true;
    private boolean highlightPerDrag = true;
    private boolean pinchZoom;
    /** The area inside the axis labels, set on each draw. */
    protected final RectF mContent = new RectF();
    private static final ValueFormatter PLAIN = new ValueFormatter() {
    };

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    /** Kept for the callers; the range is worked out the same way either way. */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        this.autoScaleMinMax = enabled;
    }

    /** Kept for the callers; this chart neither drags nor zooms. */
    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoom = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDrag = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    /** Extra room on both ends of the x range (half a bar for bar charts). */
    protected float xPadding() {
        return 0f;
    }

    @Override
    protected void calcMinMax() {
        if (mData == null) return;
        float pad = xPadding();
        mXAxis.calculate(mData.getXMin() - pad, mData.getXMax() + pad);
        float lMin = mData.getYMin(YAxis.AxisDependency.LEFT), lMax = mData.getYMax(YAxis.AxisDependency.LEFT);
        float rMin = mData.getYMin(YAxis.AxisDependency.RIGHT), rMax = mData.getYMax(YAxis.AxisDependency.RIGHT);
        mAxisLeft.calculate(Float.isNaN(lMin) ? rMin : lMin, Float.isNaN(lMax) ? rMax : lMax);
        mAxisRight.calculate(Float.isNaN(rMin) ? lMin : rMin, Float.isNaN(rMax) ? lMax : rMax);
    }

    protected YAxis axis(YAxis.AxisDependency side) {
        return side == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    protected float xToPx(float x) {
        float range = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        return mContent.left + (x - mXAxis.mAxisMinimum) / range * mContent.width();
    }

    protected float yToPx(float y, YAxis axis) {
        float range = axis.mAxisMaximum - axis.mAxisMinimum;
        return mContent.bottom - (y - axis.mAxisMinimum) / range * mContent.height();
    }

    private boolean showsLabels(AxisBase a) {
        return a.isEnabled() && a.isDrawLabelsEnabled();
    }

    private float maxLabelWidth(YAxis a) {
        if (!showsLabels(a)) return 0f;
        mTextPaint.setTextSize(sp(a.getTextSize()));
        float w = 0f;
        for (float v : a.getLabelPositions()) w = Math.max(w, mTextPaint.measureText(a.getFormattedLabel(v)));
        return w + dp(a.getXOffset());
    }

    private float xLabelHeight() {
        if (!showsLabels(mXAxis)) return 0f;
        mTextPaint.setTextSize(sp(mXAxis.getTextSize()));
        double a = Math.toRadians(mXAxis.getLabelRotationAngle());
        float h = mTextPaint.getFontSpacing();
        float max = h;
        for (float v : mXAxis.getLabelPositions()) {
            float w = mTextPaint.measureText(mXAxis.getFormattedLabel(v));
            max = Math.max(max, (float) (Math.abs(w * Math.sin(a)) + Math.abs(h * Math.cos(a))));
        }
        return max + dp(mXAxis.getYOffset());
    }

    private void computeContent() {
        float pad = dp(8);
        Legend legend = getLegend();
        boolean legendTop = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float top = pad + (legendTop ? legendHeight() : 0f) + (xTop ? xLabelHeight() : 0f);
        float bottom = getHeight() - pad - (legendTop ? 0f : legendHeight()) - (xTop ? 0f : xLabelHeight());
        mContent.set(pad + maxLabelWidth(mAxisLeft), top, getWidth() - pad - maxLabelWidth(mAxisRight), bottom);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeContent();
        if (mContent.width() <= 0 || mContent.height() <= 0) return;
        if (drawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawXAxis(canvas);
        drawYAxis(canvas, mAxisLeft);
        drawYAxis(canvas, mAxisRight);
        int save = canvas.save();
        canvas.clipRect(mContent);
        drawData(canvas);
        drawHighlight(canvas);
        canvas.restoreToCount(save);
        if (drawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(Color.BLACK);
            mPaint.setPathEffect(null);
            canvas.drawRect(mContent, mPaint);
        }
    }

    /** Draws the data sets; subclasses pick lines, bars or both. */
    protected abstract void drawData(Canvas canvas);

    private void gridPaint(AxisBase a) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(a.getGridColor());
        mPaint.setStrokeWidth(dp(a.getGridLineWidth()));
        mPaint.setPathEffect(a.getGridDashPathEffect());
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        float[] positions = mXAxis.getLabelPositions();
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        if (mXAxis.isDrawGridLinesEnabled()) {
            gridPaint(mXAxis);
            for (float v : positions) {
                float px = xToPx(v);
                if (px >= mContent.left - 1 && px <= mContent.right + 1) {
                    canvas.drawLine(px, mContent.top, px, mContent.bottom, mPaint);
                }
            }
        }
        mPaint.setPathEffect(null);
        float lineY = top ? mContent.top : mContent.bottom;
        canvas.drawLine(mContent.left, lineY, mContent.right, lineY, mPaint);
        if (!mXAxis.isDrawLabelsEnabled()) return;
        mTextPaint.setTextSize(sp(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        float angle = mXAxis.getLabelRotationAngle();
        mTextPaint.setTextAlign(angle == 0f ? Paint.Align.CENTER : Paint.Align.RIGHT);
        float baseY = top ? mContent.top - dp(mXAxis.getYOffset())
                : mContent.bottom + dp(mXAxis.getYOffset()) + mTextPaint.getTextSize();
        for (float v : positions) {
            float px = xToPx(v);
            if (px < mContent.left - 1 || px > mContent.right + 1) continue;
            String label = mXAxis.getFormattedLabel(v);
            if (angle == 0f) {
                canvas.drawText(label, px, baseY, mTextPaint);
            } else {
                int s = canvas.save();
                canvas.rotate(-angle, px, baseY);
                canvas.drawText(label, px, baseY, mTextPaint);
                canvas.restoreToCount(s);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis a) {
        if (!a.isEnabled()) return;
        boolean left = a.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float[] positions = a.getLabelPositions();
        if (a.isDrawGridLinesEnabled()) {
            gridPaint(a);
            for (float v : positions) {
                float py = yToPx(v, a);
                canvas.drawLine(mContent.left, py, mContent.right, py, mPaint);
            }
        }
        mPaint.setPathEffect(null);
        if (a.isDrawZeroLineEnabled() && a.mAxisMinimum <= 0 && a.mAxisMaximum >= 0) {
            mPaint.setColor(Color.GRAY);
            mPaint.setStrokeWidth(dp(1));
            float py = yToPx(0f, a);
            canvas.drawLine(mContent.left, py, mContent.right, py, mPaint);
        }
        for (LimitLine l : a.getLimitLines()) {
            float py = yToPx(l.getLimit(), a);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(l.getLineColor());
            mPaint.setStrokeWidth(dp(l.getLineWidth()));
            canvas.drawLine(mContent.left, py, mContent.right, py, mPaint);
            if (l.getLabel() != null && !l.getLabel().isEmpty()) {
                mTextPaint.setTextSize(sp(l.getTextSize()));
                mTextPaint.setColor(l.getTextColor());
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(l.getLabel(), mContent.right - dp(4), py - dp(4), mTextPaint);
            }
        }
        if (!a.isDrawLabelsEnabled()) return;
        mTextPaint.setTextSize(sp(a.getTextSize()));
        mTextPaint.setColor(a.getTextColor());
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? mContent.left - dp(a.getXOffset()) : mContent.right + dp(a.getXOffset());
        for (float v : positions) {
            canvas.drawText(a.getFormattedLabel(v), x, yToPx(v, a) + mTextPaint.getTextSize() / 3f, mTextPaint);
        }
    }

    private void drawValue(Canvas canvas, IDataSet<? extends Entry> set, float value, float px, float py) {
        ValueFormatter f = set.getValueFormatter() != null ? set.getValueFormatter() : PLAIN;
        mTextPaint.setTextSize(sp(set.getValueTextSize()));
        mTextPaint.setColor(set.getValueTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(f.getFormattedValue(value), px, py - dp(4), mTextPaint);
    }

    /** One line: straight or smoothed, optionally filled down to the axis minimum, with dots. */
    protected void drawLineDataSet(Canvas canvas, ILineDataSet set) {
        int n = set.getEntryCount();
        if (n == 0) return;
        YAxis a = axis(set.getAxisDependency());
        Path path = new Path();
        float prevX = 0f, prevY = 0f;
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = xToPx(e.getX()), py = yToPx(e.getY(), a);
            if (i == 0) {
                path.moveTo(px, py);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float mid = (prevX + px) / 2f;
                path.cubicTo(mid, prevY, mid, py, px, py);
            } else {
                path.lineTo(px, py);
            }
            prevX = px;
            prevY = py;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            float base = yToPx(a.mAxisMinimum, a);
            fill.lineTo(prevX, base);
            fill.lineTo(xToPx(set.getEntryForIndex(0).getX()), base);
            fill.close();
            Drawable d = set.getFillDrawable();
            if (d != null) {
                int s = canvas.save();
                canvas.clipPath(fill);
                Rect r = new Rect();
                mContent.round(r);
                d.setBounds(r);
                d.draw(canvas);
                canvas.restoreToCount(s);
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
                mPaint.setAlpha(255);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(null);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, mPaint);
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = xToPx(e.getX()), py = yToPx(e.getY(), a);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, dp(set.getCircleRadius()), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(px, py, dp(set.getCircleRadius()) / 2f, mPaint);
                }
            }
            if (set.isDrawValuesEnabled()) drawValue(canvas, set, e.getY(), px, py);
        }
    }

    /** Bars centred on their x, barWidth x units wide; stack part i takes colour i. */
    protected void drawBarDataSet(Canvas canvas, IBarDataSet set, float barWidth) {
        YAxis a = axis(set.getAxisDependency());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setPathEffect(null);
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            float left = xToPx(e.getX() - barWidth / 2f), right = xToPx(e.getX() + barWidth / 2f);
            float[] vals = e.getYVals();
            if (vals == null || vals.length == 0) {
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(left, yToPx(Math.max(0f, e.getY()), a), right, yToPx(Math.min(0f, e.getY()), a), mPaint);
            } else {
                float pos = 0f, neg = 0f;
                for (int j = 0; j < vals.length; j++) {
                    float from, to;
                    if (vals[j] >= 0) {
                        from = pos;
                        to = pos += vals[j];
                    } else {
                        from = neg;
                        to = neg += vals[j];
                    }
                    mPaint.setColor(vals.length > 1 ? set.getColor(j) : set.getColor(i));
                    canvas.drawRect(left, yToPx(Math.max(from, to), a), right, yToPx(Math.min(from, to), a), mPaint);
                }
            }
            if (set.isDrawValuesEnabled()) drawValue(canvas, set, e.getY(), (left + right) / 2f, yToPx(e.getY(), a));
        }
    }

    private void drawHighlight(Canvas canvas) {
        Entry e = mData.getEntryForHighlight(mHighlight);
        if (e == null) return;
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        float[] p = getMarkerPosition(mHighlight, e);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        if (set instanceof LineDataSet) {
            mPaint.setColor(((LineDataSet) set).getHighLightColor());
            mPaint.setPathEffect(((LineDataSet) set).getDashPathEffectHighlight());
        } else {
            mPaint.setColor(Color.BLACK);
            mPaint.setPathEffect(null);
        }
        canvas.drawLine(p[0], mContent.top, p[0], mContent.bottom, mPaint);
        canvas.drawLine(mContent.left, p[1], mContent.right, p[1], mPaint);
        mPaint.setPathEffect(null);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mContent.width() <= 0) return null;
        float xVal = mXAxis.mAxisMinimum + (x - mContent.left) / mContent.width() * (mXAxis.mAxisMaximum - mXAxis.mAxisMinimum);
        Highlight best = null;
        double bestDist = Double.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) continue;
            int idx = set.getEntryIndex(xVal);
            if (idx < 0) continue;
            Entry e = set.getEntryForIndex(idx);
            double d = Math.hypot(xToPx(e.getX()) - x, yToPx(e.getY(), axis(set.getAxisDependency())) - y);
            if (d < bestDist) {
                bestDist = d;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h, Entry e) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        return new float[]{xToPx(e.getX()), yToPx(e.getY(), axis(set.getAxisDependency()))};
    }
}
