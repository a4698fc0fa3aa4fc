package com.solrelio.ecsp.uibase.activity;

import android.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The camera helper reports each permission on its own, the map helper the two location
 * permissions as one group.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRequestPermissionActivityTest {

    public static class PermissionScreen extends BaseRequestPermissionActivity {
        final List<String> granted = new ArrayList<>();
        final List<String> denied = new ArrayList<>();
        String[] groupGranted;
        String[] groupDenied;

        @Override
        protected int getRightIcon() {
            return 0;
        }

        @Override
        protected int getRightTitle() {
            return 0;
        }

        @Override
        protected int getToolBarBg() {
            return 0;
        }

        @Override
        protected int getCenterTitle() {
            return 0;
        }

        @Override
        protected void onPermissionGranted(String name) {
            granted.add(name);
        }

        @Override
        protected void onPermissionDenied(String name) {
            denied.add(name);
        }

        @Override
        protected void onPermissionGranted(String[] name) {
            groupGranted = name;
        }

        @Override
        protected void onPermissionDenied(String[] name) {
            groupDenied = name;
        }
    }

    @Test
    public void cameraIsReportedPerPermissionAndMapAsAGroup() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        PermissionScreen screen = Robolectric.buildActivity(PermissionScreen.class).setup().get();

        screen.requestCameraPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), screen.granted);

        screen.requestMapPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                screen.groupGranted);
        assertEquals(null, screen.groupDenied);
    }
}
