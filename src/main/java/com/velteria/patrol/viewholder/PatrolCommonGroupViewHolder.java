/*
 * Shows a PatrolCommonGroupVO as a group row purely through data binding: updateHolder casts the
 * item and updateUI stores it as the layout's item variable.
 */
package com.velteria.patrol.viewholder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.patrol.GroupLayoutBinding;
import com.velteria.patrol.vo.PatrolCommonGroupVO;

public class PatrolCommonGroupViewHolder extends BaseCommonViewHolder {

    private GroupLayoutBinding binding;

    public PatrolCommonGroupViewHolder(GroupLayoutBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO baseItemVO) {
        PatrolCommonGroupVO itemVO = (PatrolCommonGroupVO) baseItemVO;
        updateUI(itemVO);
    }

    private void updateUI(PatrolCommonGroupVO item) {

        binding.setVariable(BR.item, item);
        // Applies the new item at once rather than at the next frame, so a recycled row does not
        // briefly show the previous group.
        binding.executePendingBindings();
    }

    public GroupLayoutBinding getBinding() {
        return binding;
    }

    public void setBinding(GroupLayoutBinding binding) {
        this.binding = binding;
    }

    /**
     * Defers updateUI to a later message on the calling thread's Looper.
     */
    private void specialUpdate(final PatrolCommonGroupVO item) {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });

    }

    private void registListener() {


    }
}
