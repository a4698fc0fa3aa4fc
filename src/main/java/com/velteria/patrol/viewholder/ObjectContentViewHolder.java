/*
 * Binds one content row. updateUI toggles a delete icon from the item's checked flag and pushes
 * the ContentsVo into the layout binding. Taps on the delete icon go to the adapter's child-click
 * listener with the row's current position and child id 0; this listener is wired once when the
 * holder is built.
 */
package com.velteria.patrol.viewholder;

import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.patrol.ObjectContentBinding;
import com.velteria.patrol.vo.ContentsVo;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

public class ObjectContentViewHolder extends BaseCommonViewHolder {

    private ObjectContentBinding binding;
    private BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener;

    public ObjectContentViewHolder(ObjectContentBinding binding, BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener) {
        super(binding);
        this.binding = binding;
        this.listener = listener;
        registListener();
    }

    @Override
    public void updateHolder(BaseItemVO itemVO) {
        // Only ContentsVo items may reach this holder; any other type makes the cast fail.
        updateUI((ContentsVo) itemVO);
    }

    private void updateUI(ContentsVo item) {
        if (item == null) {
            return;
        }

        // Checked items hide the delete icon; other items show it.
        if (item.isCheck()) {
            binding.deleteIv.setVisibility(View.GONE);
        } else {
            binding.deleteIv.setVisibility(View.VISIBLE);
        }
        // Pending bindings run at once, so a recycled row shows this item immediately instead of
        // on the next frame.
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
    }

    public ObjectContentBinding getBinding() {
        return binding;
    }

    public void setBinding(ObjectContentBinding binding) {
        this.binding = binding;
    }

    private void registListener() {
        // With a null listener the tap is ignored; the position is read when the tap happens, not
        // when the holder was bound.
        binding.deleteIv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (listener != null) {
                    listener.onItemChildClick(getAdapterPosition(), 0);
                }
            }
        });
    }
}
