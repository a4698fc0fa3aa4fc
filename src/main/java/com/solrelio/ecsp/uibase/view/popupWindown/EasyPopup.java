package com.solrelio.ecsp.uibase.view.popupWindown;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

/**
 * A PopupWindow set up with a builder and shown next to an anchor view.
 * <p>Vertical gravity: 0 centred on the anchor, 1 above it, 2 below it, 3 top edges aligned,
 * 4 bottom edges aligned. Horizontal gravity: 0 centred, 1 left edges aligned, 2 right of the
 * anchor, 3 left of the anchor, 4 right edges aligned. Offsets are added afterwards.
 * <p>Width and height are pixels or LayoutParams MATCH_PARENT / WRAP_CONTENT; 0 (as the filter
 * pickers pass for "no width") keeps the default, full width and content height.
 */
public class EasyPopup {
    private final Activity mActivity;
    private PopupWindow mPopupWindow;
    private View mContentView;
    private int mAnimationStyle;
    private boolean mDimEnable;
    private float mDimValue = 0.7f;
    private ColorDrawable mDimDrawable;
    private int mOffsetX;
    private int mOffsetY;
    private int mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mFocusAndOutsideEnable = true;
    private PopupWindow.OnDismissListener mOnDismissListener;

    public EasyPopup(Activity activity) {
        this.mActivity = activity;
    }

    public EasyPopup setContentView(View contentView) {
        this.mContentView = contentView;
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        this.mAnimationStyle = animationStyle;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        this.mDimEnable = enable;
        return this;
    }

    public EasyPopup setDimValue(float dimValue) {
        this.mDimValue = dimValue;
        return this;
    }

    public EasyPopup setOffsetX(int offsetX) {
        this.mOffsetX = offsetX;
        return this;
    }

    public EasyPopup setOffsetY(int offsetY) {
        this.mOffsetY = offsetY;
        return this;
    }

    public EasyPopup setWidth(int width) {
        if (width != 0) {
            this.mWidth = width;
        }
        return this;
    }

    public EasyPopup setHeight(int height) {
        if (height != 0) {
            this.mHeight = height;
        }
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.mFocusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.mOnDismissListener = listener;
        return this;
    }

    public EasyPopup createPopup() {
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        if (mAnimationStyle != 0) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        mPopupWindow.setFocusable(mFocusAndOutsideEnable);
        mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearDim();
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
        return this;
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public View getContentView() {
        return mContentView;
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity) {
        showAtAnchorView(anchor, vertGravity, horizGravity, mOffsetX, mOffsetY);
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        if (mPopupWindow == null) {
            createPopup();
        }
        mContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popWidth = mWidth >= 0 ? mWidth : (mWidth == ViewGroup.LayoutParams.MATCH_PARENT
                ? anchor.getRootView().getWidth() : mContentView.getMeasuredWidth());
        int popHeight = mHeight >= 0 ? mHeight : mContentView.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int left;
        switch (horizGravity) {
            case 1:
                left = location[0];
                break;
            case 2:
                left = location[0] + anchor.getWidth();
                break;
            case 3:
                left = location[0] - popWidth;
                break;
            case 4:
                left = location[0] + anchor.getWidth() - popWidth;
                break;
            default:
                left = location[0] + (anchor.getWidth() - popWidth) / 2;
                break;
        }
        int top;
        switch (vertGravity) {
            case 1:
                top = location[1] - popHeight;
                break;
            case 2:
                top = location[1] + anchor.getHeight();
                break;
            case 3:
                top = location[1];
                break;
            case 4:
                top = location[1] + anchor.getHeight() - popHeight;
                break;
            default:
                top = location[1] + (anchor.getHeight() - popHeight) / 2;
                break;
        }
        // Kept on the screen, as a device's window manager keeps a popup: moved inside it, and one
        // taller than the screen (a height given in pixels of a larger one) cut at its bottom.
        android.util.DisplayMetrics screen = anchor.getResources().getDisplayMetrics();
        left = Math.max(0, Math.min(left + x, screen.widthPixels - popWidth));
        top = Math.max(0, top + y);
        if (popHeight > screen.heightPixels) {
            popHeight = screen.heightPixels - top;
            mPopupWindow.setHeight(popHeight);
        }
        top = Math.min(top, screen.heightPixels - popHeight);
        applyDim();
        mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, left, top);
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    private void applyDim() {
        if (!mDimEnable || mDimDrawable != null) {
            return;
        }
        ViewGroup root = (ViewGroup) mActivity.getWindow().getDecorView().getRootView();
        mDimDrawable = new ColorDrawable(Color.BLACK);
        mDimDrawable.setBounds(0, 0, root.getWidth(), root.getHeight());
        mDimDrawable.setAlpha((int) (255 * mDimValue));
        ViewGroupOverlay overlay = root.getOverlay();
        overlay.add(mDimDrawable);
    }

    private void clearDim() {
        if (mDimDrawable != null) {
            ((ViewGroup) mActivity.getWindow().getDecorView().getRootView()).getOverlay().remove(mDimDrawable);
            mDimDrawable = null;
        }
    }
}
