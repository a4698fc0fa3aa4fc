package com.solrelio.ecsp.uibase.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;

import com.norvonor.base.ArchitectureBase;
import com.norvonor.base.NetTesting;
import com.norvonor.base.utils.BaseResourceManager;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pictures handed to setFileData(paths, tag) are uploaded in one batch to the file server
 * (the stand-in server) and their addresses come back with the tag.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseSelectPictureActivityTest {

    public static class PictureScreen extends BaseSelectPictureActivity {
        List<String> urls;
        String tag;
        List<String> picked;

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
        }

        @Override
        protected void onPermissionDenied(String name) {
        }

        @Override
        protected void onPermissionGranted(String[] name) {
        }

        @Override
        protected void onPermissionDenied(String[] name) {
        }

        @Override
        protected void onUploadFileSuccess(List<String> urls, String tag) {
            this.urls = urls;
            this.tag = tag;
        }

        @Override
        public void selectedPicture(List<String> paths) {
            picked = paths;
        }

        void upload(List<String> paths) {
            setFileData(paths, "imgs");
        }
    }

    private static String picture(File dir, String name) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        return file.getAbsolutePath();
    }

    @Test
    public void batchUploadReturnsTheStoredAddressesWithTheTag() throws Exception {
        String base = StubBackend.url();
        Application app = RuntimeEnvironment.getApplication();
        ArchitectureBase.init(app, base + "/");
        BaseResourceManager.Instance().init(app);
        UserSpXML.setUacId(app, StubBackend.USER_ID);
        UserSpXML.setJwtToken(app, StubBackend.token());
        Constant.UPLOAD_FILE_SERVER_IP = base; // the file server is the stand-in server

        final PictureScreen screen = Robolectric.buildActivity(PictureScreen.class).setup().get();
        screen.upload(Arrays.asList(picture(app.getCacheDir(), "a.jpg"), picture(app.getCacheDir(), "b.jpg")));
        NetTesting.waitFor(() -> screen.urls != null);

        assertEquals("imgs", screen.tag);
        assertEquals(2, screen.urls.size());
        assertTrue(screen.urls.get(0), screen.urls.get(0).startsWith("/files/") && screen.urls.get(0).endsWith("a.jpg"));
        assertTrue(screen.urls.get(1).endsWith("b.jpg"));
    }

    @Test
    public void cancelledCameraHandsNoPicture() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PictureScreen screen = Robolectric.buildActivity(PictureScreen.class).setup().get();
        screen.takePhotoByCamera(null);
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        shadowOf(screen).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertNull(screen.picked);
    }
}
