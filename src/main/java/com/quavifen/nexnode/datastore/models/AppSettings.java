/*
 * Room entity for one row of the appSettings table. All three setting fields are plain strings, so
 * callers convert values themselves.
 */
package com.quavifen.nexnode.datastore.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One app setting, stored as strings: its key, current value and default.
 */
@Entity(tableName = "appSettings")
public class AppSettings {

    /**
     * Left at 0 on a new object, which Room's autoGenerate reads as unset, so the insert assigns
     * the id.
     */
    @PrimaryKey(autoGenerate = true)
    private int settingId;
    private String settingKey;
    private String settingValue;
    /**
     * Stored beside the value, and AppSettingsDao can update it separately by key.
     */
    private String settingDefault;

    public int getSettingId() {
        return settingId;
    }

    public void setSettingId(int settingId) {
        this.settingId = settingId;
    }

    public String getSettingKey() {
        return settingKey;
    }

    public void setSettingKey(String settingKey) {
        this.settingKey = settingKey;
    }

    public String getSettingValue() {
        return settingValue;
    }

    public void setSettingValue(String settingValue) {
        this.settingValue = settingValue;
    }

    public String getSettingDefault() {
        return settingDefault;
    }

    public void setSettingDefault(String settingDefault) {
        this.settingDefault = settingDefault;
    }
}
