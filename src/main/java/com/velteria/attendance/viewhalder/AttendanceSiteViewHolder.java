/*
 * Binds one attendance site item into its row and reports taps on the delete icon to the adapter's
 * child-click listener. A tap on the row itself is not wired here, so only child index 0 is ever
 * reported.
 */
package com.velteria.attendance.viewhalder;

import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.attendance.AttendanceLocationBinding;
import com.velteria.attendance.BR;
import com.velteria.attendance.vo.AttendanceSiteVo;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

public class AttendanceSiteViewHolder extends BaseAttendanceViewHolder {

    private AttendanceLocationBinding binding;
    private BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener;

    public AttendanceSiteViewHolder(AttendanceLocationBinding binding,
                                    BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener){
        super(binding);
        this.binding = binding;
        this.listener = listener;
        // Listeners are attached once here, to the views of the binding passed to the constructor;
        // a later setBinding does not move them.
        registListener();
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        updateUI((AttendanceSiteVo)item);
    }

    private void updateUI(AttendanceSiteVo item){
        if(item != null){
            binding.setVariable(BR.item, item);
            binding.executePendingBindings();
        }
    }

    public AttendanceLocationBinding getBinding() {
        return binding;
    }

    public void setBinding(AttendanceLocationBinding binding) {
        this.binding = binding;
    }


    private void registListener(){
         binding.deleteIv.setOnClickListener(new OnMultiClickListener() {
             @Override
             public void onMultiClick(View v) {
                 if(listener != null){
                     // The adapter position is read at click time, so it reflects moves made since
                     // the row was bound.
                     listener.onItemChildClick(getAdapterPosition(),0);
                 }
             }
         });

    }
}
