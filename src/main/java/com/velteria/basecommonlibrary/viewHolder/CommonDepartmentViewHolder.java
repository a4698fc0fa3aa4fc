/*
 * Binds a DepartmentVO into a DepartmentCellBinding row. updateHolder casts the generic item, and
 * updateUI calls registListener, then sets the layout's item variable and runs the pending
 * bindings at once. The recycled row therefore shows the new department in the same pass, without
 * waiting for the next frame.
 */
package com.velteria.basecommonlibrary.viewHolder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.DepartmentCellBinding;
import com.velteria.basecommonlibrary.vo.DepartmentVO;

public class CommonDepartmentViewHolder extends BaseCommonViewHolder {

    private DepartmentCellBinding binding;

    public CommonDepartmentViewHolder(DepartmentCellBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO baseItemVO) {
        updateUI((DepartmentVO) baseItemVO);
    }

    private void updateUI(DepartmentVO item) {
        registListener();
        binding.setVariable(BR.item,item);
        binding.executePendingBindings();
    }

    private void registListener() {

    }


    public DepartmentCellBinding getBinding() {
        return binding;
    }

    public void setBinding(DepartmentCellBinding binding) {
        this.binding = binding;
    }

    private void specialUpdate(final DepartmentVO item) {

        // The posted Runnable runs updateUI later on the looper of whichever thread created this
        // Handler, after the current message is done.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }

}
