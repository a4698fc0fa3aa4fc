package com.solrelio.ecsp.uibase;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.solrelio.ecsp.uibase.databinding.BaseLoadingLayoutBindingImpl;
import com.solrelio.ecsp.uibase.databinding.BottomAllSelectLayoutBindingImpl;
import com.solrelio.ecsp.uibase.databinding.BottomOperateLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the uibase module: its five data-binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBASESWIPEMENULIST = 1;

  private static final int LAYOUT_BASELOADINGLAYOUT = 2;

  private static final int LAYOUT_BOTTOMALLSELECTLAYOUT = 3;

  private static final int LAYOUT_BOTTOMOPERATELAYOUT = 4;

  private static final int LAYOUT_ITEMAREA = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrelio.ecsp.uibase.R.layout.activity_base_swipe_menu_list, LAYOUT_ACTIVITYBASESWIPEMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrelio.ecsp.uibase.R.layout.base_loading_layout, LAYOUT_BASELOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrelio.ecsp.uibase.R.layout.bottom_all_select_layout, LAYOUT_BOTTOMALLSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrelio.ecsp.uibase.R.layout.bottom_operate_layout, LAYOUT_BOTTOMOPERATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrelio.ecsp.uibase.R.layout.item_area, LAYOUT_ITEMAREA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASESWIPEMENULIST: {
          if ("layout/activity_base_swipe_menu_list_0".equals(tag)) {
            return new BaseSwipeMenuListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_swipe_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELOADINGLAYOUT: {
          if ("layout/base_loading_layout_0".equals(tag)) {
            return new BaseLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMALLSELECTLAYOUT: {
          if ("layout/bottom_all_select_layout_0".equals(tag)) {
            return new BottomAllSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_all_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMOPERATELAYOUT: {
          if ("layout/bottom_operate_layout_0".equals(tag)) {
            return new BottomOperateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_operate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAREA: {
          if ("layout/item_area_0".equals(tag)) {
            return new TabAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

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
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_base_swipe_menu_list_0", com.solrelio.ecsp.uibase.R.layout.activity_base_swipe_menu_list);
      sKeys.put("layout/base_loading_layout_0", com.solrelio.ecsp.uibase.R.layout.base_loading_layout);
      sKeys.put("layout/bottom_all_select_layout_0", com.solrelio.ecsp.uibase.R.layout.bottom_all_select_layout);
      sKeys.put("layout/bottom_operate_layout_0", com.solrelio.ecsp.uibase.R.layout.bottom_operate_layout);
      sKeys.put("layout/item_area_0", com.solrelio.ecsp.uibase.R.layout.item_area);
    }
  }
}
