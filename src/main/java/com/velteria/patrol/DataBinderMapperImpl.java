/*
 * Maps this module's data-binding layouts to their binding classes for the Android data binding
 * runtime. A static table turns each R.layout id into a local number from 1 to 50. getDataBinder
 * for a single view looks up that number, checks the root view's tag against the one expected
 * "layout/<name>_0" string, and builds the matching binding, throwing on a missing or mismatched
 * tag. getLayoutId goes the other way, from tag to R.layout id, and convertBrIdToString names
 * variable ids 0 to 4; both read tables held in nested classes that are built on first use. For
 * layouts not listed here the methods return null or 0, and collectDependencies supplies the
 * mappers of 14 other packages.
 */
package com.velteria.patrol;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.patrol.databinding.ActivityPatrolTaskLogChartLayoutBindingImpl;
import com.velteria.patrol.databinding.ActivityPatrolTaskLogTopLayoutBindingImpl;
import com.velteria.patrol.databinding.ActivityPatrollingBottomLayoutBindingImpl;
import com.velteria.patrol.databinding.FragmentTaskListTopLayoutBindingImpl;
import com.velteria.patrol.databinding.ItemPatrolAbnormalContentFeedbackShowLayoutBindingImpl;
import com.velteria.patrol.databinding.ItemPatrolAbnormalLogContentFeedbackLayoutBindingImpl;
import com.velteria.patrol.databinding.NoPlanBindingImpl;
import com.velteria.patrol.databinding.PatrolAbnormalContentOpLayoutBindingImpl;
import com.velteria.patrol.databinding.PatrolFragmentHomePage1BindingImpl;
import com.velteria.patrol.databinding.PlanContentBindingImpl;
import com.velteria.patrol.databinding.PointDetailPlanBindingImpl;
import com.velteria.patrol.databinding.SelectPeriodBindingImpl;
import com.velteria.patrol.databinding.SyncPatrolRecordTopLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 50 with 0 left unused, because SparseIntArray.get returns 0 for an
   * absent key. That lets getDataBinder treat any value above 0 as "this mapper owns the layout".
   * The numbers follow the alphabetical order of the layout names. They are private and only read
   * inside this class, so renumbering them affects nothing outside it.
   */
  private static final int LAYOUT_ACTIVITYADDCONFIGLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYADDTASKLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYINSPECTADDCONTENT = 3;

  private static final int LAYOUT_ACTIVITYINSPECTADDOBJECT = 4;

  private static final int LAYOUT_ACTIVITYPATROLHOMEPAGEMAP = 5;

  private static final int LAYOUT_ACTIVITYPATROLTASKCOUNTLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYPATROLTASKLOGCHARTLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYPATROLTASKLOGTOPLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYPATROLLINGBOTTOMLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYPLANDETAILTOPLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYPOINTTOPDETAILLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYSELECTPERIODLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYTASKSYNCHRONISINGLAYOUT = 13;

  private static final int LAYOUT_FRAGMENTPATAROLHOMEPAGEMAP = 14;

  private static final int LAYOUT_FRAGMENTTASKLISTTOPLAYOUT = 15;

  private static final int LAYOUT_ITEM3TITLEPATROLPLANLAYOUT = 16;

  private static final int LAYOUT_ITEMCONTENTLAYOUT = 17;

  private static final int LAYOUT_ITEMGROUPLAYOUT = 18;

  private static final int LAYOUT_ITEMINSPECTOBJECTLAYOUT = 19;

  private static final int LAYOUT_ITEMOBJECTCONTENTLAYOUT = 20;

  private static final int LAYOUT_ITEMPATROLABNORMALCONTENTFEEDBACKLAYOUT = 21;

  private static final int LAYOUT_ITEMPATROLABNORMALCONTENTFEEDBACKSHOWLAYOUT = 22;

  private static final int LAYOUT_ITEMPATROLABNORMALCONTENTLAYOUT = 23;

  private static final int LAYOUT_ITEMPATROLABNORMALDETAILCONTENTHEADERLAYOUT = 24;

  private static final int LAYOUT_ITEMPATROLABNORMALDETAILCONTENTLAYOUT = 25;

  private static final int LAYOUT_ITEMPATROLABNORMALLOGCONTENTFEEDBACKLAYOUT = 26;

  private static final int LAYOUT_ITEMPATROLALLNORMALADDTIONALINFOLAYOUT = 27;

  private static final int LAYOUT_ITEMPATROLOBJECTLAYOUT = 28;

  private static final int LAYOUT_ITEMPATROLRECORD2LINELAYOUT = 29;

  private static final int LAYOUT_ITEMPATROLRECORDCONTENTLAYOUT = 30;

  private static final int LAYOUT_ITEMPATROLRECORDESLAYOUT = 31;

  private static final int LAYOUT_ITEMPATROLRECORDLAYOUT = 32;

  private static final int LAYOUT_ITEMPATROLTASKDEVICEDETAILLAYOUT = 33;

  private static final int LAYOUT_ITEMPATROLUSERLAYOUT = 34;

  private static final int LAYOUT_ITEMPATROLLINGCONTENTLAYOUT = 35;

  private static final int LAYOUT_ITEMPLANCONTENTLAYOUT = 36;

  private static final int LAYOUT_ITEMPOINTDETAILNOPLANLAYOYT = 37;

  private static final int LAYOUT_ITEMPOINTDETAILPLANLAYOUT = 38;

  private static final int LAYOUT_ITEMPOINTLISTLAYOUT = 39;

  private static final int LAYOUT_ITEMPOINTPLANDETAILLAYOUT = 40;

  private static final int LAYOUT_ITEMSELECTINSPECTOBJECTLAYOUT = 41;

  private static final int LAYOUT_ITEMSELECTPERIODLAYOUT = 42;

  private static final int LAYOUT_ITEMSELECTPOINTLAYOUT = 43;

  private static final int LAYOUT_ITEMSELECTTIMELAYOUT = 44;

  private static final int LAYOUT_ITEMTASKCENTENTLAYOUT = 45;

  private static final int LAYOUT_ITEMTITLEPATROLPLANLAYOUT = 46;

  private static final int LAYOUT_PATROLABNORMALCONTENTOPLAYOUT = 47;

  private static final int LAYOUT_PATROLFRAGMENTHOMEPAGE = 48;

  /**
   * This constant and LAYOUT_PATROLFRAGMENTHOMEPAGE stand for two separate layouts,
   * patrol_fragment_home_page1 and patrol_fragment_home_page, each with its own lookup entry,
   * switch case and tag.
   */
  private static final int LAYOUT_PATROLFRAGMENTHOMEPAGE1 = 49;

  /**
   * The highest number, 50, equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and the number
   * of entries put into it. A new layout needs 51 here, a put below, a case in getDataBinder and a
   * tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_SYNCPATROLRECORDTOPLAYOUT = 50;

  /**
   * Keyed by R.layout resource id with the local number as the value, so the switch in
   * getDataBinder works on small consecutive values. The capacity of 50 matches the 50 puts, so
   * filling the array needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table.
    // Each put pairs one R.layout id with one constant, and resource ids are distinct, so no entry
    // overwrites another. A layout left out here makes getDataBinder return null for it even
    // though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.activity_add_config_layout, LAYOUT_ACTIVITYADDCONFIGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.activity_add_task_layout, LAYOUT_ACTIVITYADDTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.activity_inspect_add_content, LAYOUT_ACTIVITYINSPECTADDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.activity_inspect_add_object, LAYOUT_ACTIVITYINSPECTADDOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.activity_patrol_home_page_map, LAYOUT_ACTIVITYPATROLHOMEPAGEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.activity_patrol_task_count_layout, LAYOUT_ACTIVITYPATROLTASKCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.activity_patrol_task_log_chart_layout, LAYOUT_ACTIVITYPATROLTASKLOGCHARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.activity_patrol_task_log_top_layout, LAYOUT_ACTIVITYPATROLTASKLOGTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.activity_patrolling_bottom_layout, LAYOUT_ACTIVITYPATROLLINGBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.activity_plan_detail_top_layout, LAYOUT_ACTIVITYPLANDETAILTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.activity_point_top_detail_layout, LAYOUT_ACTIVITYPOINTTOPDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.activity_select_period_layout, LAYOUT_ACTIVITYSELECTPERIODLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.activity_task_synchronising_layout, LAYOUT_ACTIVITYTASKSYNCHRONISINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.fragment_patarol_home_page_map, LAYOUT_FRAGMENTPATAROLHOMEPAGEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.fragment_task_list_top_layout, LAYOUT_FRAGMENTTASKLISTTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_3title_patrol_plan_layout, LAYOUT_ITEM3TITLEPATROLPLANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_content_layout, LAYOUT_ITEMCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_group_layout, LAYOUT_ITEMGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_inspect_object_layout, LAYOUT_ITEMINSPECTOBJECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_object_content_layout, LAYOUT_ITEMOBJECTCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_patrol_abnormal_content_feedback_layout, LAYOUT_ITEMPATROLABNORMALCONTENTFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_patrol_abnormal_content_feedback_show_layout, LAYOUT_ITEMPATROLABNORMALCONTENTFEEDBACKSHOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_patrol_abnormal_content_layout, LAYOUT_ITEMPATROLABNORMALCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_patrol_abnormal_detail_content_header_layout, LAYOUT_ITEMPATROLABNORMALDETAILCONTENTHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_patrol_abnormal_detail_content_layout, LAYOUT_ITEMPATROLABNORMALDETAILCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_patrol_abnormal_log_content_feedback_layout, LAYOUT_ITEMPATROLABNORMALLOGCONTENTFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_patrol_all_normal_addtional_info_layout, LAYOUT_ITEMPATROLALLNORMALADDTIONALINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_patrol_object_layout, LAYOUT_ITEMPATROLOBJECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_patrol_record_2line_layout, LAYOUT_ITEMPATROLRECORD2LINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_patrol_record_content_layout, LAYOUT_ITEMPATROLRECORDCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_patrol_record_es_layout, LAYOUT_ITEMPATROLRECORDESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_patrol_record_layout, LAYOUT_ITEMPATROLRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_patrol_task_device_detail_layout, LAYOUT_ITEMPATROLTASKDEVICEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_patrol_user_layout, LAYOUT_ITEMPATROLUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_patrolling_content_layout, LAYOUT_ITEMPATROLLINGCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_plan_content_layout, LAYOUT_ITEMPLANCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_point_detail_no_plan_layoyt, LAYOUT_ITEMPOINTDETAILNOPLANLAYOYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_point_detail_plan_layout, LAYOUT_ITEMPOINTDETAILPLANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_point_list_layout, LAYOUT_ITEMPOINTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_point_plan_detail_layout, LAYOUT_ITEMPOINTPLANDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_select_inspect_object_layout, LAYOUT_ITEMSELECTINSPECTOBJECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_select_period_layout, LAYOUT_ITEMSELECTPERIODLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_select_point_layout, LAYOUT_ITEMSELECTPOINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_select_time_layout, LAYOUT_ITEMSELECTTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_task_centent_layout, LAYOUT_ITEMTASKCENTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.item_title_patrol_plan_layout, LAYOUT_ITEMTITLEPATROLPLANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.patrol_abnormal_content_op_layout, LAYOUT_PATROLABNORMALCONTENTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.patrol_fragment_home_page, LAYOUT_PATROLFRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.patrol_fragment_home_page1, LAYOUT_PATROLFRAGMENTHOMEPAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.patrol.R.layout.sync_patrol_record_top_layout, LAYOUT_SYNCPATROLRECORDTOPLAYOUT);
  }

  /**
   * Resolves layoutId to a local number, requires a tag on the view, and lets the switch pick the
   * one binding class whose expected tag matches. Each successful call constructs a new binding
   * object. A layoutId that is not in the table yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_group_layout gives 18, which selects the GroupLayoutBindingImpl
    // case. A layout id from a package listed in collectDependencies is absent and gives 0, so the
    // method skips to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so views of layouts this
      // mapper does not own are never inspected and never cause an exception in this method.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to an expected tag, so this
      // throws. Returning null instead would look the same as "not my layout" to the caller.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local number from 1 to 50 has its own case here. Once the lookup gives a value above
      // 0, the switch therefore either returns a binding or throws, and never falls through to the
      // final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCONFIGLAYOUT: {
          // Each case accepts exactly one tag: "layout/", then the layout name, then "_0". equals
          // is called on the literal, so a tag that is not a String, such as an Integer, simply
          // fails to match instead of throwing ClassCastException.
          if("layout/activity_add_config_layout_0".equals(tag)) {
            return new AddPlanConfigBindingImpl(component, view);
          }
          // Reached when the view's tag names a different layout than layoutId, for example a view
          // inflated from item_group_layout passed with the id of activity_add_config_layout. The
          // message includes the received tag to show which layout the view came from.
          throw new IllegalArgumentException("The tag for activity_add_config_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTASKLAYOUT: {
          if("layout/activity_add_task_layout_0".equals(tag)) {
            // The binding class for activity_add_task_layout is AddTaskBndingImpl under that exact
            // name. Renaming the class means changing this constructor call as well.
            return new AddTaskBndingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_task_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTADDCONTENT: {
          if("layout/activity_inspect_add_content_0".equals(tag)) {
            return new InspectAddContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspect_add_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTADDOBJECT: {
          if("layout/activity_inspect_add_object_0".equals(tag)) {
            return new AddObjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspect_add_object is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLHOMEPAGEMAP: {
          if("layout/activity_patrol_home_page_map_0".equals(tag)) {
            return new PatrolHomePageMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrol_home_page_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLTASKCOUNTLAYOUT: {
          if("layout/activity_patrol_task_count_layout_0".equals(tag)) {
            return new PatrolTaskCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrol_task_count_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLTASKLOGCHARTLAYOUT: {
          if("layout/activity_patrol_task_log_chart_layout_0".equals(tag)) {
            return new ActivityPatrolTaskLogChartLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrol_task_log_chart_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLTASKLOGTOPLAYOUT: {
          if("layout/activity_patrol_task_log_top_layout_0".equals(tag)) {
            return new ActivityPatrolTaskLogTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrol_task_log_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLLINGBOTTOMLAYOUT: {
          if("layout/activity_patrolling_bottom_layout_0".equals(tag)) {
            return new ActivityPatrollingBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrolling_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANDETAILTOPLAYOUT: {
          if("layout/activity_plan_detail_top_layout_0".equals(tag)) {
            // Binding class names do not follow the layout names in every case; here
            // activity_plan_detail_top_layout builds PlanDetailActivityBindingImpl. To trace a
            // layout to its binding, search by tag string rather than by class name.
            return new PlanDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_detail_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTTOPDETAILLAYOUT: {
          if("layout/activity_point_top_detail_layout_0".equals(tag)) {
            return new PointTopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_top_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPERIODLAYOUT: {
          if("layout/activity_select_period_layout_0".equals(tag)) {
            return new SelectPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_period_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKSYNCHRONISINGLAYOUT: {
          if("layout/activity_task_synchronising_layout_0".equals(tag)) {
            return new SyncTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_synchronising_layout is invalid. Received: " + tag);
        }
        // This tag must be the same string, character for character, as the key registered for
        // fragment_patarol_home_page_map in InnerLayoutIdLookup. Otherwise getLayoutId and this
        // method would disagree about the same view.
        case  LAYOUT_FRAGMENTPATAROLHOMEPAGEMAP: {
          if("layout/fragment_patarol_home_page_map_0".equals(tag)) {
            return new PatrolMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patarol_home_page_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKLISTTOPLAYOUT: {
          if("layout/fragment_task_list_top_layout_0".equals(tag)) {
            return new FragmentTaskListTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_list_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM3TITLEPATROLPLANLAYOUT: {
          if("layout/item_3title_patrol_plan_layout_0".equals(tag)) {
            // item_3title_patrol_plan_layout and item_title_patrol_plan_layout are separate
            // layouts with separate binding classes, PatrolPlanCellBindingImpl here and
            // ConfigPlanBindingImpl further down. Only the local number and the tag tell them
            // apart.
            return new PatrolPlanCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_3title_patrol_plan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTLAYOUT: {
          if("layout/item_content_layout_0".equals(tag)) {
            // item_content_layout builds PlanContentListBindingImpl, while
            // item_plan_content_layout builds PlanContentBindingImpl. The two similar names must
            // not be swapped when editing either case.
            return new PlanContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPLAYOUT: {
          if("layout/item_group_layout_0".equals(tag)) {
            return new GroupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSPECTOBJECTLAYOUT: {
          if("layout/item_inspect_object_layout_0".equals(tag)) {
            return new InspectObjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspect_object_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBJECTCONTENTLAYOUT: {
          if("layout/item_object_content_layout_0".equals(tag)) {
            return new ObjectContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_object_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLABNORMALCONTENTFEEDBACKLAYOUT: {
          if("layout/item_patrol_abnormal_content_feedback_layout_0".equals(tag)) {
            return new PatrolAbnormalFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_abnormal_content_feedback_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLABNORMALCONTENTFEEDBACKSHOWLAYOUT: {
          if("layout/item_patrol_abnormal_content_feedback_show_layout_0".equals(tag)) {
            return new ItemPatrolAbnormalContentFeedbackShowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_abnormal_content_feedback_show_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLABNORMALCONTENTLAYOUT: {
          if("layout/item_patrol_abnormal_content_layout_0".equals(tag)) {
            return new PatrolAbnormalCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_abnormal_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLABNORMALDETAILCONTENTHEADERLAYOUT: {
          if("layout/item_patrol_abnormal_detail_content_header_layout_0".equals(tag)) {
            return new PatrolAbnormalDetailCommentHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_abnormal_detail_content_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLABNORMALDETAILCONTENTLAYOUT: {
          if("layout/item_patrol_abnormal_detail_content_layout_0".equals(tag)) {
            return new PatrolAbnormalDetailCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_abnormal_detail_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLABNORMALLOGCONTENTFEEDBACKLAYOUT: {
          if("layout/item_patrol_abnormal_log_content_feedback_layout_0".equals(tag)) {
            return new ItemPatrolAbnormalLogContentFeedbackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_abnormal_log_content_feedback_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLALLNORMALADDTIONALINFOLAYOUT: {
          if("layout/item_patrol_all_normal_addtional_info_layout_0".equals(tag)) {
            return new AllNormalAddtionalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_all_normal_addtional_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLOBJECTLAYOUT: {
          if("layout/item_patrol_object_layout_0".equals(tag)) {
            return new PatrolObjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_object_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLRECORD2LINELAYOUT: {
          if("layout/item_patrol_record_2line_layout_0".equals(tag)) {
            // The digit in the layout name is part of the tag, so
            // "layout/item_patrol_record_2line_layout_0" matches only this case and never the
            // plain item_patrol_record_layout case.
            return new PatrolRecordItem2LineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_record_2line_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLRECORDCONTENTLAYOUT: {
          if("layout/item_patrol_record_content_layout_0".equals(tag)) {
            return new PatrolRecordCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_record_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLRECORDESLAYOUT: {
          if("layout/item_patrol_record_es_layout_0".equals(tag)) {
            return new PatrolRecordEsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_record_es_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLRECORDLAYOUT: {
          if("layout/item_patrol_record_layout_0".equals(tag)) {
            return new PatrolRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLTASKDEVICEDETAILLAYOUT: {
          if("layout/item_patrol_task_device_detail_layout_0".equals(tag)) {
            return new PatrolTaskDeviceDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_task_device_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLUSERLAYOUT: {
          if("layout/item_patrol_user_layout_0".equals(tag)) {
            return new PatrollingUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLLINGCONTENTLAYOUT: {
          if("layout/item_patrolling_content_layout_0".equals(tag)) {
            return new PatrolCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrolling_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANCONTENTLAYOUT: {
          if("layout/item_plan_content_layout_0".equals(tag)) {
            return new PlanContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTDETAILNOPLANLAYOYT: {
          if("layout/item_point_detail_no_plan_layoyt_0".equals(tag)) {
            return new NoPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_detail_no_plan_layoyt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTDETAILPLANLAYOUT: {
          if("layout/item_point_detail_plan_layout_0".equals(tag)) {
            return new PointDetailPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_detail_plan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTLISTLAYOUT: {
          if("layout/item_point_list_layout_0".equals(tag)) {
            return new PointListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTPLANDETAILLAYOUT: {
          if("layout/item_point_plan_detail_layout_0".equals(tag)) {
            return new PointPlanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_plan_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTINSPECTOBJECTLAYOUT: {
          if("layout/item_select_inspect_object_layout_0".equals(tag)) {
            return new SelectInspectObjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_inspect_object_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPERIODLAYOUT: {
          if("layout/item_select_period_layout_0".equals(tag)) {
            return new SelectPeriodItemBindindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_period_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPOINTLAYOUT: {
          if("layout/item_select_point_layout_0".equals(tag)) {
            return new SelectPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_point_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTTIMELAYOUT: {
          if("layout/item_select_time_layout_0".equals(tag)) {
            return new SelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_time_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKCENTENTLAYOUT: {
          if("layout/item_task_centent_layout_0".equals(tag)) {
            return new PatrolTaskContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_centent_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEPATROLPLANLAYOUT: {
          if("layout/item_title_patrol_plan_layout_0".equals(tag)) {
            return new ConfigPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_patrol_plan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PATROLABNORMALCONTENTOPLAYOUT: {
          if("layout/patrol_abnormal_content_op_layout_0".equals(tag)) {
            return new PatrolAbnormalContentOpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patrol_abnormal_content_op_layout is invalid. Received: " + tag);
        }
        // Tag matching is exact equality, not a prefix test. "layout/patrol_fragment_home_page_0"
        // therefore never matches the home_page1 case below, even though the home_page1 name
        // begins with home_page.
        case  LAYOUT_PATROLFRAGMENTHOMEPAGE: {
          if("layout/patrol_fragment_home_page_0".equals(tag)) {
            return new PatrolHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patrol_fragment_home_page is invalid. Received: " + tag);
        }
        // As with the case above, "layout/patrol_fragment_home_page1_0" differs from the home_page
        // tag by the "1" before "_0", which is enough for equals to keep the two apart.
        case  LAYOUT_PATROLFRAGMENTHOMEPAGE1: {
          if("layout/patrol_fragment_home_page1_0".equals(tag)) {
            return new PatrolFragmentHomePage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patrol_fragment_home_page1 is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNCPATROLRECORDTOPLAYOUT: {
          if("layout/sync_patrol_record_top_layout_0".equals(tag)) {
            return new SyncPatrolRecordTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sync_patrol_record_top_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, that is, when the layout is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. Returning null rather than throwing lets a caller that holds
    // several mappers, such as those from collectDependencies, try the next one.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. For a known layout it requires a tag on
   * the first view and throws when it is missing. It has no switch, so every call that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: 0 for any layout id not registered in
    // INTERNAL_LAYOUT_ID_LOOKUP, a local number from 1 to 50 otherwise.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag. For
    // example, R.layout.item_group_layout with a tagged first view still ends here with null.
    return null;
  }

  /**
   * Reverse of getDataBinder: from the tag string on an inflated root view back to its R.layout
   * id. The first read of InnerLayoutIdLookup.sKeys triggers that holder class's initialization,
   * so the 50-entry map is built on the first call, not when this class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value returned for an unknown tag, so callers have a
    // single "not found" result to check.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_group_layout_0" gives R.layout.item_group_layout. A tag with
    // another suffix, such as "layout/item_group_layout_1", or a tag belonging to another package
    // gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields 0 instead of unboxing null, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id back into its name using the table in InnerBrLookup; for example,
   * 3 gives "model". The first call also triggers initialization of that holder class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry, such as 5, and that null goes
    // straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mapper instances from 14 other packages, so that the data binding runtime can resolve
   * layout ids and tags for which this class answers null or 0. Each call builds a new list with
   * new mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of add calls below, so the list does not resize while
    // it is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    // This entry is the data binding library's own baseAdapters mapper, listed alongside the
    // mappers of the other packages.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrelio.ecsp.uibase.DataBinderMapperImpl());
    result.add(new com.previewlibrary.DataBinderMapperImpl());
    result.add(new com.prolificinteractive.materialcalendarview.DataBinderMapperImpl());
    result.add(new com.velteria.amap.DataBinderMapperImpl());
    result.add(new com.velteria.avlibrary.DataBinderMapperImpl());
    result.add(new com.velteria.basecommonlibrary.DataBinderMapperImpl());
    result.add(new com.velteria.installlibrary.DataBinderMapperImpl());
    result.add(new com.velteria.qrcode.DataBinderMapperImpl());
    result.add(new com.velteria.statisticslibrary.DataBinderMapperImpl());
    result.add(new com.velteria.sweetdialog.DataBinderMapperImpl());
    result.add(new com.velteria.viewfactory.DataBinderMapperImpl());
    result.add(new com.velteria.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names indexed by their numeric ids. Because it is a nested class, the
   * table is filled only when convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0, "_all", is the data binding entry used when a change notice covers every property
      // rather than one named variable.
      sKeys.put(0, "_all");
      // Ids 1 to 4 map to the names put here. Any id outside 0 to 4 has no entry, and
      // convertBrIdToString returns null for it.
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "model");
      sKeys.put(4, "item");
    }
  }

  /**
   * Maps each root-view tag to the layout resource it belongs to. It covers the same 50 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead of by resource id. Each key equals the literal
   * tested in the matching getDataBinder case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 50 up to a table of 64 slots, with a threshold of 48 at the default 0.75 load
     * factor. The 49th put therefore doubles the table once, during class initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key must equal the tag literal in the corresponding getDataBinder case. If one string
      // changes without the other, getLayoutId returns a layout id that getDataBinder then rejects
      // with IllegalArgumentException for the same view.
      sKeys.put("layout/activity_add_config_layout_0", com.velteria.patrol.R.layout.activity_add_config_layout);
      sKeys.put("layout/activity_add_task_layout_0", com.velteria.patrol.R.layout.activity_add_task_layout);
      sKeys.put("layout/activity_inspect_add_content_0", com.velteria.patrol.R.layout.activity_inspect_add_content);
      sKeys.put("layout/activity_inspect_add_object_0", com.velteria.patrol.R.layout.activity_inspect_add_object);
      sKeys.put("layout/activity_patrol_home_page_map_0", com.velteria.patrol.R.layout.activity_patrol_home_page_map);
      sKeys.put("layout/activity_patrol_task_count_layout_0", com.velteria.patrol.R.layout.activity_patrol_task_count_layout);
      sKeys.put("layout/activity_patrol_task_log_chart_layout_0", com.velteria.patrol.R.layout.activity_patrol_task_log_chart_layout);
      sKeys.put("layout/activity_patrol_task_log_top_layout_0", com.velteria.patrol.R.layout.activity_patrol_task_log_top_layout);
      sKeys.put("layout/activity_patrolling_bottom_layout_0", com.velteria.patrol.R.layout.activity_patrolling_bottom_layout);
      sKeys.put("layout/activity_plan_detail_top_layout_0", com.velteria.patrol.R.layout.activity_plan_detail_top_layout);
      sKeys.put("layout/activity_point_top_detail_layout_0", com.velteria.patrol.R.layout.activity_point_top_detail_layout);
      sKeys.put("layout/activity_select_period_layout_0", com.velteria.patrol.R.layout.activity_select_period_layout);
      sKeys.put("layout/activity_task_synchronising_layout_0", com.velteria.patrol.R.layout.activity_task_synchronising_layout);
      sKeys.put("layout/fragment_patarol_home_page_map_0", com.velteria.patrol.R.layout.fragment_patarol_home_page_map);
      sKeys.put("layout/fragment_task_list_top_layout_0", com.velteria.patrol.R.layout.fragment_task_list_top_layout);
      sKeys.put("layout/item_3title_patrol_plan_layout_0", com.velteria.patrol.R.layout.item_3title_patrol_plan_layout);
      sKeys.put("layout/item_content_layout_0", com.velteria.patrol.R.layout.item_content_layout);
      sKeys.put("layout/item_group_layout_0", com.velteria.patrol.R.layout.item_group_layout);
      sKeys.put("layout/item_inspect_object_layout_0", com.velteria.patrol.R.layout.item_inspect_object_layout);
      sKeys.put("layout/item_object_content_layout_0", com.velteria.patrol.R.layout.item_object_content_layout);
      sKeys.put("layout/item_patrol_abnormal_content_feedback_layout_0", com.velteria.patrol.R.layout.item_patrol_abnormal_content_feedback_layout);
      sKeys.put("layout/item_patrol_abnormal_content_feedback_show_layout_0", com.velteria.patrol.R.layout.item_patrol_abnormal_content_feedback_show_layout);
      sKeys.put("layout/item_patrol_abnormal_content_layout_0", com.velteria.patrol.R.layout.item_patrol_abnormal_content_layout);
      sKeys.put("layout/item_patrol_abnormal_detail_content_header_layout_0", com.velteria.patrol.R.layout.item_patrol_abnormal_detail_content_header_layout);
      sKeys.put("layout/item_patrol_abnormal_detail_content_layout_0", com.velteria.patrol.R.layout.item_patrol_abnormal_detail_content_layout);
      sKeys.put("layout/item_patrol_abnormal_log_content_feedback_layout_0", com.velteria.patrol.R.layout.item_patrol_abnormal_log_content_feedback_layout);
      sKeys.put("layout/item_patrol_all_normal_addtional_info_layout_0", com.velteria.patrol.R.layout.item_patrol_all_normal_addtional_info_layout);
      sKeys.put("layout/item_patrol_object_layout_0", com.velteria.patrol.R.layout.item_patrol_object_layout);
      sKeys.put("layout/item_patrol_record_2line_layout_0", com.velteria.patrol.R.layout.item_patrol_record_2line_layout);
      sKeys.put("layout/item_patrol_record_content_layout_0", com.velteria.patrol.R.layout.item_patrol_record_content_layout);
      sKeys.put("layout/item_patrol_record_es_layout_0", com.velteria.patrol.R.layout.item_patrol_record_es_layout);
      sKeys.put("layout/item_patrol_record_layout_0", com.velteria.patrol.R.layout.item_patrol_record_layout);
      sKeys.put("layout/item_patrol_task_device_detail_layout_0", com.velteria.patrol.R.layout.item_patrol_task_device_detail_layout);
      sKeys.put("layout/item_patrol_user_layout_0", com.velteria.patrol.R.layout.item_patrol_user_layout);
      sKeys.put("layout/item_patrolling_content_layout_0", com.velteria.patrol.R.layout.item_patrolling_content_layout);
      sKeys.put("layout/item_plan_content_layout_0", com.velteria.patrol.R.layout.item_plan_content_layout);
      sKeys.put("layout/item_point_detail_no_plan_layoyt_0", com.velteria.patrol.R.layout.item_point_detail_no_plan_layoyt);
      sKeys.put("layout/item_point_detail_plan_layout_0", com.velteria.patrol.R.layout.item_point_detail_plan_layout);
      sKeys.put("layout/item_point_list_layout_0", com.velteria.patrol.R.layout.item_point_list_layout);
      sKeys.put("layout/item_point_plan_detail_layout_0", com.velteria.patrol.R.layout.item_point_plan_detail_layout);
      sKeys.put("layout/item_select_inspect_object_layout_0", com.velteria.patrol.R.layout.item_select_inspect_object_layout);
      sKeys.put("layout/item_select_period_layout_0", com.velteria.patrol.R.layout.item_select_period_layout);
      sKeys.put("layout/item_select_point_layout_0", com.velteria.patrol.R.layout.item_select_point_layout);
      sKeys.put("layout/item_select_time_layout_0", com.velteria.patrol.R.layout.item_select_time_layout);
      sKeys.put("layout/item_task_centent_layout_0", com.velteria.patrol.R.layout.item_task_centent_layout);
      sKeys.put("layout/item_title_patrol_plan_layout_0", com.velteria.patrol.R.layout.item_title_patrol_plan_layout);
      sKeys.put("layout/patrol_abnormal_content_op_layout_0", com.velteria.patrol.R.layout.patrol_abnormal_content_op_layout);
      sKeys.put("layout/patrol_fragment_home_page_0", com.velteria.patrol.R.layout.patrol_fragment_home_page);
      sKeys.put("layout/patrol_fragment_home_page1_0", com.velteria.patrol.R.layout.patrol_fragment_home_page1);
      // This is the 50th entry, matching the highest local number and the 50 cases in
      // getDataBinder.
      sKeys.put("layout/sync_patrol_record_top_layout_0", com.velteria.patrol.R.layout.sync_patrol_record_top_layout);
    }
  }
}
