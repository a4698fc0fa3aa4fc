/*
 * A FrameLayout list cell that inflates a data-bound layout with two tip lines, a title, a
 * subtitle row with an icon, and left and right images. The two-argument constructor reads text,
 * image paths, visibilities, subtitle size, the right image's type and its default drawable from
 * XML attributes into fields. onFinishInflate then pushes all of them into the bound views. Images
 * are loaded with Glide: the left one cropped to a circle over a portrait icon, the sub icon over
 * a GPS icon, and the right one over the XML default drawable. Each setter stores its value and
 * writes it to the bound view at once.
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
import android.view.View;
import android.widget.FrameLayout;

import com.solrelio.ecsp.uibase.util.DpSpUtil;
import com.solrelio.ecsp.uibase.util.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.velteria.viewfactory.R;
import com.velteria.viewfactory.Tip2LineCellBinding;

public class Tip2LView extends FrameLayout {
    /**
     * Created in the two-argument constructor. initViews, the image loaders and every setter write
     * through it.
     */
    public Tip2LineCellBinding mBinding;
    private String tip1L;
    private String tip2L;
    private String subImg;
    private float subTitleSize;
    private String leftImg;
    private String rightImg;
    private int leftImgVisiable;
    private int subImgVisiable;
    private int tipVisiable;
    private int rightArrowVisiable;
    private int rightImgVisiable;
    private Drawable rightImgDrawableDefault;
    /**
     * Kept so each Glide request in the update methods has a context to load with.
     */
    private Context context;
    private int rightImgType;

    public Tip2LView(@NonNull Context context) {
        this(context, null);
    }

    public Tip2LView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_2line_tip_layout, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Tip2LView);
        tip1L = a.getString(R.styleable.Tip2LView_tip2L_tip1L);
        tip2L = a.getString(R.styleable.Tip2LView_tip2L_tip2L);
        leftImg = a.getString(R.styleable.Tip2LView_tip2L_leftImg);
        rightImg = a.getString(R.styleable.Tip2LView_tip2L_rightImg);
        rightImgType = a.getInt(R.styleable.Tip2LView_tip2L_rightImg_type, 0);
        subImg = a.getString(R.styleable.Tip2LView_tip2L_subImg);
        // The dimension comes back in pixels, with 14 px as the fallback. It is then converted to
        // sp by DpSpUtil because TextView.setTextSize(float) takes sp units.
        subTitleSize = a.getDimensionPixelSize(R.styleable.Tip2LView_tip2L_subTitleSize, 14);
        subTitleSize = DpSpUtil.px2sp(context, subTitleSize);
        // The visibility attributes are raw ints passed straight to setVisibility, so they must
        // hold View.VISIBLE, INVISIBLE or GONE values. Each defaults to VISIBLE.
        leftImgVisiable = a.getInt(R.styleable.Tip2LView_tip2L_leftImg_visiable, View.VISIBLE);
        subImgVisiable = a.getInt(R.styleable.Tip2LView_tip2L_subImg_visiable, View.VISIBLE);
        tipVisiable = a.getInt(R.styleable.Tip2LView_tip2L_tip_visiable, View.VISIBLE);
        rightArrowVisiable = a.getInt(R.styleable.Tip2LView_tip2L_rightArrow_visiable, View.VISIBLE);
        rightImgVisiable = a.getInt(R.styleable.Tip2LView_tip2L_rightImg_visiable, View.VISIBLE);
        // This is null when the attribute is absent. It serves as both placeholder and error image
        // for the right image.
        rightImgDrawableDefault = a.getDrawable(R.styleable.Tip2LView_tip2L_rightImg_default);
        // The TypedArray must not be read after it is recycled, so every attribute is copied into
        // a field first.
        a.recycle();
    }

    public Tip2LView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // initViews runs only when this view is inflated from XML. A view built in code keeps the
        // layout's defaults until its setters are called.
        initViews();

    }

    private void initViews() {
        mBinding.tipLayout.setVisibility(tipVisiable);
        mBinding.tipLine1.setText(tip1L);
        mBinding.tipLine2.setText(tip2L);
        // The size is applied in sp, matching the conversion done in the constructor.
        mBinding.subLayout.statusTv.setTextSize(subTitleSize);
        mBinding.rightImgview.setVisibility(rightImgVisiable);
        mBinding.rightImgview.setType(rightImgType);
        mBinding.rightArrowImgview.setVisibility(rightArrowVisiable);
        updateLeftImg();
        updateSubImg();
        updateRightImg();
    }

    /**
     * Visibility is reapplied on every reload. Placeholder and error share the portrait icon, so
     * the icon shows while loading and when the load fails.
     */
    private void updateLeftImg() {
        mBinding.leftImgview.setVisibility(leftImgVisiable);
        Glide.with(context)
                .load(leftImg)
                .centerCrop()
                .transform(new GlideCircleTransform(context))
                .placeholder(R.mipmap.ic_v3_default_portrail)
                .error(R.mipmap.ic_v3_default_portrail)
                .into(mBinding.leftImgview);
    }

    /**
     * Same pattern as the left image, but without cropping, and with the GPS icon as placeholder
     * and error image.
     */
    private void updateSubImg() {
        mBinding.subLayout.iconImgview.setVisibility(subImgVisiable);
        Glide.with(context)
                .load(subImg)
                .placeholder(R.mipmap.ic_v3_gps)
                .error(R.mipmap.ic_v3_gps)
                .into(mBinding.subLayout.iconImgview);
    }

    /**
     * No visibility is set here; the right image's visibility is applied only once, in initViews.
     */
    private void updateRightImg() {
        Glide.with(context)
                .load(rightImg)
                .placeholder(rightImgDrawableDefault)
                .error(rightImgDrawableDefault)
                .into(mBinding.rightImgview);
    }

    private void uiUpdate(String reason) {
    }

    public String getTip1L() {
        return tip1L;
    }

    /**
     * Both text setters change the field and the bound TextView together, so the getters match
     * what is shown.
     */
    public void setTip1L(String tip1L) {
        this.tip1L = tip1L;
        mBinding.tipLine1.setText(tip1L);
    }

    public String getTip2L() {
        return tip2L;
    }

    public void setTip2L(String tip2L) {
        this.tip2L = tip2L;
        mBinding.tipLine2.setText(tip2L);
    }

    public String getLeftImg() {
        return leftImg;
    }

    /**
     * Storing the path and then reloading starts a new Glide request into the same ImageView.
     */
    public void setLeftImg(String leftImg) {
        this.leftImg = leftImg;
        updateLeftImg();
    }

    public String getRightImg() {
        return rightImg;
    }

    public void setRightImg(String rightImg) {
        this.rightImg = rightImg;
        updateRightImg();
    }

    public String getSubImg() {
        return subImg;
    }

    public void setSubImg(String subImg) {
        this.subImg = subImg;
        updateSubImg();
    }

    /**
     * Title and subtitle are written only to the views, with no field behind them, so they have no
     * getters and no XML attributes.
     */
    public void setTitle(String title) {
        mBinding.titleTv.setText(title);
    }

    public void setSubTitle(String subTitle) {
        mBinding.subLayout.statusTv.setText(subTitle);
    }


}
