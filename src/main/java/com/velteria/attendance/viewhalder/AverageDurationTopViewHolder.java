/*
 * Renders the header row of the average-duration list: the time text and its colour come straight
 * from the item, and the rest through data binding.
 */
package com.velteria.attendance.viewhalder;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.attendance.BR;
import com.velteria.attendance.WoekHorsTopBinding;
import com.velteria.attendance.vo.AverageDurationTopVo;

public class AverageDurationTopViewHolder extends BaseAttendanceViewHolder {

    private WoekHorsTopBinding binding;

    public AverageDurationTopViewHolder(WoekHorsTopBinding binding){
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        updateUI((AverageDurationTopVo)item);
    }

    private void updateUI(AverageDurationTopVo item){
        if(item != null){
            binding.timeTv.setText(item.getTime());
            // getCrd must be a colour resource id, not an ARGB value, since it is resolved through
            // Resources.getColor; an unknown id throws Resources.NotFoundException.
            binding.timeTv.setTextColor(binding.getRoot().getContext().getResources().getColor(item.getCrd()));
            binding.setVariable(BR.item, item);
            binding.executePendingBindings();
        }
    }

    public WoekHorsTopBinding getBinding() {
        return binding;
    }

    public void setBinding(WoekHorsTopBinding binding) {
        this.binding = binding;
    }
}
