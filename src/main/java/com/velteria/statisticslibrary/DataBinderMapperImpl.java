/*
 * Maps this module's eighteen layout resource ids and layout tag strings to binding objects. A
 * resource id is first turned into a private id from 1 to 18 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that id, checks the root view's tag and constructs the matching
 * binding class. getLayoutId works the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns a variable id into its name through
 * InnerBrLookup, and collectDependencies returns one new mapper for each of six other packages.
 */
package com.velteria.statisticslibrary;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.statisticslibrary.databinding.ActivityCreateStatisitcBottomLayoutBindingImpl;
import com.velteria.statisticslibrary.databinding.ActivityMonitorLogChartSelectLayoutBindingImpl;
import com.velteria.statisticslibrary.databinding.ActivityMonitorStatisticButtomLayoutBindingImpl;
import com.velteria.statisticslibrary.databinding.ActivityMonitorStatisticTopLayoutBindingImpl;
import com.velteria.statisticslibrary.databinding.ActivityStatementListTopBindingImpl;
import com.velteria.statisticslibrary.databinding.ActivityStatisticButtomLayoutBindingImpl;
import com.velteria.statisticslibrary.databinding.ItemLineMonitorStatisticLayoutBindingImpl;
import com.velteria.statisticslibrary.databinding.ItemMonitorStatusStatisitcLayoutBindingImpl;
import com.velteria.statisticslibrary.databinding.ItemStatisticLogTopBottomLayoutBindingImpl;
import com.velteria.statisticslibrary.databinding.ItemStatusStatisitcAlarmLayoutBindingImpl;
import com.velteria.statisticslibrary.databinding.ItemStatusStatisitcChartLineLayoutBindingImpl;
import com.velteria.statisticslibrary.databinding.ItemStatusStatisitcCombinedLayoutBindingImpl;
import com.velteria.statisticslibrary.databinding.ItemStatusStatisitcHistogramLayoutBindingImpl;
import com.velteria.statisticslibrary.databinding.ItemStatusStatisitcTopLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state lives in static tables that are filled once when the class loads and only read
 * afterwards, so instances hold no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private ids run from 1 to 18, one per layout. 0 is deliberately left unused because
   * SparseIntArray.get returns 0 for a missing key, so 0 can only mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCREATESTATISITCBOTTOMLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYEQUIPMENTSTATUSSTATISITCLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYMONITORLOGCHARTSELECTLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYMONITORSTATISITCANALYSISLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYMONITORSTATISTICBUTTOMLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYMONITORSTATISTICTOPLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYSTATEMENTLISTTOP = 7;

  private static final int LAYOUT_ACTIVITYSTATISTICBUTTOMLAYOUT = 8;

  private static final int LAYOUT_ITEM2LINEMONITORSTATISTICLAYOUT = 9;

  private static final int LAYOUT_ITEMLINEMONITORSTATISTICLAYOUT = 10;

  private static final int LAYOUT_ITEMMONITORSTATUSSTATISITCLAYOUT = 11;

  private static final int LAYOUT_ITEMSTATEMENTLIST = 12;

  private static final int LAYOUT_ITEMSTATISTICLOGTOPBOTTOMLAYOUT = 13;

  private static final int LAYOUT_ITEMSTATUSSTATISITCALARMLAYOUT = 14;

  private static final int LAYOUT_ITEMSTATUSSTATISITCCHARTLINELAYOUT = 15;

  private static final int LAYOUT_ITEMSTATUSSTATISITCCOMBINEDLAYOUT = 16;

  private static final int LAYOUT_ITEMSTATUSSTATISITCHISTOGRAMLAYOUT = 17;

  private static final int LAYOUT_ITEMSTATUSSTATISITCTOPLAYOUT = 18;

  /**
   * Keyed by R.layout resource id and valued by the private id. The capacity of 18 matches the
   * eighteen puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each layout needs four matching entries: one put here, one constant above, one case in
    // getDataBinder and one tag in InnerLayoutIdLookup. If the put here is missing, or the case is
    // missing, getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_statisitc_bottom_layout, LAYOUT_ACTIVITYCREATESTATISITCBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equipment_status_statisitc_layout, LAYOUT_ACTIVITYEQUIPMENTSTATUSSTATISITCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_log_chart_select_layout, LAYOUT_ACTIVITYMONITORLOGCHARTSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_statisitc_analysis_layout, LAYOUT_ACTIVITYMONITORSTATISITCANALYSISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_statistic_buttom_layout, LAYOUT_ACTIVITYMONITORSTATISTICBUTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_statistic_top_layout, LAYOUT_ACTIVITYMONITORSTATISTICTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statement_list_top, LAYOUT_ACTIVITYSTATEMENTLISTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistic_buttom_layout, LAYOUT_ACTIVITYSTATISTICBUTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_2line_monitor_statistic_layout, LAYOUT_ITEM2LINEMONITORSTATISTICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_monitor_statistic_layout, LAYOUT_ITEMLINEMONITORSTATISTICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monitor_status_statisitc_layout, LAYOUT_ITEMMONITORSTATUSSTATISITCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statement_list, LAYOUT_ITEMSTATEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistic_log_top_bottom_layout, LAYOUT_ITEMSTATISTICLOGTOPBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_status_statisitc_alarm_layout, LAYOUT_ITEMSTATUSSTATISITCALARMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_status_statisitc_chart_line_layout, LAYOUT_ITEMSTATUSSTATISITCCHARTLINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_status_statisitc_combined_layout, LAYOUT_ITEMSTATUSSTATISITCCOMBINEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_status_statisitc_histogram_layout, LAYOUT_ITEMSTATUSSTATISITCHISTOGRAMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_status_statisitc_top_layout, LAYOUT_ITEMSTATUSSTATISITCTOPLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.activity_statement_list_top this yields 7, which selects the
    // LAYOUT_ACTIVITYSTATEMENTLISTTOP case. For any layout id not put above it yields 0, which
    // skips the switch and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The null check runs before the switch. A known layout whose root has no tag therefore
      // fails with RuntimeException rather than the IllegalArgumentException thrown in the cases.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag literal for its layout, ending in _0. Any other tag
      // throws IllegalArgumentException naming the layout and the tag received. equals is called
      // on the literal, so a tag of any object type is compared without a cast.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATESTATISITCBOTTOMLAYOUT: {
          if ("layout/activity_create_statisitc_bottom_layout_0".equals(tag)) {
            return new ActivityCreateStatisitcBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_statisitc_bottom_layout is invalid. Received: " + tag);
        }
        // The class built here, StatusStatisticBindingImpl, does not follow the layout's name. The
        // same holds for the cases for private ids 4, 9 and 12, so look up the class in the case,
        // not by name.
        case  LAYOUT_ACTIVITYEQUIPMENTSTATUSSTATISITCLAYOUT: {
          if ("layout/activity_equipment_status_statisitc_layout_0".equals(tag)) {
            return new StatusStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_equipment_status_statisitc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORLOGCHARTSELECTLAYOUT: {
          if ("layout/activity_monitor_log_chart_select_layout_0".equals(tag)) {
            return new ActivityMonitorLogChartSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_log_chart_select_layout is invalid. Received: " + tag);
        }
        // MonitorStatisticAnalysisBinding.bind casts its result to
        // MonitorStatisticAnalysisBinding. The class built here must therefore stay assignable to
        // that type, or the cast fails.
        case  LAYOUT_ACTIVITYMONITORSTATISITCANALYSISLAYOUT: {
          if ("layout/activity_monitor_statisitc_analysis_layout_0".equals(tag)) {
            return new MonitorStatisticAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_statisitc_analysis_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORSTATISTICBUTTOMLAYOUT: {
          if ("layout/activity_monitor_statistic_buttom_layout_0".equals(tag)) {
            return new ActivityMonitorStatisticButtomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_statistic_buttom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORSTATISTICTOPLAYOUT: {
          if ("layout/activity_monitor_statistic_top_layout_0".equals(tag)) {
            return new ActivityMonitorStatisticTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_statistic_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATEMENTLISTTOP: {
          if ("layout/activity_statement_list_top_0".equals(tag)) {
            return new ActivityStatementListTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statement_list_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICBUTTOMLAYOUT: {
          if ("layout/activity_statistic_buttom_layout_0".equals(tag)) {
            return new ActivityStatisticButtomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistic_buttom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM2LINEMONITORSTATISTICLAYOUT: {
          if ("layout/item_2line_monitor_statistic_layout_0".equals(tag)) {
            return new StatisticAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_2line_monitor_statistic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINEMONITORSTATISTICLAYOUT: {
          if ("layout/item_line_monitor_statistic_layout_0".equals(tag)) {
            return new ItemLineMonitorStatisticLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_monitor_statistic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONITORSTATUSSTATISITCLAYOUT: {
          if ("layout/item_monitor_status_statisitc_layout_0".equals(tag)) {
            return new ItemMonitorStatusStatisitcLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monitor_status_statisitc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATEMENTLIST: {
          if ("layout/item_statement_list_0".equals(tag)) {
            return new StatementItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_statement_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATISTICLOGTOPBOTTOMLAYOUT: {
          if ("layout/item_statistic_log_top_bottom_layout_0".equals(tag)) {
            return new ItemStatisticLogTopBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_statistic_log_top_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATUSSTATISITCALARMLAYOUT: {
          if ("layout/item_status_statisitc_alarm_layout_0".equals(tag)) {
            return new ItemStatusStatisitcAlarmLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_status_statisitc_alarm_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATUSSTATISITCCHARTLINELAYOUT: {
          if ("layout/item_status_statisitc_chart_line_layout_0".equals(tag)) {
            return new ItemStatusStatisitcChartLineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_status_statisitc_chart_line_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATUSSTATISITCCOMBINEDLAYOUT: {
          if ("layout/item_status_statisitc_combined_layout_0".equals(tag)) {
            return new ItemStatusStatisitcCombinedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_status_statisitc_combined_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATUSSTATISITCHISTOGRAMLAYOUT: {
          if ("layout/item_status_statisitc_histogram_layout_0".equals(tag)) {
            return new ItemStatusStatisitcHistogramLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_status_statisitc_histogram_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATUSSTATISITCTOPLAYOUT: {
          if ("layout/item_status_statisitc_top_layout_0".equals(tag)) {
            return new ItemStatusStatisitcTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_status_statisitc_top_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when its private id
    // has no case in the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which guarantees views[0] exists below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout, a missing tag throws. Otherwise
      // the method falls through to return null, the same result as for an unknown layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value returned for an unknown tag, so a caller cannot tell the
    // two apart.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_statement_list_0" returns R.layout.item_statement_list, the same
    // id getDataBinder accepts for that layout. The Integer is unboxed only after the null test,
    // so an unknown tag returns 0 instead of throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 4 return their names. For any other id, SparseArray.get returns null, and that null
    // is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added. Each call builds new mapper instances, so
    // nothing is shared between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrelio.ecsp.uibase.DataBinderMapperImpl());
    result.add(new com.prolificinteractive.materialcalendarview.DataBinderMapperImpl());
    result.add(new com.velteria.sweetdialog.DataBinderMapperImpl());
    result.add(new com.velteria.viewfactory.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds variable names by id, with id 0 named "_all". As a nested class, it is initialized only
   * when convertBrIdToString first reads sKeys.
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
   * The reverse of the tag checks in getDataBinder: every tag literal there appears here with the
   * resource id that leads to the same case. The keys must match those literals exactly, suffix
   * included, or getLayoutId returns 0 for them.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_create_statisitc_bottom_layout_0", com.velteria.statisticslibrary.R.layout.activity_create_statisitc_bottom_layout);
      sKeys.put("layout/activity_equipment_status_statisitc_layout_0", com.velteria.statisticslibrary.R.layout.activity_equipment_status_statisitc_layout);
      sKeys.put("layout/activity_monitor_log_chart_select_layout_0", com.velteria.statisticslibrary.R.layout.activity_monitor_log_chart_select_layout);
      sKeys.put("layout/activity_monitor_statisitc_analysis_layout_0", com.velteria.statisticslibrary.R.layout.activity_monitor_statisitc_analysis_layout);
      sKeys.put("layout/activity_monitor_statistic_buttom_layout_0", com.velteria.statisticslibrary.R.layout.activity_monitor_statistic_buttom_layout);
      sKeys.put("layout/activity_monitor_statistic_top_layout_0", com.velteria.statisticslibrary.R.layout.activity_monitor_statistic_top_layout);
      sKeys.put("layout/activity_statement_list_top_0", com.velteria.statisticslibrary.R.layout.activity_statement_list_top);
      sKeys.put("layout/activity_statistic_buttom_layout_0", com.velteria.statisticslibrary.R.layout.activity_statistic_buttom_layout);
      sKeys.put("layout/item_2line_monitor_statistic_layout_0", com.velteria.statisticslibrary.R.layout.item_2line_monitor_statistic_layout);
      sKeys.put("layout/item_line_monitor_statistic_layout_0", com.velteria.statisticslibrary.R.layout.item_line_monitor_statistic_layout);
      sKeys.put("layout/item_monitor_status_statisitc_layout_0", com.velteria.statisticslibrary.R.layout.item_monitor_status_statisitc_layout);
      sKeys.put("layout/item_statement_list_0", com.velteria.statisticslibrary.R.layout.item_statement_list);
      sKeys.put("layout/item_statistic_log_top_bottom_layout_0", com.velteria.statisticslibrary.R.layout.item_statistic_log_top_bottom_layout);
      sKeys.put("layout/item_status_statisitc_alarm_layout_0", com.velteria.statisticslibrary.R.layout.item_status_statisitc_alarm_layout);
      sKeys.put("layout/item_status_statisitc_chart_line_layout_0", com.velteria.statisticslibrary.R.layout.item_status_statisitc_chart_line_layout);
      sKeys.put("layout/item_status_statisitc_combined_layout_0", com.velteria.statisticslibrary.R.layout.item_status_statisitc_combined_layout);
      sKeys.put("layout/item_status_statisitc_histogram_layout_0", com.velteria.statisticslibrary.R.layout.item_status_statisitc_histogram_layout);
      sKeys.put("layout/item_status_statisitc_top_layout_0", com.velteria.statisticslibrary.R.layout.item_status_statisitc_top_layout);
    }
  }
}
