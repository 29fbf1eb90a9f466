package com.quavifen.nexnode.contexts;

import com.quavifen.nexnode.datastore.models.UserAccounts;

/**
 * The account the app currently talks to the API with.
 */
public class AccountContext {

    private final UserAccounts account;

    public AccountContext(UserAccounts account) {
        this.account = account;
    }

    public UserAccounts getAccount() {
        return account;
    }

    /**
     * The value of the Authorization header.
     */
    public String getAuthorization() {
        return "Bearer " + account.getToken();
    }

    /**
     * Page size for list requests.
     */
    public int getMaxPageLimit() {
        return account.getMaxResponseItems();
    }
}
