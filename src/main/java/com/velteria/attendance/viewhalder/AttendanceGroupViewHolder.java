/*
 * Binds one attendance-group entry into its list row by handing the item to the layout's
 * data-binding variable.
 */
package com.velteria.attendance.viewhalder;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.attendance.BR;
import com.velteria.attendance.ItemAttendanceGroupBinding;
import com.velteria.attendance.vo.AttendanceGroupListVo;

public class AttendanceGroupViewHolder extends BaseAttendanceViewHolder {

    private ItemAttendanceGroupBinding binding;

    public AttendanceGroupViewHolder(ItemAttendanceGroupBinding binding){
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        // The cast fails unless the adapter passes an AttendanceGroupListVo.
        updateUI((AttendanceGroupListVo)item);
    }

    private void updateUI(AttendanceGroupListVo item){
        // A null item leaves the recycled row showing whatever it was last bound to.
        if(item != null){
            binding.setVariable(BR.item, item);
            binding.executePendingBindings();
        }
    }

    public ItemAttendanceGroupBinding getBinding() {
        return binding;
    }

    public void setBinding(ItemAttendanceGroupBinding binding) {
        this.binding = binding;
    }
}
