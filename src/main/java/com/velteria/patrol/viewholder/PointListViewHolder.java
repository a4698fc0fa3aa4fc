/*
 * Binds one PointManageListVo row into a PointListBinding layout: a main image, the point name, a
 * status label picked by getIsl_bindPlan, a " | "-joined description, a location line, and an
 * owner logo and name. The adapter calls updateHolder with each item. It casts the item and fills
 * every view in a single pass, then hands the item to data binding as the item variable. Images
 * are loaded through Glide from Constant.GET_FILE_SERVER plus a path, with default drawables set
 * as fallbacks.
 */
package com.velteria.patrol.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.patrol.PointListBinding;
import com.velteria.patrol.constant.PointStatus;
import com.velteria.patrol.vo.PointManageListVo;
import com.velteria.viewfactory.R;

public class PointListViewHolder extends BaseCommonViewHolder {
    private PointListBinding binding;

    public PointListViewHolder(PointListBinding binding){
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO data) {
        // The cast throws ClassCastException if the adapter routes any other BaseItemVO subtype to
        // this holder.
        updateUI((PointManageListVo) data);
    }

    private void updateUI(PointManageListVo data){
        // With no path, the request is for the server prefix alone. The placeholder and error
        // drawables cover the time before the load and a failed load.
        String imgUrl = "";
        if (!TextUtils.isEmpty(data.getDev_pointMasterImage())){
            imgUrl = data.getDev_pointMasterImage();
        }
        Glide.with(binding.getRoot().getContext()).load(Constant.GET_FILE_SERVER + imgUrl).placeholder(R.mipmap.ic_v3_page_small_default).error(R.mipmap.ic_v3_page_small_default).into(binding.iconImgview);

        binding.rightLayout.nameTv.setText(data.getDev_pointName());

        // A nonzero value looks up its own label and color, while zero falls back to the entries
        // for key 2. Each nonzero value must have an entry in both maps, because the color value
        // is unboxed to an int for getColor.
        if (data.getIsl_bindPlan() != 0){
            binding.rightLayout.statusTv.setText(PointStatus.pointConfigStatusMap.get(data.getIsl_bindPlan()));
            binding.rightLayout.statusTv.setTextColor(binding.getRoot().getContext().getColor(PointStatus.pointConfigStatusColorMap.get(data.getIsl_bindPlan())));
        } else {
            binding.rightLayout.statusTv.setText(PointStatus.pointConfigStatusMap.get(2));
            binding.rightLayout.statusTv.setTextColor(binding.getRoot().getContext().getColor(PointStatus.pointConfigStatusColorMap.get(2)));
        }

        // Joins parent position, position and device type with " | ", skipping empty parts so
        // there is no leading or doubled separator. For example, parent "A", an empty position and
        // type "Pump" give "A | Pump".
        String statusStr = "";
        if (!TextUtils.isEmpty(data.getDev_positionParenName())){
            statusStr = data.getDev_positionParenName();
        }
        if (!TextUtils.isEmpty(data.getDev_positionName()) && !TextUtils.isEmpty(statusStr)){
            statusStr = statusStr + " | " +data.getDev_positionName();
        } else if (!TextUtils.isEmpty(data.getDev_positionName()) && TextUtils.isEmpty(statusStr)){
            statusStr = data.getDev_positionName();
        }
        if (!TextUtils.isEmpty(data.getDev_deviceTypeName()) && !TextUtils.isEmpty(statusStr)){
            statusStr = statusStr + " | " + data.getDev_deviceTypeName();
        } else if (!TextUtils.isEmpty(data.getDev_deviceTypeName()) && TextUtils.isEmpty(statusStr)){
            statusStr = data.getDev_deviceTypeName();
        }

        binding.rightLayout.descriptionTv.setText(statusStr);

        // The time row is hidden for every item in this list.
        binding.rightLayout.includeTimeLayout.setVisibility(View.GONE);

        // Starts as a single space, so the address text is never set to an empty string. The null
        // check guards equalsIgnoreCase. Outdoor points show only the region. Other points add
        // building, floor and the floor suffix only when both are present: region "R", building
        // "B", floor "3" give "RB33层".
        String addressStr = " ";
        if (data.getDev_applySceneCode() != null && data.getDev_applySceneCode().equalsIgnoreCase("outdoors")){
            if (!TextUtils.isEmpty(data.getDev_regionName())){
                addressStr = data.getDev_regionName();
            }
        } else {
            if (!TextUtils.isEmpty(data.getDev_regionName())){
                addressStr = data.getDev_regionName();
                if (!TextUtils.isEmpty(data.getDev_buildingName()) && !TextUtils.isEmpty(data.getDev_floorName())){
                    addressStr = addressStr + data.getDev_buildingName() + data.getDev_floorName() + "层";
                }
            }
        }
        binding.rightLayout.addressLayout.statusTv.setText(addressStr);

        String ownerLogo = data.getProp_entSpaceLogo();
        // The logo path is not checked for emptiness. A null value becomes the text "null" in the
        // URL, and the error portrait is shown if the load fails.
        Glide.with(binding.getRoot().getContext()).load(Constant.GET_FILE_SERVER + ownerLogo).centerCrop().transform(new GlideCircleTransform(binding.getRoot().getContext())).error(com.velteria.patrol.R.mipmap.ic_v3_default_portrail).into(binding.rightLayout.ownerLayout.iconImgview);

        String ownerNameStr = "";
        if (!TextUtils.isEmpty(data.getProp_entSpaceName())){
            ownerNameStr = data.getProp_entSpaceName();
        }
        binding.rightLayout.ownerLayout.statusTv.setText(ownerNameStr);
        // Executing pending bindings right away applies the layout expressions for this item now,
        // not on the next frame, so a recycled row does not briefly show the old item.
        binding.setVariable(BR.item,data);
        binding.executePendingBindings();
    }

    public PointListBinding getBinding() {
        return binding;
    }

    /**
     * Replacing the binding only redirects later updateUI writes. It does not repeat the
     * super(binding) call made by the constructor.
     */
    public void setBinding(PointListBinding binding) {
        this.binding = binding;
    }

}
