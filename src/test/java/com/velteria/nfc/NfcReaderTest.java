package com.velteria.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.ParseNfcQrCodeHelper;
import com.velteria.nfc.activity.NfcReaderImplActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * /nfc/NfcReader (the patrol scan's NFC reader): the route opens the reader, and a tag held to the
 * phone comes back as its id.
 */
@RunWith(RobolectricTestRunner.class)
public class NfcReaderTest {

    @Test
    public void routeOpensTheReaderWhichReturnsTheTagId() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/nfc/NfcReader").navigation(caller, 110);
        Intent open = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(NfcReaderImplActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<NfcReaderImplActivity> reader = Robolectric.buildActivity(NfcReaderImplActivity.class, open).setup();
        Tag tag = Tag.createMockTag(new byte[]{0x04, (byte) 0xA2, 0x1F, 0x7C}, new int[]{TagTechnology.NFC_A}, new Bundle[]{new Bundle()}, 0);
        reader.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));

        assertTrue(reader.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reader.get()).getResultCode());
        assertEquals("04A21F7C", shadowOf(reader.get()).getResultIntent().getStringExtra(ParseNfcQrCodeHelper.QRCODE_NFC_VALUE_EXTRA));
    }
}
