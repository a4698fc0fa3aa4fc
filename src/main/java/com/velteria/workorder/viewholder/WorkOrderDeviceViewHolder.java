/*
 * Binds one InspectionAlarm row in a work-order device detail list. updateHolder casts the item,
 * and updateUI fills the photo banner, the identifiers, the work-order and inspection statuses
 * with their colors, a distance subtitle and a combined position and device-type line, then passes
 * the item to data binding. Taps on the owner-manager and owner-unit rows use ARouter to open
 * person or enterprise detail screens, with ids taken from the item's proprietor. Taps on the
 * install address go to the adapter's child-click listener, which only the two-argument
 * constructor wires up. Most fields are written only when their source data is present, so
 * otherwise the views keep their earlier content.
 */
package com.velteria.workorder.viewholder;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.vo.InspectionAlarm;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;
import com.velteria.workorder.WorkOrderDeviceDetailItemBinding;
import com.velteria.workorder.constant.WorkOrderStatus;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class WorkOrderDeviceViewHolder extends BaseCommonViewHolder {
    private WorkOrderDeviceDetailItemBinding binding;
    /**
     * Last formatted distance text, kept as a field, so it is reassigned only when the current
     * item has a positive distance.
     */
    private String distance = "";

    /**
     * Adapter callback for child taps; it is null when the one-argument constructor is used, and
     * the click handler checks for that.
     */
    private BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener;

    public WorkOrderDeviceViewHolder(WorkOrderDeviceDetailItemBinding binding) {
        super(binding);
        this.binding = binding;
    }
    /**
     * Only this constructor registers the install-address click handler; with the other one, taps
     * on that row have no callback.
     */
    public WorkOrderDeviceViewHolder(WorkOrderDeviceDetailItemBinding binding, BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener) {
        super(binding);
        this.binding = binding;
        this.childClickListener = childClickListener;

        registListener();
    }
    @Override
    public void updateHolder(BaseItemVO itemVO) {
        // Assumes the adapter only hands this holder InspectionAlarm items; any other BaseItemVO
        // fails the cast.
        updateUI((InspectionAlarm) itemVO);
    }

    private void updateUI(InspectionAlarm item){
        List<String> list = new LinkedList<>();

        if(item!=null){
            if(item.point!=null && !TextUtils.isEmpty(item.point.image)){
                // The image field holds comma-separated paths, so "a.jpg,b.jpg" gives a two-entry
                // banner list; with no image, the banner is not reset.
                list = Arrays.asList(item.point.image.split(","));
                binding.bannerLayout.setImages(list);
            }
        }

        if(item!=null){
            if(item.device!=null && item.device.deveUi!=null){
                binding.deviceIdentifier.setText("设备唯一标识：" + item.device.deveUi);

            }
        }
        if(item!=null){
            if(item.device!=null && item.device.crcDataJointLabel !=null){
                binding.networkIdentifier.setText("网络对接标识：" + item.device.crcDataJointLabel);
            }
        }
        if(item.woInfo !=null){
            // Presence is checked in the color map while the text comes from the string map, both
            // keyed by work-order status; an unlisted status leaves the label as it was.
            if (WorkOrderStatus.workOrderStatusColorMap.containsKey(item.woInfo.status)) {
                binding.installeStateTv.setText(WorkOrderStatus.workOrderStatusStringMap.get(item.woInfo.status));
                binding.installeStateTv.setTextColor(binding.getRoot().getContext().getColor(WorkOrderStatus.workOrderStatusColorMap.get(item.woInfo.status)));
            }
        }
        if(item.inspectionObjectName !=null){
            binding.exceptionObjectLayout.setText("异常对象：" + item.inspectionObjectName);
        }

        if(item.inspectionContentName!=null){
            binding.exceptionContentLayout.setText(item.inspectionContentName);
            binding.exceptionLayout.setText(item.getStatusShow());
            // The inspection result color is looked up by the alarm's own status in the patrol
            // package's color map, not in the work-order map used above.
            binding.exceptionLayout.setTextColor(binding.getRoot().getContext().getColor(com.velteria.patrol.constant.WorkOrderStatus.workOrderStatusColorMap1.get(item.status)));
        }

        // For 1500.7, intValue gives 1500 and integer division gives "1 km"; 850.9 gives "850 m".
        // A null, zero or negative distance leaves the subtitle unchanged.
        if(item.getPointDistance()!=null && item.getPointDistance()>0){
            if(item.getPointDistance()>=1000){
                distance = item.getPointDistance().intValue()/1000 + " km";
            }else{
                distance = item.getPointDistance().intValue() + " m";
            }
            binding.installeAddressLayout.setSubTitle("距离当前 " + distance);
        }

        if(item!=null && item.point !=null) {
            String par = item.point.positionParenName;
            String name = item.point.positionName;

            String deviceModelName = (item.device != null && item.device.deviceModel != null) ? item.device.deviceModel.deviceTypeName : null;
            String desc = "";
            if (TextUtils.isEmpty(par)) {
                par = "";
            }

            // Joins parent, position and device type with " | ", skipping empty parts: parent
            // "B1", no position and type "Smoke" give "B1 | Smoke"; all empty gives "".
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(par)) {
                desc = par + " | " + name;
            } else if (!TextUtils.isEmpty(name) && TextUtils.isEmpty(par)) {
                desc = name;
            } else {
                desc = par;
            }

            String deviceType = "";
            if (!TextUtils.isEmpty(deviceModelName) && !TextUtils.isEmpty(desc)) {
                deviceType = desc + " | " + deviceModelName;
            } else if (!TextUtils.isEmpty(deviceModelName) && TextUtils.isEmpty(desc)) {
                deviceType = deviceModelName;
            } else {
                deviceType = desc;
            }

            binding.deviceTypeTv.setText(deviceType);
        }

        // Listeners are replaced on every bind and capture this call's item, so a tap uses the
        // item most recently bound to this holder.
        binding.ownerUnitManagerLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigatePersonDetail(item);

            }
        });

        binding.ownerUnitNameLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateEnterpriseDetail(item);
            }
        });


        // executePendingBindings applies the layout expressions now rather than on the next frame,
        // so the row is complete before it is laid out.
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
    }

    /**
     * With no enterprise, an empty id is passed.
     */
    private void navigateEnterpriseDetail(InspectionAlarm item) {
        String id = "";
        if(item!=null && item.proprietor!=null && item.proprietor.ent!=null){
            id = item.proprietor.ent.id;
        }

        ARouter.getInstance()
                .build("/BaseCommon/EnterpriseDetailActivity")
                .withString("enterpriseId",id)
                .navigation(binding.getRoot().getContext());
    }

    /**
     * Without proprietor user info, an empty userId is sent to the personal detail route.
     */
    private void navigatePersonDetail(InspectionAlarm item) {
        String userId = "";
        if(item!=null && item.proprietor!=null && item.proprietor.userInfo!=null){
            userId = item.proprietor.userInfo.userId;
        }

        ARouter.getInstance()
                .build("/mine/PersonalDetailActivity")
                .withString("userId",userId)
                .navigation(binding.getRoot().getContext());
    }

    public WorkOrderDeviceDetailItemBinding getBinding() {
        return binding;
    }

    /**
     * Later updateUI calls write into the new binding, but the address click handler stays on the
     * views of the binding given to the constructor.
     */
    public void setBinding(WorkOrderDeviceDetailItemBinding binding) {
        this.binding = binding;
    }

    private void registListener(){

        binding.installeAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(childClickListener!=null){
                    // Passes the holder's current adapter position and 0 as the child id; the
                    // adapter decides what the tap does.
                    childClickListener.onItemChildClick(getAdapterPosition(), 0);
                }
            }
        });

    }

    /**
     * Posts updateUI to a Handler on the calling thread's Looper, so the refresh runs after the
     * current message finishes.
     */
    private void specialUpdate(InspectionAlarm item){
        Handler handle = new Handler();
        handle.post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }
}
