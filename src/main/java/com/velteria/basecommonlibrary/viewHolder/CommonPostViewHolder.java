/*
 * Binds a PostVo row through data binding. updateHolder casts the BaseItemVO to PostVo, and
 * updateUI sets it as the layout's item variable. The binding is then applied immediately, so a
 * recycled row shows the new post before it is drawn.
 */
package com.velteria.basecommonlibrary.viewHolder;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.PostItemBinding;
import com.velteria.basecommonlibrary.vo.PostVo;

public class CommonPostViewHolder extends BaseCommonViewHolder {

    private PostItemBinding itemBinding;

    public CommonPostViewHolder(PostItemBinding itemBinding) {
        super(itemBinding);
        this.itemBinding = itemBinding;
    }

    @Override
    public void updateHolder(BaseItemVO vo) {
        PostVo item = (PostVo) vo;
        updateUI(item);
    }

    private void updateUI(PostVo item) {
        itemBinding.setVariable(BR.item, item);
        itemBinding.executePendingBindings();
    }

    public PostItemBinding getBinding() {
        return itemBinding;
    }

    public void setBinding(PostItemBinding bb) {
        this.itemBinding = bb;
    }

}
