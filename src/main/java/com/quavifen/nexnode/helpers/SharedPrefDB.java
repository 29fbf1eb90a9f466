/*
 * Wraps a single private SharedPreferences file as a lazily created singleton, with int getters
 * and setters.
 */
package com.quavifen.nexnode.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences file, kept on the application context.
 */
public class SharedPrefDB {

    private static final String PREFS_NAME = "nexnode";
    private static SharedPrefDB instance;

    private final SharedPreferences prefs;

    private SharedPrefDB(Context context) {
        // The application context is used so that the singleton holds no activity.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; contexts passed after
     * the first are ignored.
     */
    public static synchronized SharedPrefDB getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefDB(context);
        }
        return instance;
    }

    public void putInt(String key, int value) {
        // apply() updates memory at once and writes to disk in the background.
        prefs.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        // A missing key reads as 0.
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }
}
