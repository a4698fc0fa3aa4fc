package com.velteria.datapicker;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Calendar;

/**
 * Bottom-sheet year/month wheels; select values follow the "value - 1" convention.
 */
public class MonthPickerDialog extends Dialog {
    private static final int MIN_YEAR = 2000;

    public MonthPickerDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private OnDateSelectedListener callback;
        private Integer maxYear, maxMonth;
        private Integer selectYear, selectMonth;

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

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder setMaxMonth(int maxMonth) {
            this.maxMonth = maxMonth;
            return this;
        }

        public MonthPickerDialog create() {
            final MonthPickerDialog dialog = new MonthPickerDialog(context, R.style.Theme_Light_NoTitle_Dialog);
            View view = LayoutInflater.from(context).inflate(R.layout.layout_picker_month, null);
            Calendar calendar = Calendar.getInstance();
            int lastYear = maxYear != null ? maxYear : calendar.get(Calendar.YEAR);

            final LoopView loopYear = view.findViewById(R.id.loop_year);
            final LoopView loopMonth = view.findViewById(R.id.loop_month);
            loopYear.setArrayList(DatePickerDialog.range(MIN_YEAR, lastYear));
            loopYear.setNotLoop();
            loopYear.setCurrentItem(selectYear != null ? selectYear - MIN_YEAR + 1 : lastYear - MIN_YEAR);
            loopMonth.setArrayList(DatePickerDialog.range(1, 12));
            loopMonth.setNotLoop();
            loopMonth.setCurrentItem(selectMonth != null ? selectMonth : calendar.get(Calendar.MONTH));

            LoopListener listener = item -> {
                if (maxYear != null && maxMonth != null
                        && Integer.parseInt(loopYear.getCurrentItemValue()) == maxYear
                        && Integer.parseInt(loopMonth.getCurrentItemValue()) > maxMonth) {
                    loopMonth.setCurrentItem(maxMonth - 1);
                }
            };
            loopYear.setListener(listener);
            loopMonth.setListener(listener);

            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                dialog.dismiss();
                callback.onCancel();
            });
            view.findViewById(R.id.tx_finish).setOnClickListener(v -> {
                dialog.dismiss();
                callback.onDateSelected(new int[]{
                        Integer.parseInt(loopYear.getCurrentItemValue()),
                        Integer.parseInt(loopMonth.getCurrentItemValue())});
            });
            DatePickerDialog.bottomSheet(dialog, view);
            return dialog;
        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(int[] dates);

        void onCancel();
    }
}
