/*
 * Shows a SelectPostVo as a row with a toggle whose click flips the item's checked flag. updateUI
 * attaches the click listener only to items that are not fixed, removes it for fixed ones, and
 * then binds the item. A click reads the item back from the binding, inverts its flag and posts
 * updateUI through a Handler, so the row redraws with the new state.
 */
package com.velteria.basecommonlibrary.viewHolder;

import android.os.Handler;
import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.PostAllocationItemBinding;
import com.velteria.basecommonlibrary.vo.SelectPostVo;

public class SelectPostViewHolder extends BaseCommonViewHolder {

    private PostAllocationItemBinding binding;

    public SelectPostViewHolder(PostAllocationItemBinding postAllocationItemBinding) {
        super(postAllocationItemBinding);
        this.binding = postAllocationItemBinding;
    }

    @Override
    public void updateHolder(BaseItemVO vo) {
        SelectPostVo item = (SelectPostVo) vo;
        updateUI(item);
    }

    private void updateUI(SelectPostVo item) {
        if (!item.isFixation()) {
            registListener();
        } else {
            // Clearing the listener matters for recycled holders, where an earlier non-fixed item
            // may have left one attached.
            binding.checkboxSwitch.setOnClickListener(null);
        }
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
    }

    public PostAllocationItemBinding getBinding() {
        return binding;
    }

    public void setBinding(PostAllocationItemBinding bb) {
        this.binding = bb;
    }

    private void registListener() {
        binding.checkboxSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SelectPostVo item = binding.getItem();
                item.setCheck(!item.isCheck());
                specialUpdate(item);
            }
        });
    }

    private void specialUpdate(final SelectPostVo item) {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }
}
