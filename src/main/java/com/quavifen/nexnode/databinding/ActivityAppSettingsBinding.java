/*
 * Holds typed references to the views of the app settings screen, with three included sections
 * wrapped in their own binding classes. inflate creates the layout, optionally attaches it, and
 * passes the root to bind. bind resolves each child by ID in a fixed order, hands each section's
 * view to that section's bind, and builds the binding. If any view is missing, it throws naming
 * the first missing ID. The root is a CoordinatorLayout, exposed through getRoot and as
 * mainLayout.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.overflow.OverflowLinearLayout;
import com.quavifen.nexnode.R;

public final class ActivityAppSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding for an included section rather than a plain view; discoverSection and linksSection
   * work the same way.
   */
  @NonNull
  public final SectionAppSettingsAppearanceBinding appearanceSection;

  @NonNull
  public final MaterialButton btnNavBack;

  @NonNull
  public final SectionAppSettingsDiscoverAppsBinding discoverSection;

  @NonNull
  public final OverflowLinearLayout dockContainer;

  @NonNull
  public final TextView dockTitle;

  @NonNull
  public final DockedToolbarLayout dockedToolbar;

  @NonNull
  public final SectionAppSettingsLinksBinding linksSection;

  /**
   * The same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final NestedScrollView mainView;

  @NonNull
  public final LinearLayout settingsMainFrame;

  @NonNull
  public final LinearLayout versionFooter;

  @NonNull
  public final TextView versionText;

  /**
   * Only bind calls this, after every view and section binding exists, so no public field is null.
   */
  private ActivityAppSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SectionAppSettingsAppearanceBinding appearanceSection,
      @NonNull MaterialButton btnNavBack, @NonNull SectionAppSettingsDiscoverAppsBinding discoverSection,
      @NonNull OverflowLinearLayout dockContainer, @NonNull TextView dockTitle,
      @NonNull DockedToolbarLayout dockedToolbar, @NonNull SectionAppSettingsLinksBinding linksSection,
      @NonNull CoordinatorLayout mainLayout, @NonNull NestedScrollView mainView,
      @NonNull LinearLayout settingsMainFrame, @NonNull LinearLayout versionFooter,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.appearanceSection = appearanceSection;
    this.btnNavBack = btnNavBack;
    this.discoverSection = discoverSection;
    this.dockContainer = dockContainer;
    this.dockTitle = dockTitle;
    this.dockedToolbar = dockedToolbar;
    this.linksSection = linksSection;
    this.mainLayout = mainLayout;
    this.mainView = mainView;
    this.settingsMainFrame = settingsMainFrame;
    this.versionFooter = versionFooter;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true; true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_app_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block to the throw below, with id still holding
    // the ID that failed.
    missingId: {
      id = R.id.appearance_section;
      View appearanceSection = ViewBindings.findChildViewById(rootView, id);
      if (appearanceSection == null) {
        break missingId;
      }
      // The section's view goes to its own bind, which resolves that section's children. It runs
      // only after the null check, so it never receives null.
      SectionAppSettingsAppearanceBinding binding_appearanceSection = SectionAppSettingsAppearanceBinding.bind(appearanceSection);

      id = R.id.btn_nav_back;
      MaterialButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.discover_section;
      View discoverSection = ViewBindings.findChildViewById(rootView, id);
      if (discoverSection == null) {
        break missingId;
      }
      SectionAppSettingsDiscoverAppsBinding binding_discoverSection = SectionAppSettingsDiscoverAppsBinding.bind(discoverSection);

      id = R.id.dock_container;
      OverflowLinearLayout dockContainer = ViewBindings.findChildViewById(rootView, id);
      if (dockContainer == null) {
        break missingId;
      }

      id = R.id.dock_title;
      TextView dockTitle = ViewBindings.findChildViewById(rootView, id);
      if (dockTitle == null) {
        break missingId;
      }

      id = R.id.docked_toolbar;
      DockedToolbarLayout dockedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dockedToolbar == null) {
        break missingId;
      }

      id = R.id.links_section;
      View linksSection = ViewBindings.findChildViewById(rootView, id);
      if (linksSection == null) {
        break missingId;
      }
      SectionAppSettingsLinksBinding binding_linksSection = SectionAppSettingsLinksBinding.bind(linksSection);

      // Not looked up: the root is cast directly, and a root of another type throws
      // ClassCastException.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.main_view;
      NestedScrollView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.settings_main_frame;
      LinearLayout settingsMainFrame = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainFrame == null) {
        break missingId;
      }

      id = R.id.version_footer;
      LinearLayout versionFooter = ViewBindings.findChildViewById(rootView, id);
      if (versionFooter == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The section bindings are passed in, not the raw included views.
      return new ActivityAppSettingsBinding((CoordinatorLayout) rootView, binding_appearanceSection,
          btnNavBack, binding_discoverSection, dockContainer, dockTitle, dockedToolbar,
          binding_linksSection, mainLayout, mainView, settingsMainFrame, versionFooter, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap: if discover_section and version_text were both absent, only
    // discover_section would be named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
