package com.solrelio.ecsp.uibase.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.norvonor.base.network.crud.http.CrudError;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.velteria.attendance.AttendanceTesting;
import com.velteria.basecommonlibrary.vo.EnterpriseVO;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;
import com.velteria.viewfactory.fragment.V3CrudFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.entity.Photo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A page built on the CRUD fragment base (V3CrudFragment) asks for permissions,
 * uploads a picked picture and shows a record from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CrudBaseFragmentTest {

    public static class Page extends V3CrudFragment<EnterpriseVO> {
        final List<String> granted = new ArrayList<>();
        String[] groupDenied;
        List<String> compressed;
        int uploadedView = -1;
        String uploadedUrl;
        EnterpriseVO result;
        Object error;

        void showRecord(String url) {
            show(url, new EnterpriseVO());
        }

        @Override
        protected void onPermissionGranted(String permission) {
            granted.add(permission);
        }

        @Override
        protected void onPermissionDenied(String[] permissions) {
            groupDenied = permissions;
        }

        @Override
        public void selectedPicture(List<String> photos) {
            compressed = new ArrayList<>(photos);
        }

        @Override
        protected void onUploadFileSuccess(int viewId, String url) {
            uploadedView = viewId;
            uploadedUrl = url;
        }

        @Override
        protected void commitSuccess(EnterpriseVO r) {
            result = r;
        }

        @Override
        protected void commitError(Object error) {
            this.error = error;
        }

        @Override
        protected void onAddressSelected(String p, String c, String co, String s) {
        }

        @Override
        protected int getCenterTitle() {
            return 0;
        }

        @Override
        protected int getRightTitle() {
            return 0;
        }

        @Override
        protected int getRightIcon() {
            return 0;
        }

        @Override
        protected int getToolBarBg() {
            return 0;
        }
    }

    private Page page;

    @Before
    public void open() {
        AttendanceTesting.signIn(false);
        Constant.UPLOAD_FILE_SERVER_IP = StubBackend.url(); // the file server is the stand-in server
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BaseFragment.mContext = host;
        page = new Page();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    /** Camera answers per permission, the map pair as one group (here refused). */
    @Test
    public void permissionsAnswerPerPermissionOrAsAGroup() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        page.requestCameraPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), page.granted);
        page.requestMapPermission();
        refuse(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                page.groupDenied);
    }

    /** A picked picture is compressed and uploaded; a picked non-picture uploads nothing. */
    @Test
    public void pickedPictureIsCompressedAndUploaded() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File notes = new File(dir, "notes.txt");
        try (FileOutputStream out = new FileOutputStream(notes)) {
            out.write("text".getBytes());
        }
        page.onActivityResult(PhotoPicker.DEFAULT_REQUEST_CODE, -1, picked(notes));
        assertTrue(page.compressed.isEmpty());
        Run.until(() -> true, 300);
        assertNull(page.uploadedUrl);

        File picture = new File(dir, "logo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView target = new ImageView(BaseFragment.mContext);
        target.setId(0x7f0a0001);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.selectPicFromLocal(target);
        Intent pick = shadowOf(BaseFragment.mContext).getNextStartedActivity();
        assertTrue(pick.getComponent().getClassName().endsWith("PhotoPickerActivity"));
        shadowOf(BaseFragment.mContext).receiveResult(pick, -1, picked(picture)); // the picker answers
        assertEquals(1, page.compressed.size());
        assertTrue(page.compressed.get(0).endsWith("logo.jpg"));
        Run.until(() -> page.uploadedUrl != null, 10_000);
        assertEquals(0x7f0a0001, page.uploadedView);
        assertTrue(page.uploadedUrl, page.uploadedUrl.contains("/files/") && page.uploadedUrl.endsWith("logo.jpg"));
    }

    /** A shown record reaches commitSuccess; an unknown one reaches commitError. */
    @Test
    public void shownRecordOrErrorReachesTheCallbacks() {
        page.showRecord(StubBackend.url() + "/api/v1/fec-uac/fec-enterprise/show/" + StubBackend.ENT_SPACE_ID);
        Run.until(() -> page.result != null, 10_000);
        assertTrue(page.result.getName() != null && !page.result.getName().isEmpty());
        page.showRecord(StubBackend.url() + "/api/v1/fec-uac/fec-enterprise/show/none");
        Run.until(() -> page.error != null, 10_000);
        assertEquals(Integer.valueOf(400), ((CrudError) page.error).code);
    }

    /** The user refuses the pending request of the permission manager's headless fragment. */
    private static void refuse(String[] permissions) throws Exception {
        android.app.Fragment asker = BaseFragment.mContext.getFragmentManager().findFragmentByTag("RxPermissionManager");
        java.lang.reflect.Field f = asker.getClass().getDeclaredField("pending");
        f.setAccessible(true);
        int code = ((android.util.SparseArray<?>) f.get(asker)).keyAt(0);
        asker.onRequestPermissionsResult(code, permissions, new int[]{-1, -1});
    }

    private static Intent picked(File file) {
        ArrayList<Photo> items = new ArrayList<>();
        items.add(new Photo(file.getAbsolutePath(), 1));
        Intent data = new Intent();
        data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Arrays.asList(file.getAbsolutePath())));
        data.putExtra("SELECTED_VIDEOS", items);
        return data;
    }
}
