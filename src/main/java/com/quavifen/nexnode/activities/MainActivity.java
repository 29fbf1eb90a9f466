/*
 * Checks for an active account before inflating anything. It then either builds the three tabs in
 * one transaction or, after recreation, finds them again by the tags they were added under.
 * activeFrag records the visible tab; switchTab hides it, shows the new one and re-checks the
 * toolbar buttons so that both agree. The overflow menu maps string keys to screens or to the
 * accounts sheet, and setAccountSwitched and triggerGlobalRefresh push reloads into the dashboard
 * and events tabs.
 */
package com.quavifen.nexnode.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.bottomsheets.AccountsBottomSheet;
import com.quavifen.nexnode.bottomsheets.CreateInstanceBottomSheet;
import com.quavifen.nexnode.bottomsheets.GenericMenuBottomSheet;
import com.quavifen.nexnode.databinding.ActivityMainBinding;
import com.quavifen.nexnode.fragments.DashboardFragment;
import com.quavifen.nexnode.fragments.EventsFragment;
import com.quavifen.nexnode.fragments.InstancesFragment;
import com.quavifen.nexnode.helpers.AppUIStateManager;
import com.quavifen.nexnode.models.app.GenericMenuItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher. Without a stored account it opens AddAccountActivity; otherwise its docked
 * toolbar switches between the dashboard, instances and events tabs, which stay added and are
 * shown or hidden.
 */
public class MainActivity extends BaseActivity {

    public static boolean homeScreen = true;

    private ActivityMainBinding binding;
    private DashboardFragment dashboardFrag;
    public Fragment instancesFrag;
    private EventsFragment eventsFrag;
    /**
     * The visible tab; switchTab hides it before showing another, so it has to be one of the three
     * added fragments.
     */
    private Fragment activeFrag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An account context that holds no account counts as signed out too.
        if (getAccount() == null || getAccount().getAccount() == null) {
            startActivity(new Intent(ctx, AddAccountActivity.class));
            finish();
            // Returning right after finish keeps the rest of onCreate from running without a
            // layout.
            return;
        }
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // After recreation the fragment manager has already restored the tabs, so they are looked
        // up instead of being added a second time.
        if (savedInstanceState != null) {
            dashboardFrag = (DashboardFragment) getSupportFragmentManager().findFragmentByTag("dashboardFrag");
            instancesFrag = getSupportFragmentManager().findFragmentByTag("instancesFrag");
            eventsFrag = (EventsFragment) getSupportFragmentManager().findFragmentByTag("eventsFrag");
        }
        if (dashboardFrag == null || instancesFrag == null || eventsFrag == null) {
            dashboardFrag = new DashboardFragment();
            instancesFrag = new InstancesFragment();
            eventsFrag = new EventsFragment();
            // Events and instances go in hidden, and the dashboard goes in last and visible.
            // commitNow applies this at once, so the fragments are in place before the buttons are
            // set.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.nav_main_fragment, eventsFrag, "eventsFrag").hide(eventsFrag)
                    .add(R.id.nav_main_fragment, instancesFrag, "instancesFrag").hide(instancesFrag)
                    .add(R.id.nav_main_fragment, dashboardFrag, "dashboardFrag")
                    .commitNow();
            activeFrag = dashboardFrag;
        } else {
            // Restored case: the first tab found not hidden is active, checking instances and then
            // events; with both hidden the dashboard is taken.
            activeFrag = !instancesFrag.isHidden() ? instancesFrag : !eventsFrag.isHidden() ? eventsFrag : dashboardFrag;
        }
        binding.btnNavDashboard.setChecked(activeFrag == dashboardFrag);
        binding.btnNavInstances.setChecked(activeFrag == instancesFrag);
        binding.btnNavEvents.setChecked(activeFrag == eventsFrag);

        binding.btnNavDashboard.setOnClickListener(v -> switchTab(dashboardFrag, R.id.btn_nav_dashboard));
        binding.btnNavInstances.setOnClickListener(v -> switchTab(instancesFrag, R.id.btn_nav_instances));
        binding.btnNavEvents.setOnClickListener(v -> switchTab(eventsFrag, R.id.btn_nav_events));
        binding.btnNavAdd.setOnClickListener(v ->
                new CreateInstanceBottomSheet().show(getSupportFragmentManager(), "createInstanceSheet"));
        binding.btnNavMenu.setOnClickListener(v -> showMenu());
    }

    /**
     * Tapping the active tab only re-syncs the buttons. For example, from the dashboard, tapping
     * instances hides the dashboard, shows instances and leaves only btn_nav_instances checked.
     */
    public void switchTab(Fragment fragment, int buttonId) {
        if (fragment != activeFrag) {
            getSupportFragmentManager().beginTransaction().hide(activeFrag).show(fragment).commit();
            activeFrag = fragment;
        }
        // Each button is compared by id, so at most the one matching buttonId stays checked.
        for (MaterialButton button : new MaterialButton[]{binding.btnNavDashboard, binding.btnNavInstances, binding.btnNavEvents}) {
            button.setChecked(button.getId() == buttonId);
        }
    }

    /**
     * The screens the dashboard opens, and NodeBalancers, which nothing else opens.
     */
    private void showMenu() {
        // Every entry shares these two theme colours; the first argument of each item is the key
        // the click listener switches on.
        int container = com.google.android.material.R.attr.colorSurfaceContainerHighest;
        int content = com.google.android.material.R.attr.colorOnPrimaryContainer;
        List<GenericMenuItemModel> items = new ArrayList<>();
        items.add(new GenericMenuItemModel("nodebalancers", R.string.nodebalancers, R.drawable.ic_nodebalancers, container, content));
        items.add(new GenericMenuItemModel("domains", R.string.domains, R.drawable.ic_domains, container, content));
        items.add(new GenericMenuItemModel("tickets", R.string.tickets, R.drawable.ic_support, container, content));
        items.add(new GenericMenuItemModel("billing", R.string.billing, R.drawable.ic_payments, container, content));
        items.add(new GenericMenuItemModel("accounts", R.string.accounts, R.drawable.ic_person, container, content));

        GenericMenuBottomSheet menuSheet = GenericMenuBottomSheet.newInstance(getString(R.string.menu), null, items);
        menuSheet.setOnMenuItemClickListener(key -> {
            // A key not listed here does nothing.
            switch (key) {
                case "nodebalancers":
                    startActivity(new Intent(ctx, NodeBalancersActivity.class));
                    break;
                case "domains":
                    startActivity(new Intent(ctx, DomainsActivity.class));
                    break;
                case "tickets":
                    startActivity(new Intent(ctx, SupportTicketsActivity.class));
                    break;
                case "billing":
                    startActivity(new Intent(ctx, PaymentActivity.class));
                    break;
                case "accounts":
                    new AccountsBottomSheet().show(getSupportFragmentManager(), "accountsSheet");
                    break;
            }
        });
        menuSheet.show(getSupportFragmentManager(), "mainMenuSheet");
    }

    /**
     * After the active account changes, the tabs reload for it.
     */
    public void setAccountSwitched() {
        AppUIStateManager.refreshData();
        triggerGlobalRefresh();
    }

    @Override
    public void triggerGlobalRefresh() {
        // Only the dashboard and events tabs are reloaded; the instances tab is left as it is.
        dashboardFrag.refreshFromGlobal();
        eventsFrag.reload();
    }
}
