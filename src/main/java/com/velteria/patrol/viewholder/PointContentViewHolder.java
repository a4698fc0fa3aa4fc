/*
 * Binds a point's plan content row by passing a PlanContentVo to the data-binding layout as its
 * item variable; updateHolder does the cast, so any other item type throws ClassCastException, and
 * a null item leaves the row unchanged.
 */
package com.velteria.patrol.viewholder;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.patrol.PlanContentListBinding;
import com.velteria.patrol.vo.PlanContentVo;

public class PointContentViewHolder extends BaseCommonViewHolder {

    private PlanContentListBinding binding;
    public PointContentViewHolder(PlanContentListBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        updateUI((PlanContentVo)item);
    }

    private void updateUI(PlanContentVo item){
        if(item!=null){
            binding.setVariable(BR.item, item);
            // Applies the variable now rather than on the next frame.
            binding.executePendingBindings();
        }

    }

    public PlanContentListBinding getBinding() {
        return binding;
    }

    public void setBinding(PlanContentListBinding binding) {
        this.binding = binding;
    }
}
