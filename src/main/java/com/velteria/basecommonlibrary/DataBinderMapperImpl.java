/*
 * Maps this module's layout resource ids and root-view tags to the binding objects for those
 * layouts, and returns the mappers of the modules it depends on. A layout id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small positive constant. The switch in getDataBinder picks the
 * binding class for that constant, and builds it only if the root view's tag equals the matching
 * "layout/<name>_0" string. getLayoutId works the other way, from such a tag string back to the
 * resource id through InnerLayoutIdLookup, and convertBrIdToString turns a numeric variable id
 * into its name through InnerBrLookup. Every table is static and filled once in a static
 * initializer, so all instances share them and nothing writes to them afterwards.
 */
package com.velteria.basecommonlibrary;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.basecommonlibrary.databinding.ActivityCommonAddPointGuLinkDeviceEmptyBindingImpl;
import com.velteria.basecommonlibrary.databinding.ActivityPersonManageBottomLayoutBindingImpl;
import com.velteria.basecommonlibrary.databinding.ActivityPostManageBottomLayoutBindingImpl;
import com.velteria.basecommonlibrary.databinding.ItemPersonManageTopCenterLayoutBindingImpl;
import com.velteria.basecommonlibrary.databinding.PersonManageTopCenterLayoutBindingImpl;
import com.velteria.basecommonlibrary.databinding.PersonNamePhoneBindingImpl;
import com.velteria.basecommonlibrary.databinding.SelectDeviceFilterLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown layout ids and unknown tags give null or 0 rather than an exception, so a caller can
 * tell "not this module's layout" from "this module's layout with a wrong view". Only a known
 * layout whose view has a missing or different tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are internal keys numbered 1 to 39 with no gaps or repeats. 0 is left
   * unused because SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as
   * "not in this module". Adding a layout takes four matching edits: a fresh positive constant
   * here, a put in the static block below, a case in the getDataBinder switch and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCOMMONADDDEPARTMENT = 1;

  private static final int LAYOUT_ACTIVITYCOMMONADDPERSON = 2;

  private static final int LAYOUT_ACTIVITYCOMMONADDPOINTGULINKDEVICEEMPTY = 3;

  private static final int LAYOUT_ACTIVITYCOMMONADDPOST = 4;

  private static final int LAYOUT_ACTIVITYCOMMONDEVICEDETAILLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYCOMMONENTERPRISEDETAILLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYCOMMONENTERPRISEMANAGE = 7;

  private static final int LAYOUT_ACTIVITYCOMMONPROJECTDETAILLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYEDITENTERPRISE = 9;

  private static final int LAYOUT_ACTIVITYPERSONMANAGE = 10;

  private static final int LAYOUT_ACTIVITYPERSONMANAGEBOTTOMLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYPERSONMANAGELISTLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYPOSTMANAGEBOTTOMLAYOUT = 13;

  private static final int LAYOUT_COMMONPROPRITORSERVERITEMSLAYOUT = 14;

  private static final int LAYOUT_FRAGMENTMANAGELAYOUT = 15;

  private static final int LAYOUT_ITEM2LINEINSTALLEMANAGELAYOUT = 16;

  private static final int LAYOUT_ITEM2TITLECHANGERECORDLAYOUT = 17;

  private static final int LAYOUT_ITEM2TITLEPERSONLAYOUT = 18;

  private static final int LAYOUT_ITEMDEPARTMENTLAYOUT = 19;

  private static final int LAYOUT_ITEMGROUPCOMMONLAYOUT = 20;

  private static final int LAYOUT_ITEMHUMANINPUTDIVIDERLAYOUT = 21;

  private static final int LAYOUT_ITEMMANAGEOWNERCOUNTLAYOUT = 22;

  private static final int LAYOUT_ITEMPERSONMANAGETOPCENTERLAYOUT = 23;

  private static final int LAYOUT_ITEMPERSONNAMEPHONELAYOUT = 24;

  private static final int LAYOUT_ITEMPERSONSTICKYLAYOUT = 25;

  private static final int LAYOUT_ITEMPOSTLAYOUT = 26;

  private static final int LAYOUT_ITEMPOSTLISTLAYOUT = 27;

  private static final int LAYOUT_ITEMPOSTPLANLAYOUT = 28;

  private static final int LAYOUT_ITEMSELECTROLELAYOUT = 29;

  private static final int LAYOUT_PERSONMANAGETOPCENTERLAYOUT = 30;

  private static final int LAYOUT_SELECTDEVICEFILTERLAYOUT = 31;

  /**
   * Numbering goes past 31 from here, so the sizes of 31 passed to the lookup tables are initial
   * capacities only. Both containers grow to hold all 39 entries.
   */
  private static final int LAYOUT_ACTIVITYCOMMONADDBUILDING = 32;

  private static final int LAYOUT_ACTIVITYCOMMONADDPOINTBINDPOINT = 33;

  private static final int LAYOUT_ACTIVITYCOMMONADDPOINTBINDPOINTOTHERUI = 34;

  private static final int LAYOUT_ACTIVITYCOMMONADDPOINTDEVICE = 35;

  private static final int LAYOUT_ACTIVITYCOMMONADDPOINTDEVICELINKGU = 36;

  private static final int LAYOUT_ACTIVITYCOMMONADDPOINTGULINKDEVICE = 37;

  private static final int LAYOUT_ACTIVITYCOMMONADDREGION = 38;

  private static final int LAYOUT_INSTALLEPOINTDEVICEINFOLAYOUT = 39;

  /**
   * Keyed by R.layout resource id, valued by a LAYOUT_ constant. For example,
   * R.layout.item_post_layout maps to 26, which the switch then matches against
   * LAYOUT_ITEMPOSTLAYOUT.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each constant from 1 to 39 appears in exactly one put, so each has exactly one case in the
    // switch. The order of the puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_add_department, LAYOUT_ACTIVITYCOMMONADDDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_add_person, LAYOUT_ACTIVITYCOMMONADDPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_add_point_gu_link_device_empty, LAYOUT_ACTIVITYCOMMONADDPOINTGULINKDEVICEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_add_post, LAYOUT_ACTIVITYCOMMONADDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_device_detail_layout, LAYOUT_ACTIVITYCOMMONDEVICEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_enterprise_detail_layout, LAYOUT_ACTIVITYCOMMONENTERPRISEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_enterprise_manage, LAYOUT_ACTIVITYCOMMONENTERPRISEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_project_detail_layout, LAYOUT_ACTIVITYCOMMONPROJECTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_enterprise, LAYOUT_ACTIVITYEDITENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_manage, LAYOUT_ACTIVITYPERSONMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_manage_bottom_layout, LAYOUT_ACTIVITYPERSONMANAGEBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_manage_list_layout, LAYOUT_ACTIVITYPERSONMANAGELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_manage_bottom_layout, LAYOUT_ACTIVITYPOSTMANAGEBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_propritor_server_items_layout, LAYOUT_COMMONPROPRITORSERVERITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_layout, LAYOUT_FRAGMENTMANAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_2line_installe_manage_layout, LAYOUT_ITEM2LINEINSTALLEMANAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_2title_change_record_layout, LAYOUT_ITEM2TITLECHANGERECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_2title_person_layout, LAYOUT_ITEM2TITLEPERSONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_department_layout, LAYOUT_ITEMDEPARTMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_common_layout, LAYOUT_ITEMGROUPCOMMONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_human_input_divider_layout, LAYOUT_ITEMHUMANINPUTDIVIDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_owner_count_layout, LAYOUT_ITEMMANAGEOWNERCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_manage_top_center_layout, LAYOUT_ITEMPERSONMANAGETOPCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_name_phone_layout, LAYOUT_ITEMPERSONNAMEPHONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_sticky_layout, LAYOUT_ITEMPERSONSTICKYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_layout, LAYOUT_ITEMPOSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_list_layout, LAYOUT_ITEMPOSTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_plan_layout, LAYOUT_ITEMPOSTPLANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_role_layout, LAYOUT_ITEMSELECTROLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_manage_top_center_layout, LAYOUT_PERSONMANAGETOPCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_device_filter_layout, LAYOUT_SELECTDEVICEFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_add_building, LAYOUT_ACTIVITYCOMMONADDBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_add_point_bind_point, LAYOUT_ACTIVITYCOMMONADDPOINTBINDPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_add_point_bind_point_other_ui, LAYOUT_ACTIVITYCOMMONADDPOINTBINDPOINTOTHERUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_add_point_device, LAYOUT_ACTIVITYCOMMONADDPOINTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_add_point_device_link_gu, LAYOUT_ACTIVITYCOMMONADDPOINTDEVICELINKGU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_add_point_gu_link_device, LAYOUT_ACTIVITYCOMMONADDPOINTGULINKDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_add_region, LAYOUT_ACTIVITYCOMMONADDREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.installe_point_deviceinfo_layout, LAYOUT_INSTALLEPOINTDEVICEINFOLAYOUT);
  }

  /**
   * Builds the binding for a layout whose root is a single view. Trace: R.layout.item_post_layout
   * looks up to 26, so case LAYOUT_ITEMPOSTLAYOUT compares the tag with
   * "layout/item_post_layout_0". A match returns a new PostItemBindingImpl; any other non-null tag
   * throws IllegalArgumentException with the received tag in the message. An id missing from the
   * table looks up to 0, skips the whole block and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0 here, and the test on the next line depends on that default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module. Views of layouts
      // owned by other mappers therefore pass through without any tag demand from this method.
      final Object tag = view.getTag();
      // A null tag fails before the switch with a plain RuntimeException. This is a different
      // exception type from the IllegalArgumentException used when a tag is present but does not
      // match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one literal: "layout/", the layout file name and "_0". These
      // literals must stay identical to the keys in InnerLayoutIdLookup, or getLayoutId and this
      // method would disagree on which tag belongs to which layout. The comparison calls equals on
      // the literal, so a tag that is not a String never matches and is reported through its
      // toString.
      switch(localizedLayoutId) {
        // Classes named here without an import, such as CommonAddDepartmentBindingImpl, come from
        // this class's own package. Only the seven classes imported above come from the
        // databinding subpackage.
        case  LAYOUT_ACTIVITYCOMMONADDDEPARTMENT: {
          if ("layout/activity_common_add_department_0".equals(tag)) {
            return new CommonAddDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_add_department is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONADDPERSON: {
          if ("layout/activity_common_add_person_0".equals(tag)) {
            return new CommonAddPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_add_person is invalid. Received: " + tag);
        }
        // One of the seven cases that build a class imported from the databinding subpackage. Its
        // layout name is the full gu_link_device name plus "_empty", distinct from
        // LAYOUT_ACTIVITYCOMMONADDPOINTGULINKDEVICE further down.
        case  LAYOUT_ACTIVITYCOMMONADDPOINTGULINKDEVICEEMPTY: {
          if ("layout/activity_common_add_point_gu_link_device_empty_0".equals(tag)) {
            return new ActivityCommonAddPointGuLinkDeviceEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_add_point_gu_link_device_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONADDPOST: {
          if ("layout/activity_common_add_post_0".equals(tag)) {
            return new CommonAddPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_add_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONDEVICEDETAILLAYOUT: {
          if ("layout/activity_common_device_detail_layout_0".equals(tag)) {
            return new CommonDeviceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_device_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONENTERPRISEDETAILLAYOUT: {
          if ("layout/activity_common_enterprise_detail_layout_0".equals(tag)) {
            return new CommonEnterpriseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_enterprise_detail_layout is invalid. Received: " + tag);
        }
        // Binding class names need not follow the layout name: activity_common_enterprise_manage
        // builds CommonUnitInfoManageBindingImpl, so search by layout name when tracing a screen
        // to its binding.
        case  LAYOUT_ACTIVITYCOMMONENTERPRISEMANAGE: {
          if ("layout/activity_common_enterprise_manage_0".equals(tag)) {
            return new CommonUnitInfoManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_enterprise_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONPROJECTDETAILLAYOUT: {
          if ("layout/activity_common_project_detail_layout_0".equals(tag)) {
            return new CommonProjectDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_project_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITENTERPRISE: {
          if ("layout/activity_edit_enterprise_0".equals(tag)) {
            return new EditEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_enterprise is invalid. Received: " + tag);
        }
        // activity_person_manage builds PersonManageActivityBindingImpl, while
        // activity_person_manage_list_layout two cases below builds CommonPersonManageBindingImpl.
        // The two layouts have separate tags and neither binding accepts the other's view.
        case  LAYOUT_ACTIVITYPERSONMANAGE: {
          if ("layout/activity_person_manage_0".equals(tag)) {
            return new PersonManageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONMANAGEBOTTOMLAYOUT: {
          if ("layout/activity_person_manage_bottom_layout_0".equals(tag)) {
            return new ActivityPersonManageBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_manage_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONMANAGELISTLAYOUT: {
          if ("layout/activity_person_manage_list_layout_0".equals(tag)) {
            return new CommonPersonManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_manage_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTMANAGEBOTTOMLAYOUT: {
          if ("layout/activity_post_manage_bottom_layout_0".equals(tag)) {
            return new ActivityPostManageBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_manage_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPROPRITORSERVERITEMSLAYOUT: {
          if ("layout/common_propritor_server_items_layout_0".equals(tag)) {
            return new CommonManageItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_propritor_server_items_layout is invalid. Received: " + tag);
        }
        // fragment_manage_layout builds InstallerManageBindingImpl. As elsewhere, the class name
        // gives no sure hint of the layout it binds.
        case  LAYOUT_FRAGMENTMANAGELAYOUT: {
          if ("layout/fragment_manage_layout_0".equals(tag)) {
            return new InstallerManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM2LINEINSTALLEMANAGELAYOUT: {
          if ("layout/item_2line_installe_manage_layout_0".equals(tag)) {
            return new InstlleManageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_2line_installe_manage_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM2TITLECHANGERECORDLAYOUT: {
          if ("layout/item_2title_change_record_layout_0".equals(tag)) {
            return new ChangeRecordCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_2title_change_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM2TITLEPERSONLAYOUT: {
          if ("layout/item_2title_person_layout_0".equals(tag)) {
            return new PersonCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_2title_person_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPARTMENTLAYOUT: {
          if ("layout/item_department_layout_0".equals(tag)) {
            return new DepartmentCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_department_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCOMMONLAYOUT: {
          if ("layout/item_group_common_layout_0".equals(tag)) {
            return new GroupCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_common_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHUMANINPUTDIVIDERLAYOUT: {
          if ("layout/item_human_input_divider_layout_0".equals(tag)) {
            return new HumanInputDividerCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_human_input_divider_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGEOWNERCOUNTLAYOUT: {
          if ("layout/item_manage_owner_count_layout_0".equals(tag)) {
            return new ManageOwnerCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manage_owner_count_layout is invalid. Received: " + tag);
        }
        // item_person_manage_top_center_layout and person_manage_top_center_layout further down
        // are separate layouts with separate constants (23 and 30), tags and binding classes. A
        // view from one fails the other's tag check.
        case  LAYOUT_ITEMPERSONMANAGETOPCENTERLAYOUT: {
          if ("layout/item_person_manage_top_center_layout_0".equals(tag)) {
            return new ItemPersonManageTopCenterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_manage_top_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONNAMEPHONELAYOUT: {
          if ("layout/item_person_name_phone_layout_0".equals(tag)) {
            return new PersonNamePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_name_phone_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONSTICKYLAYOUT: {
          if ("layout/item_person_sticky_layout_0".equals(tag)) {
            return new PersonStickyCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_sticky_layout is invalid. Received: " + tag);
        }
        // Names cross over here: item_post_layout builds PostItemBindingImpl, while
        // item_post_list_layout in the next case builds ItemPostBindingImpl.
        case  LAYOUT_ITEMPOSTLAYOUT: {
          if ("layout/item_post_layout_0".equals(tag)) {
            return new PostItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTLISTLAYOUT: {
          if ("layout/item_post_list_layout_0".equals(tag)) {
            return new ItemPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_list_layout is invalid. Received: " + tag);
        }
        // item_post_plan_layout builds PostAllocationItemBindingImpl, so the class name does not
        // repeat "plan".
        case  LAYOUT_ITEMPOSTPLANLAYOUT: {
          if ("layout/item_post_plan_layout_0".equals(tag)) {
            return new PostAllocationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_plan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTROLELAYOUT: {
          if ("layout/item_select_role_layout_0".equals(tag)) {
            return new SelectRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_role_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONMANAGETOPCENTERLAYOUT: {
          if ("layout/person_manage_top_center_layout_0".equals(tag)) {
            return new PersonManageTopCenterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_manage_top_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTDEVICEFILTERLAYOUT: {
          if ("layout/select_device_filter_layout_0".equals(tag)) {
            return new SelectDeviceFilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_device_filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONADDBUILDING: {
          if ("layout/activity_common_add_building_0".equals(tag)) {
            return new CommonAddBuildingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_add_building is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONADDPOINTBINDPOINT: {
          if ("layout/activity_common_add_point_bind_point_0".equals(tag)) {
            return new CommonAddPointBindPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_add_point_bind_point is invalid. Received: " + tag);
        }
        // The layout name ends in "other_ui" and the binding class is
        // CommonAddPointBindPointOhterBindingImpl. The spelling must stay exactly as written for
        // the class to resolve.
        case  LAYOUT_ACTIVITYCOMMONADDPOINTBINDPOINTOTHERUI: {
          if ("layout/activity_common_add_point_bind_point_other_ui_0".equals(tag)) {
            return new CommonAddPointBindPointOhterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_add_point_bind_point_other_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONADDPOINTDEVICE: {
          if ("layout/activity_common_add_point_device_0".equals(tag)) {
            return new CommonAddPointDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_add_point_device is invalid. Received: " + tag);
        }
        // device_link_gu builds CommonAddPointLinkGUBindingImpl, and the next case,
        // gu_link_device, builds CommonAddPointGULinkDeviceBindingImpl. The word order in the
        // layout name decides which one applies.
        case  LAYOUT_ACTIVITYCOMMONADDPOINTDEVICELINKGU: {
          if ("layout/activity_common_add_point_device_link_gu_0".equals(tag)) {
            return new CommonAddPointLinkGUBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_add_point_device_link_gu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONADDPOINTGULINKDEVICE: {
          if ("layout/activity_common_add_point_gu_link_device_0".equals(tag)) {
            return new CommonAddPointGULinkDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_add_point_gu_link_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONADDREGION: {
          if ("layout/activity_common_add_region_0".equals(tag)) {
            return new CommonAddRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_add_region is invalid. Received: " + tag);
        }
        // The last case. A constant put into INTERNAL_LAYOUT_ID_LOOKUP without a case here would
        // pass the tag-null check and then fall out of the switch to null, as if the layout were
        // unknown.
        case  LAYOUT_INSTALLEPOINTDEVICEINFOLAYOUT: {
          if ("layout/installe_point_deviceinfo_layout_0".equals(tag)) {
            return new InstallePointDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for installe_point_deviceinfo_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller that
    // this mapper has no binding for the id.
    return null;
  }

  /**
   * Variant for a layout whose root is an array of views. A null or empty array returns null at
   * once, before any lookup, so views[0] below always exists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, with 0 again meaning the layout belongs to another
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For every layout id, known or not, execution ends here with null. The only other outcome is
    // the RuntimeException above, thrown when a known layout's first view has no tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. For example,
   * "layout/item_department_layout_0" returns R.layout.item_department_layout.
   * "layout/item_department_layout_1", or any string not listed, returns 0, and null returns 0 at
   * once without touching the map. The first call with a non-null tag triggers the static block of
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The result is kept boxed so a missing key comes back as null and can be turned into 0.
    // Unboxing it directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric variable id to its name through InnerBrLookup. Ids 0 to 4 give "_all",
   * "viewHolder", "itemEventHandler", "model" and "item". Any other id, negative ones included,
   * gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding a freshly built mapper from each of eleven other
   * packages, in the order they are added. Layouts and variable ids outside this module can then
   * be resolved by asking those mappers. The initial capacity of 11 matches the number of adds, so
   * the list never grows while it is filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrelio.ecsp.uibase.DataBinderMapperImpl());
    result.add(new com.githang.clipimage.DataBinderMapperImpl());
    result.add(new com.prolificinteractive.materialcalendarview.DataBinderMapperImpl());
    result.add(new com.velteria.amap.DataBinderMapperImpl());
    result.add(new com.velteria.installlibrary.DataBinderMapperImpl());
    result.add(new com.velteria.statisticslibrary.DataBinderMapperImpl());
    result.add(new com.velteria.sweetdialog.DataBinderMapperImpl());
    result.add(new com.velteria.viewfactory.DataBinderMapperImpl());
    result.add(new com.velteria.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. Java runs its static block the first time sKeys is read,
   * which is the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 6 is enough for the five keys put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Keys run 0 to 4 with no gaps. Id 0 maps to "_all", and the other four map to the variable
      // names that layouts in this module can bind.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "model");
      sKeys.put(4, "item");
    }
  }

  /**
   * Tag-to-resource-id table, the inverse of the tag check in getDataBinder. Each key is the exact
   * literal that one switch case accepts, and each value is the R.layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP maps to that case's constant. So getLayoutId(tag) followed by
   * getDataBinder with the returned id reaches the case that accepts the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 31 up to a table of 32 buckets with a resize threshold of 24.
     * While the 39 entries below go in, the table therefore doubles once, to 64 buckets.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Keys follow "layout/" + layout name + "_0", the same form the switch compares against.
      // Because the keys are distinct strings, each tag resolves to one resource id; a repeated
      // key would silently keep only the later value.
      sKeys.put("layout/activity_common_add_department_0", R.layout.activity_common_add_department);
      sKeys.put("layout/activity_common_add_person_0", R.layout.activity_common_add_person);
      sKeys.put("layout/activity_common_add_point_gu_link_device_empty_0", R.layout.activity_common_add_point_gu_link_device_empty);
      sKeys.put("layout/activity_common_add_post_0", R.layout.activity_common_add_post);
      sKeys.put("layout/activity_common_device_detail_layout_0", R.layout.activity_common_device_detail_layout);
      sKeys.put("layout/activity_common_enterprise_detail_layout_0", R.layout.activity_common_enterprise_detail_layout);
      sKeys.put("layout/activity_common_enterprise_manage_0", R.layout.activity_common_enterprise_manage);
      sKeys.put("layout/activity_common_project_detail_layout_0", R.layout.activity_common_project_detail_layout);
      sKeys.put("layout/activity_edit_enterprise_0", R.layout.activity_edit_enterprise);
      sKeys.put("layout/activity_person_manage_0", R.layout.activity_person_manage);
      sKeys.put("layout/activity_person_manage_bottom_layout_0", R.layout.activity_person_manage_bottom_layout);
      sKeys.put("layout/activity_person_manage_list_layout_0", R.layout.activity_person_manage_list_layout);
      sKeys.put("layout/activity_post_manage_bottom_layout_0", R.layout.activity_post_manage_bottom_layout);
      sKeys.put("layout/common_propritor_server_items_layout_0", R.layout.common_propritor_server_items_layout);
      sKeys.put("layout/fragment_manage_layout_0", R.layout.fragment_manage_layout);
      sKeys.put("layout/item_2line_installe_manage_layout_0", R.layout.item_2line_installe_manage_layout);
      sKeys.put("layout/item_2title_change_record_layout_0", R.layout.item_2title_change_record_layout);
      sKeys.put("layout/item_2title_person_layout_0", R.layout.item_2title_person_layout);
      sKeys.put("layout/item_department_layout_0", R.layout.item_department_layout);
      sKeys.put("layout/item_group_common_layout_0", R.layout.item_group_common_layout);
      sKeys.put("layout/item_human_input_divider_layout_0", R.layout.item_human_input_divider_layout);
      sKeys.put("layout/item_manage_owner_count_layout_0", R.layout.item_manage_owner_count_layout);
      sKeys.put("layout/item_person_manage_top_center_layout_0", R.layout.item_person_manage_top_center_layout);
      sKeys.put("layout/item_person_name_phone_layout_0", R.layout.item_person_name_phone_layout);
      sKeys.put("layout/item_person_sticky_layout_0", R.layout.item_person_sticky_layout);
      sKeys.put("layout/item_post_layout_0", R.layout.item_post_layout);
      sKeys.put("layout/item_post_list_layout_0", R.layout.item_post_list_layout);
      sKeys.put("layout/item_post_plan_layout_0", R.layout.item_post_plan_layout);
      sKeys.put("layout/item_select_role_layout_0", R.layout.item_select_role_layout);
      sKeys.put("layout/person_manage_top_center_layout_0", R.layout.person_manage_top_center_layout);
      sKeys.put("layout/select_device_filter_layout_0", R.layout.select_device_filter_layout);
      sKeys.put("layout/activity_common_add_building_0", R.layout.activity_common_add_building);
      sKeys.put("layout/activity_common_add_point_bind_point_0", R.layout.activity_common_add_point_bind_point);
      sKeys.put("layout/activity_common_add_point_bind_point_other_ui_0", R.layout.activity_common_add_point_bind_point_other_ui);
      sKeys.put("layout/activity_common_add_point_device_0", R.layout.activity_common_add_point_device);
      sKeys.put("layout/activity_common_add_point_device_link_gu_0", R.layout.activity_common_add_point_device_link_gu);
      sKeys.put("layout/activity_common_add_point_gu_link_device_0", R.layout.activity_common_add_point_gu_link_device);
      sKeys.put("layout/activity_common_add_region_0", R.layout.activity_common_add_region);
      // Last of the 39 entries, matching the last LAYOUT_ constant (39) and the last switch case.
      // A layout added elsewhere but missing here makes getLayoutId return 0 for its tag.
      sKeys.put("layout/installe_point_deviceinfo_layout_0", R.layout.installe_point_deviceinfo_layout);
    }
  }
}
