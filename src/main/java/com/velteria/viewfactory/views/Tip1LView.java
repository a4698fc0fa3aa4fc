/*
 * A one-line row with a title, a right-hand tip, an optional icon loaded from a file server and an
 * optional arrow. The two-argument constructor inflates the bound layout into this view and reads
 * the texts, the image path, a fallback drawable, the icon type and two visibility values.
 * onFinishInflate pushes these onto the bound views and starts the image load. Setters change one
 * field and its view; setRightImg starts a new load.
 */
package com.velteria.viewfactory.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.bumptech.glide.Glide;
import com.velteria.viewfactory.R;
import com.velteria.viewfactory.Tip1LViewBinding;

/**
 * att:
 * <Tip1LView android:id="@+id/residents_temp_cdv"
 * android:layout_width="match_parent"
 * android:layout_height="wrap_content"
 * app:tip1L_rightArrow_visiable="visible"
 * app:tip1L_img_type="circle"
 * app:tip1L_img_visiable="visible"
 * app:tip1L_img="item_three.png"
 * app:tip1L_img_default="@{item_default}"
 * app:tip1L_tip="居民临时申请"
 * app:tip1L_right_tip="暂无临时申请"
 * />
 * <p>
 * <Tip1LView android:id="@+id/running_device_cdv"
 * android:layout_width="match_parent"
 * android:layout_height="wrap_content"
 * app:tip1L_tip="在运设备"
 * app:tip1L_right_tip="学习电视（首都博物）"
 * />
 * <Tip1LView android:id="@+id/imp_works_cdv"
 * android:layout_width="match_parent"
 * android:layout_height="wrap_content"
 * app:tip1L_tip="重点工作"
 * app:tip1L_right_tip="暂无重点工作"
 * />
 */
public class Tip1LView extends FrameLayout {

    private Context context;

    private String tip;

    private String rightTip;

    private int rightImgType;

    private String rightImg;

    private Drawable rightImgDrawableDefault;

    private int rightArrowVisiable;

    private int rightImgVisiable;

    private Tip1LViewBinding mBinding;


    public Tip1LView(@NonNull Context context) {
        this(context, null);
    }

    public Tip1LView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_1line_right_img_layout, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Tip1LView);
        tip = typedArray.getString(R.styleable.Tip1LView_tip1L_tip);
        rightTip = typedArray.getString(R.styleable.Tip1LView_tip1L_right_tip);
        rightImg = typedArray.getString(R.styleable.Tip1LView_tip1L_img);
        // This drawable serves as both the placeholder and the error image for the icon load.
        rightImgDrawableDefault = typedArray.getDrawable(R.styleable.Tip1LView_tip1L_img_default);
        // The value goes unchanged to the icon view's setType; 0 when not set.
        rightImgType = typedArray.getInt(R.styleable.Tip1LView_tip1L_img_type, 0);
        // Both visibility values are passed directly to View.setVisibility, so they read as
        // VISIBLE 0, INVISIBLE 4 or GONE 8. The default of 0 keeps the view visible.
        rightArrowVisiable = typedArray.getInt(R.styleable.Tip1LView_tip1L_rightArrow_visiable, 0);
        rightImgVisiable = typedArray.getInt(R.styleable.Tip1LView_tip1L_img_visiable, 0);
        typedArray.recycle();
    }

    public Tip1LView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * Texts, visibilities and icon type are applied first, and the network load starts last.
     */
    private void initViews() {
        mBinding.titleTv.setText(tip);
        mBinding.rightTipTv.setText(rightTip);
        mBinding.rightArrowImgview.setVisibility(rightArrowVisiable);
        mBinding.iconImgview.setVisibility(rightImgVisiable);
        mBinding.iconImgview.setType(rightImgType);
        mBinding.rightArrowImgview.setVisibility(rightArrowVisiable);
        updateRightImg();
    }

    /**
     * The request URL is Constant.GET_FILE_SERVER with the relative path appended. For
     * "item_three.png" it becomes that server prefix followed by "item_three.png". Glide shows the
     * default drawable while loading and again if the load fails. It center-crops the result into
     * the icon view.
     */
    private void updateRightImg() {
        Glide.with(context)
                .load(Constant.GET_FILE_SERVER + rightImg)
                .placeholder(rightImgDrawableDefault)
                .error(rightImgDrawableDefault)
                .centerCrop()
                .into(mBinding.iconImgview);
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
        mBinding.titleTv.setText(tip);
    }

    public String getRightTip() {
        return rightTip;
    }

    public void setRightTip(String rightTip) {
        this.rightTip = rightTip;
        mBinding.rightTipTv.setText(rightTip);
    }

    public String getRightImg() {
        return rightImg;
    }

    /**
     * Storing the new path and reloading replaces the icon shown now; the old request target is
     * the same view.
     */
    public void setRightImg(String rightImg) {
        this.rightImg = rightImg;
        updateRightImg();
    }

    public int getRightImgType() {
        return rightImgType;
    }

    public void setRightImgType(int rightImgType) {
        this.rightImgType = rightImgType;
        mBinding.iconImgview.setType(rightImgType);
    }

    public int getRightImgVisiable() {
        return rightImgVisiable;
    }

    /**
     * Takes a View visibility constant; GONE (8) also frees the icon's space in the row.
     */
    public void setRightImgVisiable(int rightImgVisiable) {
        this.rightImgVisiable = rightImgVisiable;
        mBinding.iconImgview.setVisibility(rightImgVisiable);
    }

    public int getRightArrowVisiable() {
        return rightArrowVisiable;
    }

    public void setRightArrowVisiable(int rightArrowVisiable) {
        this.rightArrowVisiable = rightArrowVisiable;
        mBinding.rightArrowImgview.setVisibility(rightArrowVisiable);
    }

    private void uiUpdate(String text) {}
}
