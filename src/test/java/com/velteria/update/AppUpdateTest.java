package com.velteria.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.velteria.testing.StubBackend;
import com.velteria.update.network.AppUpdate;
import com.velteria.update.widget.UpdateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The version check against the app-version configs of the stand-in server, the
 * update dialog, and the apk download through DownloadManager (played here by the test, which
 * fetches the request's URL from the stand-in server) up to the install screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    private static final String PKG = "com.velteria.inspection";

    /** A screen of the app (AppCompat, as HomeActivity/SettingsActivity/AboutActivity that host AppUpdate). */
    public static class Host extends AppCompatActivity {
    }

    private Host host;
    private Boolean need;
    private String version;

    @Before
    public void setUp() {
        StubBackend.url();
        host = Robolectric.buildActivity(Host.class).setup().get();
    }

    private static void config(String appVersion, String downloadUrl) {
        JSONObject c = new JSONObject();
        c.put("packageCode", PKG);
        c.put("applyPlatCode", "android");
        c.put("appVersion", appVersion);
        c.put("downloadUrl", downloadUrl);
        c.put("description", "修复若干问题");
        c.put("isPersistent", false);
        // (".../app-ver-config/create" is taken by the server's list action; the -comb form reaches the generic create)
        StubBackend.call("/api/v1/pgdp-sys-actx/app-ver-config-comb/create", c, null);
    }

    private AppUpdate check() {
        AppUpdate update = new AppUpdate(host, Constant.IP_ADDRESS, host.getPackageName(), "闪巡",
                (state, appVersion) -> {
                    need = state;
                    version = appVersion;
                });
        NetTesting.waitFor(() -> need != null);
        return update;
    }

    @Test
    public void newerVersionShowsTheDialogAndDownloadsFromTheServer() throws Exception {
        // installed 1.0; "1.0.1" is newer though the first two parts are equal
        String apkUrl = Constant.GET_FILE_SERVER + upload("new.apk", "APK-BYTES");
        config("1.0.1", apkUrl);
        AppUpdate update = check();

        assertTrue(need);
        assertEquals("1.0.1", version);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialog && dialog.isShowing());
        assertEquals("V1.0.1", ((TextView) dialog.findViewById(R.id.app_version)).getText().toString());
        assertEquals("修复若干问题", ((TextView) dialog.findViewById(R.id.update_tips)).getText().toString());

        // "update": storage permission, then one DownloadManager request for the config's URL
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.findViewById(R.id.positive_btn).performClick();
        DownloadManager dm = (DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager sdm = shadowOf(dm);
        NetTesting.waitFor(() -> sdm.getRequestCount() == 1);
        long id;
        try (android.database.Cursor c = dm.query(new DownloadManager.Query())) {
            assertTrue(c.moveToFirst());
            id = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID));
        }
        DownloadManager.Request request = sdm.getRequest(id);
        assertEquals(apkUrl, shadowOf(request).getUri().toString());

        // the download system fetches the file and reports completion
        File apk = new File(shadowOf(request).getDestination().getPath());
        apk.getParentFile().mkdirs();
        try (InputStream in = new URL(apkUrl).openStream()) {
            Files.copy(in, apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        assertEquals("APK-BYTES", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        shadowOf(request).setBytesSoFar(apk.length());
        shadowOf(request).setTotalSize(apk.length());
        host.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        NetTesting.waitFor(() -> shadowOf(host).peekNextStartedActivityForResult() != null);

        // no install permission yet: the unknown-sources settings (once), then the installer
        Intent settings = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals(settings, shadowOf(host).getNextStartedActivity());
        assertNull(shadowOf(host).getNextStartedActivity());
        shadowOf(host.getPackageManager()).setCanRequestPackageInstalls(true);
        update.onUnknownAppSourcesSettingResult(AppUpdate.REQUEST_SETTING_ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        Intent install = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(PKG, install.getData().getAuthority());
    }

    @Test
    public void olderVersionShowsNoDialog() {
        config("0.9", "http://127.0.0.1:1/none.apk");
        AppUpdate update = check();

        assertFalse(need);
        assertEquals("0.9", version);
        assertNull(ShadowDialog.getLatestDialog());
        // the settings' answer without a dialog changes nothing
        update.onUnknownAppSourcesSettingResult(AppUpdate.REQUEST_SETTING_ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void suffixedVersionIsCompared() {
        config("1.0.1-beta", "http://127.0.0.1:1/none.apk");
        check();
        assertTrue(need);
    }

    @Test
    public void emptyDownloadAddressClosesTheDialog() {
        config("1.0.1", "");
        check();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.findViewById(R.id.positive_btn).performClick();
        NetTesting.waitFor(() -> shadowOf(dialog).hasBeenDismissed());
    }

    /** Puts a file on the stand-in file server; returns its path there. */
    private static String upload(String name, String content) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("files", name, RequestBody.create(MediaType.parse("application/octet-stream"), content))
                .build();
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(Constant.UPLOAD_FILE_SERVER_IP + "/api/v1/fms/upload-batch").post(body).build()).execute()) {
            String path = JSONObject.parseObject(r.body().string()).getJSONArray("result").getString(0);
            assertNotNull(path);
            return path;
        }
    }
}
