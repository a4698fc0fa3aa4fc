/*
 * Shows one SelectPointListVo as "name/device type", a location line, and an owner logo and name.
 * The location follows a scene rule: outdoor points show only the region, while other points add
 * building and floor with a floor suffix when both are present. updateUI needs a non-null item,
 * since it reads fields before any check.
 */
package com.velteria.patrol.viewholder;

import android.text.TextUtils;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.patrol.R;
import com.velteria.patrol.SelectPointBinding;
import com.velteria.patrol.vo.SelectPointListVo;

public class SelectPointViewHolder extends BaseCommonViewHolder {
    private SelectPointBinding binding;

    public SelectPointViewHolder(SelectPointBinding binding){
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO data) {
        updateUI((SelectPointListVo) data);
    }

    private void updateUI(SelectPointListVo data){
        // Null parts are concatenated as the text "null", so a name "P1" with no type gives
        // "P1/null".
        binding.nameTv.setText(data.getDev_pointName() + "/" + data.getDev_deviceTypeName());

        String addressStr = "";
        if (!TextUtils.isEmpty(data.getDev_regionName())){
            addressStr = data.getDev_regionName();
            if (!TextUtils.isEmpty(data.getDev_buildingName()) && !TextUtils.isEmpty(data.getDev_floorName())){
                addressStr = addressStr + data.getDev_buildingName() + data.getDev_floorName() + "层";
            }
        }

        // TextUtils.isEmpty guards the case-insensitive match on "outdoors". For an indoor point,
        // region "R", building "B" and floor "2" give "RB2层". With an empty region, the location
        // text is empty.
        if (!TextUtils.isEmpty(data.getDev_applySceneCode()) && data.getDev_applySceneCode().equalsIgnoreCase("outdoors")){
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
        binding.locationTv.setText(addressStr);

        // The logo path is used without an emptiness check. A null path becomes "null" in the URL,
        // and the error portrait is shown if the load fails.
        String ownerLogo = data.getProp_entSpaceLogo();
        Glide.with(binding.getRoot().getContext()).load(Constant.GET_FILE_SERVER + ownerLogo).centerCrop().transform(new GlideCircleTransform(binding.getRoot().getContext())).error(R.mipmap.ic_v3_default_portrail).into(binding.iconImgview);

        String ownerNameStr = "";
        if (!TextUtils.isEmpty(data.getProp_entSpaceName())){
            ownerNameStr = data.getProp_entSpaceName();
        }
        binding.statusTv.setText(ownerNameStr);

        // Set last, so layout expressions for the item run after the text set above.
        binding.setVariable(BR.item,data);
        binding.executePendingBindings();
    }

    public SelectPointBinding getBinding() {
        return binding;
    }

    public void setBinding(SelectPointBinding binding) {
        this.binding = binding;
    }
}
