/*
 * Binds a CommonGroupVO into a GroupCommonBinding row. updateHolder casts the generic item, and
 * updateUI sets the layout's item variable and runs the pending bindings at once. A recycled row
 * therefore shows the new group in the same pass.
 */
package com.velteria.basecommonlibrary.viewHolder;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.GroupCommonBinding;
import com.velteria.basecommonlibrary.vo.CommonGroupVO;

public class CommonGroupViewHolder extends BaseCommonViewHolder{

    private GroupCommonBinding binding;

    public CommonGroupViewHolder(GroupCommonBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO baseItemVO) {
        updateUI((CommonGroupVO)baseItemVO);
    }

    private void updateUI(CommonGroupVO item) {
        binding.setVariable(BR.item,item);
        binding.executePendingBindings();
    }




    public GroupCommonBinding getBinding() {
        return binding;
    }

    public void setBinding(GroupCommonBinding binding) {
        this.binding = binding;
    }


}
