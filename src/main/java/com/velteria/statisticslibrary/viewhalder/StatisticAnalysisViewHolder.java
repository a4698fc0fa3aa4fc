/*
 * Shows a StatisticManageItemVO in a row by handing it to a generated data binding. Each bind
 * casts the item, calls the empty listener hook, sets the item variable and flushes the binding;
 * specialUpdate instead posts that same update to run later on the calling thread's looper.
 */
package com.velteria.statisticslibrary.viewhalder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.statisticslibrary.BR;
import com.velteria.statisticslibrary.StatisticAnalysisBinding;
import com.velteria.statisticslibrary.vo.StatisticManageItemVO;

public class StatisticAnalysisViewHolder extends BaseStatisticViewHolder {

    private StatisticAnalysisBinding binding;

    public StatisticAnalysisViewHolder(StatisticAnalysisBinding binding) {
        super(binding);
        this.binding = binding;
    }


    @Override
    public void updateHolder(BaseItemVO item) {
        updateUI((StatisticManageItemVO)item);
    }


    private void updateUI(StatisticManageItemVO item){
        registListener();
        binding.setVariable(BR.item,item);
        // Flushes now rather than on the next frame, so the row matches its item before layout.
        binding.executePendingBindings();
    }

    public StatisticAnalysisBinding getBinding() {
        return binding;
    }

    public void setBinding(StatisticAnalysisBinding binding) {
        this.binding = binding;
    }

    private void registListener(){
    }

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
