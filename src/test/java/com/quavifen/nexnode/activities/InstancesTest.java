package com.quavifen.nexnode.activities;

import static com.quavifen.nexnode.LinodeStubRule.idle;
import static com.quavifen.nexnode.LinodeStubRule.shownRow;
import static com.quavifen.nexnode.LinodeStubRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.LinodeStubRule;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.bottomsheets.CreateVolumeBottomSheet;
import com.quavifen.nexnode.bottomsheets.FirewallPickerBottomSheet;
import com.quavifen.nexnode.bottomsheets.VolumesBottomSheet;
import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.helpers.AppUIStateManager;
import com.quavifen.nexnode.models.volumes.DataItem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The instances tab and the instance screen (its sections, menu, firewall and volumes), against
 * the stand-in API.
 */
@RunWith(RobolectricTestRunner.class)
public class InstancesTest {

    @Rule
    public final LinodeStubRule api = new LinodeStubRule();

    @Before
    public void signIn() {
        // Every test signs in first, because both screens start loading as soon as they are built.
        LinodeStubRule.signIn(RuntimeEnvironment.getApplication());
    }

    /** Switches MainActivity to its instances tab and waits for the stand-in's three instances. */
    private static RecyclerView instancesTab(MainActivity main) {
        // After the tab switch, idle lets the fragment create its view before instancesFrag's view
        // is read.
        main.findViewById(R.id.btn_nav_instances).performClick();
        idle();
        RecyclerView list = main.instancesFrag.requireView().findViewById(R.id.recycler_view);
        // Waits for all three instances, so rows at positions 0 to 2 can be read.
        LinodeStubRule.await(() -> list.getAdapter().getItemCount() == 3);
        return list;
    }

