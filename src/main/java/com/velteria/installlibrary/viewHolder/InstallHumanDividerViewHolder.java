/*
 * Binds a HumanDividerVO row through data binding rather than by setting views by hand. updateUI
 * calls the empty registListener hook, sets the object as the layout's BR.item variable, and runs
 * executePendingBindings. That last call makes the views show the new item at once instead of on
 * the next frame, so RecyclerView lays the row out with its real content. specialUpdate defers the
 * same work through a Handler on the calling thread.
 */
package com.velteria.installlibrary.viewHolder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.installlibrary.BR;
import com.velteria.installlibrary.HumanInputDividerCellBinding;
import com.velteria.installlibrary.vo.HumanDividerVO;

public class InstallHumanDividerViewHolder extends BaseInstallViewHolder {
    private HumanInputDividerCellBinding binding;

    public InstallHumanDividerViewHolder(HumanInputDividerCellBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        HumanDividerVO vo = (HumanDividerVO) item;
        updateUI(vo);
    }


    private void updateUI(HumanDividerVO item) {
        registListener();
        binding.setVariable(BR.item, item);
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


        new Handler().post(
                new Runnable() {
                    @Override
                    public void run() {
                        updateUI(item);
                    }
                }
        );
    }


}
