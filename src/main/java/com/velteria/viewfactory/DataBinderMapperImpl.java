/*
 * Turns an Android layout resource id plus an inflated root view into the matching data-binding
 * object for this package's layouts, and answers the reverse lookups the binding framework asks
 * for. getDataBinder first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local case
 * number, then checks the root view's tag against the exact string expected for that layout before
 * constructing the binding class chosen by that case. getLayoutId goes the other way, from a tag
 * string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a
 * binding-variable id into its name through InnerBrLookup. collectDependencies returns mapper
 * instances from other packages, so a caller can consult them for layouts this table does not
 * know. The id table, the switch and the tag table must list the same layouts with the same tag
 * strings, or a layout becomes unreachable or is rejected at bind time.
 */
package com.velteria.viewfactory;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.viewfactory.databinding.BannerLayoutBindingImpl;
import com.velteria.viewfactory.databinding.CommonBottom2btnLayoutBindingImpl;
import com.velteria.viewfactory.databinding.CommonBottomBtnLayoutBindingImpl;
import com.velteria.viewfactory.databinding.FilterLayoutBindingImpl;
import com.velteria.viewfactory.databinding.ImgTextLayoutBindingImpl;
import com.velteria.viewfactory.databinding.ImgTextRightLayoutBindingImpl;
import com.velteria.viewfactory.databinding.Item2titleTipPersonLayoutBindingImpl;
import com.velteria.viewfactory.databinding.ItemBannerLayoutBindingImpl;
import com.velteria.viewfactory.databinding.ItemPatrolTaskLogTopBottomLayoutBindingImpl;
import com.velteria.viewfactory.databinding.NetOffelineModeStatusLayoutBindingImpl;
import com.velteria.viewfactory.databinding.PopwindowBaseSwipeMenuListLayoutBindingImpl;
import com.velteria.viewfactory.databinding.PopwindowBaseSwipeMenuListLayoutTopBindingImpl;
import com.velteria.viewfactory.databinding.SearchFilterListTopLayoutBindingImpl;
import com.velteria.viewfactory.databinding.SearchLayoutBindingImpl;
import com.velteria.viewfactory.databinding.TipEditviewLayoutBindingImpl;
import com.velteria.viewfactory.databinding.TipFormLayoutBindingImpl;
import com.velteria.viewfactory.databinding.TopFilterTabLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; all lookups go through static tables filled once during class
 * initialisation, so any number of instances share the same data and behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * 0 therefore always means "not one of this package's layouts" and must never be used as a case
   * number.
   */
  private static final int LAYOUT_BANNERLAYOUT = 1;

  private static final int LAYOUT_COMMONBOTTOM2BTNLAYOUT = 2;

  private static final int LAYOUT_COMMONBOTTOMBTNLAYOUT = 3;

  private static final int LAYOUT_FILTERLAYOUT = 4;

  private static final int LAYOUT_IMGTEXTLAYOUT = 5;

  private static final int LAYOUT_IMGTEXTRIGHTLAYOUT = 6;

  /**
   * The values only have to be distinct and positive; they serve as switch labels in
   * getDataBinder, so two constants with the same value would fail to compile as duplicate case
   * labels.
   */
  private static final int LAYOUT_ITEM1LINERIGHTIMGLAYOUT = 7;

  private static final int LAYOUT_ITEM1LINESTATUSCOUNTLAYOUT = 8;

  private static final int LAYOUT_ITEM1LINESTATUSTIPLAYOUT = 9;

  private static final int LAYOUT_ITEM2LINEDEVICEGULAYOUT = 10;

  private static final int LAYOUT_ITEM2LINEINSTALLERLAYOUT = 11;

  private static final int LAYOUT_ITEM2LINEPLANLAYOUT = 12;

  private static final int LAYOUT_ITEM2LINEPROJECTLAYOUT = 13;

  private static final int LAYOUT_ITEM2LINETIPBTNLAYOUT = 14;

  private static final int LAYOUT_ITEM2LINETIPLAYOUT = 15;

  private static final int LAYOUT_ITEM2LINEUNITOWNERLAYOUT = 16;

  private static final int LAYOUT_ITEM2TITLEADDRESSLAYOUT = 17;

  private static final int LAYOUT_ITEM2TITLETIPPERSONLAYOUT = 18;

  private static final int LAYOUT_ITEM3TITLEINSTALLEPOINTNOIMGLAYOUT = 19;

  private static final int LAYOUT_ITEM3TITLEPATROLPOINTTASKNOIMGLAYOUT = 20;

  private static final int LAYOUT_ITEM3TITLESTATELAYOUT = 21;

  private static final int LAYOUT_ITEMALLDATALAYOUT = 22;

  private static final int LAYOUT_ITEMBANNERLAYOUT = 23;

  private static final int LAYOUT_ITEMBUILDINGLAYOUT = 24;

  private static final int LAYOUT_ITEMDEVICETYPELAYOUT = 25;

  private static final int LAYOUT_ITEMINSTALLEPOINTIMGLAYOUT = 26;

  private static final int LAYOUT_ITEMINSTALLETASKLAYOUT = 27;

  private static final int LAYOUT_ITEMLEFTIMG3TITLESTATELAYOUT = 28;

  private static final int LAYOUT_ITEMMAPMARKERLAYOUT = 29;

  private static final int LAYOUT_ITEMPATROLPOINTIMGTASKLAYOUT = 30;

  private static final int LAYOUT_ITEMPATROLTASKLOGTOPBOTTOMLAYOUT = 31;

  private static final int LAYOUT_ITEMRADIOLISTDIALOG = 32;

  private static final int LAYOUT_ITEMREGIONLAYOUT = 33;

  private static final int LAYOUT_ITEMTABDATALIST = 34;

  private static final int LAYOUT_ITEMTOPSELECTTABDATALIST = 35;

  private static final int LAYOUT_NETOFFELINEMODESTATUSLAYOUT = 36;

  private static final int LAYOUT_POPWINDOWBASESWIPEMENULISTLAYOUT = 37;

  private static final int LAYOUT_POPWINDOWBASESWIPEMENULISTLAYOUTTOP = 38;

  private static final int LAYOUT_SEARCHFILTERLISTTOPLAYOUT = 39;

  private static final int LAYOUT_SEARCHLAYOUT = 40;

  private static final int LAYOUT_TIPEDITVIEWLAYOUT = 41;

  private static final int LAYOUT_TIPFORMIMGLAYOUT = 42;

  private static final int LAYOUT_TIPFORMLAYOUT = 43;

  /**
   * The highest case number, 44, equals the number of layouts handled here and the initial
   * capacity given to both lookup tables.
   */
  private static final int LAYOUT_TOPFILTERTABLAYOUT = 44;

  /**
   * Keyed by R.layout resource id, valued by the local case number above; the capacity of 44
   * matches the 44 entries put in the static block, so the array should not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Each put pairs one resource id with one case number; a layout left out of this block is
    // never reached by the switch, because its lookup yields 0 and getDataBinder returns null for
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_layout, LAYOUT_BANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_bottom_2btn_layout, LAYOUT_COMMONBOTTOM2BTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_bottom_btn_layout, LAYOUT_COMMONBOTTOMBTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_layout, LAYOUT_FILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.img_text_layout, LAYOUT_IMGTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.img_text_right_layout, LAYOUT_IMGTEXTRIGHTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_1line_right_img_layout, LAYOUT_ITEM1LINERIGHTIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_1line_status_count_layout, LAYOUT_ITEM1LINESTATUSCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_1line_status_tip_layout, LAYOUT_ITEM1LINESTATUSTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_2line_device_gu_layout, LAYOUT_ITEM2LINEDEVICEGULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_2line_installer_layout, LAYOUT_ITEM2LINEINSTALLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_2line_plan_layout, LAYOUT_ITEM2LINEPLANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_2line_project_layout, LAYOUT_ITEM2LINEPROJECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_2line_tip_btn_layout, LAYOUT_ITEM2LINETIPBTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_2line_tip_layout, LAYOUT_ITEM2LINETIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_2line_unit_owner_layout, LAYOUT_ITEM2LINEUNITOWNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_2title_address_layout, LAYOUT_ITEM2TITLEADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_2title_tip_person_layout, LAYOUT_ITEM2TITLETIPPERSONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_3title_installe_point_no_img_layout, LAYOUT_ITEM3TITLEINSTALLEPOINTNOIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_3title_patrol_point_task_no_img_layout, LAYOUT_ITEM3TITLEPATROLPOINTTASKNOIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_3title_state_layout, LAYOUT_ITEM3TITLESTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_data_layout, LAYOUT_ITEMALLDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_layout, LAYOUT_ITEMBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_building_layout, LAYOUT_ITEMBUILDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_type_layout, LAYOUT_ITEMDEVICETYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_installe_point_img_layout, LAYOUT_ITEMINSTALLEPOINTIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_installe_task_layout, LAYOUT_ITEMINSTALLETASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_img_3title_state_layout, LAYOUT_ITEMLEFTIMG3TITLESTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_marker_layout, LAYOUT_ITEMMAPMARKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patrol_point_img_task_layout, LAYOUT_ITEMPATROLPOINTIMGTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patrol_task_log_top_bottom_layout, LAYOUT_ITEMPATROLTASKLOGTOPBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_list_dialog, LAYOUT_ITEMRADIOLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region_layout, LAYOUT_ITEMREGIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_data_list, LAYOUT_ITEMTABDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_select_tab_data_list, LAYOUT_ITEMTOPSELECTTABDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.net_offeline_mode_status_layout, LAYOUT_NETOFFELINEMODESTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindow_base_swipe_menu_list_layout, LAYOUT_POPWINDOWBASESWIPEMENULISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindow_base_swipe_menu_list_layout_top, LAYOUT_POPWINDOWBASESWIPEMENULISTLAYOUTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_filter_list_top_layout, LAYOUT_SEARCHFILTERLISTTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tip_editview_layout, LAYOUT_TIPEDITVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tip_form_img_layout, LAYOUT_TIPFORMIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tip_form_layout, LAYOUT_TIPFORMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_filter_tab_layout, LAYOUT_TOPFILTERTABLAYOUT);
  }

  /**
   * Resolves one single-root layout: unknown resource ids give null, known ids with a null tag
   * throw RuntimeException, known ids with a wrong tag throw IllegalArgumentException, and only an
   * exact tag match yields a new binding built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout outside this package, for example one from a dependency listed in
    // collectDependencies, the lookup returns 0 and the method falls straight through to return
    // null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // packages are never required to carry a tag for this method.
      final Object tag = view.getTag();
      // A null tag on a known layout is treated as a hard error rather than a miss, so a view
      // inflated without its binding tag fails loudly instead of silently producing no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows the same pattern: compare the tag with the literal "layout/<layout
        // name>_0", construct the binding on a match, otherwise throw with the received tag in the
        // message; calling equals on the literal means a tag that is not a String simply fails the
        // match.
        case  LAYOUT_BANNERLAYOUT: {
          if ("layout/banner_layout_0".equals(tag)) {
            return new BannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONBOTTOM2BTNLAYOUT: {
          if ("layout/common_bottom_2btn_layout_0".equals(tag)) {
            return new CommonBottom2btnLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_bottom_2btn_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONBOTTOMBTNLAYOUT: {
          if ("layout/common_bottom_btn_layout_0".equals(tag)) {
            return new CommonBottomBtnLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_bottom_btn_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERLAYOUT: {
          if ("layout/filter_layout_0".equals(tag)) {
            return new FilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMGTEXTLAYOUT: {
          if ("layout/img_text_layout_0".equals(tag)) {
            return new ImgTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMGTEXTRIGHTLAYOUT: {
          if ("layout/img_text_right_layout_0".equals(tag)) {
            return new ImgTextRightLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img_text_right_layout is invalid. Received: " + tag);
        }
        // The binding class returned is chosen by the case number alone, not by the layout's name,
        // so here item_1line_right_img_layout yields a Tip1LViewBindingImpl; renaming a layout
        // requires updating the tag literal here and in InnerLayoutIdLookup together.
        case  LAYOUT_ITEM1LINERIGHTIMGLAYOUT: {
          if ("layout/item_1line_right_img_layout_0".equals(tag)) {
            return new Tip1LViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_1line_right_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM1LINESTATUSCOUNTLAYOUT: {
          if ("layout/item_1line_status_count_layout_0".equals(tag)) {
            return new Tip1LStatusCountViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_1line_status_count_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM1LINESTATUSTIPLAYOUT: {
          if ("layout/item_1line_status_tip_layout_0".equals(tag)) {
            return new Tip1LStatusTipViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_1line_status_tip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM2LINEDEVICEGULAYOUT: {
          if ("layout/item_2line_device_gu_layout_0".equals(tag)) {
            return new DeviceGUCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_2line_device_gu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM2LINEINSTALLERLAYOUT: {
          if ("layout/item_2line_installer_layout_0".equals(tag)) {
            return new InstallerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_2line_installer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM2LINEPLANLAYOUT: {
          if ("layout/item_2line_plan_layout_0".equals(tag)) {
            return new Tip2LinePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_2line_plan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM2LINEPROJECTLAYOUT: {
          if ("layout/item_2line_project_layout_0".equals(tag)) {
            return new ProjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_2line_project_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM2LINETIPBTNLAYOUT: {
          if ("layout/item_2line_tip_btn_layout_0".equals(tag)) {
            return new Tip2LineBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_2line_tip_btn_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM2LINETIPLAYOUT: {
          if ("layout/item_2line_tip_layout_0".equals(tag)) {
            return new Tip2LineCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_2line_tip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM2LINEUNITOWNERLAYOUT: {
          if ("layout/item_2line_unit_owner_layout_0".equals(tag)) {
            return new UnitOwnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_2line_unit_owner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM2TITLEADDRESSLAYOUT: {
          if ("layout/item_2title_address_layout_0".equals(tag)) {
            return new Address2TitleCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_2title_address_layout is invalid. Received: " + tag);
        }
        // Tag comparison is exact, so "layout/item_2title_tip_person_layout_0" matches only this
        // case and a tag from the neighbouring item_2title_address_layout reaching this case would
        // throw rather than fall through.
        case  LAYOUT_ITEM2TITLETIPPERSONLAYOUT: {
          if ("layout/item_2title_tip_person_layout_0".equals(tag)) {
            return new Item2titleTipPersonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_2title_tip_person_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM3TITLEINSTALLEPOINTNOIMGLAYOUT: {
          if ("layout/item_3title_installe_point_no_img_layout_0".equals(tag)) {
            return new InstallePointNoImgCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_3title_installe_point_no_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM3TITLEPATROLPOINTTASKNOIMGLAYOUT: {
          if ("layout/item_3title_patrol_point_task_no_img_layout_0".equals(tag)) {
            return new PatrolPointTaskNoImgCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_3title_patrol_point_task_no_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM3TITLESTATELAYOUT: {
          if ("layout/item_3title_state_layout_0".equals(tag)) {
            return new NoImg3TitleStateCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_3title_state_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLDATALAYOUT: {
          if ("layout/item_all_data_layout_0".equals(tag)) {
            return new AllDatasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERLAYOUT: {
          if ("layout/item_banner_layout_0".equals(tag)) {
            return new ItemBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUILDINGLAYOUT: {
          if ("layout/item_building_layout_0".equals(tag)) {
            return new BuildingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_building_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICETYPELAYOUT: {
          if ("layout/item_device_type_layout_0".equals(tag)) {
            return new DeviceModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTALLEPOINTIMGLAYOUT: {
          if ("layout/item_installe_point_img_layout_0".equals(tag)) {
            return new InstalleCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_installe_point_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTALLETASKLAYOUT: {
          if ("layout/item_installe_task_layout_0".equals(tag)) {
            return new InstalleTaskCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_installe_task_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEFTIMG3TITLESTATELAYOUT: {
          if ("layout/item_left_img_3title_state_layout_0".equals(tag)) {
            return new LeftImag3TitleStateCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_left_img_3title_state_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPMARKERLAYOUT: {
          if ("layout/item_map_marker_layout_0".equals(tag)) {
            return new MapMarkViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_marker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLPOINTIMGTASKLAYOUT: {
          if ("layout/item_patrol_point_img_task_layout_0".equals(tag)) {
            return new PatrolPointTaskCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_point_img_task_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLTASKLOGTOPBOTTOMLAYOUT: {
          if ("layout/item_patrol_task_log_top_bottom_layout_0".equals(tag)) {
            return new ItemPatrolTaskLogTopBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_task_log_top_bottom_layout is invalid. Received: " + tag);
        }
        // Again the binding type is unrelated to the layout name: a root view tagged
        // "layout/item_radio_list_dialog_0" produces a TabUserListItemBindingImpl.
        case  LAYOUT_ITEMRADIOLISTDIALOG: {
          if ("layout/item_radio_list_dialog_0".equals(tag)) {
            return new TabUserListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGIONLAYOUT: {
          if ("layout/item_region_layout_0".equals(tag)) {
            return new RegionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_region_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABDATALIST: {
          if ("layout/item_tab_data_list_0".equals(tag)) {
            return new TabDataListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_data_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPSELECTTABDATALIST: {
          if ("layout/item_top_select_tab_data_list_0".equals(tag)) {
            return new TopSelectTabDataListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_select_tab_data_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NETOFFELINEMODESTATUSLAYOUT: {
          if ("layout/net_offeline_mode_status_layout_0".equals(tag)) {
            return new NetOffelineModeStatusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for net_offeline_mode_status_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWINDOWBASESWIPEMENULISTLAYOUT: {
          if ("layout/popwindow_base_swipe_menu_list_layout_0".equals(tag)) {
            return new PopwindowBaseSwipeMenuListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popwindow_base_swipe_menu_list_layout is invalid. Received: " + tag);
        }
        // This layout's name extends the previous one with "_top"; because equals is exact,
        // "layout/popwindow_base_swipe_menu_list_layout_0" is rejected here and the two layouts
        // never resolve to each other's binding.
        case  LAYOUT_POPWINDOWBASESWIPEMENULISTLAYOUTTOP: {
          if ("layout/popwindow_base_swipe_menu_list_layout_top_0".equals(tag)) {
            return new PopwindowBaseSwipeMenuListLayoutTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popwindow_base_swipe_menu_list_layout_top is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFILTERLISTTOPLAYOUT: {
          if ("layout/search_filter_list_top_layout_0".equals(tag)) {
            return new SearchFilterListTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_filter_list_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLAYOUT: {
          if ("layout/search_layout_0".equals(tag)) {
            return new SearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPEDITVIEWLAYOUT: {
          if ("layout/tip_editview_layout_0".equals(tag)) {
            return new TipEditviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tip_editview_layout is invalid. Received: " + tag);
        }
        // tip_form_img_layout and tip_form_layout share a prefix but have separate case numbers 42
        // and 43 and separate literals, so each one accepts only its own tag.
        case  LAYOUT_TIPFORMIMGLAYOUT: {
          if ("layout/tip_form_img_layout_0".equals(tag)) {
            return new TipFormImagLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tip_form_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPFORMLAYOUT: {
          if ("layout/tip_form_layout_0".equals(tag)) {
            return new TipFormLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tip_form_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPFILTERTABLAYOUT: {
          if ("layout/top_filter_tab_layout_0".equals(tag)) {
            return new TopFilterTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_filter_tab_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, since every case inside the switch either returns
    // or throws; a caller can take null as "ask another mapper".
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views; an empty or null array returns
   * null before any lookup, and the tag is taken from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The switch below has no cases, so for one of this package's layouts the method throws if
    // views[0] has no tag and otherwise returns null; no layout here is resolved as a multi-root
    // binding.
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
   * Reverse of getDataBinder's tag check: maps a tag such as "layout/search_layout_0" to
   * R.layout.search_layout, and returns 0 for a null tag or any tag not in the table, matching the
   * 0-means-unknown rule of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check above is needed only for clarity of result; HashMap accepts a null key, but
    // returning 0 early keeps the answer independent of the map's contents, and the ternary avoids
    // unboxing a null Integer, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id, for example 3 gives "model" and 4 gives "item";
   * any id without an entry returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list of new mapper instances on every call; the capacity of 6 matches the six
   * mappers added, and their order is the order in which a caller walking the list will meet them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrelio.ecsp.uibase.DataBinderMapperImpl());
    result.add(new com.previewlibrary.DataBinderMapperImpl());
    result.add(new com.prolificinteractive.materialcalendarview.DataBinderMapperImpl());
    result.add(new com.velteria.sweetdialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: under Java's class initialisation rules its static block runs only when
   * sKeys is first touched, so the name table is built on the first convertBrIdToString call
   * rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is reserved for "_all", the name used when every variable of a binding is affected at
      // once; ids 1 to 4 name the individual variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "model");
      sKeys.put(4, "item");
    }
  }

  /**
   * Keyed by the full tag string, valued by the resource id; each key here must be identical to
   * the literal compared in the matching getDataBinder case, or getLayoutId could return an id
   * whose tag getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Entries follow the same pattern as the switch: "layout/" plus the layout name plus "_0"
      // maps to that layout's R.layout id, so this entry sends "layout/banner_layout_0" to
      // R.layout.banner_layout.
      sKeys.put("layout/banner_layout_0", R.layout.banner_layout);
      sKeys.put("layout/common_bottom_2btn_layout_0", R.layout.common_bottom_2btn_layout);
      sKeys.put("layout/common_bottom_btn_layout_0", R.layout.common_bottom_btn_layout);
      sKeys.put("layout/filter_layout_0", R.layout.filter_layout);
      sKeys.put("layout/img_text_layout_0", R.layout.img_text_layout);
      sKeys.put("layout/img_text_right_layout_0", R.layout.img_text_right_layout);
      sKeys.put("layout/item_1line_right_img_layout_0", R.layout.item_1line_right_img_layout);
      sKeys.put("layout/item_1line_status_count_layout_0", R.layout.item_1line_status_count_layout);
      sKeys.put("layout/item_1line_status_tip_layout_0", R.layout.item_1line_status_tip_layout);
      sKeys.put("layout/item_2line_device_gu_layout_0", R.layout.item_2line_device_gu_layout);
      sKeys.put("layout/item_2line_installer_layout_0", R.layout.item_2line_installer_layout);
      sKeys.put("layout/item_2line_plan_layout_0", R.layout.item_2line_plan_layout);
      sKeys.put("layout/item_2line_project_layout_0", R.layout.item_2line_project_layout);
      sKeys.put("layout/item_2line_tip_btn_layout_0", R.layout.item_2line_tip_btn_layout);
      sKeys.put("layout/item_2line_tip_layout_0", R.layout.item_2line_tip_layout);
      sKeys.put("layout/item_2line_unit_owner_layout_0", R.layout.item_2line_unit_owner_layout);
      sKeys.put("layout/item_2title_address_layout_0", R.layout.item_2title_address_layout);
      sKeys.put("layout/item_2title_tip_person_layout_0", R.layout.item_2title_tip_person_layout);
      sKeys.put("layout/item_3title_installe_point_no_img_layout_0", R.layout.item_3title_installe_point_no_img_layout);
      sKeys.put("layout/item_3title_patrol_point_task_no_img_layout_0", R.layout.item_3title_patrol_point_task_no_img_layout);
      sKeys.put("layout/item_3title_state_layout_0", R.layout.item_3title_state_layout);
      sKeys.put("layout/item_all_data_layout_0", R.layout.item_all_data_layout);
      sKeys.put("layout/item_banner_layout_0", R.layout.item_banner_layout);
      sKeys.put("layout/item_building_layout_0", R.layout.item_building_layout);
      sKeys.put("layout/item_device_type_layout_0", R.layout.item_device_type_layout);
      sKeys.put("layout/item_installe_point_img_layout_0", R.layout.item_installe_point_img_layout);
      sKeys.put("layout/item_installe_task_layout_0", R.layout.item_installe_task_layout);
      sKeys.put("layout/item_left_img_3title_state_layout_0", R.layout.item_left_img_3title_state_layout);
      sKeys.put("layout/item_map_marker_layout_0", R.layout.item_map_marker_layout);
      sKeys.put("layout/item_patrol_point_img_task_layout_0", R.layout.item_patrol_point_img_task_layout);
      sKeys.put("layout/item_patrol_task_log_top_bottom_layout_0", R.layout.item_patrol_task_log_top_bottom_layout);
      sKeys.put("layout/item_radio_list_dialog_0", R.layout.item_radio_list_dialog);
      sKeys.put("layout/item_region_layout_0", R.layout.item_region_layout);
      sKeys.put("layout/item_tab_data_list_0", R.layout.item_tab_data_list);
      sKeys.put("layout/item_top_select_tab_data_list_0", R.layout.item_top_select_tab_data_list);
      // The layout name is used exactly as it appears in the resource, so this key has to keep the
      // spelling "net_offeline" to match both R.layout and the tag checked in getDataBinder.
      sKeys.put("layout/net_offeline_mode_status_layout_0", R.layout.net_offeline_mode_status_layout);
      sKeys.put("layout/popwindow_base_swipe_menu_list_layout_0", R.layout.popwindow_base_swipe_menu_list_layout);
      sKeys.put("layout/popwindow_base_swipe_menu_list_layout_top_0", R.layout.popwindow_base_swipe_menu_list_layout_top);
      sKeys.put("layout/search_filter_list_top_layout_0", R.layout.search_filter_list_top_layout);
      sKeys.put("layout/search_layout_0", R.layout.search_layout);
      sKeys.put("layout/tip_editview_layout_0", R.layout.tip_editview_layout);
      sKeys.put("layout/tip_form_img_layout_0", R.layout.tip_form_img_layout);
      sKeys.put("layout/tip_form_layout_0", R.layout.tip_form_layout);
      // The last of 44 entries; the count equals the capacity given to the HashMap and the number
      // of entries in INTERNAL_LAYOUT_ID_LOOKUP, so one layout added in either place needs a
      // matching entry in the other.
      sKeys.put("layout/top_filter_tab_layout_0", R.layout.top_filter_tab_layout);
    }
  }
}
