/*
 * Builds a readable address by looking up each region code in DataBaseCity. It joins the names in
 * this order: province, city, county and, in the second overload, street.
 */
package com.solrelio.ecsp.uibase.util;

import android.content.Context;
import android.text.TextUtils;

import com.solrelio.ecsp.uibase.view.wheelview.db.DataBaseCity;

public class AddressHelper {

    /**
     * 根据Code 获取地址
     */
    public static String getAddressByCode(String provinceCode, String cityCode, String countyCode) {

        // Uses the application context from ResourceManager, so callers need no Context of their
        // own.
        Context context = ResourceManager.Instance().getApplicationContext();

        // Despite its name, this variable collects place names. They are joined with no separator.
        // A null or empty code is skipped, so when every code is blank the result is an empty
        // string.
        String code = "";

        if(!TextUtils.isEmpty(provinceCode)){
            code = code + DataBaseCity.getProvinceByCode(context, provinceCode);
        }

        if(!TextUtils.isEmpty(cityCode)){
            code = code + DataBaseCity.getCityByCode(context, cityCode);
        }

        if(!TextUtils.isEmpty(countyCode)){
            code = code + DataBaseCity.getCountyByCode(context, countyCode);
        }

        return  code;
    }

    /**
     * 根据Code 获取地址
     */
    public static String getAddressByCode(String provinceCode, String cityCode, String countyCode, String streetCode) {

        // Same steps as the three-code overload, with the street name added last.
        Context context = ResourceManager.Instance().getApplicationContext();

        String code = "";

        if(!TextUtils.isEmpty(provinceCode)){
            code = code + DataBaseCity.getProvinceByCode(context, provinceCode);
        }

        if(!TextUtils.isEmpty(cityCode)){
            code = code + DataBaseCity.getCityByCode(context, cityCode);
        }

        if(!TextUtils.isEmpty(countyCode)){
            code = code + DataBaseCity.getCountyByCode(context, countyCode);
        }

        if(!TextUtils.isEmpty(streetCode)){
            code = code + DataBaseCity.getStreetByCode(context, streetCode);
        }

        return  code;
    }
}
