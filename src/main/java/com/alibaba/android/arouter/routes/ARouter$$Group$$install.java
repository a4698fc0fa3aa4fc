/*
 * Registers the install screens with the router: loadInto puts one RouteMeta into the atlas map
 * for each path, keyed by the exact string callers navigate with. Each entry ties the path to an
 * Activity class and the group "install". It also carries a map from injectable extra names to
 * type codes, plus priority and extra values. The router loads this group when a path in it is
 * first requested, so a route left out here cannot be found by navigation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velteria.installlibrary.activity.AddBuildingActivity;
import com.velteria.installlibrary.activity.AddPointNoCallActivity;
import com.velteria.installlibrary.activity.AddPointOfBindPointActivity;
import com.velteria.installlibrary.activity.AddPointOfDeviceActivity;
import com.velteria.installlibrary.activity.AddPointOfGULinkDeviceActivity;
import com.velteria.installlibrary.activity.AddPointOfLinkGUActivity;
import com.velteria.installlibrary.activity.AddRegionActivity;
import com.velteria.installlibrary.activity.BuildingManageListActivity;
import com.velteria.installlibrary.activity.RegionManageListActivity;
import com.velteria.installlibrary.activity.SelectDeviceListActivity;
import com.velteria.installlibrary.activity.SelectDeviceModelListActivity;
import com.velteria.installlibrary.activity.SelectGUListActivity;
import com.velteria.basecommonlibrary.activity.AddPointGULinkDeviceListActivity;

import java.util.Map;

public class ARouter$$Group$$install implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Type codes follow ARouter's TypeKind order, where 10 is Parcelable and 8 is String, so
    // installe and building must arrive as Parcelable extras under exactly these names for
    // injection to fill them. The trailing -1 and Integer.MIN_VALUE are the default priority and
    // extra values used when a route sets neither.
    atlas.put("/install/AddBuildingActivity", RouteMeta.build(RouteType.ACTIVITY, AddBuildingActivity.class, "/install/addbuildingactivity", "install", new java.util.HashMap<String, Integer>(){{put("installe", 10); put("building", 10); }}, -1, Integer.MIN_VALUE));
    // The map key keeps the mixed-case path while the RouteMeta stores the lower-case form; the
    // lookup key is the one callers must match, since the atlas is a case-sensitive map.
    atlas.put("/install/AddPointNoCallActivity", RouteMeta.build(RouteType.ACTIVITY, AddPointNoCallActivity.class, "/install/addpointnocallactivity", "install", new java.util.HashMap<String, Integer>(){{put("installe", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/install/AddPointOfBindPointActivity", RouteMeta.build(RouteType.ACTIVITY, AddPointOfBindPointActivity.class, "/install/addpointofbindpointactivity", "install", new java.util.HashMap<String, Integer>(){{put("installe", 10); put("point", 10); }}, -1, Integer.MIN_VALUE));
    // This is the widest parameter set in the group: id and deviceId are Strings (8), and
    // scanDataItem, proprietor, installe and device are Parcelable (10).
    atlas.put("/install/AddPointOfDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, AddPointOfDeviceActivity.class, "/install/addpointofdeviceactivity", "install", new java.util.HashMap<String, Integer>(){{put("scanDataItem", 10); put("proprietor", 10); put("id", 8); put("installe", 10); put("device", 10); put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // installeLinked and installe are separate Parcelable keys, so the caller supplies both
    // objects.
    atlas.put("/install/AddPointOfGULinkDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, AddPointOfGULinkDeviceActivity.class, "/install/addpointofgulinkdeviceactivity", "install", new java.util.HashMap<String, Integer>(){{put("installeLinked", 10); put("installe", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/install/AddPointOfLinkGUActivity", RouteMeta.build(RouteType.ACTIVITY, AddPointOfLinkGUActivity.class, "/install/addpointoflinkguactivity", "install", new java.util.HashMap<String, Integer>(){{put("installe", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/install/AddRegionActivity", RouteMeta.build(RouteType.ACTIVITY, AddRegionActivity.class, "/install/addregionactivity", "install", new java.util.HashMap<String, Integer>(){{put("region", 10); }}, -1, Integer.MIN_VALUE));
    // A null parameter map registers no injectable fields, so extras sent to this screen are not
    // typed by the router.
    atlas.put("/install/BuildingManageListActivity", RouteMeta.build(RouteType.ACTIVITY, BuildingManageListActivity.class, "/install/buildingmanagelistactivity", "install", null, -1, Integer.MIN_VALUE));
    // Code 0 is boolean in TypeKind order, so select is injected as a flag rather than an object.
    atlas.put("/install/RegionManageListActivity", RouteMeta.build(RouteType.ACTIVITY, RegionManageListActivity.class, "/install/regionmanagelistactivity", "install", new java.util.HashMap<String, Integer>(){{put("select", 0); }}, -1, Integer.MIN_VALUE));
    // deviceTypeCode is a String (8) here, the same key and type that SelectGUListActivity
    // declares.
    atlas.put("/install/SelectDeviceListActivity", RouteMeta.build(RouteType.ACTIVITY, SelectDeviceListActivity.class, "/install/selectdevicelistactivity", "install", new java.util.HashMap<String, Integer>(){{put("deviceTypeCode", 8); put("installe", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/install/SelectDeviceModelListActivity", RouteMeta.build(RouteType.ACTIVITY, SelectDeviceModelListActivity.class, "/install/selectdevicemodellistactivity", "install", new java.util.HashMap<String, Integer>(){{put("issPoint", 10); }}, -1, Integer.MIN_VALUE));
    // All keys in this method are distinct, so no put overwrites an earlier route.
    atlas.put("/install/SelectGUListActivity", RouteMeta.build(RouteType.ACTIVITY, SelectGUListActivity.class, "/install/selectgulistactivity", "install", new java.util.HashMap<String, Integer>(){{put("deviceTypeCode", 8); }}, -1, Integer.MIN_VALUE));
    // No @Route declares this path; installlibrary navigates to it, and the screen is the BaseCommon one.
    atlas.put("/install/AddPointGULinkDeviceListActivity", RouteMeta.build(RouteType.ACTIVITY, AddPointGULinkDeviceListActivity.class, "/install/addpointgulinkdevicelistactivity", "install", new java.util.HashMap<String, Integer>(){{put("installe", 10); }}, -1, Integer.MIN_VALUE));
  }
}
