/*
 * Shows a bottom pop-up window with one wheel for choosing a single TabDataListVo entry. The
 * constructor inflates the layout, starts its fade and slide animations, sets up the window, wires
 * the two buttons, and attaches an adapter over the list it was given. Confirm first copies the
 * wheel's current entry into mData, then passes that entry and the wheel index to the listener,
 * then dismisses. Cancel only dismisses. setSeleteDataListener must be called before confirm is
 * tapped, because the click handler calls the listener without checking for null.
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

import java.util.List;

/**
 * 用于单纯的获取一个数据
 */

public class BaseOptions1View extends PopupWindow implements OnWheelChangedListener {

    private Context mContext ;

    /**
     * 确定回调
     */
    public interface SelectDataListener {
        /**
         * 回调
         * @param item
         * @param position
         */
        void setAddressSelectData(TabDataListVo item, int position) ;
    }

    private WheelView mViewSelector ;
    private SelectDataListener mListener ;

    //获取的数据
    private List<TabDataListVo> dataList;
    //当前选中类型
    private TabDataListVo mData ;


    public BaseOptions1View(Context context, List<TabDataListVo> dataList){
        super(context);
        this.mContext = context ;
        // This stores the reference only, so the adapter built in setUpData reads this same list.
        this.dataList = dataList;

        View v = View.inflate(mContext, R.layout.base_popuwindow_options_1, null);
        Animation a = AnimationUtils.loadAnimation(mContext,  R.anim.foundation_anim_fade_ins);
        v.startAnimation(a);
        LinearLayout layout_chooseCity = (LinearLayout) v.findViewById(R.id.layout_choose);
        Animation b = AnimationUtils.loadAnimation(mContext, R.anim.foundation_anim_push_bottom_in_2);
        layout_chooseCity.startAnimation(b);

        //屏幕宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //自适应大小
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background, together with the focusable and outside-touchable flags, lets a
        // touch outside the window close it.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(v);
        update();

        mViewSelector = (WheelView) v.findViewById(R.id.id_selector);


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
                // This must run before the callback so that mData holds the row under the wheel.
                // With an empty list, mData keeps its earlier value, which is null on the first
                // confirm, while the index is still passed.
                saveData();

                mListener.setAddressSelectData(mData, mViewSelector.getCurrentItem());
                dismiss();
            }
        });


        mViewSelector.addChangingListener(this);

        // 加载数据
        initProvinceDatas();
        setUpData();

    }

    public void setData(List<TabDataListVo> dataList){
        // This appends to the list passed to the constructor rather than replacing it, so the
        // caller's list and the wheel's adapter both see the new entries.
        this.dataList.addAll(dataList);
    }



    private void initProvinceDatas() {

    }



    private void setUpData() {
        BaseOptionTypeAdapter  selectAdatpter  =   new BaseOptionTypeAdapter(mContext, dataList) ;
        mViewSelector.setViewAdapter(selectAdatpter);
        // Seven rows of the wheel are visible at once.
        mViewSelector.setVisibleItems(7);
    }




    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == mViewSelector ){

        }

    }


    private void saveData() {
        // This guard skips the lookup on an empty list. For example, with three entries and the
        // wheel on row 2, mData becomes the third entry.
        if (dataList.size()  !=  0 ){
            mData =  dataList.get(mViewSelector.getCurrentItem());

        }
    }


    /**
     * Only the last listener set is kept.
     */
    public void setSeleteDataListener(SelectDataListener listener ){
        mListener = listener ;
    }


}
