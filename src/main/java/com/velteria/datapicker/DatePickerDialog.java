package com.velteria.datapicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Bottom-sheet year/month/day wheels, built like WeekPickerDialog: select values follow the
 * "value - 1" convention of the callers, max values are the real year, month and day.
 */
public class DatePickerDialog extends Dialog {
    private static final int MIN_YEAR = 2000;

    public DatePickerDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private OnDateSelectedListener callback;
        private Integer maxYear, maxMonth, maxDay;
        private Integer selectYear, selectMonth, selectDay;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.callback = listener;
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

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder setMaxMonth(int maxMonth) {
            this.maxMonth = maxMonth;
            return this;
        }

        public Builder setMaxDay(int maxDay) {
            this.maxDay = maxDay;
            return this;
        }

        public DatePickerDialog create() {
            final DatePickerDialog dialog = new DatePickerDialog(context, R.style.Theme_Light_NoTitle_Dialog);
            View view = LayoutInflater.from(context).inflate(R.layout.layout_picker_date, null);
            Calendar calendar = Calendar.getInstance();
            int lastYear = maxYear != null ? maxYear : calendar.get(Calendar.YEAR);

            final LoopView loopYear = view.findViewById(R.id.loop_year);
            final LoopView loopMonth = view.findViewById(R.id.loop_month);
            final LoopView loopDay = view.findViewById(R.id.loop_day);
            loopYear.setArrayList(range(MIN_YEAR, lastYear));
            loopYear.setNotLoop();
            loopYear.setCurrentItem(selectYear != null ? selectYear - MIN_YEAR + 1 : lastYear - MIN_YEAR);
            loopMonth.setArrayList(range(1, 12));
            loopMonth.setNotLoop();
            loopMonth.setCurrentItem(selectMonth != null ? selectMonth : calendar.get(Calendar.MONTH));
            loopDay.setNotLoop();
            loopDay.setArrayList(range(1, daysOf(loopYear, loopMonth)));
            loopDay.setCurrentItem(selectDay != null ? selectDay : calendar.get(Calendar.DAY_OF_MONTH) - 1);

            LoopListener listener = item -> {
                int year = Integer.parseInt(loopYear.getCurrentItemValue());
                if (maxYear != null && year == maxYear && maxMonth != null
                        && Integer.parseInt(loopMonth.getCurrentItemValue()) > maxMonth) {
                    loopMonth.setCurrentItem(maxMonth - 1);
                }
                int day = Integer.parseInt(loopDay.getCurrentItemValue());
                loopDay.setArrayList(range(1, daysOf(loopYear, loopMonth)));
                loopDay.setCurrentItem(day - 1);
                if (maxYear != null && year == maxYear && maxMonth != null && maxDay != null
                        && Integer.parseInt(loopMonth.getCurrentItemValue()) == maxMonth
                        && Integer.parseInt(loopDay.getCurrentItemValue()) > maxDay) {
                    loopDay.setCurrentItem(maxDay - 1);
                }
            };
            loopYear.setListener(listener);
            loopMonth.setListener(listener);
            loopDay.setListener(listener);

            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                dialog.dismiss();
                callback.onCancel();
            });
            view.findViewById(R.id.tx_finish).setOnClickListener(v -> {
                dialog.dismiss();
                callback.onDateSelected(new int[]{
                        Integer.parseInt(loopYear.getCurrentItemValue()),
                        Integer.parseInt(loopMonth.getCurrentItemValue()),
                        Integer.parseInt(loopDay.getCurrentItemValue())});
            });
            bottomSheet(dialog, view);
            return dialog;
        }

        private static int daysOf(LoopView loopYear, LoopView loopMonth) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(Integer.parseInt(loopYear.getCurrentItemValue()), Integer.parseInt(loopMonth.getCurrentItemValue()) - 1, 1);
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
    }

    /** Labels from first to last, single digits padded: (1, 3) gives "01", "02", "03". */
    static List<String> range(int first, int last) {
        List<String> list = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            list.add((i < 10 ? "0" : "") + i);
        }
        return list;
    }

    /** Full-width sheet at the bottom edge, as the week and year pickers set up their window. */
    static void bottomSheet(Dialog dialog, View view) {
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Animation_Bottom_Rising);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(int[] dates);

        void onCancel();
    }
}
