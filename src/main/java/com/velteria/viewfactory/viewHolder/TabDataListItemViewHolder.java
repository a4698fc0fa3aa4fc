/*
 * Holds one RecyclerView row that shows a TabDataListVo through a data-binding layout. Both
 * constructors make a click anywhere on the row call the optional listener. The binding used for
 * display is supplied separately through setBinding. setBinding must run before updateHolder,
 * because updateUI writes the item into that binding.
 */
package com.velteria.viewfactory.viewHolder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrelio.ecsp.uibase.BR;
import com.solrelio.ecsp.uibase.Interface.RecyclerViewItemClickListener;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.viewfactory.TabDataListItemBinding;

public class TabDataListItemViewHolder extends RecyclerView.ViewHolder {


    private TabDataListItemBinding mBinding;


    /**
     * The binding argument only supplies the root view and is not stored, so setBinding is still
     * required.
     */
    public TabDataListItemViewHolder(ViewDataBinding binding, final RecyclerViewItemClickListener itemClickListener) {
        super(binding.getRoot());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClickListener != null){
                    // The position is read when the click happens, so the listener gets the row's
                    // current adapter position, or RecyclerView.NO_POSITION if the holder has no
                    // position at that moment.
                    itemClickListener.onItemClick(view, getAdapterPosition());
                }
            }
        });
    }


    public TabDataListItemViewHolder(View itemUiPartView, final RecyclerViewItemClickListener itemClickListener) {
        super(itemUiPartView);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClickListener != null){
                    itemClickListener.onItemClick(view, getAdapterPosition());
                }
            }
        });
    }


    public void updateHolder(TabDataListVo entity) {
        updateUI(entity);
    }



    private void updateUI(TabDataListVo item) {
        mBinding.setVariable(BR.item, item);
        // Executing the pending bindings now applies the new item immediately rather than on the
        // next frame, so a recycled row does not briefly show the previous item.
        mBinding.executePendingBindings();
    }

    public TabDataListItemBinding getBinding() {
        return mBinding;
    }

    public void setBinding(TabDataListItemBinding binding) {
        this.mBinding = binding;

        registListener();
    }

    private void registListener() {

    }

}
