package com.solrelio.ecsp.uibase.arouter;

import com.alibaba.fastjson.TypeReference;
import com.velteria.viewfactory.vo.UserListItem;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Route parameters passed as objects (withObject) travel as JSON and come back typed,
 * generic lists included, as the generated Autowired injectors read them.
 */
public class JsonServiceImplTest {

    @Test
    public void objectParametersRoundTripThroughJson() {
        JsonServiceImpl json = new JsonServiceImpl();
        UserListItem member = new UserListItem();
        member.userInfo = new UserListItem.UserInfo();
        member.userInfo.userId = "u1";
        member.userInfo.username = "张三";
        member.setShowName("张三");
        List<UserListItem> members = new ArrayList<>();
        members.add(member);

        String text = json.object2Json(members);
        List<UserListItem> back = json.parseObject(text, new TypeReference<List<UserListItem>>() {
        }.getType());
        assertEquals("u1", back.get(0).getUserInfo().getUserId());
        assertEquals("张三", back.get(0).getShowName());
        assertEquals("张三", json.json2Object(json.object2Json(member), UserListItem.class).getUserInfo().getUsername());
    }
}
