/*
 * Wraps Android SharedPreferences in static helpers that each open the named private preference
 * file, read or write one key, and for writes commit before returning. Typed overloads cover
 * string, int and boolean reads and string, int, boolean and long writes. Callers share no state
 * beyond the files themselves. A null context makes the getters return the given default and the
 * setters do nothing, but the clearing and removal helpers need a non-null context.
 */
package com.velteria.storage.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {

    public static String getValue(Context context, String fileName, String key, String defValue) {
        if (context == null) {
            return defValue;
        }
        SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return settings.getString(key, defValue);
    }

    /**
     * A key must be read with the same type it was written with; SharedPreferences throws
     * ClassCastException when, for example, a string-valued key is read through this int overload.
     */
    public static int getValue(Context context, String fileName, String key, int defValue) {
        if (context == null) {
            return defValue;
        }
        SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return settings.getInt(key, defValue);
    }

    public static boolean getValue(Context context, String fileName, String key, boolean defValue) {
        if (context == null) {
            return defValue;
        }
        SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return settings.getBoolean(key, defValue);
    }

    public static void setValue(Context context, String fileName, String key, String value) {
        if (context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // A null value deletes the key instead of storing null, so a later string read returns its
        // default. For example, setValue(ctx, f, "k", null) followed by getValue(ctx, f, "k", "x")
        // yields "x".
        if (value != null) {
            editor.putString(key, value);
        } else {
            editor.remove(key);
        }
        // commit writes to disk synchronously on the calling thread, so the value is persisted
        // once this method returns.
        editor.commit();
    }

    public static void setValue(Context context, String fileName, String key, int value) {
        if (context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void setValue(Context context, String fileName, String key, boolean value) {
        if (context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void setValue(Context context, String fileName, String key, long value) {
        if (context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * Removes every key in the file in one commit; context must be non-null, since there is no
     * null check here.
     */
    public static void cleanXml(Context context, String fileName){
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Deletes one key whatever its stored type; context must be non-null here, and a key that is
     * absent leaves the file unchanged.
     */
    public static void removeKey(Context context, String fileName, String key){
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Reports whether the key exists, whatever type it was stored as; a null context gives false
     * rather than an exception.
     */
    public static boolean isContains(Context context, String fileName, String key, String defValue) {
        if (context == null) {
            return false;
        }
        SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return settings.contains(key);
    }
    public static void cleanAllXml(Context context, String fileName) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }
}
