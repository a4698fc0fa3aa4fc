/*
 * Holds a NoPlanBinding for a row whose content comes entirely from its layout. updateHolder
 * ignores the item, so binding or recycling this row changes nothing on screen.
 */
package com.velteria.patrol.viewholder;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.databinding.NoPlanBinding;

public class PointNoPlanViewHolder extends BaseCommonViewHolder {
    private NoPlanBinding binding;

    public PointNoPlanViewHolder(NoPlanBinding binding){
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO data) {

    }

    public NoPlanBinding getBinding() {
        return binding;
    }

    public void setBinding(NoPlanBinding binding) {
        this.binding = binding;
    }
}
