/*
 * Base screen that wraps every subclass layout in a shared frame: a toolbar, a content container,
 * and loading, error and empty overlays. onCreate runs a fixed sequence. It first reparents the
 * window for swipe-to-close, locks portrait and styles the status bar. It then inflates the base
 * layout with its click handlers and calls updateToolbar, which builds the chrome from the
 * subclass's overridable getters. Subclass content enters through the overridden setContentView,
 * setView or addFrament, all targeting the same container. Result codes pass through finish(int)
 * and onActivityResult, so a success code travels back through screens started for result from one
 * another.
 */
package com.solrelio.ecsp.uibase.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.R;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.dialog.LoadingTipDialog;
import com.solrelio.ecsp.uibase.util.NotchScreenUtil;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.ErrorToast;
import com.solrelio.ecsp.uibase.view.SucceedToast;

import java.lang.reflect.Field;

public abstract class BaseActivity extends AppCompatActivity implements SlidingPaneLayout.PanelSlideListener {
    /**
     * Holds this same instance, set in onCreate, for helpers that need an activity reference.
     */
    public AppCompatActivity mContext;

    /**
     * Values match the literals finish(int) tests: 1 maps to the success code and 0 to the cancel
     * code.
     */
    public final int FAIL = 0;
    public final int SUCCESS = 1;

    protected InputMethodManager inputMethodManager;

    /**
     * Container (layout_common) that receives every subclass layout, data-binding view and
     * fragment.
     */
    protected ViewGroup mVgContent;
    protected Toolbar mToolBar;
    protected ImageView mImageViewBack;
    protected TextView mTvTitle;
    protected TextView mTvRight;
    protected TextView mTvLeft;
    protected ImageView mImgRight;
    protected FrameLayout mCustomCenterLayout;

    protected RelativeLayout mLayoutBack;
    protected LayoutInflater mInflater;
    protected ImageView mImageViewClose;
    protected LinearLayout mLayoutCenter;
    protected ImageView mImgSnapArrow;

    /**
     * Overlay frames for the loading, error and empty states; the show/update methods below keep
     * at most one visible.
     */
    private FrameLayout mLoadingLayout;
    private FrameLayout mErrorLayout;
    private FrameLayout mEmptyLayout;
    private RightIconListener mRightIconListener;
    /**
     * Current loading dialog, or null when none has been created or the last one was dismissed.
     */
    private LoadingTipDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Swipe-back reparenting and the orientation request run before super.onCreate, so the
        // window is already wrapped and portrait before any content exists.
        initSwipeBackFinish();
        setScreenOrietation();
        super.onCreate(savedInstanceState);
        setStatusBarStyle();
        this.mContext = this;
        // setLayout must come first because updateToolbar writes into the views it looks up.
        setLayout();
        updateToolbar();

