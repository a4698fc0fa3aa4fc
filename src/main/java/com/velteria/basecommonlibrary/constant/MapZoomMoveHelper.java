/*
 * Decides whether a map zoom or pan is large enough to count as a jump. A static table keyed by
 * zoom levels 3 to 19 gives each level a business key, a group name and a maximum move distance in
 * kilometres. isZoomJumpValidLevel reports a jump when the old and new levels fall in different
 * groups. isMoveJumpValidDistance reports a jump when a pan's straight-line distance reaches the
 * old level's threshold. Level 0 stands for no previous level, and the two methods treat it
 * differently.
 */
package com.velteria.basecommonlibrary.constant;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.velteria.basecommonlibrary.vo.MapDataVo;

import java.util.HashMap;
import java.util.Map;

public class MapZoomMoveHelper {
    private static String MAP_LEVEL_BUS_PROP = "prop_propSpaceId";
    private static String MAP_LEVEL_BUS_REGION = "dev_regionId";
    private static String MAP_LEVEL_BUS_BUILDING = "dev_buildingId";

    private static String MAP_LEVEL_GROUP_3_9 = "group_3_9";
    private static String MAP_LEVEL_GROUP_10 = "group_10";
    private static String MAP_LEVEL_GROUP_11 = "group_11";
    private static String MAP_LEVEL_GROUP_12 = "group_12";
    private static String MAP_LEVEL_GROUP_13 = "group_13";
    private static String MAP_LEVEL_GROUP_14 = "group_14";
    private static String MAP_LEVEL_GROUP_15_19 = "group_15_19";

    /**
     * Only levels 3 to 19 are keys, so any level outside that range fails the containsKey checks
     * in both methods below.
     */
    public static Map<Integer, MapDataVo> mapZoomMoveMap = new HashMap<>();

    static {
        // Levels 3 to 9 share one group and a huge distance. Zooming within that range is never a
        // group change, and a pan at those levels never reaches the threshold.
        mapZoomMoveMap.put(3, new MapDataVo(3, MAP_LEVEL_BUS_PROP, MAP_LEVEL_GROUP_3_9, 999999999.0));
        mapZoomMoveMap.put(4, new MapDataVo(4, MAP_LEVEL_BUS_PROP, MAP_LEVEL_GROUP_3_9, 999999999.0));
        mapZoomMoveMap.put(5, new MapDataVo(5, MAP_LEVEL_BUS_PROP, MAP_LEVEL_GROUP_3_9, 999999999.0));
        mapZoomMoveMap.put(6, new MapDataVo(6, MAP_LEVEL_BUS_PROP, MAP_LEVEL_GROUP_3_9, 999999999.0));
        mapZoomMoveMap.put(7, new MapDataVo(7, MAP_LEVEL_BUS_PROP, MAP_LEVEL_GROUP_3_9, 999999999.0));
        mapZoomMoveMap.put(8, new MapDataVo(8, MAP_LEVEL_BUS_PROP, MAP_LEVEL_GROUP_3_9, 999999999.0));
        mapZoomMoveMap.put(9, new MapDataVo(9, MAP_LEVEL_BUS_PROP, MAP_LEVEL_GROUP_3_9, 999999999.0));

        // From level 10 upward each level has a smaller threshold. For example, at level 13 a pan
        // must cover at least 5.9 km to count.
        mapZoomMoveMap.put(10, new MapDataVo(10, MAP_LEVEL_BUS_PROP, MAP_LEVEL_GROUP_10, 47.0));
        mapZoomMoveMap.put(11, new MapDataVo(11, MAP_LEVEL_BUS_REGION, MAP_LEVEL_GROUP_11, 20.0));
        mapZoomMoveMap.put(12, new MapDataVo(12, MAP_LEVEL_BUS_REGION, MAP_LEVEL_GROUP_12, 11.0));
        mapZoomMoveMap.put(13, new MapDataVo(13, MAP_LEVEL_BUS_REGION, MAP_LEVEL_GROUP_13, 5.9));
        mapZoomMoveMap.put(14, new MapDataVo(14, MAP_LEVEL_BUS_REGION, MAP_LEVEL_GROUP_14, 2.9));
        mapZoomMoveMap.put(15, new MapDataVo(15, MAP_LEVEL_BUS_BUILDING, MAP_LEVEL_GROUP_15_19, 1.5));
        mapZoomMoveMap.put(16, new MapDataVo(16, MAP_LEVEL_BUS_BUILDING, MAP_LEVEL_GROUP_15_19, 0.773));
        mapZoomMoveMap.put(17, new MapDataVo(17, MAP_LEVEL_BUS_BUILDING, MAP_LEVEL_GROUP_15_19, 0.363));
        mapZoomMoveMap.put(18, new MapDataVo(18, MAP_LEVEL_BUS_BUILDING, MAP_LEVEL_GROUP_15_19, 0.187));
        mapZoomMoveMap.put(19, new MapDataVo(19, MAP_LEVEL_BUS_BUILDING, MAP_LEVEL_GROUP_15_19, 0.092));
    }

    /**
     * Returns true for a drop to level 0 from a nonzero level, or for a move between two table
     * levels in different groups. For example, 12 to 13 returns true, while 16 to 18 returns false
     * because both are in the same 15 to 19 group.
     */
    public static boolean isZoomJumpValidLevel(int fromValue, int toValue) {
        // This check runs before the equality check, so 5 to 0 returns true while 0 to 0 returns
        // false.
        if (toValue == 0 && fromValue != 0) {
            return true;
        }
        if (fromValue == toValue) return false;
        // A from level of 0, or any level outside 3 to 19, skips this block and returns false.
        if (mapZoomMoveMap.containsKey(fromValue) && mapZoomMoveMap.containsKey(toValue)) {
            MapDataVo mdv_fromValue = mapZoomMoveMap.get(fromValue);
            MapDataVo mdv_toValue = mapZoomMoveMap.get(toValue);
            // The group names are compared without regard to case.
            if (!mdv_fromValue.group.equalsIgnoreCase(mdv_toValue.group))
                return true;
        }
        return false;
    }

    /**
     * Returns true when the pan's distance, converted to kilometres, is at least the from level's
     * moveDistanceMax.
     */
    public static boolean isMoveJumpValidDistance(int fromValue, LatLng fromLatLag, LatLng toLatLng) {
        // With no previous level or no destination there is nothing to measure, so this returns
        // true at once. A null origin with a known level falls through to false.
        if (fromValue == 0 || toLatLng == null) {
            return true;
        }

        if (fromLatLag != null && toLatLng != null && mapZoomMoveMap.containsKey(fromValue)) {
            MapDataVo mdv_fromValue = mapZoomMoveMap.get(fromValue);

            Double reDistance = mdv_fromValue.moveDistanceMax;
            // AMapUtils.calculateLineDistance returns metres as a float. For example, 6000 m at
            // level 13 gives 6.0 km, which is at least 5.9, so the result is true.
            float fDistance = AMapUtils.calculateLineDistance(fromLatLag, toLatLng);

            if (fDistance / 1000 >= reDistance) {
                return true;
            }
        }
        return false;
    }
}
