package com.velteria.installlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.velteria.inspection.testing.Run;
import com.velteria.installlibrary.activity.AddBuildingActivity;
import com.velteria.testing.StubBackend;
import com.velteria.viewfactory.views.FormTipEditView;
import com.velteria.widget.IndicatorSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

/** Regions, buildings and the install screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InstallJobsTest {

    @Before
    public void setUp() {
        InstallTesting.signIn();
    }

    private static String dictionary(String pdCode, String code, String name) {
        JSONObject d = new JSONObject();
        d.put("pdCode", pdCode);
        d.put("code", code);
        d.put("name", name);
        return InstallTesting.create("pgdp-sys-actx/dictionary", d);
    }

    static String region(String name) {
        JSONObject r = new JSONObject();
        r.put("name", name);
        r.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        r.put("propSpaceName", "巡检企业");
        return InstallTesting.create("fec-bbp/region", r);
    }

    private static void finishLatestDialog() {
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(com.velteria.datapicker.R.id.tx_finish).performClick();
    }

    /** A layered building with two basement floors, its region, GPS point and address. */
    @Test
    public void newBuildingKeepsItsBasementFloorsBelowGround() {
        if (InstallTesting.rows("pgdp-sys-actx/dictionary", "pdCode", "structureType").isEmpty()) {
            dictionary("structureType", "layers", "多层");
            dictionary("structureType", "flat", "平层");
        }
        region("东区");
        AddBuildingActivity a = Robolectric.buildActivity(AddBuildingActivity.class).setup().get();
        // the structure dictionary is fetched on the first tap and its picker opens: take "layers"
        a.findViewById(R.id.structure_model_layout).performClick();
        Run.until(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 10000);
        PopupWindow structures = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        com.solrelio.ecsp.uibase.view.wheelview.WheelView wheel = structures.getContentView().findViewById(com.solrelio.ecsp.uibase.R.id.id_selector);
        for (int i = 0; i < wheel.getViewAdapter().getItemsCount(); i++) {
            android.widget.TextView row = (android.widget.TextView) wheel.getViewAdapter().getItem(i, null, wheel);
            if ("多层".equals(row.getText().toString())) wheel.setCurrentItem(i);
        }
        structures.getContentView().findViewById(com.solrelio.ecsp.uibase.R.id.textview_sure).performClick();
        // region from the picker over the enterprise's regions
        Run.until(() -> {
            a.selectRegion(null);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        }, 10000);
        finishLatestDialog();
        ((FormTipEditView) a.findViewById(R.id.task_name_layout)).setEditText("一号楼");
        ((FormTipEditView) a.findViewById(R.id.addr_detail_layout)).setEditText("东区1号");
        ((IndicatorSeekBar) a.findViewById(R.id.under_ground_floor_seekbar)).setProgress(-2);
        ((IndicatorSeekBar) a.findViewById(R.id.above_ground_floor_seekbar)).setProgress(5);
        // the point picked on the map comes back as the screen's GPS result
        Intent picked = new Intent().putExtra("latLng", new LatLng(31.2304, 121.4737));
        ReflectionHelpers.callInstanceMethod(a, "onActivityResult", ClassParameter.from(int.class, 0x70),
                ClassParameter.from(int.class, 0), ClassParameter.from(Intent.class, picked));
        a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        Run.until(a::isFinishing, 10000);
        List<JSONObject> saved = InstallTesting.rows("fec-bbp/building", "name", "一号楼");
        assertEquals(1, saved.size());
        JSONObject b = saved.get(0);
        assertEquals(-2, b.getIntValue("bottomFloor"));
        assertEquals(5, b.getIntValue("topFloor"));
        assertEquals("layers", b.getString("typeCode"));
        assertEquals(31.2304, b.getDoubleValue("latitude"), 1e-9);
        assertEquals("东区1号", b.getString("address"));
        assertTrue(b.getString("regionId") != null);
        assertEquals(111, org.robolectric.Shadows.shadowOf(a).getResultCode());
    }

    /** From an install: the building gets the install's owner and region. */
    @Test
    public void buildingAddedFromAnInstallKeepsItsOwner() {
        if (InstallTesting.rows("pgdp-sys-actx/dictionary", "pdCode", "structureType").isEmpty()) {
            dictionary("structureType", "layers", "多层");
            dictionary("structureType", "flat", "平层");
        }
        JSONObject owner = new JSONObject();
        owner.put("name", "南苑业主");
        owner.put("propSpaceId", "south" + System.nanoTime());
        owner.put("servSpaceId", StubBackend.ENT_SPACE_ID);
        owner.put("id", InstallTesting.create("fec-bbp/proprietor", owner));
        JSONObject point = new JSONObject();
        point.put("regionId", region("南区"));
        point.put("regionName", "南区");
        JSONObject installe = new JSONObject();
        installe.put("proprietor", owner);
        installe.put("point", point);
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddBuildingActivity.class)
                .putExtra("installe", installe.toJSONString());
        AddBuildingActivity a = Robolectric.buildActivity(AddBuildingActivity.class, open).setup().get();
        a.findViewById(R.id.structure_model_layout).performClick();
        Run.until(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 10000);
        PopupWindow structures = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        com.solrelio.ecsp.uibase.view.wheelview.WheelView wheel = structures.getContentView().findViewById(com.solrelio.ecsp.uibase.R.id.id_selector);
        for (int i = 0; i < wheel.getViewAdapter().getItemsCount(); i++) {
            android.widget.TextView row = (android.widget.TextView) wheel.getViewAdapter().getItem(i, null, wheel);
            if ("平层".equals(row.getText().toString())) wheel.setCurrentItem(i);
        }
        structures.getContentView().findViewById(com.solrelio.ecsp.uibase.R.id.textview_sure).performClick();
        ((FormTipEditView) a.findViewById(R.id.task_name_layout)).setEditText("南区一号楼");
        ((FormTipEditView) a.findViewById(R.id.addr_detail_layout)).setEditText("南区1号");
        Intent picked = new Intent().putExtra("latLng", new LatLng(31.2, 121.4));
        ReflectionHelpers.callInstanceMethod(a, "onActivityResult", ClassParameter.from(int.class, 0x70),
                ClassParameter.from(int.class, 0), ClassParameter.from(Intent.class, picked));
        a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        Run.until(a::isFinishing, 10000);
        JSONObject b = InstallTesting.rows("fec-bbp/building", "name", "南区一号楼").get(0);
        assertEquals(owner.getString("id"), b.getString("propId"));
        assertEquals(point.getString("regionId"), b.getString("regionId"));
    }

    static String building(String name, String regionId) {
        JSONObject b = new JSONObject();
        b.put("name", name);
        b.put("regionId", regionId);
        b.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        b.put("typeCode", "layers");
        b.put("bottomFloor", -1);
        b.put("topFloor", 3);
        return InstallTesting.create("fec-bbp/building", b);
    }

    /** Clicks the first view of the tree whose text is the given one (dialog buttons without ids). */
    static boolean clickText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString()) && v.isShown()) {
            return v.performClick();
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (clickText(g.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static int position(com.velteria.installlibrary.activity.RegionManageListActivity a, String id) {
        for (int i = 0; i < a.mItems.size(); i++) {
            if (id.equals(((com.velteria.installlibrary.vo.RegionVO) a.mItems.get(i)).getId())) return i;
        }
        return -1;
    }

    static void removeRow(com.velteria.installlibrary.activity.RegionManageListActivity a, int position) {
        ReflectionHelpers.callInstanceMethod(a, "onRightMenuItemClick", ClassParameter.from(int.class, position),
                ClassParameter.from(int.class, 0));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(clickText(confirm.getWindow().getDecorView(), "确定"));
    }

    /** A region that still has buildings is refused with its own message; an empty one goes. */
    @Test
    public void regionWithBuildingsIsKeptAndAnEmptyOneIsRemoved() {
        String west = region("西区");
        building("西区一号楼", west);
        String south = region("南区");
        com.velteria.installlibrary.activity.RegionManageListActivity a =
                Robolectric.buildActivity(com.velteria.installlibrary.activity.RegionManageListActivity.class).setup().get();
        Run.until(() -> position(a, west) >= 0 && position(a, south) >= 0, 10000);
        removeRow(a, position(a, west));
        Run.until(() -> "该区域包含楼宇信息，请先删除楼宇后再继续操作".equals(Run.latestToastText()), 10000);
        assertEquals(1, InstallTesting.rows("fec-bbp/region", "id", west).size());
        removeRow(a, position(a, south));
        Run.until(() -> InstallTesting.rows("fec-bbp/region", "id", south).isEmpty() && position(a, south) < 0, 10000);
    }

    static String deviceModel(String code, String name, String netTypeCode) {
        return deviceModel(code, name, netTypeCode, "smoke");
    }

    static String deviceModel(String code, String name, String netTypeCode, String deviceTypeCode) {
        return deviceModel(code, name, netTypeCode, deviceTypeCode, null);
    }

    /** A device model; bindGateway 1: its devices can be linked to a gateway. */
    static String deviceModel(String code, String name, String netTypeCode, String deviceTypeCode, Integer bindGateway) {
        JSONObject m = new JSONObject();
        m.put("bindGateway", bindGateway);
        m.put("code", code);
        m.put("name", name);
        m.put("deviceTypeCode", deviceTypeCode);
        m.put("deviceTypeName", "烟感");
        m.put("netTypeCode", netTypeCode);
        m.put("netTypeName", netTypeCode);
        return InstallTesting.create("fec-device/device-model", m);
    }

    /** An installed device (install record with its device), as the install screens save it. */
    static JSONObject installed(String deveUi, String modelId) {
        JSONObject dev = new JSONObject();
        dev.put("deveUi", deveUi);
        dev.put("deviceModelId", modelId);
        JSONObject o = new JSONObject();
        o.put("device", dev);
        o.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        return StubBackend.call("/api/v1/fec-install/install-device-comb/save-device", o, null).getJSONObject("result");
    }

    /** Replace mode: the scanned device takes the installed one's place on its point. */
    @Test
    public void scannedDeviceReplacesTheInstalledOne() {
        String modelId = deviceModel("LR-100", "LoRa烟感", "lora");
        String old = "OLD" + System.nanoTime();
        String fresh = "NEW" + System.nanoTime();
        JSONObject inst = installed(old, modelId);
        JSONObject scan = new JSONObject();
        scan.put("deveui", fresh);
        scan.put("devemod", "LR-100");
        scan.put("devetype", "smoke");
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.velteria.installlibrary.activity.AddPointOfDeviceActivity.class)
                .putExtra("scanDataItem", scan.toJSONString())
                .putExtra("id", inst.getString("id"))
                .putExtra("deviceId", inst.getString("deviceId"));
        com.velteria.installlibrary.activity.AddPointOfDeviceActivity a =
                Robolectric.buildActivity(com.velteria.installlibrary.activity.AddPointOfDeviceActivity.class, open).setup().get();
        FormTipEditView model = a.findViewById(R.id.device_type_layout);
        FormTipEditView owner = a.findViewById(R.id.owner_layout);
        try { Run.until(() -> "LoRa烟感".equals(model.getEditText()) && !owner.getEditText().isEmpty(), 10000); }
        catch (AssertionError e) { throw new AssertionError("model '" + model.getEditText() + "' owner '" + owner.getEditText() + "' toast " + Run.latestToastText()); }
        a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        Run.until(a::isFinishing, 10000);
        assertEquals(502, org.robolectric.Shadows.shadowOf(a).getResultCode());
        assertEquals(fresh, org.robolectric.Shadows.shadowOf(a).getResultIntent().getStringExtra("deviceUI"));
        JSONObject now = InstallTesting.rows("fec-install/install-device", "id", inst.getString("id")).get(0);
        assertEquals(fresh, now.getString("deveUi"));
        assertEquals(old, now.getJSONObject("device").getString("oldDeveUi"));
    }

    static int indexOf(List items, String id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof com.velteria.installlibrary.vo.DeviceModel
                    && id.equals(((com.velteria.installlibrary.vo.DeviceModel) items.get(i)).getId())) return i;
        }
        return -1;
    }

    static int rowOf(List items, String installId) {
        for (int i = 0; i < items.size(); i++) {
            if (installId.equals(((com.velteria.installlibrary.vo.InstalleVO) items.get(i)).getId())) return i;
        }
        return -1;
    }

    static int buildingRow(com.velteria.installlibrary.activity.BuildingManageListActivity a, String id) {
        for (int i = 0; i < a.mItems.size(); i++) {
            if (id.equals(((com.velteria.installlibrary.vo.BuildingVO) a.mItems.get(i)).getId())) return i;
        }
        return -1;
    }

    /** A building with an installed point is refused with its own message; an empty one goes. */
    @Test
    public void buildingWithInstalledPointsIsKeptAndAnEmptyOneIsRemoved() {
        String region = region("中区");
        String used = building("中区一号楼", region);
        String empty = building("中区二号楼", region);
        JSONObject inst = new JSONObject();
        inst.put("deveUi", "BD" + System.nanoTime());
        inst.put("buildingId", used);
        StubBackend.server().store.insert("fec-install/install-device", inst);
        com.velteria.installlibrary.activity.BuildingManageListActivity a =
                Robolectric.buildActivity(com.velteria.installlibrary.activity.BuildingManageListActivity.class).setup().get();
        Run.until(() -> buildingRow(a, used) >= 0 && buildingRow(a, empty) >= 0, 10000);
        ReflectionHelpers.callInstanceMethod(a, "onRightMenuItemClick", ClassParameter.from(int.class, buildingRow(a, used)),
                ClassParameter.from(int.class, 0));
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Run.until(() -> "该楼宇包含点位信息，请先删除点位后再继续操作".equals(Run.latestToastText()), 10000);
        ReflectionHelpers.callInstanceMethod(a, "onRightMenuItemClick", ClassParameter.from(int.class, buildingRow(a, empty)),
                ClassParameter.from(int.class, 0));
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Run.until(() -> InstallTesting.rows("fec-bbp/building", "id", empty).isEmpty() && buildingRow(a, empty) < 0, 10000);
        assertEquals(1, InstallTesting.rows("fec-bbp/building", "id", used).size());
    }

    /** Edit: a point without a device card gets a new description; an emptied one is refused. */
    @Test
    public void pointWithoutCardIsRedescribed() {
        String region = region("外场");
        JSONObject point = new JSONObject();
        point.put("applySceneCode", "outdoors");
        point.put("applySceneName", "室外");
        point.put("positionName", "消防栓");
        point.put("name", "东门消防栓");
        point.put("regionId", region);
        point.put("latitude", 31.23);
        point.put("longitude", 121.47);
        point.put("image", "/i/p1.png");
        JSONObject o = new JSONObject();
        o.put("point", point);
        o.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        JSONObject saved = StubBackend.call("/api/v1/fec-install/install-device-comb/nocard-save-point", o, null).getJSONObject("result");
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.velteria.installlibrary.activity.AddPointNoCallActivity.class)
                .putExtra("installe", saved.toJSONString());
        com.velteria.installlibrary.activity.AddPointNoCallActivity a =
                Robolectric.buildActivity(com.velteria.installlibrary.activity.AddPointNoCallActivity.class, open).setup().get();
        FormTipEditView description = a.findViewById(R.id.location_description_layout);
        assertEquals("东门消防栓", description.getEditText());
        android.view.View commit = a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right);
        description.setEditText("");
        commit.performClick();
        Run.until(() -> Run.latestToastText() != null, 5000);
        assertEquals(a.getString(R.string.position_description_not_empty), Run.latestToastText());
        description.setEditText("东门一号消防栓");
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        commit.performClick();
        Run.until(a::isFinishing, 10000);
        JSONObject now = InstallTesting.rows("fec-install/install-device", "id", saved.getString("id")).get(0);
        assertEquals("东门一号消防栓", now.getJSONObject("point").getString("name"));
        assertEquals("外场", now.getJSONObject("point").getString("regionName"));
    }

    /** Taps the row of a picker popup's list whose shown name is the given one, once it is loaded. */
    private static void pickRow(Object helper, String name) {
        android.support.v7.widget.RecyclerView list = ReflectionHelpers.getField(helper, "swipeRecyclerView");
        final int[] row = {-1};
        Run.until(() -> {
            List<com.solrelio.ecsp.uibase.entity.TabDataListVo> items = ReflectionHelpers.getField(helper, "mItems");
            for (int i = 0; i < items.size(); i++) {
                if (name.equals(items.get(i).getShowName())) row[0] = i;
            }
            return row[0] >= 0 && list.getAdapter() != null && list.getAdapter().getItemCount() > row[0];
        }, 10000);
        InstallTesting.clickRow(list, row[0]);
    }

    /**
     * Install step 2 on a saved device: position type outdoors/消防栓 from the dictionary, the region
     * from the enterprise's regions, a description, the GPS point and a live picture (uploaded), then
     * the point is saved.
     */
    private static com.velteria.installlibrary.activity.AddPointOfBindPointActivity placed(JSONObject saved, String region, String description)
            throws Exception {
        if (InstallTesting.rows("pgdp-sys-actx/dictionary", "pdCode", "position").isEmpty()) {
            dictionary("position", "outdoors", "室外");
            dictionary("outdoors", "hydrant", "消防栓");
        }
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.velteria.installlibrary.activity.AddPointOfBindPointActivity.class)
                .putExtra("installe", saved.toJSONString());
        com.velteria.installlibrary.activity.AddPointOfBindPointActivity a =
                Robolectric.buildActivity(com.velteria.installlibrary.activity.AddPointOfBindPointActivity.class, open).setup().get();
        a.findViewById(R.id.location_type_layout).performClick();
        pickRow(a.installePositionTypeSelector, "室外");
        pickRow(a.installePositionTypeSelector, "消防栓");
        a.findViewById(R.id.installe_position_layout).performClick();
        pickRow(a.installeRegionSelector, region);
        ((FormTipEditView) a.findViewById(R.id.location_description_layout)).setEditText(description);
        Intent picked = new Intent().putExtra("latLng", new LatLng(31.2, 121.5));
        ReflectionHelpers.callInstanceMethod(a, "onActivityResult", ClassParameter.from(int.class, 112),
                ClassParameter.from(int.class, 0), ClassParameter.from(Intent.class, picked));
        java.io.File photo = new java.io.File(a.getCacheDir(), "live.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ((com.velteria.viewfactory.views.banner.BannerView) a.findViewById(R.id.picture_layout)).addImage(photo.getPath());
        a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        return a;
    }

    /** The point of a saved device is saved and the screen returns the device. */
    @Test
    public void installedDeviceGetsItsOutdoorPoint() throws Exception {
        String region = region("广场区");
        String deveUi = "PT" + System.nanoTime();
        JSONObject saved = installed(deveUi, deviceModel("OT-9", "温感", "other"));
        com.velteria.installlibrary.activity.AddPointOfBindPointActivity a = placed(saved, "广场区", "广场南侧消防栓");
        Run.until(a::isFinishing, 15000);
        assertEquals(deveUi, org.robolectric.Shadows.shadowOf(a).getResultIntent().getStringExtra("deveUi"));
        JSONObject p = InstallTesting.rows("fec-install/install-device", "id", saved.getString("id")).get(0).getJSONObject("point");
        assertEquals("outdoors", p.getString("applySceneCode"));
        assertEquals("hydrant", p.getString("positionCode"));
        assertEquals(region, p.getString("regionId"));
        assertEquals("广场南侧消防栓", p.getString("name"));
        assertTrue(p.getString("image"), p.getString("image") != null && !p.getString("image").isEmpty());
    }

    /** A device of a model that can bind a gateway goes on from its point to the gateway step. */
    @Test
    public void deviceThatCanBindAGatewayGoesOnToTheGatewayStep() throws Exception {
        region("桥东区");
        JSONObject saved = installed("GB" + System.nanoTime(), deviceModel("LR-7", "LoRa烟感", "lora", "smoke", 1));
        com.velteria.installlibrary.activity.AddPointOfBindPointActivity a = placed(saved, "桥东区", "桥东消防栓");
        Intent[] next = {null};
        Run.until(() -> (next[0] = Run.nextStartedActivity()) != null, 15000);
        assertEquals(com.velteria.installlibrary.activity.AddPointOfLinkGUActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(a.isFinishing());
    }
}
