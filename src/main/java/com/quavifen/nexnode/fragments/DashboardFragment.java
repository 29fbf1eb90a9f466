/*
 * Shows the account dashboard: a maintenance banner plus cards for instances, account, billing,
 * data transfer, and four counts (domains, firewalls, tickets, databases). onCreateView inflates
 * the layout, binds each included card section, wires click and pull-to-refresh handlers, and
 * subscribes to DashboardViewModel's LiveData. Each observed value is routed to a populate method
 * that writes that card's views. The first loadAll waits until the fragment is resumed or shown
 * while visible. Later refreshes use reloadAll, triggered by pull-to-refresh, by
 * refreshFromGlobal, or by the static refInstanceCount flag checked in onResume. Errors arrive as
 * string keys, are shown as a toast, and are then cleared in the view model.
 */
package com.quavifen.nexnode.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quavifen.nexnode.R;
import com.quavifen.nexnode.activities.DomainsActivity;
import com.quavifen.nexnode.activities.MainActivity;
import com.quavifen.nexnode.activities.PaymentActivity;
import com.quavifen.nexnode.activities.SupportTicketsActivity;
import com.quavifen.nexnode.bottomsheets.AccountsBottomSheet;
import com.quavifen.nexnode.bottomsheets.CreateInstanceBottomSheet;
import com.quavifen.nexnode.databinding.FragmentDashboardBinding;
import com.quavifen.nexnode.databinding.SectionDashboardBannerMaintenanceBinding;
import com.quavifen.nexnode.databinding.SectionDashboardCardAccountBinding;
import com.quavifen.nexnode.databinding.SectionDashboardCardBillingBinding;
import com.quavifen.nexnode.databinding.SectionDashboardCardInstancesBinding;
import com.quavifen.nexnode.databinding.SectionDashboardCardStatBinding;
import com.quavifen.nexnode.databinding.SectionDashboardCardTransferBinding;
import com.quavifen.nexnode.helpers.AvatarGenerator;
import com.quavifen.nexnode.helpers.CheckAuthorizationStatus;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.TimeHelper;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.helpers.Utils;
import com.quavifen.nexnode.models.account.Account;
import com.quavifen.nexnode.models.notifications.NotificationItem;
import com.quavifen.nexnode.models.notifications.Notifications;
import com.quavifen.nexnode.models.profile.Profile;
import com.quavifen.nexnode.models.transfer.Transfer;
import com.quavifen.nexnode.viewmodels.DashboardViewModel;

import java.util.Map;

public class DashboardFragment extends Fragment {

    /**
     * Valid only between onCreateView and onDestroyView, which sets it back to null.
     */
    private FragmentDashboardBinding binding;
    private DashboardViewModel viewModel;
    private Context ctx;
    /**
     * Stays true until lazyLoad starts the first loadAll. While it is true, refreshFromGlobal does
     * nothing, so a reload can never run before the initial load.
     */
    private boolean isFirstLoad = true;
    // Set when an instance was created elsewhere; the next resume reloads the dashboard.
    public static boolean refInstanceCount = false;

