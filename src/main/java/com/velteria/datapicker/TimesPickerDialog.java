package com.velteria.datapicker;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Calendar;

/**
 * Bottom-sheet hour (00-23) and minute (00-59) wheels, opening on the current time.
 */
public class TimesPickerDialog extends Dialog {

    public TimesPickerDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private OnTimeSelectedListener callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnTimeSelectedListener(OnTimeSelectedListener listener) {
            this.callback = listener;
            return this;
        }

        public TimesPickerDialog create() {
            final TimesPickerDialog dialog = new TimesPickerDialog(context, R.style.Theme_Light_NoTitle_Dialog);
            View view = LayoutInflater.from(context).inflate(R.layout.layout_picker_times, null);
            Calendar calendar = Calendar.getInstance();
            final LoopView loopHour = view.findViewById(R.id.loop_hour);
            final LoopView loopMinute = view.findViewById(R.id.loop_minute);
            loopHour.setArrayList(DatePickerDialog.range(0, 23));
            loopHour.setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
            loopMinute.setArrayList(DatePickerDialog.range(0, 59));
            loopMinute.setCurrentItem(calendar.get(Calendar.MINUTE));
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
            view.findViewById(R.id.tx_finish).setOnClickListener(v -> {
                dialog.dismiss();
                callback.onTimeSelected(new String[]{loopHour.getCurrentItemValue(), loopMinute.getCurrentItemValue()});
            });
            DatePickerDialog.bottomSheet(dialog, view);
            return dialog;
        }
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(String[] times);
    }
}
