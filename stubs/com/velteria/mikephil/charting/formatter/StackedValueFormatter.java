// Stand-in for the app's renamed chart library (not served): value text of stacked bars, a number
// with the given decimals followed by a suffix.
package com.velteria.mikephil.charting.formatter;

import com.velteria.mikephil.charting.utils.Utils;

public class StackedValueFormatter extends ValueFormatter {
    private final boolean drawWholeStack;
    private final String suffix;
    private final int decimals;

    public StackedValueFormatter(boolean drawWholeStack, String suffix, int decimals) {
        this.drawWholeStack = drawWholeStack;
        this.suffix = suffix == null ? "" : suffix;
        this.decimals = decimals;
    }

    public boolean isDrawWholeStack() {
        return drawWholeStack;
    }

    @Override
    public String getFormattedValue(float value) {
        return Utils.formatNumber(value, decimals, true) + suffix;
    }
}
