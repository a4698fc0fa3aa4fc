/*
 * Maps this module's three item layouts to their binding classes and back. getDataBinder turns a
 * global layout resource id into a local case number through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag, and builds the matching BindingImpl. getLayoutId goes the other way, from a tag
 * string to a layout id. convertBrIdToString names the ids declared in BR, and collectDependencies
 * lists the mappers of other modules for layouts this one does not know.
 */
package com.velteria.message;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMMESSAGECATEGORYCOUNTLAYOUT = 1;

  private static final int LAYOUT_ITEMMESSAGEGROUPLAYOUT = 2;

  private static final int LAYOUT_ITEMMESSAGELAYOUT = 3;

  /**
   * Keys are layout resource ids and values are the local case numbers 1 to 3; 0 is left free
   * because a missed lookup returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_category_count_layout, LAYOUT_ITEMMESSAGECATEGORYCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_group_layout, LAYOUT_ITEMMESSAGEGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_layout, LAYOUT_ITEMMESSAGELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout from another module gives 0,
    // skips the block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag cannot be checked against the expected tag string, so this throws
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMMESSAGECATEGORYCOUNTLAYOUT: {
          // Only this exact tag is accepted. For example, a view tagged
          // "layout/item_message_layout_0" that is passed with the group layout id fails the test
          // for its case and throws below.
          if("layout/item_message_category_count_layout_0".equals(tag)) {
            return new MessageCategoryCountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_category_count_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEGROUPLAYOUT: {
          if("layout/item_message_group_layout_0".equals(tag)) {
            return new MessageGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_group_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELAYOUT: {
          if("layout/item_message_layout_0".equals(tag)) {
            return new MessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout this method returns null; a match only raises the exception when the
    // first view has no tag.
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
    // Null and unknown tags both yield 0.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 4, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the fourteen mappers added below, and the list keeps the order in which
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrelio.ecsp.uibase.DataBinderMapperImpl());
    result.add(new com.prolificinteractive.materialcalendarview.DataBinderMapperImpl());
    result.add(new com.velteria.amap.DataBinderMapperImpl());
    result.add(new com.velteria.avlibrary.DataBinderMapperImpl());
    result.add(new com.velteria.basecommonlibrary.DataBinderMapperImpl());
    result.add(new com.velteria.installlibrary.DataBinderMapperImpl());
    result.add(new com.velteria.patrol.DataBinderMapperImpl());
    result.add(new com.velteria.statisticslibrary.DataBinderMapperImpl());
    result.add(new com.velteria.sweetdialog.DataBinderMapperImpl());
    result.add(new com.velteria.viewfactory.DataBinderMapperImpl());
    result.add(new com.velteria.widget.DataBinderMapperImpl());
    result.add(new com.velteria.workorder.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Each key equals the BR constant of the same name; for example, 4 maps to "item" because
     * BR.item is 4.
     */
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
     * This is the inverse of the tag checks in getDataBinder: each tag string maps to the layout
     * whose case accepts it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_message_category_count_layout_0", com.velteria.message.R.layout.item_message_category_count_layout);
      sKeys.put("layout/item_message_group_layout_0", com.velteria.message.R.layout.item_message_group_layout);
      sKeys.put("layout/item_message_layout_0", com.velteria.message.R.layout.item_message_layout);
    }
  }
}
