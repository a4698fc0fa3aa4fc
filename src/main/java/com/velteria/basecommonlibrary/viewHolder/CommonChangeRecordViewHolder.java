/*
 * Binds an InstallLog into a ChangeRecordCellBinding row. updateHolder casts the generic item, and
 * updateUI calls registListener before it sets the layout's item variable and runs the pending
 * bindings at once. This makes a recycled row show the new record in the same pass.
 */
package com.velteria.basecommonlibrary.viewHolder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.ChangeRecordCellBinding;
import com.velteria.basecommonlibrary.vo.InstallLog;

public class CommonChangeRecordViewHolder extends BaseCommonViewHolder {

    private ChangeRecordCellBinding binding;

    public CommonChangeRecordViewHolder(ChangeRecordCellBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO baseItemVO) {
        updateUI((InstallLog) baseItemVO);
    }

    private void updateUI(InstallLog item) {
        registListener();
        binding.setVariable(BR.item,item);
        binding.executePendingBindings();
    }

    private void registListener() {

    }


    public ChangeRecordCellBinding getBinding() {
        return binding;
    }

    public void setBinding(ChangeRecordCellBinding binding) {
        this.binding = binding;
    }

    private void specialUpdate(final InstallLog item) {

        // Posting to a Handler bound to the calling thread's looper delays updateUI until the
        // current message has finished, instead of running it inline.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }
}