    // Included layout bindings
    private SectionDashboardBannerMaintenanceBinding bannerBinding;
    private SectionDashboardCardAccountBinding accountBinding;
    private SectionDashboardCardBillingBinding billingBinding;
    private SectionDashboardCardInstancesBinding instancesBinding;
    private SectionDashboardCardTransferBinding transferBinding;
    /**
     * One binding type serves four cards. Each card gets its own icon, label and count only when
     * populateStatCard runs for it.
     */
    private SectionDashboardCardStatBinding domainsBinding, firewallsBinding, ticketsBinding, databasesBinding;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so binding is already set. The toolbar is looked up in the host
        // activity's layout, not in this fragment's.
        UIHelper.applyInsets(view, requireActivity().findViewById(R.id.docked_toolbar), binding.scrollView,
                binding.pullToRefresh, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept for the fragment's lifetime and reused by the click handlers, the observers and the
        // view-model load calls.
        ctx = requireContext();

        binding = FragmentDashboardBinding.inflate(inflater, container, false);

        // Bind included layouts
        bannerBinding = SectionDashboardBannerMaintenanceBinding.bind(binding.maintenanceBanner.getRoot());
        // Each included layout's root is bound to its own section binding so its child views can
        // be reached directly.
        accountBinding = SectionDashboardCardAccountBinding.bind(binding.cardAccount.getRoot());
        billingBinding = SectionDashboardCardBillingBinding.bind(binding.cardBilling.getRoot());
        instancesBinding = SectionDashboardCardInstancesBinding.bind(binding.cardInstances.getRoot());
        transferBinding = SectionDashboardCardTransferBinding.bind(binding.cardTransfer.getRoot());
        domainsBinding = SectionDashboardCardStatBinding.bind(binding.cardDomains.getRoot());
        firewallsBinding = SectionDashboardCardStatBinding.bind(binding.cardFirewalls.getRoot());
        ticketsBinding = SectionDashboardCardStatBinding.bind(binding.cardTickets.getRoot());
        databasesBinding = SectionDashboardCardStatBinding.bind(binding.cardDatabases.getRoot());

        // Scoped to this fragment, so a recreated view gets the same view model. The observers
        // re-attached in observeViewModel then receive the values it already holds.
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);

        // Pull-to-refresh → reload everything
        binding.pullToRefresh.setOnRefreshListener(() -> {
            viewModel.reloadAll(ctx);
            // The swipe spinner is stopped at once; loading progress is shown through progressBar
            // via getIsLoading instead.
            binding.pullToRefresh.setRefreshing(false);
        });

        // Card click listeners
        instancesBinding.cardInstances.setOnClickListener(v -> {
            // The tab switch happens only when the host is MainActivity; in any other host the
            // click does nothing.
            if (getActivity() instanceof MainActivity)
                ((MainActivity) getActivity()).switchTab(((MainActivity) getActivity()).instancesFrag, R.id.btn_nav_instances);
        });
        billingBinding.cardBilling.setOnClickListener(v ->
                startActivity(new Intent(ctx, PaymentActivity.class)));
        ticketsBinding.cardStat.setOnClickListener(v ->
                startActivity(new Intent(ctx, SupportTicketsActivity.class)));
        domainsBinding.cardStat.setOnClickListener(v ->
                startActivity(new Intent(ctx, DomainsActivity.class)));
        accountBinding.cardAccount.setOnClickListener(v ->
                new AccountsBottomSheet().show(getParentFragmentManager(), "accountsSheet"));

        // Add Instance button → opens CreateInstanceBottomSheet
        instancesBinding.btnAddInstance.setOnClickListener(v ->
                new CreateInstanceBottomSheet()
                        .show(getParentFragmentManager(), "createInstanceSheet"));

