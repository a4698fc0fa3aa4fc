/*
 * Turns integer view types into data-bound row holders for a RecyclerView, then binds each row by
 * handing its item to the holder. onCreateViewHolder walks an if/else chain on viewType, inflates
 * the matching layout through DataBindingUtil and wraps the generated binding in a holder class.
 * onBindViewHolder casts whatever holder it receives to BaseCommonViewHolder and passes
 * items.get(position) to updateHolder. The item list goes to the superclass constructor and is
 * read back through the inherited items field, so creation and binding share that one list.
 */
package com.velteria.basecommonlibrary.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.ChangeRecordCellBinding;
import com.velteria.basecommonlibrary.CommonManageItemsBinding;
import com.velteria.basecommonlibrary.DepartmentCellBinding;
import com.velteria.basecommonlibrary.GroupCommonBinding;
import com.velteria.basecommonlibrary.HumanInputDividerCellBinding;
import com.velteria.basecommonlibrary.InstlleManageItemBinding;
import com.velteria.basecommonlibrary.ItemPostBinding;
import com.velteria.basecommonlibrary.ManageOwnerCountBinding;
import com.velteria.basecommonlibrary.PersonCellBinding;
import com.velteria.basecommonlibrary.PersonStickyCellBinding;
import com.velteria.basecommonlibrary.PostAllocationItemBinding;
import com.velteria.basecommonlibrary.PostItemBinding;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.SelectRoleBinding;
import com.velteria.basecommonlibrary.databinding.PersonNamePhoneBinding;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.basecommonlibrary.viewHolder.CommonBuildingViewHolder;
import com.velteria.basecommonlibrary.viewHolder.CommonChangeRecordViewHolder;
import com.velteria.basecommonlibrary.viewHolder.CommonDepartmentViewHolder;
import com.velteria.basecommonlibrary.viewHolder.CommonDeviceModelViewHolder;
import com.velteria.basecommonlibrary.viewHolder.CommonGUDeviceViewHolder;
import com.velteria.basecommonlibrary.viewHolder.CommonGroupViewHolder;
import com.velteria.basecommonlibrary.viewHolder.CommonHumanDividerViewHolder;
import com.velteria.basecommonlibrary.viewHolder.CommonInstalleManageViewHolder;
import com.velteria.basecommonlibrary.viewHolder.CommonInstallerViewHolder;
import com.velteria.basecommonlibrary.viewHolder.CommonManageItemsViewHolder;
import com.velteria.basecommonlibrary.viewHolder.CommonManageOwnerCountViewHolder;
import com.velteria.basecommonlibrary.viewHolder.CommonPersonStickyViewHolder;
import com.velteria.basecommonlibrary.viewHolder.CommonPersonViewHolder;
import com.velteria.basecommonlibrary.viewHolder.CommonPostViewHolder;
import com.velteria.basecommonlibrary.viewHolder.CommonProjectViewHolder;
import com.velteria.basecommonlibrary.viewHolder.CommonRegionViewHolder;
import com.velteria.basecommonlibrary.viewHolder.CommonUnitOwnerViewHolder;
import com.velteria.basecommonlibrary.viewHolder.PostItemViewHolder;
import com.velteria.basecommonlibrary.viewHolder.SelectPostViewHolder;
import com.velteria.basecommonlibrary.viewHolder.SelectRoleViewHolder;
import com.velteria.basecommonlibrary.viewHolder.UserInfoViewHolder;
import com.velteria.viewfactory.BuildingItemBinding;
import com.velteria.viewfactory.DeviceGUCellBinding;
import com.velteria.viewfactory.DeviceModelBinding;
import com.velteria.viewfactory.InstallerItemBinding;
import com.velteria.viewfactory.ProjectItemBinding;
import com.velteria.viewfactory.RegionItemBinding;
import com.velteria.viewfactory.UnitOwnerItemBinding;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

import java.util.List;

/**
 * Adds no fields of its own; it only overrides holder creation and binding on top of the base
 * multi-type adapter.
 */
public class BaseComLibraryMutiTypeRecyclerAdapter extends BaseMutiTypeRecyclerAdapter {

    /**
     * Generic so that a list of any BaseItemVO subtype can be passed. The list goes straight to
     * the superclass constructor, and onBindViewHolder later reads rows from the inherited items
     * field.
     */
    public <T extends BaseItemVO> BaseComLibraryMutiTypeRecyclerAdapter(List<T> items) {
        super(items);
    }

