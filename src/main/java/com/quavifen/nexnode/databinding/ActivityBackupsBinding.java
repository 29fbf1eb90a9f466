/*
 * Maps the views of the backups layout onto typed final fields: the list, its pull-to-refresh
 * container, a progress bar, the bottom app bar with its title, a floating button and an
 * empty-state frame. inflate builds the tree from R.layout.activity_backups and passes the root to
 * bind. bind checks each required ID in order and throws a NullPointerException naming the first
 * one absent. The empty-state frame is held as a nested NothingFoundBinding built from the found
 * view, not as a plain view.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quavifen.nexnode.R;

public final class ActivityBackupsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton backupsMore;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final TextView bottomAppBarTitle;

  /**
   * Not looked up by ID; bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout mainFrame;

  /**
   * A nested binding whose root is the view with ID nothing_found_frame; reach the empty-state
   * views through its fields.
   */
  @NonNull
  public final NothingFoundBinding nothingFoundFrame;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBackupsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton backupsMore, @NonNull BottomAppBar bottomAppBar,
      @NonNull TextView bottomAppBarTitle, @NonNull CoordinatorLayout mainFrame,
      @NonNull NothingFoundBinding nothingFoundFrame, @NonNull LinearProgressIndicator progressBar,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backupsMore = backupsMore;
    this.bottomAppBar = bottomAppBar;
    this.bottomAppBarTitle = bottomAppBarTitle;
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
  public static ActivityBackupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind expects.
    // Attaching is done by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_backups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, with id still holding the missing ID.
    missingId: {
      id = R.id.backups_more;
      FloatingActionButton backupsMore = ViewBindings.findChildViewById(rootView, id);
      if (backupsMore == null) {
        break missingId;
      }

      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottom_app_bar_title;
      TextView bottomAppBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBarTitle == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with a ClassCastException rather than
      // the missing-view error.
      CoordinatorLayout mainFrame = (CoordinatorLayout) rootView;

      id = R.id.nothing_found_frame;
      // Kept as a plain View because only its presence is checked here; its contents are handled
      // by NothingFoundBinding.bind.
      View nothingFoundFrame = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundFrame == null) {
        break missingId;
      }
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

      return new ActivityBackupsBinding((CoordinatorLayout) rootView, backupsMore, bottomAppBar,
          bottomAppBarTitle, mainFrame, binding_nothingFoundFrame, progressBar, pullToRefresh,
          recyclerView);
    }
    // Turns the numeric ID into its resource name so the message names the view, for example one
    // ending in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
