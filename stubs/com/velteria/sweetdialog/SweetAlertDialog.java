// Stand-in for the alert dialog library's com.velteria.sweetdialog.SweetAlertDialog.
package com.velteria.sweetdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An alert dialog built in code: a mark for the type (2 success "✓", 3 warning "!", others
 * none), title, content, and confirm/cancel buttons.
 *
 * <p>The confirm button always shows (default text "确定"); the cancel button shows once a cancel
 * text or listener is set. A button without a listener dismisses the dialog; with one, the
 * listener decides. Touching outside closes the dialog only after {@code setRegion(true)}.
 */
public class SweetAlertDialog extends Dialog {

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private final TextView mTitleView;
    private final TextView mContentView;
    private final TextView mConfirmButton;
    private final TextView mCancelButton;
    private OnSweetClickListener mConfirmListener;
    private OnSweetClickListener mCancelListener;

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(20);
        root.setPadding(pad, pad, pad, dp(12));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);
        root.setMinimumWidth(dp(260));

        if (alertType == 2 || alertType == 3) {
            TextView mark = new TextView(context);
            mark.setText(alertType == 2 ? "✓" : "!");
            mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            mark.setTextColor(alertType == 2 ? 0xFF4CAF50 : 0xFFF8BB86);
            mark.setGravity(Gravity.CENTER);
            root.addView(mark, wrap());
        }

        mTitleView = text(context, 18);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleView.setTextColor(0xFF575757);
        root.addView(mTitleView, wrap());

        mContentView = text(context, 15);
        mContentView.setTextColor(0xFF797979);
        mContentView.setPadding(0, dp(8), 0, 0);
        root.addView(mContentView, wrap());

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        buttons.setPadding(0, dp(16), 0, 0);
        mCancelButton = button(context, 0xFFD0D0D0);
        mCancelButton.setVisibility(View.GONE);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) {
                    mCancelListener.onClick(SweetAlertDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        mConfirmButton = button(context, 0xFF8CD4F5);
        mConfirmButton.setText("确定");
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmListener != null) {
                    mConfirmListener.onClick(SweetAlertDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        buttons.addView(mCancelButton);
        buttons.addView(mConfirmButton);
        root.addView(buttons, wrap());

        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public SweetAlertDialog setTitleText(String text) {
        show(mTitleView, text);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        show(mContentView, text);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        mConfirmButton.setText(text);
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        mCancelButton.setText(text);
        mCancelButton.setVisibility(View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        mConfirmListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        mCancelListener = listener;
        if (mCancelButton.getText().length() == 0) {
            mCancelButton.setText("取消");
        }
        mCancelButton.setVisibility(View.VISIBLE);
        return this;
    }

    /** true: a touch outside the dialog's area closes it. */
    public SweetAlertDialog setRegion(boolean cancelOutside) {
        setCanceledOnTouchOutside(cancelOutside);
        return this;
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    private TextView text(Context context, int sp) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(View.GONE);
        return view;
    }

    private TextView button(Context context, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(20), dp(8), dp(20), dp(8));
        view.setMinWidth(dp(96));
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(dp(4));
        view.setBackground(shape);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp(8), 0, dp(8), 0);
        view.setLayoutParams(lp);
        return view;
    }

    private static LinearLayout.LayoutParams wrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
