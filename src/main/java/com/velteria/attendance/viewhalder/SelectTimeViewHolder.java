/*
 * Shows one selectable time entry from a SelectTimeVo and forwards taps to the adapter's
 * child-click listener. Only the itemSelectTime view gets a handler, so taps elsewhere in the row
 * are not reported. Binding sets the layout variable and flushes it at once, and a null item is
 * skipped.
 */
package com.velteria.attendance.viewhalder;

import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.attendance.BR;
import com.velteria.attendance.SelectTimeAttendanceBindind;
import com.velteria.attendance.vo.SelectTimeVo;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

public class SelectTimeViewHolder extends BaseAttendanceViewHolder {

    private SelectTimeAttendanceBindind binding;
    private BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener;

    public SelectTimeViewHolder(SelectTimeAttendanceBindind binding, BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener) {
        super(binding);
        this.binding = binding;
        this.listener = listener;
        registListener();
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        SelectTimeVo selectTimeVo = (SelectTimeVo) item;
        updateUI(selectTimeVo);
    }

    private void updateUI(SelectTimeVo selectTimeVo){
        if(selectTimeVo != null){
            binding.setVariable(BR.item, selectTimeVo);
            binding.executePendingBindings();

        }
    }

    public SelectTimeAttendanceBindind getBinding() {
        return binding;
    }

    public void setBinding(SelectTimeAttendanceBindind binding) {
        this.binding = binding;
    }

    private void registListener(){
        // Registering once in the constructor, not in updateHolder, means rebinding a recycled
        // holder never stacks extra handlers.
        binding.itemSelectTime.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if(listener != null){
                    // A null listener makes taps a no-op. Otherwise the current adapter position
                    // is sent with the fixed child id 0.
                    listener.onItemChildClick(getAdapterPosition(), 0);
                }
            }
        });
    }
}
