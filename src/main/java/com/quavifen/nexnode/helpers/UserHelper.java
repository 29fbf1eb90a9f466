/*
 * Gives access to the signed-in account's email and token. init must run first to bind the
 * UserAccountsApi to the application context; until then both getters return null. Each getter
 * also returns null when no accounts are stored or when MainApplication has no current account.
 */
package com.quavifen.nexnode.helpers;

import android.content.Context;

import com.quavifen.nexnode.contexts.AccountContext;
import com.quavifen.nexnode.datastore.api.BaseApi;
import com.quavifen.nexnode.datastore.api.UserAccountsApi;
import com.quavifen.nexnode.main.MainApplication;

public class UserHelper {

    private static UserAccountsApi userAccountsApi;

    public static synchronized void init(Context context) {
        if (context == null) return;
        // The application context is used so that the static field does not hold an Activity.
        userAccountsApi = BaseApi.getInstance(context.getApplicationContext(),UserAccountsApi.class);
    }

    public static String getUserEmail(Context context) {
        if (context == null) return null;
        if (userAccountsApi == null) return null;

        int accountCount = userAccountsApi.getCount();
        if (accountCount > 0) {
            // The cast assumes the application class is MainApplication. The account itself is
            // read from its field, while the store only supplies the count.
            MainApplication application = (MainApplication) context.getApplicationContext();
            AccountContext currentAccount = application.currentAccount;
            if (currentAccount == null) {
                return null;
            }
            return currentAccount.getAccount().getUserEmail();
        }
        return null;
    }

    public static String getLinodeToken(Context context) {
        if (context == null) return null;
        if (userAccountsApi == null) return null;

        int accountCount = userAccountsApi.getCount();
        if (accountCount > 0) {
            MainApplication application = (MainApplication) context.getApplicationContext();
            AccountContext currentAccount = application.currentAccount;
            if (currentAccount == null) {
                return null;
            }
            return currentAccount.getAccount().getToken();
        }
        return null;
    }
}
