/*
 * Provides a base dialog fragment that inflates a shared page shell (toolbar, content area, and
 * loading, error and empty overlays) and lets subclasses fill it by overriding id getters.
 * onCreateView inflates the shell, setLayout looks up its views and wires the click listeners, and
 * then updateToolbar asks the subclass for icon, title and overlay layout ids. Subclasses
 * afterwards call setContentView or setView to place their own layout in the content area.
 * Closing, results, toasts and the loading dialog all go through the static mContext activity, so
 * it must be set before those paths run.
 */
package com.solrelio.ecsp.uibase.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solrelio.ecsp.uibase.R;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.dialog.LoadingTipDialog;
import com.solrelio.ecsp.uibase.util.NotchScreenUtil;
import com.solrelio.ecsp.uibase.view.ErrorToast;
import com.solrelio.ecsp.uibase.view.SucceedToast;

public abstract class BaseFragment extends AppCompatDialogFragment {
    /**
     * Static, so it is shared by every instance. setLayout configures the support action bar only
     * when this is non-null, but the click handlers, toasts, finish and the loading dialog use it
     * without a check.
     */
    public static AppCompatActivity mContext;

    protected ViewGroup mVgContent;
    protected TextView mTvRight;
    protected TextView mTvTitle;
    protected ImageView mImageViewBack;
    protected TextView mTvLeft;
    protected ImageView mImgRight;
    protected ImageView mImageViewClose;
    protected ImageView mImgSnapArrow;
    protected View rootView;
    protected RelativeLayout mLayoutBack;

    private RightIconListener mRightIconListener;
    protected FrameLayout mCustomCenterLayout;
    private FrameLayout mLoadingLayout;
    private FrameLayout mErrorLayout;
    private FrameLayout mEmptyLayout;
    protected Toolbar mToolBar;
    protected LinearLayout mLayoutCenter;
    protected LayoutInflater mInflater;

