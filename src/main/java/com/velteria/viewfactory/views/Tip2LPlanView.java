/*
 * A plan row with two tip lines above start and end entries, each entry made of a label and a date
 * text. The two-argument constructor inflates the bound layout into this view and reads all six
 * strings from XML. onFinishInflate copies each one to its text view. Each getter and setter pair
 * covers one of the six strings, and a setter updates the field and its bound view together.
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
import com.velteria.viewfactory.Tip2LinePlanBinding;

public class Tip2LPlanView extends FrameLayout{
    private Context context;
    private String tip1L;
    private String tip2L;
    private String startTip;
    private String startDate;
    private String endTip;
    private String endDate;

    private Tip2LinePlanBinding mBinding;
    public Tip2LPlanView(@NonNull Context context) {
        this(context,null);
    }

    public Tip2LPlanView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is true, so the bound views are children of this FrameLayout and the
        // setters can use mBinding right after construction.
        mBinding = DataBindingUtil.inflate(layoutInflater,R.layout.item_2line_plan_layout,this,true);
        // All six attributes are plain strings. Dates are displayed as written and are not parsed,
        // so their format is up to the caller.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Tip2LPlanView);
        tip1L = typedArray.getString(R.styleable.Tip2LPlanView_tip2LPlan_tip1L);
        tip2L = typedArray.getString(R.styleable.Tip2LPlanView_tip2LPlan_tip2L);
        startTip = typedArray.getString(R.styleable.Tip2LPlanView_tip2LPlan_tipStart);
        startDate = typedArray.getString(R.styleable.Tip2LPlanView_tip2LPlan_dateStart);
        endTip = typedArray.getString(R.styleable.Tip2LPlanView_tip2LPlan_tipEnd);
        endDate = typedArray.getString(R.styleable.Tip2LPlanView_tip2LPlan_dateEnd);
        // Recycling comes only after the last read; the array must not be used afterwards.
        typedArray.recycle();
    }

    public Tip2LPlanView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * Each field maps to exactly one text view. Any attribute left out of XML is null and its view
     * shows empty text.
     */
    private void initViews() {
        mBinding.tipLine1.setText(tip1L);
        mBinding.tipLine2.setText(tip2L);
        mBinding.tipStartTv.setText(startTip);
        mBinding.startDateTv.setText(startDate);
        mBinding.tipEndTv.setText(endTip);
        mBinding.endDateTv.setText(endDate);
    }

    public String getTip1L() {
        return tip1L;
    }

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

    public String getStartTip() {
        return startTip;
    }

    public void setStartTip(String startTip) {
        this.startTip = startTip;
        mBinding.tipStartTv.setText(startTip);
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * The date is shown as given, so callers must format it before calling this.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
        mBinding.startDateTv.setText(startDate);
    }

    public String getEndTip() {
        return endTip;
    }

    public void setEndTip(String endTip) {
        this.endTip = endTip;
        mBinding.tipEndTv.setText(endTip);
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Like the start date, this text is neither checked nor compared with startDate.
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
        mBinding.endDateTv.setText(endDate);
    }

    private void uiUpdate(String text) {}
}
