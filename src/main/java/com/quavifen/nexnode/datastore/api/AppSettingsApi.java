/*
 * Wraps AppSettingsDao with calls keyed by the setting's key string. Each method passes straight
 * through to the DAO taken from the shared database in the constructor.
 */
package com.quavifen.nexnode.datastore.api;

import android.content.Context;

import com.quavifen.nexnode.datastore.dao.AppSettingsDao;
import com.quavifen.nexnode.datastore.models.AppSettings;

/**
 * The app settings. Built through BaseApi.getInstance, which needs the (Context) constructor.
 */
public class AppSettingsApi extends BaseApi {

    private final AppSettingsDao appSettingsDao;

    AppSettingsApi(Context context) {
        // Keeping the application context means this object holds no activity or other short-lived
        // context.
        super(context.getApplicationContext());
        appSettingsDao = nexNodeDatabase.appSettingsDao();
    }

    public long insertNewSetting(String settingKey, String settingValue, String settingDefault) {
        AppSettings appSettings = new AppSettings();
        appSettings.setSettingKey(settingKey);
        appSettings.setSettingValue(settingValue);
        appSettings.setSettingDefault(settingDefault);
        return appSettingsDao.insertNewSetting(appSettings);
    }

    public AppSettings fetchSettingByKey(String settingKey) {
        return appSettingsDao.fetchSettingByKey(settingKey);
    }

    public int fetchSettingCountByKey(String settingKey) {
        return appSettingsDao.fetchSettingCountByKey(settingKey);
    }

    public void updateSettingValueByKey(String settingValue, String settingKey) {
        appSettingsDao.updateSettingValueByKey(settingValue, settingKey);
    }
}
