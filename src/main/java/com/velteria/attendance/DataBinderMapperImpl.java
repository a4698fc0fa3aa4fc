/*
 * Maps the attendance module's layout resources to their binding classes and back, for the data
 * binding runtime. A resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the root view's
 * tag and constructs the matching binding. getLayoutId goes the other way, from a root tag string
 * to the resource id, and convertBrIdToString turns bindable variable ids into names.
 * collectDependencies returns the mappers of the other modules this one is built with, so layouts
 * not listed here can be resolved by them.
 */
package com.velteria.attendance;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.attendance.databinding.ClockSucceedPopBindingImpl;
import com.velteria.attendance.databinding.ItemAttendanceGroupCommon1LayoutBindingImpl;
import com.velteria.attendance.databinding.ItemAttendanceGroupCommon2LayoutBindingImpl;
import com.velteria.attendance.databinding.MapClockBindingImpl;
import com.velteria.attendance.databinding.WorkHoursTopLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup state is static and filled once when the class or its nested classes load, so
 * instances carry no fields of their own and can be created freely.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * Local numbers run from 1 to 27 with no gaps and no repeats. 0 is kept free on purpose:
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this module".
   */
  private static final int LAYOUT_ACTIVITYADDATTENDANCEEXPLAIN = 1;
  private static final int LAYOUT_ACTIVITYADDATTENDANCEGROUP = 2;
  private static final int LAYOUT_ACTIVITYATTENDANCEEXPLAIN = 3;
  private static final int LAYOUT_ACTIVITYATTENDANCEGROUPSETTING = 4;
  private static final int LAYOUT_ACTIVITYATTENDANCENAMAGE = 5;
  private static final int LAYOUT_ACTIVITYMAPCLOCKLAYOUT = 6;
  private static final int LAYOUT_ACTIVITYSELECTATTENDANCESITE = 7;
  private static final int LAYOUT_ACTIVITYSETTINGTIME = 8;
  private static final int LAYOUT_CLOCKSUCCEEDPOP = 9;
  private static final int LAYOUT_FRAGMENTPUNCHTHECLOCK = 10;
  private static final int LAYOUT_FRAGMENTTEAMSTATISTICSLAYOUT = 11;
  private static final int LAYOUT_ITEMATTENDANCEDESCRIPTIONLAYOUT = 12;
  private static final int LAYOUT_ITEMATTENDANCEGROUPCOMMON1LAYOUT = 13;
  private static final int LAYOUT_ITEMATTENDANCEGROUPCOMMON2LAYOUT = 14;
  private static final int LAYOUT_ITEMATTENDANCEGROUPLAYOUT = 15;
  private static final int LAYOUT_ITEMATTENDANCELOCATIONLAYOUT = 16;
  private static final int LAYOUT_ITEMATTENDANCERULELAYOUT = 17;
  private static final int LAYOUT_ITEMMYHOURLAYOUT = 18;
  private static final int LAYOUT_ITEMMYSTATISTIVSBOTTOMLAYOUT = 19;
  private static final int LAYOUT_ITEMMYSTATISTIVSDAYBOTTOMLAYOUT = 20;
  private static final int LAYOUT_ITEMSELECTATTENDANCETIMELAYOUT = 21;
  private static final int LAYOUT_ITEMSELECTLOCATIONLAYOUT = 22;
  private static final int LAYOUT_ITEMTEAMSTATISTIVSBOTTOMLAYOUT = 23;
  private static final int LAYOUT_ITEMTEAMSTATISTIVSTOPLAYOUT = 24;
  private static final int LAYOUT_ITEMTEAMSTATISTIVSWORKLAYOUT = 25;
  private static final int LAYOUT_ITEMWORKHORSTOPLAYOUT = 26;
  private static final int LAYOUT_WORKHOURSTOPLAYOUT = 27;
  /**
   * Sized for the 27 entries put below. Keys are R.layout resource ids and values are the local
   * numbers above. A resource id must appear here, or getDataBinder builds nothing for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);
  static {
    // Each put pairs one layout with its local number. Adding a layout needs three entries that
    // agree: one here, a case in getDataBinder and a tag in InnerLayoutIdLookup. If one is
    // missing, lookups for that layout come back as 0 or null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_attendance_explain, LAYOUT_ACTIVITYADDATTENDANCEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_attendance_group, LAYOUT_ACTIVITYADDATTENDANCEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_explain, LAYOUT_ACTIVITYATTENDANCEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_group_setting, LAYOUT_ACTIVITYATTENDANCEGROUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_namage, LAYOUT_ACTIVITYATTENDANCENAMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_clock_layout, LAYOUT_ACTIVITYMAPCLOCKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_attendance_site, LAYOUT_ACTIVITYSELECTATTENDANCESITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_time, LAYOUT_ACTIVITYSETTINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_succeed_pop, LAYOUT_CLOCKSUCCEEDPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_punch_the_clock, LAYOUT_FRAGMENTPUNCHTHECLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_statistics_layout, LAYOUT_FRAGMENTTEAMSTATISTICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_description_layout, LAYOUT_ITEMATTENDANCEDESCRIPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_group_common1_layout, LAYOUT_ITEMATTENDANCEGROUPCOMMON1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_group_common2_layout, LAYOUT_ITEMATTENDANCEGROUPCOMMON2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_group_layout, LAYOUT_ITEMATTENDANCEGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_location_layout, LAYOUT_ITEMATTENDANCELOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_rule_layout, LAYOUT_ITEMATTENDANCERULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_hour_layout, LAYOUT_ITEMMYHOURLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_statistivs_bottom_layout, LAYOUT_ITEMMYSTATISTIVSBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_statistivs_day_bottom_layout, LAYOUT_ITEMMYSTATISTIVSDAYBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_attendance_time_layout, LAYOUT_ITEMSELECTATTENDANCETIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_location_layout, LAYOUT_ITEMSELECTLOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_statistivs_bottom_layout, LAYOUT_ITEMTEAMSTATISTIVSBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_statistivs_top_layout, LAYOUT_ITEMTEAMSTATISTIVSTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_statistivs_work_layout, LAYOUT_ITEMTEAMSTATISTIVSWORKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_hors_top_layout, LAYOUT_ITEMWORKHORSTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_hours_top_layout, LAYOUT_WORKHOURSTOPLAYOUT);
  }
  /**
   * Builds the binding for a layout with a single root view. For example,
   * R.layout.clock_succeed_pop looks up to 9, and the switch enters LAYOUT_CLOCKSUCCEEDPOP. If the
   * view's tag equals "layout/clock_succeed_pop_0", a ClockSucceedPopBindingImpl wrapping that
   * view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields 0 here, which skips the whole block and ends
    // in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views of layouts
      // from other modules are never required to carry a tag.
      final Object tag = view.getTag();
      // Every layout in this table needs a tagged root. A missing tag fails here with a plain
      // RuntimeException, before any case is chosen, rather than with the IllegalArgumentException
      // of a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case has the same shape. The tag must equal the layout name with a "layout/"
        // prefix and a "_0" suffix. Anything else throws an IllegalArgumentException that reports
        // the tag actually found. Each layout accepts exactly one tag.
        case  LAYOUT_ACTIVITYADDATTENDANCEEXPLAIN: {
          // Calling equals on the literal rather than on the tag keeps this working for tags that
          // are not strings: they simply fail the match and reach the throw.
          if ("layout/activity_add_attendance_explain_0".equals(tag)) {
            return new AddAttendanceExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_attendance_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDATTENDANCEGROUP: {
          if ("layout/activity_add_attendance_group_0".equals(tag)) {
            return new AddAttendanceGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_attendance_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCEEXPLAIN: {
          if ("layout/activity_attendance_explain_0".equals(tag)) {
            return new AttendanceExplainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCEGROUPSETTING: {
          if ("layout/activity_attendance_group_setting_0".equals(tag)) {
            return new AttendanceGroupSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_group_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCENAMAGE: {
          if ("layout/activity_attendance_namage_0".equals(tag)) {
            return new AttendanceManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_namage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPCLOCKLAYOUT: {
          if ("layout/activity_map_clock_layout_0".equals(tag)) {
            return new MapClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_clock_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTATTENDANCESITE: {
          if ("layout/activity_select_attendance_site_0".equals(tag)) {
            return new SelectAttendanceSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_attendance_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGTIME: {
          if ("layout/activity_setting_time_0".equals(tag)) {
            return new SettingTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_time is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOCKSUCCEEDPOP: {
          if ("layout/clock_succeed_pop_0".equals(tag)) {
            return new ClockSucceedPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clock_succeed_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUNCHTHECLOCK: {
          if ("layout/fragment_punch_the_clock_0".equals(tag)) {
            return new PunchTheClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_punch_the_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMSTATISTICSLAYOUT: {
          if ("layout/fragment_team_statistics_layout_0".equals(tag)) {
            return new TeamStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_statistics_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENDANCEDESCRIPTIONLAYOUT: {
          if ("layout/item_attendance_description_layout_0".equals(tag)) {
            return new AttendanceDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendance_description_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENDANCEGROUPCOMMON1LAYOUT: {
          if ("layout/item_attendance_group_common1_layout_0".equals(tag)) {
            return new ItemAttendanceGroupCommon1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendance_group_common1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENDANCEGROUPCOMMON2LAYOUT: {
          if ("layout/item_attendance_group_common2_layout_0".equals(tag)) {
            return new ItemAttendanceGroupCommon2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendance_group_common2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENDANCEGROUPLAYOUT: {
          if ("layout/item_attendance_group_layout_0".equals(tag)) {
            return new ItemAttendanceGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendance_group_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENDANCELOCATIONLAYOUT: {
          if ("layout/item_attendance_location_layout_0".equals(tag)) {
            return new AttendanceLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendance_location_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENDANCERULELAYOUT: {
          if ("layout/item_attendance_rule_layout_0".equals(tag)) {
            return new AttendanceRuleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendance_rule_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYHOURLAYOUT: {
          if ("layout/item_my_hour_layout_0".equals(tag)) {
            return new MyHourBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_hour_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSTATISTIVSBOTTOMLAYOUT: {
          if ("layout/item_my_statistivs_bottom_layout_0".equals(tag)) {
            return new MyStatisticsBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_statistivs_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSTATISTIVSDAYBOTTOMLAYOUT: {
          if ("layout/item_my_statistivs_day_bottom_layout_0".equals(tag)) {
            return new MyStatisticsDayBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_statistivs_day_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTATTENDANCETIMELAYOUT: {
          if ("layout/item_select_attendance_time_layout_0".equals(tag)) {
            return new SelectTimeAttendanceBindindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_attendance_time_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTLOCATIONLAYOUT: {
          if ("layout/item_select_location_layout_0".equals(tag)) {
            return new SelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_location_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMSTATISTIVSBOTTOMLAYOUT: {
          if ("layout/item_team_statistivs_bottom_layout_0".equals(tag)) {
            return new TeamStatisticsBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_statistivs_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMSTATISTIVSTOPLAYOUT: {
          if ("layout/item_team_statistivs_top_layout_0".equals(tag)) {
            return new TeamStatisticsTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_statistivs_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMSTATISTIVSWORKLAYOUT: {
          if ("layout/item_team_statistivs_work_layout_0".equals(tag)) {
            return new TeamStatisticsWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_statistivs_work_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKHORSTOPLAYOUT: {
          if ("layout/item_work_hors_top_layout_0".equals(tag)) {
            return new WoekHorsTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_hors_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKHOURSTOPLAYOUT: {
          if ("layout/work_hours_top_layout_0".equals(tag)) {
            return new WorkHoursTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_hours_top_layout is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Each of the 27 local
    // numbers has a case, and each case either returns or throws.
    return null;
  }

  /**
   * Overload for a set of root views. A null or empty array returns null before any lookup, and
   * the first view's tag stands for the whole set.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The switch below has no cases. So for a known id whose first view is tagged, control falls
    // through to the null return, and only a missing tag on views[0] throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
  /**
   * Reverse of the tag check in getDataBinder. For "layout/work_hours_top_layout_0" this returns
   * R.layout.work_hours_top_layout. A null tag, or one not in InnerLayoutIdLookup, returns 0, the
   * same 0-means-absent rule INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key. The next line tests for that before unboxing,
    // so an unknown tag cannot cause a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, for example 3 gives "model" and 0 gives "_all". An id
   * with no entry returns null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Rebuilds the list on every call with fresh instances of the 12 mappers added below, one per
   * library or module whose layouts may need resolving. The initial capacity matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrelio.ecsp.uibase.DataBinderMapperImpl());
    result.add(new com.prolificinteractive.materialcalendarview.DataBinderMapperImpl());
    result.add(new com.velteria.amap.DataBinderMapperImpl());
    result.add(new com.velteria.basecommonlibrary.DataBinderMapperImpl());
    result.add(new com.velteria.installlibrary.DataBinderMapperImpl());
    result.add(new com.velteria.patrol.DataBinderMapperImpl());
    result.add(new com.velteria.statisticslibrary.DataBinderMapperImpl());
    result.add(new com.velteria.sweetdialog.DataBinderMapperImpl());
    result.add(new com.velteria.viewfactory.DataBinderMapperImpl());
    result.add(new com.velteria.widget.DataBinderMapperImpl());
    return result;
  }
  /**
   * Id-to-name table for bindable variables, holding ids 0 through 4 with no gaps. Its nesting
   * means the table is filled only when convertBrIdToString first touches it.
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
   * Keyed by the same tag strings that getDataBinder compares against. Each key must stay
   * identical to the literal in the matching case, or getLayoutId and getDataBinder disagree about
   * a layout. It holds the same 27 layouts as INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);
    static {
      sKeys.put("layout/activity_add_attendance_explain_0", R.layout.activity_add_attendance_explain);
      sKeys.put("layout/activity_add_attendance_group_0", R.layout.activity_add_attendance_group);
      sKeys.put("layout/activity_attendance_explain_0", R.layout.activity_attendance_explain);
      sKeys.put("layout/activity_attendance_group_setting_0", R.layout.activity_attendance_group_setting);
      sKeys.put("layout/activity_attendance_namage_0", R.layout.activity_attendance_namage);
      sKeys.put("layout/activity_map_clock_layout_0", R.layout.activity_map_clock_layout);
      sKeys.put("layout/activity_select_attendance_site_0", R.layout.activity_select_attendance_site);
      sKeys.put("layout/activity_setting_time_0", R.layout.activity_setting_time);
      sKeys.put("layout/clock_succeed_pop_0", R.layout.clock_succeed_pop);
      sKeys.put("layout/fragment_punch_the_clock_0", R.layout.fragment_punch_the_clock);
      sKeys.put("layout/fragment_team_statistics_layout_0", R.layout.fragment_team_statistics_layout);
      sKeys.put("layout/item_attendance_description_layout_0", R.layout.item_attendance_description_layout);
      sKeys.put("layout/item_attendance_group_common1_layout_0", R.layout.item_attendance_group_common1_layout);
      sKeys.put("layout/item_attendance_group_common2_layout_0", R.layout.item_attendance_group_common2_layout);
      sKeys.put("layout/item_attendance_group_layout_0", R.layout.item_attendance_group_layout);
      sKeys.put("layout/item_attendance_location_layout_0", R.layout.item_attendance_location_layout);
      sKeys.put("layout/item_attendance_rule_layout_0", R.layout.item_attendance_rule_layout);
      sKeys.put("layout/item_my_hour_layout_0", R.layout.item_my_hour_layout);
      sKeys.put("layout/item_my_statistivs_bottom_layout_0", R.layout.item_my_statistivs_bottom_layout);
      sKeys.put("layout/item_my_statistivs_day_bottom_layout_0", R.layout.item_my_statistivs_day_bottom_layout);
      sKeys.put("layout/item_select_attendance_time_layout_0", R.layout.item_select_attendance_time_layout);
      sKeys.put("layout/item_select_location_layout_0", R.layout.item_select_location_layout);
      sKeys.put("layout/item_team_statistivs_bottom_layout_0", R.layout.item_team_statistivs_bottom_layout);
      sKeys.put("layout/item_team_statistivs_top_layout_0", R.layout.item_team_statistivs_top_layout);
      sKeys.put("layout/item_team_statistivs_work_layout_0", R.layout.item_team_statistivs_work_layout);
      sKeys.put("layout/item_work_hors_top_layout_0", R.layout.item_work_hors_top_layout);
      sKeys.put("layout/work_hours_top_layout_0", R.layout.work_hours_top_layout);
    }
  }
}
