/*
 * Renders one day in a person's work-hours list: a date line with an optional weekday, the day's
 * worked hours, and optional highest and lowest labels.
 */
package com.velteria.attendance.viewhalder;

import android.text.TextUtils;
import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.velteria.attendance.BR;
import com.velteria.attendance.MyHourBottomBinding;
import com.velteria.attendance.vo.MyWorkHourVo;
import com.velteria.patrol.constant.PlanWeek;

import java.text.DecimalFormat;

public class MyHourBottomViewHolder extends BaseAttendanceViewHolder {

    private MyHourBottomBinding binding;

    public MyHourBottomViewHolder(MyHourBottomBinding binding){
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        updateUI((MyWorkHourVo)item);
    }

    private void updateUI(MyWorkHourVo item){
        if(item != null){
            String time = DateUtil.formatDateMD(item.ct);
            // clockDate must parse as an integer, or Integer.parseInt throws
            // NumberFormatException; the weekday text is appended after three spaces only when the
            // PlanWeek map has a non-empty entry for that number.
            if(!TextUtils.isEmpty(PlanWeek.PlanConfigWeekMap.get(Integer.parseInt(item.getClockDate())))){
                time = time+"   "+ PlanWeek.PlanConfigWeekMap.get(Integer.parseInt(item.getClockDate()));
            }
            binding.itemTime.setText(time);
            DecimalFormat df = new DecimalFormat("0.00");//格式化小数
            // clockDuration is divided by 60 and labelled in hours, so it is read as minutes;
            // "0.00" keeps two decimals with DecimalFormat's default half-even rounding, e.g. 100
            // becomes 1.67 and 150 becomes 2.50.
            String tem =  df.format(item.getClockDuration()/60.00d);//返回的是String类型
            binding.attendanceTime.setText(tem+"小时");
            // Labels appear only with non-empty text and are hidden otherwise, so a recycled row
            // drops old ones.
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

    public MyHourBottomBinding getBinding() {
        return binding;
    }

    public void setBinding(MyHourBottomBinding binding) {
        this.binding = binding;
    }
}
