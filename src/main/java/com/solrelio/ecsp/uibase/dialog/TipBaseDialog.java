/*
 * Wraps a Dialog around a fixed frame with a title row, a content slot and positive and negative
 * buttons, inflated once in the constructor. Content goes in through the setContentView overrides,
 * which put the given view into the slot and then set the whole frame as the dialog's content.
 * Button labels and listeners are only stored by their setters. Labels are applied in show, which
 * also decides which buttons and which button row are visible. The dialog starts as not
 * cancelable.
 */
package com.solrelio.ecsp.uibase.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.R;

public class TipBaseDialog extends Dialog {

    protected Activity   mContext;
    protected Resources  mRes;
    protected LayoutInflater  mInflater;

    /**
     * A label stays unset until show. If it is null or empty, that button is hidden.
     */
    private String       mPositiveBtnContent;
    private String       mNegativeBtnContent;

    private View                   mBtnCenterView;
    private Button                 mPositiveBtn;
    private Button                 mNegativeBtn;
    private android.view.View.OnClickListener mPositiveBtnListener;
    private android.view.View.OnClickListener mNegativeBtnListener;

    private FrameLayout            mContentLayout;
    private ImageView              mTitleImg;
    private TextView               mTitleTv;
    private RelativeLayout mTitleLayout;
    private RelativeLayout mButtonlayout;
    private View                   mRootView;


    /**
     * The gravity is set on the window before the views are inflated. Subclasses can use mInflater
     * as soon as super returns.
     */
    public TipBaseDialog(Activity context, int theme, int gravity) {
        super(context, theme);

        Window window = getWindow();
        window.setGravity(gravity);
        mContext = context;
        mRes = context.getResources();
        mInflater = LayoutInflater.from(mContext);
        initViews();
    }

    public TipBaseDialog(Activity context) {
        // By default the dialog uses tip_dialog_style and is centred.
        this(context, R.style.tip_dialog_style, Gravity.CENTER);

    }

    private void initViews() {

        mRootView = mInflater.inflate(R.layout.tip_base_dialog_layout, null);
        mTitleImg        = (ImageView) mRootView.findViewById(R.id.title_img);
        mTitleTv         = (TextView)  mRootView.findViewById(R.id.title_name);
        mContentLayout   = (FrameLayout)mRootView.findViewById(R.id.content_view);
        mTitleLayout = (RelativeLayout)mRootView.findViewById(R.id.title_layout);
        mPositiveBtn     = (Button)    mRootView.findViewById(R.id.positive_btn);
        mNegativeBtn     = (Button)    mRootView.findViewById(R.id.negative_btn);
        mButtonlayout = (RelativeLayout)mRootView.findViewById(R.id.button_layout);
        mBtnCenterView = mRootView.findViewById(R.id.center);
        // The dialog is not cancelable by default. Subclasses such as LoadingTipDialog can turn
        // this back on.
        setCancelable(false);
    }

    public void setNegativeButton(String content, android.view.View.OnClickListener listener) {
        mNegativeBtnContent = content;
        mNegativeBtnListener = listener;
        mNegativeBtn.setOnClickListener(mNegativeBtnListener);
    }

    /**
     * show recomputes the button row's visibility. This call only lasts if both labels are empty
     * when show runs.
     */
    public void hideAllButton(){
       if (mButtonlayout != null) mButtonlayout.setVisibility(View.GONE);
    }
    public void hideTitleLayout(){
      if(mTitleLayout != null) mTitleLayout.setVisibility(View.GONE);
    }

    public void setTitleBackground(Drawable background){
      if(mTitleLayout != null&&background != null) mTitleLayout.setBackgroundDrawable(background);
    }

    public void hideNegativeButton(){
        if (mNegativeBtn != null) {
            mNegativeBtn.setVisibility(View.GONE);
            mBtnCenterView.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = mPositiveBtn.getLayoutParams();
            // The width is fixed at 500 px, so the lone positive button keeps that width.
            layoutParams.width = 500;
            mPositiveBtn.setLayoutParams(layoutParams);
        }
    }

    public void setPositiveButton(String positiveContent, android.view.View.OnClickListener listener) {
        mPositiveBtnContent = positiveContent;
        mPositiveBtnListener = listener;
        mPositiveBtn.setOnClickListener(mPositiveBtnListener);
    }

    public void hidePositiveButton(){
        // If a positive label is set, viewsVisibility in show makes this button visible again.
        if (mPositiveBtn != null) {
            mPositiveBtn.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        // A null or empty title hides the whole title row, not just the text.
        if (title == null || title.isEmpty()) {
            mTitleLayout.setVisibility(View.GONE);
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleLayout.setVisibility(View.VISIBLE);
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(title);
        }
    }

    @Override
    public void setContentView(int resLayoutId) {
        View layout = mInflater.inflate(resLayoutId, null);
        // Each call adds another child to the content slot, so calling it twice stacks both views.
        mContentLayout.addView(layout);
        super.setContentView(mRootView);
    }

    @Override
    public void setContentView(View contentView) {
        mContentLayout.addView(contentView);
        super.setContentView(mRootView);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        // Without an Activity, the dialog returns silently and is not shown.
        if(getContextEx() == null) {
            return;
        }
        // Visibility must be applied just before showing, so labels set after construction are
        // picked up.
        viewsVisibility();
        super.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void viewsVisibility() {
        if ((TextUtils.isEmpty(mPositiveBtnContent))) {
            mPositiveBtn.setVisibility(View.GONE);
        } else {
            mPositiveBtn.setText(mPositiveBtnContent);
            mPositiveBtn.setVisibility(View.VISIBLE);
        }
        if ((TextUtils.isEmpty(mNegativeBtnContent))) {
            mNegativeBtn.setVisibility(View.GONE);
        } else {
            mNegativeBtn.setText(mNegativeBtnContent);
            mNegativeBtn.setVisibility(View.VISIBLE);
        }
        // The button row is hidden only when both labels are empty. For example, a positive label
        // "OK" with no negative label shows the row with just the positive button.
        if (TextUtils.isEmpty(mPositiveBtnContent)
                && TextUtils.isEmpty(mNegativeBtnContent)) {

            mButtonlayout.setVisibility(View.GONE);
        }else{
            mButtonlayout.setVisibility(View.VISIBLE);
        }

    }

    public Activity getContextEx(){
        return mContext;
    }


}
