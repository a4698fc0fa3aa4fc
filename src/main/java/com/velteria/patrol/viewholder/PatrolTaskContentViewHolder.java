/*
 * Binds a task content item to a list row purely through data binding: updateHolder casts the item
 * and hands it to the layout's item variable, and no view is set by hand.
 */
package com.velteria.patrol.viewholder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.patrol.PatrolTaskContentItemBinding;
import com.velteria.patrol.vo.TaskContent;

public class PatrolTaskContentViewHolder extends BaseCommonViewHolder {

    private PatrolTaskContentItemBinding binding;

    public PatrolTaskContentViewHolder(PatrolTaskContentItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO vo) {
        // Any other BaseItemVO type makes this cast throw ClassCastException.
        TaskContent item = (TaskContent) vo;
        updateUI(item);
    }

    /**
     * There is no null check here, so a null item is passed to the binding as is.
     */
    private void updateUI(TaskContent item) {

        binding.setVariable(BR.item, item);
        // Forces the bound values onto the views now instead of on the next frame.
        binding.executePendingBindings();
    }

    public PatrolTaskContentItemBinding getBinding() {
        return binding;
    }


    public void setBinding(PatrolTaskContentItemBinding binding) {
        this.binding = binding;
    }

    private void specialUpdate(TaskContent item) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }


    private void registListener() {

    }
}
