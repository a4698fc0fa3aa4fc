/*
 * Renders one person's row in the team average-duration list: avatar, name, hours, and optional
 * highest and lowest labels. Fields of the nested data object are set by hand, and the item is
 * then also passed to the layout's data-binding variable.
 */
package com.velteria.attendance.viewhalder;

import android.text.TextUtils;
import android.view.View;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.velteria.attendance.BR;
import com.velteria.attendance.R;
import com.velteria.attendance.TeamStatisticsWorkBinding;
import com.velteria.attendance.vo.AverageDurationVo;

public class AverageDurationViewHolder extends BaseAttendanceViewHolder {

    private TeamStatisticsWorkBinding binding;

    public AverageDurationViewHolder(TeamStatisticsWorkBinding binding){
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        updateUI((AverageDurationVo)item);
    }

    private void updateUI(AverageDurationVo item){
        if(item != null){
            // With no nested data the avatar, name and hours are left untouched, so a recycled row
            // keeps the previous person's values there.
            if(item.getData() != null){
                // The picture path is appended to Constant.GET_FILE_SERVER, cropped to fill and
                // clipped to a circle; a failed load shows the default portrait.
                Glide.with(binding.getRoot().getContext())
                        .load(Constant.GET_FILE_SERVER + item.getData().getPicture())
                        .centerCrop()
                        .transform(new GlideCircleTransform(binding.getRoot().getContext()))
                        .error(R.mipmap.ic_v3_default_portrail)
                        .into(binding.userHead);
                // A blank username clears the name, since holders are recycled.
                if(!TextUtils.isEmpty(item.getData().getUsername())){
                    binding.userName.setText(item.getData().getUsername());
                }else {
                    binding.userName.setText("");
                }
                // The duration is printed as supplied, with the hours unit appended and no
                // rounding.
                binding.attendanceTime.setText(item.getDuration()+"小时");
            }
            // Each label is shown only when its text is non-empty and hidden otherwise, so
            // recycled rows don't keep a stale tag.
            if(!TextUtils.isEmpty(item.getMax())){
                binding.highestTv.setVisibility(View.VISIBLE);
                binding.highestTv.setText(item.getMax());
            }else {
                binding.highestTv.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(item.getMin())){
                binding.minimumTv.setVisibility(View.VISIBLE);
                binding.minimumTv.setText(item.getMin());
            }else {
                binding.minimumTv.setVisibility(View.GONE);
            }

            binding.setVariable(BR.item, item);
            binding.executePendingBindings();
        }
    }

    public TeamStatisticsWorkBinding getBinding() {
        return binding;
    }

    public void setBinding(TeamStatisticsWorkBinding binding) {
        this.binding = binding;
    }
}
