package com.velteria.datapicker;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-sheet wheel choosing one entry of a list; the title is the text of the left button.
 */
public class RadioPickerDialog extends Dialog {

    public RadioPickerDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private List<String> data = new ArrayList<>();
        private int selection;
        private String title;
        private OnDataSelectedListener callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setData(List<String> data) {
            this.data = data;
            return this;
        }

        public Builder setSelection(int selection) {
            this.selection = selection;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOnDataSelectedListener(OnDataSelectedListener listener) {
            this.callback = listener;
            return this;
        }

        public RadioPickerDialog create() {
            final RadioPickerDialog dialog = new RadioPickerDialog(context, R.style.Theme_Light_NoTitle_Dialog);
            View view = LayoutInflater.from(context).inflate(R.layout.layout_picker_radio, null);
            final LoopView loopData = view.findViewById(R.id.loop_data);
            loopData.setArrayList(data);
            loopData.setNotLoop();
            loopData.setCurrentItem(selection);
            TextView cancel = view.findViewById(R.id.tv_cancel);
            if (title != null) {
                cancel.setText(title);
            }
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                callback.onCancel();
            });
            view.findViewById(R.id.tx_finish).setOnClickListener(v -> {
                dialog.dismiss();
                callback.onDataSelected(loopData.getCurrentItemValue(), LoopView.getSelectItem(loopData));
            });
            DatePickerDialog.bottomSheet(dialog, view);
            return dialog;
        }
    }

    public interface OnDataSelectedListener {
        void onDataSelected(String item, int position);

        void onCancel();
    }
}
