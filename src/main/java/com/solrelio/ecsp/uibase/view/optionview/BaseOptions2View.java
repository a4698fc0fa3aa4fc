/*
 * Shows a bottom pop-up window with two wheels, left and right, and returns one entry from each.
 * The constructor copies the given lists into lists this object owns, so later changes to the
 * caller's lists do not reach the wheels. Each time the left wheel moves, updateRightData empties
 * the right list and refills it from the stored right source, then resets the right wheel to its
 * first row. The right options are the same whichever left entry is chosen. Confirm reads both
 * wheels in saveData, passes the two entries to the listener, and dismisses. The listener must be
 * set before confirm is tapped.
 */
package com.solrelio.ecsp.uibase.view.optionview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.R;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.view.wheelview.OnWheelChangedListener;
import com.solrelio.ecsp.uibase.view.wheelview.WheelView;
import com.solrelio.ecsp.uibase.view.wheelview.adapter.AbstractWheelTextAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * 用于双界面联动的类 数据获取一致用TabDataListVo 承载
 */

public class BaseOptions2View extends PopupWindow implements OnWheelChangedListener {

    private Context mContext ;

    /**
     * 确定回调
     */
    public interface SelectDataListener {
        /**
         * 回调
         * @param leftData
         * @param rightData
         */
        void setAddressSelectData(TabDataListVo leftData, TabDataListVo rightData) ;
    }

    private WheelView mViewLeft ;
    private WheelView mViewRight ;
    private SelectDataListener mListener ;

    //获取的数据
    private List<TabDataListVo> leftDataList  = new LinkedList<TabDataListVo>();
    private List<TabDataListVo> rightDataList = new LinkedList<TabDataListVo>();
    /**
     * This holds the constructor's right entries and is not changed afterwards. It is the pool
     * used to refill rightDataList on every rebuild.
     */
    private final List<TabDataListVo> rightSourceList = new LinkedList<TabDataListVo>();
    //当前选中类型
    private TabDataListVo mLeftData ;
    /**
     * These hold the last confirmed picks and stay null until a confirm finds a non-empty list.
     */
    private TabDataListVo mRightData ;


    public BaseOptions2View(Context context, List<TabDataListVo> leftDataList) {
        // Without a right list, the source stays empty, so the right wheel shows nothing and
        // confirm passes a null right entry.
        this(context, leftDataList, null) ;
    }

    public BaseOptions2View(Context context, List<TabDataListVo> leftDataList, List<TabDataListVo> rightDataList){
        super(context);
        this.mContext = context ;
        // Null lists are skipped, leaving the matching internal list empty.
        if (leftDataList != null ) this.leftDataList.addAll(leftDataList);
        if (rightDataList != null ) this.rightDataList.addAll(rightDataList);
        if (rightDataList != null ) this.rightSourceList.addAll(rightDataList);

        View v = View.inflate(mContext, R.layout.popuwindow_options, null);
        Animation a = AnimationUtils.loadAnimation(mContext,  R.anim.foundation_anim_fade_ins);
        v.startAnimation(a);
        LinearLayout layout_chooseCity = (LinearLayout) v.findViewById(R.id.layout_choose_city);
        Animation b = AnimationUtils.loadAnimation(mContext, R.anim.foundation_anim_push_bottom_in_2);
        layout_chooseCity.startAnimation(b);

        //屏幕宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //自适应大小
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(v);
        update();

        mViewLeft = (WheelView) v.findViewById(R.id.id_province);
        mViewRight = (WheelView) v.findViewById(R.id.id_city);


        TextView tv_cancle = (TextView) v.findViewById(R.id.textview_cancle);
        TextView tv_select = (TextView) v.findViewById(R.id.textview_sure);


        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveData must come first so that both fields match the wheels at the moment of
                // the tap.
                saveData();

                mListener.setAddressSelectData(mLeftData, mRightData);
                dismiss();
            }
        });

        mViewLeft.addChangingListener(this);
        // Both wheels report changes, but onChanged acts only on the left one.
        mViewRight.addChangingListener(this);

        // 加载数据
        initProvinceDatas();
        setUpData();

    }

    /**
     * This appends to the internal copy of the left list that the left adapter reads. The right
     * list is not rebuilt here.
     */
    public void setData(List<TabDataListVo> leftDataList){
        this.leftDataList.addAll(leftDataList);
    }



    private void initProvinceDatas() {

    }



    private void setUpData() {
        AbstractWheelTextAdapter leftAdatpter  =   new BaseOptionTypeAdapter(mContext, leftDataList) ;
        mViewLeft.setViewAdapter(leftAdatpter);
        mViewLeft.setVisibleItems(7);
        mViewRight.setVisibleItems(7);
        // This rebuilds rightDataList from the right list given to the constructor before it is
        // shown.
        updateRightData() ;
    }




    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Moving the right wheel does not trigger a rebuild, which would otherwise reset its own
        // position.
        if (wheel == mViewLeft ){
            updateRightData() ;
        }

    }


    private void saveData() {
        if (leftDataList.size()  !=  0 ){
            mLeftData =  leftDataList.get(mViewLeft.getCurrentItem());

        }
        // If the right list is empty, mRightData keeps its earlier value, which is null before any
        // successful confirm.
        if (rightDataList.size() != 0) {
            mRightData = rightDataList.get(mViewRight.getCurrentItem());
        }
    }

    private void updateRightData() {
        // The existing right adapter wraps this same list object, so clearing it empties the right
        // wheel even when a guard below returns early.
        rightDataList.clear();
        // This covers a left index beyond the list. For example, with an empty left list, size 0
        // <= current item 0, so the method returns and the right wheel stays empty.
        if (leftDataList.size() <= mViewLeft.getCurrentItem() ){
            return;
        }
        // A null left entry also leaves the right wheel empty.
        if (leftDataList.get(mViewLeft.getCurrentItem()) == null ){
            return ;
        }


        // The list is refilled with the full source. For example, with four source entries and the
        // right wheel on row 3, a change on the left gives four rows again with row 0 selected.
        rightDataList.addAll(rightSourceList);
        BaseOptionTypeAdapter rightAdatpter  = new BaseOptionTypeAdapter(mContext, rightDataList);
        mViewRight.setViewAdapter(rightAdatpter);
        mViewRight.setCurrentItem(0);
    }


    /**
     * Only the last listener set is kept.
     */
    public void setSeleteDataListener(SelectDataListener listener ){
        mListener = listener ;
    }


}
