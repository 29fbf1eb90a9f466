/*
 * Walks the app from launch through MainApplication and MainActivity against the API that
 * LinodeStubRule serves: adding a first account by token, the dashboard's figures and refresh, the
 * accounts sheet, the tabs and menu, and replacing a refused token. Expected figures are computed
 * by calling the same API through a RetrofitClient built with the rule's URL and token, then
 * compared with what the screens show. The account store and preferences persist across tests, so
 * each test sets or checks the state it needs. Private helpers open the accounts and menu sheets,
 * lay out lists so their rows exist, and find the visible tab.
 */
package com.quavifen.nexnode.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.quavifen.nexnode.LinodeStubRule;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.datastore.api.BaseApi;
import com.quavifen.nexnode.datastore.api.UserAccountsApi;
import com.quavifen.nexnode.fragments.DashboardFragment;
import com.quavifen.nexnode.helpers.SharedPrefDB;
import com.quavifen.nexnode.main.MainApplication;
import com.quavifen.nexnode.models.domains.CreateDomain;
import com.quavifen.nexnode.models.instances.DataItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The start, through the manifest's application and launcher against the stand-in API: sign-in,
 * the dashboard, the accounts sheet, the tabs and menu, and a token update.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final LinodeStubRule api = new LinodeStubRule();

    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    /**
     * The account store the app itself uses; tests read it to see what sign-in and deletion
     * stored.
     */
    private final UserAccountsApi accounts = BaseApi.getInstance(app, UserAccountsApi.class);

    @Test
    public void firstStartAsksForATokenAndStoresTheAccountItChecks() {
        // The database and preferences singletons outlive each test, so no account is active yet.
        SharedPrefDB.getInstance(app).putInt("currentActiveAccountId", 0);
        // With no current account, MainActivity finishes at once and starts AddAccountActivity.
        app.currentAccount = null;
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(first.isFinishing());
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(AddAccountActivity.class.getName(), next.getComponent().getClassName());

        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class, next).setup().get();
        TextView token = add.findViewById(R.id.personal_token);
        TextInputLayout tokenLayout = add.findViewById(R.id.personal_token_layout);
        // The current count is recorded because accounts left by earlier tests may remain.
        int stored = accounts.getCount();

        add.findViewById(R.id.add_account).performClick();
        // An empty token sets token_empty_error and stores no account.
        assertEquals(add.getString(R.string.token_empty_error), String.valueOf(tokenLayout.getError()));
        assertEquals(stored, accounts.getCount());

        token.setText("revoked-token");
        add.findViewById(R.id.add_account).performClick();
        // A refused token is reported only after the API answers, so the test waits for the error;
        // the account count stays unchanged.
        LinodeStubRule.await(() -> tokenLayout.getError() != null);
        assertEquals(add.getString(R.string.not_authorized), String.valueOf(tokenLayout.getError()));
        assertEquals(stored, accounts.getCount());

        token.setText(LinodeStubRule.TOKEN);
        add.findViewById(R.id.add_account).performClick();
        // An accepted token finishes the screen, stores the account under its email, makes it
        // current and starts MainActivity.
        LinodeStubRule.await(add::isFinishing);
        assertEquals(LinodeStubRule.TOKEN, accounts.getAccountByEmail(LinodeStubRule.EMAIL).getToken());
        assertEquals(LinodeStubRule.EMAIL, app.currentAccount.getAccount().getUserEmail());
        next = shadowOf(add).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TextView name = main.findViewById(R.id.account_name_value);
        // The name comes from the profile request, so it is awaited.
        LinodeStubRule.await(() -> "Stub User".contentEquals(name.getText()));
    }

    @Test
    public void dashboardShowsTheAccountsDataAndPullToRefreshReloads() throws Exception {
        LinodeStubRule.signIn(app);
        // A client with an explicit base URL and header computes the expected figures
        // independently of the screens: total instances, those with status "running", and the
        // domain count.
        RetrofitClient.ApiInterface client = RetrofitClient.getApiInterface(app, api.getUrl(), "Bearer " + LinodeStubRule.TOKEN);
        List<DataItem> instances = client.getAllInstances(500, 1).execute().body().getData();
        long running = instances.stream().filter(i -> "running".equals(i.getStatus())).count();
        int domains = client.getDomains(1, 25).execute().body().getResults();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView domainCount = main.findViewById(R.id.card_domains).findViewById(R.id.stat_count);
        View dashboardProgress = main.getSupportFragmentManager().findFragmentById(R.id.nav_main_fragment)
                .requireView().findViewById(R.id.progress_bar);
        // Every loader of the round has answered once the progress bar is gone.
        LinodeStubRule.await(() -> String.valueOf(domains).contentEquals(domainCount.getText())
                && dashboardProgress.getVisibility() == View.GONE);

        assertEquals("Stub User", text(main, R.id.account_name_value));
        assertEquals(LinodeStubRule.EMAIL, text(main, R.id.account_email_value));
        assertEquals("stub-user", text(main, R.id.account_username_value));
        assertEquals(main.getString(R.string.spending_value, "3.25"), text(main, R.id.billing_spending_value));
        assertEquals(String.valueOf(instances.size()), text(main, R.id.instances_total_count));
        assertEquals(main.getString(R.string.running_status_count, (int) running), text(main, R.id.chip_running_text));
        assertEquals(main.getString(R.string.transfer_usage_format, "120 GB", "3 TB"), text(main, R.id.transfer_usage_value));
        assertEquals("Scheduled maintenance", text(main, R.id.banner_maintenance_title));
        assertEquals(View.VISIBLE, main.findViewById(R.id.maintenance_banner).getVisibility());

        // A domain created straight on the server must raise the domain card by one after a
        // refresh, which shows the refresh reloads rather than reuses data.
        client.createDomain(new CreateDomain().domain("added.example").type("master").soaEmail("admin@added.example")).execute();
        SwipeRefreshLayout refresh = main.getSupportFragmentManager().findFragmentById(R.id.nav_main_fragment)
                .requireView().findViewById(R.id.pull_to_refresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        LinodeStubRule.await(() -> String.valueOf(domains + 1).contentEquals(domainCount.getText()));
    }

    @Test
    public void accountsSheetListsSwitchesRemovesAndAddsAccounts() throws Exception {
        LinodeStubRule.signIn(app);
        String other = "second@example.com";
        // A second account with the same token is added only if an earlier test has not left it.
        if (!accounts.userAccountExists(other)) accounts.createNewAccount(other, LinodeStubRule.TOKEN, 50, 50, "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView domainCount = main.findViewById(R.id.card_domains).findViewById(R.id.stat_count);
        int domains = RetrofitClient.getApiInterface(app, api.getUrl(), "Bearer " + LinodeStubRule.TOKEN)
                .getDomains(1, 25).execute().body().getResults();
        LinodeStubRule.await(() -> String.valueOf(domains).contentEquals(domainCount.getText()));

        RecyclerView list = openAccountsSheet(main);
        assertEquals(accounts.getCount(), list.getAdapter().getItemCount());
        // A domain is created before switching, so the domain card rising by one after the switch
        // shows the dashboard reloaded for the new account.
        RetrofitClient.getApiInterface(app, api.getUrl(), "Bearer " + LinodeStubRule.TOKEN)
                .createDomain(new CreateDomain().domain("switch.example").type("master").soaEmail("a@switch.example")).execute();
        row(list, other).findViewById(R.id.card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(other, app.currentAccount.getAccount().getUserEmail());
        // The switch is also persisted: the preference holds the new account's id.
        assertEquals(accounts.getAccountByEmail(other).getAccountId(), SharedPrefDB.getInstance(app).getInt("currentActiveAccountId"));
        LinodeStubRule.await(() -> String.valueOf(domains + 1).contentEquals(domainCount.getText()));

        list = openAccountsSheet(main);
        // Deleting the first account after confirming removes it from the store, and the sheet's
        // list count keeps matching the store.
        row(list, LinodeStubRule.EMAIL).findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(accounts.userAccountExists(LinodeStubRule.EMAIL));
        assertEquals(accounts.getCount(), list.getAdapter().getItemCount());

        // The sheet's add button is found from the list's root view and starts AddAccountActivity.
        list.getRootView().findViewById(R.id.btn_add_account).performClick();
        assertEquals(AddAccountActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchAndTheMenuOpensEachScreen() throws Exception {
        LinodeStubRule.signIn(app);
        RetrofitClient.getApiInterface(app, api.getUrl(), "Bearer " + LinodeStubRule.TOKEN)
                .createDomain(new CreateDomain().domain("event.example").type("master").soaEmail("a@event.example")).execute();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DashboardFragment dashboard = (DashboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_main_fragment);
        assertNotNull(dashboard);

        main.findViewById(R.id.btn_nav_instances).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.instancesFrag.isHidden());
        assertTrue(dashboard.isHidden());

        main.findViewById(R.id.btn_nav_events).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.instancesFrag.isHidden());
        RecyclerView events = visibleFragmentView(main).findViewById(R.id.recycler_view);
        LinodeStubRule.await(() -> events.getAdapter().getItemCount() > 0);
        // Measuring and laying out at 1080 by 1920 creates the row views; child 0 is the newest
        // event, the domain creation made above.
        events.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        events.layout(0, 0, 1080, 1920);
        assertEquals("Domain Create", ((TextView) events.getChildAt(0).findViewById(R.id.event_action)).getText().toString());
        assertEquals("event.example", ((TextView) events.getChildAt(0).findViewById(R.id.event_entity)).getText().toString());

        // Recreated with the events tab shown, the activity keeps its three tabs and that choice.
        ActivityController<MainActivity> turned = Robolectric.buildActivity(MainActivity.class).setup();
        turned.get().findViewById(R.id.btn_nav_events).performClick();
        MainActivity again = turned.recreate().get();
        assertEquals(3, again.getSupportFragmentManager().getFragments().size());
        assertTrue(((MaterialButton) again.findViewById(R.id.btn_nav_events)).isChecked());

        main.findViewById(R.id.btn_nav_dashboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dashboard.isHidden());

        // Menu grid children 0 to 3 start these four screens in order, and child 4 opens the
        // accounts sheet; menuCard reopens the menu sheet for each.
        Class<?>[] screens = {NodeBalancersActivity.class, DomainsActivity.class, SupportTicketsActivity.class, PaymentActivity.class};
        for (int i = 0; i < screens.length; i++) {
            menuCard(main, i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        menuCard(main, screens.length).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("accountsSheet"));
    }

    @Test
    public void aNewTokenReplacesTheRefusedOneOfTheSameAccount() {
        LinodeStubRule.signIn(app);
        // The stored token is swapped for one the API refuses, and onCreate reloads the current
        // account from the store.
        accounts.updateTokenByUserEmail(LinodeStubRule.EMAIL, "revoked-token");
        app.onCreate(); // the next start, with the stored token that the API now refuses

        // The dashboard meets the refused token and offers to update it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A refused token brings up an AlertDialog; its positive button starts AddAccountActivity
        // with action update_token.
        LinodeStubRule.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent update = shadowOf(main).getNextStartedActivity();
        assertEquals("update_token", update.getStringExtra("action"));

        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class, update).setup().get();
        ((TextView) add.findViewById(R.id.personal_token)).setText(LinodeStubRule.TOKEN);
        add.findViewById(R.id.add_account).performClick();
        LinodeStubRule.await(add::isFinishing);
        assertEquals(LinodeStubRule.TOKEN, accounts.getAccountByEmail(LinodeStubRule.EMAIL).getToken());
        // Saving the new token updates the same account and rebuilds the authorization value as
        // "Bearer " plus the token.
        assertEquals("Bearer " + LinodeStubRule.TOKEN, app.currentAccount.getAuthorization());
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static RecyclerView openAccountsSheet(MainActivity main) {
        // Tapping the account card shows the sheet tagged accountsSheet; idling runs the fragment
        // transaction so its view exists.
        main.findViewById(R.id.card_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("accountsSheet");
        return sheet.requireView().findViewById(R.id.accounts_list);
    }

    private static View row(RecyclerView list, String email) {
        // Laying the list out creates its rows; a row is matched on its account_email text, and an
        // AssertionError is thrown if no laid-out row matches.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (email.contentEquals(((TextView) row.findViewById(R.id.account_email)).getText())) return row;
        }
        throw new AssertionError("no row for " + email);
    }

    private static View menuCard(MainActivity main, int index) {
        main.findViewById(R.id.btn_nav_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The menu sheet is reopened on every call, since tapping a card may close it.
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("mainMenuSheet");
        return ((ViewGroup) sheet.requireView().findViewById(R.id.menu_grid)).getChildAt(index);
    }

    private static View visibleFragmentView(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The visible tab is the fragment in the nav_main_fragment container that is not
            // hidden and has a view.
            if (!f.isHidden() && f.getView() != null && f.getId() == R.id.nav_main_fragment) return f.getView();
        }
        throw new AssertionError("no visible tab");
    }
}
