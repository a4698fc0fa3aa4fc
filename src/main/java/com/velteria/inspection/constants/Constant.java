package com.velteria.inspection.constants;

//常量类
public interface Constant {

    //用户故障或友盟反馈收集
    String UMENG_APP_KEY = "UMENG_APP_KEY_PLACEHOLDER";
}
