package com.quavifen.nexnode.activities;

import static com.quavifen.nexnode.LinodeStubRule.awaitRows;
import static com.quavifen.nexnode.LinodeStubRule.shownRow;
import static com.quavifen.nexnode.LinodeStubRule.rowText;
import static com.quavifen.nexnode.LinodeStubRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.quavifen.nexnode.LinodeStubRule;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.clients.RetrofitClient;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * DomainsActivity as the dashboard's domains card starts it, against the stand-in API. The
 * stand-in holds example-01.com .. example-60.com; example-01.com has an A, an MX and an SRV record.
 */
@RunWith(RobolectricTestRunner.class)
public class DomainsActivityTest {

    @Rule
    public final LinodeStubRule api = new LinodeStubRule();

    private final Context ctx = RuntimeEnvironment.getApplication();
    private DomainsActivity activity;
    private RecyclerView list;

    @Before
    public void start() {
        // Signs in before the activity is built, because the activity starts loading domains in
        // its setup.
        LinodeStubRule.signIn(ctx);
        activity = Robolectric.buildActivity(DomainsActivity.class, new Intent(ctx, DomainsActivity.class)).setup().get();
        list = activity.findViewById(R.id.recycler_view);
        awaitRows(list, 50);
    }

    @Test
    public void listsDomainsPageByPageAndRefreshes() throws Exception {
        assertEquals("example-01.com", rowText(list, 0, R.id.domain_name));
        // Reaching the last row loads the second page, giving 50 + 10 = 60 rows.
        scrollToEnd(list);
        awaitRows(list, 60);

        // Deletes a domain behind the screen's back; the check below expects it to be
        // example-01.com, so after a reload example-02.com comes first.
        RetrofitClient.getApiInterface(activity).deleteDomain(301).execute();
        SwipeRefreshLayout pull = activity.findViewById(R.id.pull_to_refresh);
        // SwipeRefreshLayout keeps its listener in a private field, so it is read by reflection
        // and its onRefresh is called as a pull gesture would call it.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        await(() -> list.getVisibility() == View.VISIBLE && "example-02.com".equals(rowText(list, 0, R.id.domain_name)));
        // The reload starts over at the first page, so 50 rows show again, not 59.
        assertEquals(50, list.getAdapter().getItemCount());
        // After the reload, scrolling to the end loads the next page again.
        scrollToEnd(list);
        // Of the 59 domains left, the second page now holds 9.
        awaitRows(list, 59);
    }

    @Test
    public void addsAMasterDomainAndImportsOne() {
        // The form's checks run in a fixed order: domain format first, then the SOA email, so each
        // submit meets the next missing value.
        View form = openForm();
        type(form, R.id.domain_input, "not a domain");
        submit(form, R.string.invalid_domain);
        type(form, R.id.domain_input, "new-site.org");
        submit(form, R.string.soa_email_required);
        type(form, R.id.soa_email_input, "admin@new-site.org");
        submit(form, R.string.domain_created);
        awaitListShown();

        form = openForm();
        // Switches the form to import, where a remote nameserver is asked for instead of an SOA
        // email.
        form.findViewById(R.id.btn_import).performClick();
        type(form, R.id.domain_input, "imported.net");
        submit(form, R.string.remote_nameserver_required);
        type(form, R.id.remote_nameserver_input, "ns1.example.net");
        submit(form, R.string.domain_imported);
        awaitListShown();

        scrollToEnd(list);
        // Both new domains sort after the 60 existing ones, at positions 60 and 61 of 62.
        awaitRows(list, 62);
        assertEquals("new-site.org", rowText(list, 60, R.id.domain_name));
        assertEquals("imported.net", rowText(list, 61, R.id.domain_name));
    }

