/*
 * Builds a reusable dialog shell from base_dialog_layout: a title bar with an image and text, a
 * version label, a content frame, and a positive/negative button row. The constructor inflates the
 * root and finds every child view, so the setters work before show. Content goes into the frame
 * through either setContentView, which also installs the whole root as the dialog's view. The
 * button setters only store labels; show applies them, hides any button (and the row) whose label
 * is empty, and does nothing when the owning activity is missing or finishing.
 */
package com.velteria.update.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velteria.update.R;

public class BaseDialog extends Dialog {
    protected Activity mContext;
    private FrameLayout mContentLayout;
    private TextView mVersionTv;
    private ImageView mTitleImg;
    private TextView mTitleTv;
    private RelativeLayout mTitleLayout;

    private Button mNegativeBtn;
    private Button mPositiveBtn;
    /**
     * The setters only store these labels; viewsVisibility applies them at show time, and a null
     * or empty label hides that button.
     */
    private String mPositiveBtnContent;
    private String mNegativeBtnContent;
    private View.OnClickListener mNegativeBtnListener;
    private View.OnClickListener mPositiveBtnListener;

    private View mRootView;
    private View mLine;
    protected LayoutInflater mInflater;
    private LinearLayout mButtonlayout;
    protected Resources mRes;

    public BaseDialog(Activity context) {
        this(context, R.style.CustomDialog, Gravity.CENTER);
    }

    /**
     * The window gravity is set right after the theme is applied. initViews must come last because
     * it needs mInflater, which comes from the activity.
     */
    public BaseDialog(Activity context, int themeResId, int gravicy) {
        super(context, themeResId);
        getWindow().setGravity(gravicy);
        this.mContext = context;
        mRes = context.getResources();
        mInflater = context.getLayoutInflater();
        initViews();
    }

    private void initViews() {
        // The root is inflated with no parent and becomes the dialog's view only through
        // setContentView.
        mRootView = mInflater.inflate(R.layout.base_dialog_layout, null);
        mTitleImg = (ImageView) mRootView.findViewById(R.id.title_img);
        mTitleTv = (TextView) mRootView.findViewById(R.id.title_name);
        mContentLayout = (FrameLayout) mRootView
                .findViewById(R.id.content_view);
        mTitleLayout = (RelativeLayout) mRootView
                .findViewById(R.id.title_layout);
        mPositiveBtn = (Button) mRootView.findViewById(R.id.positive_btn);
        mNegativeBtn = (Button) mRootView.findViewById(R.id.negative_btn);
        mButtonlayout = (LinearLayout) mRootView.findViewById(R.id.button_layout);
        mLine = mRootView.findViewById(R.id.line);
        mVersionTv = (TextView) mRootView.findViewById(R.id.app_version);
        // The dialog is not cancelable by default, so the back key and outside taps leave it open
        // unless a caller turns cancelling back on.
        setCancelable(false);
    }

    public void setTitle(String title) {
        // A null or empty title hides the whole title bar, not just the text. A later non-empty
        // title makes both visible again, which also undoes hideTitleLayout.
        if (title == null || title.isEmpty()) {
            mTitleLayout.setVisibility(View.GONE);
            mTitleTv.setVisibility(View.GONE);
            return;
        }

        mTitleLayout.setVisibility(View.VISIBLE);
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText(title);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating against the frame gives the view the frame's layout params without attaching
        // it. Each call adds another child instead of replacing earlier content.
        mContentLayout.addView(mInflater.inflate(layoutResID, mContentLayout, false));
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
        // Nothing is shown when the activity is missing or finishing, so no window gets attached
        // to an activity that is going away.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        viewsVisibility();
        super.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void viewsVisibility() {
        // This method only ever hides or relabels each button. A button hidden here stays hidden
        // on later shows, because only the row's visibility is recomputed; the row stays visible
        // when at least one label is non-empty.
        if (TextUtils.isEmpty(mPositiveBtnContent)) {
            mPositiveBtn.setVisibility(View.GONE);
        } else {
            mPositiveBtn.setText(mPositiveBtnContent);
        }

        if (TextUtils.isEmpty(mNegativeBtnContent)) {
            mNegativeBtn.setVisibility(View.GONE);
        } else {
            mNegativeBtn.setText(mNegativeBtnContent);
        }

        if (TextUtils.isEmpty(mPositiveBtnContent)
                && TextUtils.isEmpty(mNegativeBtnContent)) {
            mButtonlayout.setVisibility(View.GONE);
        } else {
            mButtonlayout.setVisibility(View.VISIBLE);
        }
    }

    public Activity getActivity() {
        return mContext;
    }

    /**
     * The listener is attached at once, but the label waits for show. A colorRes of zero or less
     * keeps the layout's text color.
     */
    public void setPositiveButton(String positiveBtnText, int colorRes, View.OnClickListener listener) {
        mPositiveBtnContent = positiveBtnText;
        mPositiveBtnListener = listener;
        if (colorRes > 0){
            mPositiveBtn.setTextColor(mContext.getResources().getColor(colorRes));
        }
        mPositiveBtn.setOnClickListener(mPositiveBtnListener);
    }

    public void hidePositiveButton() {
        if (mPositiveBtn != null) {
            mPositiveBtn.setVisibility(View.GONE);
        }
    }

    public void setNegativeButton(String negativeBtnText, int colorRes, View.OnClickListener listener) {
        mNegativeBtnContent = negativeBtnText;
        mNegativeBtnListener = listener;
        if (colorRes > 0){
            mNegativeBtn.setTextColor(mContext.getResources().getColor(colorRes));
        }
        mNegativeBtn.setOnClickListener(mNegativeBtnListener);
    }

    public void hideNegativeButton() {
        if (mNegativeBtn != null) {
            mNegativeBtn.setVisibility(View.GONE);
        }
    }

    public void setTitleImageResource(int resId) {
        if (mTitleImg != null && resId > 0){
            mTitleImg.setImageResource(resId);
        }
    }

    public void setTitleBackground(Drawable drawable) {
        if (mTitleLayout != null && drawable != null){
            mTitleLayout.setBackgroundDrawable(drawable);
        }
    }

    public void hideTitleLayout() {
        if (mTitleLayout != null){
            mTitleLayout.setVisibility(View.GONE);
        }
    }

    public void hideAllButton(){
        // Clearing both labels makes the next show keep the row hidden too, and the divider line
        // is hidden with it.
        mPositiveBtnContent = null;
        mNegativeBtnContent = null;
        if (mLine != null){
            mLine.setVisibility(View.GONE);
        }
        if (mButtonlayout != null){
            mButtonlayout.setVisibility(View.GONE);
        }
    }

    public void setAppVersion(String appVersion){
        // A null or empty version leaves the label with whatever text the layout gives it.
        if (mVersionTv == null || TextUtils.isEmpty(appVersion)){
            return;
        }
        mVersionTv.setText(appVersion);
    }
}
