/*
 * Renders one team member's attendance row in one of two modes, chosen by isEditState on
 * TeamDataVo. Both modes first load the portrait through Glide, cropped into a circle with the
 * default portrait as the error fallback, and set the name. When isEditState is true, the centre
 * status block is shown with one icon and label combined from the clock-in and clock-out codes,
 * plus a start–end punch range. Otherwise the block is hidden and the time field holds a summary
 * of late, early-leave and missing-punch counts. The data-binding variable is set and flushed
 * last.
 */
package com.velteria.attendance.viewhalder;

import android.text.TextUtils;
import android.view.View;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.solrelio.ecsp.uibase.util.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.velteria.attendance.BR;
import com.velteria.attendance.R;
import com.velteria.attendance.TeamStatisticsBottomBinding;
import com.velteria.attendance.constant.AttendanceStatus;
import com.velteria.attendance.vo.TeamDataVo;

public class TeamStatisticsBottomViewHolder extends BaseAttendanceViewHolder {

    private TeamStatisticsBottomBinding binding;

    public TeamStatisticsBottomViewHolder(TeamStatisticsBottomBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        // The cast throws ClassCastException for any item that is not a TeamDataVo.
        TeamDataVo teamDataVo = (TeamDataVo) item;
        updateUI(teamDataVo);
    }