    /**
     * These are argument values for finish: SUCCESS maps to the login-success result code and FAIL
     * to the login-cancel code.
     */
    public final int FAIL = 0, SUCCESS = 1;
    protected InputMethodManager inputMethodManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The shell is inflated with a null parent. The inflater passed in is kept for later
        // inflation of subclass layouts.
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_base, null);
        mInflater = inflater;
        // setLayout must run before updateToolbar, because updateToolbar writes to the views that
        // setLayout looks up.
        setLayout();
        updateToolbar();
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        return rootView;
    }

    protected void hideSoftInput() {
        // Uses the content area's window token, so it has an effect only once that view is
        // attached to a window.
        inputMethodManager.hideSoftInputFromWindow(
                mVgContent.getWindowToken(), 0);
    }

    protected void NotchScreen(View view) {
        // Each recognised brand code uses its own notch check and size query. When a notch is
        // found, the view's top padding is set to the notch height and its left, right and bottom
        // padding to 0. Any other code leaves the padding unchanged.
        switch (NotchScreenUtil.getDeviceBrand()) {
            case 3: // Vivo
                if (NotchScreenUtil.hasNotchInScreenAtVivo(mContext)) {
                    view.setPadding(0, NotchScreenUtil.getNotchSizeAtVivo(mContext), 0, 0);
                }
                break;
            case 2: // Huawei
                if (NotchScreenUtil.hasNotchInScreenAtHuawei(mContext)) {
                    view.setPadding(0, NotchScreenUtil.getNotchSizeAtHuawei(mContext), 0, 0);
                }
                break;
            case 1: // Oppo
                if (NotchScreenUtil.hasNotchInScreenAtOppo(mContext)) {
                    view.setPadding(0, NotchScreenUtil.getNotchSizeAtOppo(), 0, 0);
                }
                break;
        }
    }


    private void setLayout() {
        mTvRight = (TextView) rootView.findViewById(R.id.textview_common_right);
        mTvLeft = (TextView) rootView.findViewById(R.id.textview_common_left);
        mImgRight = (ImageView) rootView.findViewById(R.id.imageview_right);
        mTvTitle = (TextView) rootView.findViewById(R.id.textview_common_center);
        mToolBar = (Toolbar) rootView.findViewById(R.id.toolbar_title);
        mVgContent = (ViewGroup) rootView.findViewById(R.id.layout_common);
        mImageViewBack = (ImageView) rootView.findViewById(R.id.imageview_back);
        mImageViewClose = (ImageView) rootView.findViewById(R.id.imageview_close);
        mLayoutBack = (RelativeLayout) rootView.findViewById(R.id.framelayout_back);
        mImgSnapArrow = (ImageView) rootView.findViewById(R.id.imageview_snap_arrow);
        mLayoutCenter = (LinearLayout) rootView.findViewById(R.id.layout_center);
        mCustomCenterLayout = (FrameLayout) rootView.findViewById(R.id.custom_center_layout);
        mLoadingLayout = (FrameLayout) rootView.findViewById(R.id.loading_framelayout);
        mErrorLayout = (FrameLayout) rootView.findViewById(R.id.error_framelayout);
        mEmptyLayout = (FrameLayout) rootView.findViewById(R.id.empty_framelayout);
        // Only when the activity is known does the shell toolbar become its support action bar.
        // The built-in title is hidden because the centered TextView shows the title, and
        // elevation is removed. The toolbar's own setElevation is called only from API 21.
        if (mContext != null) {
            mContext.setSupportActionBar(mToolBar);
            mContext.getSupportActionBar().setDisplayShowTitleEnabled(false);
            mContext.getSupportActionBar().setElevation(0);
            if (Build.VERSION.SDK_INT >= 21) {
                mToolBar.setElevation(0);
            }
        }

        // The navigation icon is cleared so that only the custom back and close image views show.
        // If an icon is set later, the listener below still finishes with the cancel code.
        mToolBar.setNavigationIcon(null);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(0);
            }
        });
        mImageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back image sets the cancel result, then runs onBack, which by default
                // finishes the activity. finish(0) then sets the cancel code again and finishes.
                mContext.setResult(Constant.LOGIN_CANCLE_RESULT_CODE);
                onBack();
                finish(0);
            }
        });
        mImageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish(0);
            }
        });
        mImgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that happen before setRightIconListener is called are ignored.
                if (null != mRightIconListener) {
                    mRightIconListener.onClick(v);
                }
            }
        });
        mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });

        // The error and empty overlays both send taps to onBaseErrorEmptyClick. By default that
        // switches to the loading overlay so a subclass can retry.
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBaseErrorEmptyClick();
            }
        });
        mEmptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBaseErrorEmptyClick();
            }
        });
    }


    public void onBackPressed() {
        // finish(0) below replaces this result with the cancel code, because FAIL is 0.
        mContext.setResult(1);
        finish(0);
    }


    /**
     * 隐藏左侧按钮
     */
    public void hideLeftIcon() {
        // Hides all four ways back: the back area, the navigation icon and both image views.
        mLayoutBack.setVisibility(View.GONE);
        mToolBar.setNavigationIcon(null);
        mImageViewBack.setVisibility(View.GONE);
        mImageViewClose.setVisibility(View.GONE);
    }


    public void setContentView(int layoutResId) {
        // The layout is inflated without a parent and then added with match-parent params. Each
        // call therefore appends another child instead of replacing the earlier one.
        View view = mInflater.inflate(layoutResId, null, false);
        mVgContent.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setCenterTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setCenterTitle(int titleResId) {
        mTvTitle.setText(titleResId);
    }

    protected void hideToolBar() {
        // Removes the app bar from the coordinator layout entirely, whereas setToolBarVisibility
        // only changes its visibility.
        CoordinatorLayout coordinatorlayout = (CoordinatorLayout) rootView.findViewById(R.id.layout_coordinatorlayout);
        View layout_appbar = rootView.findViewById(R.id.layout_appbar);
        coordinatorlayout.removeView(layout_appbar);
    }

    /**
     *
     * @param toolBarVisibility {@link View.GONE}  or {@link View.VISIBLE}
     */
    protected void setToolBarVisibility(int toolBarVisibility) {
        View layout_appbar = rootView.findViewById(R.id.layout_appbar);
        layout_appbar.setVisibility(toolBarVisibility);
    }

    public Toolbar getToolBar() {
        return mToolBar;
    }


    protected void Toast(String message) {
        android.widget.Toast.makeText(mContext, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    protected void Toast(int resId) {
        android.widget.Toast.makeText(mContext, getResources().getText(resId), android.widget.Toast.LENGTH_SHORT).show();
    }

    protected void ErrorToast(int resId) {
        // The resource variant shows for the short duration, while the String variant below uses
        // the long one.
        ErrorToast.makeText(mContext, getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    protected void ErrorToast(String message) {
        ErrorToast.makeText(mContext, message, Toast.LENGTH_LONG);
    }

    public void SucceedToast(String message) {
        SucceedToast.makeText(mContext, message, Toast.LENGTH_LONG);
    }

    private void setScreenOrietation() {
        mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public <T extends ViewDataBinding> T setView(int layoutResId) {
        // Data-binding inflation is attached to the content area, so the layout is added there
        // directly and its binding is returned. The binding type T is inferred from the caller's
        // variable.
        return DataBindingUtil.inflate(mInflater, layoutResId, mVgContent, true);
    }

    public void addFrament(Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // The fragment goes into the shell's content container, which is the same view held in
        // mVgContent.
        fragmentTransaction.add(R.id.layout_common, fragment, tag);
        fragmentTransaction.commit();
    }


    /**
     * Return a string resource id to show as the right-hand text, or 0 or less to hide it.
     */
    protected abstract int getRightTitle();

    protected int getLeftTitle() {
        return 0;
    }

    protected abstract int getRightIcon();

    protected abstract int getToolBarBg();

    protected abstract int getCenterTitle();

    /**
     * Reads each subclass getter once, at view creation. A value of 0 or less hides the right
     * text, left text and right icon, but leaves the toolbar background and the center title at
     * their layout defaults. Setters called later change the views directly.
     */
    private void updateToolbar() {
        int toolbarIcon = getToolbarIcon();
        // The close icon shows only the close image, and either back icon shows only the back
        // image. Any other id, such as 0, hides both. The default getToolbarIcon returns
        // back_icon_black, so by default the back image shows.
        if (toolbarIcon == R.mipmap.ic_close_page) {
            mImageViewBack.setVisibility(View.GONE);
            mImageViewClose.setVisibility(View.VISIBLE);
            mImageViewClose.setImageResource(toolbarIcon);
        } else if (toolbarIcon == R.mipmap.back_icon || toolbarIcon == R.mipmap.back_icon_black) {
            mImageViewBack.setVisibility(View.VISIBLE);
            mImageViewClose.setVisibility(View.GONE);
            mImageViewBack.setImageResource(toolbarIcon);
        } else {
            mImageViewBack.setVisibility(View.GONE);
            mImageViewClose.setVisibility(View.GONE);
        }

        int rightTitle = getRightTitle();
        if (rightTitle > 0) {
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setText(getText(rightTitle));
        } else {
            mTvRight.setVisibility(View.GONE);
        }

        int customCenterLayout = getCustomCenterLayout();
        // A custom center layout hides the standard title block and is inflated into its own
        // container. It is never removed again.
        if (customCenterLayout > 0) {
            mLayoutCenter.setVisibility(View.GONE);
            mCustomCenterLayout.setVisibility(View.VISIBLE);
            mCustomCenterLayout.addView(mInflater.inflate(customCenterLayout, null, false));
        }


        int leftTitle = getLeftTitle();
        if (leftTitle > 0) {
            mTvLeft.setVisibility(View.VISIBLE);
            mTvLeft.setText(getText(leftTitle));
        } else {
            mTvLeft.setVisibility(View.GONE);
        }

        int rightIcon = getRightIcon();
        if (rightIcon > 0) {
            mImgRight.setVisibility(View.VISIBLE);
            mImgRight.setImageResource(rightIcon);
        } else {
            mImgRight.setVisibility(View.GONE);
        }

        int toolBarBg = getToolBarBg();
        if (toolBarBg > 0) {
            mToolBar.setBackgroundResource(toolBarBg);
        }

        int centerTitle = getCenterTitle();

        if (centerTitle > 0) {
            mTvTitle.setText(getText(centerTitle));
        }
        // Each overlay gets its layout inflated inside it. The defaults supply the base loading,
        // error and empty layouts, and a subclass can return 0 to leave an overlay empty.
        int baseLoadingLayout = getBaseLoadingLayoutId();
        if (baseLoadingLayout > 0)
            mLoadingLayout.addView(mInflater.inflate(baseLoadingLayout, null, false));
        int baseErrorLayout = getBaseErrorLayoutId();
        if (baseErrorLayout > 0)
            mErrorLayout.addView(mInflater.inflate(baseErrorLayout, null, false));
        int baseEmptyLayout = getBaseEmptyLayoutId();
        if (baseEmptyLayout > 0)
            mEmptyLayout.addView(mInflater.inflate(baseEmptyLayout, null, false));
    }

    private void updateContentTipLayout() {
        int resId = getBaseEmptyLayoutId();
        if (resId != 0) {
            mEmptyLayout.addView(mInflater.inflate(resId, null, false));
        }

        resId = getBaseErrorLayoutId();
        if (resId != 0) {
            mErrorLayout.addView(mInflater.inflate(resId, null, false));
        }
        resId = getBaseLoadingLayoutId();
        if (resId != 0) {
            mLoadingLayout.addView(mInflater.inflate(resId, null, false));
        }
    }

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

    protected int getCustomCenterLayout() {
        return 0;
    }

    public void setRightIconSrc(int resId) {
        mImgRight.setImageResource(resId);
    }

    protected int getToolbarIcon() {
        return R.mipmap.back_icon_black;
    }

    /**
     * 显示加载状态弹窗,在onCreate里使用，可以屏蔽其他三种状态
     */
    protected void showBaseLoading() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
    }

    /**
     * 显示错误或失败页面，默认点击事件可以重新点击，自己自定义的话可以重写onBaseErrorEmptyClick，在onCreate方法里使用，
     * updateBaseHasData 可以解除此状态
     */
    protected void showBaseError() {
        mLoadingLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示空页面，默认点击事件可以重新点击，自己自定义的话可以重写onBaseErrorEmptyClick，在onCreate方法里使用，
     * updateBaseHasData 可以解除此状态
     */
    protected void showBaseEmpty() {
        mLoadingLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);
    }

    /**
     * 更新页面状态至正常，空页面，加载状态页都会解除
     */
    protected void updateBaseHasData() {
        mLoadingLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
    }

    /**
     * The default retry only shows the loading overlay. Subclasses override this to reload, and
     * later call updateBaseHasData or showBaseError.
     */
    protected void onBaseErrorEmptyClick() {
        showBaseLoading();
    }

    protected void onBack() {
        // Finishes the activity without setting a result here.
        mContext.finish();
    }

    protected void setToolbarRightTextViewListener(View.OnClickListener l) {
        mTvRight.setOnClickListener(l);
    }

    protected void setRightTvText(int titleId) {
        mTvRight.setText(titleId);
    }

    protected void setRightTvText(String str) {
        mTvRight.setText(str);
    }

    protected void setRightTvTextVisibility(int visibility) {
        // The views exist only after onCreateView, so this guards calls made before then.
        if (mTvRight != null) {
            mTvRight.setVisibility(visibility);
        }
    }

    public void finish(int resultCode) {
        // Codes other than 0 and 1, for example 2, set no result. The activity then finishes with
        // whatever result was set earlier.
        if (SUCCESS == resultCode) {
            mContext.setResult(Constant.LOGIN_SUCCESS_RESULT_CODE);
        } else if (resultCode == FAIL) {
            mContext.setResult(Constant.LOGIN_CANCLE_RESULT_CODE);
        }
        mContext.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a child activity ends with the success code, that code is passed up and this
        // activity closes too, so a chain of screens all close with success.
        if (resultCode == Constant.LOGIN_SUCCESS_RESULT_CODE) {
            mContext.setResult(Constant.LOGIN_SUCCESS_RESULT_CODE);
            mContext.finish();
        }
    }

    public void startActivityEx(String action, int requestCode) {
        // Builds an implicit intent from the action alone. The result returns to onActivityResult
        // above with this requestCode.
        Intent intent = new Intent(action);
        startActivityForResult(intent, requestCode);
    }

    protected void setRightIconListener(RightIconListener listener) {
        mRightIconListener = listener;
    }

    public static interface RightIconListener {
        public void onClick(View view);
    }


    /**
     * Holds the single loading dialog so that dismissLoadingDialog can close it.
     */
    private LoadingTipDialog dialog;

    protected void showLoadingDialog(String message) {
        showLoadingDialog(message, true);
    }

    protected void showLoadingDialog(String message, boolean cancelable) {

        // a dialog is already on screen
        if (dialog != null && dialog.isShowing()) {
            // A second call while the dialog is showing keeps the first dialog and drops the new
            // message and cancelable flag.
            return;
        }
        dialog = new LoadingTipDialog(mContext, message);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    protected void dismissLoadingDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so that the next show creates a fresh dialog.
            dialog = null;
        }
    }


    public void setSnapArrowVisiable(int visiable) {
        if (mImgSnapArrow != null)
            mImgSnapArrow.setVisibility(visiable);
    }

    public void setSnapArrowClickListener(View.OnClickListener mSnapArrowClickListener) {
        // The listener is attached to the whole centered title block, not just the arrow image.
        if (mLayoutCenter != null)
            mLayoutCenter.setOnClickListener(mSnapArrowClickListener);
    }

    public void setContentBackground(int resId) {
        if (mVgContent != null) {
            mVgContent.setBackgroundResource(resId);
        }
    }


    public void setProgressLayoutBackground(int resId) {
        if (mLoadingLayout != null) {
            mLoadingLayout.setBackgroundResource(resId);
        }
    }

}
