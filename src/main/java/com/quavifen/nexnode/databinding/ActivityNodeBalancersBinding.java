/*
 * Binds the tree of R.layout.activity_node_balancers to typed public fields, and wraps the
 * included nothing_found_frame in its own NothingFoundBinding. inflate builds the tree, optionally
 * adds it to a parent, and passes the root to bind. bind looks up each child in order and returns
 * a complete binding or throws, naming the first missing ID. The root must be a CoordinatorLayout
 * and doubles as mainFrame.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.overflow.OverflowLinearLayout;
import com.quavifen.nexnode.R;

public final class ActivityNodeBalancersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnNavBack;

  @NonNull
  public final OverflowLinearLayout dockContainer;

  @NonNull
  public final TextView dockTitle;

  @NonNull
  public final DockedToolbarLayout dockedToolbar;

  @NonNull
  public final CoordinatorLayout mainFrame;

  /**
   * Wraps the child found under nothing_found_frame; that section's views are reached through this
   * binding, not through direct fields here.
   */
  @NonNull
  public final NothingFoundBinding nothingFoundFrame;

  @NonNull
  public final LoadingIndicator progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments are positional, so the call in bind must list them in this order for each field to
   * get its own view.
   */
  private ActivityNodeBalancersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnNavBack, @NonNull OverflowLinearLayout dockContainer,
      @NonNull TextView dockTitle, @NonNull DockedToolbarLayout dockedToolbar,
      @NonNull CoordinatorLayout mainFrame, @NonNull NothingFoundBinding nothingFoundFrame,
      @NonNull LoadingIndicator progressBar, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.dockContainer = dockContainer;
    this.dockTitle = dockTitle;
    this.dockedToolbar = dockedToolbar;
    this.mainFrame = mainFrame;
    this.nothingFoundFrame = nothingFoundFrame;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNodeBalancersBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNodeBalancersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's root, not the parent.
    // A null parent with attachToParent true throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.activity_node_balancers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNodeBalancersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before every search, so after a break it holds the ID that failed.
    missingId: {
      id = R.id.btn_nav_back;
      MaterialButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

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

      // The root is cast here, between lookups: a root that is not a CoordinatorLayout throws
      // ClassCastException before nothing_found_frame, progress_bar, pull_to_refresh and
      // recycler_view are checked, so a missing one of those would not be the error reported.
      CoordinatorLayout mainFrame = (CoordinatorLayout) rootView;

      id = R.id.nothing_found_frame;
      View nothingFoundFrame = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundFrame == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the remaining
      // lookups run.
      NothingFoundBinding binding_nothingFoundFrame = NothingFoundBinding.bind(nothingFoundFrame);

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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // mainFrame was cast from the same root, so it and rootView are one object.
      return new ActivityNodeBalancersBinding((CoordinatorLayout) rootView, btnNavBack,
          dockContainer, dockTitle, dockedToolbar, mainFrame, binding_nothingFoundFrame,
          progressBar, pullToRefresh, recyclerView);
    }
    // Example: if only recycler_view is absent, id is R.id.recycler_view and the message reads
    // Missing required view with ID: com.quavifen.nexnode:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
