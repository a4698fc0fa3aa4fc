/*
 * A one-line row with a title on one side and a colored status text on the other, as in the XML
 * sample above. The two-argument constructor inflates the bound layout into this view and reads
 * the tip, the status and the status color. onFinishInflate copies them onto the title and status
 * views. Each setter updates its field and the bound view together, so later changes show at once
 * without another inflation.
 */
package com.velteria.viewfactory.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.velteria.viewfactory.R;
import com.velteria.viewfactory.Tip1LStatusTipViewBinding;

/**
 * <p>
 * <com.velteria.viewfactory.views.Tip1LStatusTipView
 * android:id="@+id/duty_date_v"
 * android:layout_width="match_parent"
 * android:layout_height="wrap_content"
 * app:tip1LStatus_tip="值班日期"
 * app:tip1LStatus_status="白7:30/夜8:30"
 * app:tip1LStatus_status_color="@color/color_status_blue_bg"
 * />
 * <p>
 */
public class Tip1LStatusTipView extends FrameLayout {
    private Context context;
    private String tip;
    private String status;
    private int statusColor;
    private Tip1LStatusTipViewBinding mBinding;


    public Tip1LStatusTipView(@NonNull Context context) {
        this(context, null);
    }

    public Tip1LStatusTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is true, so the bound layout becomes this view's child. The binding is
        // ready before any setter can run.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_1line_status_tip_layout, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Tip1LStatusTipView);
        tip = typedArray.getString(R.styleable.Tip1LStatusTipView_tip1LStatus_tip);
        status = typedArray.getString(R.styleable.Tip1LStatusTipView_tip1LStatus_status);
        // When no color is given, the status text uses the library's green status color.
        statusColor = typedArray.getColor(R.styleable.Tip1LStatusTipView_tip1LStatus_status_color, getResources().getColor(R.color.color_status_green));
        // All reads happen before recycling, since the array must not be touched afterwards.
        typedArray.recycle();
    }


    public Tip1LStatusTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * The title comes from the tip attribute and the status view gets both its text and its color.
     * Attributes left out of XML arrive as null and show empty.
     */
    private void initViews() {
        mBinding.titileTv.setText(tip);
        mBinding.statusTv.setText(status);
        mBinding.statusTv.setTextColor(statusColor);
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
        mBinding.titileTv.setText(tip);
    }

    public String getStatus() {
        return status;
    }

    /**
     * Only the text changes here; the current statusColor stays on the view.
     */
    public void setStatus(String status) {
        this.status = status;
        mBinding.statusTv.setText(status);
    }

    public int getStatusColor() {
        return statusColor;
    }

    /**
     * Expects a color int such as one resolved from resources, not a resource id.
     */
    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
        mBinding.statusTv.setTextColor(statusColor);
    }

    private void uiUpdate(String text) {}
}
