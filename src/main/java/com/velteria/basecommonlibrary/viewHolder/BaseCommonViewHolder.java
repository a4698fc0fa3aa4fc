/*
 * Base type for the row holders in this package. It roots the holder at the data-binding layout's
 * root view, and each subclass fills its row from a BaseItemVO in updateHolder.
 */
package com.velteria.basecommonlibrary.viewHolder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;

public abstract class BaseCommonViewHolder extends RecyclerView.ViewHolder {

    public BaseCommonViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
    }


    public abstract void updateHolder(BaseItemVO baseItemVO);

}
