/*
 * Turns a layout resource id plus the tag on an inflated root view into the matching binding
 * class, for this module's seventeen layouts. getDataBinder first narrows the app-wide resource id
 * to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's tag
 * string before constructing the Impl. getLayoutId and convertBrIdToString do the reverse lookups
 * through two nested classes, which Java initializes only on first use. collectDependencies
 * returns the mappers of the libraries this module depends on.
 */
package com.velteria.mine;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.mine.databinding.FragmentMineTopLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so a result
   * of 0 means the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYMEMBERPERSONAL = 2;

  private static final int LAYOUT_ACTIVITYPERSONALDETAILLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYPERSONALINFOLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYSETTINGS = 5;

  private static final int LAYOUT_FRAGMENTMINEMAP = 6;

  private static final int LAYOUT_FRAGMENTMINETOPLAYOUT = 7;

  private static final int LAYOUT_ITEMMEMBERLAYOUT = 8;

  private static final int LAYOUT_ITEMSETTING = 9;

  private static final int LAYOUT_MINEITMELAYOUT = 10;

  private static final int LAYOUT_SETTINGFACELOGINLAYOUT = 11;

  private static final int LAYOUT_SETTINGFACELOGINTIPLAYOUT = 12;

  private static final int LAYOUT_SETTINGFINGERPRINTLOGINLAYOUT = 13;

  private static final int LAYOUT_SETTINGFINGERPRINTLOGINTIPLAYOUT = 14;

  private static final int LAYOUT_SETTINGLOGOUTLAYOUT = 15;

  private static final int LAYOUT_SETTINGOFFLINEMODELAYOUT = 16;

  private static final int LAYOUT_SETTINGOFFLINETIPLAYOUT = 17;

  /**
   * The capacity of 17 matches the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.mine.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.mine.R.layout.activity_member_personal, LAYOUT_ACTIVITYMEMBERPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.mine.R.layout.activity_personal_detail_layout, LAYOUT_ACTIVITYPERSONALDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.mine.R.layout.activity_personal_info_layout, LAYOUT_ACTIVITYPERSONALINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.mine.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.mine.R.layout.fragment_mine_map, LAYOUT_FRAGMENTMINEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.mine.R.layout.fragment_mine_top_layout, LAYOUT_FRAGMENTMINETOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.mine.R.layout.item_member_layout, LAYOUT_ITEMMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.mine.R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.mine.R.layout.mine_itme_layout, LAYOUT_MINEITMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.mine.R.layout.setting_face_login_layout, LAYOUT_SETTINGFACELOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.mine.R.layout.setting_face_login_tip_layout, LAYOUT_SETTINGFACELOGINTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.mine.R.layout.setting_finger_print_login_layout, LAYOUT_SETTINGFINGERPRINTLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.mine.R.layout.setting_fingerprint_login_tip_layout, LAYOUT_SETTINGFINGERPRINTLOGINTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.mine.R.layout.setting_logout_layout, LAYOUT_SETTINGLOGOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.mine.R.layout.setting_offline_mode_layout, LAYOUT_SETTINGOFFLINEMODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velteria.mine.R.layout.setting_offline_tip_layout, LAYOUT_SETTINGOFFLINETIPLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_about yields 1 and enters the switch, while a layout id from
    // another module yields 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every case compares the root's tag against an exact string, so a view with no tag is
      // rejected here, before the switch is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Example: tag "layout/activity_about_0" constructs AboutBindingImpl, which maps the
          // view tree; any other tag for this layout id throws, and the message includes the
          // received value.
          if ("layout/activity_about_0".equals(tag)) {
            return new AboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERPERSONAL: {
          if ("layout/activity_member_personal_0".equals(tag)) {
            return new MemberPersonlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALDETAILLAYOUT: {
          if ("layout/activity_personal_detail_layout_0".equals(tag)) {
            return new PersonalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFOLAYOUT: {
          if ("layout/activity_personal_info_layout_0".equals(tag)) {
            return new PersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEMAP: {
          if ("layout/fragment_mine_map_0".equals(tag)) {
            return new MineMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINETOPLAYOUT: {
          if ("layout/fragment_mine_top_layout_0".equals(tag)) {
            // This Impl comes from the databinding subpackage through the import above, while the
            // other cases construct classes in this package.
            return new FragmentMineTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERLAYOUT: {
          if ("layout/item_member_layout_0".equals(tag)) {
            return new ItemMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTING: {
          if ("layout/item_setting_0".equals(tag)) {
            return new SettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITMELAYOUT: {
          if ("layout/mine_itme_layout_0".equals(tag)) {
            return new MineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_itme_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFACELOGINLAYOUT: {
          if ("layout/setting_face_login_layout_0".equals(tag)) {
            return new SettingtFaceLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_face_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFACELOGINTIPLAYOUT: {
          if ("layout/setting_face_login_tip_layout_0".equals(tag)) {
            return new SettingFaceLoginTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_face_login_tip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFINGERPRINTLOGINLAYOUT: {
          if ("layout/setting_finger_print_login_layout_0".equals(tag)) {
            return new SettingFingerprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_finger_print_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFINGERPRINTLOGINTIPLAYOUT: {
          if ("layout/setting_fingerprint_login_tip_layout_0".equals(tag)) {
            return new SettingFingerprintLoginTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fingerprint_login_tip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGLOGOUTLAYOUT: {
          if ("layout/setting_logout_layout_0".equals(tag)) {
            return new SettingLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_logout_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGOFFLINEMODELAYOUT: {
          if ("layout/setting_offline_mode_layout_0".equals(tag)) {
            return new SettingOfflineModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_offline_mode_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGOFFLINETIPLAYOUT: {
          if ("layout/setting_offline_tip_layout_0".equals(tag)) {
            return new SettingOfflineTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_offline_tip_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP, because the switch covers all
    // seventeen local constants and each case either returns or throws; null tells the caller that
    // this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before views[0] is read, so no
    // ArrayIndexOutOfBoundsException can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    // For this module's layouts only the first view's tag is checked, and no binding is built from
    // a view array, so every path through this method ends in null or the exception.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag gets from the map lookup below.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_setting_0" returns R.layout.item_setting; the null check comes before
    // unboxing, so a missing key returns 0 instead of throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 4 return null, as SparseArray.get does for keys it does not hold.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below; each one resolves the layouts
    // of its own package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrelio.ecsp.uibase.DataBinderMapperImpl());
    result.add(new com.prolificinteractive.materialcalendarview.DataBinderMapperImpl());
    result.add(new com.velteria.account.DataBinderMapperImpl());
    result.add(new com.velteria.amap.DataBinderMapperImpl());
    result.add(new com.velteria.attendance.DataBinderMapperImpl());
    result.add(new com.velteria.basecommonlibrary.DataBinderMapperImpl());
    result.add(new com.velteria.facelogin.DataBinderMapperImpl());
    result.add(new com.velteria.fingerprint.DataBinderMapperImpl());
    result.add(new com.velteria.installlibrary.DataBinderMapperImpl());
    result.add(new com.velteria.patrol.DataBinderMapperImpl());
    result.add(new com.velteria.statisticslibrary.DataBinderMapperImpl());
    result.add(new com.velteria.sweetdialog.DataBinderMapperImpl());
    result.add(new com.velteria.update.DataBinderMapperImpl());
    result.add(new com.velteria.viewfactory.DataBinderMapperImpl());
    result.add(new com.velteria.widget.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Each entry maps a BR constant back to its field name, so these pairs must change together
     * with BR.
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
     * The keys are the same tag strings that getDataBinder compares, so getLayoutId and
     * getDataBinder agree on which layouts this module owns.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_about_0", com.velteria.mine.R.layout.activity_about);
      sKeys.put("layout/activity_member_personal_0", com.velteria.mine.R.layout.activity_member_personal);
      sKeys.put("layout/activity_personal_detail_layout_0", com.velteria.mine.R.layout.activity_personal_detail_layout);
      sKeys.put("layout/activity_personal_info_layout_0", com.velteria.mine.R.layout.activity_personal_info_layout);
      sKeys.put("layout/activity_settings_0", com.velteria.mine.R.layout.activity_settings);
      sKeys.put("layout/fragment_mine_map_0", com.velteria.mine.R.layout.fragment_mine_map);
      sKeys.put("layout/fragment_mine_top_layout_0", com.velteria.mine.R.layout.fragment_mine_top_layout);
      sKeys.put("layout/item_member_layout_0", com.velteria.mine.R.layout.item_member_layout);
      sKeys.put("layout/item_setting_0", com.velteria.mine.R.layout.item_setting);
      sKeys.put("layout/mine_itme_layout_0", com.velteria.mine.R.layout.mine_itme_layout);
      sKeys.put("layout/setting_face_login_layout_0", com.velteria.mine.R.layout.setting_face_login_layout);
      sKeys.put("layout/setting_face_login_tip_layout_0", com.velteria.mine.R.layout.setting_face_login_tip_layout);
      sKeys.put("layout/setting_finger_print_login_layout_0", com.velteria.mine.R.layout.setting_finger_print_login_layout);
      sKeys.put("layout/setting_fingerprint_login_tip_layout_0", com.velteria.mine.R.layout.setting_fingerprint_login_tip_layout);
      sKeys.put("layout/setting_logout_layout_0", com.velteria.mine.R.layout.setting_logout_layout);
      sKeys.put("layout/setting_offline_mode_layout_0", com.velteria.mine.R.layout.setting_offline_mode_layout);
      sKeys.put("layout/setting_offline_tip_layout_0", com.velteria.mine.R.layout.setting_offline_tip_layout);
    }
  }
}