        // Called only after every section binding exists, because an observer can fire straight
        // away with a value the view model already holds.
        observeViewModel();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isHidden check matters because a fragment hidden with a hide transaction can still
        // be resumed. In that case loading waits for onHiddenChanged(false).
        if (!isHidden() && isFirstLoad) lazyLoad();
        // The flag is cleared before reloading, so one set causes at most one reload. If the first
        // load has not happened yet, refreshFromGlobal skips the reload but the flag is still
        // consumed.
        if (refInstanceCount) {
            refInstanceCount = false;
            refreshFromGlobal();
        }
    }

    // ── Called when this fragment is shown/hidden ──
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers the case where the fragment was first resumed while hidden.
        if (!hidden && isFirstLoad) lazyLoad();
    }

    private void lazyLoad() {
        // Guards against a call before onCreateView has created the view model.
        if (viewModel == null) return;
        // Cleared before loadAll, so a resume and a show arriving back to back start only one
        // initial load.
        isFirstLoad = false;
        viewModel.loadAll(ctx);
    }

    // ─────────────────────────────────────────────────────────
    // OBSERVE
    // ─────────────────────────────────────────────────────────
    private void observeViewModel() {

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are added again by the next onCreateView.
        viewModel.getIsLoading().observe(getViewLifecycleOwner(), loading ->
                binding.progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));

        viewModel.getDataReady().observe(getViewLifecycleOwner(), ready -> {
            // The scroll view is only ever made visible here; a false or null value leaves it as
            // it is.
            if (Boolean.TRUE.equals(ready)) binding.scrollView.setVisibility(View.VISIBLE);
        });

        viewModel.getNotifications().observe(getViewLifecycleOwner(), this::populateNotifications);
        viewModel.getTotalInstances().observe(getViewLifecycleOwner(), this::populateInstancesCard);
        viewModel.getInstanceStatusBreakdown().observe(getViewLifecycleOwner(), this::populateStatusBreakdown);
        // A single Account update fills both the account card and the billing card.
        viewModel.getAccountInfo().observe(getViewLifecycleOwner(), account -> {
            populateAccountCard(account);
            populateBillingCard(account);
        });
        viewModel.getDomainCount().observe(getViewLifecycleOwner(), count ->
                populateStatCard(domainsBinding, R.drawable.ic_domains, R.string.domains, count));
        viewModel.getFirewallCount().observe(getViewLifecycleOwner(), count ->
                populateStatCard(firewallsBinding, R.drawable.ic_firewall, R.string.firewalls, count));
        viewModel.getTicketCount().observe(getViewLifecycleOwner(), count ->
                populateStatCard(ticketsBinding, R.drawable.ic_support, R.string.tickets, count));
        viewModel.getDatabaseCount().observe(getViewLifecycleOwner(), count ->
                populateStatCard(databasesBinding, R.drawable.ic_databases, R.string.databases, count));
        // Profile data fills other views on the same account card. It comes from a separate
        // LiveData, so it may arrive before or after the Account data without overwriting it.
        viewModel.getProfileInfo().observe(getViewLifecycleOwner(), this::populateProfileIntoAccountCard);
        viewModel.getTransferInfo().observe(getViewLifecycleOwner(), this::populateTransferCard);

        viewModel.getError().observe(getViewLifecycleOwner(), errorKey -> {
            if (errorKey == null) return;
            Toasty.show(ctx, ErrorHandler.resolveError(ctx, errorKey, errorKey));
            // Only the "auth_error" key also opens the authorization dialog, after the toast.
            if ("auth_error".equals(errorKey)) CheckAuthorizationStatus.authorizationErrorDialog(requireActivity());
            // Clearing the error after handling it stops the same key from being shown again when
            // observers re-attach with the view model's last value.
            viewModel.clearError();
        });
    }

    // ─────────────────────────────────────────────────────────
    // POPULATE METHODS
    // ─────────────────────────────────────────────────────────

    private void populateNotifications(Notifications notifs) {
        // With no notifications the banner is hidden. Only the first item is ever shown.
        if (notifs == null || notifs.getData() == null || notifs.getData().isEmpty()) {
            binding.maintenanceBanner.getRoot().setVisibility(View.GONE);
            return;
        }
        // Only the first notification is read; any others in the list are ignored.
        NotificationItem top = notifs.getData().get(0);
        binding.maintenanceBanner.getRoot().setVisibility(View.VISIBLE);
        // A null label falls back to the default maintenance message string.
        bannerBinding.bannerMaintenanceTitle.setText(
                top.getLabel() != null ? top.getLabel() : getString(R.string.maintenance_default_message));
        // Build body text: entity label + optional body detail
        String entityLabel = top.getEntity() != null ? top.getEntity().getLabel() : null;
        // Body text is assembled as follows. An entity label "L" with body "B" gives "L - B". A
        // label with a null or empty body gives just "L". No entity gives just the body, which may
        // be empty.
        String bodyText = top.getBody() != null ? top.getBody() : "";
        String displayBody;
        if (entityLabel != null) {
            displayBody = entityLabel;
            if (!bodyText.isEmpty()) displayBody += " - " + bodyText;
        } else {
            displayBody = bodyText;
        }
        bannerBinding.bannerMaintenanceBody.setText(displayBody);
    }

    private void populateInstancesCard(Integer total) {
        // A null total leaves the previously shown count unchanged.
        if (total == null) return;
        instancesBinding.instancesTotalCount.setText(String.valueOf(total));
    }

    private void populateStatusBreakdown(Map<String, Integer> breakdown) {
        // The whole status row is hidden when there is no data. Keys other than "running" and
        // "stopped" are ignored.
        if (breakdown == null || breakdown.isEmpty()) {
            instancesBinding.instancesStatusBreakdown.setVisibility(View.GONE);
            return;
        }
        // A missing key counts as 0, which hides that chip below.
        int running = breakdown.get("running") != null ? breakdown.get("running") : 0;
        int stopped = breakdown.get("stopped") != null ? breakdown.get("stopped") : 0;
        // Colours are resolved against the current context theme: green for running, premium_text
        // for stopped.
        int greenColor = getResources().getColor(R.color.just_green, ctx.getTheme());
        int redColor = getResources().getColor(R.color.premium_text, ctx.getTheme());

        // Show/hide each chip based on its count
        if (running > 0) {
            // The dot is a small circle drawable in the chip's colour. It is rebuilt on every
            // update, along with the count text.
            instancesBinding.chipRunningDot.setImageDrawable(AvatarGenerator.getCircleColorDrawable(ctx, greenColor, 10));
            instancesBinding.chipRunningText.setText(getString(R.string.running_status_count, running));
            instancesBinding.chipRunningDot.setVisibility(View.VISIBLE);
            instancesBinding.chipRunningText.setVisibility(View.VISIBLE);
        } else {
            instancesBinding.chipRunningDot.setVisibility(View.GONE);
            instancesBinding.chipRunningText.setVisibility(View.GONE);
        }
        if (stopped > 0) {
            instancesBinding.chipStoppedDot.setImageDrawable(AvatarGenerator.getCircleColorDrawable(ctx, redColor, 10));
            instancesBinding.chipStoppedText.setText(getString(R.string.stopped_status_count, stopped));
            instancesBinding.chipStoppedDot.setVisibility(View.VISIBLE);
            instancesBinding.chipStoppedText.setVisibility(View.VISIBLE);
        } else {
            instancesBinding.chipStoppedDot.setVisibility(View.GONE);
            instancesBinding.chipStoppedText.setVisibility(View.GONE);
        }

        // Shown whenever the map is non-empty. For example, {"running":0,"stopped":0} makes the
        // row visible with both chips hidden.
        instancesBinding.instancesStatusBreakdown.setVisibility(View.VISIBLE);
    }

    private void populateBillingCard(Account account) {
        if (account == null) return;

        String spendingVal = account.getBalanceUninvoiced();
        // A null or empty uninvoiced balance shows "$0.00" directly. Any other value goes through
        // the spending_value format string.
        billingBinding.billingSpendingValue.setText(
                spendingVal != null && !spendingVal.isEmpty() ? getString(R.string.spending_value, spendingVal) : "$0.00");

        String source = account.getBillingSource();
        // Upper-cases only the first character, so "card" becomes "Card". A null source shows "-",
        // while an empty one stays empty.
        if (source != null && !source.isEmpty()) source = source.substring(0, 1).toUpperCase() + source.substring(1);
        billingBinding.billingSourceValue.setText(source != null ? source : "-");

        String balance = account.getBalance();
        if (balance != null && !balance.isEmpty()) {
            // The balance string is parsed as a number, and a negative balance is shown as credit.
            // For example, "-12.5" shows "$12.50" along with the credit label, while "0" or any
            // positive value hides the credit row.
            double balVal = Double.parseDouble(balance);
            if (balVal < 0) {
                String creditFormatted = String.format("$%.2f", Math.abs(balVal));
                billingBinding.billingCreditValue.setText(creditFormatted);
                billingBinding.billingCreditLabel.setVisibility(View.VISIBLE);
                billingBinding.billingCreditValue.setVisibility(View.VISIBLE);
            } else {
                billingBinding.billingCreditLabel.setVisibility(View.GONE);
                billingBinding.billingCreditValue.setVisibility(View.GONE);
            }
        } else {
            billingBinding.billingCreditLabel.setVisibility(View.GONE);
            billingBinding.billingCreditValue.setVisibility(View.GONE);
        }
    }

    private void populateTransferCard(Transfer transfer) {
        if (transfer == null) return;
        int used = transfer.getUsed();
        int quota = transfer.getQuota();
        int billable = transfer.getBillable();

        // Used and quota both go through Utils.formatGB before being inserted into the
        // transfer_usage_format string.
        transferBinding.transferUsageValue.setText(
                getString(R.string.transfer_usage_format, Utils.formatGB(used), Utils.formatGB(quota)));
        transferBinding.transferBillableValue.setText(Utils.formatGB(billable));

        // For example, used 150 and quota 1000 give 15.0, so the bar shows 15 and the text reads
        // "15% used". Used 1200 of 1000 gives 120, so the text says "120% used" while the bar is
        // capped at 100. A quota of 0 gives 0 and avoids division by zero.
        double percent = quota > 0 ? ((double) used * 100) / quota : 0;
        transferBinding.transferProgress.setProgress((int) Math.min(percent, 100));

        // Tiny nonzero usage, such as used 1 of quota 100000 (0.001 percent), shows "<0.01% used"
        // instead of "0% used".
        String percentText = percent < 0.01 && used > 0
                ? "<0.01% used"
                : String.format("%.0f%% used", percent);
        transferBinding.transferUsagePercent.setText(percentText);
    }

    /**
     * Icon and label are set on every update as well as the count, because the four cards share
     * one layout and get their identity only here.
     */
    private void populateStatCard(SectionDashboardCardStatBinding b, int iconRes, int labelRes, Integer count) {
        b.statIcon.setImageResource(iconRes);
        b.statLabel.setText(labelRes);
        b.statCount.setText(String.valueOf(count));
    }

    private void populateAccountCard(Account account) {
        if (account == null) return;
        // The name is built from whichever parts exist and then trimmed. Only a last name "Doe"
        // gives " Doe" and then "Doe"; with neither part the name becomes "-".
        String name = "";
        if (account.getFirstName() != null) name += account.getFirstName();
        if (account.getLastName() != null) name += " " + account.getLastName();
        name = name.trim();
        if (name.isEmpty()) name = "-";
        accountBinding.accountNameValue.setText(name);
        accountBinding.accountEmailValue.setText(account.getEmail() != null ? account.getEmail() : "-");

        // Letter avatar from first letter of name
        String firstLetter = name.substring(0, 1).toUpperCase();
        // The name is never empty at this point ("-" at worst), so an account with no name gets a
        // "-" letter avatar.
        Drawable avatarDrawable = AvatarGenerator.getLetterAvatar(ctx, firstLetter, 48);
        accountBinding.accountAvatar.setImageDrawable(avatarDrawable);

        // Member since - extract YYYY-MM-DD from ISO 8601 and format it
        String activeSince = account.getActiveSince();
        if (activeSince != null) {
            // Only the first 10 characters, the date part of the ISO 8601 timestamp, are passed to
            // TimeHelper.formatDate.
            String isoDate = activeSince.substring(0, 10);
            accountBinding.accountMemberSinceValue.setText(TimeHelper.formatDate(isoDate));
        } else {
            accountBinding.accountMemberSinceValue.setText("-");
        }
    }

    private void populateProfileIntoAccountCard(Profile profile) {
        if (profile == null) return;
        // Each null profile field shows "-". The two-factor flag maps to the enabled or disabled
        // string.
        accountBinding.accountUsernameValue.setText(
                profile.getUsername() != null ? profile.getUsername() : "-");
        accountBinding.accountTimezoneValue.setText(
                profile.getTimezone() != null ? profile.getTimezone() : "-");
        accountBinding.accountAuthValue.setText(
                profile.getAuthenticationType() != null ? profile.getAuthenticationType() : "-");
        accountBinding.account2faValue.setText(
                profile.isTwoFactorAuth() ? getString(R.string.enabled) : getString(R.string.disabled));
    }

    // ─────────────────────────────────────────────────────────
    // PUBLIC
    // ─────────────────────────────────────────────────────────
    public void refreshFromGlobal() {
        // Does nothing before onCreateView has created the view model or before the first load has
        // run. It is public so that code outside this fragment can request a reload as well as
        // onResume.
        if (viewModel != null && !isFirstLoad) viewModel.reloadAll(ctx);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so these view references are dropped here. The next
        // onCreateView binds them again.
        binding = null;
        bannerBinding = null;
        accountBinding = null;
        billingBinding = null;
        instancesBinding = null;
        transferBinding = null;
    }
}
