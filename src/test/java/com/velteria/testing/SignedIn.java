package com.velteria.testing;

import android.content.Context;

import com.velteria.storage.xml.UserSpXML;

/** Puts the seed user's session (token from a real login at the stand-in server) into the app's store. */
public final class SignedIn {
    private SignedIn() {
    }

    public static void seedUser(Context context, boolean administrator) {
        StubBackend.url();
        UserSpXML.setJwtToken(context, StubBackend.token());
        UserSpXML.setUacId(context, StubBackend.USER_ID);
        UserSpXML.setUserId(context, StubBackend.USER_ID);
        UserSpXML.setEnterpriseSpaceId(context, StubBackend.ENT_SPACE_ID);
        UserSpXML.setProjectSpaceId(context, StubBackend.ENT_SPACE_ID);
        UserSpXML.setAdministrator(context, administrator);
        UserSpXML.setIsLogin(context, true);
        // online: the offline-mode switch is off (its posted value reaches observers on the main looper)
        UserSpXML.setOfflineMode(context, false);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
