/*
 * Binds a CommonAllDatasVO into an AllDatasBinding row of a RecyclerView. updateHolder casts the
 * generic item and passes it to updateUI, which sets the layout's item variable and applies it
 * right away.
 */
package com.velteria.basecommonlibrary.viewHolder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.vo.CommonAllDatasVO;
import com.velteria.viewfactory.AllDatasBinding;

public class AllDatasViewHolder extends BaseCommonViewHolder {

    private AllDatasBinding binding;

    public AllDatasViewHolder(AllDatasBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO baseItemVO) {
        updateUI((CommonAllDatasVO) baseItemVO);
    }

    private void updateUI(CommonAllDatasVO baseItemVO) {
        getBinding().setVariable(BR.item,baseItemVO);
        // Running the pending bindings now makes the row show the new item in this same pass, not
        // on a later frame where a recycled row could briefly show the old item.
        getBinding().executePendingBindings();
    }


    public AllDatasBinding getBinding() {
        return binding;
    }

    public void setBinding(AllDatasBinding binding) {
        this.binding = binding;
    }

    private void specialUpdate(final CommonAllDatasVO item) {

        // A Handler built with no looper argument uses the calling thread's looper, so updateUI
        // runs later on that same thread.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }
}
