package com.velteria.qrcode;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources (the three pages of the inspect-type screen) to their binding
 * classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTINSPECTLOCATION = 1;

  private static final int LAYOUT_FRAGMENTINSPECTNFC = 2;

  private static final int LAYOUT_FRAGMENTINSPECTSCAN = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspect_location, LAYOUT_FRAGMENTINSPECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspect_nfc, LAYOUT_FRAGMENTINSPECTNFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspect_scan, LAYOUT_FRAGMENTINSPECTSCAN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTINSPECTLOCATION: {
          if ("layout/fragment_inspect_location_0".equals(tag)) {
            return new LocationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspect_location is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTINSPECTNFC: {
          if ("layout/fragment_inspect_nfc_0".equals(tag)) {
            return new NfcCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspect_nfc is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTINSPECTSCAN: {
          if ("layout/fragment_inspect_scan_0".equals(tag)) {
            return new ScanQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspect_scan is invalid. Received: " + tag);
        }
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrelio.ecsp.uibase.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_inspect_location_0", R.layout.fragment_inspect_location);
      sKeys.put("layout/fragment_inspect_nfc_0", R.layout.fragment_inspect_nfc);
      sKeys.put("layout/fragment_inspect_scan_0", R.layout.fragment_inspect_scan);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
