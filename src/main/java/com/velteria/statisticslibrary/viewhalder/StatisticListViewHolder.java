/*
 * Shows a StatementItemVo in a row through a generated data binding, with no label text or tap
 * handling of its own. Each bind sets the item variable and flushes the binding at once.
 */
package com.velteria.statisticslibrary.viewhalder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.statisticslibrary.BR;
import com.velteria.statisticslibrary.StatementItemBinding;
import com.velteria.statisticslibrary.vo.StatementItemVo;
import com.velteria.statisticslibrary.vo.StatisticManageItemVO;

public class StatisticListViewHolder extends BaseStatisticViewHolder {

    private StatementItemBinding binding;

    public StatisticListViewHolder(StatementItemBinding binding) {
        super(binding);
        this.binding = binding;
    }


    @Override
    public void updateHolder(BaseItemVO item) {
        // The cast fails for any item that is not a StatementItemVo, even though updateUI accepts
        // any BaseItemVO.
        updateUI((StatementItemVo)item );
    }


    private void updateUI(BaseItemVO item){
        registListener();
        binding.setVariable(BR.item,item);
        binding.executePendingBindings();
    }

    public StatementItemBinding getBinding() {
        return binding;
    }

    public void setBinding(StatementItemBinding binding) {
        this.binding = binding;
    }

    private void registListener(){
    }

    /**
     * Posts the update to run later on the calling thread's looper, and does not go through the
     * StatementItemVo cast.
     */
    private void specialUpdate(final StatisticManageItemVO items){
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateUI(items);
            }
        });
    }



}
