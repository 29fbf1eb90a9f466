/*
 * Implements the abstract NexNodeDatabase for Room. The open delegate creates, drops and validates
 * the userAccounts and appSettings tables at schema version 1, and the invalidation tracker
 * watches those same two tables. The DAO accessors hand out one lazily built DAO per database
 * instance. When the database is opened, Room calls createOpenDelegate: createAllTables runs on a
 * fresh file, onValidateSchema compares the live tables with the expected columns, and onOpen
 * starts invalidation tracking. The two table names are repeated in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so renaming or
 * adding an entity means changing all five together.
 */
package com.quavifen.nexnode.datastore.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.quavifen.nexnode.datastore.dao.AppSettingsDao;
import com.quavifen.nexnode.datastore.dao.AppSettingsDao_Impl;
import com.quavifen.nexnode.datastore.dao.UserAccountsDao;
import com.quavifen.nexnode.datastore.dao.UserAccountsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NexNodeDatabase_Impl extends NexNodeDatabase {
  // Cached DAO. It is volatile so that the unlocked fast-path read in userAccountsDao sees an
  // instance fully published by another thread.
  private volatile UserAccountsDao _userAccountsDao;

  private volatile AppSettingsDao _appSettingsDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The 1 must match the version in NexNodeDatabase's @Database annotation. The first hash
    // string is the value createAllTables writes into room_master_table, which later opens compare
    // against.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "df190297daf5133269d2e6a5a6fc828e", "691d64dec22283a6511e160f6cb754cc") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // These column definitions must agree with the TableInfo columns in onValidateSchema.
        // Every NOT NULL column here is marked notNull=true there, and accountId is the only
        // primary-key column, at position 1.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `userAccounts` (`accountId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userEmail` TEXT, `token` TEXT, `maxResponseItems` INTEGER NOT NULL, `defaultPagingNumber` INTEGER NOT NULL, `tokenExpiry` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `appSettings` (`settingId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `settingKey` TEXT, `settingValue` TEXT, `settingDefault` TEXT)");
        // room_master_table holds a single row carrying the identity hash. INSERT OR REPLACE keeps
        // it at one row if this method runs again.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df190297daf5133269d2e6a5a6fc828e')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops only the two entity tables; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `userAccounts`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `appSettings`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts invalidation tracking on this connection, so observers registered through the
        // tracker from createInvalidationTracker hear about changes to userAccounts or
        // appSettings.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Expected shape of userAccounts. Each Column gives the name, type affinity, notNull flag,
        // primary-key position (0 means not in the key) and default value (null means none). For
        // example, maxResponseItems is INTEGER with notNull true, matching its NOT NULL in
        // createAllTables.
        final Map<String, TableInfo.Column> _columnsUserAccounts = new HashMap<String, TableInfo.Column>(6);
        _columnsUserAccounts.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccounts.put("userEmail", new TableInfo.Column("userEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccounts.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccounts.put("maxResponseItems", new TableInfo.Column("maxResponseItems", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccounts.put("defaultPagingNumber", new TableInfo.Column("defaultPagingNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccounts.put("tokenExpiry", new TableInfo.Column("tokenExpiry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUserAccounts = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUserAccounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserAccounts = new TableInfo("userAccounts", _columnsUserAccounts, _foreignKeysUserAccounts, _indicesUserAccounts);
        // TableInfo.read describes the table as it exists in the opened file. equals compares
        // columns, foreign keys and indices, so any extra, missing or retyped column fails the
        // check.
        final TableInfo _existingUserAccounts = TableInfo.read(connection, "userAccounts");
        if (!_infoUserAccounts.equals(_existingUserAccounts)) {
          // The failure message holds both the expected and the found description, making the
          // differing column visible. Validation stops at the first mismatch, so appSettings is
          // not checked when userAccounts fails.
          return new RoomOpenDelegate.ValidationResult(false, "userAccounts(com.quavifen.nexnode.datastore.models.UserAccounts).\n"
                  + " Expected:\n" + _infoUserAccounts + "\n"
                  + " Found:\n" + _existingUserAccounts);
        }
        // Same check for appSettings; settingId is its only primary-key column and its only NOT
        // NULL one.
        final Map<String, TableInfo.Column> _columnsAppSettings = new HashMap<String, TableInfo.Column>(4);
        _columnsAppSettings.put("settingId", new TableInfo.Column("settingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("settingKey", new TableInfo.Column("settingKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("settingValue", new TableInfo.Column("settingValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("settingDefault", new TableInfo.Column("settingDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAppSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAppSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppSettings = new TableInfo("appSettings", _columnsAppSettings, _foreignKeysAppSettings, _indicesAppSettings);
        final TableInfo _existingAppSettings = TableInfo.read(connection, "appSettings");
        if (!_infoAppSettings.equals(_existingAppSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "appSettings(com.quavifen.nexnode.datastore.models.AppSettings).\n"
                  + " Expected:\n" + _infoAppSettings + "\n"
                  + " Found:\n" + _existingAppSettings);
        }
        // Reached only when both tables match their expected descriptions.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views, so only the two named
    // tables are tracked.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "userAccounts","appSettings");
  }

  @Override
  public void clearAllTables() {
    // The false argument says no foreign keys need handling; both tables are validated with empty
    // foreign-key sets.
    super.performClear(false, "userAccounts","appSettings");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Tells Room which type converter classes each DAO implementation requires.
    _typeConvertersMap.put(UserAccountsDao.class, UserAccountsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppSettingsDao.class, AppSettingsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because this schema declares no auto-migrations. getAutoMigrations likewise returns an
    // empty list and ignores its argument.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public UserAccountsDao userAccountsDao() {
    // Double-checked lazy initialisation. The unlocked read skips locking once the DAO exists, and
    // the second null check inside the lock stops two racing threads from each building one. The
    // lock is the database instance itself.
    if (_userAccountsDao != null) {
      return _userAccountsDao;
    } else {
      synchronized(this) {
        if(_userAccountsDao == null) {
          _userAccountsDao = new UserAccountsDao_Impl(this);
        }
        return _userAccountsDao;
      }
    }
  }

  @Override
  public AppSettingsDao appSettingsDao() {
    // Same pattern as userAccountsDao and the same lock object, so creating either DAO briefly
    // blocks creation of the other.
    if (_appSettingsDao != null) {
      return _appSettingsDao;
    } else {
      synchronized(this) {
        if(_appSettingsDao == null) {
          _appSettingsDao = new AppSettingsDao_Impl(this);
        }
        return _appSettingsDao;
      }
    }
  }
}
