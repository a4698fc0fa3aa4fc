/*
 * Abstract RecyclerView holder whose item view is a data binding's root; each subclass casts the
 * item in updateHolder and binds it.
 */
package com.velteria.mine.viewholder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;

public abstract class BaseMineViewHolder extends RecyclerView.ViewHolder {

    public BaseMineViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
    }

    public abstract void updateHolder(BaseItemVO vo);
}
