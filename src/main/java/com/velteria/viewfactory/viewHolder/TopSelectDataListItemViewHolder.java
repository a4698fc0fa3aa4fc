/*
 * Holds one RecyclerView row of the top-select list, showing a TabDataListVo through a
 * data-binding layout. Each constructor only takes the root view and attaches a row click that
 * forwards to the optional listener. The binding that updateUI writes into is set separately
 * through setBinding. That call must come before updateHolder, otherwise the binding field is
 * still null.
 */
package com.velteria.viewfactory.viewHolder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrelio.ecsp.uibase.BR;
import com.solrelio.ecsp.uibase.Interface.RecyclerViewItemClickListener;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.viewfactory.TopSelectTabDataListItemBinding;

public class TopSelectDataListItemViewHolder extends RecyclerView.ViewHolder {


    private TopSelectTabDataListItemBinding binding;


    /**
     * The passed binding is used only for its root view and is not kept in the field.
     */
    public TopSelectDataListItemViewHolder(ViewDataBinding binding, final RecyclerViewItemClickListener itemClickListener) {
        super(binding.getRoot());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClickListener != null){
                    // The position is read at click time, so it follows the row's current place in
                    // the adapter, or is RecyclerView.NO_POSITION when the holder has no position.
                    itemClickListener.onItemClick(view, getAdapterPosition());
                }
            }
        });
    }


    public TopSelectDataListItemViewHolder(View itemUiPartView, final RecyclerViewItemClickListener itemClickListener) {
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
        binding.setVariable(BR.item, item);
        // Flushing the bindings right away keeps a recycled row from showing the previous item
        // until the next frame.
        binding.executePendingBindings();
    }

    public TopSelectTabDataListItemBinding getBinding() {
        return binding;
    }

    public void setBinding(TopSelectTabDataListItemBinding binding) {
        this.binding = binding;

        registListener();
    }

    private void registListener() {

    }

}
