/*
 * Exercises the backups, domain-records and create-instance screens, each started by an Intent
 * carrying the extras it reads, against the API that LinodeStubRule serves. Every test acts
 * through the views and dialogs, then checks the result both on screen and by reading the server's
 * state directly through get(). The small wrappers enabled, events and records turn checked
 * exceptions into AssertionError so they can sit inside await conditions. Dialogs are reached
 * through ShadowDialog.getLatestDialog(), so the order in which sheets open matters.
 */
package com.quavifen.nexnode.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.quavifen.nexnode.LinodeStubRule.idle;
import static com.quavifen.nexnode.LinodeStubRule.row;
import static com.quavifen.nexnode.LinodeStubRule.shows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavifen.nexnode.LinodeStubRule;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.adapters.LinodeTypesAdapter;
import com.quavifen.nexnode.main.MainApplication;
import com.quavifen.nexnode.models.domains.DataItem;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The older-version screens, started by Intent with the extras they read, against the
 * stand-in: instance 1 (web-1, backups on, one automatic backup and one snapshot), domain 301
 * (three records), regions, images and plans.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderBackupsRecordsAndCreateScreensTest {

    @Rule public final LinodeStubRule api = new LinodeStubRule();

    @Before
    public void signIn() {
        LinodeStubRule.signIn(RuntimeEnvironment.getApplication());
    }

    @Test
    public void backupsListTogglesTakesASnapshotAndRestoresToAPickedInstance() throws Exception {
        // The "id" extra picks instance 1, web-1.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BackupsActivity.class).putExtra("id", 1);
        Activity activity = Robolectric.buildActivity(BackupsActivity.class, open).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Two rows: the automatic backup "Daily" and the snapshot "before-upgrade".
        LinodeStubRule.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Daily", label(list, 0));
        assertEquals("before-upgrade", label(list, 1));

        // The options sheet shows the switch on once the instance's status has come.
        MaterialSwitch[] toggle = new MaterialSwitch[1];
        // If the sheet opens before the instance's status has loaded, the switch reads off; the
        // loop dismisses that sheet and reopens it until the switch reads on. The switch is held
        // in a one-element array because a lambda can only capture effectively final locals.
        LinodeStubRule.await(() -> {
            activity.findViewById(R.id.backups_more).performClick();
            toggle[0] = ShadowDialog.getLatestDialog().findViewById(R.id.backup_enable_switch);
            if (!toggle[0].isChecked()) ShadowDialog.getLatestDialog().dismiss();
            return toggle[0].isChecked();
        });
        Dialog options = ShadowDialog.getLatestDialog();
        // Turning backups off drops the automatic backup, so the list goes from 2 rows to 1 and
        // the server reports backups disabled; turning them back on is checked on the server
        // alone.
        toggle[0].setChecked(false);
        LinodeStubRule.await(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(get("linode/instances/1").getAsJsonObject("backups").get("enabled").getAsBoolean());
        toggle[0].setChecked(true);
        LinodeStubRule.await(() -> enabled(1));

        options.findViewById(R.id.create_snapshot_button).performClick();
        Dialog snapshot = ShadowDialog.getLatestDialog();
        TextInputLayout title = snapshot.findViewById(R.id.snapshot_title_input);
        // An empty title sets title_required on the TextInputLayout instead of creating a
        // snapshot.
        snapshot.findViewById(R.id.create_button).performClick();
        assertEquals(activity.getString(R.string.title_required), String.valueOf(title.getError()));
        title.getEditText().setText("nightly");
        snapshot.findViewById(R.id.create_button).performClick();
        // The row count stays at 1 while its label becomes nightly, so the new snapshot takes the
        // place of the earlier row.
        LinodeStubRule.await(() -> list.getAdapter().getItemCount() == 1 && label(list, 0).equals("nightly"));

        // Restore the snapshot to db-1 (id 2), picked in the sheet instead of the current instance.
        row(list, 0).itemView.findViewById(R.id.restore_button).performClick();
        Dialog restore = ShadowDialog.getLatestDialog();
        MaterialAutoCompleteTextView target = restore.findViewById(R.id.linode_dropdown_menu);
        assertEquals("web-1", target.getText().toString());
        // Passing false for filter sets the text without running the dropdown's filtering.
        target.setText("db-1", false);
        restore.findViewById(R.id.restore_button).performClick();
        // Idling lets the confirmation AlertDialog show before its positive button is clicked.
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The newest event comes first; the restore is confirmed when it is backups_restore on
        // entity id 2.
        LinodeStubRule.await(() -> {
            JsonObject event = events().get(0).getAsJsonObject();
            return event.get("action").getAsString().equals("backups_restore")
                    && event.getAsJsonObject("entity").get("id").getAsInt() == 2;
        });
    }

    @Test
    public void domainRecordsListInPagesAndAreAddedEditedAndDeleted() throws Exception {
        // Pages of 2, so the three records of example-01.com take two requests.
        ((MainApplication) RuntimeEnvironment.getApplication()).currentAccount.getAccount().setMaxResponseItems(2);
        // The domain is read from the server and passed whole as the "domain" extra, the form
        // DomainRecordsActivity reads.
        DataItem domain = new Gson().fromJson(get("domains/301"), DataItem.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DomainRecordsActivity.class).putExtra("domain", domain);
        Activity activity = Robolectric.buildActivity(DomainRecordsActivity.class, open).setup().get();
        assertEquals(activity.getString(R.string.records_for, "example-01.com"),
                ((TextView) activity.findViewById(R.id.bottom_app_bar_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        LinodeStubRule.await(() -> list.getAdapter().getItemCount() == 3);

        activity.findViewById(R.id.add_record_fab).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextInputLayout name = sheet.findViewById(R.id.name_input);
        ((TextInputLayout) sheet.findViewById(R.id.target_input)).getEditText().setText("192.0.2.20");
        // With the name blank the sheet shows record_name_required and the server still holds its
        // three records.
        sheet.findViewById(R.id.create_button).performClick();
        assertEquals(activity.getString(R.string.record_name_required), String.valueOf(name.getError()));
        assertEquals(3, records().size());
        name.getEditText().setText("api");
        // With a name set, the list reaches 4 rows and the fourth server record is named api.
        sheet.findViewById(R.id.create_button).performClick();
        LinodeStubRule.await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("api", records().get(3).getAsJsonObject().get("name").getAsString());

        // Row 0 (www): its menu leads to edit, which saves the new target.
        menu(list, 0, 0);
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText target = ((TextInputLayout) edit.findViewById(R.id.target_input)).getEditText();
        assertEquals("192.0.2.10", target.getText().toString());
        target.setText("192.0.2.11");
        edit.findViewById(R.id.create_button).performClick();
        // The edit is confirmed on the server: record 0 now targets 192.0.2.11.
        LinodeStubRule.await(() -> records().get(0).getAsJsonObject().get("target").getAsString().equals("192.0.2.11"));

        // ... and to delete, after a confirmation, once the reload has settled (a load in flight drops the next).
        LinodeStubRule.await(() -> activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        menu(list, 0, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After deleting row 0 the list is back to 3 rows and the first server record is the MX
        // one.
        LinodeStubRule.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("MX", records().get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void createInstanceSendsThePickedRegionImageAndPlanIdsAndRefusesAWeakPassword() throws Exception {
        // As LinodeTypesAdapter ("list_only") starts it for a tapped plan.
        JsonObject plan = get("linode/types").getAsJsonArray("data").get(1).getAsJsonObject();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView plans = new RecyclerView(host);
        plans.setLayoutManager(new LinearLayoutManager(host));
        // A single-plan adapter in "list_only" mode; clicking its row starts
        // CreateInstanceActivity, and the test reuses that intent.
        plans.setAdapter(new LinodeTypesAdapter(host, List.of(new Gson().fromJson(plan, com.quavifen.nexnode.models.linode_types.DataItem.class)), "list_only", null));
        row(plans, 0).itemView.performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals("g6-standard-1", open.getStringExtra("selected_plan"));
        Activity activity = Robolectric.buildActivity(CreateInstanceActivity.class, open).setup().get();
        assertEquals("Linode 2 GB", ((TextView) activity.findViewById(R.id.linode_type)).getText().toString());

        // Regions dialog: country headers, then cards; US holds us-east and us-west.
        activity.findViewById(R.id.region).performClick();
        LinodeStubRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView regions = ShadowDialog.getLatestDialog().findViewById(R.id.item_list);
        // The last adapter position is the final region card; it shows "Fremont, CA" and is sent
        // as us-west below.
        row(regions, regions.getAdapter().getItemCount() - 1).itemView.performClick();
        assertEquals("Fremont, CA", ((TextView) activity.findViewById(R.id.region)).getText().toString());

        Dialog regionsDialog = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.os).performClick();
        // The images dialog opens only after its data loads, so the test waits for a dialog other
        // than the regions one.
        LinodeStubRule.await(() -> ShadowDialog.getLatestDialog() != regionsDialog);
        RecyclerView images = ShadowDialog.getLatestDialog().findViewById(R.id.item_list);
        // Position 1 of the images list is Debian 12, sent as linode/debian12.
        row(images, 1).itemView.performClick();
        assertEquals("Debian 12", ((TextView) activity.findViewById(R.id.os)).getText().toString());

        ((EditText) activity.findViewById(R.id.label)).setText("web-9");
        ((EditText) activity.findViewById(R.id.root_pass)).setText("secret");
        activity.findViewById(R.id.create_instance).performClick();
        idle();
        // "secret" is refused with reset_pass_error and no instance is created, so the server
        // still lists 3.
        assertTrue(shows(activity, activity.getString(R.string.reset_pass_error)));
        assertEquals(3, get("linode/instances").getAsJsonArray("data").size());
        // Lets that message end first: Material's SnackbarManager holds a snackbar queued behind
        // another only weakly, so a garbage collection meanwhile would drop the next message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        ((EditText) activity.findViewById(R.id.root_pass)).setText("S3cret-pass!");
        activity.findViewById(R.id.create_instance).performClick();
        // Success is shown as a message; the new instance is fourth in the server's list, index 3.
        LinodeStubRule.await(() -> shows(activity, activity.getString(R.string.instance_initiated_message)));
        JsonObject created = get("linode/instances").getAsJsonArray("data").get(3).getAsJsonObject();
        // The request carries ids, not display names: region us-west for "Fremont, CA", image
        // linode/debian12 for "Debian 12", type g6-standard-1 for "Linode 2 GB".
        assertEquals("web-9", created.get("label").getAsString());
        assertEquals("us-west", created.get("region").getAsString());
        assertEquals("linode/debian12", created.get("image").getAsString());
        assertEquals("g6-standard-1", created.get("type").getAsString());
    }

    /**
     * Reads the server's state directly with a fresh OkHttpClient and the rule's token, bypassing
     * the app, so assertions see what was actually stored.
     */
    private JsonObject get(String path) throws Exception {
        Request request = new Request.Builder().url(api.getUrl() + path)
                .header("Authorization", "Bearer " + LinodeStubRule.TOKEN).build();
        return JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    /**
     * Wraps get() so a failed read surfaces as an AssertionError inside await conditions.
     */
    private boolean enabled(int linodeId) {
        try {
            return get("linode/instances/" + linodeId).getAsJsonObject("backups").get("enabled").getAsBoolean();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private JsonArray events() {
        try {
            return get("account/events").getAsJsonArray("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private JsonArray records() {
        try {
            return get("domains/301/records").getAsJsonArray("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads the backup_label text of the row that row() returns for the position.
     */
    private static String label(RecyclerView list, int position) {
        return ((TextView) row(list, position).itemView.findViewById(R.id.backup_label)).getText().toString();
    }

    /** Opens a record row's menu and picks its entry (0 edit, 1 delete). */
    private static void menu(RecyclerView list, int position, int entry) {
        // Opens the row's menu; idling lets the AlertDialog with its list show.
        row(list, position).itemView.findViewById(R.id.btn_menu).performClick();
        idle();
        ListView entries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks the list entry with no view, using the entry number as both position and id.
        entries.performItemClick(null, entry, entry);
        idle();
    }
}