    @Test
    public void editsShowsDetailsAndZoneFileAndDeletesADomain() {
        // Menu items are picked by index: 0 edits, 1 shows details, 2 shows the zone file, 3
        // deletes.
        pickMenu(activity.getSupportFragmentManager(), "domainMenuSheet", shownRow(list, 0).findViewById(R.id.btn_menu), 0);
        View form = sheetView(activity.getSupportFragmentManager(), "domainFormSheet");
        type(form, R.id.soa_email_input, "dns@example-01.com");
        submit(form, R.string.domain_updated);
        awaitListShown();

        pickMenu(activity.getSupportFragmentManager(), "domainMenuSheet", shownRow(list, 0).findViewById(R.id.btn_menu), 1);
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("dns@example-01.com", ((TextView) info.findViewById(R.id.info_soa_email)).getText().toString());

        pickMenu(activity.getSupportFragmentManager(), "domainMenuSheet", shownRow(list, 0).findViewById(R.id.btn_menu), 2);
        // The zone file dialog fills in after its request returns, so the test waits for its
        // content view.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.zone_file_content) != null);
        Dialog zone = ShadowDialog.getLatestDialog();
        String content = ((TextView) zone.findViewById(R.id.zone_file_content)).getText().toString();
        // The text is given as the failure message so a wrong zone file shows in the report.
        assertTrue(content, content.startsWith("; example-01.com") && content.contains("\nwww  IN  A  192.0.2.10"));
        zone.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(content, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        pickMenu(activity.getSupportFragmentManager(), "domainMenuSheet", shownRow(list, 0).findViewById(R.id.btn_menu), 3);
        confirm();
        awaitToast(R.string.domain_deleted);
        // With example-01.com gone, example-02.com moves to the top once the list is shown again.
        await(() -> list.getVisibility() == View.VISIBLE && "example-02.com".equals(rowText(list, 0, R.id.domain_name)));
    }

    @Test
    public void addsEditsAndDeletesRecords() {
        shownRow(list, 0).findViewById(R.id.card).performClick();
        FragmentManager fm = activity.getSupportFragmentManager();
        // Tapping a domain card opens its records sheet, which lists the A, MX and SRV records.
        await(() -> fm.findFragmentByTag("domainRecordsSheet") != null);
        Fragment sheet = fm.findFragmentByTag("domainRecordsSheet");
        RecyclerView records = sheet.requireView().findViewById(R.id.records_list);
        awaitRows(records, 3);

        sheet.requireView().findViewById(R.id.btn_add).performClick();
        View form = sheetView(sheet.getChildFragmentManager(), "recordFormSheet");
        ((MaterialAutoCompleteTextView) form.findViewById(R.id.type_dropdown_menu)).setText("SRV", false);
        type(form, R.id.name_input, "_xmpp._tcp");
        type(form, R.id.target_input, "chat.example-01.com");
        // For SRV the form asks for priority, weight and port in that order, one toast per missing
        // value.
        submit(form, R.string.priority_required);
        type(form, R.id.priority_input, "5");
        submit(form, R.string.weight_required);
        type(form, R.id.weight_input, "1");
        submit(form, R.string.port_required);
        type(form, R.id.port_input, "99999999999");
        submit(form, R.string.error_400);
        type(form, R.id.port_input, "5222");
        submit(form, R.string.record_created);
        awaitRows(records, 4);
        // The new record is appended as the fourth row.
        assertEquals("Port 5222", rowText(records, 3, R.id.record_port));

        pickMenu(sheet.getChildFragmentManager(), "recordMenuSheet", shownRow(records, 0).findViewById(R.id.btn_menu), 0);
        form = sheetView(sheet.getChildFragmentManager(), "recordFormSheet");
        type(form, R.id.target_input, "192.0.2.20");
        submit(form, R.string.record_updated);
        // Waits until the list is shown again and the edited first record holds the new target.
        await(() -> records.getVisibility() == View.VISIBLE && "192.0.2.20".equals(rowText(records, 0, R.id.record_value)));

        pickMenu(sheet.getChildFragmentManager(), "recordMenuSheet", shownRow(records, 0).findViewById(R.id.btn_menu), 1);
        confirm();
        awaitToast(R.string.record_deleted);
        await(() -> records.getVisibility() == View.VISIBLE && records.getAdapter().getItemCount() == 3);
        // After the first record is deleted, the MX record's value comes first.
        assertEquals("mail.example-01.com", rowText(records, 0, R.id.record_value));
    }

    private View openForm() {
        activity.findViewById(R.id.btn_add).performClick();
        // The add button opens the domain form sheet, the same sheet that the edit menu item
        // opens.
        return sheetView(activity.getSupportFragmentManager(), "domainFormSheet");
    }

    /** Taps the row's menu button, then the menu item at the index. */
    private static void pickMenu(FragmentManager fm, String tag, View menuButton, int index) {
        menuButton.performClick();
        ViewGroup grid = sheetView(fm, tag).findViewById(R.id.menu_grid);
        grid.getChildAt(index).performClick();
        // Awaits a condition that holds at once, so pending work gets a pass through await before
        // the caller goes on.
        await(() -> true);
    }

    private static View sheetView(FragmentManager fm, String tag) {
        // Waits for the fragment, its view and its dialog, since the sheet is attached and shown
        // asynchronously after the tap.
        await(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null
                && ((DialogFragment) fm.findFragmentByTag(tag)).getDialog().isShowing());
        return fm.findFragmentByTag(tag).requireView();
    }

    private static void type(View form, int inputId, String text) {
        ((TextInputLayout) form.findViewById(inputId)).getEditText().setText(text);
    }

    private void submit(View form, int expectedToast) {
        form.findViewById(R.id.btn_submit).performClick();
        awaitToast(expectedToast);
    }

    private void awaitToast(int message) {
        // Matches the text of the latest toast against the string resource.
        await(() -> ctx.getString(message).equals(ShadowToast.getTextOfLatestToast()));
        // Clears toast history so the next wait cannot pass on this same toast.
        ShadowToast.reset();
    }

    private void awaitListShown() {
        // Shown means the list is visible and the progress bar has gone, which is how a reload
        // ends.
        await(() -> list.getVisibility() == View.VISIBLE && activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static void scrollToEnd(RecyclerView view) {
        // Scrolling to the last position is what triggers loading the next page.
        view.scrollToPosition(view.getAdapter().getItemCount() - 1);
        await(() -> true);
    }

}
