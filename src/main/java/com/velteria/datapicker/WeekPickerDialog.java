/*
 * Builds a full-width dialog anchored to the bottom of the screen, with three scroll wheels: year,
 * month, and a list of weeks computed from the chosen year and month. Builder collects the bounds,
 * the preselection and a listener, and create() inflates the layout, fills the wheels and wires
 * their listeners. create() also stores the wheel views in a Params object, which the finish
 * handler reads to report the choice. Scrolling the year or month wheel re-clamps both against the
 * configured bounds and then rebuilds the week list.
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
import java.util.LinkedList;
import java.util.List;

public class WeekPickerDialog extends Dialog {
    /**
     * First label on the year wheel; subtracting it converts a year into a wheel index.
     */
    private static int MIN_YEAR = 2000;
    /**
     * Static, so each setMaxYear call changes it for every later dialog of this class. It must be
     * set before create(): at zero the range count 0 - 2000 + 1 is negative and zeroPaddedRange
     * throws NegativeArraySizeException.
     */
    private static int MAX_YEAR;
    private Params params;

    public WeekPickerDialog(Context context, int theme) {
        super(context, theme);
    }

    private void setParams(Params params) {
        this.params = params;
    }

    /**
     * Turns each Week into its toString() text, in list order, because the wheel shows strings.
     */
    private static List<String> toStringList(List<Week> weeks) {
        List<String> results = new LinkedList<>();
        for (int i = 0; i < weeks.size(); i++) {
            Week week = weeks.get(i);
            results.add(week.toString());
        }
        return results;
    }

    public static class Builder {
        private final Context context;
        private final Params params;
        /**
         * A null bound is skipped by the year/month listener, so leaving it unset means no
         * clamping on that side.
         */
        private Integer minYear, maxYear;
        private Integer minMonth, maxMonth;
        private Integer minDay, maxDay;
        /**
         * create() unboxes selectYear and selectMonth when it builds the first week list, so both
         * must be set before create() or a NullPointerException is thrown.
         */
        private Integer selectYear, selectMonth, selectDay;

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

        public Builder setMinMonth(int minMonth) {
            this.minMonth = minMonth;
            return this;
        }

        public Builder setMaxMonth(int maxMonth) {
            this.maxMonth = maxMonth;
            return this;
        }

        public Builder setMinDay(int minDay) {
            this.minDay = minDay;
            return this;
        }

        public Builder setMaxDay(int maxDay) {
            this.maxDay = maxDay;
            return this;
        }

        public Builder setSelectYear(int selectYear) {
            this.selectYear = selectYear;
            return this;
        }

        public Builder setSelectMonth(int selectMonth) {
            this.selectMonth = selectMonth;
            return this;
        }

        public Builder setSelectDay(int selectDay) {
            this.selectDay = selectDay;
            return this;
        }

        /**
         * Reads the wheels that create() stored in params, so it is only valid after create(). It
         * returns the year label, the month label and the week label.
         */
        private final String[] getCurrDateValues() {
            return new String[]{
                    params.loopYear.getCurrentItemValue(),
                    params.loopMonth.getCurrentItemValue(),
                    params.loopDay.getCurrentItemValue()
            };
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.params.callback = listener;
            return this;
        }

        public WeekPickerDialog create() {
            final WeekPickerDialog dialog = new WeekPickerDialog(context,
                    this.params.shadow ? R.style.Theme_Light_NoTitle_Dialog : R.style.Theme_Light_NoTitle_NoShadow_Dialog);
            View view = LayoutInflater.from(this.context).inflate(R.layout.layout_picker_week, null);
            view.findViewById(R.id.tv_cancel).setOnClickListener((v) -> {
                dialog.dismiss();
                params.callback.onCancel();
            });
            Calendar calendar = Calendar.getInstance();
            final LoopView loopDay = view.findViewById(R.id.loop_day);
            // Example: selectYear 2023 and selectMonth 4 ask WeekHelper for year 2024, month 5.
            // The starting index is the size of that list.
            loopDay.setArrayList(toStringList(WeekHelper.getWeeksByYear(selectYear + 1, selectMonth + 1)));
            loopDay.setCurrentItem(WeekHelper.getWeeksByYear(selectYear + 1, selectMonth + 1).size());
            loopDay.setNotLoop();


            final LoopView loopYear = view.findViewById(R.id.loop_year);
            // Example: MAX_YEAR 2025 gives a count of 26 and the labels "2000" through "2025".
            loopYear.setArrayList(zeroPaddedRange(MIN_YEAR, MAX_YEAR - MIN_YEAR + 1));
            if (selectYear != null) {
                // Example: selectYear 2010 gives index 11.
                loopYear.setCurrentItem(selectYear - MIN_YEAR + 1);
            } else {
                loopYear.setCurrentItem(MAX_YEAR);
            }
            loopYear.setNotLoop();


            final LoopView loopMonth = view.findViewById(R.id.loop_month);
            // Index i holds month i + 1, shown as "01" to "12".
            loopMonth.setArrayList(zeroPaddedRange(1, 12));
            if (selectMonth != null) {
                loopMonth.setCurrentItem(selectMonth);
            } else {
                // Calendar.MONTH is zero-based, so it matches the wheel index of the current
                // month.
                loopMonth.setCurrentItem(calendar.get(Calendar.MONTH));
            }
            loopMonth.setNotLoop();

            // Shared by the year and month wheels. Each scroll re-checks the minimum, then the
            // maximum, then rebuilds the weeks from the values left after clamping. At minYear, a
            // month label below minMonth moves to index minMonth - 1, which holds the minMonth
            // label. A year below minYear moves to index minYear - MIN_YEAR; for example, 2018
            // gives index 18, which holds "2018".
            LoopListener loopYearMonthListener = item -> {
                if (this.minYear != null) {
                    if (Integer.parseInt(loopYear.getCurrentItemValue()) == this.minYear) {
                        if (this.minMonth != null) {
                            if (Integer.parseInt(loopMonth.getCurrentItemValue()) < this.minMonth) {
                                loopMonth.setCurrentItem(this.minMonth - 1);
                            }
                        }
                    } else if (Integer.parseInt(loopYear.getCurrentItemValue()) < this.minYear) {
                        loopYear.setCurrentItem(this.minYear - MIN_YEAR);
                    }
                }
                // Mirrors the minimum check: at maxYear a larger month moves to the maxMonth
                // label, and a later year moves to maxYear.
                if (this.maxYear != null) {
                    if (Integer.parseInt(loopYear.getCurrentItemValue()) == this.maxYear) {
                        if (this.maxMonth != null) {
                            if (Integer.parseInt(loopMonth.getCurrentItemValue()) > this.maxMonth) {
                                loopMonth.setCurrentItem(this.maxMonth - 1);
                            }
                        }
                    } else if (Integer.parseInt(loopYear.getCurrentItemValue()) > this.maxYear) {
                        loopYear.setCurrentItem(this.maxYear - MIN_YEAR);
                    }
                }
                // Uses the year and month numbers the wheels currently display. The week wheel
                // then starts at the index equal to the list size.
                loopDay.setArrayList(toStringList(WeekHelper.getWeeksByYear(Integer.parseInt(loopYear.getCurrentItemValue()), Integer.parseInt(loopMonth.getCurrentItemValue()))));
                loopDay.setCurrentItem(toStringList(WeekHelper.getWeeksByYear(Integer.parseInt(loopYear.getCurrentItemValue()), Integer.parseInt(loopMonth.getCurrentItemValue())))
                        .size());

            };

            // Only moves the week wheel to the scrolled item; no bounds apply to weeks.
            LoopListener dayLoopListener = item -> {
                loopDay.setCurrentItem(item);
            };

            loopYear.setListener(loopYearMonthListener);
            loopMonth.setListener(loopYearMonthListener);
            loopDay.setListener(dayLoopListener);

            // Dismisses first, then passes the three current wheel labels to the listener.
            view.findViewById(R.id.tx_finish).setOnClickListener((v) -> {
                dialog.dismiss();
                params.callback.onDateSelected(getCurrDateValues());
            });

            // The zero decor padding, MATCH_PARENT width and bottom gravity make the dialog a
            // full-width sheet that rises from the bottom.
            Window window = dialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.Animation_Bottom_Rising);
            dialog.setContentView(view);
            // One flag controls both outside-touch and back-key cancel; it defaults to true.
            dialog.setCanceledOnTouchOutside(this.params.canCancel);
            dialog.setCancelable(this.params.canCancel);

            // Storing the views here is what lets getCurrDateValues read the final selection after
            // create() returns.
            params.loopYear = loopYear;
            params.loopMonth = loopMonth;
            params.loopDay = loopDay;

            dialog.setParams(params);
            return dialog;
        }

        /**
         * Returns count labels starting at start, adding a leading zero below 10. For example, (1,
         * 12) gives "01" to "12". A negative count throws when the array is allocated.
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
     * Shared between the builder and the dialog: the callback, the window flags and the wheel
     * views that create() fills in.
     */
    private static final class Params {
        private OnDateSelectedListener callback;
        private boolean shadow = true;
        private boolean canCancel = true;
        private LoopView loopYear, loopMonth, loopDay;
    }

    /**
     * onDateSelected receives the year, month and week label strings; onCancel runs after the
     * cancel button dismisses the dialog.
     */
    public interface OnDateSelectedListener {
        void onCancel();

        void onDateSelected(String[] date);
    }
}
