/*
 * Binds a SelectPeriodTimeVo only through data binding, so all visible values come from layout
 * expressions. Taps on itemSelectTime go to the adapter's ItemChildClickListener as child id 0
 * with the current adapter position. updateUI only sets the item variable and flushes it
 * immediately.
 */
package com.velteria.patrol.viewholder;

import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.patrol.SelectPeriodItemBindind;
import com.velteria.patrol.vo.SelectPeriodTimeVo;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

public class SelectPeriodTimeViewHolder extends BaseCommonViewHolder {
    private SelectPeriodItemBindind binding;
    private BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener;

    public SelectPeriodTimeViewHolder(SelectPeriodItemBindind binding, BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener){
        super(binding);
        this.binding = binding;
        this.listener = listener;

        registListener();
    }

    @Override
    public void updateHolder(BaseItemVO data) {
        updateUI((SelectPeriodTimeVo) data);
    }

    private void updateUI(SelectPeriodTimeVo data){
        // A null item skips binding, so the row keeps the values of whatever item it last showed.
        if (data == null){
            return;
        }

        binding.setVariable(BR.item,data);
        binding.executePendingBindings();
    }

    public SelectPeriodItemBindind getBinding() {
        return binding;
    }

    public void setBinding(SelectPeriodItemBindind binding) {
        this.binding = binding;
    }

    private void registListener() {
        binding.itemSelectTime.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // A null listener drops the tap. getAdapterPosition is read at click time and can
                // be NO_POSITION (-1) if the row has left the layout; it is passed through as is.
                if (listener != null){
                    listener.onItemChildClick(getAdapterPosition(),0);
                }
            }
        });
    }
}
