/*
 * Application object created once per process before any screen; onCreate initialises the user
 * helper and default settings, then looks up the stored active account id and, when that account
 * exists, puts it into currentAccount.
 */
package com.quavifen.nexnode.main;

import android.app.Application;

import com.quavifen.nexnode.contexts.AccountContext;
import com.quavifen.nexnode.datastore.api.BaseApi;
import com.quavifen.nexnode.datastore.api.UserAccountsApi;
import com.quavifen.nexnode.datastore.models.UserAccounts;
import com.quavifen.nexnode.helpers.AppSettingsInit;
import com.quavifen.nexnode.helpers.SharedPrefDB;
import com.quavifen.nexnode.helpers.UserHelper;

public class MainApplication extends Application {

    /**
     * Null until an account is chosen or restored.
     */
    public AccountContext currentAccount;

    @Override
    public void onCreate() {
        super.onCreate();
        UserHelper.init(this);
        AppSettingsInit.initDefaultSettings(this);

        // Restore the account that was active when the app last ran.
        int accountId = SharedPrefDB.getInstance(this).getInt("currentActiveAccountId");
        // The stored id is looked up in the local account store; when no account matches, the
        // lookup is null and currentAccount keeps its null default.
        UserAccounts account = BaseApi.getInstance(this, UserAccountsApi.class).getAccountById(accountId);
        if (account != null) {
            currentAccount = new AccountContext(account);
        }
    }
}
