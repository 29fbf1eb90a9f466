/*
 * Binds the view tree of R.layout.activity_main to typed public fields, resolving each named child
 * once in bind so callers use the fields directly. inflate creates the tree, adds it to a parent
 * if asked, and hands the root to bind. bind either returns a complete binding or throws, naming
 * the first ID it could not find. The root must be a CoordinatorLayout, and it is stored both as
 * rootView and as rootLayout.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;
import com.google.android.material.overflow.OverflowLinearLayout;
import com.quavifen.nexnode.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnNavAdd;

  @NonNull
  public final MaterialButton btnNavDashboard;

  @NonNull
  public final MaterialButton btnNavEvents;

  @NonNull
  public final MaterialButton btnNavInstances;

  @NonNull
  public final MaterialButton btnNavMenu;

  @NonNull
  public final OverflowLinearLayout dockContainer;

  @NonNull
  public final DockedToolbarLayout dockedToolbar;

  @NonNull
  public final FragmentContainerView navMainFragment;

  /**
   * Same object as rootView: bind casts the root instead of looking it up.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * The five MaterialButton parameters share one type, so their order must match the fields they
   * are assigned to; a swap in the call from bind would compile and silently cross the buttons.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnNavAdd, @NonNull MaterialButton btnNavDashboard,
      @NonNull MaterialButton btnNavEvents, @NonNull MaterialButton btnNavInstances,
      @NonNull MaterialButton btnNavMenu, @NonNull OverflowLinearLayout dockContainer,
      @NonNull DockedToolbarLayout dockedToolbar, @NonNull FragmentContainerView navMainFragment,
      @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.btnNavAdd = btnNavAdd;
    this.btnNavDashboard = btnNavDashboard;
    this.btnNavEvents = btnNavEvents;
    this.btnNavInstances = btnNavInstances;
    this.btnNavMenu = btnNavMenu;
    this.dockContainer = dockContainer;
    this.dockedToolbar = dockedToolbar;
    this.navMainFragment = navMainFragment;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than the parent, which
    // is what bind casts; attaching happens below instead. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // After a failed lookup breaks out, id still names that lookup, because it is assigned before
    // each search.
    missingId: {
      id = R.id.btn_nav_add;
      MaterialButton btnNavAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnNavAdd == null) {
        break missingId;
      }

      id = R.id.btn_nav_dashboard;
      MaterialButton btnNavDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnNavDashboard == null) {
        break missingId;
      }

      id = R.id.btn_nav_events;
      MaterialButton btnNavEvents = ViewBindings.findChildViewById(rootView, id);
      if (btnNavEvents == null) {
        break missingId;
      }

      id = R.id.btn_nav_instances;
      MaterialButton btnNavInstances = ViewBindings.findChildViewById(rootView, id);
      if (btnNavInstances == null) {
        break missingId;
      }

      id = R.id.btn_nav_menu;
      MaterialButton btnNavMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnNavMenu == null) {
        break missingId;
      }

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

      id = R.id.nav_main_fragment;
      FragmentContainerView navMainFragment = ViewBindings.findChildViewById(rootView, id);
      if (navMainFragment == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a CoordinatorLayout throws
      // ClassCastException here, after all child lookups have passed.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new ActivityMainBinding((CoordinatorLayout) rootView, btnNavAdd, btnNavDashboard,
          btnNavEvents, btnNavInstances, btnNavMenu, dockContainer, dockedToolbar, navMainFragment,
          rootLayout);
    }
    // For example, with nav_main_fragment absent, id is R.id.nav_main_fragment and the message
    // ends with its package-qualified name, com.quavifen.nexnode:id/nav_main_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
