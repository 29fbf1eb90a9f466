/*
 * Binds the activity_domain_records layout, whose root is a CoordinatorLayout, to typed fields.
 * inflate builds the tree and passes its root to bind, which checks each required id in turn and
 * throws a NullPointerException naming the first missing one. One child, nothing_found_frame, is
 * an included layout, so bind wraps it in its own NothingFoundBinding and stores that nested
 * binding instead of a raw View. The root is stored both as rootView and as mainFrame.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quavifen.nexnode.R;

public final class ActivityDomainRecordsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addRecordFab;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final TextView bottomAppBarTitle;

  @NonNull
  public final CoordinatorLayout mainFrame;

  /**
   * Holds the binding built by NothingFoundBinding.bind for the included view, so that section's
   * views are reached through this object rather than by id.
   */
  @NonNull
  public final NothingFoundBinding nothingFoundFrame;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityDomainRecordsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton addRecordFab, @NonNull BottomAppBar bottomAppBar,
      @NonNull TextView bottomAppBarTitle, @NonNull CoordinatorLayout mainFrame,
      @NonNull NothingFoundBinding nothingFoundFrame, @NonNull LinearProgressIndicator progressBar,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addRecordFab = addRecordFab;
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
  public static ActivityDomainRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomainRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other layout's inflate, attaching is left to addView so that the returned view is
    // the layout root. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_domain_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDomainRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_record_fab;
      ExtendedFloatingActionButton addRecordFab = ViewBindings.findChildViewById(rootView, id);
      if (addRecordFab == null) {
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

      // The root is the frame itself, so no id is checked here. A root that is not a
      // CoordinatorLayout fails this cast with ClassCastException.
      CoordinatorLayout mainFrame = (CoordinatorLayout) rootView;

      id = R.id.nothing_found_frame;
      // Looked up as a plain View because only the nested binding needs its concrete type. A
      // missing include is reported by this id before the nested bind runs.
      View nothingFoundFrame = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundFrame == null) {
        break missingId;
      }
      // The nested bind is called only after the include has been found, so it never receives
      // null.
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

      return new ActivityDomainRecordsBinding((CoordinatorLayout) rootView, addRecordFab,
          bottomAppBar, bottomAppBarTitle, mainFrame, binding_nothingFoundFrame, progressBar,
          pullToRefresh, recyclerView);
    }
    // id holds the last id tried. For example, if only the list were missing, it would hold
    // R.id.recycler_view, and getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
