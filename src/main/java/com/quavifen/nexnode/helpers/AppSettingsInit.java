/*
 * Seeds, reads and updates app settings stored as string key/value rows through AppSettingsApi.
 * initDefaultSettings inserts each of the five keys with its default only when no row exists for
 * it, so it can run on every start without overwriting values the user has changed.
 * getSettingsValue and updateSettingsValue then read and change one row by key. All values are
 * strings, including booleans and numbers.
 */
package com.quavifen.nexnode.helpers;

import android.content.Context;

import com.quavifen.nexnode.datastore.api.AppSettingsApi;
import com.quavifen.nexnode.datastore.api.BaseApi;

public class AppSettingsInit {
    public static String APP_THEME_KEY = "app_theme";
    public static String APP_THEME_DEFAULT = "0";

    public static String APP_LOCALE_KEY = "app_locale";
    public static String APP_LOCALE_KEY_DEFAULT = "1|en";

    public static String APP_BIOMETRIC_KEY = "app_biometric";
    public static String APP_BIOMETRIC_DEFAULT = "false";

    public static String APP_BIOMETRIC_LIFE_CYCLE_KEY = "app_biometric_life_cycle";
    public static String APP_BIOMETRIC_LIFE_CYCLE_DEFAULT = "false";

    public static String APP_HOME_SCREEN_KEY = "app_home_screen";
    public static String APP_HOME_SCREEN_DEFAULT = "0";

    public static void initDefaultSettings(Context context) {
        AppSettingsApi appSettingsApi = BaseApi.getInstance(context, AppSettingsApi.class);
        // A count check is used rather than an upsert, so existing values survive; the default is
        // passed for both value arguments of the insert.
        int themeCount = appSettingsApi.fetchSettingCountByKey(APP_THEME_KEY);
        if (themeCount == 0) {
            appSettingsApi.insertNewSetting(APP_THEME_KEY, APP_THEME_DEFAULT, APP_THEME_DEFAULT);
        }

        int localeCount = appSettingsApi.fetchSettingCountByKey(APP_LOCALE_KEY);
        if (localeCount == 0) {
            appSettingsApi.insertNewSetting(APP_LOCALE_KEY, APP_LOCALE_KEY_DEFAULT, APP_LOCALE_KEY_DEFAULT);
        }

        int biometricCount = appSettingsApi.fetchSettingCountByKey(APP_BIOMETRIC_KEY);
        if (biometricCount == 0) {
            appSettingsApi.insertNewSetting(APP_BIOMETRIC_KEY, APP_BIOMETRIC_DEFAULT, APP_BIOMETRIC_DEFAULT);
        }

        int biometricLifeCycleCount = appSettingsApi.fetchSettingCountByKey(APP_BIOMETRIC_LIFE_CYCLE_KEY);
        if (biometricLifeCycleCount == 0) {
            appSettingsApi.insertNewSetting(APP_BIOMETRIC_LIFE_CYCLE_KEY, APP_BIOMETRIC_LIFE_CYCLE_DEFAULT, APP_BIOMETRIC_LIFE_CYCLE_DEFAULT);
        }

        int homeScreenCount = appSettingsApi.fetchSettingCountByKey(APP_HOME_SCREEN_KEY);
        if (homeScreenCount == 0) {
            appSettingsApi.insertNewSetting(APP_HOME_SCREEN_KEY, APP_HOME_SCREEN_DEFAULT, APP_HOME_SCREEN_DEFAULT);
        }
    }

    public static String getSettingsValue(Context context, String setting) {
        // Its result is dereferenced without a null check, so the key should already exist, for
        // example through initDefaultSettings for the five keys above.
        return BaseApi.getInstance(context, AppSettingsApi.class).fetchSettingByKey(setting).getSettingValue();
    }

    public static void updateSettingsValue(Context context, String value, String key) {
        // The argument order is value then key, both here and in the API call.
        BaseApi.getInstance(context, AppSettingsApi.class).updateSettingValueByKey(value, key);
    }
}
