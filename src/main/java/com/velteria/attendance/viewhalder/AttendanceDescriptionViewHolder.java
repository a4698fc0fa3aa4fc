/*
 * Binds one description item of a multi-type RecyclerView list and reports taps back to the
 * adapter's child-click listener. The constructor stores the binding and listener and wires the
 * clicks once; updateHolder then casts each item and pushes it into the layout's item variable.
 */
package com.velteria.attendance.viewhalder;

import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.attendance.AttendanceDescriptionBinding;
import com.velteria.attendance.BR;
import com.velteria.attendance.vo.GroupDescriptionVo;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

public class AttendanceDescriptionViewHolder extends BaseAttendanceViewHolder {

    private AttendanceDescriptionBinding binding;
    private BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener;

    public AttendanceDescriptionViewHolder(AttendanceDescriptionBinding binding,
                                           BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener){
        super(binding);
        this.binding = binding;
        this.listener = listener;
        registListener();
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        // The adapter must route only GroupDescriptionVo items to this holder; any other type
        // fails the cast.
        updateUI((GroupDescriptionVo)item);
    }

    private void updateUI(GroupDescriptionVo item){
        if(item != null){
            binding.setVariable(BR.item, item);
            // Applies the binding now rather than on the next frame, so the row is measured with
            // the new data.
            binding.executePendingBindings();
        }
    }

    public AttendanceDescriptionBinding getBinding() {
        return binding;
    }

    public void setBinding(AttendanceDescriptionBinding binding) {
        this.binding = binding;
    }


    private void registListener(){
         binding.deleteIv.setOnClickListener(new OnMultiClickListener() {
             @Override
             public void onMultiClick(View v) {
                 if(listener != null){
                     // Index 0 marks the delete icon and 1 the whole row; getAdapterPosition
                     // returns -1 (NO_POSITION) if the holder is no longer bound.
                     listener.onItemChildClick(getAdapterPosition(),0);
                 }
             }
         });
         binding.getRoot().setOnClickListener(new OnMultiClickListener() {
             @Override
             public void onMultiClick(View v) {
                 if(listener != null){
                     listener.onItemChildClick(getAdapterPosition(),1);
                 }
             }
         });

    }
}
