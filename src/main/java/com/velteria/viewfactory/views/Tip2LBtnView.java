/*
 * A two-line tip block next to a button and a right-hand text, as in the XML sample above. The
 * two-argument constructor inflates the bound layout into this view and reads the two tip lines,
 * the button label, the right text and the tip block's visibility. onFinishInflate applies them.
 * Afterwards only the two tip lines can change through setters, while the button gets its click
 * handler from setBtnOnClick.
 */
package com.velteria.viewfactory.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.velteria.viewfactory.R;
import com.velteria.viewfactory.Tip2LineBtnBinding;

/**
 * <com.velteria.viewfactory.views.Tip2LBtnView
 *      android:id="@+id/tip_2l_btn_cdv"
 *      android:layout_width="match_parent"
 *      android:layout_height="wrap_content"
 *      app:tip2LBtn_tip1L="12365"
 *      app:tip2LBtn_tip2L="便民服务热线"
 *      app:tip2LBtn_btnText="一键从APP中拔出"
 *      app:tip2LBtn_rightText="预约中"
 *      app:tip2LBtn_tip_visiable="visible"
 * />
 */
public class Tip2LBtnView extends FrameLayout{
    private Context context;
    private String tip1L;
    private String tip2L;
    private String btnText;
    private String rightText;
    private int tipVisiable;

    /**
     * This field is public, so callers can reach the bound views directly, for example to change
     * the button label or right text, which have no setters.
     */
    public Tip2LineBtnBinding mBinding;

    public Tip2LBtnView(@NonNull Context context) {
        this(context,null);
    }

    public Tip2LBtnView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        mBinding = DataBindingUtil.inflate(layoutInflater,R.layout.item_2line_tip_btn_layout,this,true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Tip2LBtnView);
        tip1L = typedArray.getString(R.styleable.Tip2LBtnView_tip2LBtn_tip1L);
        tip2L = typedArray.getString(R.styleable.Tip2LBtnView_tip2LBtn_tip2L);
        btnText = typedArray.getString(R.styleable.Tip2LBtnView_tip2LBtn_btnText);
        rightText = typedArray.getString(R.styleable.Tip2LBtnView_tip2LBtn_rightText);
        // The value goes straight to View.setVisibility on the tip layout: 0 (VISIBLE) by default,
        // 4 for INVISIBLE, 8 for GONE.
        tipVisiable = typedArray.getInt(R.styleable.Tip2LBtnView_tip2LBtn_tip_visiable,0);
        typedArray.recycle();
    }

    public Tip2LBtnView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * Visibility affects the whole tip layout holding both tip lines. Strings missing from XML are
     * null and display empty.
     */
    private void initViews(){
        mBinding.tipLayout.setVisibility(tipVisiable);
        mBinding.tipLine1.setText(tip1L);
        mBinding.tipLine2.setText(tip2L);
        mBinding.rightBtn.setText(btnText);
        mBinding.rightTipTv.setText(rightText);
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
    /**
     * Registers the listener on the right-hand button only. A later call replaces the earlier
     * listener, and null clears it.
     */
    public void setBtnOnClick(View.OnClickListener postViewClickListener)
    {
        mBinding.rightBtn.setOnClickListener(postViewClickListener);
    }

    private void uiUpdate(String text) {}
}
