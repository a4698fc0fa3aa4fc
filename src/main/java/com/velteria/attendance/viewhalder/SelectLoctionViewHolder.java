/*
 * Shows one location option in a selectable list and reports taps on the whole row to the
 * adapter's child-click listener. The constructor stores the binding and listener before
 * registering the handler, because the handler reads both. updateHolder only pushes the
 * LocationInfoVo into the data-binding variable and flushes it, so all display comes from the
 * layout expressions.
 */
package com.velteria.attendance.viewhalder;

import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.attendance.BR;
import com.velteria.attendance.SelectLocationBinding;
import com.velteria.attendance.vo.LocationInfoVo;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

public class SelectLoctionViewHolder extends BaseAttendanceViewHolder {

    private SelectLocationBinding binding;
    private BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener;

    public SelectLoctionViewHolder(SelectLocationBinding binding, BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener) {
        super(binding);
        this.binding = binding;
        this.listener = listener;
        registListener();
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        LocationInfoVo locationInfoVo = (LocationInfoVo) item;
        updateUI(locationInfoVo);
    }

    private void updateUI(LocationInfoVo locationInfoVo){
        if(locationInfoVo != null){
            binding.setVariable(BR.item, locationInfoVo);
            binding.executePendingBindings();

        }
    }

    public SelectLocationBinding getBinding() {
        return binding;
    }

    public void setBinding(SelectLocationBinding binding) {
        this.binding = binding;
    }

    private void registListener(){
        binding.getRoot().setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if(listener != null){
                    // The position is read at click time rather than at bind time, so it follows
                    // item moves. It is RecyclerView.NO_POSITION (-1) while the row is being
                    // removed. Child id 0 is the only id sent.
                    listener.onItemChildClick(getAdapterPosition(), 0);
                }

            }
        });
    }
}
