package com.velteria.amap.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The map helper of the common map screen puts a point marker where the coordinates say
 * and moves the camera to the user only once until the screen re-arms it.
 */
@RunWith(RobolectricTestRunner.class)
public class AMapHelperTest {

    @Test
    public void markerAtTheCoordinatesAndOneShotCameraMove() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapView view = new MapView(activity);
        view.onCreate(null);
        AMap map = view.getMap();
        final Marker[] made = new Marker[1];
        AMapHelper.addMarker(map, "34.2610", "108.9423", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888),
                new AMapHelper.MapMarkerListener() {
                    @Override
                    public void onCreate(Marker marker) {
                        made[0] = marker;
                    }

                    @Override
                    public void onFail() {
                    }
                });
        assertNotNull(made[0]);
        assertEquals(34.2610, made[0].getPosition().latitude, 1e-9);
        assertEquals(108.9423, made[0].getPosition().longitude, 1e-9);

        AMapHelper.resetBdMapZoomMove();
        AMapHelper.moveTo(map, "34.30", "108.90");
        AMapHelper.moveTo(map, "35.00", "109.00");
        assertEquals(34.30, map.getCameraPosition().target.latitude, 1e-9);
        AMapHelper.resetBdMapZoomMove();
        AMapHelper.moveTo(map, "35.00", "109.00");
        assertEquals(35.00, map.getCameraPosition().target.latitude, 1e-9);
    }
}
