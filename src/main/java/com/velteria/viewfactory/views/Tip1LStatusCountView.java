/*
 * A one-line row that pairs a tip label with a colored count. The two-argument constructor
 * inflates the row through data binding, attaches it to this view and reads the tip, count and
 * count color from XML. onFinishInflate then copies these onto the bound text views. Each setter
 * writes both the field and the bound view, so a getter returns whatever the matching setter last
 * showed.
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
import com.velteria.viewfactory.Tip1LStatusCountViewBinding;

public class Tip1LStatusCountView extends FrameLayout {
    private Context context;

    private String tip;

    private String count;

    private int countColor;

    private Tip1LStatusCountViewBinding mBinding;

    public Tip1LStatusCountView(@NonNull Context context) {
        this(context, null);
    }

    public Tip1LStatusCountView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the bound views live inside this FrameLayout. mBinding
        // exposes them by id, so the setters work as soon as this constructor returns.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_1line_status_count_layout, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Tip1LStatusCountView);
        tip = typedArray.getString(R.styleable.Tip1LStatusCountView_tip1LStatusCount_tip);
        count = typedArray.getString(R.styleable.Tip1LStatusCountView_tip1LStatusCount_count);
        // If the attribute is missing, the library's green status color is used instead.
        countColor = typedArray.getColor(R.styleable.Tip1LStatusCountView_tip1LStatusCount_countColor, getResources().getColor(R.color.color_status_green));
        typedArray.recycle();
    }

    public Tip1LStatusCountView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * This needs the fields read in the constructor. A tip or count absent from XML is null and
     * shows as empty text.
     */
    private void initViews() {
        mBinding.countTv.setText(count);
        mBinding.countTv.setTextColor(countColor);
        mBinding.tipTv.setText(tip);
    }

    public String getCount() {
        return count;
    }

    /**
     * The count is stored as a string, so callers format the number themselves before passing it
     * in.
     */
    public void setCount(String count) {
        this.count = count;
        mBinding.countTv.setText(count);
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
        mBinding.tipTv.setText(tip);
    }

    public int getCountColor() {
        return countColor;
    }

    /**
     * Pass a resolved color int, not a color resource id.
     */
    public void setCountColor(int countColor) {
        this.countColor = countColor;
        mBinding.countTv.setTextColor(countColor);
    }

    private void uiUpdate(String text) {}
}