    /** Opens the instance screen of the given instance and waits for its header. */
    private static InstanceDetailActivity open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstanceDetailActivity.class).putExtra("id", id);
        InstanceDetailActivity activity = Robolectric.buildActivity(InstanceDetailActivity.class, intent).setup().get();
        // The region/type header gets a "·" separator only once the instance has loaded, which is
        // what this wait relies on.
        LinodeStubRule.await(() -> text(activity.findViewById(android.R.id.content), R.id.instance_region_type).contains("·"));
        return activity;
    }

    /** Taps the item with the given title in the open menu sheet. */
    private static void pickMenuItem(InstanceDetailActivity activity, String tag, int titleRes) {
        idle();
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        ViewGroup grid = menu.requireView().findViewById(R.id.menu_grid);
        // Every child whose title matches is tapped, not just the first.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (text(grid.getChildAt(i), R.id.menu_text).equals(activity.getString(titleRes))) grid.getChildAt(i).performClick();
        }
        idle();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void instancesTabListsTheInstancesAndOpensOneWithItsDetails() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = instancesTab(host);
        assertEquals("db-1", text(shownRow(list, 1), R.id.instance_label));

        shownRow(list, 1).findViewById(R.id.card).performClick();
        // The tap only records an intent in Robolectric, so the instance screen is then built from
        // that intent's id.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(InstanceDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("id", 0));

        InstanceDetailActivity detail = open(started.getIntExtra("id", 0));
        View root = detail.findViewById(android.R.id.content);
        assertEquals("db-1", text(root, R.id.instance_label));
        // The header starts with the status, and instance 2 begins stopped.
        assertTrue(text(root, R.id.instance_region_type).startsWith("Stopped · "));
        assertEquals("2 vCPU", text(root, R.id.spec_cpu_value));
        assertEquals("192.0.2.3", text(root, R.id.ips_ipv4));
    }

    @Test
    public void instancesTabRebootsAnInstanceAfterConfirmation() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = instancesTab(host);

        shownRow(list, 1).findViewById(R.id.btn_reboot).performClick();
        confirm();
        LinodeStubRule.await(() -> host.getString(R.string.reboot_initiated).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("running", RetrofitClient.getApiInterface(host).getInstance(2).execute().body().getStatus());
    }

    @Test
    public void mainScreenReloadsItsInstancesAndCountsWhenInstancesChangedElsewhere() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity host = controller.get();
        RecyclerView list = instancesTab(host);
        LinodeStubRule.await(() -> "3".equals(text(host.getWindow().getDecorView(), R.id.instances_total_count)));

        // As after a delete on the instance screen: it signals the change and the main screen resumes.
        controller.pause();
        RetrofitClient.getApiInterface(host).deleteInstance(3).execute();
        AppUIStateManager.refreshData();
        controller.resume();
        // On resume the list reloads to two instances and the count card follows.
        LinodeStubRule.await(() -> list.getAdapter().getItemCount() == 2);
        LinodeStubRule.await(() -> "2".equals(text(host.getWindow().getDecorView(), R.id.instances_total_count)));
    }

    @Test
    public void powerActionsConfirmCallTheApiAndShowTheNewStatus() {
        InstanceDetailActivity activity = open(2);
        View root = activity.findViewById(android.R.id.content);

        activity.findViewById(R.id.btn_menu).performClick();
        // Boot and then stop are picked from the menu, and each is confirmed before the header's
        // status changes.
        pickMenuItem(activity, "instanceMenuSheet", R.string.boot);
        confirm();
        LinodeStubRule.await(() -> text(root, R.id.instance_region_type).startsWith("Running"));

        activity.findViewById(R.id.btn_menu).performClick();
        pickMenuItem(activity, "instanceMenuSheet", R.string.stop);
        confirm();
        LinodeStubRule.await(() -> text(root, R.id.instance_region_type).startsWith("Stopped"));
    }

    @Test
    public void firewallIsAttachedFromThePickerAndRemovedAfterConfirmation() {
        InstanceDetailActivity activity = open(2);
        View root = activity.findViewById(android.R.id.content);
        // Instance 2 starts with no firewall, so the empty state shows.
        LinodeStubRule.await(() -> root.findViewById(R.id.firewall_empty).getVisibility() == View.VISIBLE);

        root.findViewById(R.id.firewall_action).performClick();
        idle();
        FirewallPickerBottomSheet picker = (FirewallPickerBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("firewallPickerSheet");
        RecyclerView list = picker.requireView().findViewById(R.id.picker_list);
        // The picker offers two firewalls, and the second is db-firewall.
        LinodeStubRule.await(() -> list.getAdapter().getItemCount() == 2);
        shownRow(list, 1).performClick();
        LinodeStubRule.await(() -> text(root, R.id.firewall_name).equals("db-firewall"));

        root.findViewById(R.id.firewall_remove).performClick();
        confirm();
        LinodeStubRule.await(() -> root.findViewById(R.id.firewall_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void volumeIsAttachedFromTheListAndDetachedAfterConfirmation() {
        // Instance 1 has one attached volume, and one more volume is offered for attaching.
        InstanceDetailActivity activity = open(1);
        View root = activity.findViewById(android.R.id.content);
        RecyclerView attached = root.findViewById(R.id.volumes_list);
        LinodeStubRule.await(() -> attached.getAdapter() != null && attached.getAdapter().getItemCount() == 1);

        root.findViewById(R.id.volumes_add_btn).performClick();
        pickMenuItem(activity, "volumeAddMenuSheet", R.string.attach_volume);
        VolumesBottomSheet sheet = (VolumesBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("volumesAttachSheet");
        RecyclerView offered = sheet.requireView().findViewById(R.id.volumes_list);
        LinodeStubRule.await(() -> offered.getAdapter().getItemCount() == 1);
        shownRow(offered, 0).performClick();
        // Attaching the offered volume makes it the second attached row, which is then detached.
        LinodeStubRule.await(() -> attached.getAdapter().getItemCount() == 2);

        shownRow(attached, 1).findViewById(R.id.volume_remove).performClick();
        confirm();
        LinodeStubRule.await(() -> attached.getAdapter().getItemCount() == 1);
    }

    @Test
    public void volumeIsCreatedFromTheFormAfterItsChecks() throws Exception {
        InstanceDetailActivity activity = open(1);
        activity.findViewById(R.id.volumes_add_btn).performClick();
        pickMenuItem(activity, "volumeAddMenuSheet", R.string.create_volume);
        CreateVolumeBottomSheet sheet = (CreateVolumeBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("createVolumeSheet");
        View form = sheet.requireView();
        EditText size = form.findViewById(R.id.size_input);
        View submit = form.findViewById(R.id.btn_submit);

        submit.performClick();
        // The toast is read without waiting, so the label check is expected to give its toast at
        // once on the tap.
        assertEquals(activity.getString(R.string.label_required), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.label_input)).setText("logs");
        size.setText("5");
        submit.performClick();
        // A size of 5 is under the allowed range of 10 to 10240, and the toast shows those bounds.
        assertEquals(activity.getString(R.string.size_range_error, 10, 10240), ShadowToast.getTextOfLatestToast());

        size.setText("30");
        submit.performClick();
        // A valid form closes the sheet once the create request succeeds, and then shows
        // volume_created.
        LinodeStubRule.await(() -> !sheet.isAdded());
        assertEquals(activity.getString(R.string.volume_created), ShadowToast.getTextOfLatestToast());
        boolean created = false;
        for (DataItem volume : RetrofitClient.getApiInterface(activity).getVolumes(null, 50, 1).execute().body().getData()) {
            created |= "logs".equals(volume.getLabel()) && volume.getSize() == 30 && "us-east".equals(volume.getRegion());
        }
        assertTrue(created);
    }
}
