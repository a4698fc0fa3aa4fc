/*
 * Binds an inspection record to a list row: its mt time becomes the title text, its user's picture
 * becomes a circular avatar, and the record itself is handed to the layout through the
 * data-binding item variable.
 */
package com.velteria.patrol.viewholder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.solrelio.ecsp.uibase.util.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.patrol.PatrolRecordItemBinding;
import com.velteria.patrol.R;
import com.velteria.patrol.vo.InspectionRecord;

public class PatrolRecordViewHolder extends BaseCommonViewHolder {

    private PatrolRecordItemBinding binding;

    public PatrolRecordViewHolder(PatrolRecordItemBinding binding) {
        super(binding);
        this.binding = binding;
        this.registListener();
    }

    @Override
    public void updateHolder(BaseItemVO vo) {
        // The cast throws ClassCastException for any other BaseItemVO type; a null vo reaches
        // updateUI, which then changes nothing.
        InspectionRecord item = (InspectionRecord) vo;
        updateUI(item);
    }

    private void updateUI(InspectionRecord item) {
        // A null item leaves every view as it was, so a recycled row keeps whatever it showed
        // last.
        if (item != null) {

            // Formatted with the same formatDateYMDHMD call that the Es record rows use for their
            // date.
            binding.titleTv.setText(DateUtil.formatDateYMDHMD(item.mt));
            // Without a user the image view is reset to the default portrait.
            if (item.user != null)
                Glide.with(binding.getRoot().getContext()).load(Constant.GET_FILE_SERVER + item.user.getPicture()).centerCrop().transform(new GlideCircleTransform(binding.getRoot().getContext())).error(R.mipmap.ic_v3_default_portrail).into(binding.iconImgview);
            else
                Glide.with(binding.getRoot().getContext()).load((String) null).error(R.mipmap.ic_v3_default_portrail).into(binding.iconImgview);

            // executePendingBindings runs the binding expressions immediately, so the row shows
            // this record within the current bind rather than on the next frame.
            binding.setVariable(BR.item, item);
            binding.executePendingBindings();
        }
    }

    public PatrolRecordItemBinding getBinding() {
        return binding;
    }


    public void setBinding(PatrolRecordItemBinding binding) {
        this.binding = binding;
    }

    private void specialUpdate(InspectionRecord item) {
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