        inputMethodManager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));

        // Only the app bar is padded, so content placement relative to the notch follows from the
        // app bar's height.
        NotchScreen(findViewById(R.id.layout_appbar));
    }

    /**
     * The brand code picks which helper pair detects the notch and measures its height, using the
     * brand codes noted below.
     */
    protected void NotchScreen(View rootView) {
        // 1: OPPO, 2: Huawei, 3: Vivo
        switch (NotchScreenUtil.getDeviceBrand()) {
            case 2:
                if (NotchScreenUtil.hasNotchInScreenAtHuawei(mContext)) {
                    // If the code is 2 and a notch is reported, the app bar gets top padding equal
                    // to the reported notch height, pushing toolbar content below the notch.
                    rootView.setPadding(0, NotchScreenUtil.getNotchSizeAtHuawei(mContext), 0, 0);
                }
                break;
            case 1:
                if (NotchScreenUtil.hasNotchInScreenAtOppo(mContext)) {
                    rootView.setPadding(0, NotchScreenUtil.getNotchSizeAtOppo(), 0, 0);
                }
                break;
            case 3:
                if (NotchScreenUtil.hasNotchInScreenAtVivo(mContext)) {
                    rootView.setPadding(0, NotchScreenUtil.getNotchSizeAtVivo(mContext), 0, 0);
                }
                break;
            // Unknown brands and devices without a notch keep their existing padding.
            default:
        }
    }

    public void setStatusBarStyle() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Content is laid out under the status bar, which is made transparent, and the
        // light-status-bar flag requests dark icons for a light background.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * The platform accepts requestWindowFeature only before the window content is set, so this
     * must run before setLayout installs the base layout.
     */
    protected void setFullScreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected void hideSoftInput() {
        // Uses the content container's window token, so it needs setLayout to have run.
        inputMethodManager.hideSoftInputFromWindow(mVgContent.getWindowToken(), 0);
    }

    private void setLayout() {
        mInflater = LayoutInflater.from(this);
        // Calls the superclass version because this class overrides setContentView to add into
        // mVgContent, which is still null at this point.
        super.setContentView(R.layout.activity_base);

        mTvRight = (TextView) findViewById(R.id.textview_common_right);
        mTvLeft = (TextView) findViewById(R.id.textview_common_left);
        mImgRight = (ImageView) findViewById(R.id.imageview_right);
        mTvTitle = (TextView) findViewById(R.id.textview_common_center);
        mToolBar = (Toolbar) findViewById(R.id.toolbar_title);

        mVgContent = (ViewGroup) findViewById(R.id.layout_common);
        mImageViewBack = (ImageView) findViewById(R.id.imageview_back);
        mImageViewClose = (ImageView) findViewById(R.id.imageview_close);

        mLayoutBack = (RelativeLayout) findViewById(R.id.framelayout_back);
        mImgSnapArrow = (ImageView) findViewById(R.id.imageview_snap_arrow);
        mLayoutCenter = (LinearLayout) findViewById(R.id.layout_center);
        mCustomCenterLayout = (FrameLayout) findViewById(R.id.custom_center_layout);

        mLoadingLayout = (FrameLayout) findViewById(R.id.loading_framelayout);
        mErrorLayout = (FrameLayout) findViewById(R.id.error_framelayout);
        mEmptyLayout = (FrameLayout) findViewById(R.id.empty_framelayout);

        // The built-in title is turned off and elevation zeroed so only the custom title views and
        // their backgrounds show.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0.0f);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mToolBar.setElevation(0.0f);
        }

        // No navigation icon is shown; back and close are handled by the custom image views below.
        mToolBar.setNavigationIcon(null);
        mToolBar.setNavigationOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish(0);
            }
        });

        mImageViewBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Sets the cancel code, lets the subclass react in onBack, then finish(0) sets the
                // cancel code again and closes.
                setResult(Constant.LOGIN_CANCLE_RESULT_CODE);
                onBack();
                finish(0);
            }
        });

        mImageViewClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish(0);
            }
        });

        mImgRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mRightIconListener != null) {
                    mRightIconListener.onClick(v);
                }
            }
        });

        // This wrapper only calls onBack, so with the default onBack the screen closes via plain
        // finish() without setting a result.
        mLayoutBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onBack();
            }
        });

        // Tapping the error or empty overlay calls onBaseErrorEmptyClick, which by default
        // switches to the loading overlay; subclasses override it to retry.
        mErrorLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onBaseErrorEmptyClick();
            }
        });

        mEmptyLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onBaseErrorEmptyClick();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // finish(0) then replaces SUCCESS with the cancel code, so the caller receives the cancel
        // code.
        setResult(SUCCESS);
        finish(0);
    }

    public void hideLeftIcon() {
        mToolBar.setNavigationIcon(null);
        mImageViewBack.setVisibility(View.GONE);
        mImageViewClose.setVisibility(View.GONE);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each call adds another full-size child to the container; earlier children are not
        // removed.
        View contentView = mInflater.inflate(layoutResID, null, false);
        mVgContent.addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCenterTitle(String strTitle) {
        mTvTitle.setText(strTitle);
    }

    public void setCenterTitle(int strTitleId) {
        mTvTitle.setText(strTitleId);
    }

    protected void hideToolBar() {
        // Removes the app bar from the hierarchy entirely; afterwards setToolBarVisibility and
        // NotchScreen find no app bar view.
        CoordinatorLayout layoutCoordinatorlayout = (CoordinatorLayout) findViewById(R.id.layout_coordinatorlayout);
        layoutCoordinatorlayout.removeView(findViewById(R.id.layout_appbar));
    }

    protected void setToolBarVisibility(int visiable) {
        // Unlike hideToolBar, this keeps the app bar in the layout and only changes its
        // visibility.
        findViewById(R.id.layout_appbar).setVisibility(visiable);
    }

    public Toolbar getToolBar() {
        return mToolBar;
    }

    protected void Toast(String str) {
        android.widget.Toast.makeText(this, str, android.widget.Toast.LENGTH_SHORT).show();
    }

    protected void Toast(int strId) {
        // The resource-id form shows for LENGTH_LONG, while the string form above uses
        // LENGTH_SHORT.
        android.widget.Toast.makeText(this, this.getResources().getText(strId), android.widget.Toast.LENGTH_LONG).show();
    }

    public void SucceedToast(int strId) {
        // The one-argument success and error forms pass Toast.LENGTH_LONG in the third argument;
        // the two-argument forms pass resId in that same position.
        SucceedToast.makeText(this, this.getResources().getText(strId), android.widget.Toast.LENGTH_LONG);
    }

    public void SucceedToast(String str) {
        SucceedToast.makeText(this, str, android.widget.Toast.LENGTH_LONG);
    }

    public void SucceedToast(int strId, int resId) {
        SucceedToast.makeText(this, this.getResources().getText(strId), resId);
    }

    public void SucceedToast(String str, int resId) {
        SucceedToast.makeText(this, str, resId);
    }

    public void ErrorToast(int strId) {
        ErrorToast.makeText(this, this.getResources().getText(strId), android.widget.Toast.LENGTH_LONG);
    }

    public void ErrorToast(String str) {
        ErrorToast.makeText(this, str, android.widget.Toast.LENGTH_LONG);
    }

    public void ErrorToast(int strId, int resId) {
        ErrorToast.makeText(this, this.getResources().getText(strId), resId);
    }

    public void ErrorToast(String str, int resId) {
        ErrorToast.makeText(this, str, resId);
    }

    private void setScreenOrietation() {
        // Requested before super.onCreate, so the screen starts in portrait.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public <T extends ViewDataBinding> T setView(int layoutId) {
        // Inflates with attachToParent true, so the layout is added to mVgContent and the returned
        // binding refers to the attached views.
        return DataBindingUtil.inflate(mInflater, layoutId, mVgContent, true);

    }

    public void addFrament(Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // R.id.layout_common is the same container as mVgContent, so fragments share space with
        // any layouts added by setContentView; commit runs asynchronously.
        transaction.add(R.id.layout_common, fragment, tag);
        transaction.commit();
    }

    private void updateToolbar() {
        // The close icon shows only the close view; either back icon shows only the back view; any
        // other id, including 0, hides both.
        int iconId = getToolbarIcon();
        if (iconId == R.mipmap.ic_close_page) {
            mImageViewBack.setVisibility(View.GONE);
            mImageViewClose.setVisibility(View.VISIBLE);
            mImageViewClose.setImageResource(iconId);
        } else if (iconId == R.mipmap.back_icon || iconId == R.mipmap.back_icon_black) {
            mImageViewBack.setVisibility(View.VISIBLE);
            mImageViewClose.setVisibility(View.GONE);
            mImageViewBack.setImageResource(iconId);
        } else {
            mImageViewBack.setVisibility(View.GONE);
            mImageViewClose.setVisibility(View.GONE);
        }

        // An id of 0 hides the view; for example, getRightTitle returning 0 leaves mTvRight GONE,
        // while a positive string id shows it with that text.
        int noticeTitleId = getRightTitle();
        if (noticeTitleId > 0) {
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setText(getText(noticeTitleId));
        } else {
            mTvRight.setVisibility(View.GONE);
        }

        int customCenterLayoutId = getCustomCenterLayout();
        // A custom center layout replaces the default center block entirely rather than sitting
        // beside it.
        if (customCenterLayoutId > 0) {
            mLayoutCenter.setVisibility(View.GONE);
            mCustomCenterLayout.setVisibility(View.VISIBLE);
            View contentView = mInflater.inflate(customCenterLayoutId, null, false);
            mCustomCenterLayout.addView(contentView);
        }

        int leftTitleId = getLeftTitle();
        if (leftTitleId > 0) {
            mTvLeft.setVisibility(View.VISIBLE);
            mTvLeft.setText(getText(leftTitleId));
        } else {
            mTvLeft.setVisibility(View.GONE);
        }

        int rightIconId = getRightIcon();
        if (rightIconId > 0) {
            mImgRight.setVisibility(View.VISIBLE);
            mImgRight.setImageResource(rightIconId);
        } else {
            mImgRight.setVisibility(View.GONE);
        }

        int bgId = getToolBarBg();
        // With no background id the toolbar keeps the background from the base layout.
        if (bgId > 0) {
            mToolBar.setBackgroundResource(bgId);
        }

        int titleId = getCenterTitle();
        // With no title id the title view keeps its existing text, so setCenterTitle can still
        // supply one later.
        if (titleId > 0) {
            mTvTitle.setText(getText(titleId));
        }

        // Tip layouts are inflated once here into their overlay frames; overriding a getter to
        // return 0 leaves that frame empty.
        int LoadingLayoutId = getBaseLoadingLayoutId();
        if (LoadingLayoutId > 0) {
            View contentView = mInflater.inflate(LoadingLayoutId, null, false);
            mLoadingLayout.addView(contentView);
        }

        int ErrorLayoutId = getBaseErrorLayoutId();
        if (ErrorLayoutId > 0) {
            View contentView = mInflater.inflate(ErrorLayoutId, null, false);
            mErrorLayout.addView(contentView);
        }
        int EmptyLayoutId = getBaseEmptyLayoutId();
        if (EmptyLayoutId > 0) {
            View contentView = mInflater.inflate(EmptyLayoutId, null, false);
            mEmptyLayout.addView(contentView);
        }
    }

    private void updateContentTipLayout() {
        int EmptyLayoutId = getBaseEmptyLayoutId();
        if (EmptyLayoutId != 0) {
            View contentView = mInflater.inflate(EmptyLayoutId, null, false);
            mEmptyLayout.addView(contentView);
        }

        int ErrorLayoutId = getBaseErrorLayoutId();
        if (ErrorLayoutId != 0) {
            View contentView = mInflater.inflate(ErrorLayoutId, null, false);
            mErrorLayout.addView(contentView);
        }

        int LoadingLayoutId = getBaseLoadingLayoutId();
        if (LoadingLayoutId != 0) {
            View contentView = mInflater.inflate(LoadingLayoutId, null, false);
            mLoadingLayout.addView(contentView);
        }
    }

    /**
     * Override these to change the inflated tip layouts; the View getters return the frames
     * themselves so callers can style them.
     */
    protected int getBaseEmptyLayoutId() {
        return R.layout.base_empty_layout;
    }

    protected View getBaseEmptyLayout() {
        return mEmptyLayout;
    }

    protected int getBaseErrorLayoutId() {
        return R.layout.base_error_layout;
    }

    protected View getBaseErrorLayout() {
        return mErrorLayout;
    }

    protected int getBaseLoadingLayoutId() {
        return R.layout.base_loading_layout;
    }

    protected View getBaseLoadingLayout() {
        return mLoadingLayout;
    }

    /**
     * Subclasses must supply the right icon, right title and center title ids, returning 0 for
     * none.
     */
    protected abstract int getRightIcon();

    protected abstract int getRightTitle();

    protected int getLeftTitle() {
        return 0;
    }

    protected int getToolBarBg() {
        return 0;
    }

    protected abstract int getCenterTitle();

    protected int getCustomCenterLayout() {
        return 0;
    }

    public void setRightIconSrc(int resId) {
        mImgRight.setImageResource(resId);
    }

    /**
     * The default back icon selects the back-view branch of updateToolbar.
     */
    protected int getToolbarIcon() {
        return R.mipmap.back_icon_black;
    }


    /**
     * Each show method leaves exactly one overlay visible and hides the other two.
     */
    protected void showBaseLoading() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
    }

    protected void showBaseError() {
        mLoadingLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    protected void showBaseEmpty() {
        mLoadingLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);
    }

    /**
     * Hides all three overlays so that only the subclass content remains.
     */
    protected void updateBaseHasData() {
        mLoadingLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
    }

    protected void onBaseErrorEmptyClick() {
        showBaseLoading();
    }

    /**
     * Default back action closes the screen without setting a result; the back image and back
     * layout both call it.
     */
    protected void onBack() {
        finish();
    }

    protected void setToolbarRightTextViewListener(View.OnClickListener listener) {
        mTvRight.setOnClickListener(listener);
    }

    protected void setRightTvText(int strId) {
        mTvRight.setText(strId);
    }

    protected void setRightTvText(String str) {
        mTvRight.setText(str);
    }

    protected void setRightTvTextVisibility(int visibility) {
        if (mTvRight != null) {
            mTvRight.setVisibility(visibility);
        }
    }

    /**
     * finish(1) sets the success code and finish(0) the cancel code; any other value, for example
     * finish(2), keeps whatever result was set earlier and only closes.
     */
    public void finish(int resultCode) {
        if (1 == resultCode) {
            setResult(Constant.LOGIN_SUCCESS_RESULT_CODE);
        } else if (resultCode == 0) {
            setResult(Constant.LOGIN_CANCLE_RESULT_CODE);
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a started screen returns the success code, this one records the same code and
        // closes too, via super.finish so finish(int)'s remapping is skipped.
        if (resultCode == Constant.LOGIN_SUCCESS_RESULT_CODE) {
            setResult(Constant.LOGIN_SUCCESS_RESULT_CODE);
            super.finish();
        }
    }

    public void startActivityEx(String action, int requestCode) {
        // Starts an implicit intent by action string; the reply arrives in onActivityResult with
        // requestCode.
        this.startActivityForResult(new Intent(action), requestCode);
    }

    protected void setRightIconListener(RightIconListener listener) {
        this.mRightIconListener = listener;
    }

    protected void showLoadingDialog(String msg) {
        showLoadingDialog(msg, true);
    }

    protected void showLoadingDialog(String msg, boolean isCancelAble) {
        // A dialog that is already showing is kept, and the new message is ignored.
        if (dialog != null) {
            if (dialog.isShowing()) {
                return;
            }
        }

        // Showing a dialog on a finishing or destroyed activity fails at the window level, so the
        // request is dropped.
        if (isDestroyed() || isFinishing())
            return;
        dialog = new LoadingTipDialog(this, msg);
        dialog.setCancelable(isCancelAble);
        dialog.show();
    }

    protected void dismissLoadingDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the reference makes the next showLoadingDialog build a fresh dialog.
            dialog = null;
        }
    }

    public void setSnapArrowVisiable(int visiable) {
        if (mImgSnapArrow != null) {
            mImgSnapArrow.setVisibility(visiable);
        }
    }

    public void setSnapArrowClickListener(View.OnClickListener clickListener) {
        if (mLayoutCenter != null) {
            // The listener goes on the whole center block, so tapping the title area triggers it
            // as well as the arrow.
            mLayoutCenter.setOnClickListener(clickListener);
        }
    }

    public void setContentBackground(int resid) {
        if (mVgContent != null) {
            mVgContent.setBackgroundResource(resid);
        }
    }

    public void setProgressLayoutBackground(int resId) {
        if (mLoadingLayout != null) {
            mLoadingLayout.setBackgroundResource(resId);
        }
    }

    @Override
    public void onPanelOpened(@NonNull View panel) {
        // The pane opens fully only when the content has been swiped off to the right, so the
        // screen closes with a slide-out-right exit and no enter animation.
        finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void onPanelSlide(@NonNull View slidePane, float slideOffset) {
    }

    private void initSwipeBackFinish() {
        // Wraps the window's existing root in a SlidingPaneLayout so a rightward swipe can reveal
        // an empty left pane and close the screen.
        if (isSupportSwipeBack()) {
            SlidingPaneLayout slidingPaneLayout = new SlidingPaneLayout(this);
            try {
                // Setting the private overhang field to 0 lets the content pane slide completely
                // off screen instead of stopping short.
                Field f_overHang = SlidingPaneLayout.class.getDeclaredField("mOverhangSize");
                f_overHang.setAccessible(true);
                f_overHang.set(slidingPaneLayout, 0);
            } catch (Exception e) {
                // If the field lookup or write fails, the stack trace is printed and the default
                // overhang stays.
                e.printStackTrace();
            }
            slidingPaneLayout.setPanelSlideListener(this);
            // A transparent fade color stops the sliding layout from dimming the revealed left
            // pane.
            slidingPaneLayout.setSliderFadeColor(getResources().getColor(android.R.color.transparent));

            // 左侧的透明视图
            View leftView = new View(this);
            leftView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Index 0 is the left pane, a transparent placeholder that is uncovered as the content
            // slides right.
            slidingPaneLayout.addView(leftView, 0);

            // 右侧的内容视图
            ViewGroup decorChild = (ViewGroup) getWindow().getDecorView();
            // The decor view's first child is moved into the sliding layout at index 1 and given a
            // white background so it stays opaque over the transparent left pane.
            decorChild = (ViewGroup) decorChild.getChildAt(0);
            decorChild.setBackgroundColor(getResources().getColor(android.R.color.white));
            ((ViewGroup) getWindow().getDecorView()).removeView(decorChild);
            ((ViewGroup) getWindow().getDecorView()).addView(slidingPaneLayout);
            slidingPaneLayout.addView(decorChild, 1);
        }
    }

    /**
     * Subclasses return false to keep the window unwrapped and disable swipe-to-close.
     */
    protected boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public void onPanelClosed(@NonNull View panel) {
    }

    /**
     * Receives clicks on the right icon; clicks are ignored while no listener is set.
     */
    public interface RightIconListener {
        void onClick(View v);
    }
}
