// Stand-in for the app's renamed chart library (not served): a radar (spider web) chart. Entry i of
// each layer sits on spoke i; the y axis gives the scale from the centre to the outer ring, the x
// axis formatter the spoke names.
package com.velteria.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.velteria.mikephil.charting.components.YAxis;
import com.velteria.mikephil.charting.data.Entry;
import com.velteria.mikephil.charting.data.RadarData;
import com.velteria.mikephil.charting.highlight.Highlight;
import com.velteria.mikephil.charting.interfaces.datasets.IRadarDataSet;

public class RadarChart extends Chart<RadarData> {
    private final YAxis yAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private float webLineWidth = 2.5f;
    private float webLineWidthInner = 1.5f;
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);
    private int webAlpha = 150;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public void setWebLineWidth(float width) {
        this.webLineWidth = width;
    }

    public void setWebLineWidthInner(float width) {
        this.webLineWidthInner = width;
    }

    public void setWebColor(int color) {
        this.webColor = color;
    }

    public void setWebColorInner(int color) {
        this.webColorInner = color;
    }

    public void setWebAlpha(int alpha) {
        this.webAlpha = alpha;
    }

    @Override
    protected void calcMinMax() {
        if (mData == null) return;
        yAxis.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
        mXAxis.calculate(0f, Math.max(1, spokes()) - 1);
    }

    private int spokes() {
        int n = 0;
        for (IRadarDataSet set : mData.getDataSets()) n = Math.max(n, set.getEntryCount());
        return n;
    }

    private float radius() {
        float label = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? sp(mXAxis.getTextSize()) * 2f : 0f;
        return Math.max(0f, Math.min(getWidth(), getHeight() - legendHeight()) / 2f - label - dp(8));
    }

    private float cx() {
        return getWidth() / 2f;
    }

    private float cy() {
        return (getHeight() - legendHeight()) / 2f
                + (getLegend().getVerticalAlignment() == com.velteria.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP ? legendHeight() : 0f);
    }

    /** Point at the given value on spoke i (spoke 0 points up, the others follow clockwise). */
    private float[] point(int i, float value) {
        int n = Math.max(1, spokes());
        double angle = Math.toRadians(-90 + 360.0 * i / n);
        float range = yAxis.mAxisMaximum - yAxis.mAxisMinimum;
        float r = radius() * Math.max(0f, (value - yAxis.mAxisMinimum) / range);
        return new float[]{cx() + (float) (r * Math.cos(angle)), cy() + (float) (r * Math.sin(angle))};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        int n = spokes();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(null);
        mPaint.setColor(webColor);
        mPaint.setAlpha(webAlpha);
        mPaint.setStrokeWidth(dp(webLineWidth));
        for (int i = 0; i < n; i++) {
            float[] p = point(i, yAxis.mAxisMaximum);
            canvas.drawLine(cx(), cy(), p[0], p[1], mPaint);
        }
        mPaint.setColor(webColorInner);
        mPaint.setAlpha(webAlpha);
        mPaint.setStrokeWidth(dp(webLineWidthInner));
        float[] rings = yAxis.getLabelPositions();
        for (float v : rings) {
            if (v <= yAxis.mAxisMinimum) continue;
            for (int i = 0; i < n; i++) {
                float[] a = point(i, v), b = point((i + 1) % n, v);
                canvas.drawLine(a[0], a[1], b[0], b[1], mPaint);
            }
        }
        mPaint.setAlpha(255);
        for (IRadarDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float[] p = point(i, set.getEntryForIndex(i).getY());
                if (i == 0) path.moveTo(p[0], p[1]);
                else path.lineTo(p[0], p[1]);
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, mPaint);
                mPaint.setAlpha(255);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, mPaint);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(sp(mXAxis.getTextSize()));
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < n; i++) {
                float[] p = point(i, yAxis.mAxisMaximum + (yAxis.mAxisMaximum - yAxis.mAxisMinimum) * 0.12f);
                canvas.drawText(mXAxis.getFormattedLabel(i), p[0], p[1] + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
        if (yAxis.isEnabled() && yAxis.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(sp(yAxis.getTextSize()));
            mTextPaint.setColor(yAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            for (float v : rings) {
                float[] p = point(0, v);
                canvas.drawText(yAxis.getFormattedLabel(v), p[0] + dp(2), p[1], mTextPaint);
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        int n = spokes();
        if (n == 0 || radius() <= 0) return null;
        double angle = Math.toDegrees(Math.atan2(y - cy(), x - cx())) + 90;
        int spoke = (int) Math.round(((angle % 360) + 360) % 360 / (360.0 / n)) % n;
        float value = yAxis.mAxisMinimum + (float) Math.hypot(x - cx(), y - cy()) / radius() * (yAxis.mAxisMaximum - yAxis.mAxisMinimum);
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IRadarDataSet set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled() || spoke >= set.getEntryCount()) continue;
            float d = Math.abs(set.getEntryForIndex(spoke).getY() - value);
            if (d < bestDist) {
                bestDist = d;
                best = new Highlight(spoke, set.getEntryForIndex(spoke).getY(), i);
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h, Entry e) {
        return point(Math.round(h.getX()), e.getY());
    }
}
