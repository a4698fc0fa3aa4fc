/*
 * Binds one abnormal-inspection row. It colors the right-hand tip text by the alarm status and
 * applies the item to the layout binding. Then, for items whose icon flag is set, it overrides the
 * tip's text and color. The override runs after executePendingBindings, so it is the last write to
 * the tip view in each bind.
 */
package com.velteria.patrol.viewholder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.patrol.PatrolAbnormalCommentItemBinding;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.constant.WorkOrderStatus;
import com.velteria.patrol.vo.InspectionAlarm;

public class PatrolAbnormalViewHolder extends BaseCommonViewHolder {


    private PatrolAbnormalCommentItemBinding binding;

    public PatrolAbnormalViewHolder(PatrolAbnormalCommentItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO itemVO) {
        updateUI((InspectionAlarm) itemVO);
    }


    private void updateUI(InspectionAlarm item) {
        // The color comes from patrolOpStatusColorMap keyed by status; a status not in the map
        // keeps the previous color.
        if (PatrolStatus.patrolOpStatusColorMap.containsKey(item.status)) {
            binding.rightTipTv.setTextColor(binding.getRoot().getContext().getColor(PatrolStatus.patrolOpStatusColorMap.get(item.status)));
        }

        binding.setVariable(BR.item, item);
        binding.executePendingBindings();

        // The text comes from the work-order string map for the same status, and the color is
        // always the one mapped to key 0, whatever the status.
        if (item != null && item.isShowIcon()) {
            binding.rightTipTv.setText(WorkOrderStatus.workOrderStatusStringMap.get(item.status));
            binding.rightTipTv.setTextColor(binding.getRoot().getContext().getColor(PatrolStatus.patrolOpStatusColorMap.get(0)));
        }

    }


    public PatrolAbnormalCommentItemBinding getBinding() {
        return binding;
    }

    public void setBinding(PatrolAbnormalCommentItemBinding binding) {
        this.binding = binding;
    }

    private void specialUpdate(InspectionAlarm item) {
        // Defers updateUI to the calling thread's looper, to run after the current message.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }


    private void registListener() {

    }
}
