/*
 * Fills one member row of a team punch-count list from a TeamStatsPunchVo. updateHolder casts the
 * item, and updateUI loads the portrait with Glide as a circle, using the default portrait as the
 * error fallback. updateUI then sets the name, clearing it when empty, and the count with the 次
 * suffix. The data-binding variable is set and flushed last.
 */
package com.velteria.attendance.viewhalder;

import android.text.TextUtils;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.velteria.attendance.BR;
import com.velteria.attendance.R;
import com.velteria.attendance.TeamStatisticsWorkBinding;
import com.velteria.attendance.vo.TeamStatsPunchVo;

public class TeamStatisticsWorkViewHolder extends BaseAttendanceViewHolder {

    private TeamStatisticsWorkBinding binding;

    public TeamStatisticsWorkViewHolder(TeamStatisticsWorkBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        // The cast throws ClassCastException for any item that is not a TeamStatsPunchVo.
        TeamStatsPunchVo punchVo = (TeamStatsPunchVo) item;
        updateUI(punchVo);
    }

    private void updateUI(TeamStatsPunchVo punchVo){
        if(punchVo != null){
            // With no user data, the portrait, name and count views are left as they are, and only
            // the binding variable changes.
            if (punchVo.getData() != null){
                Glide.with(binding.getRoot().getContext())
                        .load(Constant.GET_FILE_SERVER+punchVo.getData().getPicture())
                        .centerCrop()
                        .transform(new GlideCircleTransform(binding.getRoot().getContext()))
                        .error(R.mipmap.ic_v3_default_portrail)
                        .into(binding.userHead);
                if (!TextUtils.isEmpty(punchVo.getData().getUsername())){
                    binding.userName.setText(punchVo.getData().getUsername());
                } else {
                    binding.userName.setText("");
                }
                // The count is shown even when it is zero. For example, 3 becomes "3次".
                binding.attendanceTime.setText(punchVo.getCount() + "次");
            }


            binding.setVariable(BR.item,punchVo);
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
