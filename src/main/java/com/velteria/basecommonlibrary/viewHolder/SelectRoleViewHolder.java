/*
 * Shows a SelectRoleVo as a row with a toggle whose click flips the item's checked flag. updateUI
 * attaches an OnMultiClickListener only to items that are not fixed, removes any listener for
 * fixed ones, and then binds the item. In onMultiClick the item is read back from the binding, its
 * flag is inverted and updateUI is posted through a Handler to redraw the row.
 */
package com.velteria.basecommonlibrary.viewHolder;

import android.os.Handler;
import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.SelectRoleBinding;
import com.velteria.basecommonlibrary.vo.SelectRoleVo;

public class SelectRoleViewHolder extends BaseCommonViewHolder {

    private SelectRoleBinding binding;

    public SelectRoleViewHolder(SelectRoleBinding selectRoleBinding) {
        super(selectRoleBinding);
        this.binding = selectRoleBinding;
    }

    @Override
    public void updateHolder(BaseItemVO vo) {
        SelectRoleVo item = (SelectRoleVo) vo;
        updateUI(item);
    }

    private void updateUI(SelectRoleVo item) {
        if (!item.isFixation()) {
            registListener();
        } else {
            // Without this, a recycled holder could keep a listener from an earlier non-fixed
            // item.
            binding.checkboxSwitch.setOnClickListener(null);
        }
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
    }

    public SelectRoleBinding getBinding() {
        return binding;
    }

    public void setBinding(SelectRoleBinding bb) {
        this.binding = bb;
    }

    private void registListener() {
        binding.checkboxSwitch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The item is read from the binding at click time, so the toggle acts on the item
                // the holder shows now, not the one bound when the listener was made.
                final SelectRoleVo item = binding.getItem();
                item.setCheck(!item.isCheck());
                specialUpdate(item);
            }
        });
    }

    private void specialUpdate(final SelectRoleVo item) {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }
}
