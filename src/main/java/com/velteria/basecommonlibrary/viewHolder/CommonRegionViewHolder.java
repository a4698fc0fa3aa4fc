/*
 * Shows a RegionVO in a shared row layout. The title is the region name, and the subtitle joins
 * the province, city, county and street names with no separators. The subtitle icon is hidden.
 */
package com.velteria.basecommonlibrary.viewHolder;

import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.vo.RegionVO;
import com.velteria.viewfactory.RegionItemBinding;

public class CommonRegionViewHolder extends BaseCommonViewHolder {

    private RegionItemBinding itemBinding;

    public CommonRegionViewHolder(RegionItemBinding itemBinding) {
        super(itemBinding);
        this.itemBinding = itemBinding;
    }

    @Override
    public void updateHolder(BaseItemVO vo) {
        RegionVO item = (RegionVO) vo;
        updateUI(item);
    }

    private void updateUI(final RegionVO item) {
        itemBinding.titleTv.setText(item.getName());
        // Null county or street names become empty strings; for example, provinceName "A",
        // cityName "B" and null county and street give "AB".
        itemBinding.subLayout.statusTv.setText(item.provinceName + item.cityName + (item.countyName == null ? "" : item.countyName) + (item.streetName == null ? "" : item.streetName));
        itemBinding.subLayout.iconImgview.setVisibility(View.GONE);

    }

    public RegionItemBinding getBinding() {
        return itemBinding;
    }

    public void setBinding(RegionItemBinding bb) {
        this.itemBinding = bb;
    }

}
