/*
 * Abstract RecyclerView row holder built from a data binding: the binding's root becomes the row
 * view, and subclasses bind items through updateHolder.
 */
package com.velteria.statisticslibrary.viewhalder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;

public abstract class BaseStatisticViewHolder extends RecyclerView.ViewHolder{

    public BaseStatisticViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
    }

    public abstract void updateHolder(BaseItemVO item);
}
