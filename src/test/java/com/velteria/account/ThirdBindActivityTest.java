package com.velteria.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.velteria.account.activity.ThirdBindActivity;
import com.velteria.account.entity.WeixinLoginVO;
import com.velteria.account.xml.UserXML;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A WeChat account is bound to the user of a phone checked by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ThirdBindActivityTest {

    @BeforeClass
    public static void server() {
        StubBackend.url();
    }

    @Test
    public void wechatAccountIsBoundToThePhonesUser() {
        WeixinLoginVO wechat = new WeixinLoginVO();
        wechat.setUnionid("union-1");
        wechat.setUserID("open-1");
        wechat.setToken("token-1");
        wechat.setRefresh_token("refresh-1");
        Intent intent = new Intent("activity.ThirdBindActivity")
                .setClass(RuntimeEnvironment.getApplication(), ThirdBindActivity.class)
                .putExtra("platform", 2000).putExtra("thirdLoginInfo", wechat);
        ThirdBindActivity a = Robolectric.buildActivity(ThirdBindActivity.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.editview_phone)).setText(StubBackend.MOBILE);
        a.findViewById(R.id.textview_get_ver_code).performClick();
        Run.until(() -> "验证码已发送至您的手机".equals(Run.latestToastText()), 10000);
        List<JSONObject> codes = StubBackend.server().store.where("pgdp-uac-actx/sms-code", "mobile", StubBackend.MOBILE);
        ((EditText) a.findViewById(R.id.editview_ver_code)).setText(codes.get(codes.size() - 1).getString("code"));
        a.findViewById(R.id.button_next).performClick();

        Run.until(a::isFinishing, 10000);
        JSONObject bind = StubBackend.server().store.first("thirdparty/bind", "uid", "union-1");
        assertNotNull(bind);
        assertEquals(StubBackend.USER_ID, bind.getString("userId"));
        assertEquals("1", UserXML.getLoginStatus(a));
        assertTrue(a.isFinishing());
    }
}
