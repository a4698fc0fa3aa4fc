/*
 * Binds one day's punch record to a list row made of two independent halves, clock-in and
 * clock-out. updateHolder casts the item to PunchTheClockVo and passes it to updateUI. updateUI
 * shows a half only when its status code is non-empty, and fills that half's scheduled time,
 * status icon and status label from the AttendanceStatus lookup maps. It also fills the actual
 * punch time and site unless the code is LackCard. The data-binding variable is set last and
 * flushed at once, so the row is complete when binding returns.
 */
package com.velteria.attendance.viewhalder;

import android.text.TextUtils;
import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.velteria.attendance.BR;
import com.velteria.attendance.MyStatisticsDayBottomBinding;
import com.velteria.attendance.constant.AttendanceStatus;
import com.velteria.attendance.vo.PunchTheClockVo;

public class MyStatisticsDayBottomViewHolder extends BaseAttendanceViewHolder {

    private MyStatisticsDayBottomBinding binding;
    public MyStatisticsDayBottomViewHolder(MyStatisticsDayBottomBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        // The cast throws ClassCastException for any other item type, so only PunchTheClockVo
        // items may be routed to this holder.
        PunchTheClockVo punchTheClockVo = (PunchTheClockVo) item;
        updateUI(punchTheClockVo);
    }

    private void updateUI(PunchTheClockVo punchTheClockVo){
        // A null item returns without touching any view or the binding variable.
        if(punchTheClockVo != null){
            if (!TextUtils.isEmpty(punchTheClockVo.getUpCode())){
                binding.llUp.setVisibility(View.VISIBLE);
                binding.itemTimeUp.setText("上班时间" + DateUtil.formatDateHSCN(punchTheClockVo.getStartTime()));
                binding.statusImgviewUp.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(punchTheClockVo.getUpCode()));
                binding.statusNameTvUp.setText(AttendanceStatus.attendanceStatusStrMap.get(punchTheClockVo.getUpCode()));
                // LackCard is matched ignoring case. Its punch time and site are blanked
                // explicitly so a recycled row does not keep another record's values.
                if(!(punchTheClockVo.getUpCode().equalsIgnoreCase("LackCard"))){
                    binding.punchTimeTvUp.setText(DateUtil.formatDateHMD(punchTheClockVo.getUpClockTime()));
                    binding.addressTvUp.setText(punchTheClockVo.getUpSite());
                }else{
                    binding.punchTimeTvUp.setText("");
                    binding.addressTvUp.setText("");
                }
            }else{
                binding.llUp.setVisibility(View.GONE);
            }
            // The clock-out half follows the same rules on its own code, so a record can show
            // either half, both or neither.
            if (!TextUtils.isEmpty(punchTheClockVo.getDownCode())){
                binding.llDown.setVisibility(View.VISIBLE);
                binding.itemTimeDown.setText("下班时间" + DateUtil.formatDateHSCN(punchTheClockVo.getEndTime()));
                binding.statusImgviewDown.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(punchTheClockVo.getDownCode()));
                binding.statusNameTvDown.setText(AttendanceStatus.attendanceStatusStrMap.get(punchTheClockVo.getDownCode()));
                if(!(punchTheClockVo.getDownCode().equalsIgnoreCase("LackCard"))){
                    binding.punchTimeTvDown.setText(DateUtil.formatDateHMD(punchTheClockVo.getDownClockTime()));
                    binding.addressTvDown.setText(punchTheClockVo.getDownSite());
                }else{
                    binding.punchTimeTvDown.setText("");
                    binding.addressTvDown.setText("");
                }
            }else{
                binding.llDown.setVisibility(View.GONE);
            }

            binding.setVariable(BR.item,punchTheClockVo);
            binding.executePendingBindings();
        }
    }

    public MyStatisticsDayBottomBinding getBinding() {
        return binding;
    }

    public void setBinding(MyStatisticsDayBottomBinding binding) {
        this.binding = binding;
    }
}
