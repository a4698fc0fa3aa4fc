/*
 * Binds the header of a patrol point's detail screen: an image banner, the point name, a joined
 * location and device type line, the distance from the current position and click targets for the
 * proprietor's manager and enterprise. updateUI fills the views from a PointDetailTopV0 and sets
 * the two proprietor listeners on each bind so they act on the current item, while the address
 * row's listener is set once in the constructor and reports only the adapter position to
 * childClickListener. Both proprietor taps navigate through ARouter with an id that stays "" when
 * part of the chain is missing.
 */
package com.velteria.patrol.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.installlibrary.vo.InstalleVO;
import com.velteria.patrol.PointTopDetailBinding;
import com.velteria.patrol.vo.PointDetailTopV0;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class PointDetailTopViewHolder extends BaseCommonViewHolder{
    private PointTopDetailBinding binding;
    /**
     * Kept across binds; an item without a positive distance leaves the subtitle as the previous
     * bind set it.
     */
    private String distance = "";
    private BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener;
    public PointDetailTopViewHolder(PointTopDetailBinding binding, BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener) {
        super(binding);
        this.binding = binding;
        this.childClickListener = childClickListener;

        registListener();
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        updateUI((PointDetailTopV0) item);
    }

    private void updateUI(final PointDetailTopV0 item){
        List<String> urls = new LinkedList<>();
        // The comma-separated image list goes to the banner only when there is a non-empty image
        // string; otherwise the banner keeps its current images. Arrays.asList gives a fixed-size
        // list backed by the array.
        if(item!=null&&item.point!=null&&!TextUtils.isEmpty(item.point.image)){
            String[] masterImages = item.point.image.split(",");
            urls = Arrays.asList(masterImages);
            binding.bannerLayout.setImages(urls);
        }

        if(item!=null&&item.point!=null){
            binding.nameTv.setText(item.point.name);
        }

        if(item!=null&&item.point!=null){
            String positionParentName = item.point.positionParenName;
            String positionaName = item.point.positionName;
            String deviceTypeName = item.device.deviceModel.deviceTypeName;
            // Location parts are joined with " | ", skipping empty ones: when the position is
            // empty the result is the parent (possibly ""), and when only the parent is empty the
            // position stands alone; the device type is joined the same way, so "Building A",
            // "Floor 2" and "Hydrant" give "Building A | Floor 2 | Hydrant".
            if(TextUtils.isEmpty(positionParentName)){
                positionParentName = "";
            }

            if(!TextUtils.isEmpty(positionaName)&&!TextUtils.isEmpty(positionParentName)){

                positionaName = positionParentName + " | " + positionaName;
            }else if(TextUtils.isEmpty(positionaName)||!TextUtils.isEmpty(positionParentName)){
                positionaName = positionParentName;
            }



            if(!TextUtils.isEmpty(deviceTypeName)&&!TextUtils.isEmpty(positionaName)){
                deviceTypeName = positionaName + " | " + deviceTypeName;
            }else if(TextUtils.isEmpty(deviceTypeName)||!TextUtils.isEmpty(positionaName)){
                deviceTypeName = positionaName;
            }
            binding.deviceTypeTv.setText(deviceTypeName);
        }


        // Distances of 1000 or more are shown in whole kilometres, truncated, so 2500 gives "2 km"
        // and 999 gives "999 m"; a null or non-positive distance sets no subtitle.
        if(item.getPointDistance()!=null&& item.getPointDistance()>0){
            if(item.getPointDistance()>=1000){
                distance = item.getPointDistance().intValue()/1000 +" km";
            }else{
                distance = item.getPointDistance().intValue()+" m";
            }
            binding.installeAddressLayout.setSubTitle("距离当前 "+distance);

        }

        binding.ownerUnitManagerLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String persionId = "";
                // Each link of proprietor.ent.userInfo is checked, so a missing one sends an empty
                // userId.
                if(item!=null&&item.proprietor!=null&&item.proprietor.ent!=null&&item.proprietor.ent.userInfo!=null){
                    persionId = item.proprietor.ent.userInfo.userId;
                }
                navigatePersonDetail(persionId);
            }
        });

        binding.ownerUnitNameLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateEnterpriseDetail(item);
            }
        });

        binding.setVariable(BR.item,item);
        binding.executePendingBindings();
    }

    /**
     * entId stays "" when the proprietor or ent is missing.
     */
    private void navigateEnterpriseDetail(InstalleVO item) {
        String entId = "";
        if(item!=null&&item.proprietor!=null&&item.proprietor.ent!=null){
            entId = item.proprietor.ent.id;
        }
        // The enterprise screen is reached by its route path with the id under the key
        // enterpriseId, started from the row's root view context.
        ARouter.getInstance()
                .build("/BaseCommon/EnterpriseDetailActivity")
                .withString("enterpriseId", entId)
                .navigation(binding.getRoot().getContext());
    }




    /**
     * Opens the personal detail route with the id under the key userId, started from the row's
     * root view context.
     */
    private void navigatePersonDetail(String persionId) {
        ARouter.getInstance()
                .build("/mine/PersonalDetailActivity")
                .withString("userId", persionId)
                .navigation(binding.getRoot().getContext());
    }



    public PointTopDetailBinding getBinding() {
        return binding;
    }

    public void setBinding(PointTopDetailBinding binding) {
        this.binding = binding;
    }

    private void registListener(){
        // Set once in the constructor, not per bind; getAdapterPosition is read at tap time, so
        // the reported position follows the row as it moves, with 0 as the child id.
        binding.installeAddressLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if(childClickListener!=null){
                    childClickListener.onItemChildClick(getAdapterPosition(), 0);
                }
            }
        });

    }
}
