/*
 * Binds one plan-configuration list row: the assigned-person area, a schedule line and a switch.
 * updateHolder casts the item to PlanVo. updateUI then fills the person views by userFlag, builds
 * the schedule text from cycleType, cycleTime, planTime and planNumber, and pushes the item into
 * the layout binding. The switch click is wired once in the constructor and sent to the adapter's
 * child-click listener with the row's position.
 */
package com.velteria.patrol.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.GlideCircleTransform;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.bumptech.glide.Glide;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.patrol.ConfigPlanBinding;
import com.velteria.patrol.R;
import com.velteria.patrol.constant.PlanWeek;
import com.velteria.patrol.vo.PlanVo;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class ConfigPlanViewHolder extends BaseCommonViewHolder {

    private ConfigPlanBinding binding;
    private BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener;

    /**
     * Registers the switch listener straight away, so the binding must be non-null here; a later
     * setBinding does not register it again.
     */
    public ConfigPlanViewHolder(ConfigPlanBinding binding, BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener) {
        super(binding);
        this.binding = binding;
        this.listener = listener;
        registListener();
    }

    @Override
    public void updateHolder(BaseItemVO itemVO) {
        // The cast assumes the adapter only hands PlanVo items to this holder type; any other
        // BaseItemVO throws ClassCastException.
        updateUI((PlanVo) itemVO);
    }

    private void updateUI(PlanVo item) {
        if (item == null) {
            return;
        }

        // userFlag 1 shows the first user's avatar and username, 2 shows only that user's name,
        // and 0 hides both. Any other value, or a null or empty userList for 1 and 2, leaves
        // visibility and text as an earlier bind set them.
        if (item.userFlag == 1) {
            if (item.userList != null && item.userList.size() > 0) {
                binding.memberImgview1.setVisibility(View.VISIBLE);
                binding.jobTv.setVisibility(View.VISIBLE);
                // The avatar URL is the file server prefix plus the picture path. It is cropped to
                // a circle and falls back to the default portrait if loading fails.
                Glide.with(binding.getRoot().getContext()).load(Constant.GET_FILE_SERVER + item.userList.get(0).picture).centerCrop().transform(new GlideCircleTransform(binding.getRoot().getContext())).error(R.mipmap.ic_v3_default_portrail).into(binding.memberImgview1);
                binding.jobTv.setText(item.userList.get(0).username);
            }
        } else if (item.userFlag == 2) {
            if (item.userList != null && item.userList.size() > 0) {
                binding.memberImgview1.setVisibility(View.GONE);
                binding.jobTv.setVisibility(View.VISIBLE);
                binding.jobTv.setText(item.userList.get(0).name);
            }
        } else if (item.userFlag == 0) {
            binding.memberImgview1.setVisibility(View.GONE);
            binding.jobTv.setVisibility(View.GONE);
        }
        // cycleType is boxed, so it is null-checked before comparing; null or an unlisted value
        // falls to the last branch, which shows only planTime.
        if (item.cycleType != null && item.cycleType == 1) {
            //按周重单
            List<String> weekCycle = new LinkedList<>();
            if (item != null && !TextUtils.isEmpty(item.cycleTime)) {
                String[] mweek = item.cycleTime.split(",");
                weekCycle = Arrays.asList(mweek);
            }
            // A null or empty cycleTime leaves the weekly schedule text unchanged from the
            // previous bind.
            if (weekCycle.size() > 0) {
                // Seven entries mean every day of the week, so the same text as a fully selected
                // month is shown instead of a day list.
                if (weekCycle.size() == 7) {
                    binding.cycleTv.setText("每天" + item.planTime + " | " + item.planNumber + "次");
                } else {
                    String weekStr = "";
                    for (int i = 0; i < weekCycle.size(); i++) {
                        // Each entry must be numeric and map to a non-empty day label, or it is
                        // skipped. Example: "1,3,9" with no label for 9 gives two labels, each
                        // followed by a comma; the trailing comma is cut by the substring below.
                        if (PlanWeek.isNumeric(weekCycle.get(i)) && !TextUtils.isEmpty(PlanWeek.PlanConfigWeekMap.get(Integer.parseInt(weekCycle.get(i))))) {
                            weekStr += PlanWeek.PlanConfigWeekMap.get(Integer.parseInt(weekCycle.get(i))) + ",";
                        }
                    }
                    // If no entry produced a label, weekStr stays empty and the text holds only
                    // the prefix, planTime and the count.
                    binding.cycleTv.setText("每周" + (TextUtils.isEmpty(weekStr) ? "" : weekStr.substring(0, weekStr.length() - 1)) + item.planTime + " | " + item.planNumber + "次");
                }
            }
        } else if (item.cycleType != null && item.cycleType == 2) {
            //一月循环
            List<String> mcycle = new LinkedList<>();
            if (item != null && !TextUtils.isEmpty(item.cycleTime)) {
                String[] monthCycle = item.cycleTime.split(",");
                mcycle = Arrays.asList(monthCycle);
            }
            // More than 29 entries (30 or 31 days) count as every day. Otherwise the raw cycleTime
            // list is shown as the days of the month.
            if (mcycle.size() > 29) {//判定为全选
                binding.cycleTv.setText("每天" + item.planTime + " | " + item.planNumber + "次");
            } else {
                binding.cycleTv.setText("每月" + item.cycleTime + "日" + item.planTime + " | " + item.planNumber + "次");
            }

        } else if (item.cycleType != null && item.cycleType == 4) {
            // cycleTime is put in directly as the day count between runs.
            binding.cycleTv.setText("间隔" + item.cycleTime + "天" + item.planTime + " | " + item.planNumber + "次");
        } else {
            binding.cycleTv.setText(item.planTime);
        }


        // executePendingBindings applies the layout expressions now rather than on the next frame,
        // so a recycled row does not briefly show the previous item.
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
    }

    public ConfigPlanBinding getBinding() {
        return binding;
    }

    public void setBinding(ConfigPlanBinding binding) {
        this.binding = binding;
    }

    private void registListener() {
        // getAdapterPosition is read at click time, so the reported position follows the row after
        // insertions or moves; 0 is the only child id this holder sends.
        binding.checkboxSwitch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (listener != null) {
                    listener.onItemChildClick(getAdapterPosition(), 0);
                }
            }
        });
    }
}
