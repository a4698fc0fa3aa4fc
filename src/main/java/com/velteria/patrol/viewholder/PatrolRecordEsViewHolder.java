/*
 * Binds one inspection record to a list row and opens that record's detail screen when the row is
 * tapped. updateHolder casts the item and fills the date, the avatar and the data-binding variable
 * through updateUI. It then attaches a click listener that holds that same item, so a recycled row
 * navigates with the record it currently shows. Navigation goes through ARouter and carries the
 * record id, the task id and a formatted date as the screen title.
 */
package com.velteria.patrol.viewholder;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.solrelio.ecsp.uibase.util.GlideCircleTransform;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.bumptech.glide.Glide;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.patrol.PatrolRecordEsItemBinding;
import com.velteria.patrol.R;
import com.velteria.patrol.vo.InspectionEs;

public class PatrolRecordEsViewHolder extends BaseCommonViewHolder {

    private PatrolRecordEsItemBinding binding;

    public PatrolRecordEsViewHolder(PatrolRecordEsItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO vo) {
        // The cast throws ClassCastException if the adapter hands this holder any other BaseItemVO
        // type; a null vo passes the cast, and updateUI then skips all binding.
        InspectionEs item = (InspectionEs) vo;
        updateUI(item);
        // The listener is replaced on every bind rather than set once in the constructor, because
        // it has to hold the item of the current bind.
        binding.getRoot().setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                registListener(item);
            }
        });
    }

    private void updateUI(InspectionEs item) {
        if (item != null) {

            binding.dateTv.setText(DateUtil.formatDateYMDHMD(item.insp_executionTime));

            // The avatar URL is the file-server prefix joined to the record's picture path, drawn
            // as a centre-cropped circle; if loading fails, Glide shows the default portrait.
            Glide.with(binding.getRoot().getContext()).load(Constant.GET_FILE_SERVER + item.user_picture).centerCrop().transform(new GlideCircleTransform(binding.getRoot().getContext())).error(R.mipmap.ic_v3_default_portrail).into(binding.iconImgview);

            binding.setVariable(BR.item, item);
            // executePendingBindings applies the new item at once instead of on the next frame, so
            // a recycled row does not briefly show the previous item's values.
            binding.executePendingBindings();
        }
    }

    public PatrolRecordEsItemBinding getBinding() {
        return binding;
    }


    public void setBinding(PatrolRecordEsItemBinding binding) {
        this.binding = binding;
    }


    private void registListener(InspectionEs item) {
        navigatePatrolRecordDetail(item);
    }

    public void navigatePatrolRecordDetail(InspectionEs item) {
        // The detail title uses formatDateYMDCN, a different formatter from the row's date text.
        String title = DateUtil.formatDateYMDCN(item.insp_executionTime);
        ARouter.getInstance().build("/patrol/PatrollingRecordDetailActivity")
                .withString("recordId", item.insp_id)
                .withString("title", title)
                .withString("taskId", item.task_taskId)
                .navigation();
    }
}
