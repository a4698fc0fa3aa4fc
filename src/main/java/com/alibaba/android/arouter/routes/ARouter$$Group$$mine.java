/*
 * Fills the router's atlas with the mine group: six Activity routes and one Fragment route. Each
 * is keyed by its mixed-case path, while the RouteMeta holds the lower-case form. Several entries
 * declare Parcelable (10) or String (8) extras that the router injects into the target when it is
 * opened.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velteria.mine.activity.AboutActivity;
import com.velteria.mine.activity.MemberPersonalActivity;
import com.velteria.mine.activity.PersonalDetailActivity;
import com.velteria.mine.activity.PersonalInfoActivity;
import com.velteria.mine.activity.SettingsActivity;
import com.velteria.mine.activity.TrackInspectionActivity;
import com.velteria.mine.fragment.TrackInspectionMapFragment;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys for About, PersonalInfo and Settings drop the Activity suffix, so callers must use
    // these short paths, not the class names.
    atlas.put("/mine/About", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/mine/about", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MemberPersonalActivity", RouteMeta.build(RouteType.ACTIVITY, MemberPersonalActivity.class, "/mine/memberpersonalactivity", "mine", new java.util.HashMap<String, Integer>(){{put("memberList", 10); }}, -1, Integer.MIN_VALUE));
    // PersonalDetailActivity and PersonalInfoActivity both take userInformation as Parcelable;
    // only the detail screen also takes userId as a String.
    atlas.put("/mine/PersonalDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalDetailActivity.class, "/mine/personaldetailactivity", "mine", new java.util.HashMap<String, Integer>(){{put("userInformation", 10); put("userId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PersonalInfo", RouteMeta.build(RouteType.ACTIVITY, PersonalInfoActivity.class, "/mine/personalinfo", "mine", new java.util.HashMap<String, Integer>(){{put("userInformation", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/Settings", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/mine/settings", "mine", null, -1, Integer.MIN_VALUE));
    // Four extras: showMapSizeVo is Parcelable (10), type is an int (3), and title and userId are
    // Strings (8).
    atlas.put("/mine/TrackInspectionActivity", RouteMeta.build(RouteType.ACTIVITY, TrackInspectionActivity.class, "/mine/trackinspectionactivity", "mine", new java.util.HashMap<String, Integer>(){{put("showMapSizeVo", 10); put("type", 3); put("title", 8); put("userId", 8); }}, -1, Integer.MIN_VALUE));
    // RouteType.FRAGMENT makes navigation return a new fragment instance with the postcard's
    // extras as its arguments, instead of starting a screen; the caller must attach it.
    atlas.put("/mine/TrackInspectionMapFragment", RouteMeta.build(RouteType.FRAGMENT, TrackInspectionMapFragment.class, "/mine/trackinspectionmapfragment", "mine", null, -1, Integer.MIN_VALUE));
  }
}
