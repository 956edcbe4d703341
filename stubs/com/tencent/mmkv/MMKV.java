// Stand-in for MMKV, written for this project: the real library's core is a native Android
// library that does not load on the JVM Robolectric runs, so this class keeps the same call forms
// and stores the values in the app's SharedPreferences, where they last across restarts.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static SharedPreferences prefs;
    private static MMKV defaultInstance;

    private MMKV() {
    }

    /**
     * Must run before defaultMMKV; returns the preferences file's name.
     */
    public static String initialize(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
        defaultInstance = new MMKV();
        return "mmkv";
    }

    public static MMKV defaultMMKV() {
        // Before initialize this returns null, unlike MMKV, which throws IllegalStateException.
        return defaultInstance;
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }
}
