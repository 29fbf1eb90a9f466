/*
 * Checks the app's Room storage in three parts: the account table through UserAccountsApi, the
 * settings seeded by AppSettingsInit, and how MainApplication restores the current account on
 * start. BaseApi.getInstance hands out the API object for a given class. Counts are compared with
 * their value before the test instead of against fixed numbers.
 */
package com.quavifen.nexnode.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quavifen.nexnode.LinodeStubRule;
import com.quavifen.nexnode.datastore.api.AppSettingsApi;
import com.quavifen.nexnode.datastore.api.BaseApi;
import com.quavifen.nexnode.datastore.api.UserAccountsApi;
import com.quavifen.nexnode.helpers.AppSettingsInit;
import com.quavifen.nexnode.helpers.UserHelper;
import com.quavifen.nexnode.main.MainApplication;
import com.quavifen.nexnode.viewmodels.AddAccountViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Room database is a process-wide singleton, so each test uses its own e-mail addresses.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {

    @Rule public final LinodeStubRule stub = new LinodeStubRule();

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void accountIsStoredFoundUpdatedAndDeleted() {
        UserAccountsApi api = BaseApi.getInstance(ctx, UserAccountsApi.class);
        // Taken first, because rows left by other tests would otherwise throw off the expected
        // count.
        int before = api.getCount();
        // The new row id comes back as a long and is narrowed to int for getAccountById and
        // deleteAccount.
        int id = (int) api.createNewAccount("one@example.com", "token1", 100, 100, "");

        assertEquals(before + 1, api.getCount());
        assertTrue(api.userAccountExists("one@example.com"));
        assertEquals("one@example.com", api.getAccountById(id).getUserEmail());
        assertEquals(before + 1, api.usersAccounts().size());

        api.updateTokenByUserEmail("one@example.com", "token2");
        assertEquals("token2", api.getAccountByEmail("one@example.com").getToken());

        api.deleteAccount(id);
        assertFalse(api.userAccountExists("one@example.com"));
        // After the delete, the lookup by id gives null rather than throwing.
        assertNull(api.getAccountById(id));
    }

    @Test
    public void defaultSettingsAreSeededOnceAndUpdated() {
        // Called twice to show that seeding does not repeat: each key must still exist exactly
        // once.
        AppSettingsInit.initDefaultSettings(ctx);
        AppSettingsInit.initDefaultSettings(ctx);
        AppSettingsApi api = BaseApi.getInstance(ctx, AppSettingsApi.class);
        for (String key : new String[] {AppSettingsInit.APP_THEME_KEY, AppSettingsInit.APP_LOCALE_KEY,
                AppSettingsInit.APP_BIOMETRIC_KEY, AppSettingsInit.APP_BIOMETRIC_LIFE_CYCLE_KEY,
                AppSettingsInit.APP_HOME_SCREEN_KEY}) {
            assertEquals(key, 1, api.fetchSettingCountByKey(key));
        }
        // The stored locale default is compared as the whole string, exactly as AppSettingsInit
        // writes it.
        assertEquals("1|en", AppSettingsInit.getSettingsValue(ctx, AppSettingsInit.APP_LOCALE_KEY));

        AppSettingsInit.updateSettingsValue(ctx, "2", AppSettingsInit.APP_HOME_SCREEN_KEY);
        assertEquals("2", AppSettingsInit.getSettingsValue(ctx, AppSettingsInit.APP_HOME_SCREEN_KEY));
        // Updating the home-screen key must leave the other defaults, such as the theme's "0",
        // untouched.
        assertEquals("0", AppSettingsInit.getSettingsValue(ctx, AppSettingsInit.APP_THEME_KEY));
    }

    @Test
    public void applicationRestoresTheAccountAddedLast() {
        MainApplication app = (MainApplication) ctx;
        // Another account is added first, so the restore has to pick the one added last rather
        // than the only one.
        BaseApi.getInstance(app, UserAccountsApi.class).createNewAccount("other@example.com", "otherToken", 100, 100, "");
        AddAccountViewModel viewModel = new AddAccountViewModel();
        viewModel.setupAccount(app, LinodeStubRule.TOKEN, false);
        // setupAccount finishes asynchronously, and accountAdded turning TRUE marks the account as
        // stored.
        LinodeStubRule.await(() -> Boolean.TRUE.equals(viewModel.getAccountAdded().getValue()));

        app.currentAccount = null;
        // currentAccount is cleared first, so the assertions below see only what startup restored.
        app.onCreate(); // as on the next start

        assertEquals(LinodeStubRule.EMAIL, app.currentAccount.getAccount().getUserEmail());
        assertEquals("Bearer " + LinodeStubRule.TOKEN, app.currentAccount.getAuthorization());
        assertEquals(LinodeStubRule.EMAIL, UserHelper.getUserEmail(app));
    }
}