    private void updateUI(TeamDataVo teamDataVo){
        if(teamDataVo != null){
            // Without user info, the default portrait is shown and the name is cleared.
            if (teamDataVo.getUserInfo() != null){
                // error() substitutes the default portrait when the load fails, so a broken
                // picture still shows an image.
                Glide.with(binding.getRoot().getContext())
                        .load(Constant.GET_FILE_SERVER+teamDataVo.getUserInfo().getPicture())
                        .centerCrop()
                        .transform(new GlideCircleTransform(binding.getRoot().getContext()))
                        .error(R.mipmap.ic_v3_default_portrail)
                        .into(binding.userHead);
                // An empty username clears the text.
                if (!TextUtils.isEmpty(teamDataVo.getUserInfo().getUsername())){
                    binding.userName.setText(teamDataVo.getUserInfo().getUsername());
                }else{
                    binding.userName.setText("");
                }
            }else{
                // Going through Glide instead of setting the drawable directly also replaces any
                // request still pending on this ImageView from an earlier binding.
                Glide.with(binding.getRoot().getContext())
                        .load(R.mipmap.ic_v3_default_portrail)
                        .into(binding.userHead);
                binding.userName.setText("");
            }
            // Both branches write attendanceTime, so the field never keeps text from a recycled
            // row.
            if (teamDataVo.isEditState()){
                binding.centerStatus.setVisibility(View.VISIBLE);
                // With both codes present, the chain picks one icon and either a single label or
                // an "up/down" pair. Order matters because earlier tests shadow later ones.
                if (!TextUtils.isEmpty(teamDataVo.getUpCode()) &&
                        !TextUtils.isEmpty(teamDataVo.getDownCode())){
                    if (teamDataVo.getUpCode().equals("UpNormal") &&
                            teamDataVo.getDownCode().equals("DownNormal")){
                        // Both normal: one label stands for the whole day, taken from the clock-in
                        // code's entries.
                        binding.statusImgview.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(teamDataVo.getUpCode()));
                        binding.statusNameTv.setText(AttendanceStatus.attendanceStatusStrMap.get(teamDataVo.getUpCode()));
                    }else if (teamDataVo.getUpCode().equals("LackCard") &&
                            teamDataVo.getDownCode().equals("LackCard")){
                        // Both LackCard: a single label, not a doubled pair.
                        binding.statusImgview.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(teamDataVo.getUpCode()));
                        binding.statusNameTv.setText(AttendanceStatus.attendanceStatusStrMap.get(teamDataVo.getUpCode()));
                    }else if (teamDataVo.getUpCode().equals("UpNormal") &&
                            !teamDataVo.getDownCode().equals("DownNormal")){
                        // Only clock-out is off, so the clock-out code alone is shown. This also
                        // catches UpNormal with a LackCard clock-out, which therefore never
                        // reaches the LackCard tests below.
                        binding.statusImgview.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(teamDataVo.getDownCode()));
                        binding.statusNameTv.setText(AttendanceStatus.attendanceStatusStrMap.get(teamDataVo.getDownCode()));
                    }else if (!teamDataVo.getUpCode().equals("UpNormal") &&
                            teamDataVo.getDownCode().equals("DownNormal")){
                        // Only clock-in is off, so the clock-in code alone is shown. For example,
                        // LackCard in with DownNormal out lands here and shows just the LackCard
                        // entry, not a pair.
                        binding.statusImgview.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(teamDataVo.getUpCode()));
                        binding.statusNameTv.setText(AttendanceStatus.attendanceStatusStrMap.get(teamDataVo.getUpCode()));
                    }else if (teamDataVo.getUpCode().equals("LackCard")&&
                            !teamDataVo.getDownCode().equals("LackCard")){
                        // Clock-in is LackCard and clock-out is neither normal nor LackCard. The
                        // icon comes from clock-in, and the label joins both map strings with "/".
                        binding.statusImgview.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(teamDataVo.getUpCode()));
                        binding.statusNameTv.setText(AttendanceStatus.attendanceStatusStrMap.get(teamDataVo.getUpCode())
                                + "/" + AttendanceStatus.attendanceStatusStrMap.get(teamDataVo.getDownCode()));
                    }else if (!teamDataVo.getUpCode().equals("LackCard")&&
                            teamDataVo.getDownCode().equals("LackCard")){
                        // Clock-in is neither UpNormal nor LackCard and clock-out is LackCard. The
                        // icon comes from clock-out, but the label still lists clock-in first.
                        binding.statusImgview.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(teamDataVo.getDownCode()));
                        binding.statusNameTv.setText(AttendanceStatus.attendanceStatusStrMap.get(teamDataVo.getUpCode())
                                + "/" + AttendanceStatus.attendanceStatusStrMap.get(teamDataVo.getDownCode()));
                    }else{
                        // Remaining case: neither code is normal and neither is LackCard. The icon
                        // comes from clock-in, and the label lists both.
                        binding.statusImgview.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(teamDataVo.getUpCode()));
                        binding.statusNameTv.setText(AttendanceStatus.attendanceStatusStrMap.get(teamDataVo.getUpCode())
                                + "/" + AttendanceStatus.attendanceStatusStrMap.get(teamDataVo.getDownCode()));
                    }
                }else if (!TextUtils.isEmpty(teamDataVo.getUpCode()) &&
                        TextUtils.isEmpty(teamDataVo.getDownCode())){
                    // When only one code is present, its icon and label are shown alone. When both
                    // are empty, the status views are cleared.
                    binding.statusImgview.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(teamDataVo.getUpCode()));
                    binding.statusNameTv.setText(AttendanceStatus.attendanceStatusStrMap.get(teamDataVo.getUpCode()));
                }else if (TextUtils.isEmpty(teamDataVo.getUpCode()) &&
                        !TextUtils.isEmpty(teamDataVo.getDownCode())){
                    binding.statusImgview.setBackgroundResource(AttendanceStatus.attendanceStatusDrawableMap.get(teamDataVo.getDownCode()));
                    binding.statusNameTv.setText(AttendanceStatus.attendanceStatusStrMap.get(teamDataVo.getDownCode()));
                }else{
                    // Resource id 0 removes the background, so no icon from a previous row
                    // remains.
                    binding.statusImgview.setBackgroundResource(0);
                    binding.statusNameTv.setText("");
                }

                String startClock;
                // A clock time of 0 is treated as no punch and shown as 未打卡. Any other value goes
                // through DateUtil.formatDateHMD.
                if (teamDataVo.getUpClockTime() == 0){
                    startClock = "未打卡";
                }else{
                    startClock = DateUtil.formatDateHMD(teamDataVo.getUpClockTime());
                }
                String endClock;
                if (teamDataVo.getDownClockTime() == 0){
                    endClock = "未打卡";
                }else{
                    endClock = DateUtil.formatDateHMD(teamDataVo.getDownClockTime());
                }
                // For example, a recorded clock-in with clock-out 0 gives the formatted clock-in
                // time followed by " - 未打卡".
                binding.attendanceTime.setText(startClock + " - " + endClock);
            }else{
                binding.centerStatus.setVisibility(View.GONE);
                // The summary starts empty, and emptiness decides whether the next part needs the
                // "、" separator.
                String result = "";
                // Any non-zero count is listed, negative values included.
                if (teamDataVo.getLate() != 0 ){
                    result = "迟到：" + teamDataVo.getLate() + "次";
                }
                if (teamDataVo.getLeaveEarly() != 0 ){
                    if (result.equalsIgnoreCase("")){
                        result = "早退：" + teamDataVo.getLeaveEarly() + "次";
                    }else{
                        result = result + "、" + "早退：" + teamDataVo.getLeaveEarly() + "次";
                    }
                }
                // Example: late 2, leaveEarly 0 and lackCard 1 give "迟到：2次、缺卡：1次".
                if (teamDataVo.getLackCard() != 0 ){
                    if (result.equalsIgnoreCase("")){
                        result = "缺卡：" + teamDataVo.getLackCard() + "次";
                    }else{
                        result = result + "、" + "缺卡：" + teamDataVo.getLackCard() + "次";
                    }
                }
                // All three counts zero leave the string empty, so it falls back to 正常.
                if (result.equalsIgnoreCase("")){
                    result = "正常";
                }

                binding.attendanceTime.setText(result);
            }


            // The variable is set after the manual text writes. executePendingBindings applies the
            // layout expressions immediately instead of on the next frame.
            binding.setVariable(BR.item,teamDataVo);
            binding.executePendingBindings();
        }
    }

    public TeamStatisticsBottomBinding getBinding() {
        return binding;
    }

    public void setBinding(TeamStatisticsBottomBinding binding) {
        this.binding = binding;
    }
}
