/*
 * Reads, writes and removes string entries in a named private SharedPreferences file. Every call
 * opens the file again by name, so no state is kept between calls. Writes go through commit, so
 * each call waits until the change is stored before returning.
 */
package com.norvonor.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {

    /**
     * A null context returns the caller's default, the same result as a key that is not present.
     */
    public static String getValue(Context context, String xmlName, String key, String defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(xmlName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defaultValue);
    }

    /**
     * A null value removes the key instead of storing it, so a later getValue returns its default.
     */
    public static void setValue(Context context, String xmlName, String key, String value) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(xmlName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value != null) {
            editor.putString(key, value);
        } else {
            editor.remove(key);
        }
        // commit writes synchronously and returns whether it succeeded, and that result is dropped
        // here.
        editor.commit();
    }

    /**
     * Removes every key in the named file, but the file name itself stays usable.
     */
    public static void cleanXml(Context context, String xmlName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(xmlName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.clear();
        edit.commit();
    }

    public static void cleanAllXml(Context context) {
    }

    public static void removeKey(Context context, String xmlName, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(xmlName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove(key);
        edit.commit();
    }

    /**
     * Only whether the key is present is checked, and a null context gives false.
     */
    public static boolean isContains(Context context, String xmlName, String key, String defValue) {
        if (context == null) {
            return false;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(xmlName, Context.MODE_PRIVATE);
        return sharedPreferences.contains(key);
    }
}
