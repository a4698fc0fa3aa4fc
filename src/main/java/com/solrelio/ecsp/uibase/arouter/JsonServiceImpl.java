/*
 * Serves ARouter's SerializationService at /service/json by handing each conversion to fastjson's
 * JSON: parsing text into a Class or a reflected Type, and writing any object as JSON text.
 */
package com.solrelio.ecsp.uibase.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * 注入fastjson转换模块
 */
@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JSON.toJSONString(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JSON.parseObject(input, clazz);
    }

    /**
     * Needs no setup, so init does nothing.
     */
    @Override
    public void init(Context context) {

    }

}
