/*
 * Exercises the instance creation and clone bottom sheets and their region, plan, image and
 * firewall pickers under Robolectric, against a local API from LinodeStubRule. Each test signs in,
 * opens a host screen and taps cards that open child picker sheets by tag. rows() and pick() then
 * choose rows by the text they show. Results are checked in the UI (toasts, sheets closing, counts
 * on the dashboard and the instances tab) and by reading the server back with RetrofitClient
 * through instances(). The pickers test pins down what each picker loads, including how a region
 * limits the plans offered.
 */
package com.quavifen.nexnode.bottomsheets;

import static com.quavifen.nexnode.LinodeStubRule.idle;
import static com.quavifen.nexnode.LinodeStubRule.shownRow;
import static com.quavifen.nexnode.LinodeStubRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.LinodeStubRule;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.activities.BaseActivity;
import com.quavifen.nexnode.activities.InstanceDetailActivity;
import com.quavifen.nexnode.activities.MainActivity;
import com.quavifen.nexnode.fragments.InstancesFragment;
import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.models.instances.DataItem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Creating and cloning an instance through the region, plan and image pickers, against the
 * stand-in API.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateInstanceTest {

    /**
     * Serves the API; its getUrl() also feeds the Retrofit client that reads back what the sheets
     * created.
     */
    @Rule
    public final LinodeStubRule api = new LinodeStubRule();

    @Before
    public void signIn() {
        // Runs before any activity is built so screens load with a token.
        LinodeStubRule.signIn(RuntimeEnvironment.getApplication());
    }

    /** The texts of the given view in every row of the open picker's list, once it has loaded. */
    private static List<String> rows(FragmentManager fm, String tag, int listId, int textId) {
        // Idling first commits the picker shown by the preceding click, so findFragmentByTag can
        // return it.
        idle();
        RecyclerView list = ((DialogFragment) fm.findFragmentByTag(tag)).requireView().findViewById(listId);
        // Waits for the picker's first load; rows are read only once the adapter has items.
        LinodeStubRule.await(() -> list.getAdapter().getItemCount() > 0);
        List<String> texts = new ArrayList<>();
        // Collects the given view's text at each adapter position, in adapter order; a row without
        // that view can yield null, as the region check's filter shows.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) texts.add(text(shownRow(list, i), textId));
        return texts;
    }

    /** Taps the row of the open picker whose text view shows the given text. */
    private static void pick(FragmentManager fm, String tag, int listId, int textId, String wanted) {
        // The wanted text must be present in the picker, since indexOf returns -1 when it is
        // absent, and -1 is no row.
        int position = rows(fm, tag, listId, textId).indexOf(wanted);
        RecyclerView list = ((DialogFragment) fm.findFragmentByTag(tag)).requireView().findViewById(listId);
        shownRow(list, position).performClick();
        idle();
        // Each pick must dismiss the picker, which shows as its tag no longer being registered.
        assertNull("the picker closes after a pick", fm.findFragmentByTag(tag));
    }

    private List<DataItem> instances() throws Exception {
        // Fetches page 1 with a page size of 500, giving the whole instance list in one call and
        // in server order, so a new instance follows the three existing ones at index 3.
        return RetrofitClient.getApiInterface(RuntimeEnvironment.getApplication(), api.getUrl(), "Bearer " + LinodeStubRule.TOKEN)
                .getAllInstances(500, 1).execute().body().getData();
    }

    @Test
    public void createsAnInstanceFromThePickedRegionPlanAndImage() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView dashboardCount = host.findViewById(R.id.instances_total_count);
        // The dashboard shows 3 instances before creation; the later wait for 4 confirms that it
        // refreshed.
        LinodeStubRule.await(() -> "3".contentEquals(dashboardCount.getText()));
        host.findViewById(R.id.btn_nav_add).performClick();
        idle();
        CreateInstanceBottomSheet sheet = (CreateInstanceBottomSheet) host.getSupportFragmentManager().findFragmentByTag("createInstanceSheet");
        View root = sheet.requireView();
        FragmentManager pickers = sheet.getChildFragmentManager();

        // Nothing picked: refused with the region message, and nothing is created.
        root.findViewById(R.id.btn_submit).performClick();
        // Region is the first field checked, so with nothing set only the region message appears.
        assertEquals(host.getString(R.string.instance_region_error), ShadowToast.getTextOfLatestToast());

        root.findViewById(R.id.region_card).performClick();
        pick(pickers, "regionPickerSheet", R.id.regions_list, R.id.region_slug, "eu-central");
        root.findViewById(R.id.plan_card).performClick();
        pick(pickers, "planPickerSheet", R.id.plans_list, R.id.plan_name, "Linode 2 GB");
        root.findViewById(R.id.image_card).performClick();
        pick(pickers, "imagePickerSheet", R.id.picker_list, R.id.image_label, "Debian 12");
        // A new plan drops the image picked for the old one.
        root.findViewById(R.id.plan_card).performClick();
        pick(pickers, "planPickerSheet", R.id.plans_list, R.id.plan_name, "Linode 2 GB");
        root.findViewById(R.id.btn_submit).performClick();
        // With the image cleared, submitting now stops at the image (os) message, ahead of the
        // label check.
        assertEquals(host.getString(R.string.instance_os_error), ShadowToast.getTextOfLatestToast());
        root.findViewById(R.id.image_card).performClick();
        pick(pickers, "imagePickerSheet", R.id.picker_list, R.id.image_label, "Debian 12");
        root.findViewById(R.id.btn_submit).performClick();
        // Region, plan and image are set, so the next missing field reported is the label.
        assertEquals(host.getString(R.string.instance_label_error), ShadowToast.getTextOfLatestToast());
        ((TextView) root.findViewById(R.id.label_input)).setText("api-1");
        // The picked firewall is checked after creation through getInstanceFirewalls on the new
        // instance.
        root.findViewById(R.id.firewall_card).performClick();
        pick(pickers, "firewallPickerSheet", R.id.picker_list, R.id.firewall_label, "db-firewall");

        ((TextView) root.findViewById(R.id.root_pass_input)).setText("short");
        // A short root password is refused with the reset password message, and the server still
        // holds only the three starting instances.
        root.findViewById(R.id.btn_submit).performClick();
        assertEquals(host.getString(R.string.reset_pass_error), ShadowToast.getTextOfLatestToast());
        assertEquals(3, instances().size());

        ((TextView) root.findViewById(R.id.root_pass_input)).setText("Str0ng-Root-Pass");
        root.findViewById(R.id.btn_submit).performClick();
        // The success toast marks the end of the create call; idling then lets the sheet's
        // dismissal commit before the sheet is checked gone.
        LinodeStubRule.await(() -> host.getString(R.string.instance_initiated_message).equals(ShadowToast.getTextOfLatestToast()));
        idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("createInstanceSheet"));
        // Index 3 is the fourth instance, the one just created.
        DataItem created = instances().get(3);
        assertEquals("api-1", created.getLabel());
        assertEquals("eu-central", created.getRegion());
        // The plan shown as Linode 2 GB is sent as type g6-standard-1, and Debian 12 as image
        // linode/debian12.
        assertEquals("g6-standard-1", created.getType());
        assertEquals("linode/debian12", created.getImage());
        assertEquals("db-firewall", RetrofitClient.getApiInterface(RuntimeEnvironment.getApplication(), api.getUrl(), "Bearer " + LinodeStubRule.TOKEN)
                .getInstanceFirewalls(created.getId()).execute().body().getData().get(0).getLabel());
        LinodeStubRule.await(() -> "4".contentEquals(dashboardCount.getText()));
        host.findViewById(R.id.btn_nav_instances).performClick();
        idle();
        // The instances tab is found by type among the host's fragments; its list must reach 4
        // rows after reloading.
        Fragment tab = host.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof InstancesFragment).findFirst().get();
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        LinodeStubRule.await(() -> list.getAdapter().getItemCount() == 4);
    }

    @Test
    public void clonesAnInstanceFromItsScreenIntoThePickedRegionAndPlan() throws Exception {
        // Instance id 1 is web-1, whose label the screen shows once it has loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstanceDetailActivity.class).putExtra("id", 1);
        InstanceDetailActivity activity = Robolectric.buildActivity(InstanceDetailActivity.class, intent).setup().get();
        LinodeStubRule.await(() -> "web-1".equals(text(activity.findViewById(android.R.id.content), R.id.instance_label)));
        FragmentManager fm = activity.getSupportFragmentManager();
        activity.findViewById(R.id.btn_menu).performClick();
        idle();
        ViewGroup grid = ((DialogFragment) fm.findFragmentByTag("instanceMenuSheet")).requireView().findViewById(R.id.menu_grid);
        // The clone entry is found by its menu text rather than by its position in the grid.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (activity.getString(R.string.clone).equals(text(grid.getChildAt(i), R.id.menu_text))) grid.getChildAt(i).performClick();
        }
        idle();
        CloneInstanceBottomSheet sheet = (CloneInstanceBottomSheet) fm.findFragmentByTag("cloneInstanceSheet");
        View root = sheet.requireView();

        // A plan picked before the region is dropped when the region is picked.
        root.findViewById(R.id.plan_card).performClick();
        pick(sheet.getChildFragmentManager(), "clonePlanPicker", R.id.plans_list, R.id.plan_name, "Dedicated 32 GB + RTX6000 GPU x1");
        root.findViewById(R.id.region_card).performClick();
        pick(sheet.getChildFragmentManager(), "cloneRegionPicker", R.id.regions_list, R.id.region_slug, "ap-south");
        // After the region pick, the plan card shows its optional placeholder again, so no plan is
        // held.
        assertEquals(activity.getString(R.string.tap_to_select_plan_optional), text(root.findViewById(R.id.plan_card), R.id.card_subtitle));
        root.findViewById(R.id.plan_card).performClick();
        pick(sheet.getChildFragmentManager(), "clonePlanPicker", R.id.plans_list, R.id.plan_name, "Linode 4 GB");
        ((TextView) root.findViewById(R.id.label_input)).setText("web-1-copy");
        root.findViewById(R.id.btn_submit).performClick();

        // Success is signalled by the clone toast; the sheet then closes and the detail activity
        // finishes.
        LinodeStubRule.await(() -> activity.getString(R.string.clone_initiated).equals(ShadowToast.getTextOfLatestToast()));
        idle();
        assertNull(fm.findFragmentByTag("cloneInstanceSheet"));
        assertTrue(activity.isFinishing());
        DataItem clone = instances().get(3);
        assertEquals("web-1-copy", clone.getLabel());
        assertEquals("ap-south", clone.getRegion());
        // Linode 4 GB is sent as type g6-standard-2.
        assertEquals("g6-standard-2", clone.getType());
    }

    @Test
    public void pickersListTheRegionsPlansWithPricesAndImagesOfTheServer() {
        // A plain BaseActivity hosts the pickers on their own, without a create or clone sheet
        // around them.
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FragmentManager fm = host.getSupportFragmentManager();

        new RegionsBottomSheet().show(fm, "regions");
        // Rows whose slug text is null are dropped, leaving only the region slugs in list order.
        assertEquals(List.of("eu-central", "ap-south", "us-east", "us-west"),
                rows(fm, "regions", R.id.regions_list, R.id.region_slug).stream().filter(s -> s != null).toList());

        // Given a region, the plan list leaves out plans such as the GPU one; given null, the GPU
        // plan is listed as well.
        LinodePlansBottomSheet.newInstance("ap-south").show(fm, "plansAbroad");
        List<String> abroad = rows(fm, "plansAbroad", R.id.plans_list, R.id.plan_name);
        assertTrue(abroad.contains("Nanode 1 GB"));
        assertFalse(abroad.contains("Dedicated 32 GB + RTX6000 GPU x1"));
        // The pricing line of row 1 joins the monthly and hourly prices with a spaced middle dot.
        assertEquals("$5.0/mo  ·  $0.0068/hr", rows(fm, "plansAbroad", R.id.plans_list, R.id.plan_pricing).get(1));

        LinodePlansBottomSheet.newInstance(null).show(fm, "allPlans");
        assertTrue(rows(fm, "allPlans", R.id.plans_list, R.id.plan_name).contains("Dedicated 32 GB + RTX6000 GPU x1"));

        new ImagePickerBottomSheet().show(fm, "images");
        // The image picker lists exactly these three images, in this order.
        assertEquals(List.of("AlmaLinux 9", "Debian 12", "Ubuntu 24.04 LTS"), rows(fm, "images", R.id.picker_list, R.id.image_label));
    }
}
