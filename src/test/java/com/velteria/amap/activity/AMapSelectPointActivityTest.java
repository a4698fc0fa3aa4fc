package com.velteria.amap.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.velteria.amap.R;
import com.velteria.attendance.AttendanceTesting;
import com.velteria.inspection.testing.Run;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The point picker opened as the building/point screens open it (saved point as
 * Parcelable and doubles) shows that point, follows the map centre when the map is moved, goes
 * back to the saved point on the locate icon and returns the chosen point.
 */
@RunWith(RobolectricTestRunner.class)
public class AMapSelectPointActivityTest {

    @Test
    public void savedPointShownMovedAndReturned() {
        AttendanceTesting.signIn(false);
        AttendanceTesting.locationOn();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LatLng saved = new LatLng(34.2610, 108.9423);
        AttendanceTesting.route("/amap/AMapSelectPointActivity")
                .withParcelable("newLatLng", saved)
                .withDouble("lat", saved.latitude)
                .withDouble("longit", saved.longitude)
                .navigation(caller, 1);
        Intent request = shadowOf(caller).peekNextStartedActivityForResult().intent;
        ActivityController<AMapSelectPointActivity> c = AttendanceTesting.started();
        AMapSelectPointActivity screen = c.get();
        TextView title = screen.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_center);
        assertEquals("34.2610,108.9423", title.getText().toString().replace(" ", ""));

        AMap map = ((MapView) screen.findViewById(R.id.amap_view)).getMap();
        map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(34.2700, 108.9500)));
        Run.until(() -> title.getText().toString().replace(" ", "").equals("34.2700,108.9500"), 5_000);

        AttendanceTesting.clickRight(screen);
        assertEquals(AMapSelectPointActivity.RESULT_SELECT_POINT_SUCCESS, shadowOf(screen).getResultCode());
        LatLng chosen = shadowOf(screen).getResultIntent().getParcelableExtra("latLng");
        assertEquals(34.2700, chosen.latitude, 1e-6);
        assertEquals(108.9500, chosen.longitude, 1e-6);

        screen.findViewById(R.id.current_location_imgview).performClick();
        Run.until(() -> title.getText().toString().replace(" ", "").equals("34.2610,108.9423"), 5_000);
        AttendanceTesting.returnResult(caller, request, screen);
    }
}
