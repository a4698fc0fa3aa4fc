/*
 * Renders one PointPlanVo in three parts. The first shows the person or department in charge. The
 * second is a schedule line built from cycleType, cycleTime, planTime and planNumber. The third
 * shows either edit-mode or view-mode controls. The constructor registers a checkbox handler that
 * flips the bound item's check flag and runs updateUI again through a posted Handler message.
 * updateHolder and that handler both go through updateUI, which ends by rebinding the item.
 */
package com.velteria.patrol.viewholder;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.GlideCircleTransform;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.bumptech.glide.Glide;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.patrol.R;
import com.velteria.patrol.constant.PlanWeek;
import com.velteria.patrol.databinding.PointDetailPlanBinding;
import com.velteria.patrol.vo.PointPlanVo;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class PointPlanViewHolder extends BaseCommonViewHolder {
    private PointDetailPlanBinding binding;

    public PointPlanViewHolder(PointDetailPlanBinding binding){
        super(binding);
        this.binding = binding;

        registListener();
    }

    @Override
    public void updateHolder(BaseItemVO data) {
        updateUI((PointPlanVo) data);
    }

    /**
     * userFlag 1 shows the first user's portrait and username. userFlag 2 hides the portrait and
     * shows the first entry's name. Any other value hides both views. cycleType 1 is weekly, 2 is
     * monthly and 4 is a day interval; any other value, including null, shows only planTime.
     */
    private void updateUI(PointPlanVo data){
        if (data == null){
            return;
        }

        //负责人 负责部门
        if (data.userFlag == 1){
            // Only the first list entry is shown. With a null or empty list, the image and text
            // keep the visibility and content left by the previous bind.
            if (data.userList != null && data.userList.size() > 0){
                binding.memberImgview1.setVisibility(View.VISIBLE);
                binding.jobTv.setVisibility(View.VISIBLE);
                Glide.with(binding.getRoot().getContext()).load(Constant.GET_FILE_SERVER + data.userList.get(0).picture).centerCrop().transform(new GlideCircleTransform(binding.getRoot().getContext())).error(R.mipmap.ic_v3_default_portrail).into(binding.memberImgview1);
                binding.jobTv.setText(data.userList.get(0).username);
            }
        } else if (data.userFlag == 2){
            if (data.userList != null && data.userList.size() > 0){
                binding.memberImgview1.setVisibility(View.GONE);
                binding.jobTv.setVisibility(View.VISIBLE);
                binding.jobTv.setText(data.userList.get(0).name);
            }
        } else {
            binding.memberImgview1.setVisibility(View.GONE);
            binding.jobTv.setVisibility(View.GONE);
        }

        List<String> cycleTimeList = new LinkedList<>();
        if (data.cycleType != null && data.cycleType == 1){

            //每周
            if (data != null && !TextUtils.isEmpty(data.cycleTime)){
                // cycleTime is a comma-separated list. Arrays.asList returns a fixed-size view,
                // which is only read here.
                cycleTimeList = Arrays.asList(data.cycleTime.split(","));
            }
            // Only the first entry is checked with isNumeric. If it passes, each entry is later
            // given to Integer.parseInt, so every entry must be numeric. A non-numeric first entry
            // shows cycleTime as it is.
            if (cycleTimeList.size() > 0 && PlanWeek.isNumeric(cycleTimeList.get(0))){
                // Exactly seven weekday entries are shown with the every-day text instead of a
                // list of names.
                if (cycleTimeList.size() == 7){
                    binding.cycleTv.setText("每天" + data.planTime + " | " + data.planNumber + "次");
                } else {
                    String nameStr = "";
                    for (int i = 0;i < cycleTimeList.size(); i++){
                        nameStr = nameStr + PlanWeek.PlanConfigWeekMap.get(Integer.parseInt(cycleTimeList.get(i))) + ",";
                    }
                    // Each name is followed by a comma, and substring removes the last one.
                    // nameStr cannot be empty here because the list has at least one entry. For
                    // example, "1,3" maps to "x,y," and becomes "x,y", where x and y are the
                    // PlanConfigWeekMap values for 1 and 3.
                    binding.cycleTv.setText("每周" + nameStr.substring(0,nameStr.length()-1) + data.planTime + " | " + data.planNumber + "次");
                }
            } else {
                binding.cycleTv.setText("每周"+ data.cycleTime + data.planTime + " | " + data.planNumber + "次");
            }
        } else if (data.cycleType != null && data.cycleType == 2){
            //每月
            if (data != null && !TextUtils.isEmpty(data.cycleTime)){
                cycleTimeList = Arrays.asList(data.cycleTime.split(","));
            }
            // More than 29 listed days, so 30 or 31, is shown with the every-day text. Otherwise
            // the raw cycleTime is shown with the day suffix, e.g. "1,15" becomes "每月1,15日"
            // followed by planTime.
            if (cycleTimeList.size() > 29){
                binding.cycleTv.setText("每天" + data.planTime + " | " + data.planNumber + "次");
            } else {
                binding.cycleTv.setText("每月"+ data.cycleTime + "日" + data.planTime + " | " + data.planNumber + "次");
            }
        } else if (data.cycleType != null && data.cycleType == 4){
            //间隔
            binding.cycleTv.setText("间隔"+ data.cycleTime + "天" + data.planTime + " | " + data.planNumber + "次");
        } else {
            binding.cycleTv.setText(data.planTime);
        }

        // Edit state shows the checkbox and divider, hides the arrow, and uses the inspection
        // names as the description. View state reverses the visibility and uses the inspection
        // object names.
        if (data.isEditState()) {
            binding.checkboxSwitch.setVisibility(View.VISIBLE);
            binding.dividerView.setVisibility(View.VISIBLE);
            binding.rightArrowImgview.setVisibility(View.GONE);
            binding.descriptionTv.setText(data.getInspectionNames());
        } else {
            binding.checkboxSwitch.setVisibility(View.GONE);
            binding.dividerView.setVisibility(View.GONE);
            binding.rightArrowImgview.setVisibility(View.VISIBLE);
            binding.descriptionTv.setText(data.getInspectionObjectNames());
        }

        binding.setVariable(BR.item,data);
        binding.executePendingBindings();
    }

    public PointDetailPlanBinding getBinding() {
        return binding;
    }

    public void setBinding(PointDetailPlanBinding binding) {
        this.binding = binding;
    }

    /**
     * The handler reads the item back from the binding at click time, so it acts on the item of
     * the latest bind. This requires updateUI to have set the item variable first.
     */
    private void registListener(){
        binding.checkboxSwitch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                PointPlanVo vo = binding.getItem();
                vo.setCheck(!vo.isCheck());

                specialUpdate(vo);
            }
        });
    }

    private void specialUpdate(PointPlanVo updateData) {
        // new Handler() attaches to the looper of the thread that handles the click, so the redraw
        // runs as a later message after this click callback has returned.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                updateUI(updateData);
            }
        });
    }
}
