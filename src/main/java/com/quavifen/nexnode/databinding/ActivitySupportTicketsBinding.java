/*
 * Gives typed, final references to the views of the support tickets layout so screen code can
 * reach them without doing its own lookups. Both inflate methods create the layout and hand its
 * root to bind, and bind can also be called alone on a root inflated elsewhere. bind fetches each
 * required child by id in a fixed order and builds an instance only when all of them are found.
 * The first missing child ends the lookup with a NullPointerException naming its id. getRoot
 * returns the CoordinatorLayout at the top, which is the same object held in mainFrame.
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

public final class ActivitySupportTicketsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnMenu;

  @NonNull
  public final MaterialButton btnNavBack;

  @NonNull
  public final OverflowLinearLayout dockContainer;

  @NonNull
  public final DockedToolbarLayout dockedToolbar;

  /**
   * Not looked up: bind casts the root itself into this field, so mainFrame and getRoot return one
   * view.
   */
  @NonNull
  public final CoordinatorLayout mainFrame;

  /**
   * Holds the wrapper that NothingFoundBinding.bind built over the included view, not the view
   * itself.
   */
  @NonNull
  public final NothingFoundBinding nothingFoundFrame;

  @NonNull
  public final LoadingIndicator progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySupportTicketsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull MaterialButton btnMenu,
      @NonNull MaterialButton btnNavBack, @NonNull OverflowLinearLayout dockContainer,
      @NonNull DockedToolbarLayout dockedToolbar, @NonNull CoordinatorLayout mainFrame,
      @NonNull NothingFoundBinding nothingFoundFrame, @NonNull LoadingIndicator progressBar,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnMenu = btnMenu;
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
  public static ActivitySupportTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would then return the
    // parent rather than the layout's own root, and bind needs that root; passing the parent still
    // gives the root matching layout params.
    View root = inflater.inflate(R.layout.activity_support_tickets, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportTicketsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path after the block can name the view that
    // was absent.
    int id;
    // A failed lookup breaks out of this labelled block to the exception below; only when every
    // lookup succeeds does control reach the return.
    missingId: {
      // Lookups run in alphabetical order of the id names.
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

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

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException, before the
      // later lookups run.
      CoordinatorLayout mainFrame = (CoordinatorLayout) rootView;

      id = R.id.nothing_found_frame;
      View nothingFoundFrame = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundFrame == null) {
        break missingId;
      }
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

      return new ActivitySupportTicketsBinding((CoordinatorLayout) rootView, btnAdd, btnMenu,
          btnNavBack, dockContainer, dockedToolbar, mainFrame, binding_nothingFoundFrame,
          progressBar, pullToRefresh, recyclerView);
    }
    // Example: with btn_add present and btn_menu absent, id still holds R.id.btn_menu, so the
    // message ends with its full resource name in package:id/btn_menu form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
