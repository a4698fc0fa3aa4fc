/*
 * Serves province, city, county and street lookups from a SQLite file shipped in the app's assets.
 * openDatabase copies that asset into the app's databases folder on first use and then opens it.
 * Every query method opens the database, runs one query with bound arguments, maps rows to value
 * objects or a single string, and closes both cursor and database before returning. No connection
 * is kept between calls, so each lookup reopens the file. The two static path fields are rewritten
 * in place by the first openDatabase call and are shared by all later calls.
 */
package com.solrelio.ecsp.uibase.view.wheelview.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.solrelio.ecsp.uibase.entity.DbCityVO;
import com.solrelio.ecsp.uibase.entity.DbCountyVO;
import com.solrelio.ecsp.uibase.entity.DbProvinceVO;
import com.solrelio.ecsp.uibase.entity.DbStreetVO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DataBaseCity {

    /**
     * Template with a %s slot for the package name; openDatabase overwrites it with the formatted
     * path.
     */
    static String filePath = "data/data/%s/databases/Location4.db";

    /**
     * Folder template that is formatted the same way as filePath; the database file is written
     * into this folder.
     */
    static String pathStr = "data/data/%s/databases/";

    public static SQLiteDatabase openDatabase(Context context) {
        // After the first call the template has no %s left, and String.format ignores surplus
        // arguments, so later calls keep the same path. For example, package p gives
        // data/data/p/databases/Location4.db on the first call, and that value stays fixed from
        // then on.
        filePath = String.format(filePath, context.getPackageName());
        pathStr = String.format(pathStr, context.getPackageName());
        Log.e("addressDb", "===filePath:" + filePath);
        Log.e("addressDb", "===pathStr:" + pathStr);
        File file = new File(filePath);
        // An existing copy is opened as is and the asset is not copied again, so the bundled file
        // is read only while this path is absent.
        if (file.exists()) {
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        }

        File files = new File(pathStr);
        if (!files.exists()) {
            // mkdir creates only the last folder level, so the parent directory must already
            // exist; success or failure is only logged, and the copy is attempted either way.
            boolean success = files.mkdir();
            if (success)
                Log.i("Location", "创建成功");
            else
                Log.i("Location", "创建失败");
        }

        // Copy the bundled database from assets on first use
        try {
            InputStream inputStream = context.getAssets().open("Location4.db");
            Log.i("Location", inputStream + "");
            // Opening the output stream creates the target file, or truncates it if it already
            // exists.
            FileOutputStream outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len = 0;
            // Copies in chunks of up to 1024 bytes; read returns -1 at the end of the stream, and
            // the > 0 test stops the loop there.
            while ((len = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // Recursion re-checks the path; with the copy now on disk, the second pass opens it
        // through the exists branch.
        return openDatabase(context);
    }

    /**
     * Returns every street whose county_code matches, in the order SQLite yields the rows; an
     * unknown code gives an empty list.
     */
    public static List<DbStreetVO> getStreetListByCountyCode(Context context, String countyCode) {
        SQLiteDatabase database = openDatabase(context);

        // The code is bound as a ? argument rather than built into the SQL text, so quotes in it
        // cannot alter the query.
        Cursor cursor = database.rawQuery("select * from sysconf_street where county_code=?", new String[]{countyCode});

        List<DbStreetVO> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            DbStreetVO streetVO = new DbStreetVO();
            streetVO.setId(cursor.getString(cursor.getColumnIndex("id")));
            streetVO.setStatus(cursor.getString(cursor.getColumnIndex("status")));
            streetVO.setCounty_code(cursor.getString(cursor.getColumnIndex("county_code")));
            streetVO.setStreet_code(cursor.getString(cursor.getColumnIndex("street_code")));
            streetVO.setStreet_name(cursor.getString(cursor.getColumnIndex("street_name")));
            // street_name feeds both the name field and showName, so both hold the same text.
            streetVO.setShowName(cursor.getString(cursor.getColumnIndex("street_name")));
            streetVO.setStreet_name_pinyin(cursor.getString(cursor.getColumnIndex("street_name_pinyin")));
            list.add(streetVO);
        }
        cursor.close();
        database.close();

        return list;
    }
    /**
     * Returns all counties under one city code, with county_name copied into showName; no match
     * yields an empty list.
     */
    public static List<DbCountyVO> getCountyListByCityCode(Context context, String cityCode) {
        SQLiteDatabase database = openDatabase(context);

        Cursor cursor = database.rawQuery("select * from sysconf_county where city_code=?", new String[]{cityCode});

        List<DbCountyVO> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            DbCountyVO countyVO = new DbCountyVO();
            countyVO.setId(cursor.getString(cursor.getColumnIndex("id")));
            countyVO.setStatus(cursor.getString(cursor.getColumnIndex("status")));
            countyVO.setCity_code(cursor.getString(cursor.getColumnIndex("city_code")));
            countyVO.setCounty_code(cursor.getString(cursor.getColumnIndex("county_code")));
            countyVO.setCounty_name(cursor.getString(cursor.getColumnIndex("county_name")));
            countyVO.setShowName(cursor.getString(cursor.getColumnIndex("county_name")));
            countyVO.setCounty_name_pinyin(cursor.getString(cursor.getColumnIndex("county_name_pinyin")));
            list.add(countyVO);
        }
        cursor.close();
        database.close();

        return list;
    }


    /**
     * Returns all cities under one province code, with city_name also set as showName; no match
     * yields an empty list.
     */
    public static List<DbCityVO> getCityListByProvinceCode(Context context, String provinceCode) {
        SQLiteDatabase database = openDatabase(context);

        Cursor cursor = database.rawQuery("select * from sysconf_city where province_code=?", new String[]{provinceCode});

        List<DbCityVO> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            DbCityVO cityVO = new DbCityVO();
            cityVO.setId(cursor.getString(cursor.getColumnIndex("id")));
            cityVO.setStatus(cursor.getString(cursor.getColumnIndex("status")));
            cityVO.setCity_code(cursor.getString(cursor.getColumnIndex("city_code")));
            cityVO.setCity_name(cursor.getString(cursor.getColumnIndex("city_name")));
            cityVO.setShowName(cursor.getString(cursor.getColumnIndex("city_name")));
            cityVO.setCity_name_pinyin(cursor.getString(cursor.getColumnIndex("city_name_pinyin")));
            cityVO.setProvince_code(cursor.getString(cursor.getColumnIndex("province_code")));
            list.add(cityVO);
        }
        cursor.close();
        database.close();

        return list;
    }

    /**
     * Loops over every matching row and keeps the last row's name; with no match, the initial
     * empty string is returned.
     */
    public static String getProvinceByCode(Context context, String code) {
        SQLiteDatabase database = openDatabase(context);

        Cursor cursor = database.rawQuery("select * from sysconf_province  where province_code=?", new String[]{code});
        String province = "";
        while (cursor.moveToNext()) {
           province = cursor.getString(cursor.getColumnIndex("province_name"));
        }
        cursor.close();
        database.close();
        return province;
    }

    /**
     * Same last-row-wins loop as the province lookup; an unknown city code returns the empty
     * string.
     */
    public static String getCityByCode(Context context, String code) {
        SQLiteDatabase database = openDatabase(context);

        Cursor cursor = database.rawQuery("select * from sysconf_city  where city_code=?", new String[]{code});
        String city = "";
        while (cursor.moveToNext()) {
            city = cursor.getString(cursor.getColumnIndex("city_name"));
        }
        cursor.close();
        database.close();
        return city;
    }

    /**
     * Resolves a county code to its name; the last matching row wins, and no match gives the empty
     * string.
     */
    public static String getCountyByCode(Context context, String code) {
        SQLiteDatabase database = openDatabase(context);

        Cursor cursor = database.rawQuery("select * from sysconf_county  where county_code=?", new String[]{code});
        String country = "";
        while (cursor.moveToNext()) {
            country = cursor.getString(cursor.getColumnIndex("county_name"));
        }
        cursor.close();
        database.close();
        return country;
    }

    /**
     * Resolves a street code to its name with the same rule: the last row wins, and no match gives
     * the empty string.
     */
    public static String getStreetByCode(Context context, String code) {
        SQLiteDatabase database = openDatabase(context);

        Cursor cursor = database.rawQuery("select * from sysconf_street  where street_code=?", new String[]{code});
        String street = "";
        while (cursor.moveToNext()) {
            street = cursor.getString(cursor.getColumnIndex("street_name"));
        }
        cursor.close();
        database.close();
        return street;
    }

    /**
     * Unlike the filtered lists, this query sorts rows by province_code, and only this mapper
     * copies province_type.
     */
    public static List<DbProvinceVO> getProvinceList(Context context) {
        SQLiteDatabase database = openDatabase(context);

        // The query has no placeholders, so null is passed for the argument array.
        Cursor cursor = database.rawQuery("select * from sysconf_province order by province_code", null);

        List<DbProvinceVO> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            DbProvinceVO provinceVO = new DbProvinceVO();
            provinceVO.setId(cursor.getString(cursor.getColumnIndex("id")));
            provinceVO.setStatus(cursor.getString(cursor.getColumnIndex("status")));
            provinceVO.setProvince_code(cursor.getString(cursor.getColumnIndex("province_code")));
            provinceVO.setProvince_name(cursor.getString(cursor.getColumnIndex("province_name")));
            provinceVO.setShowName(cursor.getString(cursor.getColumnIndex("province_name")));
            provinceVO.setProvince_name_pinyin(cursor.getString(cursor.getColumnIndex("province_name_pinyin")));
            provinceVO.setProvince_type(cursor.getString(cursor.getColumnIndex("province_type")));
            list.add(provinceVO);
        }
        cursor.close();
        database.close();

        return list;
    }

    /**
     * Takes only the first matching row through moveToFirst, whereas the by-code lookups keep the
     * last. If two provinces shared a name, the first one's code would be returned; an unknown
     * name returns the empty string.
     */
    public static String getProvinceCodeByName(Context context, String provinceName) {
        SQLiteDatabase database = openDatabase(context);

        Cursor cursor = database.rawQuery("select * from sysconf_province where province_name=?", new String[]{provinceName});

        String provinceCode = "";
        if (cursor.moveToFirst()) {
            provinceCode = cursor.getString(cursor.getColumnIndex("province_code"));
        }

        cursor.close();
        database.close();

        return provinceCode;
    }

    /**
     * Reverse lookup from name to code that takes the first matching row; no match leaves the code
     * as the empty string.
     */
    public static String getCityCodeByName(Context context, String cityName) {
        SQLiteDatabase database = openDatabase(context);

        Cursor cursor = database.rawQuery("select * from sysconf_city where city_name=?", new String[]{cityName});
        String cityCode = "";
        if (cursor.moveToFirst()) {
            cityCode = cursor.getString(cursor.getColumnIndex("city_code"));
        }

        cursor.close();
        database.close();

        return cityCode;
    }


    /**
     * Loads every city with no filter or ordering; unlike getCityListByProvinceCode, it leaves
     * showName unset.
     */
    public static List<DbCityVO> getCityList(Context context) {
        SQLiteDatabase database = openDatabase(context);

        Cursor cursor = database.rawQuery("select * from sysconf_city ", null);

        List<DbCityVO> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            DbCityVO cityVO = new DbCityVO();
            cityVO.setId(cursor.getString(cursor.getColumnIndex("id")));
            cityVO.setStatus(cursor.getString(cursor.getColumnIndex("status")));
            cityVO.setCity_code(cursor.getString(cursor.getColumnIndex("city_code")));
            cityVO.setCity_name(cursor.getString(cursor.getColumnIndex("city_name")));
            cityVO.setCity_name_pinyin(cursor.getString(cursor.getColumnIndex("city_name_pinyin")));
            cityVO.setProvince_code(cursor.getString(cursor.getColumnIndex("province_code")));
            list.add(cityVO);
        }
        cursor.close();
        database.close();

        return list;
    }


    /**
     * Loads every county with no filter or ordering; showName is not filled here, unlike
     * getCountyListByCityCode.
     */
    public static List<DbCountyVO> getCountyList(Context context) {
        SQLiteDatabase database = openDatabase(context);

        Cursor cursor = database.rawQuery("select * from sysconf_county ", null);

        List<DbCountyVO> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            DbCountyVO countyVO = new DbCountyVO();
            countyVO.setId(cursor.getString(cursor.getColumnIndex("id")));
            countyVO.setStatus(cursor.getString(cursor.getColumnIndex("status")));
            countyVO.setCity_code(cursor.getString(cursor.getColumnIndex("city_code")));
            countyVO.setCounty_code(cursor.getString(cursor.getColumnIndex("county_code")));
            countyVO.setCounty_name(cursor.getString(cursor.getColumnIndex("county_name")));
            countyVO.setCounty_name_pinyin(cursor.getString(cursor.getColumnIndex("county_name_pinyin")));
            list.add(countyVO);
        }
        cursor.close();
        database.close();

        return list;
    }

}
