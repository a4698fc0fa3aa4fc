// Stand-in for the app's renamed chart library (not served): an axis: its range (set by hand or
// taken from the data), label positions, label texts through its formatter, grid and limit lines.
package com.velteria.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.velteria.mikephil.charting.formatter.ValueFormatter;
import com.velteria.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1f;
    private DashPathEffect gridDashPathEffect;
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean customAxisMin;
    private boolean customAxisMax;
    private final List<LimitLine> limitLines = new ArrayList<>();

    /** The range in use, worked out by {@link #calculate(float, float)}. */
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;
    private float customMin;
    private float customMax;

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridLineWidth(float width) {
        this.gridLineWidth = width;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        this.gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    /** With force, exactly count labels spread over the range; otherwise count is a hint. */
    public void setLabelCount(int count, boolean force) {
        this.labelCount = Math.max(2, Math.min(25, count));
        this.forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** Smallest step between two labels; also turns the granularity on. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public void setAxisMinimum(float min) {
        this.customAxisMin = true;
        this.customMin = min;
        this.mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        this.customAxisMax = true;
        this.customMax = max;
        this.mAxisMaximum = max;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    /**
     * Works out the range from the data's min and max (NaN when there is none); a minimum or
     * maximum set by hand wins. An empty range is widened by 1 on the free side(s).
     */
    public void calculate(float dataMin, float dataMax) {
        float min = customAxisMin ? customMin : (Float.isNaN(dataMin) ? 0f : dataMin);
        float max = customAxisMax ? customMax : (Float.isNaN(dataMax) ? min + 1f : dataMax);
        if (max <= min) {
            if (!customAxisMax) max = min + 1f;
            else if (!customAxisMin) min = max - 1f;
            else max = min + 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    /** Positions of the labels (and grid lines) within the current range. */
    public float[] getLabelPositions() {
        float min = mAxisMinimum, max = mAxisMaximum, range = max - min;
        if (range <= 0 || Float.isNaN(range) || Float.isInfinite(range)) return new float[]{min};
        if (forceLabels) {
            float[] out = new float[labelCount];
            for (int i = 0; i < labelCount; i++) out[i] = min + range * i / (labelCount - 1);
            return out;
        }
        double step = niceStep(range / (labelCount - 1));
        if (granularityEnabled && step < granularity) step = granularity;
        double first = Math.ceil(min / step) * step;
        List<Float> list = new ArrayList<>();
        for (double v = first; v <= max + step * 1e-4 && list.size() < 100; v += step) {
            list.add((float) (Math.abs(v) < step * 1e-6 ? 0 : v));
        }
        float[] out = new float[list.size()];
        for (int i = 0; i < out.length; i++) out[i] = list.get(i);
        return out;
    }

    /** The text of the label at value: through the formatter when there is one. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value);
        float range = mAxisMaximum - mAxisMinimum;
        int decimals = range >= 10 || value == Math.rint(value) ? 0 : (range >= 1 ? 1 : 2);
        return Utils.formatNumber(value, decimals, false);
    }

    private static double niceStep(double raw) {
        if (raw <= 0 || Double.isNaN(raw)) return 1;
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / mag;
        return (n > 5 ? 10 : n > 2 ? 5 : n > 1 ? 2 : 1) * mag;
    }
}
