/*
 * Shows a non-cancelable loading dialog holding one tip text, built on TipBaseDialog with its
 * title bar and buttons hidden. The constructor inflates the loading layout into the base dialog's
 * content frame, then setupViews fills in the text and hides the surrounding parts; show sizes the
 * window to half the screen width before displaying it.
 */
package com.velteria.account.view;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.velteria.account.R;

public class LoadingTipDialog extends TipBaseDialog {

    private Activity mContext = null;
    private TextView mTipTv;
    private final String TAG = "TipDialog";

    private View mUpdateView;
    private String mTip;

    public LoadingTipDialog(Activity context, String tip) {
        super(context);
        mContext = context;
        mUpdateView = mInflater.inflate(R.layout.dialog_tip_loading_layout, null);
        mTip = tip;
        setContentView(mUpdateView);
        // setupViews needs mUpdateView and mTip assigned first, since it looks up the text view
        // inside mUpdateView.
        setupViews();
    }

    public void setupViews() {
        mTipTv = (TextView) mUpdateView.findViewById(R.id.tipTextView);
        mTipTv.setText(mTip);
        hideAllButton();
        hideTitleLayout();
        this.setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // A 1080-pixel-wide display gives a 540-pixel dialog; the width is applied again on every
        // show.
        p.width = (int) (d.getWidth() * 0.50); // 宽度设置为屏幕的0.5
        getWindow().setAttributes(p); // 设置生效

        super.show();
    }
}
