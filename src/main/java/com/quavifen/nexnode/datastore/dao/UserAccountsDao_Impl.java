/*
 * Reads and writes the userAccounts table through Room's connection API. Each public method runs
 * inside DBUtil.performBlocking, where it prepares a statement, binds its arguments, steps it and
 * closes it in a finally block. Reads pass the read-only flag, and writes run in a transaction.
 * Row mapping goes through readAll and readFirst, and the UPDATE methods share the update helper.
 * Inserts use the adapter built in the constructor.
 */
package com.quavifen.nexnode.datastore.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.quavifen.nexnode.datastore.models.UserAccounts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the userAccounts table, in the form of AppSettingsDao_Impl. The SQL here names the
 * table's real columns (accountId, token), and every value is bound as a parameter.
 */
@SuppressWarnings("unchecked")
public final class UserAccountsDao_Impl implements UserAccountsDao {
  private final RoomDatabase __db;

  /**
   * Built once and reused for every createAccount call.
   */
  private final EntityInsertAdapter<UserAccounts> __insertAdapterOfUserAccounts;

  public UserAccountsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUserAccounts = new EntityInsertAdapter<UserAccounts>() {
      @Override
      protected @NonNull String createQuery() {
        // nullif(?, 0) turns an accountId of 0 into NULL, so a new UserAccounts object with the
        // default id gets a fresh id from SQLite, while a non-zero id is inserted as given. OR
        // ABORT makes a clash on an existing id fail the insert.
        return "INSERT OR ABORT INTO `userAccounts` (`accountId`,`userEmail`,`token`,`maxResponseItems`,`defaultPagingNumber`,`tokenExpiry`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UserAccounts entity) {
        // Bind order has to match the column list above: 1 accountId, 2 userEmail, 3 token, 4
        // maxResponseItems, 5 defaultPagingNumber, 6 tokenExpiry.
        statement.bindLong(1, entity.getAccountId());
        bindTextOrNull(statement, 2, entity.getUserEmail());
        bindTextOrNull(statement, 3, entity.getToken());
        statement.bindLong(4, entity.getMaxResponseItems());
        statement.bindLong(5, entity.getDefaultPagingNumber());
        bindTextOrNull(statement, 6, entity.getTokenExpiry());
      }
    };
  }

  private static void bindTextOrNull(final SQLiteStatement _stmt, final int _argIndex,
      final String value) {
    // A null string is bound as SQL NULL rather than text. Since NULL never compares equal, WHERE
    // userEmail = ? with a null argument matches no rows.
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindText(_argIndex, value);
    }
  }

  private static String getTextOrNull(final SQLiteStatement _stmt, final int _columnIndex) {
    // Checks for NULL first so that a NULL column comes back as a Java null.
    return _stmt.isNull(_columnIndex) ? null : _stmt.getText(_columnIndex);
  }

  /**
   * Reads the rows of a SELECT * statement whose parameters are already bound.
   */
  private static List<UserAccounts> readAll(final SQLiteStatement _stmt) {
    // Column positions are looked up by name once per statement, before stepping. The lookup
    // throws if the result lacks a column, so a table missing one of these fails instead of
    // reading the wrong field.
    final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
    final int _columnIndexOfUserEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userEmail");
    final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
    final int _columnIndexOfMaxResponseItems = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxResponseItems");
    final int _columnIndexOfDefaultPagingNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultPagingNumber");
    final int _columnIndexOfTokenExpiry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tokenExpiry");
    final List<UserAccounts> _result = new ArrayList<UserAccounts>();
    while (_stmt.step()) {
      final UserAccounts _item = new UserAccounts();
      // Integer columns are read as long and cast to int.
      _item.setAccountId((int) (_stmt.getLong(_columnIndexOfAccountId)));
      _item.setUserEmail(getTextOrNull(_stmt, _columnIndexOfUserEmail));
      _item.setToken(getTextOrNull(_stmt, _columnIndexOfToken));
      _item.setMaxResponseItems((int) (_stmt.getLong(_columnIndexOfMaxResponseItems)));
      _item.setDefaultPagingNumber((int) (_stmt.getLong(_columnIndexOfDefaultPagingNumber)));
      _item.setTokenExpiry(getTextOrNull(_stmt, _columnIndexOfTokenExpiry));
      _result.add(_item);
    }
    return _result;
  }

  /**
   * The first row, or null when none matches.
   */
  private static UserAccounts readFirst(final SQLiteStatement _stmt) {
    // Reads every matching row and keeps the first. With no match the list is empty and null is
    // returned.
    final List<UserAccounts> _rows = readAll(_stmt);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public LiveData<List<UserAccounts>> getAllAccounts() {
    final String _sql = "SELECT * FROM UserAccounts";
    // The tracker re-runs the query when the named table changes, so observers get a fresh list
    // after each insert, update or delete.
    return __db.getInvalidationTracker().createLiveData(new String[] {"UserAccounts"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        return readAll(_stmt);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<UserAccounts> userAccounts() {
    final String _sql = "SELECT * FROM UserAccounts";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        return readAll(_stmt);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public UserAccounts getAccountById(final int accountId) {
    final String _sql = "SELECT * FROM UserAccounts WHERE accountId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, accountId);
        return readFirst(_stmt);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public UserAccounts getAccountByEmail(final String userEmail) {
    final String _sql = "SELECT * FROM UserAccounts WHERE userEmail = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindTextOrNull(_stmt, 1, userEmail);
        return readFirst(_stmt);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public long createAccount(final UserAccounts userAccount) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // insertAndReturnId returns the rowid of the new row, which for this table's integer key is
      // the account id.
      return __insertAdapterOfUserAccounts.insertAndReturnId(_connection, userAccount);
    });
  }

  @Override
  public void deleteAccount(final int accountId) {
    final String _sql = "DELETE FROM UserAccounts WHERE accountId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, accountId);
        // A single step runs the DELETE. Deleting an id that does not exist changes nothing and
        // raises no error.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Boolean userAccountExists(final String email) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM UserAccounts WHERE userEmail = ?)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindTextOrNull(_stmt, 1, email);
        final Boolean _result;
        // EXISTS always yields one row holding 0 or 1, so the result is true or false. The null
        // branch is reached only if no row comes back.
        if (_stmt.step() && !_stmt.isNull(0)) {
          _result = _stmt.getLong(0) != 0;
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
  public Integer getCount() {
    final String _sql = "SELECT count(accountId) FROM UserAccounts";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        // count() returns one row even for an empty table, giving 0 there. Null appears only if
        // stepping yields no row.
        if (_stmt.step() && !_stmt.isNull(0)) {
          _result = (int) (_stmt.getLong(0));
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
   * Runs an UPDATE whose placeholders take the text and then the id or e-mail, in SQL order.
   */
  private void update(final String _sql, final String text, final Object where) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindTextOrNull(_stmt, 1, text);
        // Callers pass an int, which autoboxes to Integer, for an id and a String for an e-mail.
        // An id is bound as a long and anything else is cast to String. Example:
        // updateAccountToken(7, "t") binds "t" at 1 and 7 at 2.
        if (where instanceof Integer) {
          _stmt.bindLong(2, (Integer) where);
        } else {
          bindTextOrNull(_stmt, 2, (String) where);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateAccountToken(final int accountId, final String token) {
    update("UPDATE UserAccounts SET token = ? WHERE accountId = ?", token, accountId);
  }

  @Override
  public void updateAccountTokenByUserEmail(final String token, final String userEmail) {
    update("UPDATE UserAccounts SET token = ? WHERE userEmail = ?", token, userEmail);
  }

  @Override
  public void updateTokenExpiry(final int accountId, final String expiry) {
    update("UPDATE UserAccounts SET tokenExpiry = ? WHERE accountId = ?", expiry, accountId);
  }

  @Override
  public void updateUserEmail(final String email, final int accountId) {
    update("UPDATE UserAccounts SET userEmail = ? WHERE accountId = ?", email, accountId);
  }

  /**
   * The userAccounts table has no column for a server id or its paging limit, so there is nothing
   * this could store.
   */
  @Override
  public void updateServerPagingLimit(final int accountId, final int serverId,
      final int pagingLimit) {
    throw new UnsupportedOperationException("userAccounts has no lastServerId or lastServerPagingLimit column");
  }

  /**
   * This DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
