/*
 * Fills one alarm-record row in a RecyclerView. When the record's alarmStatus is a key of
 * MonitorStatus's drawable map, the status icon, label text and label colour are looked up in the
 * parallel maps with that same key. The record is then set as the layout's item variable, and the
 * bindings are run at once so the row shows the new data before it is drawn.
 */
package com.velteria.workorder.viewholder;

import android.support.v7.widget.RecyclerView;

import com.solrelio.ecsp.uibase.BR;
import com.solrelio.ecsp.uibase.Interface.RecyclerViewItemClickListener;
import com.velteria.workorder.MonitorAlarmRecordBinding;
import com.velteria.workorder.constant.MonitorStatus;
import com.velteria.workorder.vo.MonitorAlarmRecord;

public class AlarmEventsListItemViewHolder extends RecyclerView.ViewHolder {


    private MonitorAlarmRecordBinding binding;

    public AlarmEventsListItemViewHolder(MonitorAlarmRecordBinding binding, RecyclerViewItemClickListener listener) {
        // Only the root view is handed to RecyclerView.ViewHolder; the binding field is set
        // through setBinding.
        super(binding.getRoot());
    }

    public void updateHolder(MonitorAlarmRecord item) {
        updateUI(item);
    }

    private void updateUI(MonitorAlarmRecord monitorAlarmRecord) {
        // A null record leaves the row exactly as it was last bound.
        if (monitorAlarmRecord != null) {
            // Only the drawable map is checked; the string and colour maps are read with the same
            // status key on the assumption that they hold it too.
            if (MonitorStatus.monitorStatusDrawableMap.containsKey(monitorAlarmRecord.alarmStatus)) {
                binding.monitorEventStatusImgview.setBackground(binding.getRoot().getResources().getDrawable(MonitorStatus.monitorStatusDrawableMap.get(monitorAlarmRecord.alarmStatus)));
                binding.monitorStatusNameTv.setText(MonitorStatus.monitorStatusStrMap.get(monitorAlarmRecord.alarmStatus));
                binding.monitorStatusNameTv.setTextColor(binding.getRoot().getContext().getColor(MonitorStatus.monitorStatusColorMap.get(monitorAlarmRecord.alarmStatus)));
            }
            binding.setVariable(BR.item, monitorAlarmRecord);

            // Runs the bindings now rather than on the next frame, so a recycled row never briefly
            // shows the previous record.
            binding.executePendingBindings();
        }
    }

    public MonitorAlarmRecordBinding getBinding() {
        return binding;
    }

    public void setBinding(MonitorAlarmRecordBinding binding) {
        this.binding = binding;
    }
}
