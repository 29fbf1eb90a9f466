/*
 * Wraps UserAccountsDao for the rest of the app, turning its boxed results into primitives and
 * building the UserAccounts row for a new account. Each call blocks until the DAO returns.
 */
package com.quavifen.nexnode.datastore.api;

import android.content.Context;

import com.quavifen.nexnode.datastore.dao.UserAccountsDao;
import com.quavifen.nexnode.datastore.models.UserAccounts;

import java.util.List;

/**
 * The stored accounts. Built through BaseApi.getInstance, which needs the (Context) constructor.
 */
public class UserAccountsApi extends BaseApi {

    private final UserAccountsDao userAccountsDao;

    UserAccountsApi(Context context) {
        super(context.getApplicationContext());
        userAccountsDao = nexNodeDatabase.userAccountsDao();
    }

    public long createNewAccount(String userEmail, String token, int defaultPagingNumber, int maxResponseItems, String tokenExpiry) {
        UserAccounts userAccount = new UserAccounts();
        userAccount.setUserEmail(userEmail);
        userAccount.setToken(token);
        userAccount.setDefaultPagingNumber(defaultPagingNumber);
        userAccount.setMaxResponseItems(maxResponseItems);
        userAccount.setTokenExpiry(tokenExpiry);
        // accountId is left 0, which the insert turns into NULL so SQLite picks the new id. The
        // value returned is that id.
        return userAccountsDao.createAccount(userAccount);
    }

    /**
     * Called e-mail first; the DAO takes the token first.
     */
    public void updateTokenByUserEmail(String userEmail, String token) {
        userAccountsDao.updateAccountTokenByUserEmail(token, userEmail);
    }

    public UserAccounts getAccountById(int accountId) {
        return userAccountsDao.getAccountById(accountId);
    }

    public UserAccounts getAccountByEmail(String userEmail) {
        return userAccountsDao.getAccountByEmail(userEmail);
    }

    public boolean userAccountExists(String userEmail) {
        // A null from the DAO counts as false, so this never returns null.
        return Boolean.TRUE.equals(userAccountsDao.userAccountExists(userEmail));
    }

    public int getCount() {
        // Unboxes the DAO's Integer. A count query yields one row, so the DAO returns a number
        // here, 0 for an empty table.
        return userAccountsDao.getCount();
    }

    public List<UserAccounts> usersAccounts() {
        return userAccountsDao.userAccounts();
    }

    public void deleteAccount(int accountId) {
        userAccountsDao.deleteAccount(accountId);
    }
}
