/*
 * Implements AppSettingsDao on a RoomDatabase, reading and writing the AppSettings table. Writes
 * and single-value reads block the caller through DBUtil.performBlocking; writes run read-write
 * inside a transaction and reads run read-only outside one. fetchAllSettings instead returns
 * LiveData that reruns its query whenever the table is invalidated. Each read copies result
 * columns by name into a fresh AppSettings, turning SQL NULL into Java null. Inserts go through
 * the single adapter built in the constructor, which is shared by every insert call.
 */
package com.quavifen.nexnode.datastore.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.quavifen.nexnode.datastore.models.AppSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AppSettingsDao_Impl implements AppSettingsDao {
  private final RoomDatabase __db;

  /**
   * Holds the SQL and the binding step for inserts, so insertNewSetting only supplies the
   * connection and the entity.
   */
  private final EntityInsertAdapter<AppSettings> __insertAdapterOfAppSettings;

  public AppSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAppSettings = new EntityInsertAdapter<AppSettings>() {
      @Override
      protected @NonNull String createQuery() {
        // nullif turns a settingId of 0 into NULL before storage, so an unsaved AppSettings with
        // id 0 does not insert a literal 0. OR ABORT makes a constraint conflict fail the
        // statement with an error instead of replacing the row. The lowercase `appSettings` names
        // the same table as the queries below, because SQLite table names ignore case.
        return "INSERT OR ABORT INTO `appSettings` (`settingId`,`settingKey`,`settingValue`,`settingDefault`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AppSettings entity) {
        // Indexes 1 to 4 follow the column order in the INSERT text; a null String binds SQL NULL
        // rather than failing.
        statement.bindLong(1, entity.getSettingId());
        if (entity.getSettingKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSettingKey());
        }
        if (entity.getSettingValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSettingValue());
        }
        if (entity.getSettingDefault() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSettingDefault());
        }
      }
    };
  }

  /**
   * Returns the row id of the new row, as reported by insertAndReturnId, within a read-write
   * transaction.
   */
  @Override
  public long insertNewSetting(final AppSettings appSettings) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfAppSettings.insertAndReturnId(_connection, appSettings);
    });
  }

  @Override
  public LiveData<List<AppSettings>> fetchAllSettings() {
    final String _sql = "SELECT * FROM AppSettings";
    // The table list tells the invalidation tracker which changes make this LiveData query again.
    // The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"AppSettings"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name rather than by position, so a missing column throws here
        // instead of giving a wrong mapping.
        final int _columnIndexOfSettingId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settingId");
        final int _columnIndexOfSettingKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settingKey");
        final int _columnIndexOfSettingValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settingValue");
        final int _columnIndexOfSettingDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settingDefault");
        final List<AppSettings> _result = new ArrayList<AppSettings>();
        while (_stmt.step()) {
          final AppSettings _item;
          _item = new AppSettings();
          final int _tmpSettingId;
          // The stored integer is read as a long and narrowed to int, matching the int id on
          // AppSettings.
          _tmpSettingId = (int) (_stmt.getLong(_columnIndexOfSettingId));
          _item.setSettingId(_tmpSettingId);
          final String _tmpSettingKey;
          // The explicit NULL check keeps a NULL column null in the model instead of reading it
          // through getText.
          if (_stmt.isNull(_columnIndexOfSettingKey)) {
            _tmpSettingKey = null;
          } else {
            _tmpSettingKey = _stmt.getText(_columnIndexOfSettingKey);
          }
          _item.setSettingKey(_tmpSettingKey);
          final String _tmpSettingValue;
          if (_stmt.isNull(_columnIndexOfSettingValue)) {
            _tmpSettingValue = null;
          } else {
            _tmpSettingValue = _stmt.getText(_columnIndexOfSettingValue);
          }
          _item.setSettingValue(_tmpSettingValue);
          final String _tmpSettingDefault;
          if (_stmt.isNull(_columnIndexOfSettingDefault)) {
            _tmpSettingDefault = null;
          } else {
            _tmpSettingDefault = _stmt.getText(_columnIndexOfSettingDefault);
          }
          _item.setSettingDefault(_tmpSettingDefault);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the first matching row, or null when no row has that id.
   */
  @Override
  public AppSettings fetchSettingById(final int settingId) {
    final String _sql = "SELECT * FROM AppSettings WHERE settingId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, settingId);
        final int _columnIndexOfSettingId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settingId");
        final int _columnIndexOfSettingKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settingKey");
        final int _columnIndexOfSettingValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settingValue");
        final int _columnIndexOfSettingDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settingDefault");
        final AppSettings _result;
        // Only one step is taken, so any extra matching rows are ignored.
        if (_stmt.step()) {
          _result = new AppSettings();
          final int _tmpSettingId;
          _tmpSettingId = (int) (_stmt.getLong(_columnIndexOfSettingId));
          _result.setSettingId(_tmpSettingId);
          final String _tmpSettingKey;
          if (_stmt.isNull(_columnIndexOfSettingKey)) {
            _tmpSettingKey = null;
          } else {
            _tmpSettingKey = _stmt.getText(_columnIndexOfSettingKey);
          }
          _result.setSettingKey(_tmpSettingKey);
          final String _tmpSettingValue;
          if (_stmt.isNull(_columnIndexOfSettingValue)) {
            _tmpSettingValue = null;
          } else {
            _tmpSettingValue = _stmt.getText(_columnIndexOfSettingValue);
          }
          _result.setSettingValue(_tmpSettingValue);
          final String _tmpSettingDefault;
          if (_stmt.isNull(_columnIndexOfSettingDefault)) {
            _tmpSettingDefault = null;
          } else {
            _tmpSettingDefault = _stmt.getText(_columnIndexOfSettingDefault);
          }
          _result.setSettingDefault(_tmpSettingDefault);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public AppSettings fetchSettingByKey(final String settingKey) {
    final String _sql = "SELECT * FROM AppSettings WHERE settingKey = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding NULL produces "settingKey = NULL", which SQL never treats as true. As a result,
        // a null key finds no row here, counts 0 in fetchSettingCountByKey, and changes nothing in
        // the updates and the delete.
        if (settingKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, settingKey);
        }
        final int _columnIndexOfSettingId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settingId");
        final int _columnIndexOfSettingKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settingKey");
        final int _columnIndexOfSettingValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settingValue");
        final int _columnIndexOfSettingDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settingDefault");
        final AppSettings _result;
        if (_stmt.step()) {
          _result = new AppSettings();
          final int _tmpSettingId;
          _tmpSettingId = (int) (_stmt.getLong(_columnIndexOfSettingId));
          _result.setSettingId(_tmpSettingId);
          final String _tmpSettingKey;
          if (_stmt.isNull(_columnIndexOfSettingKey)) {
            _tmpSettingKey = null;
          } else {
            _tmpSettingKey = _stmt.getText(_columnIndexOfSettingKey);
          }
          _result.setSettingKey(_tmpSettingKey);
          final String _tmpSettingValue;
          if (_stmt.isNull(_columnIndexOfSettingValue)) {
            _tmpSettingValue = null;
          } else {
            _tmpSettingValue = _stmt.getText(_columnIndexOfSettingValue);
          }
          _result.setSettingValue(_tmpSettingValue);
          final String _tmpSettingDefault;
          if (_stmt.isNull(_columnIndexOfSettingDefault)) {
            _tmpSettingDefault = null;
          } else {
            _tmpSettingDefault = _stmt.getText(_columnIndexOfSettingDefault);
          }
          _result.setSettingDefault(_tmpSettingDefault);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Integer fetchTotalSettingsCount() {
    // count() always yields one non-NULL row, so an empty table gives 0, not null.
    // count(settingId) counts only rows with a non-NULL id; for example, three stored settings
    // give 3.
    final String _sql = "SELECT count(settingId) FROM AppSettings";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Integer fetchSettingCountByKey(final String settingKey) {
    // Counts how many rows share the key, for example 0 for an unused key or 2 if the key was
    // inserted twice.
    final String _sql = "SELECT count(settingId) FROM AppSettings WHERE settingKey = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (settingKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, settingKey);
        }
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets the value on every row with this key; an unknown key updates nothing and reports nothing
   * back.
   */
  @Override
  public void updateSettingValueByKey(final String settingValue, final String settingKey) {
    final String _sql = "UPDATE AppSettings SET settingValue = ? WHERE settingKey = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (settingValue == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, settingValue);
        }
        _argIndex = 2;
        if (settingKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, settingKey);
        }
        // A single step runs the UPDATE. The lambda returns null because performBlocking requires
        // a result even when there is none.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Works like updateSettingValueByKey but writes the default column, leaving settingValue as it
   * was.
   */
  @Override
  public void updateSettingDefaultByKey(final String settingDefault, final String settingKey) {
    final String _sql = "UPDATE AppSettings SET settingDefault = ? WHERE settingKey = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (settingDefault == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, settingDefault);
        }
        _argIndex = 2;
        if (settingKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, settingKey);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Removes every row with the key in one transaction; deleting a missing key is not an error.
   */
  @Override
  public void deleteBySettingKey(final String settingKey) {
    final String _sql = "DELETE FROM AppSettings WHERE settingKey = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (settingKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, settingKey);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns no converters, because every mapped column is an int or a String that SQLite binds
   * directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
