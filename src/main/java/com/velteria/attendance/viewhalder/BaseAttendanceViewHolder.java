/*
 * Common base for the attendance list holders: wraps a data-binding root as the item view and
 * leaves each subclass to bind its own item type.
 */
package com.velteria.attendance.viewhalder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;

public abstract class BaseAttendanceViewHolder extends RecyclerView.ViewHolder {

    public BaseAttendanceViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
    }

    public abstract void updateHolder(BaseItemVO item);
}
