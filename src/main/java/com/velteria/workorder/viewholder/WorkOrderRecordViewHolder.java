/*
 * Binds one WorkOrderRecord row in a work-order history list: updateUI formats the dispose time,
 * loads the user's avatar from the file server, and passes the record to data binding for the
 * remaining fields.
 */
package com.velteria.workorder.viewholder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.solrelio.ecsp.uibase.util.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.workorder.R;
import com.velteria.workorder.WorkOrderRecordItemBinding;
import com.velteria.workorder.vo.WorkOrderRecord;

public class WorkOrderRecordViewHolder extends BaseCommonViewHolder {
    private WorkOrderRecordItemBinding binding;

    public WorkOrderRecordViewHolder(WorkOrderRecordItemBinding binding) {
        super(binding);
        this.binding = binding;
        registListener();
    }

    private void registListener() {

    }

    @Override
    public void updateHolder(BaseItemVO itemVO) {
        updateUI((WorkOrderRecord) itemVO);
    }

    private void updateUI(WorkOrderRecord item){


        // A null record leaves the row as it was; a non-null record rewrites the date, the avatar
        // and the bound item.
        if(item!=null){
            binding.dateTv.setText(DateUtil.formatDateYMDHMD(item.wo_disposeTime));
            // The avatar is center-cropped and then passed through GlideCircleTransform; failed
            // loads show the default portrait.
            Glide.with(binding.getRoot().getContext())
                    .load(Constant.GET_FILE_SERVER + item.user_picture)
                    .centerCrop()
                    .transform(new GlideCircleTransform(binding.getRoot().getContext()))
                    .error(R.mipmap.ic_v3_default_portrail)
                .into(binding.iconImgview);

            // BR comes from the patrol module here; executePendingBindings applies the variable
            // before the row is laid out.
            binding.setVariable(BR.item, item);
            binding.executePendingBindings();
        }

    }

    public WorkOrderRecordItemBinding getBinding() {
        return binding;
    }

    public void setBinding(WorkOrderRecordItemBinding binding) {
        this.binding = binding;
    }

    /**
     * Defers updateUI to a later message on the calling thread's Looper.
     */
    private void specialUpdate(WorkOrderRecord item){
        Handler handle = new Handler();
        handle.post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }
}
