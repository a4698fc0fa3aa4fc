/*
 * Reads and writes the user's name and avatar through UserSpXML behind a lazily created singleton.
 * getPersonalInfo assembles a value object from the two stored fields, and savePersonalInfo stores
 * a whole object.
 */
package com.velteria.mine.util;

import android.content.Context;

import com.velteria.storage.entity.PersonalInfoVO;
import com.velteria.storage.xml.UserSpXML;

public class PersonalInfoManager {
    private static final Object WATCH = new Object();
    private static PersonalInfoManager instance = null;

    private PersonalInfoManager(){

    }

    public static PersonalInfoManager instance(){
        if (instance == null) {
            synchronized (WATCH) {
                // Rechecked under the lock so that concurrent first callers create only one
                // manager.
                if (instance == null) {
                    instance = new PersonalInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * 从SP中获取个人信息
     * @param context
     * @return
     */
    public PersonalInfoVO getPersonalInfo(Context context) {
        // A new object is built on each call and only picture and name are filled, so other fields
        // keep whatever PersonalInfoVO's constructor gives them.
        PersonalInfoVO personalInfoVO = new PersonalInfoVO();
        personalInfoVO.setPicture(getAvator(context));
        personalInfoVO.setName(getName(context));
        return personalInfoVO;
    }

    /**
     * 保存个人信息到sp中
     * @param context
     * @param vo
     */
    public void savePersonalInfo(Context context,PersonalInfoVO vo){
        UserSpXML.savePersonalInfo(context, vo);
    }

    public void setName(Context context, String name) {
        UserSpXML.setName(context, name);
    }

    public String getName(Context context) {
        return UserSpXML.getName(context);
    }

    public void setAvator(Context context, String avator) {
        UserSpXML.setAvator(context, avator);
    }

    public String getAvator(Context context) {
        return UserSpXML.getAvator(context);
    }

}
