package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.activity.AddPointOfBindPointActivity;
import com.velteria.basecommonlibrary.vo.InstalleVO;
import com.velteria.basecommonlibrary.vo.PointVo;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The point's place: position type first, then region, building and its floors, basement included. */
@RunWith(RobolectricTestRunner.class)
public class AddPointOfBindPointActivityTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    private AddPointOfBindPointActivity open(String scene) {
        InstalleVO installe = new InstalleVO();
        installe.propSpaceId = StubBackend.ENT_SPACE_ID;
        if (scene != null) { // a new install has no point yet
            PointVo point = new PointVo();
            point.applySceneCode = scene;
            installe.point = point;
        }
        ARouter.getInstance().build("/BaseCommon/AddPointOfBindPointActivity").withObject("installe", installe)
                .navigation(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(AddPointOfBindPointActivity.class, Run.nextStartedActivity()).setup().get();
    }

    @Test
    public void placeNeedsThePositionTypeFirst() {
        AddPointOfBindPointActivity a = open(null);
        a.findViewById(R.id.installe_position_layout).performClick();
        assertEquals("请选择位置类型", Run.latestToastText());
    }

    @Test
    public void buildingFloorsIncludeTheBasement() {
        String regionId = Session.create("/api/v1/fec-bbp/region/create",
                Session.obj("name", "南区", "propSpaceId", StubBackend.ENT_SPACE_ID)).getString("id");
        Session.create("/api/v1/fec-bbp/building-comb/save-build", Session.obj("name", "三号楼", "regionId", regionId,
                "propSpaceId", StubBackend.ENT_SPACE_ID, "bottomFloor", -2, "topFloor", 2, "isDefault", false));
        AddPointOfBindPointActivity a = open("indoors");
        a.findViewById(R.id.installe_position_layout).performClick();
        RecyclerView list = Session.recycler(Session.latestWindow());
        Run.until(() -> row(list, "南区") >= 0, 10000);
        Session.row(list, row(list, "南区")).performClick();
        RecyclerView buildings = Session.recycler(Session.latestWindow());
        Run.until(() -> row(buildings, "三号楼") >= 0, 10000);
        Session.row(buildings, row(buildings, "三号楼")).performClick();
        RecyclerView floors = Session.recycler(Session.latestWindow());
        Run.until(() -> row(floors, "-2层") >= 0, 5000);
        assertTrue(row(floors, "-1层") >= 0 && row(floors, "1层") >= 0 && row(floors, "2层") >= 0);
    }

    /** The adapter position of the shown row whose text is exactly the given one, or -1. */
    private static int row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v;
            try {
                v = Session.row(list, i);
            } catch (AssertionError notShown) {
                continue;
            }
            for (String line : Session.text(v).split("\n")) if (line.trim().equals(text)) return i;
        }
        return -1;
    }
}