    /**
     * Branches are tested top to bottom and the first matching constant wins. Each branch inflates
     * with attachToParent false, because RecyclerView attaches row views itself, while passing
     * parent still lets the layout root's params resolve against it. It then wraps the binding in
     * a holder, calls setBinding with that same binding, and returns the holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The constants are bare integers, so a new row type needs a branch whose number matches
        // the viewType RecyclerView passes in. For example, viewType 14 fails the tests for 19, 2,
        // 3, 18, 6, 7, 8, 9, 4, 11, 2 and 13, matches at 14, and yields a CommonBuildingViewHolder
        // over item_building_layout.
        if (19 == viewType) {// GU device cell
            // Inflating with the parent's context means themed attributes in the row layout
            // resolve against the screen that hosts the list.
            DeviceGUCellBinding deviceProtorCellBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_2line_device_gu_layout, parent, false);
            // The binding reaches the holder twice, through the constructor and through
            // setBinding. Every branch repeats this pair, so a new branch matches the others only
            // if it does both.
            CommonGUDeviceViewHolder viewHolder = new CommonGUDeviceViewHolder(deviceProtorCellBinding);
            viewHolder.setBinding(deviceProtorCellBinding);
            return viewHolder;
        } else if (2 == viewType) {// project cell
            ProjectItemBinding projectItemBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_2line_project_layout, parent, false);
            CommonProjectViewHolder projectViewHolder = new CommonProjectViewHolder(projectItemBinding);
            projectViewHolder.setBinding(projectItemBinding);
            return projectViewHolder;
        } else if (3 == viewType) {// unit owner cell
            UnitOwnerItemBinding unitOwnerItemBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_2line_unit_owner_layout, parent,
                            false);
            CommonUnitOwnerViewHolder unitOwnerViewHolder = new CommonUnitOwnerViewHolder(unitOwnerItemBinding);
            unitOwnerViewHolder.setBinding(unitOwnerItemBinding);
            return unitOwnerViewHolder;
        } else if (18 == viewType) {// device type cell
            DeviceModelBinding deviceModelBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_device_type_layout, parent, false);
            CommonDeviceModelViewHolder deviceModelViewHolder = new CommonDeviceModelViewHolder(deviceModelBinding);
            deviceModelViewHolder.setBinding(deviceModelBinding);
            return deviceModelViewHolder;
        } else if (6 == viewType) {// installer cell
            InstallerItemBinding installerItemBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_2line_installer_layout, parent, false);
            CommonInstallerViewHolder installerViewHolder = new CommonInstallerViewHolder(installerItemBinding);
            installerViewHolder.setBinding(installerItemBinding);
            return installerViewHolder;
        } else if (7 == viewType) {// installer manage cell
            InstlleManageItemBinding instlleManageItemBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_2line_installe_manage_layout, parent, false);
            CommonInstalleManageViewHolder installeManageViewHolder = new CommonInstalleManageViewHolder(instlleManageItemBinding);
            installeManageViewHolder.setBinding(instlleManageItemBinding);
            return installeManageViewHolder;
        } else if (8 == viewType) {// person cell
            // Types 8 and 9 both carry person rows but use different layouts and holder classes,
            // the second being the sticky variant.
            PersonCellBinding personCellBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_2title_person_layout, parent, false);
            CommonPersonViewHolder personViewHolder = new CommonPersonViewHolder(personCellBinding);
            personViewHolder.setBinding(personCellBinding);
            return personViewHolder;
        } else if (9 == viewType) {// sticky person cell
            PersonStickyCellBinding personStickyCellBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_person_sticky_layout, parent, false);
            CommonPersonStickyViewHolder personViewHolder = new CommonPersonStickyViewHolder(personStickyCellBinding);
            personViewHolder.setBinding(personStickyCellBinding);
            return personViewHolder;
        } else if (4 == viewType) {// change record cell
            ChangeRecordCellBinding recordCellBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_2title_change_record_layout, parent, false);
            CommonChangeRecordViewHolder recordViewHolder = new CommonChangeRecordViewHolder(recordCellBinding);
            recordViewHolder.setBinding(recordCellBinding);
            return recordViewHolder;
        } else if (11 == viewType) {// department cell
            DepartmentCellBinding departmentCellBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_department_layout, parent, false);
            CommonDepartmentViewHolder departmentViewHolder = new CommonDepartmentViewHolder(departmentCellBinding);
            departmentViewHolder.setBinding(departmentCellBinding);
            return departmentViewHolder;
        }
        else if (2 == viewType) {
            ProjectItemBinding projectItemBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_2line_project_layout, parent, false);
            CommonProjectViewHolder projectViewHolder = new CommonProjectViewHolder(projectItemBinding);
            projectViewHolder.setBinding(projectItemBinding);
            return projectViewHolder;
        }else if (13 == viewType) {// region cell
            RegionItemBinding regionItemBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_region_layout, parent, false);
            CommonRegionViewHolder regionViewHolder = new CommonRegionViewHolder(regionItemBinding);
            regionViewHolder.setBinding(regionItemBinding);
            return regionViewHolder;
        }else if (14 == viewType) {// building cell
            BuildingItemBinding buildingItemBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_building_layout,
                            parent, false);
            CommonBuildingViewHolder buildingViewHolder = new CommonBuildingViewHolder(buildingItemBinding);
            buildingViewHolder.setBinding(buildingItemBinding);
            return buildingViewHolder;
        } else if (15 == viewType) {// human input divider cell
            HumanInputDividerCellBinding dividerCellBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_human_input_divider_layout,
                            parent, false);
            CommonHumanDividerViewHolder humanDividerViewHolder = new CommonHumanDividerViewHolder(dividerCellBinding);
            humanDividerViewHolder.setBinding(dividerCellBinding);

            return humanDividerViewHolder;
        } else if (16 == viewType) {// unit owner list cell
            UnitOwnerItemBinding unitOwnerItemBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_2line_unit_owner_layout, parent,
                            false);
            CommonUnitOwnerViewHolder unitOwnerViewHolder = new CommonUnitOwnerViewHolder(unitOwnerItemBinding);
            unitOwnerViewHolder.setBinding(unitOwnerItemBinding);
            return unitOwnerViewHolder;
        }
        else if (23 == viewType) {// manage items cell
            CommonManageItemsBinding itemsBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.common_propritor_server_items_layout,
                            parent, false);
            CommonManageItemsViewHolder itemsViewHolder = new CommonManageItemsViewHolder(itemsBinding);
            itemsViewHolder.setBinding(itemsBinding);
            return itemsViewHolder;
        } else if (24 == viewType) {// manage owner count cell
            ManageOwnerCountBinding ownerCountBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_manage_owner_count_layout,
                            parent, false);
            CommonManageOwnerCountViewHolder serverOwnerCountViewHolder = new CommonManageOwnerCountViewHolder(ownerCountBinding);
            serverOwnerCountViewHolder.setBinding(ownerCountBinding);
            return serverOwnerCountViewHolder;
        } else if (25 == viewType) {// post cell
            PostItemBinding postItemBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_post_layout,
                            parent, false);
            CommonPostViewHolder postViewHolder = new CommonPostViewHolder(postItemBinding);
            postViewHolder.setBinding(postItemBinding);
            return postViewHolder;
        } else if (26 == viewType) {// post plan cell
            PostAllocationItemBinding postAllocationItemBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_post_plan_layout,
                            parent, false);
            SelectPostViewHolder postViewHolder = new SelectPostViewHolder(postAllocationItemBinding);
            postViewHolder.setBinding(postAllocationItemBinding);
            return postViewHolder;
        } else if (29 == viewType) {// select role cell
            SelectRoleBinding selectRoleBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_select_role_layout,
                            parent, false);
            SelectRoleViewHolder roleViewHolder = new SelectRoleViewHolder(selectRoleBinding);
            roleViewHolder.setBinding(selectRoleBinding);
            return roleViewHolder;
        }else if (27 == viewType) {// group cell
            GroupCommonBinding groupCommonBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_group_common_layout,
                            parent, false);
            CommonGroupViewHolder groupHolder = new CommonGroupViewHolder(groupCommonBinding);
            groupHolder.setBinding(groupCommonBinding);
            return groupHolder;
        }else if (28 == viewType) {// user info cell
            // Unlike the other types, this binding class comes from the library's databinding
            // subpackage, so the import must point there.
            PersonNamePhoneBinding namePhoneBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_person_name_phone_layout,
                            parent, false);
            UserInfoViewHolder userHolder = new UserInfoViewHolder(namePhoneBinding);
            userHolder.setBinding(namePhoneBinding);
            return userHolder;
        }else if (30 == viewType) {// post name cell
            ItemPostBinding postBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_post_list_layout, parent, false);
            PostItemViewHolder postViewHolder = new PostItemViewHolder(postBinding);
            postViewHolder.setBinding(postBinding);
            return postViewHolder;
        }


        // Any viewType with no branch, such as 1, 5 or 10, reaches this point, and the method
        // returns null instead of a holder.
        return null;
    }

    /**
     * Binding ignores viewType entirely, and each holder decides through its own updateHolder how
     * to display the item it is given.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // 所有ViewHolder统一通过updateHolder进行绑定
        ((BaseCommonViewHolder) holder).updateHolder(items.get(position));

    }

}
