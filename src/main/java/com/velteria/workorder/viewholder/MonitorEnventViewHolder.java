/*
 * Binds the summary row of one abnormal event: the data binding fills the layout, then the alarm
 * status icon and name are set from the MonitorStatus lookup maps.
 */
package com.velteria.workorder.viewholder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.workorder.BR;
import com.velteria.workorder.MonitorAlarmRecordBinding;
import com.velteria.workorder.constant.MonitorStatus;
import com.velteria.workorder.vo.MonitorAlarmRecord;

/**
 * 异常事件条目单元
 */
public class MonitorEnventViewHolder extends BaseCommonViewHolder {
    private MonitorAlarmRecordBinding binding;

    public MonitorEnventViewHolder(MonitorAlarmRecordBinding mBinding) {
        super(mBinding);
        this.binding = mBinding;
    }

    private void registListener() {

    }

    @Override
    public void updateHolder(BaseItemVO vo) {
        // The item must be a MonitorAlarmRecord, or the cast throws.
        updateUI((MonitorAlarmRecord) vo);
    }

    private void updateUI(MonitorAlarmRecord item) {
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
        // An unmapped status leaves the icon and name from the previous bind.
        if (MonitorStatus.monitorStatusDrawableMap.containsKey(item.alarmStatus)) {
            binding.monitorEventStatusImgview.setBackground(binding.getRoot().getResources().getDrawable(MonitorStatus.monitorStatusDrawableMap.get(item.alarmStatus)));
            binding.monitorStatusNameTv.setText(MonitorStatus.monitorStatusStrMap.get(item.alarmStatus));
        }

    }


    public MonitorAlarmRecordBinding getBinding() {
        return binding;
    }

    public void setBinding(MonitorAlarmRecordBinding binding) {
        this.binding = binding;
    }

    private void specialUpdate(final MonitorAlarmRecord item){
        // new Handler() attaches to the calling thread's Looper, so the caller must be on a thread
        // that has one. The update then runs later from that thread's message queue, not during
        // the current call.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }
}
