/*
 * An image form item inflated through data binding, with a tip row holding a required star and a
 * title, plus an image on the right. The constructor reads XML attributes into fields, and
 * onFinishInflate applies them to the bound views. setRightIcon loads an image by URL, turns
 * relative paths into full server addresses, and remembers the path exactly as it was passed in.
 */
package com.velteria.viewfactory.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.bumptech.glide.Glide;
import com.velteria.viewfactory.R;
import com.velteria.viewfactory.TipFormImagLayoutBinding;

/**
 * 带提示标题的图片表单项
 */
public class FormTipImg extends FrameLayout {

    private TipFormImagLayoutBinding mBinding;
    private boolean require = false;
    private String reg = "";
    private String tipText = "";
    private String hint = "";
    private final int SHAPE_TYPE_CIRCLE = 0;
    private final int SHAPE_TYPE_ROUND = 1;
    private int shapeType = 0;
    private Drawable rightImgD;
    private String rightImgPath;

    public FormTipImg(@NonNull Context context) {
        this(context, null);
    }

    public FormTipImg(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormTipImg(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tip_form_img_layout, this, true);
        // Attributes are read without defStyleAttr, so only values written directly in XML or in a
        // style on the tag take effect.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormTipImg);
        require = typedArray.getBoolean(R.styleable.FormTipImg_tip_img_require, false);
        hint = typedArray.getString(R.styleable.FormTipImg_tip_img_hint);
        tipText = typedArray.getString(R.styleable.FormTipImg_tip_img_tipText);
        // When the shapetype attribute is missing it falls back to 0, the circle value.
        shapeType = typedArray.getInt(R.styleable.FormTipImg_tip_img_shapetype, 0);
        rightImgD = typedArray.getDrawable(R.styleable.FormTipImg_tip_img_rightImg);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }


    /**
     * 初始化样式
     */
    private void initViews() {
        if (require) {
            mBinding.tipLayout.starTv.setVisibility(VISIBLE);
        } else {
            mBinding.tipLayout.starTv.setVisibility(GONE);
        }
        mBinding.tipLayout.tipTv.setText(tipText);
        if (rightImgD != null) {
            mBinding.rightImgview.setImageDrawable(rightImgD);
        }
        switch (shapeType) {
            case SHAPE_TYPE_CIRCLE:

                break;
            case SHAPE_TYPE_ROUND:
            default:

                break;
        }
        mBinding.rightImgview.setType(SHAPE_TYPE_CIRCLE);
    }

    private boolean validityCheck(String text) {
        return true;
    }

    public Drawable getRightImgD() {
        return rightImgD;
    }

    /**
     * Only the field is updated. The image view is set from it only in initViews.
     */
    public void setRightImgD(Drawable rightImgD) {
        this.rightImgD = rightImgD;
    }

    public void setRightIcon(String iconUrl) {
        // The path is stored exactly as passed, before any server prefix is added, so
        // getRightImgPath returns the relative form.
        this.rightImgPath = iconUrl;
        // 相对路径需拼接文件服务器地址
        if (!TextUtils.isEmpty(rightImgPath) && rightImgPath.startsWith("/i")) {
            // For example, "/img/a.png" becomes the file server base followed by "/img/a.png". A
            // value with any other prefix is loaded unchanged.
            iconUrl = Constant.GET_FILE_SERVER + rightImgPath;
        }
        // If the load fails, Glide shows the default portrait image instead.
        Glide.with(mBinding.rightImgview.getContext())
                .load(iconUrl)
                .error(R.mipmap.ic_v3_default_portrail)
                .into(mBinding.rightImgview);
    }

    public String getRightImgPath() {
        return rightImgPath;
    }
}
