// Stand-in for the app's renamed chart library (not served): turns a value (axis position or data
// value) into the text drawn for it.
package com.velteria.mikephil.charting.formatter;

import com.velteria.mikephil.charting.utils.Utils;

public abstract class ValueFormatter {

    /** Plain text: whole numbers without decimals, others with up to two. */
    public String getFormattedValue(float value) {
        if (value == Math.rint(value)) {
            return Utils.formatNumber(value, 0, false);
        }
        String s = Utils.formatNumber(value, 2, false);
        while (s.endsWith("0")) s = s.substring(0, s.length() - 1);
        return s.endsWith(".") ? s.substring(0, s.length() - 1) : s;
    }
}
