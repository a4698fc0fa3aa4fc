/*
 * Abstract RecyclerView holder whose item view is the root of a data binding; subclasses fill that
 * view from a BaseItemVO in updateHolder.
 */
package com.velteria.installlibrary.viewHolder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;

abstract public class BaseInstallViewHolder extends RecyclerView.ViewHolder {
    public BaseInstallViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
    }

    abstract public void updateHolder(BaseItemVO item);

}
