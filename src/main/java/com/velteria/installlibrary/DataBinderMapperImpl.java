/*
 * Maps this module's layout resources to their binding implementations for the data binding
 * runtime. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local
 * constant. getDataBinder then checks the root view's tag against the exact tag string expected
 * for that layout and constructs the matching binding. getLayoutId runs the reverse direction,
 * from tag string to layout id, and convertBrIdToString turns variable ids into names.
 * collectDependencies returns library mappers so their layouts can be resolved too.
 */
package com.velteria.installlibrary;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.installlibrary.databinding.ActivityAddPointBindPointOtherUiBindingImpl;
import com.velteria.installlibrary.databinding.InstallePointDeviceinfoLayoutBindingImpl;
import com.velteria.installlibrary.databinding.ItemPersonManageTopCenterLayoutBindingImpl;
import com.velteria.installlibrary.databinding.PersonManageTopCenterLayoutBindingImpl;
import com.velteria.installlibrary.databinding.SelectDeviceFilterLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 15 and 0 is left unused, because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads that as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYADDBUILDING = 1;

  private static final int LAYOUT_ACTIVITYADDPOINTBINDPOINT = 2;

  private static final int LAYOUT_ACTIVITYADDPOINTBINDPOINTOTHERUI = 3;

  private static final int LAYOUT_ACTIVITYADDPOINTDEVICE = 4;

  private static final int LAYOUT_ACTIVITYADDPOINTDEVICELINKGU = 5;

  private static final int LAYOUT_ACTIVITYADDPOINTGULINKDEVICE = 6;

  private static final int LAYOUT_ACTIVITYADDPOINTNOCAL = 7;

  private static final int LAYOUT_ACTIVITYADDREGION = 8;

  private static final int LAYOUT_ACTIVITYPERSONMANAGE = 9;

  private static final int LAYOUT_ACTIVITYPERSONMANAGELISTLAYOUT = 10;

  private static final int LAYOUT_INSTALLEPOINTDEVICEINFOLAYOUT = 11;

  private static final int LAYOUT_ITEMHUMANINPUTDIVIDERLAYOUT = 12;

  private static final int LAYOUT_ITEMPERSONMANAGETOPCENTERLAYOUT = 13;

  private static final int LAYOUT_PERSONMANAGETOPCENTERLAYOUT = 14;

  private static final int LAYOUT_SELECTDEVICEFILTERLAYOUT = 15;

  /**
   * Capacity 15 matches the fifteen layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_building, LAYOUT_ACTIVITYADDBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_point_bind_point, LAYOUT_ACTIVITYADDPOINTBINDPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_point_bind_point_other_ui, LAYOUT_ACTIVITYADDPOINTBINDPOINTOTHERUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_point_device, LAYOUT_ACTIVITYADDPOINTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_point_device_link_gu, LAYOUT_ACTIVITYADDPOINTDEVICELINKGU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_point_gu_link_device, LAYOUT_ACTIVITYADDPOINTGULINKDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_point_no_cal, LAYOUT_ACTIVITYADDPOINTNOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_region, LAYOUT_ACTIVITYADDREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_manage, LAYOUT_ACTIVITYPERSONMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_manage_list_layout, LAYOUT_ACTIVITYPERSONMANAGELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.installe_point_deviceinfo_layout, LAYOUT_INSTALLEPOINTDEVICEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_human_input_divider_layout, LAYOUT_ITEMHUMANINPUTDIVIDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_manage_top_center_layout, LAYOUT_ITEMPERSONMANAGETOPCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_manage_top_center_layout, LAYOUT_PERSONMANAGETOPCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_device_filter_layout, LAYOUT_SELECTDEVICEFILTERLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id from another module is absent, so get returns 0, the check fails and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected with a RuntimeException instead of a null result, so a view not
      // inflated from a data binding layout fails loudly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDBUILDING: {
          // The tag must match exactly; any other value, such as another layout's tag, raises
          // IllegalArgumentException that includes the received tag.
          if ("layout/activity_add_building_0".equals(tag)) {
            return new AddBuildingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_building is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPOINTBINDPOINT: {
          if ("layout/activity_add_point_bind_point_0".equals(tag)) {
            return new AddPointBindAddressImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_point_bind_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPOINTBINDPOINTOTHERUI: {
          if ("layout/activity_add_point_bind_point_other_ui_0".equals(tag)) {
            return new ActivityAddPointBindPointOtherUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_point_bind_point_other_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPOINTDEVICE: {
          if ("layout/activity_add_point_device_0".equals(tag)) {
            return new AddPointDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_point_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPOINTDEVICELINKGU: {
          if ("layout/activity_add_point_device_link_gu_0".equals(tag)) {
            return new AddPointLinkGUBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_point_device_link_gu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPOINTGULINKDEVICE: {
          if ("layout/activity_add_point_gu_link_device_0".equals(tag)) {
            return new AddPointGULinkDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_point_gu_link_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPOINTNOCAL: {
          if ("layout/activity_add_point_no_cal_0".equals(tag)) {
            return new AddPointNoCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_point_no_cal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDREGION: {
          if ("layout/activity_add_region_0".equals(tag)) {
            return new AddRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_region is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONMANAGE: {
          if ("layout/activity_person_manage_0".equals(tag)) {
            return new SelectGUActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONMANAGELISTLAYOUT: {
          if ("layout/activity_person_manage_list_layout_0".equals(tag)) {
            return new CommonPersonManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_manage_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTALLEPOINTDEVICEINFOLAYOUT: {
          if ("layout/installe_point_deviceinfo_layout_0".equals(tag)) {
            return new InstallePointDeviceinfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for installe_point_deviceinfo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHUMANINPUTDIVIDERLAYOUT: {
          if ("layout/item_human_input_divider_layout_0".equals(tag)) {
            return new HumanInputDividerCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_human_input_divider_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONMANAGETOPCENTERLAYOUT: {
          if ("layout/item_person_manage_top_center_layout_0".equals(tag)) {
            return new ItemPersonManageTopCenterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_manage_top_center_layout is invalid. Received: " + tag);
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
      }
    }
    // Reached only for layout ids missing from the lookup, because every case in the switch either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and every path through this method
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the eight mappers added below, and each call creates fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrelio.ecsp.uibase.DataBinderMapperImpl());
    result.add(new com.prolificinteractive.materialcalendarview.DataBinderMapperImpl());
    result.add(new com.velteria.amap.DataBinderMapperImpl());
    result.add(new com.velteria.sweetdialog.DataBinderMapperImpl());
    result.add(new com.velteria.viewfactory.DataBinderMapperImpl());
    result.add(new com.velteria.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Indexed by BR id; id 0, "_all", is the data binding id that stands for every property at once.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "model");
      sKeys.put(4, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings checked in getDataBinder, so a tag accepted there maps back to
     * the same layout id here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_add_building_0", R.layout.activity_add_building);
      sKeys.put("layout/activity_add_point_bind_point_0", R.layout.activity_add_point_bind_point);
      sKeys.put("layout/activity_add_point_bind_point_other_ui_0", R.layout.activity_add_point_bind_point_other_ui);
      sKeys.put("layout/activity_add_point_device_0", R.layout.activity_add_point_device);
      sKeys.put("layout/activity_add_point_device_link_gu_0", R.layout.activity_add_point_device_link_gu);
      sKeys.put("layout/activity_add_point_gu_link_device_0", R.layout.activity_add_point_gu_link_device);
      sKeys.put("layout/activity_add_point_no_cal_0", R.layout.activity_add_point_no_cal);
      sKeys.put("layout/activity_add_region_0", R.layout.activity_add_region);
      sKeys.put("layout/activity_person_manage_0", R.layout.activity_person_manage);
      sKeys.put("layout/activity_person_manage_list_layout_0", R.layout.activity_person_manage_list_layout);
      sKeys.put("layout/installe_point_deviceinfo_layout_0", R.layout.installe_point_deviceinfo_layout);
      sKeys.put("layout/item_human_input_divider_layout_0", R.layout.item_human_input_divider_layout);
      sKeys.put("layout/item_person_manage_top_center_layout_0", R.layout.item_person_manage_top_center_layout);
      sKeys.put("layout/person_manage_top_center_layout_0", R.layout.person_manage_top_center_layout);
      sKeys.put("layout/select_device_filter_layout_0", R.layout.select_device_filter_layout);
    }
  }
}
