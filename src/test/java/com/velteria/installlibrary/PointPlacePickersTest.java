package com.velteria.installlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velteria.inspection.testing.Run;
import com.velteria.installlibrary.activity.AddPointNoCallActivity;
import com.velteria.viewfactory.views.FormTipEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * A point without a device card takes its position type and its region from the pickers
 * where they are drawn on the screen (the type picker, 1000 px high, sat above the screen's top and
 * the region picker's list below its bottom).
 */
@RunWith(RobolectricTestRunner.class)
public class PointPlacePickersTest {

    @Test
    public void positionTypeAndRegionArePickedOnTheScreen() {
        InstallTesting.signIn();
        if (InstallTesting.rows("pgdp-sys-actx/dictionary", "pdCode", "position").isEmpty()) {
            record("pgdp-sys-actx/dictionary", "pdCode", "position", "code", "outdoors", "name", "室外");
            record("pgdp-sys-actx/dictionary", "pdCode", "outdoors", "code", "hydrant", "name", "消防栓");
        }
        InstallJobsTest.region("西门广场");
        AddPointNoCallActivity a = Robolectric.buildActivity(AddPointNoCallActivity.class).setup().get();

        tap(a.findViewById(R.id.location_type_layout));
        tap(rowOnScreen("室外"));
        tap(rowOnScreen("消防栓"));
        assertEquals("室外/消防栓", ((FormTipEditView) a.findViewById(R.id.location_type_layout)).getEditText());

        tap(a.findViewById(R.id.installe_position_layout));
        tap(rowOnScreen("西门广场"));
        assertEquals("西门广场", ((FormTipEditView) a.findViewById(R.id.installe_position_layout)).getEditText());
    }

    private static void record(String entity, String... fields) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < fields.length; i += 2) o.put(fields[i], fields[i + 1]);
        InstallTesting.create(entity, o);
    }

    /** A finger tap where the view is drawn, a second after the last (the screens' click guard). */
    private static void tap(View v) {
        ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1100));
        Run.tapWhereDrawn(v);
    }

    /** The shown popup's row with the name, once it is loaded; it lies wholly on the screen. */
    private static View rowOnScreen(String name) {
        View[] row = {null};
        Run.until(() -> {
            PopupWindow p = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            row[0] = p != null && p.isShowing() ? shown(p.getContentView().getRootView(), name) : null;
            return row[0] != null;
        }, 10000);
        int[] at = new int[2];
        row[0].getLocationOnScreen(at);
        DisplayMetrics screen = row[0].getResources().getDisplayMetrics();
        assertTrue(name + " drawn at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                && at[0] + row[0].getWidth() <= screen.widthPixels && at[1] + row[0].getHeight() <= screen.heightPixels);
        return row[0];
    }

    private static View shown(View v, String name) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && name.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = shown(((android.view.ViewGroup) v).getChildAt(i), name);
                if (f != null) return f;
            }
        }
        return null;
    }
}
