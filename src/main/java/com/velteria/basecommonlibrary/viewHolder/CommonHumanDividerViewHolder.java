/*
 * Binds a HumanDividerVO into a HumanInputDividerCellBinding row. updateHolder casts the generic
 * item, and updateUI calls registListener, then sets the layout's item variable and runs the
 * pending bindings at once. A recycled row therefore shows the new divider item in the same pass,
 * without waiting for a later frame.
 */
package com.velteria.basecommonlibrary.viewHolder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.HumanInputDividerCellBinding;
import com.velteria.basecommonlibrary.vo.HumanDividerVO;

public class CommonHumanDividerViewHolder extends BaseCommonViewHolder {

    private HumanInputDividerCellBinding binding;

    public CommonHumanDividerViewHolder(HumanInputDividerCellBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO baseItemVO) {
        updateUI((HumanDividerVO) baseItemVO);
    }

    private void updateUI(HumanDividerVO item) {
        registListener();
        binding.setVariable(BR.item,item);
        binding.executePendingBindings();
    }

    private void registListener() {

    }


    public HumanInputDividerCellBinding getBinding() {
        return binding;
    }

    public void setBinding(HumanInputDividerCellBinding binding) {
        this.binding = binding;
    }

    private void specialUpdate(final HumanDividerVO item) {

        // The Handler is bound to the calling thread's looper, so updateUI runs later, after the
        // current message on that thread completes.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }



}
