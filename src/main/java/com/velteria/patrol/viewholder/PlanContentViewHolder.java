/*
 * Binds a plan content row: updateHolder casts to ContentsBeanVo, and updateUI writes the name
 * into nameTv and also gives the item to the layout's binding expressions, skipping a null item.
 */
package com.velteria.patrol.viewholder;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.patrol.databinding.PlanContentBinding;
import com.velteria.patrol.vo.ContentsBeanVo;

public class PlanContentViewHolder extends BaseCommonViewHolder {

    private PlanContentBinding binding;
    public PlanContentViewHolder(PlanContentBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        updateUI((ContentsBeanVo)item);
    }

    private void updateUI(ContentsBeanVo item){
        if(item!=null){
            // nameTv is set directly as well as through the item variable; executePendingBindings
            // applies the variable at once.
            binding.nameTv.setText(item.getName());
            binding.setVariable(BR.item, item);
            binding.executePendingBindings();
        }

    }

    public PlanContentBinding getBinding() {
        return binding;
    }

    public void setBinding(PlanContentBinding binding) {
        this.binding = binding;
    }
}
