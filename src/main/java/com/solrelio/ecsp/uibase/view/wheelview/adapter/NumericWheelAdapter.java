package com.solrelio.ecsp.uibase.view.wheelview.adapter;

import android.content.Context;

/**
 * Shows the integers minValue..maxValue inclusive, each followed by the label.
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {
    /** The default max value */
    public static final int DEFAULT_MAX_VALUE = 9;

    /** The default min value */
    private static final int DEFAULT_MIN_VALUE = 0;

    // Values
    private int minValue;
    private int maxValue;

    // format
    private String format;

    /**
     * The label is appended as is. A null label would add the text "null".
     */
    private String label;

    /**
     * Constructor
     * @param context the current context
     */
    public NumericWheelAdapter(Context context) {
        this(context, DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE, "");
    }

    /**
     * Constructor
     * @param context the current context
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public NumericWheelAdapter(Context context, int minValue, int maxValue, String label) {
        this(context, minValue, maxValue, label, null);
    }

    /**
     * Constructor
     * @param context the current context
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     * @param format the format string
     */
    public NumericWheelAdapter(Context context, int minValue, int maxValue, String label, String format) {
        super(context);

        this.minValue = minValue;
        this.maxValue = maxValue;
        this.label = label;
        this.format = format;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Indexes outside the range yield null. If maxValue is below minValue, the count is zero
        // or less and every index yields null.
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            // For example, with min 1, max 12, format "%02d" and label "h", index 0 gives "01h".
            // Without a format it gives "1h".
            return new StringBuilder().append(format != null ? String.format(format, value) : Integer.toString(value)).append(label).toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // Inclusive range: min 1 and max 12 give 12 items.
        return maxValue - minValue + 1;
    }
}
