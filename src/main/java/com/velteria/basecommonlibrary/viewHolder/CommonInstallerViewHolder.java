/*
 * Binds an EnterpriseVO into an InstallerItemBinding row. updateHolder casts the generic item, and
 * updateUI calls registListener, then sets the layout's item variable and runs the pending
 * bindings at once. A recycled row therefore shows the new enterprise in the same pass.
 */
package com.velteria.basecommonlibrary.viewHolder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.vo.EnterpriseVO;
import com.velteria.viewfactory.InstallerItemBinding;

public class CommonInstallerViewHolder extends BaseCommonViewHolder {

    private InstallerItemBinding binding;

    public CommonInstallerViewHolder(InstallerItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO baseItemVO) {
        updateUI((EnterpriseVO) baseItemVO);
    }

    private void updateUI(EnterpriseVO item) {
        registListener();
        binding.setVariable(BR.item,item);
        binding.executePendingBindings();
    }

    private void registListener() {

    }


    public InstallerItemBinding getBinding() {
        return binding;
    }

    public void setBinding(InstallerItemBinding binding) {
        this.binding = binding;
    }

    private void specialUpdate(final EnterpriseVO item) {

        // The Handler is bound to the calling thread's looper, so updateUI runs after the current
        // message completes.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }

}
