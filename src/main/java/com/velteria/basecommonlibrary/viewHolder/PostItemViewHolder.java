/*
 * Binds a JobPostVo row through data binding. updateHolder casts the BaseItemVO, and updateUI sets
 * it as the layout's item variable. Pending bindings are executed at once, so a recycled row never
 * draws the previous post.
 */
package com.velteria.basecommonlibrary.viewHolder;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.ItemPostBinding;
import com.velteria.basecommonlibrary.vo.JobPostVo;

public class PostItemViewHolder extends BaseCommonViewHolder {

    private ItemPostBinding binding;

    public PostItemViewHolder(ItemPostBinding jobPostBinding) {
        super(jobPostBinding);
        this.binding = jobPostBinding;
    }

    @Override
    public void updateHolder(BaseItemVO vo) {
        // The adapter must pass a JobPostVo here, or the cast throws ClassCastException.
        JobPostVo item = (JobPostVo) vo;
        updateUI(item);
    }

    private void updateUI(JobPostVo item) {
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
    }

    public ItemPostBinding getBinding() {
        return binding;
    }

    public void setBinding(ItemPostBinding bb) {
        this.binding = bb;
    }
}
