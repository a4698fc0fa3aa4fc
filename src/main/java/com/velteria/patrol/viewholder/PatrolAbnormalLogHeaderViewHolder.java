/*
 * Binds the header of an abnormal-log detail list from a WorkOrderInspectionAlarmLog: a work-order
 * status label, an image banner, and the remaining fields through the layout binding. updateUI
 * does all the work; specialUpdate only defers the same call through a Handler.
 */
package com.velteria.patrol.viewholder;

import android.os.Handler;
import android.text.TextUtils;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.patrol.PatrolAbnormalDetailCommentHeaderItemBinding;
import com.velteria.patrol.constant.WorkOrderStatus;
import com.velteria.patrol.vo.WorkOrderInspectionAlarmLog;

import java.util.LinkedList;
import java.util.List;

public class PatrolAbnormalLogHeaderViewHolder extends BaseCommonViewHolder {


    private PatrolAbnormalDetailCommentHeaderItemBinding binding;

    public PatrolAbnormalLogHeaderViewHolder(PatrolAbnormalDetailCommentHeaderItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO itemVO) {
        updateUI((WorkOrderInspectionAlarmLog) itemVO);
    }


    private void updateUI(WorkOrderInspectionAlarmLog item) {

        // Color and text both come from status maps keyed by woInfo.status. The label changes only
        // when the color map has that key; otherwise it keeps what an earlier bind set.
        if (item.woInfo != null && WorkOrderStatus.workOrderStatusColorMap.containsKey(item.woInfo.status)) {
            binding.patrolCommentStateTv.setTextColor(binding.getRoot().getContext().getColor(WorkOrderStatus.workOrderStatusColorMap.get(item.woInfo.status)));
            binding.patrolCommentStateTv.setText(WorkOrderStatus.workOrderStatusStringMap.get(item.woInfo.status));
        }

        if (!TextUtils.isEmpty(item.image)) {
            // Example: "a.jpg,,b.jpg" splits into three parts; the empty middle part is dropped,
            // giving two banner images. Names go to the banner as stored, with no server prefix
            // added here.
            String[] mresult = (item.image).split(",");
            List<String> pics = new LinkedList<>();
            for (String picItem : mresult) {
                if (!TextUtils.isEmpty(picItem)) {
                    pics.add(picItem);
                }
            }
            // With no usable name the banner is not updated and keeps whatever images it already
            // had.
            if (!pics.isEmpty()) {
                binding.bannerLayout.setImages(pics);
            }
        }

        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
    }


    public PatrolAbnormalDetailCommentHeaderItemBinding getBinding() {
        return binding;
    }

    public void setBinding(PatrolAbnormalDetailCommentHeaderItemBinding binding) {
        this.binding = binding;
    }

    private void specialUpdate(WorkOrderInspectionAlarmLog item) {
        // new Handler() uses the calling thread's looper, so updateUI runs on that same thread
        // after the current message finishes.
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
