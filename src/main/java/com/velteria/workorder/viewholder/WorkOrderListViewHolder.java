/*
 * Binds one WorkOrderEs search row into a shared patrol cell layout. updateUI loads the device
 * image, maps the numeric status to a label and color, and hides the time block. It then fills the
 * name, the region, a combined position and device-type description, and the owner unit's logo and
 * name. Every text view falls back to an empty string or a default label, so a reused row never
 * keeps text from a previous item.
 */
package com.velteria.workorder.viewholder;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.viewfactory.PatrolPointTaskCellBinding;
import com.velteria.viewfactory.R;
import com.velteria.workorder.constant.WorkOrderStatus;
import com.velteria.workorder.vo.WorkOrderEs;

public class WorkOrderListViewHolder extends BaseCommonViewHolder {
    private PatrolPointTaskCellBinding binding;

    public WorkOrderListViewHolder(PatrolPointTaskCellBinding binding) {
        super(binding);
        this.binding = binding;
    }

    private void registListener() {

    }

    @Override
    public void updateHolder(BaseItemVO itemVO) {
        // Assumes only WorkOrderEs items reach this holder; any other BaseItemVO fails the cast.
        updateUI((WorkOrderEs) itemVO);
    }

    private void updateUI(WorkOrderEs item){

        String path = "";

        // A null or empty image path leaves only the file-server prefix as the URL; the default
        // small image covers both loading and failure.
        if(!TextUtils.isEmpty(item.dev_pointMasterImage)){
            path = item.dev_pointMasterImage;
        }else{
            path = "";
        }

        Glide.with(binding.getRoot().getContext())
                .load(Constant.GET_FILE_SERVER + path)
                .placeholder(R.mipmap.ic_v3_page_small_default)
                .error(R.mipmap.ic_v3_page_small_default)
                .into(binding.iconImgview);

        // A null status becomes 0, and any code missing from the string map shows the fallback
        // label in the orange status color.
        int status = 0;
        if(item.wo_status!=null){
            status = item.wo_status;
        }


        String statusStr = "未知";
        int color = binding.getRoot().getContext().getColor(com.velteria.basecommonlibrary.R.color.color_status_orange);
        if (WorkOrderStatus.workOrderStatusStringMap.containsKey(status)) {
            statusStr = WorkOrderStatus.workOrderStatusStringMap.get(status);
            color = binding.getRoot().getContext().getColor(WorkOrderStatus.workOrderStatusColorMap.get(status));
        }

        binding.rightLayout.statusTv.setText(statusStr);
        binding.rightLayout.statusTv.setTextColor(color);

        // Hidden on every bind, so the cell's time block never shows in this list even after
        // reuse.
        binding.rightLayout.includeTimeLayout.setVisibility(View.GONE);


        String installAddress = "";

        String par = item.dev_positionParenName;
        String name = item.dev_positionName;
        String deviceModelName = item.dev_deviceTypeName;
        String name2 = "";
        String name3 = "";

        if (!TextUtils.isEmpty(par)) {
            name2 = par;
        }

        // Builds parent | position | device type, skipping empty parts: only position "Room 2" and
        // type "Camera" give "Room 2 | Camera"; all empty gives "".
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(name2)) {
            name2 = name2 + " | " + name;
        } else if (!TextUtils.isEmpty(name) && TextUtils.isEmpty(name2)) {
            name2 = name;
        }


        if (!TextUtils.isEmpty(deviceModelName) && !TextUtils.isEmpty(name2)) {
            name3 = name2 + " | " + deviceModelName;
        } else if (!TextUtils.isEmpty(deviceModelName) && TextUtils.isEmpty(name2)) {
            name3 = deviceModelName;
        } else {
            name3 = name2;
        }

        installAddress = name3;

        String orderName = "";
        if (!TextUtils.isEmpty(item.wo_name)) {
            orderName = item.wo_name;
        }
        String address = "";
        // getInstallRegion is read twice, once for the check and once for the value; when empty,
        // the region line is cleared.
        if (!TextUtils.isEmpty(item.getInstallRegion())) {
            address = item.getInstallRegion();
        }

        binding.rightLayout.nameTv.setText(orderName);
        binding.rightLayout.addressLayout.statusTv.setText(address);
        binding.rightLayout.descriptionTv.setText(installAddress);

        String iconPath = item.prop_entSpaceLogo;

        // The owner logo path is appended to the file-server prefix as given; failures show the
        // default portrait, and there is no placeholder while loading.
        Glide.with(binding.getRoot().getContext())
                .load(Constant.GET_FILE_SERVER + iconPath)
                .centerCrop()
                .transform(new GlideCircleTransform(binding.getRoot().getContext()))
                .error(com.velteria.workorder.R.mipmap.ic_v3_default_portrail)
                .into(binding.rightLayout.ownerLayout.iconImgview);

        String ownerUnitName = "";

        if (!TextUtils.isEmpty(item.prop_entSpaceName)) {
            ownerUnitName = item.prop_entSpaceName;
        }
        binding.rightLayout.ownerLayout.statusTv.setText(ownerUnitName);
    }

    /**
     * Posts updateUI to a Handler bound to the calling thread's Looper, deferring the refresh to a
     * later message on that thread.
     */
    private void specialUpdate(WorkOrderEs item){
        Handler handle = new Handler();
        handle.post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }

    public PatrolPointTaskCellBinding getBinding() {
        return binding;
    }

    /**
     * Replaces the binding that later updateUI calls write into.
     */
    public void setBinding(PatrolPointTaskCellBinding binding) {
        this.binding = binding;
    }
}
