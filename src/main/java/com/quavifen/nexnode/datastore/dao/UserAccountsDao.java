/*
 * Declares the Room queries and insert for the UserAccounts table, and Room provides the
 * implementation. Reads either return a LiveData that tracks the table or return values directly,
 * while updates change one or two account columns, matched by id or by email.
 */
package com.quavifen.nexnode.datastore.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.quavifen.nexnode.datastore.models.UserAccounts;

import java.util.List;

@Dao
public interface UserAccountsDao
{
    /**
     * Returns LiveData that follows table changes, while userAccounts returns the same rows once
     * as a plain list.
     */
    @Query("SELECT * FROM UserAccounts")
    LiveData<List<UserAccounts>> getAllAccounts();

    @Query("SELECT * FROM UserAccounts")
    List<UserAccounts> userAccounts();

    @Query("SELECT * FROM UserAccounts WHERE userId = :accountId")
    UserAccounts getAccountById(int accountId);

    @Query("SELECT * FROM UserAccounts WHERE userEmail = :userEmail")
    UserAccounts getAccountByEmail(String userEmail);

    /**
     * A conflicting insert fails instead of replacing the row; on success the call returns the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long createAccount(UserAccounts userAccount);

    @Query("DELETE FROM UserAccounts WHERE userId = :accountId")
    void deleteAccount(int accountId);

    /**
     * EXISTS yields 1 or 0, which Room maps to true or false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM UserAccounts WHERE userEmail = :email)")
    Boolean userAccountExists(String email);

    @Query("SELECT count(userId) FROM UserAccounts")
    Integer getCount();

    /**
     * The parameter order varies between these updates: account id first here and in
     * updateTokenExpiry, but value first in the by-email update and in updateUserEmail.
     */
    @Query("UPDATE UserAccounts " +
            "SET accessToken = :token " +
            "WHERE userId = :accountId")
    void updateAccountToken(int accountId, String token);

    @Query("UPDATE UserAccounts " +
            "SET accessToken = :token  " +
            "WHERE userEmail = :userEmail")
    void updateAccountTokenByUserEmail(String token, String userEmail);

    @Query("UPDATE UserAccounts " +
            "SET tokenExpiry = :expiry  " +
            "WHERE userId = :accountId")
    void updateTokenExpiry(int accountId, String expiry);

    @Query("UPDATE UserAccounts " +
            "SET userEmail = :email  " +
            "WHERE userId = :accountId")
    void updateUserEmail(String email, int accountId);

    @Query("UPDATE UserAccounts " +
            "SET lastServerId = :serverId, lastServerPagingLimit = :pagingLimit " +
            "WHERE userId = :accountId")
    void updateServerPagingLimit(int accountId, int serverId, int pagingLimit);
}
