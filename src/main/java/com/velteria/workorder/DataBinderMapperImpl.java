/*
 * Routes layout resource ids to the generated binding classes for eight item layouts. A two-step
 * lookup comes first: the R.layout id is turned into a small local constant, and then the root
 * view's tag is checked against the expected "layout/<name>_0" string before the matching Impl is
 * built. getLayoutId does the reverse, turning a tag string into an R.layout id.
 * convertBrIdToString turns a BR id back into the variable name. collectDependencies returns the
 * mappers of other modules, so bindings for layouts this class does not know can be resolved
 * elsewhere. All lookup tables are static and filled once during class initialisation.
 */
package com.velteria.workorder;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.workorder.databinding.ItemWorkorderAbnormalLogContentFeedbackLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Local layout constants start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0
 * can mean "not this module's layout".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMMONITORDEVICEDETAILLAYOUT = 1;

  private static final int LAYOUT_ITEMMONITOREVENTDISPOSERECORDLAYOUT = 2;

  private static final int LAYOUT_ITEMMONITOREVENTLAYOUT = 3;

  private static final int LAYOUT_ITEMMONITOREVENTREASONSTATUSLAYOUT = 4;

  private static final int LAYOUT_ITEMWORKORDERABNORMALDETAILCONTENTLAYOUT = 5;

  private static final int LAYOUT_ITEMWORKORDERABNORMALLOGCONTENTFEEDBACKLAYOUT = 6;

  private static final int LAYOUT_ITEMWORKORDERRECORDLAYOUT = 7;

  private static final int LAYOUT_ITEMWORKORDERTASKDEVICEDETAILLAYOUT = 8;

  /**
   * Maps each R.layout id to one of the eight local constants above; it is read by both
   * getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monitor_device_detail_layout, LAYOUT_ITEMMONITORDEVICEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monitor_event_dispose_record_layout, LAYOUT_ITEMMONITOREVENTDISPOSERECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monitor_event_layout, LAYOUT_ITEMMONITOREVENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monitor_event_reason_status_layout, LAYOUT_ITEMMONITOREVENTREASONSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workorder_abnormal_detail_content_layout, LAYOUT_ITEMWORKORDERABNORMALDETAILCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workorder_abnormal_log_content_feedback_layout, LAYOUT_ITEMWORKORDERABNORMALLOGCONTENTFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workorder_record_layout, LAYOUT_ITEMWORKORDERRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workorder_task_device_detail_layout, LAYOUT_ITEMWORKORDERTASKDEVICEDETAILLAYOUT);
  }

  /**
   * Builds the binding for a single-root layout, or returns null when layoutId is not one of this
   * module's eight layouts. For example, R.layout.item_monitor_event_layout gives local id 3; a
   * root view tagged "layout/item_monitor_event_layout_0" then yields a
   * MonitorAlarmRecordBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the lookup missed, so the method falls through to return null and other
    // mappers can handle the id.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An inflated binding layout always carries its layout tag, so a missing tag means the view
      // was not produced from a binding layout and is rejected outright.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag of its own layout, with the "_0" suffix. Any other tag
      // throws, naming the layout and the tag it actually received.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMMONITORDEVICEDETAILLAYOUT: {
          if("layout/item_monitor_device_detail_layout_0".equals(tag)) {
            return new MonitorDeviceDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monitor_device_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONITOREVENTDISPOSERECORDLAYOUT: {
          if("layout/item_monitor_event_dispose_record_layout_0".equals(tag)) {
            return new MonitorAlarmDisposeRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monitor_event_dispose_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONITOREVENTLAYOUT: {
          if("layout/item_monitor_event_layout_0".equals(tag)) {
            return new MonitorAlarmRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monitor_event_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONITOREVENTREASONSTATUSLAYOUT: {
          if("layout/item_monitor_event_reason_status_layout_0".equals(tag)) {
            return new MonitorAlarmRecordReasonStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monitor_event_reason_status_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKORDERABNORMALDETAILCONTENTLAYOUT: {
          if("layout/item_workorder_abnormal_detail_content_layout_0".equals(tag)) {
            return new WorkOrderLogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workorder_abnormal_detail_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKORDERABNORMALLOGCONTENTFEEDBACKLAYOUT: {
          if("layout/item_workorder_abnormal_log_content_feedback_layout_0".equals(tag)) {
            return new ItemWorkorderAbnormalLogContentFeedbackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workorder_abnormal_log_content_feedback_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKORDERRECORDLAYOUT: {
          if("layout/item_workorder_record_layout_0".equals(tag)) {
            return new WorkOrderRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workorder_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKORDERTASKDEVICEDETAILLAYOUT: {
          if("layout/item_workorder_task_device_detail_layout_0".equals(tag)) {
            return new WorkOrderDeviceDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workorder_task_device_detail_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the lookup table, because every matched case
    // either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array. For a known layout it requires
   * the first view to have a tag and throws if it does not. Every path that does not throw returns
   * null, because none of the eight layouts here is handled as a multi-root binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. It returns 0 for a null tag or a tag
   * not in InnerLayoutIdLookup; for example, "layout/item_workorder_record_layout_0" gives
   * R.layout.item_workorder_record_layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not present. For example, 4 gives "item",
    // while 9 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of fourteen other modules, built fresh on each call, so that layouts and BR
   * ids outside this module can be resolved through them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrelio.ecsp.uibase.DataBinderMapperImpl());
    result.add(new com.prolificinteractive.materialcalendarview.DataBinderMapperImpl());
    result.add(new com.velteria.amap.DataBinderMapperImpl());
    result.add(new com.velteria.avlibrary.DataBinderMapperImpl());
    result.add(new com.velteria.basecommonlibrary.DataBinderMapperImpl());
    result.add(new com.velteria.fixedfloatwindow.DataBinderMapperImpl());
    result.add(new com.velteria.installlibrary.DataBinderMapperImpl());
    result.add(new com.velteria.patrol.DataBinderMapperImpl());
    result.add(new com.velteria.statisticslibrary.DataBinderMapperImpl());
    result.add(new com.velteria.sweetdialog.DataBinderMapperImpl());
    result.add(new com.velteria.viewfactory.DataBinderMapperImpl());
    result.add(new com.velteria.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the BR name table is filled only when convertBrIdToString first
   * touches it. The entries mirror the constants in BR.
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

  /**
   * Tag-to-layout table, built lazily on its first use by getLayoutId. Its keys are the same
   * "layout/<name>_0" strings that getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/item_monitor_device_detail_layout_0", com.velteria.workorder.R.layout.item_monitor_device_detail_layout);
      sKeys.put("layout/item_monitor_event_dispose_record_layout_0", com.velteria.workorder.R.layout.item_monitor_event_dispose_record_layout);
      sKeys.put("layout/item_monitor_event_layout_0", com.velteria.workorder.R.layout.item_monitor_event_layout);
      sKeys.put("layout/item_monitor_event_reason_status_layout_0", com.velteria.workorder.R.layout.item_monitor_event_reason_status_layout);
      sKeys.put("layout/item_workorder_abnormal_detail_content_layout_0", com.velteria.workorder.R.layout.item_workorder_abnormal_detail_content_layout);
      sKeys.put("layout/item_workorder_abnormal_log_content_feedback_layout_0", com.velteria.workorder.R.layout.item_workorder_abnormal_log_content_feedback_layout);
      sKeys.put("layout/item_workorder_record_layout_0", com.velteria.workorder.R.layout.item_workorder_record_layout);
      sKeys.put("layout/item_workorder_task_device_detail_layout_0", com.velteria.workorder.R.layout.item_workorder_task_device_detail_layout);
    }
  }
}
