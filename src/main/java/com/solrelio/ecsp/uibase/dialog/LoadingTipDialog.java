/*
 * Shows a cancelable dialog holding one tip text, built on the TipBaseDialog frame with its title
 * row and button row hidden. The loading layout is placed into the base dialog's content area, and
 * show sizes the window to half the screen width before displaying it.
 */
package com.solrelio.ecsp.uibase.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.R;

public class LoadingTipDialog  extends TipBaseDialog {

    private Activity mContext = null;
    private View mUpdateView;

    private TextView mTipTv;

    private String mTip;
    private final String TAG = "TipDialog";

    public LoadingTipDialog(Activity context, String tip) {
        super(context);

        this.mContext = context;
        // The view must be inflated before setContentView and setupViews, because both read
        // mUpdateView.
        mUpdateView = mInflater.inflate(R.layout.dialog_tip_loading_layout, null);
        this.mTip = tip;
        setContentView(mUpdateView);
        setupViews();
    }

    public void setupViews() {

        mTipTv       = (TextView)mUpdateView.findViewById(R.id.tipTextView);
        mTipTv.setText(mTip);
        hideAllButton();
        hideTitleLayout();
        // This overrides the base constructor's setCancelable(false), so back or outside touches
        // can close the tip.
        setCancelable(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        WindowManager wm= (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        Display d = wm.getDefaultDisplay(); //为获取屏幕宽、高

        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值

        // On a display 1080 px wide, the dialog becomes 540 px wide.
        p.width = (int) (d.getWidth() * 0.5);    //宽度设置为屏幕的0.5

        getWindow().setAttributes(p);//设置生效

        super.show();
    }
}
