/*
 * Provides a dialog shell with an optional title bar, a content frame and up to two buttons,
 * inflated once in the constructor. Callers and subclasses put their own view into the frame
 * through setContentView, which then installs the whole shell as the dialog content. Button texts
 * set through setPositiveButton and setNegativeButton are only stored until show, where
 * viewsVisibility shows each button that has text, hides the rest, and hides the whole row when
 * neither has text.
 */
package com.velteria.account.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velteria.account.R;

public class TipBaseDialog extends Dialog {
    protected Activity mContext;
    protected Resources mRes;
    protected LayoutInflater mInflater;

    private View mRootView;
    private ImageView mTitleImg;
    private TextView mTitleTv;
    private FrameLayout mContentLayout;
    private Button mPositiveBtn;
    private Button mNegativeBtn;
    private RelativeLayout mButtonlayout;
    private RelativeLayout mTitleLayout;
    private View mBtnCenterView;

    private String mPositiveBtnContent = null;
    private String mNegativeBtnContent = null;
    private View.OnClickListener mPositiveBtnListener;
    private View.OnClickListener mNegativeBtnListener;

    public TipBaseDialog(Activity activity) {
        this(activity, R.style.tip_dialog_style, Gravity.CENTER);
    }

    public TipBaseDialog(Activity context, int theme, int gravity) {
        super(context, theme);
        getWindow().setGravity(gravity);
        mContext = context;
        mRes = context.getResources();
        mInflater = LayoutInflater.from(context);
        // initViews runs in the constructor, so every view field is set before a subclass
        // constructor body, such as LoadingTipDialog's, calls the setters.
        initViews();
    }

    private void initViews() {
        mRootView = mInflater.inflate(R.layout.tip_base_dialog_layout, null);
        mTitleImg = (ImageView) mRootView.findViewById(R.id.title_img);
        mTitleTv = (TextView) mRootView.findViewById(R.id.title_name);
        mContentLayout = (FrameLayout) mRootView.findViewById(R.id.content_view);
        mTitleLayout = (RelativeLayout) mRootView.findViewById(R.id.title_layout);
        mPositiveBtn = (Button) mRootView.findViewById(R.id.positive_btn);
        mNegativeBtn = (Button) mRootView.findViewById(R.id.negative_btn);
        mButtonlayout = (RelativeLayout) mRootView.findViewById(R.id.button_layout);
        mBtnCenterView = mRootView.findViewById(R.id.center);

        // Back presses and outside taps do not close the dialog unless a caller re-enables
        // cancelling.
        setCancelable(false);
    }

    public void setNegativeButton(String content, android.view.View.OnClickListener onClickListener) {
        this.mNegativeBtnContent = content;
        this.mNegativeBtnListener = onClickListener;
        // Only the listener is attached now; the text waits for show, and a null or empty text
        // hides this button even when a listener is set.
        this.mNegativeBtn.setOnClickListener(mNegativeBtnListener);
    }
    
    /**
     * show recomputes visibility and makes the row visible again if either button has text.
     */
    public void hideAllButton() {
        if (mButtonlayout != null) {
            mButtonlayout.setVisibility(View.GONE);
        }
    }
    
    public void hideTitleLayout() {
        if (mTitleLayout != null) {
            mTitleLayout.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("deprecation")
    public void setTitleBackground(Drawable back) {
        if (mTitleLayout != null && back != null) {
            mTitleLayout.setBackgroundDrawable(back);
        }
    }

    /**
     * The positive button is widened to a fixed 500 pixels once the negative button and centre
     * divider are gone; if negative text is set, show makes that button visible again while the
     * divider stays hidden.
     */
    public void hideNegativeButton() {
        if (mNegativeBtn != null) {
            mNegativeBtn.setVisibility(View.GONE);
            mBtnCenterView.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = mPositiveBtn.getLayoutParams();
            layoutParams.width = 500;
            mPositiveBtn.setLayoutParams(layoutParams);
        }
    }

    public void setPositiveButton(String content, android.view.View.OnClickListener onClickListener) {
        this.mPositiveBtnContent = content;
        this.mPositiveBtnListener = onClickListener;
        this.mPositiveBtn.setOnClickListener(mPositiveBtnListener);
    }

    /**
     * show reverses this if positive text is set.
     */
    public void hidePositiveButton() {
        if (mPositiveBtn != null) {
            mPositiveBtn.setVisibility(View.GONE);
        }
    }


    /**
     * Null or empty text hides the whole title bar; any other text shows it.
     */
    public void setTitle(String title) {
        if (title == null || title.isEmpty()) {
            mTitleLayout.setVisibility(View.GONE);
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleLayout.setVisibility(View.VISIBLE);
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(title);
        }
    }

    /**
     * Each call adds another child to the content frame instead of replacing it, and reinstalls
     * the shell root.
     */
    @Override
    public void setContentView(int layoutResID) {
        mContentLayout.addView(mInflater.inflate(layoutResID, null));

        super.setContentView(mRootView);

    }

    @Override
    public void setContentView(View view) {
        mContentLayout.addView(view);
        super.setContentView(mRootView);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        // Nothing is shown if no Activity was stored; button visibility is recomputed on every
        // show.
        if (getContextEx() != null) {
            viewsVisibility();
            super.show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void viewsVisibility() {
        if (TextUtils.isEmpty(mPositiveBtnContent)) {
            mPositiveBtn.setVisibility(View.GONE);
        } else {
            mPositiveBtn.setText(mPositiveBtnContent);
            mPositiveBtn.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(mNegativeBtnContent)) {
            mNegativeBtn.setVisibility(View.GONE);
        } else {
            mNegativeBtn.setText(mNegativeBtnContent);
            mNegativeBtn.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(mPositiveBtnContent) && TextUtils.isEmpty(mNegativeBtnContent)) {
            mButtonlayout.setVisibility(View.GONE);
        } else {
            mButtonlayout.setVisibility(View.VISIBLE);
        }
    }

    public Activity getContextEx() {
        return mContext;
    }
}
