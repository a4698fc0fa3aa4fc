/*
 * Holds one data-bound address row. Tapping the row reports the holder's adapter position to the
 * listener given at construction, and updateHolder binds a TabAddress to the layout's item
 * variable. The binding is stored only through setBinding, which must run before updateHolder.
 */
package com.solrelio.ecsp.uibase.view.tabListSelector;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrelio.ecsp.uibase.BR;
import com.solrelio.ecsp.uibase.Interface.RecyclerViewItemClickListener;
import com.solrelio.ecsp.uibase.TabAddressItemBinding;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;

public class TabAddressItemViewHolder extends RecyclerView.ViewHolder {
    private TabAddressItemBinding binding;

    public TabAddressItemViewHolder(ViewDataBinding dataBinding, RecyclerViewItemClickListener itemClickListener) {
        super(dataBinding.getRoot());

        // getAdapterPosition is read at tap time, so it gives the row's place when tapped, not
        // when the holder was made.
        this.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, getAdapterPosition());
                }
            }
        });
    }


    public void updateHolder(TabAddress item) {
        updateUI(item);
    }

    private void updateUI(TabAddress item) {
           // executePendingBindings applies the new item at once rather than on the next frame.
           this.binding.setVariable(BR.item, item);
           this.binding.executePendingBindings();
    }

    private void registListener(){

    }

    public TabAddressItemBinding getBinding() {
        return binding;
    }

    /**
     * The adapter calls this right after construction, because the constructor does not keep the
     * binding.
     */
    public void setBinding(TabAddressItemBinding binding) {
        this.binding = binding;
        registListener();
    }
}
