/*
 * Fills one region row with the region name and a one-line address, and hides the sub-layout icon.
 */
package com.velteria.installlibrary.viewHolder;

import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.installlibrary.vo.RegionVO;
import com.velteria.viewfactory.RegionItemBinding;

public class InstallRegionViewHolder extends BaseInstallViewHolder {
    private RegionItemBinding binding;

    public InstallRegionViewHolder(RegionItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        RegionVO regionVO = (RegionVO) item;
        updateUI(regionVO);
    }

    private void updateUI(RegionVO item) {
        binding.titleTv.setText(item.getName());
        // The parts are joined with no separator, and a null county or street is skipped: province
        // "P", city "C", county null and street "S" give "PCS".
        binding.subLayout.statusTv.setText(item.provinceName + item.cityName + (item.countyName == null ? "" : item.countyName) + (item.streetName == null ? "" : item.streetName));
        // The icon is hidden on every bind, so a reused view never shows it.
        binding.subLayout.iconImgview.setVisibility(View.GONE);
    }

    public RegionItemBinding getBinding() {
        return binding;
    }

    public void setBinding(RegionItemBinding binding) {
        this.binding = binding;
    }
}
