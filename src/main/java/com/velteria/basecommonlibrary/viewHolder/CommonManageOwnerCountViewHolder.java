/*
 * Binds a ManageOwnerCountVO row to its data-binding layout. The adapter calls updateHolder with a
 * BaseItemVO, which is cast and handed to updateUI. updateUI runs registListener, sets the item as
 * the layout's item variable and forces the binding to apply at once.
 */
package com.velteria.basecommonlibrary.viewHolder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.ManageOwnerCountBinding;
import com.velteria.basecommonlibrary.vo.ManageOwnerCountVO;

public class CommonManageOwnerCountViewHolder extends BaseCommonViewHolder {

    private ManageOwnerCountBinding binding;


    public CommonManageOwnerCountViewHolder(ManageOwnerCountBinding manageOwnerCountBinding) {
        super(manageOwnerCountBinding);
        this.binding = manageOwnerCountBinding;
    }

    @Override
    public void updateHolder(BaseItemVO vo) {
        // The adapter must pass a ManageOwnerCountVO here, or the cast throws ClassCastException.
        ManageOwnerCountVO item = (ManageOwnerCountVO) vo;
        updateUI(item);
    }

    private void updateUI(ManageOwnerCountVO item) {
        registListener();

        binding.setVariable(BR.item, item);
        // executePendingBindings applies the new values now rather than on the next frame, so a
        // recycled row is not drawn with the previous item's values.
        binding.executePendingBindings();

    }

    public ManageOwnerCountBinding getBinding() {
        return binding;
    }

    public void setBinding(ManageOwnerCountBinding bb) {
        this.binding = bb;
    }

    private void registListener() {

    }

    /**
     * A Handler built with no arguments uses the calling thread's Looper, so that thread must have
     * one; updateUI then runs after the current message finishes.
     */
    private void specialUpdate(ManageOwnerCountVO item) {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }
}
