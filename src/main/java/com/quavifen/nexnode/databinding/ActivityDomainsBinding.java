/*
 * Holds typed references to the views of the domains list screen: toolbar buttons, a loading
 * indicator, a pull-to-refresh container, a RecyclerView and an included empty-state layout.
 * inflate creates the layout, optionally attaches it to a parent, and passes the root to bind.
 * bind looks up each child by ID in a fixed order and wraps the included layout in
 * NothingFoundBinding. It then builds the binding, or throws naming the first ID not found. The
 * CoordinatorLayout root is exposed through getRoot and as mainFrame.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ActivityDomainsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnNavBack;

  @NonNull
  public final OverflowLinearLayout dockContainer;

  @NonNull
  public final DockedToolbarLayout dockedToolbar;

  /**
   * The same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final CoordinatorLayout mainFrame;

  /**
   * Binding of an included layout, built with NothingFoundBinding.bind instead of being kept as a
   * plain view.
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
   * Only bind calls this, after every view is found, so no public field is null.
   */
  private ActivityDomainsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull MaterialButton btnNavBack,
      @NonNull OverflowLinearLayout dockContainer, @NonNull DockedToolbarLayout dockedToolbar,
      @NonNull CoordinatorLayout mainFrame, @NonNull NothingFoundBinding nothingFoundFrame,
      @NonNull LoadingIndicator progressBar, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnNavBack = btnNavBack;
    this.dockContainer = dockContainer;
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
  public static ActivityDomainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true; true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_domains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDomainsBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block to the throw below, with id still holding
    // the ID that failed.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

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

      id = R.id.docked_toolbar;
      DockedToolbarLayout dockedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dockedToolbar == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly, and a root of another type throws
      // ClassCastException.
      CoordinatorLayout mainFrame = (CoordinatorLayout) rootView;

      id = R.id.nothing_found_frame;
      View nothingFoundFrame = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundFrame == null) {
        break missingId;
      }
      // Runs only after the null check, so NothingFoundBinding.bind never receives null.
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

      // The root is cast again for the private rootView field, and the wrapped empty-state binding
      // is passed rather than its raw view.
      return new ActivityDomainsBinding((CoordinatorLayout) rootView, btnAdd, btnNavBack,
          dockContainer, dockedToolbar, mainFrame, binding_nothingFoundFrame, progressBar,
          pullToRefresh, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap: if btn_add and recycler_view were both absent, only btn_add
    // would be named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
