/*
 * Room entity for one row of the userAccounts table, which UserAccountsDao_Impl maps column by
 * column.
 */
package com.quavifen.nexnode.datastore.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A stored Linode account: its e-mail and personal access token.
 */
@Entity(tableName = "userAccounts")
public class UserAccounts {

    /**
     * 0 until saved. The insert turns 0 into NULL so SQLite assigns the id, and readAll fills it
     * back in from the row.
     */
    @PrimaryKey(autoGenerate = true)
    private int accountId;
    private String userEmail;
    /**
     * AccountContext prefixes this with Bearer to build the Authorization header.
     */
    private String token;
    /**
     * AccountContext returns this as the page size for list requests.
     */
    private int maxResponseItems;
    private int defaultPagingNumber;
    /**
     * Kept as text, and nothing here parses it.
     */
    private String tokenExpiry;

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getMaxResponseItems() {
        return maxResponseItems;
    }

    public void setMaxResponseItems(int maxResponseItems) {
        this.maxResponseItems = maxResponseItems;
    }

    public int getDefaultPagingNumber() {
        return defaultPagingNumber;
    }

    public void setDefaultPagingNumber(int defaultPagingNumber) {
        this.defaultPagingNumber = defaultPagingNumber;
    }

    public String getTokenExpiry() {
        return tokenExpiry;
    }

    public void setTokenExpiry(String tokenExpiry) {
        this.tokenExpiry = tokenExpiry;
    }
}
