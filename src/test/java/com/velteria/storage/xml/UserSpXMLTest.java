package com.velteria.storage.xml;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The session kept in the preferences file "userAccount", and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSpXMLTest {

    @Test
    public void sessionIsStoredAndLogoutClearsItButKeepsTheXmlVersion() {
        Application app = RuntimeEnvironment.getApplication();
        UserSpXML.setIsLogin(app, true);
        UserSpXML.setUacId(app, "u1");
        UserSpXML.setJwtToken(app, "tok");
        UserSpXML.setEnterpriseSpaceId(app, "ent1");
        UserSpXML.setInspectType(app, 2);
        UserSpXML.setUserXmlVersion(app, "3");

        assertEquals("tok", app.getSharedPreferences("userAccount", Context.MODE_PRIVATE).getString("jwtToken", null));
        assertTrue(UserSpXML.isLogin(app));
        assertEquals(2, UserSpXML.getInspectType(app));

        UserSpXML.cleanUserData(app);

        assertFalse(UserSpXML.isLogin(app));
        assertEquals("", UserSpXML.getJwtToken(app));
        assertEquals("", UserSpXML.getUacId(app));
        assertEquals("", UserSpXML.getEnterpriseSpaceId(app));
        assertEquals("3", UserSpXML.getUserXmlVersion(app));
    }
}
