/*
 * Drives InstanceDetailActivity under Robolectric against the local Linode API server that
 * LinodeStubRule runs, and checks two things after each step: what the screen reports (toasts,
 * texts, a closing activity) and what the server actually stored. The helpers build on each other.
 * open starts the screen for an instance id and waits until it has loaded. menuSheet opens a
 * management sheet by its menu title. pick taps a row in a picker that a sheet opened. stub and
 * lastEvent read the server back through RetrofitClient with the rule's URL and token. Each test
 * signs in first, through the @Before method.
 */
package com.quavifen.nexnode.bottomsheets;

import static com.quavifen.nexnode.LinodeStubRule.idle;
import static com.quavifen.nexnode.LinodeStubRule.shownRow;
import static com.quavifen.nexnode.LinodeStubRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.LinodeStubRule;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.activities.InstanceDetailActivity;
import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.interfaces.ApiInterface;
import com.quavifen.nexnode.models.events.DataItem;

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
 * The instance screen's management sheets (root password, rebuild, resize, delete) and its
 * backups section, against the stand-in API.
 */
@RunWith(RobolectricTestRunner.class)
public class InstanceManagementTest {

    /**
     * Supplies the server URL that stub() builds its client with.
     */
    @Rule
    public final LinodeStubRule api = new LinodeStubRule();

    @Before
    public void signIn() {
        // Runs before every test, so the activity has a signed-in account on the application
        // context to make its API calls with.
        LinodeStubRule.signIn(RuntimeEnvironment.getApplication());
    }

