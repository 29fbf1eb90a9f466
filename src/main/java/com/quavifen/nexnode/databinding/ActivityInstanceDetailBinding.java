/*
 * Wraps the view tree inflated from R.layout.activity_instance_detail in one object whose public
 * final fields point at its named child views, so callers reach them without their own lookups.
 * Both inflate overloads lead into bind. The short overload passes no parent, and the long one
 * inflates unattached and then adds the root to the parent itself. bind resolves every field from
 * the root and builds a nested section binding for each included card. It then either returns a
 * fully populated instance or throws, naming the first view it could not find.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.overflow.OverflowLinearLayout;
import com.quavifen.nexnode.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final, so a
 * binding keeps the views found at creation for its whole life.
 */
public final class ActivityInstanceDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnMenu;

  @NonNull
  public final MaterialButton btnNavBack;

  @NonNull
  public final SectionInstanceDetailAlertsBinding cardAlerts;

  @NonNull
  public final SectionInstanceDetailBackupsBinding cardBackups;

  @NonNull
  public final SectionInstanceDetailDetailsBinding cardDetails;

  @NonNull
  public final SectionInstanceDetailFirewallBinding cardFirewall;

  @NonNull
  public final SectionInstanceDetailIpsBinding cardIps;

  @NonNull
  public final SectionInstanceDetailSpecsBinding cardSpecs;

  @NonNull
  public final SectionInstanceDetailVolumesBinding cardVolumes;

  @NonNull
  public final OverflowLinearLayout dockContainer;

  @NonNull
  public final DockedToolbarLayout dockedToolbar;

  @NonNull
  public final LinearLayout headerSection;

  @NonNull
  public final TextView instanceLabel;

  @NonNull
  public final ShapeableImageView instanceOsIcon;

  @NonNull
  public final TextView instanceRegionType;

  @NonNull
  public final ImageView instanceStatusDot;

  /**
   * Not looked up by ID: bind casts the root itself, so mainFrame and getRoot() return the same
   * view.
   */
  @NonNull
  public final CoordinatorLayout mainFrame;

  @NonNull
  public final LoadingIndicator progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Parameters are positional and several share a type (btnMenu and btnNavBack are both
   * MaterialButton), so a reordered argument in the call from bind would still compile but wire
   * the wrong view to a field.
   */
  private ActivityInstanceDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnMenu, @NonNull MaterialButton btnNavBack,
      @NonNull SectionInstanceDetailAlertsBinding cardAlerts,
      @NonNull SectionInstanceDetailBackupsBinding cardBackups,
      @NonNull SectionInstanceDetailDetailsBinding cardDetails,
      @NonNull SectionInstanceDetailFirewallBinding cardFirewall,
      @NonNull SectionInstanceDetailIpsBinding cardIps,
      @NonNull SectionInstanceDetailSpecsBinding cardSpecs,
      @NonNull SectionInstanceDetailVolumesBinding cardVolumes,
      @NonNull OverflowLinearLayout dockContainer, @NonNull DockedToolbarLayout dockedToolbar,
      @NonNull LinearLayout headerSection, @NonNull TextView instanceLabel,
      @NonNull ShapeableImageView instanceOsIcon, @NonNull TextView instanceRegionType,
      @NonNull ImageView instanceStatusDot, @NonNull CoordinatorLayout mainFrame,
      @NonNull LoadingIndicator progressBar, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.cardAlerts = cardAlerts;
    this.cardBackups = cardBackups;
    this.cardDetails = cardDetails;
    this.cardFirewall = cardFirewall;
    this.cardIps = cardIps;
    this.cardSpecs = cardSpecs;
    this.cardVolumes = cardVolumes;
    this.dockContainer = dockContainer;
    this.dockedToolbar = dockedToolbar;
    this.headerSection = headerSection;
    this.instanceLabel = instanceLabel;
    this.instanceOsIcon = instanceOsIcon;
    this.instanceRegionType = instanceRegionType;
    this.instanceStatusDot = instanceStatusDot;
    this.mainFrame = mainFrame;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container;
    // the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true: passing parent still lets
    // LayoutInflater build layout params from it, and inflate then returns the layout's own root
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_instance_detail, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstanceDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block ends in a return, so the code after it runs only when a lookup broke out;
    // id is assigned before each search, so it still holds the ID of the view that was not found.
    missingId: {
      id = R.id.btn_menu;
      MaterialButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_nav_back;
      MaterialButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.card_alerts;
      // Included sections are fetched as a plain View and wrapped by their own binding's bind
      // straight away, before any later lookup runs.
      View cardAlerts = ViewBindings.findChildViewById(rootView, id);
      if (cardAlerts == null) {
        break missingId;
      }
      SectionInstanceDetailAlertsBinding binding_cardAlerts = SectionInstanceDetailAlertsBinding.bind(cardAlerts);

      id = R.id.card_backups;
      View cardBackups = ViewBindings.findChildViewById(rootView, id);
      if (cardBackups == null) {
        break missingId;
      }
      SectionInstanceDetailBackupsBinding binding_cardBackups = SectionInstanceDetailBackupsBinding.bind(cardBackups);

      id = R.id.card_details;
      View cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }
      SectionInstanceDetailDetailsBinding binding_cardDetails = SectionInstanceDetailDetailsBinding.bind(cardDetails);

      id = R.id.card_firewall;
      View cardFirewall = ViewBindings.findChildViewById(rootView, id);
      if (cardFirewall == null) {
        break missingId;
      }
      SectionInstanceDetailFirewallBinding binding_cardFirewall = SectionInstanceDetailFirewallBinding.bind(cardFirewall);

      id = R.id.card_ips;
      View cardIps = ViewBindings.findChildViewById(rootView, id);
      if (cardIps == null) {
        break missingId;
      }
      SectionInstanceDetailIpsBinding binding_cardIps = SectionInstanceDetailIpsBinding.bind(cardIps);

      id = R.id.card_specs;
      View cardSpecs = ViewBindings.findChildViewById(rootView, id);
      if (cardSpecs == null) {
        break missingId;
      }
      SectionInstanceDetailSpecsBinding binding_cardSpecs = SectionInstanceDetailSpecsBinding.bind(cardSpecs);

      id = R.id.card_volumes;
      View cardVolumes = ViewBindings.findChildViewById(rootView, id);
      if (cardVolumes == null) {
        break missingId;
      }
      SectionInstanceDetailVolumesBinding binding_cardVolumes = SectionInstanceDetailVolumesBinding.bind(cardVolumes);

      id = R.id.dock_container;
      OverflowLinearLayout dockContainer = ViewBindings.findChildViewById(rootView, id);
      if (dockContainer == null) {
        break missingId;
      }

      id = R.id.docked_toolbar;
      DockedToolbarLayout dockedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dockedToolbar == null) {
        break missingId;
      }

      id = R.id.header_section;
      LinearLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.instance_label;
      TextView instanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (instanceLabel == null) {
        break missingId;
      }

      id = R.id.instance_os_icon;
      ShapeableImageView instanceOsIcon = ViewBindings.findChildViewById(rootView, id);
      if (instanceOsIcon == null) {
        break missingId;
      }

      id = R.id.instance_region_type;
      TextView instanceRegionType = ViewBindings.findChildViewById(rootView, id);
      if (instanceRegionType == null) {
        break missingId;
      }

      id = R.id.instance_status_dot;
      ImageView instanceStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (instanceStatusDot == null) {
        break missingId;
      }

      // No lookup or null check: the root itself is cast, so a root that is not a
      // CoordinatorLayout fails here with ClassCastException instead of the missing-view error,
      // after all earlier lookups have passed.
      CoordinatorLayout mainFrame = (CoordinatorLayout) rootView;

      id = R.id.progress_bar;
      LoadingIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, so rootView
      // and mainFrame refer to the same object.
      return new ActivityInstanceDetailBinding((CoordinatorLayout) rootView, btnMenu, btnNavBack,
          binding_cardAlerts, binding_cardBackups, binding_cardDetails, binding_cardFirewall,
          binding_cardIps, binding_cardSpecs, binding_cardVolumes, dockContainer, dockedToolbar,
          headerSection, instanceLabel, instanceOsIcon, instanceRegionType, instanceStatusDot,
          mainFrame, progressBar, scrollView);
    }
    // Example: if btn_menu is found but btn_nav_back is not, id is R.id.btn_nav_back and
    // getResourceName gives the package-qualified name, so the message reads Missing required view
    // with ID: com.quavifen.nexnode:id/btn_nav_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
