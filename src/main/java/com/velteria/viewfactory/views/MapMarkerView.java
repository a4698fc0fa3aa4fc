/*
 * A map marker built from a data-bound layout that holds an image and a number label. setMarkIcon,
 * setMarkTitle and setMarkColor each store their value and push it straight into the bound views.
 * Both constructors inflate the layout, and the one-argument constructor reaches that code through
 * the two-argument one.
 */
package com.velteria.viewfactory.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.velteria.viewfactory.MapMarkViewBinding;
import com.velteria.viewfactory.R;

/**
 * 地图标记视图
 */
public class MapMarkerView extends FrameLayout {

    private MapMarkViewBinding mBinding;
    private Context context;
    private int markIconRes;
    private int markTitle;
    private int markColor;

    public MapMarkerView(@NonNull Context context) {
        this(context, null);
    }

    public MapMarkerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_map_marker_layout, this, true);
    }

    public MapMarkerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_map_marker_layout, this, true);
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
        // Turning off horizontal scrolling lets the label wrap inside the marker instead of
        // extending past it.
        mBinding.markerTv.setHorizontallyScrolling(false);
    }

    private void uiUpdate(String text) {
    }

    public int getMarkIcon() {
        return markIconRes;
    }

    /**
     * markIcon is a drawable resource id and is used as the background of the image view.
     */
    public void setMarkIcon(int markIcon) {
        this.markIconRes = markIcon;
        mBinding.markerImgview.setBackgroundResource(markIconRes);
    }

    public int getMarkTitle() {
        return markTitle;
    }

    /**
     * Values above 99 are capped, so 150 is stored and shown as "99". Zero and negative values
     * pass through unchanged.
     */
    public void setMarkTitle(int markTitle) {
        this.markTitle = markTitle;
        if (this.markTitle > 99) {
            this.markTitle = 99;
        }
        mBinding.markerTv.setText(String.valueOf(this.markTitle));
    }

    public int getMarkColor() {
        return markColor;
    }

    /**
     * markColor is a color resource id, not a color value. It is resolved through the resources,
     * while the field keeps the id.
     */
    public void setMarkColor(int markColor) {
        this.markColor = markColor;
        mBinding.markerTv.setTextColor(getResources().getColor(markColor));
    }
}
