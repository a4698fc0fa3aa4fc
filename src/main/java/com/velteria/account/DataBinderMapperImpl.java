/*
 * Maps this module's layout resources to their binding classes for Android data binding.
 * getDataBinder translates an R.layout id into a local id 1 to 15 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected string
 * "layout/NAME_0", and constructs the matching binding. getLayoutId does the reverse lookup from
 * such a tag, and convertBrIdToString turns a BR id into its name. collectDependencies returns
 * seven mappers from other libraries. The lookup tables and the switch must agree: a layout added
 * to one but not the others, or given a different tag, cannot be bound.
 */
package com.velteria.account;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.account.databinding.ActivityPersonalAgreementBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run consecutively from 1; they only have to match the put calls and switch cases
   * below, not the R.layout values.
   */
  private static final int LAYOUT_ACTIVITYMODIFYPWDV3 = 1;

  private static final int LAYOUT_ACTIVITYPERSONALAGREEMENT = 2;

  private static final int LAYOUT_ACTIVITYV3ACCOUNTLOGIN = 3;

  private static final int LAYOUT_ACTIVITYV3FACELOGIN = 4;

  private static final int LAYOUT_ACTIVITYV3FINGERPRINTLOGIN = 5;

  private static final int LAYOUT_ACTIVITYV3SMSLOGIN = 6;

  private static final int LAYOUT_ACTIVITYACCOUNTLOGIN = 7;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 8;

  private static final int LAYOUT_ACTIVITYMODIFYPWD = 9;

  private static final int LAYOUT_ACTIVITYREGIST = 10;

  private static final int LAYOUT_ACTIVITYREGISTSET = 11;

  private static final int LAYOUT_ACTIVITYSETPWD = 12;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 13;

  private static final int LAYOUT_ACTIVITYTHIRDBIND = 14;

  private static final int LAYOUT_THIRDLOGINLAYOUT = 15;

  /**
   * Keys are R.layout ids and values are the local ids 1 to 15 used by the switch. get() returns 0
   * for an unknown layout, so 0 can never be a local id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd_v3, LAYOUT_ACTIVITYMODIFYPWDV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_agreement, LAYOUT_ACTIVITYPERSONALAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v3_account_login, LAYOUT_ACTIVITYV3ACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v3_face_login, LAYOUT_ACTIVITYV3FACELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v3_fingerprint_login, LAYOUT_ACTIVITYV3FINGERPRINTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v3_sms_login, LAYOUT_ACTIVITYV3SMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_login, LAYOUT_ACTIVITYACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd, LAYOUT_ACTIVITYMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist_set, LAYOUT_ACTIVITYREGISTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pwd, LAYOUT_ACTIVITYSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_bind, LAYOUT_ACTIVITYTHIRDBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_login_layout, LAYOUT_THIRDLOGINLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layouts give 0 and skip to the final return null. For example,
    // R.layout.activity_v3_face_login gives 4, which selects the LAYOUT_ACTIVITYV3FACELOGIN case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only for layouts known here, so a missing tag is an error only for this
      // module's own layouts.
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding, so it fails at once
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so no case falls through to the next.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYMODIFYPWDV3: {
          // The tag must match exactly, including the _0 suffix; a root from a different layout or
          // with a changed tag gets an IllegalArgumentException naming the tag it received.
          if ("layout/activity_modify_pwd_v3_0".equals(tag)) {
            return new V3ModifyPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_pwd_v3 is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPERSONALAGREEMENT: {
          if ("layout/activity_personal_agreement_0".equals(tag)) {
            return new ActivityPersonalAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_agreement is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYV3ACCOUNTLOGIN: {
          if ("layout/activity_v3_account_login_0".equals(tag)) {
            return new AccountLoginV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_v3_account_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYV3FACELOGIN: {
          if ("layout/activity_v3_face_login_0".equals(tag)) {
            return new FaceLoginV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_v3_face_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYV3FINGERPRINTLOGIN: {
          if ("layout/activity_v3_fingerprint_login_0".equals(tag)) {
            return new FingerprintLoginV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_v3_fingerprint_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYV3SMSLOGIN: {
          if ("layout/activity_v3_sms_login_0".equals(tag)) {
            return new SmsLoginV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_v3_sms_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYACCOUNTLOGIN: {
          if ("layout/activity_account_login_0".equals(tag)) {
            return new com.velteria.account.databinding.ActivityAccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new com.velteria.account.databinding.ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMODIFYPWD: {
          if ("layout/activity_modify_pwd_0".equals(tag)) {
            return new ModifyPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREGIST: {
          if ("layout/activity_regist_0".equals(tag)) {
            return new com.velteria.account.databinding.ActivityRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREGISTSET: {
          if ("layout/activity_regist_set_0".equals(tag)) {
            return new com.velteria.account.databinding.ActivityRegistSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist_set is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETPWD: {
          if ("layout/activity_set_pwd_0".equals(tag)) {
            return new com.velteria.account.databinding.ActivitySetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_pwd is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSMSLOGIN: {
          if ("layout/activity_sms_login_0".equals(tag)) {
            return new com.velteria.account.databinding.ActivitySmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTHIRDBIND: {
          if ("layout/activity_third_bind_0".equals(tag)) {
            return new com.velteria.account.databinding.ActivityThirdBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_bind is invalid. Received: " + tag);
        }
        case LAYOUT_THIRDLOGINLAYOUT: {
          if ("layout/third_login_layout_0".equals(tag)) {
            return new com.velteria.account.databinding.ThirdLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for third_login_layout is invalid. Received: " + tag);
        }
        // Every value in INTERNAL_LAYOUT_ID_LOOKUP has a case, so default is reached only if a
        // local id is added without one.
        default:
          break;
      }
    }
    // Reached for layout ids not in the lookup and, through default, for any local id without a
    // case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only views[0] is read below, so an empty array has nothing to check.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag on a known layout throws. None of
      // the switch's layouts is built in this overload, so after the check every path returns
      // null.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Looks up the whole tag string: "layout/activity_regist_0" yields R.layout.activity_regist,
    // and a tag that differs in prefix or suffix is unknown and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so ids outside 0 to 5 give null;
    // for example, 3 gives "model".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of mappers added, and a new instance of each is created
    // on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrelio.ecsp.uibase.DataBinderMapperImpl());
    result.add(new com.prolificinteractive.materialcalendarview.DataBinderMapperImpl());
    result.add(new com.velteria.fingerprint.DataBinderMapperImpl());
    result.add(new com.velteria.sweetdialog.DataBinderMapperImpl());
    result.add(new com.velteria.viewfactory.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, the tag map is built the first time getLayoutId touches it rather than
   * when the outer class loads. Its keys are the same tags the switch compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_modify_pwd_v3_0", R.layout.activity_modify_pwd_v3);
      sKeys.put("layout/activity_personal_agreement_0", R.layout.activity_personal_agreement);
      sKeys.put("layout/activity_v3_account_login_0", R.layout.activity_v3_account_login);
      sKeys.put("layout/activity_v3_face_login_0", R.layout.activity_v3_face_login);
      sKeys.put("layout/activity_v3_fingerprint_login_0", R.layout.activity_v3_fingerprint_login);
      sKeys.put("layout/activity_v3_sms_login_0", R.layout.activity_v3_sms_login);
      sKeys.put("layout/activity_account_login_0", R.layout.activity_account_login);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_modify_pwd_0", R.layout.activity_modify_pwd);
      sKeys.put("layout/activity_regist_0", R.layout.activity_regist);
      sKeys.put("layout/activity_regist_set_0", R.layout.activity_regist_set);
      sKeys.put("layout/activity_set_pwd_0", R.layout.activity_set_pwd);
      sKeys.put("layout/activity_sms_login_0", R.layout.activity_sms_login);
      sKeys.put("layout/activity_third_bind_0", R.layout.activity_third_bind);
      sKeys.put("layout/third_login_layout_0", R.layout.third_login_layout);
    }
  }

  /**
   * Reverse of BR: the ids and names here must stay equal to the constants there, or
   * convertBrIdToString returns the wrong name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "model");
      sKeys.put(4, "item");
      sKeys.put(5, "registInfo");
    }
  }
}