    /**
     * The cast to TextView also covers EditText inputs, since EditText extends TextView; the text
     * is set directly, not typed key by key.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static String toast() {
        // Only the latest toast is returned, so a click that shows no toast would leave an earlier
        // step's toast here; each assertion must follow the click it checks.
        return ShadowToast.getTextOfLatestToast();
    }

    private ApiInterface stub() {
        // A separate client with the rule's URL and token, so assertions read the server's state
        // directly instead of trusting what the screen shows.
        return RetrofitClient.getApiInterface(RuntimeEnvironment.getApplication(), api.getUrl(), "Bearer " + LinodeStubRule.TOKEN);
    }

    private DataItem lastEvent() throws Exception {
        // Asks for page 1 with a page size of 1, so the result is the first event the server
        // lists; the server inserts new events at the front, making this the newest one.
        return stub().getEvents(1, 1).execute().body().getData().get(0);
    }

    private static InstanceDetailActivity open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstanceDetailActivity.class).putExtra("id", id);
        InstanceDetailActivity activity = Robolectric.buildActivity(InstanceDetailActivity.class, intent).setup().get();
        // setup() takes the activity through create, start and resume. The "·" in the region/type
        // line is taken as the sign that the instance has loaded, and every test waits for it
        // before touching the screen.
        LinodeStubRule.await(() -> text(activity.findViewById(android.R.id.content), R.id.instance_region_type).contains("·"));
        return activity;
    }

    /** Opens the menu, taps the item with the given title and returns the sheet it shows. */
    private static View menuSheet(InstanceDetailActivity activity, int titleRes, String sheetTag) {
        activity.findViewById(R.id.btn_menu).performClick();
        idle();
        // The menu is the fragment tagged instanceMenuSheet, and its grid has one child per menu
        // item.
        ViewGroup grid = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("instanceMenuSheet"))
                .requireView().findViewById(R.id.menu_grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Matches on the localized title, not on position, so a reordered menu still works;
            // every child with that title gets clicked, not only the first.
            if (text(grid.getChildAt(i), R.id.menu_text).equals(activity.getString(titleRes))) grid.getChildAt(i).performClick();
        }
        idle();
        // If the sheet never opened, the cast of a null fragment or requireView fails here with an
        // exception rather than an assertion message.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(sheetTag)).requireView();
    }

    /** Taps the row of the open picker whose text view shows the given text. */
    private static void pick(FragmentManager fm, String tag, int listId, int textId, String wanted) {
        idle();
        RecyclerView list = ((DialogFragment) fm.findFragmentByTag(tag)).requireView().findViewById(listId);
        // Waits for at least one row, since the list may still be empty when the picker first
        // appears.
        LinodeStubRule.await(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The break stops at the first match, so two rows showing the same text do not both
            // get clicked.
            if (wanted.equals(text(shownRow(list, i), textId))) {
                shownRow(list, i).performClick();
                break;
            }
        }
        idle();
        assertNull("the picker closes after a pick", fm.findFragmentByTag(tag));
    }

    /**
     * Clicks the positive button of the most recently shown dialog; this throws a
     * ClassCastException if that dialog is not an androidx AlertDialog.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void resetPasswordRefusesMismatchedOrWeakPasswordsAndResetsAStrongOne() throws Exception {
        // Instance 2 is db-1, the label checked on the reset event at the end.
        InstanceDetailActivity activity = open(2);
        View sheet = menuSheet(activity, R.string.password, "resetPasswordSheet");

        type(sheet, R.id.root_pass_input, "Str0ng-Root-Pass");
        // Differs from the first field by one trailing character, which is enough to trigger the
        // mismatch toast.
        type(sheet, R.id.confirm_pass_input, "Str0ng-Root-Pas");
        sheet.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(R.string.passwords_do_not_match), toast());

        type(sheet, R.id.root_pass_input, "weak");
        type(sheet, R.id.confirm_pass_input, "weak");
        sheet.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(R.string.reset_pass_error), toast());
        // The seeded newest event is domain_create, so a linode_password event here could only
        // have come from the weak submit.
        assertNotEquals("linode_password", lastEvent().getAction());

        type(sheet, R.id.root_pass_input, "Str0ng-Root-Pass");
        type(sheet, R.id.confirm_pass_input, "Str0ng-Root-Pass");
        sheet.findViewById(R.id.btn_submit).performClick();
        // Waited on rather than asserted at once, because the success toast appears only after the
        // reset call returns.
        LinodeStubRule.await(() -> activity.getString(R.string.pass_reset_initiated).equals(toast()));
        assertEquals("linode_password", lastEvent().getAction());
        assertEquals("db-1", lastEvent().getEntity().getLabel());
    }

    @Test
    public void rebuildPutsThePickedImageOnTheInstance() throws Exception {
        InstanceDetailActivity activity = open(1);
        View sheet = menuSheet(activity, R.string.rebuild, "rebuildInstanceSheet");
        // The pickers open as children of the rebuild sheet, so they are looked up on its child
        // FragmentManager, not on the activity's.
        FragmentManager pickers = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("rebuildInstanceSheet")).getChildFragmentManager();

        sheet.findViewById(R.id.btn_submit).performClick();
        // Submitting before an image is picked must do nothing but show instance_os_error.
        assertEquals(activity.getString(R.string.instance_os_error), toast());

        sheet.findViewById(R.id.image_card).performClick();
        // Debian 12 is the label of image linode/debian12, the id the last assertion expects on
        // instance 1.
        pick(pickers, "rebuildImagePicker", R.id.picker_list, R.id.image_label, "Debian 12");
        type(sheet, R.id.root_pass_input, "Str0ng-Root-Pass");
        sheet.findViewById(R.id.btn_submit).performClick();
        // A successful rebuild finishes the activity, so isFinishing marks the point where the
        // call has completed.
        LinodeStubRule.await(activity::isFinishing);
        assertEquals(activity.getString(R.string.rebuild_initiated), toast());
        assertEquals("linode/debian12", stub().getInstance(1).execute().body().getImage());
    }

    @Test
    public void resizeGivesTheInstanceThePickedPlan() throws Exception {
        InstanceDetailActivity activity = open(1);
        View sheet = menuSheet(activity, R.string.resize, "resizeInstanceSheet");
        FragmentManager pickers = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("resizeInstanceSheet")).getChildFragmentManager();

        sheet.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(R.string.instance_plan_error), toast());

        sheet.findViewById(R.id.plan_card).performClick();
        // Linode 4 GB is plan g6-standard-2; instance 1 starts on g6-standard-1, so the type line
        // can only end with the new id after a reload.
        pick(pickers, "resizePlanPicker", R.id.plans_list, R.id.plan_name, "Linode 4 GB");
        sheet.findViewById(R.id.btn_submit).performClick();
        View root = activity.findViewById(android.R.id.content);
        LinodeStubRule.await(() -> text(root, R.id.instance_region_type).endsWith("g6-standard-2"));
        // Unlike rebuild, resize keeps the screen open and only dismisses the sheet.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("resizeInstanceSheet"));
        assertEquals("g6-standard-2", stub().getInstance(1).execute().body().getType());
    }

    @Test
    public void deleteActsOnlyOnTheTypedLabelThenTheInstanceIsGoneAndTheScreenCloses() throws Exception {
        InstanceDetailActivity activity = open(3);
        View sheet = menuSheet(activity, R.string.delete, "deleteInstanceSheet");
        // Instance 3 is worker-1, and the hint must name the exact label the user has to type.
        assertTrue(text(sheet, R.id.delete_hint).contains("worker-1"));

        type(sheet, R.id.confirm_input, "worker");
        sheet.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(R.string.label_mismatch), toast());
        // A prefix of the label is refused, and the 200 proves the instance was not deleted.
        assertEquals(200, stub().getInstance(3).execute().code());

        type(sheet, R.id.confirm_input, "worker-1");
        sheet.findViewById(R.id.btn_submit).performClick();
        LinodeStubRule.await(activity::isFinishing);
        assertEquals(activity.getString(R.string.delete_instance_initiated), toast());
        // A 404 after the confirmed delete shows that the server dropped the instance.
        assertEquals(404, stub().getInstance(3).execute().code());
    }

    @Test
    public void backupsAreEnabledAndCanceledFromTheSection() throws Exception {
        // Instance 2 starts with backups off, so the first toggle enables them and the second
        // cancels them.
        InstanceDetailActivity activity = open(2);
        View root = activity.findViewById(android.R.id.content);

        root.findViewById(R.id.backups_toggle_btn).performClick();
        // The toggle asks for confirmation first; without confirm() no request is sent.
        confirm();
        LinodeStubRule.await(() -> text(root, R.id.backups_status_text).equals(activity.getString(R.string.backups_enabled)));
        assertTrue(stub().getInstance(2).execute().body().getBackups().isEnabled());

        root.findViewById(R.id.backups_toggle_btn).performClick();
        confirm();
        LinodeStubRule.await(() -> text(root, R.id.backups_status_text).equals(activity.getString(R.string.backups_disabled)));
        assertFalse(stub().getInstance(2).execute().body().getBackups().isEnabled());
    }

    @Test
    public void backupsSheetListsTakesASnapshotAndRestoresToAPickedInstance() throws Exception {
        // Instance 1 is seeded with one automatic backup, Daily, and one snapshot, before-upgrade,
        // which gives exactly two rows in that order.
        InstanceDetailActivity activity = open(1);
        activity.findViewById(R.id.backups_manage_btn).performClick();
        idle();
        BackupsBottomSheet backups = (BackupsBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("backupsSheet");
        RecyclerView list = backups.requireView().findViewById(R.id.backups_list);
        // Both conditions must hold, so a list that is visible but only partly filled does not
        // pass.
        LinodeStubRule.await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 2);
        assertEquals("Daily", text(shownRow(list, 0), R.id.backup_label));
        assertEquals("before-upgrade", text(shownRow(list, 1), R.id.backup_label));

        backups.requireView().findViewById(R.id.btn_add_snapshot).performClick();
        idle();
        View snapshot = ((DialogFragment) backups.getChildFragmentManager().findFragmentByTag("createSnapshotSheet")).requireView();
        snapshot.findViewById(R.id.btn_submit).performClick();
        // An empty label is refused in the app with title_required, before any request is made.
        assertEquals(activity.getString(R.string.title_required), toast());
        type(snapshot, R.id.snapshot_label, "pre-resize");
        snapshot.findViewById(R.id.btn_submit).performClick();
        // The server keeps one current snapshot per instance, so pre-resize replaces
        // before-upgrade in row 1 instead of adding a third row.
        LinodeStubRule.await(() -> list.getVisibility() == View.VISIBLE && "pre-resize".equals(text(shownRow(list, 1), R.id.backup_label)));
        assertEquals(activity.getString(R.string.snapshot_initiated), toast());
        assertNull(backups.getChildFragmentManager().findFragmentByTag("createSnapshotSheet"));

        shownRow(list, 0).findViewById(R.id.restore_button).performClick();
        // Restores onto db-1, a different instance, so the event's entity label names the target,
        // not the source (web-1).
        pick(backups.getChildFragmentManager(), "restoreTargetPicker", R.id.picker_list, R.id.instance_label, "db-1");
        confirm();
        LinodeStubRule.await(() -> activity.getString(R.string.restore_initiated).equals(toast()));
        assertEquals("backups_restore", lastEvent().getAction());
        assertEquals("db-1", lastEvent().getEntity().getLabel());
    }
}
