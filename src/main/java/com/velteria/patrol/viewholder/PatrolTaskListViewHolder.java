/*
 * Binds one patrol task row in a list: a point image, a teamwork marker, a time text, a status
 * label with its color and countdown icon, a location line, an install region, and the
 * proprietor's logo and name. updateHolder casts the generic item to TaskEs and hands it to
 * updateUI, which sets every view on each call, so a recycled row never keeps the previous task's
 * values. Both images are loaded with Glide from Constant.GET_FILE_SERVER joined to a relative
 * path taken from the task.
 */
package com.velteria.patrol.viewholder;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.vo.TaskEs;
import com.velteria.viewfactory.PatrolPointTaskCellBinding;
import com.velteria.viewfactory.R;

public class PatrolTaskListViewHolder extends BaseCommonViewHolder{

    private PatrolPointTaskCellBinding binding;

    public PatrolTaskListViewHolder(PatrolPointTaskCellBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        updateUI((TaskEs)item);
    }

    private void updateUI(final TaskEs item){
        // A null or empty image path becomes "", so Glide requests the bare server prefix and the
        // default small page image is shown through error.
        String url = TextUtils.isEmpty(item.dev_pointMasterImage)?"":item.dev_pointMasterImage;
        Glide.with(binding.getRoot().getContext())
                .load(Constant.GET_FILE_SERVER+url)
                .placeholder(R.mipmap.ic_v3_page_small_default)
                .error(R.mipmap.ic_v3_page_small_default)
                .into(binding.iconImgview);

        // Set both ways on every bind because the holder is reused for other tasks.
        binding.cooperativeImgview.setVisibility(item.task_teamwork ? View.VISIBLE:View.GONE);

        binding.rightLayout.timeLayout.statusTv.setText(item.getTimeShow());
        binding.rightLayout.timeLayout.statusTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,11f);
        binding.rightLayout.timeLayout.statusTv.setTextColor(binding.getRoot().getContext().getColor(com.velteria.patrol.R.color.color_text_3));

        // A null status becomes 0. A status that is not delayed and not in the map leaves the
        // label empty, keeps the default yellow and hides the icon.
        int patrolStatus = item.task_status==null?0:item.task_status;

        String patrolStatusName = "";
        // Yellow is the fallback; the delayed branch sets it again and the map branch replaces it
        // from patrolTaskStatusColorMap.
        int statusColor = binding.getRoot().getContext().getColor(com.velteria.patrol.R.color.color_status_yellow);

        // Delay wins over the status code: a delayed task shows the fixed overdue label and the
        // count-down icon whatever task_status holds.
        if(item.isDelayed()){
            patrolStatusName = "已超时";
            statusColor = binding.getRoot().getContext().getColor(com.velteria.patrol.R.color.color_status_yellow);

            binding.rightLayout.timeLayout.iconImgview.setImageResource(com.velteria.patrol.R.mipmap.ic_v3_count_down);
            binding.rightLayout.timeLayout.iconImgview.setVisibility(View.VISIBLE);

        }else if(PatrolStatus.patrolTaskStatusMap.containsKey(patrolStatus)){
            patrolStatusName = PatrolStatus.patrolTaskStatusMap.get(patrolStatus);

            // The color map is read with the same key, so every code present in
            // patrolTaskStatusMap needs an entry in patrolTaskStatusColorMap too.
            statusColor = binding.getRoot().getContext().getColor(PatrolStatus.patrolTaskStatusColorMap.get(patrolStatus));


            // Only status 150 shows a countdown icon; any other mapped status hides it.
            if(patrolStatus == 150){
                long remainTime = item.task_planExeTime - System.currentTimeMillis();
                // Remaining time is in milliseconds, 3600000 being one hour: a plan time 30
                // minutes ahead leaves 1800000 and picks ic_v3_count_down_no, while one two hours
                // ahead, or already past (remainTime at or below 0), picks ic_v3_count_down.
                if(remainTime>0&&remainTime<=3600000){
                    //小于60分钟，则显示计时中图标
                    binding.rightLayout.timeLayout.iconImgview.setImageResource(com.velteria.patrol.R.mipmap.ic_v3_count_down_no);
                }else{
                    //大于60分钟，显示正常计时图标
                    binding.rightLayout.timeLayout.iconImgview.setImageResource(com.velteria.patrol.R.mipmap.ic_v3_count_down);
                }
                binding.rightLayout.timeLayout.iconImgview.setVisibility(View.VISIBLE);
            }else{
                binding.rightLayout.timeLayout.iconImgview.setVisibility(View.GONE);
            }
        }else{
            binding.rightLayout.timeLayout.iconImgview.setVisibility(View.GONE);
        }

        // Label and color are applied together after the branches, so an unmapped status writes ""
        // here.
        binding.rightLayout.statusTv.setText(patrolStatusName);
        binding.rightLayout.statusTv.setTextColor(statusColor);

        //地址信息
        String address = "";

        // Joins parent position, position and device type with " | ", skipping empty parts: parent
        // "Building A", no position and type "Hydrant" give "Building A | Hydrant"; a position
        // alone gives just that position.
        if(!TextUtils.isEmpty(item.dev_positionParenName)){
            address = item.dev_positionParenName;
        }
        if(!TextUtils.isEmpty(item.dev_positionName)&&!TextUtils.isEmpty(address)){
            address = address+" | "+item.dev_positionName;
        }else if(!TextUtils.isEmpty(item.dev_positionName)&& TextUtils.isEmpty(address)){
            address = item.dev_positionName;
        }

        if(!TextUtils.isEmpty(item.dev_deviceTypeName)&&!TextUtils.isEmpty(address)){
            address = address+" | "+item.dev_deviceTypeName;
        }else if(!TextUtils.isEmpty(item.dev_deviceTypeName)&& TextUtils.isEmpty(address)){
            address = item.dev_deviceTypeName;
        }

        String deviceName = "";

        // The title comes from task_name; a null or empty name leaves it "".
        if(!TextUtils.isEmpty(item.task_name)){
            deviceName = item.task_name;
        }



        // A null or empty install region is shown as "".
        String installRegion = TextUtils.isEmpty(item.getInstallRegion())?"":item.getInstallRegion();

        binding.rightLayout.nameTv.setText(deviceName);
        binding.rightLayout.addressLayout.statusTv.setText(installRegion);
        binding.rightLayout.descriptionTv.setText(address);

        item.isCountDown();
        // The logo path is joined to the server prefix as it is; the image is center-cropped and
        // drawn round by GlideCircleTransform, and a failed load shows the default portrait.
        String proprietorLogo = item.prop_entSpaceLogo;
        Glide.with(binding.getRoot().getContext())
                .load(Constant.GET_FILE_SERVER+proprietorLogo)
                .centerCrop()
                .transform(new GlideCircleTransform(binding.getRoot().getContext()))
                .error(com.velteria.patrol.R.mipmap.ic_v3_default_portrail)
                .into(binding.rightLayout.ownerLayout.iconImgview);



        //权属单位名称
        String ownerStr = "";
        // A null proprietor name is shown as "".
        String entSpaceName = TextUtils.isEmpty(item.prop_entSpaceName)?"":item.prop_entSpaceName;
        ownerStr = entSpaceName;
        binding.rightLayout.ownerLayout.statusTv.setText(ownerStr);

    }

    public PatrolPointTaskCellBinding getBinding() {
        return binding;
    }

    /**
     * Later binds write into the views of the binding set here.
     */
    public void setBinding(PatrolPointTaskCellBinding binding) {
        this.binding = binding;
    }
}
