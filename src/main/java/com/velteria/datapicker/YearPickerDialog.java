/*
 * Builds a bottom-anchored dialog with one year wheel, assembled the same way as the week picker.
 * Builder collects a minimum, a maximum and an optional preselected year. create() inflates the
 * layout, fills the wheel from MIN_YEAR to MAX_YEAR, and pushes any scroll below minYear back up
 * to it. Finish passes the selected label, parsed to an int, to the listener.
 */
package com.velteria.datapicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class YearPickerDialog extends Dialog {
    private static int MIN_YEAR = 2000;
    /**
     * Static and separate from the week picker's copy; setMaxYear must run before create(), or the
     * year range count is negative and zeroPaddedRange throws.
     */
    private static int MAX_YEAR;
    private Params params;

    public YearPickerDialog(Context context, int theme) {
        super(context, theme);
    }

    private void setParams(Params params) {
        this.params = params;
    }

    public static class Builder {
        private final Context context;
        private final Params params;
        private Integer minYear, maxYear;
        /**
         * Optional: when null, the wheel starts at index MAX_YEAR - MIN_YEAR, the last label. For
         * example, 2025 gives index 25, which holds "2025".
         */
        private Integer selectYear;

        public Builder(Context context) {
            this.context = context;
            this.params = new Params();
        }

        public Builder setMinYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            MAX_YEAR = maxYear;
            this.maxYear = maxYear;
            return this;
        }

        public Builder setSelectYear(int selectYear) {
            this.selectYear = selectYear;
            return this;
        }

        /**
         * Parses the selected label, which is plain year digits, into a one-element array.
         */
        private final int[] getCurrDateValues() {
            return new int[]{
                    Integer.parseInt(params.loopYear.getCurrentItemValue())
            };
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.params.callback = listener;
            return this;
        }

        public YearPickerDialog create() {
            final YearPickerDialog dialog = new YearPickerDialog(context,
                    this.params.shadow ? R.style.Theme_Light_NoTitle_Dialog : R.style.Theme_Light_NoTitle_NoShadow_Dialog);
            View view = LayoutInflater.from(this.context).inflate(R.layout.layout_picker_year, null);
            view.findViewById(R.id.tv_cancel).setOnClickListener((v) -> {
                dialog.dismiss();
                params.callback.onCancel();
            });
            Calendar calendar = Calendar.getInstance();


            final LoopView loopYear = view.findViewById(R.id.loop_year);
            // Example: MAX_YEAR 2030 gives 31 labels, "2000" through "2030".
            loopYear.setArrayList(zeroPaddedRange(MIN_YEAR, MAX_YEAR - MIN_YEAR + 1));
            if (selectYear != null) {
                // Example: selectYear 2015 gives index 16.
                loopYear.setCurrentItem(selectYear - MIN_YEAR + 1);
            } else {
                loopYear.setCurrentItem(MAX_YEAR - MIN_YEAR);
            }
            loopYear.setNotLoop();

            // Only the lower bound is enforced here: a label below minYear moves to index minYear
            // - MIN_YEAR, which holds the minYear label. For example, minYear 2005 gives index 5.
            LoopListener yearLoopListener = item -> {
                Calendar calendar1 = Calendar.getInstance();

                if (this.minYear != null) {
                    if (Integer.parseInt(loopYear.getCurrentItemValue()) != this.minYear) {
                        if (Integer.parseInt(loopYear.getCurrentItemValue()) < this.minYear) {
                            loopYear.setCurrentItem(this.minYear - MIN_YEAR);
                        }
                    }
                }
            };

            loopYear.setListener(yearLoopListener);

            // Dismisses first, then passes the parsed year to the listener.
            view.findViewById(R.id.tx_finish).setOnClickListener((v) -> {
                dialog.dismiss();
                params.callback.onDateSelected(getCurrDateValues());
            });

            // Same full-width, bottom-gravity window set-up with a rising animation as the week
            // picker.
            Window window = dialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.Animation_Bottom_Rising);
            dialog.setContentView(view);
            // canCancel defaults to true and controls both outside-touch and back-key cancel.
            dialog.setCanceledOnTouchOutside(this.params.canCancel);
            dialog.setCancelable(this.params.canCancel);

            // Only the year wheel is stored; the month and day fields of Params stay null in this
            // dialog.
            params.loopYear = loopYear;

            dialog.setParams(params);
            return dialog;
        }

        /**
         * Produces count labels from start, zero-padding values below 10; a negative count throws
         * when the array is allocated.
         */
        private static List<String> zeroPaddedRange(int start, int count) {
            String[] nums = new String[count];
            for (int i = start; i < start + count; i++) {
                nums[i - start] = (i < 10 ? "0" : "") + i;
            }
            return Arrays.asList(nums);
        }

    }

    /**
     * Carries the callback, the window flags and the wheel view from the builder to the dialog.
     */
    private static final class Params {
        private OnDateSelectedListener callback;
        private boolean shadow = true;
        private boolean canCancel = true;
        private LoopView loopYear, loopMonth, loopDay;
    }

    /**
     * onDateSelected receives a one-element array holding the chosen year.
     */
    public interface OnDateSelectedListener {
        void onCancel();

        void onDateSelected(int[] date);
    }
}
