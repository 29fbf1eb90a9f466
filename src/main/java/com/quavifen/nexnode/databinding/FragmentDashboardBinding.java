/*
 * Wraps the views of the fragment_dashboard layout so callers reach each card, the maintenance
 * banner, the loading indicator, the pull-to-refresh container and the scroll view through typed
 * fields instead of repeated ID lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_dashboard and pass it to bind. bind finds every required child by ID, wraps
 * the included card and banner layouts in their own binding objects, and hands everything to the
 * private constructor. The only state is the set of final references fixed at construction, so
 * views replaced in the hierarchy afterwards are not seen by an existing binding.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.loadingindicator.LoadingIndicator;
import com.quavifen.nexnode.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Same object as dashboardRoot; it is kept private and exposed through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SectionDashboardCardAccountBinding cardAccount;

  @NonNull
  public final SectionDashboardCardBillingBinding cardBilling;

  /**
   * cardDatabases, cardDomains, cardFirewalls and cardTickets share one binding type, so they are
   * four separately bound copies of the same card layout, each tied to its own view ID.
   */
  @NonNull
  public final SectionDashboardCardStatBinding cardDatabases;

  @NonNull
  public final SectionDashboardCardStatBinding cardDomains;

  @NonNull
  public final SectionDashboardCardStatBinding cardFirewalls;

  @NonNull
  public final SectionDashboardCardInstancesBinding cardInstances;

  @NonNull
  public final SectionDashboardCardStatBinding cardTickets;

  @NonNull
  public final SectionDashboardCardTransferBinding cardTransfer;

  /**
   * Refers to the very view passed to bind, not to a child found by ID, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout dashboardRoot;

  @NonNull
  public final Guideline guidelineMid;

  @NonNull
  public final SectionDashboardBannerMaintenanceBinding maintenanceBanner;

  @NonNull
  public final LoadingIndicator progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull SectionDashboardCardAccountBinding cardAccount,
      @NonNull SectionDashboardCardBillingBinding cardBilling,
      @NonNull SectionDashboardCardStatBinding cardDatabases,
      @NonNull SectionDashboardCardStatBinding cardDomains,
      @NonNull SectionDashboardCardStatBinding cardFirewalls,
      @NonNull SectionDashboardCardInstancesBinding cardInstances,
      @NonNull SectionDashboardCardStatBinding cardTickets,
      @NonNull SectionDashboardCardTransferBinding cardTransfer,
      @NonNull ConstraintLayout dashboardRoot, @NonNull Guideline guidelineMid,
      @NonNull SectionDashboardBannerMaintenanceBinding maintenanceBanner,
      @NonNull LoadingIndicator progressBar, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.cardAccount = cardAccount;
    this.cardBilling = cardBilling;
    this.cardDatabases = cardDatabases;
    this.cardDomains = cardDomains;
    this.cardFirewalls = cardFirewalls;
    this.cardInstances = cardInstances;
    this.cardTickets = cardTickets;
    this.cardTransfer = cardTransfer;
    this.dashboardRoot = dashboardRoot;
    this.guidelineMid = guidelineMid;
    this.maintenanceBanner = maintenanceBanner;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand below, so the returned root is
    // always the inflated layout itself, while a given parent still supplies layout parameters.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID that failed,
    // so only a full pass of every lookup reaches the return.
    missingId: {
      id = R.id.card_account;
      View cardAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardAccount == null) {
        break missingId;
      }
      // Each included card is wrapped in its own binding right after its lookup, so a later
      // failure throws away these partial results.
      SectionDashboardCardAccountBinding binding_cardAccount = SectionDashboardCardAccountBinding.bind(cardAccount);

      id = R.id.card_billing;
      View cardBilling = ViewBindings.findChildViewById(rootView, id);
      if (cardBilling == null) {
        break missingId;
      }
      SectionDashboardCardBillingBinding binding_cardBilling = SectionDashboardCardBillingBinding.bind(cardBilling);

      id = R.id.card_databases;
      View cardDatabases = ViewBindings.findChildViewById(rootView, id);
      if (cardDatabases == null) {
        break missingId;
      }
      SectionDashboardCardStatBinding binding_cardDatabases = SectionDashboardCardStatBinding.bind(cardDatabases);

      id = R.id.card_domains;
      View cardDomains = ViewBindings.findChildViewById(rootView, id);
      if (cardDomains == null) {
        break missingId;
      }
      SectionDashboardCardStatBinding binding_cardDomains = SectionDashboardCardStatBinding.bind(cardDomains);

      id = R.id.card_firewalls;
      View cardFirewalls = ViewBindings.findChildViewById(rootView, id);
      if (cardFirewalls == null) {
        break missingId;
      }
      SectionDashboardCardStatBinding binding_cardFirewalls = SectionDashboardCardStatBinding.bind(cardFirewalls);

      id = R.id.card_instances;
      View cardInstances = ViewBindings.findChildViewById(rootView, id);
      if (cardInstances == null) {
        break missingId;
      }
      SectionDashboardCardInstancesBinding binding_cardInstances = SectionDashboardCardInstancesBinding.bind(cardInstances);

      id = R.id.card_tickets;
      View cardTickets = ViewBindings.findChildViewById(rootView, id);
      if (cardTickets == null) {
        break missingId;
      }
      SectionDashboardCardStatBinding binding_cardTickets = SectionDashboardCardStatBinding.bind(cardTickets);

      id = R.id.card_transfer;
      View cardTransfer = ViewBindings.findChildViewById(rootView, id);
      if (cardTransfer == null) {
        break missingId;
      }
      SectionDashboardCardTransferBinding binding_cardTransfer = SectionDashboardCardTransferBinding.bind(cardTransfer);

      // The root is cast rather than looked up; a ClassCastException results here if the layout's
      // top-level view is not a ConstraintLayout.
      ConstraintLayout dashboardRoot = (ConstraintLayout) rootView;

      id = R.id.guideline_mid;
      // The guideline, indicator, refresh layout and scroll view are used directly, with no nested
      // binding.
      Guideline guidelineMid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMid == null) {
        break missingId;
      }

      id = R.id.maintenance_banner;
      View maintenanceBanner = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceBanner == null) {
        break missingId;
      }
      SectionDashboardBannerMaintenanceBinding binding_maintenanceBanner = SectionDashboardBannerMaintenanceBinding.bind(maintenanceBanner);

      id = R.id.progress_bar;
      LoadingIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The same root goes in twice, once as the private rootView and once as the public
      // dashboardRoot.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, binding_cardAccount,
          binding_cardBilling, binding_cardDatabases, binding_cardDomains, binding_cardFirewalls,
          binding_cardInstances, binding_cardTickets, binding_cardTransfer, dashboardRoot,
          guidelineMid, binding_maintenanceBanner, progressBar, pullToRefresh, scrollView);
    }
    // Reached only through a break. Example: if card_billing is absent, id still equals
    // R.id.card_billing, getResourceName yields a name of the form package:id/card_billing, and
    // the exception text ends with it; lookups later in the order are never tried, so only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
