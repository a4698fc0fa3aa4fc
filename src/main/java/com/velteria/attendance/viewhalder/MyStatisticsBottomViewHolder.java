/*
 * Renders one day in a person's punch-card statistics list: the date with an optional weekday, one
 * status icon and text derived from the clock-in and clock-out codes, and the two punch times.
 * Status icons and texts are looked up by code in the AttendanceStatus maps, and the item also
 * goes to the layout's data-binding variable.
 */
package com.velteria.attendance.viewhalder;

import android.text.TextUtils;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.velteria.attendance.BR;
import com.velteria.attendance.MyStatisticsBottomBinding;
import com.velteria.attendance.constant.AttendanceStatus;
import com.velteria.attendance.vo.PunchTheClockVo;
import com.velteria.patrol.constant.PlanWeek;

public class MyStatisticsBottomViewHolder extends BaseAttendanceViewHolder {

    private MyStatisticsBottomBinding binding;

    public MyStatisticsBottomViewHolder(MyStatisticsBottomBinding binding){
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        updateUI((PunchTheClockVo) item);
    }

    private void updateUI(PunchTheClockVo item){
        if(item != null){
            String time = DateUtil.formatDateMD(item.ct);
            // clockDate must parse as an integer; the weekday is appended only when PlanWeek has a
            // non-empty entry for it.
            if(!TextUtils.isEmpty(PlanWeek.PlanConfigWeekMap.get(Integer.parseInt(item.getClockDate())))){
                time = time+"   "+ PlanWeek.PlanConfigWeekMap.get(Integer.parseInt(item.getClockDate()));
            }
            binding.itemTime.setText(time);
            // When both codes exist, normal or double-missing days show the clock-in code alone,
            // and a day with one abnormal side shows that side alone; otherwise the text joins
            // both codes as "up/down".
            if(!TextUtils.isEmpty(item.getUpCode()) && !TextUtils.isEmpty(item.getDownCode())){
                if(item.getUpCode().equals("UpNormal")&&item.getDownCode().equals("DownNormal")){
                    binding.statusImgview.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(item.getUpCode()));
                    binding.statusNameTv.setText(AttendanceStatus.attendanceStatusStrMap.get(item.getUpCode()));

                }else if(item.getUpCode().equals("LackCard")&&item.getDownCode().equals("LackCard")){
                    binding.statusImgview.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(item.getUpCode()));
                    binding.statusNameTv.setText(AttendanceStatus.attendanceStatusStrMap.get(item.getUpCode()));
                }else if(item.getUpCode().equals("UpNormal") && !item.getDownCode().equals("DownNormal")){
                    // UpNormal with any other down code, LackCard included, shows the clock-out
                    // status alone.
                    binding.statusImgview.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(item.getDownCode()));
                    binding.statusNameTv.setText(AttendanceStatus.attendanceStatusStrMap.get(item.getDownCode()));
                }else if(!item.getUpCode().equals("UpNormal")&& item.getDownCode().equals("DownNormal")){
                    binding.statusImgview.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(item.getUpCode()));
                    binding.statusNameTv.setText(AttendanceStatus.attendanceStatusStrMap.get(item.getUpCode()));
                }else if(item.getUpCode().equals("LackCard") && !item.getDownCode().equals("LackCard")){
                    binding.statusImgview.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(item.getUpCode()));
                    binding.statusNameTv.setText(AttendanceStatus.attendanceStatusStrMap.get(item.getUpCode()) +"/"+ AttendanceStatus.attendanceStatusStrMap.get(item.getDownCode()));
                }else if(!item.getUpCode().equals("LackCard") && item.getDownCode().equals("LackCard")){
                    binding.statusImgview.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(item.getDownCode()));
                    binding.statusNameTv.setText(AttendanceStatus.attendanceStatusStrMap.get(item.getUpCode()) +"/"+ AttendanceStatus.attendanceStatusStrMap.get(item.getDownCode()));
                }else{
                    binding.statusImgview.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(item.getUpCode()));
                    binding.statusNameTv.setText(AttendanceStatus.attendanceStatusStrMap.get(item.getUpCode()) +"/"+ AttendanceStatus.attendanceStatusStrMap.get(item.getDownCode()));
                }
            }else if(!TextUtils.isEmpty(item.getUpCode()) && TextUtils.isEmpty(item.getDownCode())){
                binding.statusImgview.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(item.getUpCode()));
                binding.statusNameTv.setText(AttendanceStatus.attendanceStatusStrMap.get(item.getUpCode()));
            }else if(TextUtils.isEmpty(item.getUpCode()) && !TextUtils.isEmpty(item.getDownCode())){
                binding.statusImgview.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(item.getDownCode()));
                binding.statusNameTv.setText(AttendanceStatus.attendanceStatusStrMap.get(item.getDownCode()));
            }else{
                binding.statusImgview.setBackgroundResource(0);
                binding.statusNameTv.setText("");
            }

            String upClock;
            String downClock;
            // A punch time of 0 means no punch and shows 未打卡; otherwise the timestamp goes through
            // DateUtil.formatDateHMD. E.g. up 0 with a recorded clock-out gives "未打卡 - " followed
            // by the formatted clock-out time.
            if(item.getUpClockTime()== 0){
                upClock="未打卡";
            }else {
                upClock = DateUtil.formatDateHMD(item.getUpClockTime());
            }
            if(item.getDownClockTime()== 0){
                downClock="未打卡";
            }else {
                downClock = DateUtil.formatDateHMD(item.getDownClockTime());
            }
            binding.attendanceTime.setText(upClock+" - "+downClock);
            binding.setVariable(BR.item, item);
            binding.executePendingBindings();
        }
    }

    public MyStatisticsBottomBinding getBinding() {
        return binding;
    }

    public void setBinding(MyStatisticsBottomBinding binding) {
        this.binding = binding;
    }
}
