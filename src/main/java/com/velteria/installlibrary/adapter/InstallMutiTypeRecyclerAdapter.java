/*
 * Creates and binds view holders for a RecyclerView that mixes several item kinds drawn from one
 * list of BaseItemVO. onCreateViewHolder maps a view type code from InstalleRecylerViewItemType to
 * a data-binding layout and its holder class. onBindViewHolder passes the item at each position to
 * that holder's updateHolder, so each holder decides how to show its own item kind.
 */
package com.velteria.installlibrary.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.installlibrary.HumanInputDividerCellBinding;
import com.velteria.installlibrary.R;
import com.velteria.installlibrary.constant.InstalleRecylerViewItemType;
import com.velteria.installlibrary.viewHolder.BaseInstallViewHolder;
import com.velteria.installlibrary.viewHolder.InstallBuildingViewHolder;
import com.velteria.installlibrary.viewHolder.InstallDeviceModelViewHolder;
import com.velteria.installlibrary.viewHolder.InstallGUDeviceViewHolder;
import com.velteria.installlibrary.viewHolder.InstallHumanDividerViewHolder;
import com.velteria.installlibrary.viewHolder.InstallRegionViewHolder;
import com.velteria.viewfactory.BuildingItemBinding;
import com.velteria.viewfactory.DeviceGUCellBinding;
import com.velteria.viewfactory.DeviceModelBinding;
import com.velteria.viewfactory.RegionItemBinding;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

import java.util.List;

public class InstallMutiTypeRecyclerAdapter extends BaseMutiTypeRecyclerAdapter {
    /**
     * Accepts a list of any BaseItemVO subtype and hands it to the base class.
     */
    public <T extends BaseItemVO> InstallMutiTypeRecyclerAdapter(List<T> items) {
        super(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null and is returned when viewType matches none of the five branches:
        // DEVICE_MODEL_ITEM (1019), SELECT_INSTALLE_ITEM (1020), REGION_ITEM (1014), BUILDING_ITEM
        // (1015) and HUMAN_DIVIDER_ITEM (1016).
        RecyclerView.ViewHolder holder = null;
        if (InstalleRecylerViewItemType.DEVICE_MODEL_ITEM == viewType) {
            // Each branch inflates with attachToParent false, because RecyclerView attaches holder
            // views itself. It then gives the binding to the new holder through both its
            // constructor and setBinding.
            DeviceModelBinding deviceModelbinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_device_type_layout,
                    parent, false);

            InstallDeviceModelViewHolder viewHolder = new InstallDeviceModelViewHolder(deviceModelbinding);
            viewHolder.setBinding(deviceModelbinding);
            return viewHolder;
        } else if (InstalleRecylerViewItemType.SELECT_INSTALLE_ITEM == viewType) {
            DeviceGUCellBinding deviceGUCellBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_2line_device_gu_layout,
                    parent, false);
            InstallGUDeviceViewHolder viewHolder = new InstallGUDeviceViewHolder(deviceGUCellBinding);
            viewHolder.setBinding(deviceGUCellBinding);
            return viewHolder;
        } else if (InstalleRecylerViewItemType.REGION_ITEM == viewType) {
            RegionItemBinding regionItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_region_layout,
                    parent, false);

            InstallRegionViewHolder viewHolder = new InstallRegionViewHolder(regionItemBinding);
            viewHolder.setBinding(regionItemBinding);
            return viewHolder;
        } else if (InstalleRecylerViewItemType.BUILDING_ITEM == viewType) {
            BuildingItemBinding buildingItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_building_layout,
                    parent, false);

            InstallBuildingViewHolder installBuildingViewHolder = new InstallBuildingViewHolder(buildingItemBinding);
            installBuildingViewHolder.setBinding(buildingItemBinding);
            return installBuildingViewHolder;
        } else if (InstalleRecylerViewItemType.HUMAN_DIVIDER_ITEM == viewType) {
            HumanInputDividerCellBinding humanInputDividerCellBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_human_input_divider_layout,
                    parent, false);
            InstallHumanDividerViewHolder installHumanDividerViewHolder = new InstallHumanDividerViewHolder(humanInputDividerCellBinding);
            installHumanDividerViewHolder.setBinding(humanInputDividerCellBinding);
            return installHumanDividerViewHolder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires every holder built in onCreateViewHolder to be a
        // BaseInstallViewHolder; updateHolder then fills it from the item at the same position.
        BaseInstallViewHolder viewHolder = (BaseInstallViewHolder) holder;
        viewHolder.updateHolder(items.get(position));
    }
}
