package com.velteria.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.content.pm.PackageManager;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.amap.api.maps.model.LatLng;
import com.solrelio.ecsp.uibase.util.ParseNfcQrCodeHelper;
import com.velteria.nfc.activity.NfcTagWriterImplActivity;
import com.velteria.qrcode.activity.InspectTypeActivity;
import com.velteria.storage.xml.UserSpXML;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The inspect-type screen (/qrcode/InspectTypeActivity) on a phone with NFC
 * shows the scan, NFC and location pages and remembers the page; a tag held to the phone while the
 * NFC page is there hands its label back (result 110); a tag without NDEF data is ignored. On the
 * location page the first GPS fix comes back in map coordinates (result 120) a few seconds later,
 * and closing the screen stops the GPS updates.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectTypeActivityTest {
    private static final String LABEL = "{\"deveui\":\"00A1B2C3D4E5F602\"}";

    private ActivityController<InspectTypeActivity> controller;
    private InspectTypeActivity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        Intent intent = new Intent(app, InspectTypeActivity.class).putExtra("isInstall", false);
        controller = Robolectric.buildActivity(InspectTypeActivity.class, intent).setup();
        activity = controller.get();
    }

    /** A tag as the NFC service hands it over, keeping what is written on it; ndef null: a tag without NDEF data. */
    private static Tag tag(NdefMessage ndef) {
        NdefMessage[] held = {ndef};
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[]{INfcTag.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "ndefRead": return held[0];
                        case "ndefWrite": held[0] = (NdefMessage) args[1]; return 0;
                        case "isPresent": case "isNdef": case "isTagUpToDate": return true;
                        case "connect": case "reconnect": return 0;
                        default:
                            Class<?> t = method.getReturnType();
                            return t == boolean.class ? false : t == int.class ? 0 : null;
                    }
                });
        Bundle extras = new Bundle();
        if (ndef == null) {
            return new Tag(new byte[]{1, 2, 3, 4}, new int[]{TagTechnology.NFC_A}, new Bundle[]{extras}, 1, 0, service);
        }
        extras.putParcelable(Ndef.EXTRA_NDEF_MSG, ndef);
        extras.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 512);
        extras.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_ONLY);
        extras.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
        Tag tag = new Tag(new byte[]{1, 2, 3, 4}, new int[]{TagTechnology.NDEF}, new Bundle[]{extras}, 1, 0, service);
        // Robolectric's connect() only marks the technology object connected; the tag keeps which one is
        tag.setConnectedTechnology(TagTechnology.NDEF);
        return tag;
    }

    /** The foreground dispatch hands the tag to the screen. */
    private void holdTag(Tag tag) {
        controller.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pagesAndRememberedPage() {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, UserSpXML.getInspectType(activity));
    }

    /** The GPS on and the location page (the last of three) remembered, the screen opens on it. */
    private static ActivityController<InspectTypeActivity> openOnLocationPage(LocationManager lm) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        UserSpXML.setInspectType(app, 2);
        return Robolectric.buildActivity(InspectTypeActivity.class,
                new Intent(app, InspectTypeActivity.class).putExtra("isInstall", false)).setup();
    }

    @Test
    public void locationPageHandsBackTheMapPosition() {
        // the location page remembered: the position is asked for at once
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        InspectTypeActivity screen = openOnLocationPage(lm).get();
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.view_pager)).getCurrentItem());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertTrue(screen.isFinishing());
        assertEquals(120, shadowOf(screen).getResultCode());
        LatLng map = shadowOf(screen).getResultIntent().getParcelableExtra("latLng");
        // the map's coordinates are offset from GPS ones (a few hundred metres in Beijing)
        assertTrue(Math.abs(map.latitude - 39.9087) > 0.0005 && Math.abs(map.latitude - 39.9087) < 0.01);
    }

    @Test
    public void closingTheLocationPageStopsLocating() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ActivityController<InspectTypeActivity> screen = openOnLocationPage(lm);
        assertFalse(shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());

        screen.get().findViewById(R.id.iv_close).performClick();
        screen.pause().stop().destroy();
        assertTrue(shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void nfcTagLabelIsHandedBack() {
        holdTag(tag(null));
        assertFalse(activity.isFinishing());

        // text record as written on the labels: status byte, language "en", the label, one end character
        byte[] payload = ("\u0002en" + LABEL + "\n").getBytes(StandardCharsets.UTF_8);
        holdTag(tag(new NdefMessage(new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], payload))));
        assertTrue(activity.isFinishing());
        assertEquals(110, shadowOf(activity).getResultCode());
        assertEquals(LABEL, shadowOf(activity).getResultIntent().getStringExtra(ParseNfcQrCodeHelper.QRCODE_NFC_VALUE_EXTRA));
    }

    @Test
    public void blankTagIsIgnored() {
        holdTag(tag(new NdefMessage(new NdefRecord(NdefRecord.TNF_EMPTY, null, null, null))));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void labelWrittenByTheAppReadsBack() {
        Tag tag = tag(new NdefMessage(new NdefRecord(NdefRecord.TNF_EMPTY, null, null, null)));
        ActivityController<NfcTagWriterImplActivity> writer = Robolectric.buildActivity(NfcTagWriterImplActivity.class,
                new Intent(activity, NfcTagWriterImplActivity.class).putExtra("value", LABEL)).setup();
        writer.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        assertEquals(Activity.RESULT_OK, shadowOf(writer.get()).getResultCode());

        holdTag(tag);
        assertEquals(LABEL, shadowOf(activity).getResultIntent().getStringExtra(ParseNfcQrCodeHelper.QRCODE_NFC_VALUE_EXTRA));
    }
}
