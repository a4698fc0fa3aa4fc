/*
 * Shows one attendance rule as a collapsible row: the item's check flag decides whether the
 * content area is open, and the remaining fields come through the layout's item variable.
 */
package com.velteria.attendance.viewhalder;

import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.attendance.AttendanceRuleLayoutBinding;
import com.velteria.attendance.BR;
import com.velteria.attendance.R;
import com.velteria.attendance.vo.AttendanceRuleVo;

public class AttendanceRuleViewHolder extends BaseAttendanceViewHolder {

    private AttendanceRuleLayoutBinding binding;

    public AttendanceRuleViewHolder(AttendanceRuleLayoutBinding binding){
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        updateUI((AttendanceRuleVo) item);
    }

    private void updateUI(AttendanceRuleVo item){
        if(item !=null){
            // Both branches set the icon and visibility explicitly, because a recycled row may
            // still hold the opposite state; checked shows the up arrow with content visible,
            // unchecked the right arrow with content gone.
            if(item.isCheck()){
                binding.ivRight.setImageResource(R.mipmap.ic_v3_rule_up);
                binding.contnet.setVisibility(View.VISIBLE);
            }else{
                binding.ivRight.setImageResource(R.mipmap.ic_v3_rule_right);
                binding.contnet.setVisibility(View.GONE);
            }
            binding.setVariable(BR.item, item);
            binding.executePendingBindings();
        }

    }

    public AttendanceRuleLayoutBinding getBinding() {
        return binding;
    }

    public void setBinding(AttendanceRuleLayoutBinding binding) {
        this.binding = binding;
    }
}
