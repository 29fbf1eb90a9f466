/*
 * Gives typed access to the views of the activity_invoices layout. inflate builds the tree and
 * calls bind. bind finds the bottom app bar, text, progress bar, pull-to-refresh layout and
 * recycler view by id, wraps the included nothing-found view in NothingFoundBinding, and returns a
 * holder whose fields are all final. The root must be a CoordinatorLayout; it is exposed both
 * through getRoot and as mainFrame. When a required view is absent, bind throws rather than
 * return.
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

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quavifen.nexnode.R;

public final class ActivityInvoicesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final TextView invoicesText;

  @NonNull
  public final CoordinatorLayout mainFrame;

  /**
   * Wraps the view found under R.id.nothing_found_frame, so its children are reached through this
   * nested binding.
   */
  @NonNull
  public final NothingFoundBinding nothingFoundFrame;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so every instance passes through bind's checks.
   */
  private ActivityInvoicesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull TextView invoicesText,
      @NonNull CoordinatorLayout mainFrame, @NonNull NothingFoundBinding nothingFoundFrame,
      @NonNull LinearProgressIndicator progressBar, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.invoicesText = invoicesText;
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

  /**
   * Same as inflate(inflater, null, false): the root stays detached and gets no layout params from
   * any parent.
   */
  @NonNull
  public static ActivityInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation; attaching is done separately
   * by addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A failed lookup sets nothing on the binding; the call ends in an exception that names the
   * failing id.
   */
  @NonNull
  public static ActivityInvoicesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.invoices_text;
      TextView invoicesText = ViewBindings.findChildViewById(rootView, id);
      if (invoicesText == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a CoordinatorLayout throws
      // ClassCastException here once both earlier lookups have succeeded.
      CoordinatorLayout mainFrame = (CoordinatorLayout) rootView;

      id = R.id.nothing_found_frame;
      View nothingFoundFrame = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundFrame == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before the progress bar lookup.
      NothingFoundBinding binding_nothingFoundFrame = NothingFoundBinding.bind(nothingFoundFrame);

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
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

      return new ActivityInvoicesBinding((CoordinatorLayout) rootView, bottomAppBar, invoicesText,
          mainFrame, binding_nothingFoundFrame, progressBar, pullToRefresh, recyclerView);
    }
    // Lookups run in a fixed order, so when several views are missing only the first is named. For
    // example, if both progress_bar and recycler_view are missing, progress_bar is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
