/*
 * Room queries for the AppSettings table, addressed mostly by settingKey. The entity names the
 * table appSettings, and SQLite matches table names without regard to case.
 */
package com.quavifen.nexnode.datastore.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.quavifen.nexnode.datastore.models.AppSettings;

import java.util.List;

@Dao
public interface AppSettingsDao
{
    @Insert
    long insertNewSetting(AppSettings appSettings);

    /**
     * Room re-runs this query and emits a new list each time the table changes.
     */
    @Query("SELECT * FROM AppSettings")
    LiveData<List<AppSettings>> fetchAllSettings();

    @Query("SELECT * FROM AppSettings WHERE settingId = :settingId")
    AppSettings fetchSettingById(int settingId);

    /**
     * Returns null when no row has the key. Nothing here keeps keys unique, and with duplicates
     * only the first returned row comes back.
     */
    @Query("SELECT * FROM AppSettings WHERE settingKey = :settingKey")
    AppSettings fetchSettingByKey(String settingKey);

    @Query("SELECT count(settingId) FROM AppSettings")
    Integer fetchTotalSettingsCount();

    @Query("SELECT count(settingId) FROM AppSettings WHERE settingKey = :settingKey")
    Integer fetchSettingCountByKey(String settingKey);

    @Query("UPDATE AppSettings SET settingValue = :settingValue WHERE settingKey = :settingKey")
    void updateSettingValueByKey(String settingValue, String settingKey);

    @Query("UPDATE AppSettings SET settingDefault = :settingDefault WHERE settingKey = :settingKey")
    void updateSettingDefaultByKey(String settingDefault, String settingKey);

    @Query("DELETE FROM AppSettings WHERE settingKey = :settingKey")
    void deleteBySettingKey(String settingKey);
}
