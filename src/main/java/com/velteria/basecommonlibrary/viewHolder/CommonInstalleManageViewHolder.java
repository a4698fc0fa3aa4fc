/*
 * Binds an InstalleManageItemVO into an InstlleManageItemBinding row. updateHolder casts the
 * generic item, and updateUI calls registListener, then sets the layout's item variable and runs
 * the pending bindings at once. A recycled row therefore shows the new management entry in the
 * same pass.
 */
package com.velteria.basecommonlibrary.viewHolder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.InstlleManageItemBinding;
import com.velteria.basecommonlibrary.vo.InstalleManageItemVO;

public class CommonInstalleManageViewHolder extends BaseCommonViewHolder {

    private InstlleManageItemBinding binding;

    public CommonInstalleManageViewHolder(InstlleManageItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO baseItemVO) {
        updateUI((InstalleManageItemVO) baseItemVO);
    }

    private void updateUI(InstalleManageItemVO item) {
        registListener();
        binding.setVariable(BR.item,item);
        binding.executePendingBindings();
    }

    private void registListener() {

    }


    public InstlleManageItemBinding getBinding() {
        return binding;
    }

    public void setBinding(InstlleManageItemBinding binding) {
        this.binding = binding;
    }

    private void specialUpdate(final InstalleManageItemVO item) {

        // The Handler uses the calling thread's looper, so updateUI runs after the current message
        // rather than inline.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }
}
