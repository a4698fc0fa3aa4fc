package com.solrelio.ecsp.uibase.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.R;

import java.util.ArrayList;
import java.util.List;

/** Bottom dialog listing choices (one line each) and a cancel line; a tap on a choice closes it and reports the choice. */
public class SingleChoiceDialog extends Dialog {

    public interface OnItemClickListener {
        void OnItemClick(String item, int position);
    }

    public SingleChoiceDialog(Context context) {
        super(context, R.style.tip_dialog_style);
    }

    public static class Builder {
        private final Context context;
        private final List<String> items = new ArrayList<>();
        private OnItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addList(List<String> list) {
            items.addAll(list);
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public SingleChoiceDialog create() {
            final SingleChoiceDialog dialog = new SingleChoiceDialog(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackgroundColor(Color.WHITE);
            for (int i = 0; i < items.size(); i++) {
                final int position = i;
                final String item = items.get(i);
                TextView row = row(item);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.OnItemClick(item, position);
                        }
                    }
                });
                layout.addView(row);
            }
            TextView cancel = row("取消");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            layout.addView(cancel);
            dialog.setContentView(layout);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }

        public SingleChoiceDialog show() {
            SingleChoiceDialog dialog = create();
            dialog.show();
            return dialog;
        }

        private TextView row(String text) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(16);
            view.setTextColor(0xFF333333);
            int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
            view.setPadding(0, pad, 0, pad);
            return view;
        }
    }
}
